/*
 * Top of a three-level JSON mapping: the "alexaSetup" object becomes AlexaSetup, whose "products"
 * array becomes ProductItem2 entries; null when the key is missing.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlexaResponse{
    @Expose
    @SerializedName("alexaSetup")
    private AlexaSetup alexaSetup;

    public AlexaResponse () {
        super();
    }

    public AlexaSetup getAlexaSetup() {
        return alexaSetup;
    }
}

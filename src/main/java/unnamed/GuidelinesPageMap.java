/*
 * Holds the guidelines page read from the nicknmGuidelinesPage JSON key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class GuidelinesPageMap {

    @SerializedName("nicknmGuidelinesPage")
    private GuidelinesPage2 guidelinesPage;

    public GuidelinesPage2 getGuidelinesPage() {
        return guidelinesPage;
    }

}

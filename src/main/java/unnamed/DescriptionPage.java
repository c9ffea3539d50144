/*
 * Adds to BaseModel2 one description string, read from the JSON key "desc" rather than
 * "description".
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DescriptionPage extends BaseModel2 {
    @Expose
    @SerializedName("desc")
    String description;

    public String getDescription() {
        return description;
    }
}

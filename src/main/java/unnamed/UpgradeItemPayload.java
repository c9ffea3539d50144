package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One title and value row of the device upgrade details.
 */
public class UpgradeItemPayload {

    @SerializedName("title")
    private String title;

    @SerializedName("value")
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}

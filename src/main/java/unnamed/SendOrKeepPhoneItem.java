package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One send-or-keep choice for the old phone of an upgrade: its texts, with the response info and
 * button map of ButtonResponse.
 */
public class SendOrKeepPhoneItem extends ButtonResponse {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("secondaryText")
    private String secondaryText;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSecondaryText() {
        return secondaryText;
    }
}

package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One line a travel pass reward can be applied to: its title and message, whether the line must be ticked, and whether the button stays disabled.
 */
public class MdnDetail {

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("checkboxRequired")
    private Boolean checkboxRequired;

    @SerializedName("disableButton")
    private Boolean disableButton;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getCheckboxRequired() {
        return checkboxRequired;
    }

    public Boolean getDisableButton() {
        return disableButton;
    }
}

/*
 * Gson-populated read-only view of a confirmation page's JSON object, where each field is filled
 * from the key named in its annotation and returned through a getter.
 * DeviceBuyOutConfirmationConverter reads it to build the page model, and any key missing from the
 * JSON leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.Map;

public class ConfirmationPage {

    /**
     * Read from the capitalized "ButtonMap" key; the values stay in their deserialized form until
     * the converter passes them through ButtonActionMapper2.
     */
    @SerializedName(value = "ButtonMap")
    private Map<String, ButtonActionWithExtraParams> buttonMap;
    @SerializedName(value = "pageType")
    private String pageType;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "screenHeading")
    private String screenHeading;
    @SerializedName(value = "imageURL")
    private String imageUrl;
    @SerializedName(value = "description")
    private String description;
    @SerializedName(value = "message")
    private String message;

    public Map<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }

    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getMessage() {
        return message;
    }
}

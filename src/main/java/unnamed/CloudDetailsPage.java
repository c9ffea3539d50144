/*
 * Gson model of the cloud details page. Each field is filled from the JSON key named in its
 * SerializedName, and the Expose marks matter when Gson is set to honour them.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Page of the cloud details response: its texts, image and the primary button.
 */
public class CloudDetailsPage {

    @Expose
    @SerializedName("pageType")
    private String pageType;

    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("image")
    private String image;

    /**
     * This field is read from the capitalised key ButtonMap, and its button actions are held in an
     * ActionButtons object.
     */
    @Expose
    @SerializedName("ButtonMap")
    private ActionButtons buttonMap;

    public String getPageType() {
        return pageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getImage() {
        return image;
    }

    public ActionButtons getButtonMap() {
        return buttonMap;
    }
}

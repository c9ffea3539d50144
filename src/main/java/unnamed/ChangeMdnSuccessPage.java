/*
 * Gson model of the page shown after a number change succeeds. It holds the page type, parent page
 * type, title, heading, image URL, the new number and a description. It also holds a map of
 * buttons keyed by name. Each field is bound to a JSON key by @SerializedName and has only a
 * getter, so its value comes only from deserialization.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.Map;

public class ChangeMdnSuccessPage {
    @SerializedName("pageType")
    private String pageType;

    @SerializedName("parentPageType")
    private String parentPageType;

    @SerializedName("title")
    private String title;

    @SerializedName("screenHeading")
    private String screenHeading;

    @SerializedName("imageURL")
    private String imageUrl;

    @SerializedName("newMDN")
    private String newMdn;

    @SerializedName("description")
    private String description;

    /**
     * The JSON key is capitalised "ButtonMap". The values can be turned into actions with
     * ButtonActionMapper2.
     */
    @SerializedName("ButtonMap")
    private Map<String, ButtonActionWithExtraParams> buttonMap;

    public Map<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }

    public String getPageType() {
        return pageType;
    }

    public String getParentPageType() {
        return parentPageType;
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

    public String getNewMdn() {
        return newMdn;
    }

    public String getDescription() {
        return description;
    }
}

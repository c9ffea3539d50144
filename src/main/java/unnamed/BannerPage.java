/*
 * Gson fills each field from the JSON key given in its annotation, and the getters hand the values
 * back unchanged; nothing in the class writes them, and a key missing from the JSON leaves its
 * field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * "Page" of the live streaming banner: texts, colours, images and its two buttons.
 */
public class BannerPage {
    @SerializedName("pageType")
    private String pageType;
    @SerializedName("title")
    private String title;
    /**
     * Colours and image links are kept as the raw strings from the JSON; nothing here checks or
     * parses them.
     */
    @SerializedName("titleColor")
    private String titleColor;
    @SerializedName("bgColor")
    private String bgColor;
    @SerializedName("imageURL")
    private String imageURL;
    @SerializedName("logoImageUrl")
    private String logoImageUrl;
    @SerializedName("message")
    private String message;
    @SerializedName("pageStatNames")
    private List<String> pageStatNames;
    /**
     * The key is "ButtonMap" with a capital B, unlike the others; Gson matches it exactly.
     */
    @SerializedName("ButtonMap")
    private ButtonPair3 buttonMap;

    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getLogoImageUrl() {
        return logoImageUrl;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getPageStatNames() {
        return pageStatNames;
    }

    public ButtonPair3 getButtonMap() {
        return buttonMap;
    }
}

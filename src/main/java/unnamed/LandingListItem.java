/*
 * Holds one shop landing list entry as Gson reads it from the page JSON. Gson fills each field
 * from the key in its @SerializedName, and each getter returns that field unchanged. There is no
 * constructor logic and there are no setters, so a key missing from the JSON leaves its field null
 * and nothing here puts a default in its place. Callers must check for null themselves.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * One list entry of the shop landing: its id, texts, image, colour, navigation state and buttons.
 */
public class LandingListItem {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * Gson matches keys case-sensitively, so this key must come as "ButtonMap" with a capital B,
     * unlike the lowercase keys around it. Each map value is read as an ActionMap under whatever
     * string key the JSON uses.
     */
    @SerializedName("ButtonMap")
    private Map<String, ActionMap> buttonMap;

    @SerializedName("navigationState")
    private String navigationState;

    @SerializedName("desc")
    private String desc;

    @SerializedName("deviceCategoriesToShow")
    private String deviceCategoriesToShow;

    @SerializedName("colorCode")
    private String colorCode;

    @SerializedName("subheading")
    private String subheading;

    @SerializedName("deviceProdId")
    private String deviceProdId;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Map<String, ActionMap> getButtonMap() {
        return buttonMap;
    }

    public String getNavigationState() {
        return navigationState;
    }

    public String getDesc() {
        return desc;
    }

    public String getDeviceCategoriesToShow() {
        return deviceCategoriesToShow;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getSubheading() {
        return subheading;
    }

    public String getDeviceProdId() {
        return deviceProdId;
    }
}

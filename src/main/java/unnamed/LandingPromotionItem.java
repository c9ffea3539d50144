/*
 * Holds one shop landing promotion as Gson reads it. It has a list of PromotionObject entries,
 * nested Scene and Pagination blocks, a button map, and string fields for texts, layout, device
 * and extras. Gson fills each field from its @SerializedName key, and each getter returns the
 * field unchanged, so an absent key gives null. The two nested static classes are plain holders
 * that Gson fills the same way. Because they are static, they need no outer instance to be
 * created.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * One promotion of the shop landing. A promotion with objects is a scene of positioned objects
 * with its scene and pagination colours; any other is a plain card of texts and layout fields.
 */
public class LandingPromotionItem {

    /**
     * Null when the JSON has no "objects" key. An empty JSON array gives an empty list instead, so
     * callers can tell the two cases apart.
     */
    @SerializedName("objects")
    private List<PromotionObject> objects;

    @SerializedName("scene")
    private Scene scene;

    @SerializedName("pagination")
    private Pagination pagination;

    /**
     * As in the other landing models, the key is "ButtonMap" with a capital B, and Gson matches it
     * exactly.
     */
    @SerializedName("ButtonMap")
    private Map<String, ActionMap> buttonMap;

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("navigationState")
    private String navigationState;

    @SerializedName("desc")
    private String desc;

    @SerializedName("subheading")
    private String subheading;

    @SerializedName("colorCode")
    private String colorCode;

    @SerializedName("layout")
    private String layout;

    @SerializedName("footer")
    private String footer;

    @SerializedName("footnote")
    private String footnote;

    @SerializedName("deviceProdId")
    private String deviceProdId;

    @SerializedName("deviceCategoriesToShow")
    private String deviceCategoriesToShow;

    /**
     * Free-form string pairs. Numbers and booleans in the JSON arrive as their text form. A nested
     * object as a value makes the parse fail.
     */
    @SerializedName("extras")
    private Map<String, String> extras;

    @SerializedName("extraInfo")
    private String extraInfo;

    public List<PromotionObject> getObjects() {
        return objects;
    }

    public Scene getScene() {
        return scene;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public Map<String, ActionMap> getButtonMap() {
        return buttonMap;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNavigationState() {
        return navigationState;
    }

    public String getDesc() {
        return desc;
    }

    public String getSubheading() {
        return subheading;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getLayout() {
        return layout;
    }

    public String getFooter() {
        return footer;
    }

    public String getFootnote() {
        return footnote;
    }

    public String getDeviceProdId() {
        return deviceProdId;
    }

    public String getDeviceCategoriesToShow() {
        return deviceCategoriesToShow;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * Background colour and options of a promotion scene.
     */
    public static class Scene {

        @SerializedName("backgroundColor")
        private String backgroundColor;

        /**
         * Read as a string-to-string map, so option values that are numbers in the JSON come back
         * as strings.
         */
        @SerializedName("options")
        private Map<String, String> options;

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public Map<String, String> getOptions() {
            return options;
        }
    }

    /**
     * Colours of the active and inactive page dots.
     */
    public static class Pagination {

        /**
         * The colours are kept as raw strings, and nothing here checks or parses their format.
         */
        @SerializedName("activeColor")
        private String activeColor;

        @SerializedName("inactiveColor")
        private String inactiveColor;

        public String getActiveColor() {
            return activeColor;
        }

        public String getInactiveColor() {
            return inactiveColor;
        }
    }
}

/*
 * Gson model for one promotion or landing-page tile: display text, image address, style name,
 * colour code, navigation state, device filters and a map of named actions. Every scalar is a
 * string, so ids, colour codes and categories arrive as raw text and this class does no parsing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;

import java.util.Map;

public class PromotionItem {
    @SerializedName("title")
    private String title;

    @SerializedName("desc")
    private String desc;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("deviceProdId")
    private String deviceProdId;

    @SerializedName("styleName")
    private String styleName;

    @SerializedName("cta")
    private String cta;

    /**
     * Holds one string, not a list, despite the plural key.
     */
    @SerializedName("deviceCategoriesToShow")
    private String deviceCategoriesToShow;

    @SerializedName("colorCode")
    private String colorCode;

    @SerializedName("navigationState")
    private String navigationState;

    /**
     * Action map keyed by string; it is null when ButtonMap is absent.
     */
    @SerializedName("ButtonMap")
    private Map<String, ActionMap> buttonMap;
    public Map<String, ActionMap> getButtonMap() {
        return buttonMap;
    }

    public String getStyleName() {
        return styleName;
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

    public String getDeviceProdId() {
        return deviceProdId;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getCta() {
        return cta;
    }

    public String getDeviceCategoriesToShow() {
        return deviceCategoriesToShow;
    }
}

/*
 * Page subclass for a partner screen: images, a banner, video, message, description, partner
 * names, analytics data, an advantage-link flag and a PageButtons2 button map, all read from JSON
 * with getters only.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.Map;

public class PartnerPage extends Page {
    @SerializedName("ButtonMap")
    private PageButtons2 buttonMap;
    @SerializedName("imageURL")
    private String imageURL;
    /**
     * Here the check-mark value is a String, not a boolean. When the JSON has true, Gson stores
     * the text "true", so callers compare strings.
     */
    @SerializedName("showCheckMark")
    private String showCheckMark;
    @SerializedName("headerLogo")
    private String headerLogo;
    @SerializedName("message")
    private String message;
    @SerializedName("videoURL")
    private String videoURL;
    /**
     * As Object-typed values, JSON numbers arrive as Double, e.g. 3 becomes 3.0.
     */
    @SerializedName("analyticsData")
    private Map<String, Object> analyticsData;
    @SerializedName("partnerNames")
    private String partnerNames;
    @SerializedName("bannerImageURL")
    private String bannerImageURL;
    @SerializedName("shouldShowAdvantageLink")
    private boolean shouldShowAdvantageLink;
    @SerializedName("description")
    private String description;

    public String getImageURL() {
        return imageURL;
    }

    public PageButtons2 getButtonMap() {
        return buttonMap;
    }

    public String getShowCheckMark() {
        return showCheckMark;
    }

    public String getHeaderLogo() {
        return headerLogo;
    }

    public String getMessage() {
        return message;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public Map<String, Object> getAnalyticsData() {
        return analyticsData;
    }

    public String getPartnerNames() {
        return partnerNames;
    }

    public String getBannerImageURL() {
        return bannerImageURL;
    }

    public boolean isShouldShowAdvantageLink(){
        return shouldShowAdvantageLink;
    }

    public String getDescription() {
        return description;
    }
}

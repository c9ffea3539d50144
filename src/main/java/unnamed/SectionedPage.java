/*
 * Gson model of a page with a header title and flat row items, a list of titled Section4 groups,
 * or both. It also carries the page type, title and heading strings, an image URL, analytics data
 * and a button map. Each field binds to a JSON key by @SerializedName and is read only through its
 * getter.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;
import java.util.Map;

public class SectionedPage {

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("parentPageType")
    private String parentPageType;

    @SerializedName("title")
    private String title;

    @SerializedName("screenHeading")
    private String screenHeading;

    /**
     * The text is read from "description", or from "message" when "description" is absent, and is
     * returned by getMessage.
     */
    @SerializedName(value = "description", alternate = "message")
    private String message;

    @Expose
    @SerializedName("analyticsData")
    private Map<String, String> analyticsData;

    @Expose
    @SerializedName("headerTitle")
    private String headerTitle;

    /**
     * These rows sit directly under headerTitle, while each section carries its own rows, so a
     * page can hold rows at both levels.
     */
    @Expose
    @SerializedName("rowItems")
    private List<SectionRowItem> rowItems;

    @Expose
    @SerializedName("sections")
    private List<Section4> sections;

    @SerializedName("imageURL")
    private String imageUrl;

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

    public String getMessage() {
        return message;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public List<SectionRowItem> getRowItems() {
        return rowItems;
    }

    public List<Section4> getSections() {
        return sections;
    }
}

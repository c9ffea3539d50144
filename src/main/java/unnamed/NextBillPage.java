package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The "Page" block of the next-bill response: page type, heading, presentation style, the bill
 * tabs (null when the page has none) and the analytics data.
 */
public class NextBillPage {
    @SerializedName("pageType")
    private String pageType;
    @SerializedName("screenHeading")
    private String screenHeading;
    @SerializedName("presentationStyle")
    private String presentationStyle;
    @SerializedName("tab")
    private PageAction[] tabs;
    @SerializedName("analyticsData")
    private Map<String, String> analyticsData;

    public String getPageType() {
        return pageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public PageAction[] getTabs() {
        return tabs;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}

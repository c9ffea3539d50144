/*
 * Gson-mapped link entry with routing values, a title, the mdn value, a date and a string map of
 * extra parameters; FaqPage and LinksImagePage hold lists of it. Because it implements
 * Serializable, Java serialization of an instance also requires the map it holds to be
 * serializable.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class LinkItem implements Serializable {
    @SerializedName("pageType")
    private String pageType;
    @SerializedName("appContext")
    private String appContext;
    @SerializedName("presentationStyle")
    private String presentationStyle;
    @SerializedName("title")
    private String title;
    @SerializedName("mdn")
    private String mdn;
    /**
     * Kept as the raw JSON string; nothing here parses it into a date.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("extraParameters")
    private Map<String, String> extraParameters;

    public String getPageType() {
        return pageType;
    }

    public String getAppContext() {
        return appContext;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public String getTitle() {
        return title;
    }

    public String getMdn() {
        return mdn;
    }

    public String getDate() {
        return date;
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }
}

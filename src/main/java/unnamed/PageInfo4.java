package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The "Page" object of a prepay shop response: its page type and screen heading. Subclasses add
 * their own keys; both fields stay null when absent.
 */
public class PageInfo4 {

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("screenHeading")
    private String screenHeading;

    public String getPageType() {
        return pageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }
}

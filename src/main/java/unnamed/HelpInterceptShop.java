/*
 * Gson model for a help-intercept entry: a version string, a page type and a list of slide
 * strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HelpInterceptShop {
    @SerializedName("helpInterceptVersion")
    private String helpInterceptVersion;
    /**
     * Keeps the order of the JSON array and is null when the key is missing.
     */
    @SerializedName("slideList")
    private List<String> slideList;
    @SerializedName("pageType")
    private String pageType;


    public String getPageType() {
        return pageType;
    }

    public List<String> getSlideList() {
        return slideList;
    }

    public String getHelpInterceptVersion() {
        return helpInterceptVersion;
    }
}

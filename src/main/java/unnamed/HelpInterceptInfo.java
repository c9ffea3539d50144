/*
 * Holds the settings for a help intercept mini-guide that Gson reads from JSON: the page type,
 * heading, logo, guide name and format, check-mark flag, version and the names of the slides. Two
 * boolean flags round it out, and each getter returns its field unchanged. There is no equals or
 * hashCode, so comparisons go by identity.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HelpInterceptInfo {
    @SerializedName("pageType")
    private String pageType;

    @SerializedName("miniguide")
    private String miniguide;

    @SerializedName("headerLogo")
    private String headerLogo;

    @SerializedName("screenHeading")
    private String screenHeading;

    @SerializedName("miniguideFormat")
    private String miniguideFormat;

    /**
     * showCheckMark is a string, not a boolean, so callers compare its text themselves.
     */
    @SerializedName("showCheckMark")
    private String showCheckMark;

    @SerializedName("helpInterceptVersion")
    private String helpInterceptVersion;

    /**
     * The slides are listed as plain strings in the order they arrive. The list is null if the key
     * is missing.
     */
    @SerializedName("slideList")
    private List<String> slideList;

    /**
     * This is a primitive boolean, so a missing key leaves it false.
     */
    @SerializedName("isIsaac")
    private boolean isIsaac;

    /**
     * The key isFor3_0 must match the annotation exactly, and like isIsaac it reads as false when
     * absent.
     */
    @SerializedName("isFor3_0")
    private boolean isFor3_0;

    public String getPageType() {
        return pageType;
    }

    public List<String> getSlideList() {
        return slideList;
    }

    public String getHelpInterceptVersion() {
        return helpInterceptVersion;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getShowCheckMark() {
        return showCheckMark;
    }

    public String getMiniguideFormat() {
        return miniguideFormat;
    }

    public String getHeaderLogo() {
        return headerLogo;
    }

    public String getMiniguide() {
        return miniguide;
    }

    public boolean isFor3_0() {
        return isFor3_0;
    }

    public boolean isIsaac() {
        return isIsaac;
    }
}

/*
 * Describes a page that shows a warning: its own and its parent's page type, a title, an image
 * URL, the warning text, a heading and a PageButtons map, all filled by Gson. Each field has a
 * getter and all seven join equals and hashCode.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageWithWarning {
    @SerializedName("pageType")
    private String pageType;
    @SerializedName("parentPageType")
    private String parentPageType;
    @SerializedName("title")
    private String title;
    @SerializedName("imageURL")
    private String imageURL;
    @SerializedName("warnMsg")
    private String warnMsg;
    @SerializedName("screenHeading")
    private String screenHeading;
    /**
     * Read from the capitalised ButtonMap key only; a lowercase buttonMap key would not reach it.
     */
    @SerializedName("ButtonMap")
    private PageButtons buttonMap;


    public PageButtons getButtonMap() {
        return this.buttonMap;
    }

    public String getScreenHeading() {
        return this.screenHeading;
    }

    public String getWarnMsg() {
        return this.warnMsg;
    }

    /**
     * The URL is returned as sent; nothing here checks or loads it.
     */
    public String getImageURL() {
        return this.imageURL;
    }

    public String getTitle() {
        return this.title;
    }

    public String getParentPageType() {
        return this.parentPageType;
    }

    public String getPageType() {
        return this.pageType;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.pageType).append(this.parentPageType).append(this.title).append(this.imageURL).append(this.warnMsg).append(this.screenHeading).append(this.buttonMap).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        PageWithWarning rhs = (PageWithWarning) obj;
        // Compares the same seven fields in the order hashCode appends them; two nulls in a pair
        // count as matching.
        return new EqualsBuilder().append(this.pageType, rhs.pageType).append(this.parentPageType, rhs.parentPageType).append(this.title, rhs.title).append(this.imageURL, rhs.imageURL).append(this.warnMsg, rhs.warnMsg).append(this.screenHeading, rhs.screenHeading).append(this.buttonMap, rhs.buttonMap).isEquals();
    }
}

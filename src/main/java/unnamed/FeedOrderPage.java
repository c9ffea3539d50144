/*
 * Carries a page's display fields plus a feedOrder list of strings, filled by Gson from JSON. Only
 * the six display fields feed equals and hashCode. feedOrder does not, so pages with different
 * orders compare equal.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FeedOrderPage {

    @Expose
    @SerializedName("pageType")
    private String pageType;
    /**
     * welcomeMsg, read from the message key, has no getter here, though equals and hashCode
     * compare it.
     */
    @Expose
    @SerializedName("message")
    private String welcomeMsg;
    @Expose
    @SerializedName("mdn")
    private String mdn;
    @Expose
    @SerializedName("title")
    private String usrGreeting;
    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;
    @Expose
    @SerializedName("presentationStyle")
    private String presentationStyle;
    /**
     * Starts as an empty list. Because Gson runs the implicit no-argument constructor, a response
     * without feedOrder keeps it empty rather than null. An explicit JSON null still replaces it
     * with null.
     */
    @Expose
    @SerializedName("feedOrder")
    private List<String> feedOrder = new ArrayList<String>();

    /**
     * @return feed order list
     */
    public List<String> getFeedOrder() {
        return feedOrder;
    }

    /**
     * @return pageType
     */
    public String getPageType() {
        return pageType;
    }

    /**
     * @return mdn
     */
    public String getMdn() {
        return mdn;
    }

    /**
     * @return usrGreeting
     */
    public String getUsrGreeting() {
        return usrGreeting;
    }

    /**
     * @return screenHeading
     */
    public String getScreenHeading() {
        return screenHeading;
    }

    /**
     * @return presentationStyle
     */
    public String getPresentationStyle() {
        return presentationStyle;
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields in the same order as equals, which keeps the two consistent.
        return new HashCodeBuilder().append(pageType).append(welcomeMsg).append(mdn).append(usrGreeting)
            .append(screenHeading).append(presentationStyle).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FeedOrderPage)) {
            return false;
        }
        FeedOrderPage other = (FeedOrderPage) obj;
        EqualsBuilder builder = new EqualsBuilder().append(pageType, other.pageType).append(welcomeMsg, other.welcomeMsg)
            .append(mdn, other.mdn).append(usrGreeting, other.usrGreeting).append(screenHeading, other.screenHeading)
            .append(presentationStyle, other.presentationStyle);
        return builder.isEquals();
    }
}

/*
 * Maps a generic page payload: type, parent type, titles and messages, a named map of buttons read
 * from either "ButtonMap" or "buttonMap", analytics key/values and a list of stat names. Equality
 * and hashing cover nine fields, every field except analyticsData, so two pages that differ only
 * in analytics compare equal and hash alike.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PageData {

    @Expose
    @SerializedName("analyticsData")
    private Map<String, String> analyticsData;
    /**
     * ButtonMap
     */
    @Expose
    @SerializedName(value = "ButtonMap", alternate = "buttonMap")
    private HashMap<String, ButtonActionWithExtraParams> buttonMap;
    @Expose
    @SerializedName("pageType")
    private String pageType;
    /**
     * Parent Page Type
     */
    @Expose
    @SerializedName("parentPageType")
    private String parentPageType;

    /**
     * Title
     */
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * Message
     */
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("message2")
    private String message2;
    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;
    @Expose
    @SerializedName("presentationStyle")
    private String presentationStyle;
    @SerializedName("pageStatNames")
    private List<String> pageStatNames;

    /**
     * @return The message2
     */
    public String getMessage2() {
        return message2;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public PageData() {
        super();
    }

    /**
     * @return The pageType
     */
    public String getPageType() {
        return pageType;
    }


    /**
     * @return The ButtonMap
     */
    public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }


    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }


    @Override
    public int hashCode() {
        // The default builder seeds 17 and multiplies by 37 per field in this order; maps and
        // lists contribute their own hashCode, so map hashes ignore entry order while list hashes
        // do not.
        return new HashCodeBuilder().append(pageType).append(buttonMap)
                .append(parentPageType).append(title).append(message).append(message2)
                .append(presentationStyle).append(screenHeading).append(pageStatNames).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Null and class checks come before the identity check, so a subclass instance never
        // equals a PageData even when all nine fields match.
        if (other == null) {
            return false;
        }
        if (other.getClass() != this.getClass()) {
            return false;
        }
        if (other == this) {
            return true;
        }
        PageData rhs = ((PageData) other);
        // EqualsBuilder treats two nulls as equal and skips the remaining comparisons after the
        // first mismatch; buttonMap equality relies on equals of the ButtonActionWithExtraParams
        // values.
        return new EqualsBuilder().append(this.pageType, rhs.pageType)
                .append(this.buttonMap, rhs.buttonMap)
                .append(this.parentPageType, rhs.parentPageType)
                .append(this.title, rhs.title).append(this.message, rhs.message)
                .append(this.message2, rhs.message2)
                .append(this.presentationStyle, rhs.presentationStyle)
                .append(this.screenHeading, rhs.screenHeading)
                .append(this.pageStatNames, rhs.pageStatNames).isEquals();
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }
}

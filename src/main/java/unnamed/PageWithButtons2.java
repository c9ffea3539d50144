/*
 * Holds a page type, message, title and terms message read from JSON, together with a button map
 * that has one primary button. toString, hashCode and equals all cover the five fields, so
 * instances are compared by content rather than identity. buttonMap equality depends on
 * PrimaryButtonMap4.equals, which compares only the primary button.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageWithButtons2 {

    @Expose
    @SerializedName(value = "pageType")
    private String pageType;

    @Expose
    @SerializedName(value = "ButtonMap")
    private PrimaryButtonMap4 buttonMap;

    @Expose
    @SerializedName(value = "message")
    private String message;

    @Expose
    @SerializedName(value = "title")
    private String title;

    @Expose
    @SerializedName(value = "tncMsg")
    private String tncMessage;

    public String getPageType() {
        return pageType;
    }

    public PrimaryButtonMap4 getButtonMap() {
        return buttonMap;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getTncMessage() {
        return tncMessage;
    }

    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    public int hashCode() {
        // Fields are hashed in the order equals compares them; a field added to one method must be
        // added to the other, or equal pages could hash differently.
        return new HashCodeBuilder().append(pageType).append(buttonMap).append(message).append(title).append(tncMessage).toHashCode();
    }

    public boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        // instanceof returns false for null and lets subclasses through.
        if(!(o instanceof PageWithButtons2)) {
            return false;
        }
        PageWithButtons2 rhs = (PageWithButtons2) o;
        return new EqualsBuilder()
                .append(pageType, rhs.pageType)
                .append(buttonMap, rhs.buttonMap)
                .append(message, rhs.message)
                .append(title, rhs.title)
                .append(tncMessage, rhs.tncMessage)
                .isEquals();
    }
}

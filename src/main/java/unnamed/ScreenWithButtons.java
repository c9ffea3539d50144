/*
 * Models a screen with a page type, message, title, terms message and heading, plus a map of
 * primary and secondary buttons. toString, hashCode and equals cover all six fields, and
 * ButtonMap6's equality compares both buttons. Two screens are therefore equal only when every
 * text field and both actions match.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScreenWithButtons {

    @Expose
    @SerializedName(value = "pageType")
    private String pageType;

    @Expose
    @SerializedName(value = "ButtonMap")
    private ButtonMap6 buttonMap;

    @Expose
    @SerializedName(value = "message")
    private String message;

    @Expose
    @SerializedName(value = "title")
    private String title;

    @Expose
    @SerializedName(value = "tncMsg")
    private String tncMessage;

    @Expose
    @SerializedName(value = "screenHeading")
    private String screenHeading;

    public String getPageType() {
        return pageType;
    }

    public ButtonMap6 getButtonMap() {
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

    public String getScreenHeading() {
        return screenHeading;
    }

    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    public int hashCode() {
        // Appends fields in the order equals compares them; adding a field to one method without
        // the other would break the rule that equal screens hash alike.
        return new HashCodeBuilder().append(pageType).append(buttonMap).append(message).append(title).append(tncMessage).append(screenHeading).toHashCode();
    }

    public boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        // Rejects null and any object that is not a ScreenWithButtons; subclasses pass.
        if(!(o instanceof ScreenWithButtons)) {
            return false;
        }
        ScreenWithButtons rhs = (ScreenWithButtons) o;
        return new EqualsBuilder()
                .append(pageType, rhs.pageType)
                .append(buttonMap, rhs.buttonMap)
                .append(message, rhs.message)
                .append(title, rhs.title)
                .append(tncMessage, rhs.tncMessage)
                .append(screenHeading, rhs.screenHeading)
                .isEquals();
    }
}

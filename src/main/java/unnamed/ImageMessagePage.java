/*
 * Models a message page with an image: heading, title, message text, an image name, a page type, a
 * presentation style, and a parcelable button map that holds a secondary action. All seven fields
 * feed equals and hashCode.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageMessagePage {
    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * No getter reads this field; it counts only in equals and hashCode.
     */
    @Expose
    @SerializedName("presentationStyle")
    private String presentationStyle;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("pageType")
    private String pageType;
    /**
     * ActionButtonMap is Parcelable, so this button action can be passed on in an Android Parcel
     * separately from the page.
     */
    @Expose
    @SerializedName("ButtonMap")
    private ActionButtonMap buttonMap;
    @Expose
    @SerializedName("imageName")
    private String imageName;

    public String getPageType() {
        return pageType;
    }

    /**
     * Returns the imageName field; no getter uses the field's own name.
     */
    public String getImg() {
        return imageName;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public ActionButtonMap getButtonMap() {
        return buttonMap;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(pageType).append(buttonMap)
                .append(imageName).append(title).append(message).append(screenHeading)
                .append(presentationStyle).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ImageMessagePage)) {
            return false;
        }
        ImageMessagePage rhs = ((ImageMessagePage) other);
        return new EqualsBuilder()
                .append(pageType, rhs.pageType)
                .append(buttonMap, rhs.buttonMap)
                .append(imageName, rhs.imageName).append(title, rhs.title)
                .append(message, rhs.message)
                .append(screenHeading, rhs.screenHeading)
                .append(presentationStyle, rhs.presentationStyle)
                .isEquals();
    }

}

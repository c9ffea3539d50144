/*
 * Gson model of a message page holding page type, heading, title, message, image, an app URL and
 * PageButtons under "ButtonMap". hashCode and equals pass all seven fields to HashCodeHelper and
 * EqualsHelper in the same order, and toString delegates to ToStringHelper.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessagePage2 {

    @Expose
    @SerializedName("pageType")
    private String pageType;
    public String getPageType() {
        return pageType;
    }

    public PageButtons getButtonMap() {
        return buttonMap;
    }

    /**
     * Capitalized JSON key; Gson matches it case-sensitively, so a "buttonMap" key would leave
     * this null.
     */
    @Expose
    @SerializedName("ButtonMap")
    private PageButtons buttonMap;
    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("appURL")
    private String appUrl;
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("screenHeading")

    private String screenHeading;

    public String getMessage() {
        return message;
    }



    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }



    public String getScreenHeading() {
        return screenHeading;
    }

    @Override
    public String toString() {

        return (ToStringHelper.toStringOf(this));

    }

    @Override
    public int hashCode() {
        // Adding a field means appending it both here and in equals, in the same position, so that
        // equal pages keep equal hash codes.
        return (new HashCodeHelper()).append(pageType).append(buttonMap).append(message).append(appUrl).append(title)
                .append(image).append(screenHeading).toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so null and unrelated types return false here; a subclass
        // instance can still pass.
        if ((o instanceof MessagePage2)==false) {
            return false;
        }
        MessagePage2 other = ((MessagePage2) o);
        return (new EqualsHelper()).append(this.pageType, other.pageType).append(this.buttonMap, other.buttonMap).append(this.message, other.message).append(this.appUrl, other.appUrl).append(this.title, other.title).append(this.image, other.image).append(this.screenHeading, other.screenHeading).isEquals();
    }
}

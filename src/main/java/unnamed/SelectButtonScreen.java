/*
 * Holds a screen with a page type, title, heading and a SelectLinkButton button map read from
 * JSON, and gives value equality over all four fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectButtonScreen {

    @Expose
    @SerializedName("pageType")
    private String pageType;

    @Expose
    @SerializedName("ButtonMap")
    private SelectLinkButton buttonMap;

    /**
     * Package-private unlike its siblings, so other classes in this package can read or set it
     * directly.
     */
    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;

    /**
     * No-argument constructor that Gson can use to instantiate before filling fields.
     */
    public SelectButtonScreen() {
        super();
    }

    @Override
    public String toString() {
        return ToStringHelper.describe(this);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal screens hash alike.
        HashCodeHelper hashCodeBuilder = new HashCodeHelper();
        hashCodeBuilder.append(pageType);
        hashCodeBuilder.append(title);
        hashCodeBuilder.append(screenHeading);
        hashCodeBuilder.append(buttonMap);
        return hashCodeBuilder.toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null argument fails this instanceof check and returns false; a subclass instance can
        // still compare equal.
        if (!(obj instanceof SelectButtonScreen)) {
            return false;
        }
        SelectButtonScreen rhs = (SelectButtonScreen) obj;
        EqualsHelper equalsBuilder = new EqualsHelper();
        equalsBuilder.append(pageType, rhs.pageType);
        equalsBuilder.append(title, rhs.title);
        equalsBuilder.append(screenHeading, rhs.screenHeading);
        equalsBuilder.append(buttonMap, rhs.buttonMap);
        return equalsBuilder.isEquals();
    }

    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public SelectLinkButton getButtonMap() {
        return buttonMap;
    }
}

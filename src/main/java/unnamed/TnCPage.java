/*
 * Terms-and-conditions page model with a title, heading, page type, terms message and a
 * ViewDetailsContainer button map. Value-based equals and hashCode compare all five fields, and
 * toString is reflection-based.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TnCPage {
    @SerializedName("title")
    private String title;
    @SerializedName("screenHeading")
    private String screenHeading;
    @SerializedName("pageType")
    private String pageType;
    @SerializedName("ButtonMap")
    private ViewDetailsContainer buttonMap;
    @SerializedName("tncMsg")
    private String tncMsg;

    public String getTitle() {
        return title;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getPageType() {
        return pageType;
    }

    public ViewDetailsContainer getButtonMap() {
        return buttonMap;
    }

    public String getTncMsg() {
        return tncMsg;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TnCPage that = (TnCPage) o;

        // Fields are compared in a fixed order, and nulls compare equal to nulls, so two pages
        // that both lack a key still match.
        return new EqualsBuilder()
                .append(title, that.title)
                .append(screenHeading, that.screenHeading)
                .append(pageType, that.pageType)
                .append(buttonMap, that.buttonMap)
                .append(tncMsg, that.tncMsg)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields equals compares, keeping equal pages on equal hashes.
        return new HashCodeBuilder()
                .append(title)
                .append(screenHeading)
                .append(pageType)
                .append(buttonMap)
                .append(tncMsg)
                .hashCode();
    }

    @Override
    public String toString() {
        // Printing goes through reflection, so it includes buttonMap through that type's own
        // toString.
        return ToStringBuilder.reflectionToString(this);
    }
}

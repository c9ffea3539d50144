/*
 * Holds a status screen read from JSON: page type, title, heading, three message lines, a bold
 * screen message, a status label with statusOn and statusOff strings, and a ButtonMapPrimary.
 * equals and hashCode cover all eleven fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusScreen {

    @Expose
    @SerializedName("pageType")
    private String pageType;

    @Expose
    @SerializedName("ButtonMap")
    private ButtonMapPrimary buttonMap;

    /**
     * This and the following string fields are package-private, so same-package code can read or
     * change them without getters; only pageType, buttonMap and screenHeading are private.
     */
    @Expose
    @SerializedName("title")
    String title;

    /**
     * Declaring msgLine3 before msgLine2 and msgLine1 has no effect on parsing; Gson matches
     * fields by key name, not position.
     */
    @Expose
    @SerializedName("msgLine3")
    String msgLine3;

    @Expose
    @SerializedName("msgLine2")
    String msgLine2;

    @Expose
    @SerializedName("msgLine1")
    String msgLine1;

    @Expose
    @SerializedName("statusOn")
    String statusOn;

    @Expose
    @SerializedName("statusLbl")
    String statusLabel;

    /**
     * Read from the abbreviated key "scrnMsgBold"; the annotation, not the field name, decides
     * which JSON key fills it.
     */
    @Expose
    @SerializedName("scrnMsgBold")
    String screenMessageBold;

    @Expose
    @SerializedName("statusOff")
    String statusOff;

    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;


    /**
     * No-argument constructor that Gson can use before filling fields.
     */
    public StatusScreen() {
        super();
    }

    @Override
    public String toString() {
        return ToStringHelper.describe(this);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares. The two methods append them in
        // different orders, which affects only the hash value, not whether two screens are equal.
        HashCodeHelper hashCodeBuilder = new HashCodeHelper();
        hashCodeBuilder.append(pageType);
        hashCodeBuilder.append(buttonMap);
        hashCodeBuilder.append(title);
        hashCodeBuilder.append(statusLabel);
        hashCodeBuilder.append(statusOn);
        hashCodeBuilder.append(msgLine3);
        hashCodeBuilder.append(msgLine2);
        hashCodeBuilder.append(msgLine1);
        hashCodeBuilder.append(screenMessageBold);
        hashCodeBuilder.append(screenHeading);
        hashCodeBuilder.append(statusOff);
        return hashCodeBuilder.toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null argument fails this instanceof check and returns false; a subclass instance can
        // still compare equal.
        if (!(obj instanceof StatusScreen)) {
            return false;
        }
        StatusScreen rhs = (StatusScreen) obj;
        EqualsHelper equalsBuilder = new EqualsHelper();
        equalsBuilder.append(pageType, rhs.pageType);
        equalsBuilder.append(buttonMap, rhs.buttonMap);
        equalsBuilder.append(title, rhs.title);
        equalsBuilder.append(statusLabel, rhs.statusLabel);
        equalsBuilder.append(msgLine2, rhs.msgLine2);
        equalsBuilder.append(statusOn, rhs.statusOn);
        equalsBuilder.append(screenMessageBold, rhs.screenMessageBold);
        equalsBuilder.append(msgLine3, rhs.msgLine3);
        equalsBuilder.append(msgLine1, rhs.msgLine1);
        equalsBuilder.append(screenHeading, rhs.screenHeading);
        equalsBuilder.append(statusOff, rhs.statusOff);
        return equalsBuilder.isEquals();
    }

    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public String getStatusOn() {
        return statusOn;
    }

    public String getMsgLine3() {
        return msgLine3;
    }

    public String getMsgLine1() {
        return msgLine1;
    }

    public String getMsgLine2() {
        return msgLine2;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getStatusOff() {
        return statusOff;
    }

    public String getScreenMessageBold() {
        return screenMessageBold;
    }

    public ButtonMapPrimary getButtonMap() {
        return buttonMap;
    }
}

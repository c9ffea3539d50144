/*
 * Holds a page description read by Gson: titles, labels, a message, a DeviceLinksHolder of
 * actions, and flags for a hybrid account, an upgrade-eligibility tracker and whether device links
 * sit below the progress bar. The class offers only getters, so the object is read-only after
 * parsing. equals and hashCode cover all twelve fields. equals accepts only objects of exactly
 * this class.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageInfo5 {

    @Expose
    @SerializedName(value = "pageType")
    private String pageType;

    @Expose
    @SerializedName(value = "title")
    private String title;

    @Expose
    @SerializedName(value = "addNewDvcLbl")
    private String addNewDvcLbl;

    @Expose
    @SerializedName(value = "screenHeading")
    private String screenHeading;

    @Expose
    @SerializedName(value = "message")
    private String message;

    @Expose
    @SerializedName(value = "ButtonMap")
    private DeviceLinksHolder buttonMap;

    @Expose
    @SerializedName(value = "presentationStyle")
    private String presentationStyle;

    /**
     * Read from "scrnHdg", a key separate from "screenHeading" above. This field and
     * presentationStyle have no getter here but still take part in equals and hashCode.
     */
    @SerializedName("scrnHdg")
    private String scrnHeading;

    /**
     * Read from "isHybridAccount". A missing key leaves false, the Java default.
     */
    @SerializedName(value = "isHybridAccount")
    private boolean hybridAccount;

    @SerializedName(value = "iwvCustomerAlert")
    private String iwvCustomerAlert;

    @SerializedName(value = "upgradeEligibilityStatusTracker")
    private boolean upgradeEligibilityStatusTracker;

    @Expose
    @SerializedName(value = "isDeviceLinksBelowProgressBar")
    private boolean deviceLinksBelowProgressBar;

    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public String getAddNewDvcLbl() {
        return addNewDvcLbl;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getMessage() {
        return message;
    }

    public DeviceLinksHolder getButtonMap() {
        return buttonMap;
    }

    public boolean isHybridAccount() {
        return hybridAccount;
    }

    public boolean getUpgradeEligibilityStatusTracker() {
        return upgradeEligibilityStatusTracker;
    }

    public boolean isDeviceLinksBelowProgressBar() {
        return deviceLinksBelowProgressBar;
    }

    public String getIwvCustomerAlert() {
        return iwvCustomerAlert;
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        // The getClass check rejects both null and subclasses before the cast.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        PageInfo5 inObj = (PageInfo5) obj;
        return new EqualsBuilder().append(this.pageType, inObj.pageType)
                .append(this.title, inObj.title).append(this.addNewDvcLbl, inObj.addNewDvcLbl)
                .append(this.screenHeading, inObj.screenHeading)
                .append(this.message, inObj.message).append(this.buttonMap, inObj.buttonMap)
                .append(this.presentationStyle, inObj.presentationStyle)
                .append(this.scrnHeading, inObj.scrnHeading).append(this.hybridAccount, inObj.hybridAccount)
                .append(this.upgradeEligibilityStatusTracker, inObj.upgradeEligibilityStatusTracker)
                .append(this.deviceLinksBelowProgressBar, inObj.deviceLinksBelowProgressBar)
                .append(this.iwvCustomerAlert, inObj.iwvCustomerAlert)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same twelve fields as equals, in the same order.
        return new HashCodeBuilder().append(pageType).append(title).append(addNewDvcLbl)
                .append(screenHeading).append(message).append(buttonMap)
                .append(presentationStyle).append(scrnHeading)
                .append(hybridAccount)
                .append(upgradeEligibilityStatusTracker)
                .append(deviceLinksBelowProgressBar)
                .append(iwvCustomerAlert)
                .toHashCode();
    }
}

/*
 * Models the date-and-time step of the reservation flow as Gson reads it from JSON. It holds the
 * visit reason, store number, flow type, a progress value and a list of date-time link actions.
 * Getters return the fields as read, with no checks or defaults. equals and hashCode agree on the
 * same six display fields, so two pages that differ only in their links or progress compare equal.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.DateAndTime.RetailDateTimeLinkAction;

import java.util.List;

public class DateTimePage {

    @Expose
    @SerializedName("reasonForVisit")
    private String reasonForVisit;
    /**
     * Kept as a String exactly as sent; any numeric parsing is left to the caller.
     */
    @Expose
    @SerializedName("progressPercent")
    private String progressPercent;
    /**
     * The JSON key Links fills itemList. A response without that key leaves it null, so callers
     * that iterate it must check first.
     */
    @Expose
    @SerializedName("Links")
    private List<RetailDateTimeLinkAction> itemList;
    @Expose
    @SerializedName("flowType")
    private String flowType;
    @Expose
    @SerializedName("storeNumber")
    private String storeNumber;
    @Expose
    @SerializedName("pageType")
    private String pageType;
    /**
     * The keys message and title map to welcomeMsg and usrGreeting, not to fields of the same
     * name.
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
     * @return reasonForVisit
     */
    public String getReasonForVisit() {
        return reasonForVisit;
    }

    /**
     * @return storeNumber
     */
    public String getStoreNumber() {
        return storeNumber;
    }

    /**
     * @return flowType
     */
    public String getFlowType() {
        return flowType;
    }

    /**
     * @return progressPercent
     */
    public String getProgressPercent() {
        return progressPercent;
    }

    /**
     * @return itemList
     */
    public List<RetailDateTimeLinkAction> getItemList() {
        return itemList;
    }

    /**
     * @return pageType
     */
    public String getPageType() {
        return pageType;
    }

    /**
     * @return welcomeMsg
     */
    public String getWelcomeMsg() {
        return welcomeMsg;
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
        // Uses the fields that equals compares, in the same order, so equal pages give equal hash
        // codes.
        return new HashCodeBuilder()
                .append(pageType)
                .append(welcomeMsg)
                .append(mdn)
                .append(usrGreeting)
                .append(screenHeading)
                .append(presentationStyle)
                .toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DateTimePage)) {
            return false;
        }
        DateTimePage other = (DateTimePage) obj;
        // Compares the fields pair by pair and yields true only if all six match. reasonForVisit,
        // storeNumber, flowType, progressPercent and itemList are ignored.
        EqualsBuilder builder = new EqualsBuilder()
            .append(pageType, other.pageType)
            .append(welcomeMsg, other.welcomeMsg)
            .append(mdn, other.mdn)
            .append(usrGreeting, other.usrGreeting)
            .append(screenHeading, other.screenHeading)
            .append(presentationStyle, other.presentationStyle);
        return builder.isEquals();
    }
}

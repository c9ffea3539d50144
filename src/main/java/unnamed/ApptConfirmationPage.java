/*
 * Holds the appointment confirmation screen as Gson maps it from JSON. Annotated fields take their
 * values from the named keys, and plain getters pass them on to the caller. Link actions, button
 * actions and store details arrive as nested objects of their own types. Equality and hashing look
 * only at six display fields: pageType, welcomeMsg, mdn, usrGreeting, screenHeading and
 * presentationStyle. Pages that differ only in store, schedule or links therefore count as equal.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.ApptConfirmation.RetailApptConfirmationLinkAction;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.ApptConfirmation.StoreInfo;

import java.util.List;
import java.util.Map;

public class ApptConfirmationPage {

    @SerializedName("ButtonMap")
    private Map<String, ButtonActionItem> buttonMap;
    @Expose
    @SerializedName("Links")
    private List<RetailApptConfirmationLinkAction> itemList;
    @Expose
    @SerializedName("flowType")
    private String flowType;
    @Expose
    @SerializedName("storeNumber")
    private String storeNumber;
    @Expose
    @SerializedName("reasonForVisit")
    private String reasonForVisit;
    @Expose
    @SerializedName("appointmentScheduleId")
    private String appointmentScheduleId;
    @Expose
    @SerializedName("storeInfo")
    private StoreInfo storeInfo;
    @Expose
    @SerializedName("pageType")
    private String pageType;
    /**
     * The JSON key message lands in welcomeMsg, and further down the key title lands in
     * usrGreeting. Renaming a field here does not change the wire format.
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
     * @return flowType
     */
    public String getFlowType() {
        return flowType;
    }

    public String getStoreNumber() {
        return storeNumber;
    }

    public String getReasonForVisit() {
        return reasonForVisit;
    }

    /**
     * @return appointmentScheduleId
     */
    public String getAppointmentScheduleId() {
        return appointmentScheduleId;
    }

    /**
     * @return storeInfo
     */
    public StoreInfo getStoreInfo() {
        return storeInfo;
    }

    /**
     * @return itemList
     */
    public List<RetailApptConfirmationLinkAction> getItemList() {
        return itemList;
    }

    /**
     * @return buttonMap
     */
    public Map<String, ButtonActionItem> getButtonMap() {
        return buttonMap;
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
        // Appends the same six fields, in the same order, that equals compares, so equal pages
        // hash alike. Adding a field to one method but not the other breaks HashMap and HashSet
        // lookups.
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
        // The instanceof test also turns away null, since instanceof is false for a null
        // reference.
        if (!(obj instanceof ApptConfirmationPage)) {
            return false;
        }
        ApptConfirmationPage other = (ApptConfirmationPage) obj;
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

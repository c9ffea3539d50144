/*
 * Models the review-appointment step as Gson reads it. It holds a store number, flow type,
 * progress value, review link actions and a map of named buttons, plus the display fields shared
 * with the other pages. Getters pass each value through unchanged. equals and hashCode consider
 * only the six display fields, so a change of store, flow or links does not make two pages
 * unequal.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.ReviewApptDetails.RetailReviewApptLinkAction;

import java.util.List;
import java.util.Map;

public class ReviewApptPage {

    @SerializedName("ButtonMap")
    private Map<String, ButtonAction> buttonMap;
    @Expose
    @SerializedName("Links")
    private List<RetailReviewApptLinkAction> itemList;
    @Expose
    @SerializedName("storeNumber")
    private String storeNumber;
    @Expose
    @SerializedName("pageType")
    private String pageType;
    @Expose
    @SerializedName("flowType")
    private String flowType;
    /**
     * progressPercent is a String as sent; no range or number check happens here.
     */
    @Expose
    @SerializedName("progressPercent")
    private String progressPercent;
    /**
     * The message and title keys fill welcomeMsg and usrGreeting.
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
     * @return progressPercent
     */
    public String getProgressPercent() {
        return progressPercent;
    }

    /**
     * @return itemList
     */
    public List<RetailReviewApptLinkAction> getItemList() {
        return itemList;
    }

    /**
     * @return buttonMap
     */
    public Map<String, ButtonAction> getButtonMap() {
        return buttonMap;
    }

    /**
     * @return flowType
     */
    public String getFlowType() {
        return flowType;
    }

    /**
     * @return storeNumber
     */
    public String getStoreNumber() {
        return storeNumber;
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
        // Mirrors the field list and order of equals so that equal pages hash alike.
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
        // A same-reference shortcut runs before the type check and the field comparison.
        if (obj == this) {
            return true;
        }
        // A null argument fails instanceof and returns false.
        if (!(obj instanceof ReviewApptPage)) {
            return false;
        }
        ReviewApptPage other = (ReviewApptPage) obj;
        // Each append compares one pair of fields, and isEquals is true only if every pair
        // matched.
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

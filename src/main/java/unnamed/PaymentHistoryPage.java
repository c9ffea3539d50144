/*
 * Models a payment history page parsed by Gson: page type, heading, title, message, error image
 * name, a list of payment entries and the page buttons. equals and hashCode cover all seven
 * fields, and the payment list is passed to the builder as a whole, so its entries take part
 * through PaymentHistoryItem's own equality.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentHistoryPage {
    @SerializedName("pageType")
    private String pageType;
    @SerializedName("screenHeading")
    private String screenHeading;
    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;
    /**
     * Gson parses each JSON array element into a PaymentHistoryItem and keeps the order of the
     * array. The list is null when the key is absent.
     */
    @SerializedName("paymentDetailsList")
    private List<PaymentHistoryItem> paymentDetailsList;
    @SerializedName("errorImageName")
    private String errorImageName;
    /**
     * The JSON key starts with a capital B. Here it maps to PageButtons, not the ButtonMap2 type
     * used by the other page classes.
     */
    @SerializedName("ButtonMap")
    private PageButtons buttonMap;

    public String getPageType() {
        return pageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public List<PaymentHistoryItem> getPaymentDetailsList() {
        return paymentDetailsList;
    }

    public String getErrorImageName() {
        return errorImageName;
    }

    public PageButtons getButtonMap() {
        return buttonMap;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The exact class check means subclasses never compare equal.
        if (obj.getClass() != this.getClass()) {
            return false;
        }
        final PaymentHistoryPage rhs = (PaymentHistoryPage) obj;
        return new EqualsBuilder()
                .append(this.pageType, rhs.pageType).append(this.screenHeading, rhs.screenHeading).append(this.title, rhs.title)
                .append(this.message, rhs.message).append(this.paymentDetailsList, rhs.paymentDetailsList).append(this.errorImageName, rhs.errorImageName)
                .append(this.buttonMap, rhs.buttonMap).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, so equal pages hash alike.
        return new HashCodeBuilder().append(this.pageType).append(this.screenHeading).append(this.title).append(this.message).append(this.paymentDetailsList)
                .append(this.errorImageName).append(this.buttonMap).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}

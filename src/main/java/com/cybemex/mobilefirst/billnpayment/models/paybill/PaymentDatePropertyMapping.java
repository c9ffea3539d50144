/*
 * Describes the payment-date field of the pay-bill form: a label, a message, help text, a caption
 * and two PaymentDate ranges. Several getters reuse the generic fields under other names:
 * getDateText returns caption, getPtpLabel returns helpText, and the checking and credit card
 * ranges are the min and max PaymentDate objects. So a setter on a generic field also changes what
 * its alias returns. Instances are parcelled and compared by value over all six fields.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class PaymentDatePropertyMapping implements Parcelable {
    public static final Creator<PaymentDatePropertyMapping> CREATOR = new Creator<PaymentDatePropertyMapping>() {
        @Override
        public PaymentDatePropertyMapping createFromParcel(Parcel source) {
            return new PaymentDatePropertyMapping(source);
        }

        @Override
        public PaymentDatePropertyMapping[] newArray(int size) {
            return new PaymentDatePropertyMapping[size];
        }
    };

    private PaymentDate minPaymentDate;
    /**
     * message has no getter here; it is used only in parcelling, equality and hashing.
     */
    private String message;
    private PaymentDate maxPaymentDate;
    private String label;
    private String helpText;
    private String caption;

    /**
     * Only label and message are set; the two ranges, help text and caption stay null until their
     * setters run.
     */
    public PaymentDatePropertyMapping(String label, String message) {
        this.message = message;
        this.label = label;
    }

    /**
     * Private because only CREATOR calls it. Reads min date, message, max date, label, help text
     * and caption, the exact order writeToParcel writes them; the nested PaymentDate values need
     * their class loader.
     */
    private PaymentDatePropertyMapping(Parcel in) {
        this.minPaymentDate = in.readParcelable(PaymentDate.class.getClassLoader());
        this.message = in.readString();
        this.maxPaymentDate = in.readParcelable(PaymentDate.class.getClassLoader());
        this.label = in.readString();
        this.helpText = in.readString();
        this.caption = in.readString();
    }

    public PaymentDate getMinPaymentDate() {
        return minPaymentDate;
    }

    public PaymentDate getMaxPaymentDate() {
        return maxPaymentDate;
    }

    public String getLabel() {
        return label;
    }

    public String getHelpText() {
        return helpText;
    }

    /**
     * Also sets the value getPtpLabel returns.
     */
    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    /** The date shown in the date field: the page's payment date, or "today". */
    public String getDateText() {
        return caption;
    }

    /** The PTP date label travels in helpText. */
    public String getPtpLabel() {
        return helpText;
    }

    /** The ACH (checking account) payment date range. */
    public PaymentDate getCheckingDate() {
        return minPaymentDate;
    }

    /** The credit card payment date range. */
    public PaymentDate getCreditCardDate() {
        return maxPaymentDate;
    }

    public String getCaption() {
        return caption;
    }

    /**
     * Also sets the text getDateText returns.
     */
    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * Also sets the range getCheckingDate returns.
     */
    public void setMinPaymentDate(PaymentDate minPaymentDate) {
        this.minPaymentDate = minPaymentDate;
    }

    /**
     * Also sets the range getCreditCardDate returns.
     */
    public void setMaxPaymentDate(PaymentDate maxPaymentDate) {
        this.maxPaymentDate = maxPaymentDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.minPaymentDate, flags);
        dest.writeString(this.message);
        dest.writeParcelable(this.maxPaymentDate, flags);
        dest.writeString(this.label);
        dest.writeString(this.helpText);
        dest.writeString(this.caption);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj == this) return true;
        if (obj.getClass() != getClass()) return false;

        PaymentDatePropertyMapping that = (PaymentDatePropertyMapping) obj;
        // Compares all six fields, with the nested PaymentDate ranges compared by their own value
        // equality.
        return new EqualsBuilder()
                .append(this.minPaymentDate, that.minPaymentDate)
                .append(this.message, that.message)
                .append(this.maxPaymentDate, that.maxPaymentDate)
                .append(this.label, that.label)
                .append(this.helpText, that.helpText)
                .append(this.caption, that.caption)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, in the same order, so equal mappings give equal
        // hashes.
        return new HashCodeBuilder(23, 27)
                .append(minPaymentDate)
                .append(message)
                .append(maxPaymentDate)
                .append(label)
                .append(helpText)
                .append(caption)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.toStringOf(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Holds the text and property mappings that a payment screen displays, and carries them between
 * Android components as a Parcelable. The constructor fills the final parts (messages, title,
 * subtitle, both mappings) and the payment date. The footnote and the two labels start as null and
 * are filled afterwards through setters. writeToParcel and the private Parcel constructor must
 * stay in step field by field, and CREATOR is what Android uses to rebuild an instance. Several
 * accessors return the same object under different names, so a change made through one is seen
 * through all of them.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class PaymentTextualScreenValues implements Parcelable {

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    private final PaymentAmountPropertyMapping amountMapping;
    private final PaymentDatePropertyMapping dateMapping;
    private final PaymentMessages messages;
    private final String title;
    private final String subtitle;
    private String amountLabel;
    private String footnote;
    private PaymentDate paymentDate;
    private String dateLabel;

    /**
     * amountLabel, footnote and dateLabel are not parameters here; they stay null until their
     * setters run.
     */
    public PaymentTextualScreenValues(final PaymentMessages messages,
                                      final String title, final String subtitle, final PaymentAmountPropertyMapping amountMapping,
                                      final PaymentDatePropertyMapping dateMapping, PaymentDate paymentDate) {
        this.messages = messages;
        this.title = title;
        this.subtitle = subtitle;
        this.amountMapping = amountMapping;
        this.dateMapping = dateMapping;
        this.paymentDate = paymentDate;
    }

    /**
     * Reads must follow the exact order used in writeToParcel: the four parcelables, then title,
     * subtitle, footnote, amount label and date label. Reordering one side alone shifts every later value. All nested
     * parcelables use this class's class loader.
     */
    private PaymentTextualScreenValues(final Parcel in) {
        amountMapping = in.readParcelable(this.getClass().getClassLoader());
        dateMapping = in.readParcelable(this.getClass().getClassLoader());
        paymentDate = in.readParcelable(this.getClass().getClassLoader());
        messages = in.readParcelable(this.getClass().getClassLoader());
        title = in.readString();
        subtitle = in.readString();
        footnote = in.readString();
        amountLabel = in.readString();
        dateLabel = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(amountMapping, flags);
        dest.writeParcelable(dateMapping, flags);
        dest.writeParcelable(paymentDate, flags);
        dest.writeParcelable(messages, flags);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(footnote);
        dest.writeString(amountLabel);
        dest.writeString(dateLabel);
    }

    /**
     * Android looks up this public static field by name when unparceling, so it must keep this
     * exact name and these modifiers.
     */
    public static final Creator<PaymentTextualScreenValues> CREATOR = new Creator<PaymentTextualScreenValues>() {
        @Override
        public PaymentTextualScreenValues createFromParcel(final Parcel in) {
            return new PaymentTextualScreenValues(in);
        }

        @Override
        public PaymentTextualScreenValues[] newArray(final int size) {
            return new PaymentTextualScreenValues[size];
        }
    };

    public PaymentMessages getMessages() {
        return this.messages;
    }

    public String getTitle() {
        return this.title;
    }

    public PaymentAmountPropertyMapping getAmountMapping() {
        return this.amountMapping;
    }

    public PaymentDatePropertyMapping getDateMapping() {
        return this.dateMapping;
    }

    public String getAmountLabel() {
        return amountLabel;
    }

    public void setAmountLabel(String amountLabel) {
        this.amountLabel = amountLabel;
    }

    public String getDateLabel() {
        return dateLabel;
    }

    public void setDateLabel(String dateLabel) {
        this.dateLabel = dateLabel;
    }

    // The pay bill screen reads the amount mapping as its amount field and amount rules, the date
    // mapping as its date field and per-method payment dates, and the PTP payment date.
    public PaymentAmountPropertyMapping getAmountField() {
        return amountMapping;
    }

    /**
     * Returns the same instance as getAmountMapping and getAmountField.
     */
    public PaymentAmountPropertyMapping getAmountRules() {
        return amountMapping;
    }

    public PaymentDatePropertyMapping getDateField() {
        return dateMapping;
    }

    /**
     * Returns the same instance as getDateMapping and getDateField.
     */
    public PaymentDatePropertyMapping getPaymentDates() {
        return dateMapping;
    }

    public PaymentDate getPtpDate() {
        return paymentDate;
    }

    /** The message shown under the header: the page's footnote. */
    public String getMessage() {
        return footnote;
    }

    /** Title and message of the payment confirmation. */
    public PaymentMessages getConfirmationValues() {
        return messages;
    }

    /** The PTP message is kept with the payment messages. */
    public PaymentMessages getPtpDetails() {
        return messages;
    }

    public PaymentDate getPaymentDate() {
        return paymentDate;
    }

    /**
     * paymentDate is the only constructor-supplied field that can be replaced later; getPtpDate
     * and getPaymentDate both see the new value.
     */
    public void setPaymentDate(PaymentDate paymentDate) {
        this.paymentDate = paymentDate;
    }


    /**
     * Equality covers messages, title, subtitle, both mappings, paymentDate and footnote.
     * amountLabel and dateLabel are left out, so two instances that differ only in their labels
     * compare equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // An exact class match is required, so an instance of a subclass never equals an instance
        // of this class.
        if (obj.getClass() != getClass()) {
            return false;
        }

        final PaymentTextualScreenValues object = (PaymentTextualScreenValues) obj;

        return new EqualsBuilder()
                .append(messages, object.messages)
                .append(title, object.title)
                .append(subtitle, object.subtitle)
                .append(amountMapping, object.amountMapping)
                .append(dateMapping, object.dateMapping)
                .append(paymentDate, object.paymentDate)
                .append(footnote, object.footnote)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same seven fields that equals compares, so objects that are equal under
        // equals produce the same hash.
        return new HashCodeBuilder(23, 27).append(messages)
                .append(title).append(subtitle)
                .append(amountMapping).append(dateMapping)
                .append(paymentDate).append(footnote)
                .toHashCode();
    }

    @Override
    public String toString() {
        // Built by reflection, so it also shows the label fields that equals ignores.
        return ToStringHelper.reflectionToString(this);
    }

    public String getFootnote() {
        return footnote;
    }

    /**
     * getMessage returns this same field, so setting the footnote also changes the message shown
     * under the header.
     */
    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }
}

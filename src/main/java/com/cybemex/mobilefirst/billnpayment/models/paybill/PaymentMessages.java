/*
 * Holds the text blocks of a pay-bill page: a header, body and footer fixed at construction, plus
 * primary, secondary and tertiary messages that can be replaced later. Several getters and one
 * setter are aliases over these six fields, so a change to one field shows up under more than one
 * name. For example, setPtpMessage and setPrimaryMessage write the same slot, and all four reason
 * getters return the tertiary message. Instances are parcelled in declaration order and compared
 * by value over every field.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class PaymentMessages implements Parcelable {
    public static final Creator<PaymentMessages> CREATOR = new Creator<PaymentMessages>() {
        @Override
        public PaymentMessages createFromParcel(Parcel source) {
            return new PaymentMessages(source);
        }

        @Override
        public PaymentMessages[] newArray(int size) {
            return new PaymentMessages[size];
        }
    };

    private final String header;
    private final String body;
    private final String footer;
    private String primaryMessage;
    private String secondaryMessage;
    private String tertiaryMessage;

    /**
     * The argument order differs from the field order: the fifth argument is the tertiary message
     * and the last is the primary one. For example, new PaymentMessages(h, b, f, s, t, p) stores p
     * as primaryMessage and t as tertiaryMessage.
     */
    public PaymentMessages(String header, String body, String footer, String secondaryMessage, String tertiaryMessage, String primaryMessage) {
        this.footer = footer;
        this.body = body;
        this.tertiaryMessage = tertiaryMessage;
        this.secondaryMessage = secondaryMessage;
        this.primaryMessage = primaryMessage;
        this.header = header;
    }

    /**
     * Reads header, body, footer, primary, secondary, tertiary, matching writeToParcel; the final
     * fields can be assigned here only because this is a constructor.
     */
    private PaymentMessages(Parcel in) {
        this.header = in.readString();
        this.body = in.readString();
        this.footer = in.readString();
        this.primaryMessage = in.readString();
        this.secondaryMessage = in.readString();
        this.tertiaryMessage = in.readString();
    }

    public String getBody() {
        return body;
    }

    public String getHeader() {
        return header;
    }

    public String getFooter() {
        return footer;
    }

    public String getSecondaryMessage() {
        return secondaryMessage;
    }

    public String getPrimaryMessage() {
        return primaryMessage;
    }

    public void setPrimaryMessage(String primaryMessage) {
        this.primaryMessage = primaryMessage;
    }

    public void setSecondaryMessage(String secondaryMessage) {
        this.secondaryMessage = secondaryMessage;
    }

    public void setTertiaryMessage(String tertiaryMessage) {
        this.tertiaryMessage = tertiaryMessage;
    }

    // Confirmation title and message: the secondary heading and sub heading.
    public String getTitle() {
        return footer;
    }

    /**
     * Returns the same value as getSecondaryMessage, so setSecondaryMessage changes it too.
     */
    public String getMessage() {
        return secondaryMessage;
    }

    /** The PTP eligibility message is shown as the primary message. */
    public void setPtpMessage(String ptpMessage) {
        // Replaces whatever the constructor or setPrimaryMessage stored; getPrimaryMessage then
        // returns this value.
        this.primaryMessage = ptpMessage;
    }

    // Why a saved payment method cannot be used: the page gives one message for every kind.
    public String getCheckingAccountReason() {
        // All four reason getters read the same field, so setTertiaryMessage changes every reason
        // at once.
        return tertiaryMessage;
    }

    public String getCreditCardReason() {
        return tertiaryMessage;
    }

    public String getPtpReason() {
        return tertiaryMessage;
    }

    public String getDefaultReason() {
        return tertiaryMessage;
    }

    public String getTertiaryMessage() {
        return tertiaryMessage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.header);
        dest.writeString(this.body);
        dest.writeString(this.footer);
        dest.writeString(this.primaryMessage);
        dest.writeString(this.secondaryMessage);
        dest.writeString(this.tertiaryMessage);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj == this) return true;
        // The exact class must match, so a subclass instance never compares equal.
        if (obj.getClass() != getClass()) return false;

        PaymentMessages that = (PaymentMessages) obj;
        return new EqualsBuilder()
                .append(this.header, that.header)
                .append(this.body, that.body)
                .append(this.footer, that.footer)
                .append(this.primaryMessage, that.primaryMessage)
                .append(this.secondaryMessage, that.secondaryMessage)
                .append(this.tertiaryMessage, that.tertiaryMessage)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal instances always give equal
        // hashes.
        return new HashCodeBuilder(23, 27)
                .append(header)
                .append(body)
                .append(footer)
                .append(primaryMessage)
                .append(secondaryMessage)
                .append(tertiaryMessage)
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

/*
 * Holds the confirmation of a bill payment: a confirmation number, a payment date and an auto-pay
 * flag, built through the nested Builder because the field constructor is private. Only those
 * three values go into a Parcel and take part in equals and hashCode. Status, message and amount
 * can be read through getters but are neither parceled nor compared.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class BillConfirmation implements Parcelable {
    private String confirmationNumber;
    private String paymentDate;
    private boolean autoPay;
    // Read by the current bill screens; the bill response has no field for them, so they stay null.
    private String status;
    private String message;
    private String amount;

    /**
     * Reads confirmationNumber, paymentDate and autoPay in the order writeToParcel writes them;
     * the boolean goes through ParcelableExtensor on both sides, so the read and the write must
     * stay paired.
     */
    protected BillConfirmation(Parcel in) {
        confirmationNumber = in.readString();
        paymentDate = in.readString();
        autoPay = ParcelableExtensor.read(in);
    }

    private BillConfirmation(String confirmationNumber, String paymentDate, boolean autoPay) {
        this.confirmationNumber = confirmationNumber;
        this.paymentDate = paymentDate;
        this.autoPay = autoPay;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getAmount() {
        return amount;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(confirmationNumber);
        dest.writeString(paymentDate);
        ParcelableExtensor.write(dest, autoPay);
    }

    @Override
    public boolean equals(Object obj) {
        // The reference check short-circuits the builder; the exact-class test means a subclass
        // instance never equals a BillConfirmation.
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        final BillConfirmation other = (BillConfirmation) obj;
        return new EqualsBuilder()
                .append(autoPay, other.autoPay)
                .append(confirmationNumber, other.confirmationNumber)
                .append(paymentDate, other.paymentDate)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(confirmationNumber)
                .append(paymentDate)
                .append(autoPay)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public static final Creator<BillConfirmation> CREATOR = new Creator<BillConfirmation>() {
        @Override
        public BillConfirmation createFromParcel(Parcel in) {
            return createModel(in);
        }

        @Override
        public BillConfirmation[] newArray(int size) {
            return newModelArray(size);
        }

        public BillConfirmation createModel(Parcel in) {
            return new BillConfirmation(in);
        }

        public BillConfirmation[] newModelArray(int size) {
            return new BillConfirmation[size];
        }
    };

    /**
     * Collects the three values through chained calls in any order; any value not set stays null,
     * or false for autoPay. build can be called more than once to make separate objects with the
     * same values.
     */
    public static class Builder {
        private String confirmationNumber;
        private String paymentDate;
        private boolean autoPay;

        public Builder withConfirmationNumber(String confirmationNumber) {
            this.confirmationNumber = confirmationNumber;
            return this;
        }

        public Builder withPaymentDate(String paymentDate) {
            this.paymentDate = paymentDate;
            return this;
        }

        public Builder withAutoPay(boolean autoPay) {
            this.autoPay = autoPay;
            return this;
        }

        /**
         * Passes the current values to the private constructor; the builder keeps its own copies
         * of the fields, so later with calls do not change objects already built.
         */
        public BillConfirmation build() {
            return new BillConfirmation(confirmationNumber, paymentDate, autoPay);
        }
    }
}

/*
 * Parcelable value object describing an order's payment method. It is created through a fluent
 * Builder and is read-only afterwards, since it has getters but no setters. The private
 * constructor copies the five builder fields; the Parcel constructor reads the same five strings
 * in the order writeToParcel writes them, and CREATOR hands each parcel to that constructor.
 */
package com.cybemex.mobilefirst.setup.models.vieworders;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The payment method of an order: its type ("CC", "ACH" or "GC"), account number, description,
 * icon name and, for a gift card, the balance. Built with {@link #builder()}.
 */
public class PaymentMethodObjectModel implements Parcelable {
    /**
     * Any of these strings may be null; writeString and readString carry null through the parcel.
     */
    private String acctNumber;
    private String description;
    private String imageName;
    private String type;
    private String giftCardBalance;

    /**
     * Copies the values at build time, so later builder calls do not change an object already
     * built, and one builder can produce several objects.
     */
    private PaymentMethodObjectModel(Builder builder) {
        this.acctNumber = builder.acctNumber;
        this.description = builder.description;
        this.imageName = builder.imageName;
        this.type = builder.type;
        this.giftCardBalance = builder.giftCardBalance;
    }

    /**
     * Reads acctNumber, description, imageName, type and giftCardBalance, the exact order
     * writeToParcel uses; the two must change together.
     */
    protected PaymentMethodObjectModel(Parcel in) {
        acctNumber = in.readString();
        description = in.readString();
        imageName = in.readString();
        type = in.readString();
        giftCardBalance = in.readString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getAcctNumber() {
        return acctNumber;
    }

    public String getDescription() {
        return description;
    }

    public String getImageName() {
        return imageName;
    }

    public String getType() {
        return type;
    }

    public String getGiftCardBalance() {
        return giftCardBalance;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(acctNumber);
        dest.writeString(description);
        dest.writeString(imageName);
        dest.writeString(type);
        dest.writeString(giftCardBalance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentMethodObjectModel> CREATOR = new Creator<PaymentMethodObjectModel>() {
        @Override
        public PaymentMethodObjectModel createFromParcel(Parcel in) {
            return new PaymentMethodObjectModel(in);
        }

        @Override
        public PaymentMethodObjectModel[] newArray(int size) {
            return new PaymentMethodObjectModel[size];
        }
    };

    /**
     * The class has an implicit public constructor, so it can also be created directly as well as
     * through builder().
     */
    public static class Builder {
        private String acctNumber;
        private String description;
        private String imageName;
        private String type;
        private String giftCardBalance;

        /**
         * Each setter returns the same builder for chaining; any field never set stays null.
         */
        public Builder setAcctNumber(String acctNumber) {
            this.acctNumber = acctNumber;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setImageName(String imageName) {
            this.imageName = imageName;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setGiftCardBalance(String giftCardBalance) {
            this.giftCardBalance = giftCardBalance;
            return this;
        }

        /**
         * Performs no validation, so a builder with nothing set yields an object whose fields are
         * all null.
         */
        public PaymentMethodObjectModel build() {
            return new PaymentMethodObjectModel(this);
        }
    }
}

/*
 * Holds one choice in a pay-bill amount picker: the amount string, its label text, whether it can
 * be picked, and two view flags, checked and highlighted, that callers change after construction.
 * It moves between Android components as a Parcelable, writing all five fields in one fixed order.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentAmountSelectionOptionModel implements Parcelable {
    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates the
     * array, so its slots start as null.
     */
    public static final Creator<PaymentAmountSelectionOptionModel> CREATOR = new Creator<PaymentAmountSelectionOptionModel>() {
        @Override
        public PaymentAmountSelectionOptionModel createFromParcel(Parcel source) {
            return new PaymentAmountSelectionOptionModel(source);
        }

        @Override
        public PaymentAmountSelectionOptionModel[] newArray(int size) {
            return new PaymentAmountSelectionOptionModel[size];
        }
    };

    private boolean enabled;
    private String text;
    private String amount;
    private boolean isChecked;
    private boolean highlighted;

    /**
     * Checked and highlighted start false; only the setters change them.
     */
    public PaymentAmountSelectionOptionModel(String amount, String text, boolean enabled) {
        this.amount = amount;
        this.text = text;
        this.enabled = enabled;
    }

    protected PaymentAmountSelectionOptionModel(Parcel in) {
        this.amount = in.readString();
        this.text = in.readString();
        // Each boolean travels as a single byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true. The read order must match writeToParcel: amount, text, enabled,
        // checked, highlighted.
        this.enabled = in.readByte() != 0;
        this.isChecked = in.readByte() != 0;
        this.highlighted = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.text);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeByte((byte) (highlighted ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAmount() {
        return amount;
    }

    public String getText() {
        return text;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}

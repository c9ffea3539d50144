/*
 * Holds the label, amount, caption, two style flags and two message strings shown at the foot of a
 * next-bill section, and parcels them. writeToParcel and the Parcel constructor handle the seven
 * fields in one shared order, with bold and emphasized as single bytes placed between the strings.
 */
package com.cybemex.mobilefirst.billnpayment.models.nextBill;

import android.os.Parcel;
import android.os.Parcelable;

public class NextBillSectionFooterModel implements Parcelable {

    private String label;
    private String amount;
    private String caption;
    private boolean bold;
    private boolean emphasized;
    private String subMessage;
    private String message;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * bold and emphasized have setters but no getters in this class; their values leave the object
     * only through writeToParcel.
     */
    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setEmphasized(boolean emphasized) {
        this.emphasized = emphasized;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public void setSubMessage(String subMessage) {
        this.subMessage = subMessage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(amount);
        dest.writeString(caption);
        dest.writeByte((byte) (this.bold ? 1 : 0));
        dest.writeByte((byte) (this.emphasized ? 1 : 0));
        dest.writeString(subMessage);
        dest.writeString(message);
    }

    public static final Creator<NextBillSectionFooterModel> CREATOR = new Creator<NextBillSectionFooterModel>() {
        @Override
        public NextBillSectionFooterModel createFromParcel(Parcel p) {
            return new NextBillSectionFooterModel(p);
        }

        @Override
        public NextBillSectionFooterModel[] newArray(int size) {
            return new NextBillSectionFooterModel[size];
        }
    };

    /**
     * Must read in the same order as writeToParcel, or the flag bytes and later strings are
     * misread.
     */
    public NextBillSectionFooterModel(Parcel parcel) {
        label = parcel.readString();
        amount = parcel.readString();
        caption = parcel.readString();
        bold = parcel.readByte() != 0;
        emphasized = parcel.readByte() != 0;
        subMessage = parcel.readString();
        message = parcel.readString();
    }

    /**
     * Leaves all strings null and both flags false until the setters run.
     */
    public NextBillSectionFooterModel() {

    }


}

/*
 * Holds one extra next-bill line: a title, a bold flag and an OpenPageAction link. It is parcelled
 * in the order title, bold byte, action, and the Parcel constructor reads the fields back in that
 * same order.
 */
package com.cybemex.mobilefirst.billnpayment.models.nextBill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

/**
 * An extra line under a next-bill section: a title, shown bold or not, and the link it offers.
 */
public class NextBillAdditionalItemModel implements Parcelable {
    public static final Parcelable.Creator<NextBillAdditionalItemModel> CREATOR = new Parcelable.Creator<NextBillAdditionalItemModel>() {
        @Override
        public NextBillAdditionalItemModel createFromParcel(Parcel source) {
            return new NextBillAdditionalItemModel(source);
        }

        @Override
        public NextBillAdditionalItemModel[] newArray(int size) {
            return new NextBillAdditionalItemModel[size];
        }
    };
    private String title;
    private boolean bold;
    private OpenPageAction action;

    public NextBillAdditionalItemModel() {
    }

    /**
     * The action is read with OpenPageAction's class loader so that the class name stored in the
     * parcel can be resolved. A null action written by writeParcelable comes back as null.
     */
    protected NextBillAdditionalItemModel(Parcel in) {
        title = in.readString();
        // Bold is stored as byte 1 or 0. Any nonzero byte reads as true.
        bold = in.readByte() != 0;
        action = in.readParcelable(OpenPageAction.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeByte((byte) (bold ? 1 : 0));
        // writeParcelable stores the action's class name before its contents, and the flags are
        // passed on unchanged.
        dest.writeParcelable(action, flags);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    /**
     * Returns the stored action object itself, so changes made through it affect this model.
     */
    public OpenPageAction getAction() {
        return action;
    }

    public void setAction(OpenPageAction action) {
        this.action = action;
    }
}

/*
 * Wraps a single SavedPaymentListModel so the choose-payment page's module map can be parcelled as
 * one object.
 */
package com.cybemex.mobilefirst.visitus.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Module map of the choose payment method page; it holds only the saved payment list.
 */
public class ChoosePaymentModuleMapModel implements Parcelable {

    /**
     * Rebuilds the model through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ChoosePaymentModuleMapModel> CREATOR =
            new Parcelable.Creator<ChoosePaymentModuleMapModel>() {
                public ChoosePaymentModuleMapModel createFromParcel(Parcel source) {
                    return new ChoosePaymentModuleMapModel(source);
                }

                public ChoosePaymentModuleMapModel[] newArray(int size) {
                    return new ChoosePaymentModuleMapModel[size];
                }
            };
    private SavedPaymentListModel savedPaymentList;

    public ChoosePaymentModuleMapModel() {
    }

    protected ChoosePaymentModuleMapModel(Parcel in) {
        // The loader of SavedPaymentListModel lets the nested parcelable's class be found; a list
        // written as null reads back as null.
        this.savedPaymentList = in.readParcelable(SavedPaymentListModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the nested list with the caller's flags, and readParcelable in the Parcel
        // constructor reads it back.
        dest.writeParcelable(this.savedPaymentList, flags);
    }

    public SavedPaymentListModel getSavedPaymentList() {
        return savedPaymentList;
    }

    public void setSavedPaymentList(SavedPaymentListModel savedPaymentList) {
        this.savedPaymentList = savedPaymentList;
    }
}

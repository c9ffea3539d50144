/*
 * Wraps a ViewAutopayTncPRModel so the autopay terms content can be carried inside
 * PrepayManageAutopayInterceptModel as one Parcelable. It holds no other state. writeToParcel
 * writes that single nested object, and the Parcel constructor, reached through CREATOR, reads it
 * back.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayManageAutopayInterceptPageMapModel implements Parcelable {
    ViewAutopayTncPRModel autopayTncModel;

    public ViewAutopayTncPRModel getAutopayTncModel() {
        return autopayTncModel;
    }

    public void setAutopayTncModel(ViewAutopayTncPRModel autopayTncModel) {
        this.autopayTncModel = autopayTncModel;
    }

    /**
     * Empty constructor for building the map in code. autopayTncModel stays null until it is set.
     */
    public PrepayManageAutopayInterceptPageMapModel() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(autopayTncModel, flags);
    }

    protected PrepayManageAutopayInterceptPageMapModel(Parcel in) {
        // The nested type's class loader is passed so readParcelable can find its CREATOR. A null
        // written value is read back as null.
        this.autopayTncModel= in.readParcelable(ViewAutopayTncPRModel.class.getClassLoader());
    }

    public static final Creator<PrepayManageAutopayInterceptPageMapModel> CREATOR = new Creator<PrepayManageAutopayInterceptPageMapModel>() {
        @Override
        public PrepayManageAutopayInterceptPageMapModel createFromParcel(Parcel source) {
            return new PrepayManageAutopayInterceptPageMapModel(source);
        }

        @Override
        public PrepayManageAutopayInterceptPageMapModel[] newArray(int size) {
            return new PrepayManageAutopayInterceptPageMapModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}

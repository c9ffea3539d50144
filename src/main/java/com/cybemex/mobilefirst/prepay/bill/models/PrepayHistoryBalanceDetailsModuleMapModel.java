/*
 * Wraps one PrepayBalanceHistoryDetailsPRModel so the balance-history details can travel as a
 * single Parcelable inside PrepayHistoryBalanceDetailsModel. It has no superclass state. The
 * parcel holds only this one nested object, written by writeToParcel and read back by the Parcel
 * constructor, which CREATOR calls.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayHistoryBalanceDetailsModuleMapModel implements Parcelable {
    PrepayBalanceHistoryDetailsPRModel balanceHistoryDetails;

    protected PrepayHistoryBalanceDetailsModuleMapModel(Parcel in) {
        // readParcelable needs the nested type's class loader to locate its CREATOR, and a null
        // written value comes back as null.
        balanceHistoryDetails = in.readParcelable(PrepayBalanceHistoryDetailsPRModel.class.getClassLoader());
    }

    /**
     * The no-argument constructor leaves balanceHistoryDetails null until the setter runs.
     */
    public PrepayHistoryBalanceDetailsModuleMapModel() {
    }

    public static final Creator<PrepayHistoryBalanceDetailsModuleMapModel> CREATOR = new Creator<PrepayHistoryBalanceDetailsModuleMapModel>() {
        @Override
        public PrepayHistoryBalanceDetailsModuleMapModel createFromParcel(Parcel in) {
            return new PrepayHistoryBalanceDetailsModuleMapModel(in);
        }

        @Override
        public PrepayHistoryBalanceDetailsModuleMapModel[] newArray(int size) {
            return new PrepayHistoryBalanceDetailsModuleMapModel[size];
        }
    };

    public PrepayBalanceHistoryDetailsPRModel getBalanceHistoryDetails() {
        return balanceHistoryDetails;
    }

    public void setBalanceHistoryDetails(PrepayBalanceHistoryDetailsPRModel balanceHistoryDetails) {
        this.balanceHistoryDetails = balanceHistoryDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.balanceHistoryDetails, flags);
    }
}

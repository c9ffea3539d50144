/*
 * A page model for the add-to-balance screen. It extends PrepayPageModel with a pageHeader and a
 * balanceInfo string, and both are parcelled after the superclass state.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayAddToBalancePageModel extends PrepayPageModel {

    public static final Parcelable.Creator<PrepayAddToBalancePageModel> CREATOR = new Parcelable.Creator<PrepayAddToBalancePageModel>() {

        public PrepayAddToBalancePageModel createModel(Parcel source) {
            return new PrepayAddToBalancePageModel(source);
        }

        public PrepayAddToBalancePageModel[] createModelArray(int size) {
            return new PrepayAddToBalancePageModel[size];
        }

        @Override
        public PrepayAddToBalancePageModel createFromParcel(Parcel source) {
            return createModel(source);
        }

        @Override
        public PrepayAddToBalancePageModel[] newArray(int size) {
            return createModelArray(size);
        }
    };

    /**
     * Private and without accessors, so pageHeader only gets a value in the Parcel constructor.
     */
    private String pageHeader;
    private String balanceInfo;
    


    /**
     * @return the balanceInfo
     */
    public String getBalanceInfo() {
        return balanceInfo;
    }


    /**
     * @param balanceInfo the balanceInfo to set
     */
    public void setBalanceInfo(String balanceInfo) {
        this.balanceInfo = balanceInfo;
    }


    /**
     * Passes the code and message to PrepayPageModel. pageHeader and balanceInfo stay null until
     * they are set.
     */
    public PrepayAddToBalancePageModel(String responseCode, String displayMessage) {
        super(responseCode, displayMessage);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two strings follow the superclass state in the same order the Parcel constructor
        // reads them. Either may be null.
        super.writeToParcel(dest, flags);
        dest.writeString(this.pageHeader);
        dest.writeString(this.balanceInfo);
    }

    protected PrepayAddToBalancePageModel(Parcel in) {
        // super(in) must consume exactly what super.writeToParcel wrote, or pageHeader and
        // balanceInfo would be read from the wrong place.
        super(in);
        this.pageHeader = in.readString();
        this.balanceInfo = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }


}

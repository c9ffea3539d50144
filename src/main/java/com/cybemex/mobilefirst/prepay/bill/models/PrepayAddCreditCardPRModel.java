/*
 * Page model for adding a credit card that adds no fields to PrepayPageModel. Its parcel form is
 * exactly the superclass's, and CREATOR rebuilds the data as this subtype.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayAddCreditCardPRModel extends PrepayPageModel {

    public PrepayAddCreditCardPRModel(String pageType, String title) {
        super(pageType, title);

    }

    protected PrepayAddCreditCardPRModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<PrepayAddCreditCardPRModel> CREATOR = new Parcelable.Creator<PrepayAddCreditCardPRModel>() {
        @Override
        public PrepayAddCreditCardPRModel createFromParcel(Parcel in) {
            return new PrepayAddCreditCardPRModel(in);
        }

        @Override
        public PrepayAddCreditCardPRModel[] newArray(int size) {
            return new PrepayAddCreditCardPRModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing beyond the superclass is written, which matches the Parcel constructor that only
        // calls super(in).
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

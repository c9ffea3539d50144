/*
 * Holds two saved flags, one for the payment and one for the card, plus an ActionMapModel. It
 * carries them through an Android Parcel as two bytes followed by the nested parcelable.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;

public class SavePaymentStatusMapModel implements Parcelable {
    private boolean paymentSaved;
    private boolean cardSaved;
    private ActionMapModel actionMap;


    /**
     * Leaves both flags false and actionMap null. No setters are shown, so any other values come
     * from the Parcel constructor.
     */
    public SavePaymentStatusMapModel(){

    }

    public SavePaymentStatusMapModel(Parcel in) {
        // Any nonzero byte reads as true. The two flags must be read in the same order
        // writeToParcel writes them, or their values silently swap.
        paymentSaved = in.readByte() != 0;
        cardSaved = in.readByte() != 0;
        actionMap = in.readParcelable(ActionMapModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SavePaymentStatusMapModel> CREATOR = new Creator<SavePaymentStatusMapModel>() {
        @Override
        public SavePaymentStatusMapModel createFromParcel(Parcel in) {
            return new SavePaymentStatusMapModel(in);
        }

        @Override
        public SavePaymentStatusMapModel[] newArray(int size) {
            return new SavePaymentStatusMapModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (paymentSaved ? 1 : 0));
        dest.writeByte((byte) (cardSaved ? 1 : 0));
        dest.writeParcelable(actionMap, flags);
    }
}

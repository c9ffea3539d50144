/*
 * Holds the choices offered for picking a payment amount: a type string, a list of option models,
 * and a label that is set only after construction. It is Parcelable and writes type, label, then
 * the options as a typed list. The parcel constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PaymentAmountSelectionModel implements Parcelable {
    private String type;
    private ArrayList<PaymentAmountSelectionOptionModel> options;
    private String label;

    /**
     * The label is not taken here and stays null until setLabel runs. The options list is stored
     * as passed, not copied.
     */
    public PaymentAmountSelectionModel(String type, ArrayList<PaymentAmountSelectionOptionModel> options) {
        this.type = type;
        this.options = options;
    }

    protected PaymentAmountSelectionModel(Parcel in) {
        type = in.readString();
        // The label is read second because writeToParcel writes it before the options; swapping
        // either side shifts the data.
        label = in.readString();
        options = in.createTypedArrayList(PaymentAmountSelectionOptionModel.CREATOR);
    }

    public static final Creator<PaymentAmountSelectionModel> CREATOR = new Creator<PaymentAmountSelectionModel>() {
        @Override
        public PaymentAmountSelectionModel createFromParcel(Parcel in) {
            return new PaymentAmountSelectionModel(in);
        }

        @Override
        public PaymentAmountSelectionModel[] newArray(int size) {
            return new PaymentAmountSelectionModel[size];
        }
    };

    public String getType() {
        return type;
    }

    public ArrayList<PaymentAmountSelectionOptionModel> getOptions() {
        // Returns the stored list, so edits made by the caller change this model.
        return options;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(label);
        dest.writeTypedList(options);
    }
}

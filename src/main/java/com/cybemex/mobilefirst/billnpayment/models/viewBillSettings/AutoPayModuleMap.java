/*
 * Pairs a module key string with a saved payment method object and makes them Parcelable. Both
 * fields are final and assigned only in the Parcel constructor, so instances come from CREATOR
 * reading a Parcel. writeToParcel writes the key and then the payment method, the order the
 * constructor reads them.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

public class AutoPayModuleMap implements Parcelable {

    private final String moduleKey;
    private final AutoPaySavedPaymentMethod savedPaymentMethod;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(moduleKey);
        dest.writeParcelable(savedPaymentMethod, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected AutoPayModuleMap(Parcel in) {
        moduleKey = in.readString();
        savedPaymentMethod = in.readParcelable(AutoPaySavedPaymentMethod.class.getClassLoader());
    }

    public static final Creator<AutoPayModuleMap> CREATOR = new Creator<AutoPayModuleMap>() {
        @Override
        public AutoPayModuleMap createFromParcel(Parcel in) {
            return new AutoPayModuleMap(in);
        }

        @Override
        public AutoPayModuleMap[] newArray(int size) {
            return new AutoPayModuleMap[size];
        }
    };
}

/*
 * Parcelable holder for a map from string keys to OpenPageAction, created empty. Its parcel form
 * carries no data: writeToParcel writes nothing and the Parcel constructor reads nothing. An
 * instance rebuilt through CREATOR therefore starts with a new, empty map.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.HashMap;
import java.util.Map;

public class PrepayAddCCModuleModel implements Parcelable {

    private Map<String, OpenPageAction> buttonMap = new HashMap<String, OpenPageAction>();

    protected PrepayAddCCModuleModel(Parcel in) {
    }

    public static final Creator<PrepayAddCCModuleModel> CREATOR = new Creator<PrepayAddCCModuleModel>() {
        @Override
        public PrepayAddCCModuleModel createFromParcel(Parcel in) {
            return new PrepayAddCCModuleModel(in);
        }

        @Override
        public PrepayAddCCModuleModel[] newArray(int size) {
            return new PrepayAddCCModuleModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero reports no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

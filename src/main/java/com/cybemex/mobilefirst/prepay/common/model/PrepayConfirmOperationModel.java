/*
 * A ConfirmOperation, built from a message, a title and two button actions, that also carries a
 * string-to-string analytics map through a Parcel.
 */
package com.cybemex.mobilefirst.prepay.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;

import java.util.HashMap;
import java.util.Map;

public class PrepayConfirmOperationModel extends ConfirmOperation {

    private Map<String,String> analyticsData;

    public Map<String,String> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String,String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    public PrepayConfirmOperationModel(String message, String title, Action primaryButton, Action otherButton){
        super(message,title,primaryButton,otherButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);
        // Appended after the superclass fields. The reader calls super(in) first and only then
        // reads this map.
        dest.writeMap(analyticsData);
    }

    protected PrepayConfirmOperationModel(Parcel in) {
        super(in);
        // The reader always creates a fresh map before filling it, so an unparcelled object always
        // has a non-null map. An object built by the public constructor starts with null until
        // setAnalyticsData is called.
        analyticsData = new HashMap<>();
        in.readMap(analyticsData, String.class.getClassLoader());
    }

    public static final Parcelable.Creator<PrepayConfirmOperationModel> CREATOR = new Parcelable.Creator<PrepayConfirmOperationModel>() {
        @Override
        public PrepayConfirmOperationModel createFromParcel(Parcel source) {
            return new PrepayConfirmOperationModel(source);
        }

        @Override
        public PrepayConfirmOperationModel[] newArray(int size) {
            return new PrepayConfirmOperationModel[size];
        }
    };
}

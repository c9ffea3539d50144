/*
 * A Parcelable holder for an mtn, a nickname, a device label and a selected flag. Its only
 * constructor takes a Parcel, so instances come from CREATOR. The fields are written and read in
 * that same order.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

public class IntlPlanPickDeviceMtnDetailsModel implements Parcelable {
    private String mtn;
    private String nickName;
    private String deviceLabel;
    private boolean selected;

    protected IntlPlanPickDeviceMtnDetailsModel(Parcel in) {
        mtn = in.readString();
        nickName = in.readString();
        deviceLabel = in.readString();
        // The boolean travels as a byte. writeToParcel writes 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mtn);
        dest.writeString(nickName);
        dest.writeString(deviceLabel);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<IntlPlanPickDeviceMtnDetailsModel> CREATOR = new Creator<IntlPlanPickDeviceMtnDetailsModel>() {
        @Override
        public IntlPlanPickDeviceMtnDetailsModel createFromParcel(Parcel in) {
            return new IntlPlanPickDeviceMtnDetailsModel(in);
        }

        @Override
        public IntlPlanPickDeviceMtnDetailsModel[] newArray(int size) {
            return new IntlPlanPickDeviceMtnDetailsModel[size];
        }
    };
}

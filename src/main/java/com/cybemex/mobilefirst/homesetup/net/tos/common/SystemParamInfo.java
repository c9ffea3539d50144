/*
 * Holds the selfInstallNextStep string map that Gson reads from JSON. Its Parcelable side writes
 * and reads nothing.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class SystemParamInfo implements Parcelable {

    @SerializedName("selfInstallNextStep")
    @Expose
    private Map<String, String> selfInstallNextStep;

    /**
     * Public no-argument constructor, which Gson can use to create the object before filling the
     * map.
     */
    public SystemParamInfo() {
    }

    /**
     * Reads nothing, matching the empty writeToParcel, so an instance built here has
     * selfInstallNextStep null.
     */
    protected SystemParamInfo(Parcel in) {
    }

    public static final Creator<SystemParamInfo> CREATOR = new Creator<SystemParamInfo>() {
        @Override
        public SystemParamInfo createFromParcel(Parcel in) {
            return new SystemParamInfo(in);
        }

        @Override
        public SystemParamInfo[] newArray(int size) {
            return new SystemParamInfo[size];
        }
    };

    public Map<String, String> getSelfInstallNextStep() {
        return selfInstallNextStep;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}

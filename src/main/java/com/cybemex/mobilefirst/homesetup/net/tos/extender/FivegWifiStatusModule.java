/*
 * Holds timer settings and a map of button actions keyed by string, all bound by Gson from JSON.
 * The timer settings are interval, total and remaining time as ints, plus a clear-timer flag.
 * Across a Parcel, the constructor and writeToParcel move the three ints and then the flag, in
 * that order.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.extender;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;

import java.util.Map;

public class FivegWifiStatusModule implements Parcelable {

    @Expose
    @SerializedName("intervalTime")
    private int intervalTime;
    @Expose
    @SerializedName("totalTime")
    private int totalTime;
	@Expose
	@SerializedName("timeRemaining")
	private int timeRemaining;

    @Expose
    @SerializedName("clearTimer")
    private boolean clearTimer;

    /**
     * The JSON key is the capitalised ButtonMap. Gson matches names case-sensitively, so a
     * lowercase buttonMap key would not bind to this field.
     */
    @Expose
    @SerializedName("ButtonMap")
    private Map<String, HomesetupActionMapModel> buttonMap;

    protected FivegWifiStatusModule(Parcel in) {
        intervalTime = in.readInt();
        totalTime = in.readInt();
        timeRemaining = in.readInt();
        // The flag travels as a single byte. Zero reads back as false, and any nonzero byte, such
        // as the 1 written for true, reads back as true.
        if (in.readByte() == 0) {
            clearTimer = false;
        } else {
            clearTimer = true;
        }
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public int getTimeRemaining() {
        return timeRemaining;
    }

    public boolean getClearTimer () {
        return clearTimer;
    }

    public Map<String, HomesetupActionMapModel> getButtonMap() {
        return buttonMap;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the constructor: intervalTime, totalTime, timeRemaining, then the
        // flag byte.
        dest.writeInt(intervalTime);
        dest.writeInt(totalTime);
        dest.writeInt(timeRemaining);
        dest.writeByte((byte) (clearTimer ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FivegWifiStatusModule> CREATOR = new Creator<FivegWifiStatusModule>() {
        @Override
        public FivegWifiStatusModule createFromParcel(Parcel in) {
            return new FivegWifiStatusModule(in);
        }

        @Override
        public FivegWifiStatusModule[] newArray(int size) {
            return new FivegWifiStatusModule[size];
        }
    };
}

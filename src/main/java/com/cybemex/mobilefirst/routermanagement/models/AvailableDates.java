/*
 * A Parcelable holding a start time, an end time and a disabled flag, used as the element type of
 * AvailableDatesSubModel's typed list.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AvailableDates implements Parcelable{

    String startTime;
    String endTime;
    boolean disabled;
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * Reads start, end, then the flag byte in writeToParcel order; any non-zero byte means
     * disabled.
     */
    public AvailableDates(Parcel parcel) {
        startTime = parcel.readString();
        endTime = parcel.readString();
        disabled = parcel.readByte() != 0;
    }

    /**
     * For callers that fill values through setters; the fields start as null, null and false.
     */
    public AvailableDates() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(startTime);
        dest.writeString(endTime);
        // The flag is stored as one byte, 1 for true and 0 for false, matching the non-zero check
        // in the reader.
        dest.writeByte((byte) (disabled ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AvailableDates> CREATOR = new Creator<AvailableDates>() {
        @Override
        public AvailableDates createFromParcel(Parcel in) {
            return new AvailableDates(in);
        }

        @Override
        public AvailableDates[] newArray(int size) {
            return new AvailableDates[size];
        }
    };
}

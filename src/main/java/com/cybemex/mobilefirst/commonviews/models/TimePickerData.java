/*
 * Immutable settings for a time picker: a 24-hour format flag, a request id, an initial hour and
 * minute, and an analog-picker flag. The values are set once in the constructor and carried as a
 * Parcelable. writeToParcel and the protected Parcel constructor must keep the same field order,
 * with booleans as one byte and ints as four.
 */
package com.cybemex.mobilefirst.commonviews.models;

import android.os.Parcel;
import android.os.Parcelable;

public class TimePickerData implements Parcelable {
    private final boolean is24HourFormat;
    private final int requestId;
    private final int hour;
    private final int minute;
    private final boolean analogPicker;

    /**
     * hour and minute are stored as given with no range check, so a caller that passes 25 or -1
     * gets exactly that back from getHour or getMinute.
     */
    public TimePickerData(boolean is24HourFormat, int requestId, int hour, int minute, boolean analogPicker) {
        this.is24HourFormat = is24HourFormat;
        this.requestId = requestId;
        this.hour = hour;
        this.minute = minute;
        this.analogPicker = analogPicker;
    }

    public boolean is24HourFormat() {
        return is24HourFormat;
    }

    public int getRequestId() {
        return requestId;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public boolean isAnalogPicker() {
        return analogPicker;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is flag, requestId, hour, minute, flag, and the reading constructor
        // mirrors it; a mismatch would shift every later value.
        dest.writeByte(this.is24HourFormat ? (byte) 1 : (byte) 0);
        dest.writeInt(this.requestId);
        dest.writeInt(this.hour);
        dest.writeInt(this.minute);
        dest.writeByte(this.analogPicker ? (byte) 1 : (byte) 0);
    }

    protected TimePickerData(Parcel in) {
        // Any non-zero byte reads as true, matching the 1 or 0 written by writeToParcel.
        this.is24HourFormat = in.readByte() != 0;
        this.requestId = in.readInt();
        this.hour = in.readInt();
        this.minute = in.readInt();
        this.analogPicker = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TimePickerData> CREATOR = new Parcelable.Creator<TimePickerData>() {
        @Override
        public TimePickerData createFromParcel(Parcel source) {
            return new TimePickerData(source);
        }

        @Override
        public TimePickerData[] newArray(int size) {
            return new TimePickerData[size];
        }
    };
}

/*
 * Carries the autopay status text, a message, heading and description fixed at construction, plus
 * a mutable autopay flag. The flag is the only field that changes after creation, and it travels
 * through the parcel as a single byte after the three strings.
 */
package com.cybemex.mobilefirst.billnpayment.models.AchAccount;

import android.os.Parcel;
import android.os.Parcelable;

public class AutoPayStatusMap implements Parcelable {



    /**
     * Final, so these three strings are set once by a constructor; heading and description have no
     * getters here but are still parcelled.
     */
    private final String message;
    private final String heading;
    private final String description;

    private boolean autoPayEnabled;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(heading);
        dest.writeString(description);
        // 1 means enabled and 0 disabled; the parcel constructor turns any non-zero byte back into
        // true.
        dest.writeByte((byte) (autoPayEnabled ? 1 : 0));
    }

    public AutoPayStatusMap(String message, String heading, String description) {
        this.message = message;
        this.heading = heading;
        this.description = description;
    }

    /**
     * Reads message, heading, description and the autopay flag in the same order writeToParcel writes them.
     */
    protected AutoPayStatusMap(Parcel in) {
        message = in.readString();
        heading = in.readString();
        description = in.readString();
        autoPayEnabled = in.readByte() != 0;
    }

    public String getMessage() {
        return message;
    }


    public boolean isAutoPayEnabled() {
        return autoPayEnabled;
    }

    /**
     * autoPayEnabled starts false and changes only through this setter or when restored from a parcel.
     */
    public void setAutoPayEnabled(boolean autoPayEnabled) {
        this.autoPayEnabled = autoPayEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AutoPayStatusMap> CREATOR = new Creator<AutoPayStatusMap>() {
        @Override
        public AutoPayStatusMap createFromParcel(final Parcel source) {
            return new AutoPayStatusMap(source);
        }

        @Override
        public AutoPayStatusMap[] newArray(final int size) {
            return new AutoPayStatusMap[size];
        }
    };
}

/*
 * Wrapper that Gson fills from a "fivegBleUuid" object. It nests the parsed FivegBleUuid_ as a
 * Parcelable when parcelled, and its one getter hands that inner object to callers.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.btreceiver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FivegBleUuid implements Parcelable {
    @Expose
    @SerializedName("fivegBleUuid")
    private FivegBleUuid_ fivegBleUuid;

    public FivegBleUuid_ getFivegBleUuid() {
        return fivegBleUuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeParcelable stores the inner object's class name along with its contents, and a null
        // inner object is written as null.
        out.writeParcelable(this.fivegBleUuid, flags);
    }

    protected FivegBleUuid(Parcel in) {
        // FivegBleUuid_'s class loader resolves the stored class name; the result is null if null
        // was written.
        this.fivegBleUuid = in.readParcelable(FivegBleUuid_.class.getClassLoader());
    }

    public static final Creator<FivegBleUuid> CREATOR = new Creator() {
        @Override
        public FivegBleUuid createFromParcel(Parcel source) {
            return createInstance(source);
        }

        @Override
        public FivegBleUuid[] newArray(int size) {
            return createArray(size);
        }

        public FivegBleUuid createInstance(Parcel source) {
            return new FivegBleUuid(source);
        }

        public FivegBleUuid[] createArray(int size) {
            return new FivegBleUuid[size];
        }
    };
}

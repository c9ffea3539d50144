/*
 * Wraps a single UUID string that Gson reads from the "uuid" key. It parcels that string alone,
 * and FivegBleUuid_ uses its CREATOR to rebuild lists of these objects.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.btreceiver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BleAdv implements Parcelable {

    @Expose
    @SerializedName("uuid")
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        
        // The constructor reads this one string back, and a null uuid survives the round trip as
        // null.
        out.writeString(this.uuid);
    }

    protected BleAdv(Parcel in) {
        
        this.uuid = in.readString();
    }

    /**
     * FivegBleUuid_ passes this CREATOR to createTypedArrayList, so each list element is built
     * here through the protected constructor.
     */
    public static final Creator<BleAdv> CREATOR = new Creator() {
        
        @Override
        public BleAdv createFromParcel(Parcel source) {
            return createInstance(source);
        }

        @Override
        public BleAdv[] newArray(int size) {
            return createArray(size);
        }

        public BleAdv createInstance(Parcel source) {
            return new BleAdv(source);
        }

        public BleAdv[] createArray(int size) {
            return new BleAdv[size];
        }
    };
}

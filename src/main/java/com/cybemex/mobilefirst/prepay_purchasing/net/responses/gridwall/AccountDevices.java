/*
 * Carries a device name and SKU between Android components as a Parcelable. writeToParcel writes
 * deviceName and then sku, and the Parcel constructor reads them back in that same order. The two
 * methods must therefore change together.
 */
package com.cybemex.mobilefirst.prepay_purchasing.net.responses.gridwall;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountDevices implements Parcelable {
    private String deviceName;
    private String sku;

    protected AccountDevices(Parcel in) {
        deviceName  = in.readString();
        sku         = in.readString();
    }

    /**
     * CREATOR is the static field Android's Parcel machinery looks up to rebuild single instances
     * and arrays of this class.
     */
    public static final Parcelable.Creator<AccountDevices> CREATOR = new Parcelable.Creator<AccountDevices>() {
        public AccountDevices createFromParcel(Parcel in) { return new AccountDevices(in); }
        public AccountDevices[] newArray(int size) { return new AccountDevices[size]; }
    };

    /**
     * Only the name has a getter; sku travels through the parcel but cannot be read from outside
     * this class.
     */
    public String getDeviceName() {
        return deviceName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceName);
        dest.writeString(sku);
    }
}

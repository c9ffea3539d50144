/*
 * Carries the ordered list of BillSettingLink entries for a settings section. The list is
 * parcelled with ParcelableExtensor.write and restored with ParcelableExtensor.read, so both
 * directions must keep using that helper pair for the stream to line up.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.List;

public class BillSettingsModule implements Parcelable {
    public static final Creator<BillSettingsModule> CREATOR = new Creator<BillSettingsModule>() {
        @Override
        public BillSettingsModule createFromParcel(Parcel in) {
            return new BillSettingsModule(in);
        }

        @Override
        public BillSettingsModule[] newArray(int size) {
            return new BillSettingsModule[size];
        }
    };

    private List<BillSettingLink> links;

    public BillSettingsModule(List<BillSettingLink> links) {
        this.links = links;
    }

    public BillSettingsModule(Parcel in) {
        // Passes the BillSettingLink class loader so the helper can recreate each element of the
        // list.
        links = ParcelableExtensor.read(in, BillSettingLink.class.getClassLoader());
    }

    /**
     * Returns the stored list itself, the same object given to the constructor or read from the
     * Parcel.
     */
    public List<BillSettingLink> getLinks() {
        return links;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableExtensor.write(dest, flags, links);
    }
}

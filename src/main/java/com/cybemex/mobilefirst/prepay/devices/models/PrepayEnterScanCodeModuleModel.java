/*
 * A scan-code module entry that adds an image URL and an enabled flag to the heading held by
 * PrepayModuleListModel, and parcels both after the inherited fields.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleListModel;

public class PrepayEnterScanCodeModuleModel extends PrepayModuleListModel {

    private String imageUrl;
    private boolean enabled;

    public PrepayEnterScanCodeModuleModel(String heading, String imageUrl, boolean enabled) {
        // Only the heading is forwarded; the second superclass argument is always null for entries
        // built with this constructor.
        super(heading, null);

        this.imageUrl = imageUrl;
        this.enabled = enabled;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.imageUrl);
        // The boolean is stored as an int, 1 for true and 0 for false; the reader treats any
        // non-zero value as true.
        dest.writeInt(this.enabled ? 1 : 0);
    }

    protected PrepayEnterScanCodeModuleModel(Parcel in) {
        super(in);
        // Reads mirror writeToParcel: the superclass first, then imageUrl, then the flag.
        this.imageUrl = in.readString();
        this.enabled = in.readInt() != 0;
    }

    public static final Parcelable.Creator<PrepayEnterScanCodeModuleModel> CREATOR = new Parcelable.Creator<PrepayEnterScanCodeModuleModel>() {
        @Override
        public PrepayEnterScanCodeModuleModel createFromParcel(Parcel source) {
            return new PrepayEnterScanCodeModuleModel(source);
        }

        @Override
        public PrepayEnterScanCodeModuleModel[] newArray(int size) {
            return new PrepayEnterScanCodeModuleModel[size];
        }
    };
}

/*
 * Extends the shared action-map model with one extra string, deviceCategoriesToShow, and carries
 * it through Android parceling. writeToParcel appends the string after everything the parent
 * writes, and the Parcel constructor reads it back at that same position, so the two must change
 * together.
 */
package com.cybemex.mobilefirst.visitus.models.gridwall;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;

/** Maps the buttons of the gridwall to deviceCategory ids */
public class GridwallActionMapModel extends ActionMapModel {
    private String deviceCategoriesToShow;

    public GridwallActionMapModel(String pageType) {
        super(pageType);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(deviceCategoriesToShow);
    }

    protected GridwallActionMapModel(Parcel in) {
        super(in);
        // Read only after super(in) has consumed the parent's fields, matching where writeToParcel
        // put it.
        deviceCategoriesToShow = in.readString();
    }

    public static final Parcelable.Creator<GridwallActionMapModel> CREATOR = new Parcelable
            .Creator<GridwallActionMapModel>() {
        @Override
        public GridwallActionMapModel createFromParcel(Parcel source) {
            return new GridwallActionMapModel(source);
        }

        @Override
        public GridwallActionMapModel[] newArray(int size) {
            return new GridwallActionMapModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDeviceCategoriesToShow() {
        return deviceCategoriesToShow;
    }

    public void setDeviceCategoriesToShow(String deviceCategoriesToShow) {
        this.deviceCategoriesToShow = deviceCategoriesToShow;
    }
}

/*
 * Extends the shared action map with a string naming the device categories to show, and adds that
 * string to the parcel after the superclass's fields. The string constructor forwards its argument
 * to the base and leaves the categories null until setDeviceCategoriesToShow is called.
 * ShopGridWallResponseModel reads lists of these through CREATOR, so the write order and the read
 * order here must stay in step.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.gridwall;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;

public class GridwallActionMapModel extends ActionMapModel {
    public static final Parcelable.Creator<GridwallActionMapModel> CREATOR =
            new Parcelable.Creator() {
                @Override public Object createFromParcel(Parcel source) {
                    return readFromParcel(source);
                }

                @Override public Object[] newArray(int size) {
                    return newArrayOf(size);
                }

                public GridwallActionMapModel readFromParcel(Parcel source) {
                    return new GridwallActionMapModel(source);
                }

                public GridwallActionMapModel[] newArrayOf(int size) {
                    return new GridwallActionMapModel[size];
                }
            };

    public GridwallActionMapModel(String cancelPendingActivation) {
        super(cancelPendingActivation);
    }

    private String deviceCategoriesToShow;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.deviceCategoriesToShow);
    }

    protected GridwallActionMapModel(Parcel in) {
        super(in);
        // The categories are read last to match writeToParcel, which writes them after the base
        // action map fields.
        this.deviceCategoriesToShow = in.readString();
    }

    public String getDeviceCategoriesToShow() {
        return deviceCategoriesToShow;
    }

    public void setDeviceCategoriesToShow(String deviceCategoriesToShow) {
        this.deviceCategoriesToShow = deviceCategoriesToShow;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

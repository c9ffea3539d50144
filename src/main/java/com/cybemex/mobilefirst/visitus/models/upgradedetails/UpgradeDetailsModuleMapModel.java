/*
 * Wraps the upgrade device details in a Parcelable holder so they can travel inside
 * UpgradeDetailsResponseModel. Its only state is that one nested model, written with
 * writeParcelable and read back with readParcelable, so null stays null.
 */
package com.cybemex.mobilefirst.visitus.models.upgradedetails;

import android.os.Parcel;
import android.os.Parcelable;


/**
 * Module map of the upgrade details page; it holds the details of the device to upgrade.
 */
public class UpgradeDetailsModuleMapModel implements Parcelable {

    public static final Parcelable.Creator<UpgradeDetailsModuleMapModel> CREATOR =
            new Parcelable.Creator<UpgradeDetailsModuleMapModel>() {
                public UpgradeDetailsModuleMapModel createFromParcel(Parcel source) {
                    return new UpgradeDetailsModuleMapModel(source);
                }

                public UpgradeDetailsModuleMapModel[] newArray(int size) {
                    return new UpgradeDetailsModuleMapModel[size];
                }
            };
    private UpgradeDeviceDetailsModel deviceDetails;

    public UpgradeDetailsModuleMapModel() {
    }

    protected UpgradeDetailsModuleMapModel(Parcel in) {
        // No super(in) call because this class implements Parcelable directly and has no parent
        // fields to read.
        this.deviceDetails = in.readParcelable(UpgradeDeviceDetailsModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns zero: no special content such as file descriptors is declared for this holder.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.deviceDetails, flags);
    }

    public UpgradeDeviceDetailsModel getDeviceDetails() {
        return deviceDetails;
    }

    public void setDeviceDetails(UpgradeDeviceDetailsModel deviceDetails) {
        this.deviceDetails = deviceDetails;
    }
}

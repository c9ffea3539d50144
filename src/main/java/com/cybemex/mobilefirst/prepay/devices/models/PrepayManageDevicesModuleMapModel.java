/*
 * Groups the two modules of the manage-devices page, the feature-links module and the info module,
 * into one Parcelable that PrepayManageDevicesModel carries as its moduleMap. It has no parent
 * class, so its parcel form is just the two nested parcelables written one after the other.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayManageDevicesModuleMapModel implements Parcelable
{

    PrepayManageDevicesFeatureLinksModel featureLinks;
    PrepayManageDevicesInfoPRModel infoPr;

    public PrepayManageDevicesModuleMapModel()
    {
    }

    public PrepayManageDevicesFeatureLinksModel getFeatureLinks()
    {
        return featureLinks;
    }

    public void setFeatureLinks(PrepayManageDevicesFeatureLinksModel featureLinks)
    {
        this.featureLinks = featureLinks;
    }

    public PrepayManageDevicesInfoPRModel getInfoPr()
    {
        return infoPr;
    }

    public void setInfoPr(PrepayManageDevicesInfoPRModel infoPr)
    {
        this.infoPr = infoPr;
    }

    /**
     * Reads featureLinks and then infoPr, the order writeToParcel uses. Reordering only one side
     * would make each read return the other type and fail when it is assigned.
     */
    protected PrepayManageDevicesModuleMapModel(Parcel in) {
        featureLinks = in.readParcelable(PrepayManageDevicesFeatureLinksModel.class.getClassLoader());
        infoPr = in.readParcelable(PrepayManageDevicesInfoPRModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Either child may be null; writeParcelable writes a null marker and readParcelable turns
        // it back into null.
        dest.writeParcelable(featureLinks, flags);
        dest.writeParcelable(infoPr, flags);
    }


    /**
     * readParcelable in PrepayManageDevicesModel finds this CREATOR to rebuild the map from the
     * parcel.
     */
    public static final Creator<PrepayManageDevicesModuleMapModel> CREATOR = new Creator<PrepayManageDevicesModuleMapModel>() {
        @Override
        public PrepayManageDevicesModuleMapModel createFromParcel(Parcel in) {
            return new PrepayManageDevicesModuleMapModel(in);
        }

        @Override
        public PrepayManageDevicesModuleMapModel[] newArray(int size) {
            return new PrepayManageDevicesModuleMapModel[size];
        }
    };
}

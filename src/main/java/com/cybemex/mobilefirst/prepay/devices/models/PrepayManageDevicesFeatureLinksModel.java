/*
 * Wraps a list of ModuleListModel entries as a feature-links module on top of PrepayModuleModel.
 * The list is parcelled after the parent's fields so it can pass through an Android Parcel intact.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.List;

public class PrepayManageDevicesFeatureLinksModel extends PrepayModuleModel
{
    /**
     * Package-private, so classes in this package can reach the list directly as well as through
     * the getter.
     */
    List<ModuleListModel> featureLinks;

    public PrepayManageDevicesFeatureLinksModel()
    {
    }

    public List<ModuleListModel> getFeatureLinks()
    {
        return featureLinks;
    }

    public void setFeatureLinks(List<ModuleListModel> featureLinks)
    {
        this.featureLinks = featureLinks;
    }


    protected PrepayManageDevicesFeatureLinksModel(Parcel in) {
        super(in);
        // Pairs with writeTypedList below and rebuilds each element with ModuleListModel.CREATOR;
        // a null list that was written comes back as null.
        featureLinks = in.createTypedArrayList(ModuleListModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after super so the order matches the constructor, which reads the parent fields
        // first.
        dest.writeTypedList(featureLinks);
    }


    public static final Creator<PrepayManageDevicesFeatureLinksModel> CREATOR = new Creator<PrepayManageDevicesFeatureLinksModel>() {
        @Override
        public PrepayManageDevicesFeatureLinksModel createFromParcel(Parcel in) {
            return new PrepayManageDevicesFeatureLinksModel(in);
        }

        @Override
        public PrepayManageDevicesFeatureLinksModel[] newArray(int size) {
            return new PrepayManageDevicesFeatureLinksModel[size];
        }
    };
}

/*
 * Holds a details list row copied from a module usage model: a title, description, module name,
 * link URL and type, plus the superclass amount shown as the row's right-hand value. It travels in
 * a Parcel, with the five strings written after the superclass data and read back in the same
 * order.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

import unnamed.ModuleUsageModel;

public class PrepayDataHubDetailsListModel extends ModuleListModel {

    /**
     * Only title and type have getters here; the other three values are kept and passed along only
     * through the Parcel.
     */
    private String title,description,moduleName,linkUrl,type;

    /**
     * description and linkUrl are filled from the source's getLogoImage and getUsageImg, not from
     * getters of matching names.
     */
    public PrepayDataHubDetailsListModel(ModuleUsageModel moduleUsageModel) {
        this.title = moduleUsageModel.getUsage();
        this.description=moduleUsageModel.getLogoImage();
        this.moduleName=moduleUsageModel.getModuleName();
        this.linkUrl=moduleUsageModel.getUsageImg();
        this.type=moduleUsageModel.getType();
    }

    public String getTitle() {
        return title;
    }
    public String getType() {
        return type;
    }

    /**
     * The value shown at the right of the row: the module's amount (the entry's "amount"/"value").
     */
    public String getRightMessage() {
        return getAmount();
    }

    /**
     * Reads title, description, moduleName, linkUrl and type after the superclass data, the same
     * order writeToParcel uses.
     */
    protected PrepayDataHubDetailsListModel(Parcel in) {
        super(in);
        title = in.readString();
        description = in.readString();
        moduleName = in.readString();
        linkUrl = in.readString();
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(moduleName);
        dest.writeString(linkUrl);
        dest.writeString(type);

    }

    @Override
    public int describeContents() {
        // 0 means none of the written fields are file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field to rebuild rows of this type from a Parcel.
     */
    public static final Parcelable.Creator<PrepayDataHubDetailsListModel> CREATOR = new Parcelable.Creator<PrepayDataHubDetailsListModel>() {
        @Override
        public PrepayDataHubDetailsListModel createFromParcel(Parcel in) {
            return new PrepayDataHubDetailsListModel(in);
        }

        @Override
        public PrepayDataHubDetailsListModel[] newArray(int size) {
            return new PrepayDataHubDetailsListModel[size];
        }
    };
}

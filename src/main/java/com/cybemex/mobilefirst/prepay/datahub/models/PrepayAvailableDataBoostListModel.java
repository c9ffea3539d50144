/*
 * Holds one list row built from a usage progress model, with a title, a subtitle and a progress
 * percentage, and carries it in a Parcel. The constructor copies three values from the source
 * model once. The Parcel constructor and writeToParcel keep the same field order after the
 * superclass data.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

import unnamed.UsageProgressModel;

public class PrepayAvailableDataBoostListModel extends ModuleListModel {

    private String title;
    private String subtitle;
    private int progressPercentage;

    /**
     * Copies the values once, so later reassignments inside the source model do not show here.
     */
    public PrepayAvailableDataBoostListModel(UsageProgressModel model) {
        this.title = model.getUsage();
        this.subtitle = model.getProgBarColorCode();
        this.progressPercentage = model.getProgressPercentage();
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getProgressPercentage() {
        return progressPercentage;
    }

    /**
     * Reads the superclass data first, then title, subtitle and percentage, in the order
     * writeToParcel writes them.
     */
    protected PrepayAvailableDataBoostListModel(Parcel in) {
        super(in);
        title = in.readString();
        subtitle = in.readString();
        progressPercentage = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeInt(progressPercentage);
    }

    @Override
    public int describeContents() {
        // 0 means none of the written fields are file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field to rebuild rows, including the rows read back through
     * createTypedArrayList in the module model.
     */
    public static final Parcelable.Creator<PrepayAvailableDataBoostListModel> CREATOR = new Parcelable.Creator<PrepayAvailableDataBoostListModel>() {
        @Override
        public PrepayAvailableDataBoostListModel createFromParcel(Parcel in) {
            return new PrepayAvailableDataBoostListModel(in);
        }

        @Override
        public PrepayAvailableDataBoostListModel[] newArray(int size) {
            return new PrepayAvailableDataBoostListModel[size];
        }
    };

}

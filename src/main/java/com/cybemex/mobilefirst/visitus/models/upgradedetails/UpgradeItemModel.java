/*
 * Holds one title and value pair and passes it between Android components as a Parcelable. The
 * parcel constructor and writeToParcel handle the two strings in the same order.
 */
package com.cybemex.mobilefirst.visitus.models.upgradedetails;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One title and value row of the device upgrade details.
 */
public class UpgradeItemModel implements Parcelable {

    private String title;
    private String value;

    public static final Parcelable.Creator<UpgradeItemModel> CREATOR = new Parcelable.Creator<UpgradeItemModel>() {
        @Override
        public UpgradeItemModel createFromParcel(Parcel source) {
            return new UpgradeItemModel(source);
        }

        @Override
        public UpgradeItemModel[] newArray(int size) {
            return new UpgradeItemModel[size];
        }
    };

    public UpgradeItemModel() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them, title first and then value. Swapping
     * either side would swap the two strings on arrival.
     */
    protected UpgradeItemModel(Parcel in) {
        title = in.readString();
        value = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        // Zero, since the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(value);
    }
}

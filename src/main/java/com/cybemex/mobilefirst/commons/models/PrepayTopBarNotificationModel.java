/*
 * TopBarNotificationModel subclass that adds no state: both ways of constructing it and
 * writeToParcel defer entirely to the parent. Its own CREATOR is what makes a parcel rebuild come
 * back as this subclass rather than as the parent.
 */
package com.cybemex.mobilefirst.commons.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.ubiquitous.models.TopBarNotificationModel;

import unnamed.ButtonActionInfo;

public class PrepayTopBarNotificationModel extends TopBarNotificationModel {

    public PrepayTopBarNotificationModel(ButtonActionInfo data) {
        super(data);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
    }

    public static final Parcelable.Creator<PrepayTopBarNotificationModel> CREATOR = new Parcelable.Creator<PrepayTopBarNotificationModel>() {
        @Override
        public PrepayTopBarNotificationModel createFromParcel(Parcel in) {
            return new PrepayTopBarNotificationModel(in);
        }

        @Override
        public PrepayTopBarNotificationModel[] newArray(int size) {
            return new PrepayTopBarNotificationModel[size];
        }
    };

    protected PrepayTopBarNotificationModel(Parcel in) {
        super(in);
    }

    /**
     * Always 0, meaning the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}

/*
 * Module-side holder for one PrepayProfileDetailsPRModel, parcelled as a single nested Parcelable.
 * The no-argument constructor leaves profileDetails null until it is set. writeToParcel and the
 * Parcel constructor write and read that one object, null included.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayManageProfileModuleModel implements Parcelable {

    PrepayProfileDetailsPRModel profileDetails;

    public PrepayManageProfileModuleModel()
    {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(profileDetails, flags);
    }

    protected PrepayManageProfileModuleModel(Parcel in) {
        // The nested class's loader lets readParcelable find PrepayProfileDetailsPRModel's
        // CREATOR, which rebuilds that object's superclass data, strings and options list.
        profileDetails = in.readParcelable(PrepayProfileDetailsPRModel.class.getClassLoader());
    }

    public static final Creator<PrepayManageProfileModuleModel> CREATOR = new Creator<PrepayManageProfileModuleModel>() {
        @Override
        public PrepayManageProfileModuleModel createFromParcel(Parcel in) {
            return new PrepayManageProfileModuleModel(in);
        }

        @Override
        public PrepayManageProfileModuleModel[] newArray(int size) {
            return new PrepayManageProfileModuleModel[size];
        }
    };


    public PrepayProfileDetailsPRModel getProfileDetails() {
        return profileDetails;
    }

    public void setProfileDetails(PrepayProfileDetailsPRModel profileDetails) {
        this.profileDetails = profileDetails;
    }
}

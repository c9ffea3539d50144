/*
 * Page model for profile setup that adds a user ID, a secondary ID and an email to the common page
 * fields. Built from an existing SetupPageModel, it copies only page type, header and presentation
 * style, leaving the three strings null until set. It parcels the parent's fields first, then the
 * three strings in a fixed order that the Parcel constructor reads back.
 */
package com.cybemex.mobilefirst.setup.models.signup;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

public class ProfileSetupPageModel extends SetupPageModel {

    public static final Parcelable.Creator<ProfileSetupPageModel> CREATOR = new Parcelable.Creator<ProfileSetupPageModel>() {
        @Override
        public ProfileSetupPageModel createFromParcel(Parcel source) {
            return new ProfileSetupPageModel(source);
        }

        @Override
        public ProfileSetupPageModel[] newArray(int size) {
            return new ProfileSetupPageModel[size];
        }
    };
    /**
     * Package-private, so classes in this package can read and write these without going through
     * the setters.
     */
    String userID;
    String secondaryId;
    String email;

    public ProfileSetupPageModel(SetupPageModel baseModel) {
        super(baseModel.getPageType(), baseModel.getPageHeader(), baseModel.getPresentationStyle());
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getSecondaryId() {
        return secondaryId;
    }

    public void setSecondaryId(String secondaryId) {
        this.secondaryId = secondaryId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is parent data, user ID, secondary ID, email; since all three are strings,
        // swapping two writes here without swapping the reads would silently exchange their
        // values.
        super.writeToParcel(dest, flags);
        dest.writeString(this.userID);
        dest.writeString(this.secondaryId);
        dest.writeString(this.email);
    }

    protected ProfileSetupPageModel(Parcel in) {
        super(in);
        this.userID = in.readString();
        this.secondaryId = in.readString();
        this.email = in.readString();
    }
}

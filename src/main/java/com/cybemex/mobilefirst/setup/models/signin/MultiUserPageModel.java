/*
 * Extends SetupPageModel with a list of UserDataModel entries for a multi-user page, and parcels
 * that list after the superclass data.
 */
package com.cybemex.mobilefirst.setup.models.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

public class MultiUserPageModel extends SetupPageModel {

    /**
     * Package-private; stays null until setUserDataList runs, because the constructor does not
     * copy it.
     */
    List<UserDataModel> userDataList;

    public MultiUserPageModel(SetupPageModel pageModel) {
        // Copies only the page type, header and presentation style from the given page.
        super(pageModel.getPageType(), pageModel.getPageHeader(), pageModel.getPresentationStyle());
    }

    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // writeTypedList omits class names, so the reader must supply UserDataModel.CREATOR. A
        // null list is written as a marker and read back as null.
        out.writeTypedList(userDataList);
    }

    protected MultiUserPageModel(Parcel in) {
        super(in);
        this.userDataList = in.createTypedArrayList(UserDataModel.CREATOR);
    }

    public static final Parcelable.Creator<MultiUserPageModel> CREATOR = new Parcelable.Creator<MultiUserPageModel>() {
        public MultiUserPageModel createFromParcel(Parcel source) {
            return new MultiUserPageModel(source);
        }

        public MultiUserPageModel[] newArray(int size) {
            return new MultiUserPageModel[size];
        }
    };

    public List<UserDataModel> getUserDataList() {
        return userDataList;
    }

    public void setUserDataList(List<UserDataModel> userDataList) {
        this.userDataList = userDataList;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

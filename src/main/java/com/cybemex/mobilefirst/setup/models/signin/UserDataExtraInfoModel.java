/*
 * Parcelable holder for four strings describing one user (mdn, userName, imageName and nickname),
 * used as the extraInfo of UserDataModel. writeToParcel and the Parcel constructor must handle the
 * four strings in the same order, or values land in the wrong fields.
 */
package com.cybemex.mobilefirst.setup.models.signin;

import android.os.Parcel;
import android.os.Parcelable;

public class UserDataExtraInfoModel implements Parcelable {
    /**
     * Package-private fields; only mdn and nickname have getters.
     */
    String mdn;
    String userName;
    String imageName;
    String nickname;

    public UserDataExtraInfoModel(String mdn, String userName, String imageName,String nickname) {
        this.mdn = mdn;
        this.userName = userName;
        this.imageName = imageName;
        this.nickname = nickname;
    }

    public String getMdn() {
        return mdn;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Any of the four may be null, and writeString and readString carry a null through unchanged.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.mdn);
        out.writeString(this.userName);
        out.writeString(this.imageName);
        out.writeString(this.nickname);
    }

    protected UserDataExtraInfoModel(Parcel in) {
        this.mdn = in.readString();
        this.userName = in.readString();
        this.imageName = in.readString();
        this.nickname = in.readString();
    }

    public static final Parcelable.Creator<UserDataExtraInfoModel> CREATOR = new Parcelable.Creator<UserDataExtraInfoModel>() {
        public UserDataExtraInfoModel createFromParcel(Parcel source) {
            return new UserDataExtraInfoModel(source);
        }

        public UserDataExtraInfoModel[] newArray(int size) {
            return new UserDataExtraInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Parcelable holder for the PrepaySecurityQnPRModel that PrepayChangeSecurityQnModel keeps as its
 * module map. It writes only that one object, with no base-class fields. The protected Parcel
 * constructor, reached through CREATOR, reads it back.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayChangeSecurityQnModuleMapModel implements Parcelable
{
    /**
     * Leaves securityQn null until setSecurityQn is called.
     */
    public PrepayChangeSecurityQnModuleMapModel()
    {

    }

    private PrepaySecurityQnPRModel securityQn;

    protected PrepayChangeSecurityQnModuleMapModel(Parcel in) {
        // A null securityQn written by writeToParcel comes back as null.
        this.securityQn = in.readParcelable(PrepaySecurityQnPRModel.class.getClassLoader());
    }

    public PrepaySecurityQnPRModel getSecurityQn()
    {
        return securityQn;
    }

    public void setSecurityQn(PrepaySecurityQnPRModel securityQn)
    {
        this.securityQn = securityQn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.securityQn, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public static final Creator<PrepayChangeSecurityQnModuleMapModel> CREATOR = new Creator<PrepayChangeSecurityQnModuleMapModel>() {
        @Override
        public PrepayChangeSecurityQnModuleMapModel createFromParcel(Parcel source) {
            return new PrepayChangeSecurityQnModuleMapModel(source);
        }

        @Override
        public PrepayChangeSecurityQnModuleMapModel[] newArray(int size) {
            return new PrepayChangeSecurityQnModuleMapModel[size];
        }
    };
}

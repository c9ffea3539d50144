/*
 * Parcelable holder for one security module entry, securityPR, used as the moduleMap of the
 * security response. writeToParcel and the Parcel constructor handle exactly that one field in the
 * same position, so adding a field means adding it to both.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepaySecurityModuleMapModel implements Parcelable {

    PrepaySecurityPRModel securityPR;

    public PrepaySecurityPRModel getSecurityPR() {
        return securityPR;
    }

    public void setSecurityPR(PrepaySecurityPRModel securityPR) {
        this.securityPR = securityPR;
    }

    public PrepaySecurityModuleMapModel() {
        this.securityPR = securityPR;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(securityPR, flags);
    }

    protected PrepaySecurityModuleMapModel(Parcel in) {
        // readParcelable returns null if null was written, so securityPR can be null after
        // unparceling.
        securityPR = in.readParcelable(PrepaySecurityPRModel.class.getClassLoader());
    }


    public static final Creator<PrepaySecurityModuleMapModel> CREATOR
            = new Creator<PrepaySecurityModuleMapModel>() {
        @Override
        public PrepaySecurityModuleMapModel createFromParcel(Parcel in) {
            return new PrepaySecurityModuleMapModel(in);
        }

        @Override
        public PrepaySecurityModuleMapModel[] newArray(int size) {
            return new PrepaySecurityModuleMapModel[size];
        }
    };
}

/*
 * Root of the response models: three strings (page type, action type, app context) filled from
 * JSON by Gson and carried through a Parcel. Subclasses write these three first and read them back
 * first.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("serial")
public class DHCMobileFirstBaseResponseInfo implements Parcelable {
    @SerializedName("pageType")
    private String pageType;

    @SerializedName("actionType")
    private String actionType;

    @SerializedName("appContext")
    private String appContext;

    public String getPageType() {
        return pageType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings are read in the order pageType, actionType, appContext, mirroring writeToParcel.
     */
    protected DHCMobileFirstBaseResponseInfo(Parcel in) {
        pageType = in.readString();
        actionType = in.readString();
        appContext = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(actionType);
        dest.writeString(appContext);
    }

    /**
     * Rebuilds only the base fields; subclasses supply their own CREATOR to restore their extra
     * data.
     */
    public static final Parcelable.Creator<DHCMobileFirstBaseResponseInfo> CREATOR = new Parcelable.Creator<DHCMobileFirstBaseResponseInfo>() {
        public DHCMobileFirstBaseResponseInfo createFromParcel(Parcel source) {
            return new DHCMobileFirstBaseResponseInfo(source);
        }

        public DHCMobileFirstBaseResponseInfo[] newArray(int size) {
            return new DHCMobileFirstBaseResponseInfo[size];
        }
    };
}

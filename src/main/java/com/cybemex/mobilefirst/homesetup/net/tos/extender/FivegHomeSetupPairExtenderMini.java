/*
 * Holds four strings parsed from JSON (pageType, template, message and imageURL) and carries all
 * of them through an Android Parcel. The Parcel constructor reads them in the same order
 * writeToParcel writes them. Since all four are strings, a mismatch in that order would swap
 * values without any error.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.extender;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FivegHomeSetupPairExtenderMini implements Parcelable
{
    @Expose
    @SerializedName("pageType")
    private String pageType;
    @Expose
    @SerializedName("template")
    private String template;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("imageURL")
    private String imageURL;

    /**
     * Reads each string from the parcel's current position. Null values written by writeToParcel
     * come back as null.
     */
    protected FivegHomeSetupPairExtenderMini(Parcel in) {
        this.pageType = in.readString();
        this.template = in.readString();
        this.message = in.readString();
        this.imageURL = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pageType);
        dest.writeString(this.template);
        dest.writeString(this.message);
        dest.writeString(this.imageURL);
    }

    public static final Creator<FivegHomeSetupPairExtenderMini> CREATOR = new Creator<FivegHomeSetupPairExtenderMini>() {
        @Override
        public FivegHomeSetupPairExtenderMini createFromParcel(Parcel source) {
            return new FivegHomeSetupPairExtenderMini(source);
        }

        @Override
        public FivegHomeSetupPairExtenderMini[] newArray(int size) {
            return new FivegHomeSetupPairExtenderMini[size];
        }
    };

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}

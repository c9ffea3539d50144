/*
 * Wraps the single overview object a setup response carries, which Gson reads from JSON under any
 * of five keys and which travels through a Parcel as one nested Parcelable.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FivegHomeSetupOverview;

public class PageMapInfo implements Parcelable {

    /**
     * Any of the five listed keys fills this one field; if several appear, Gson keeps the last one
     * read.
     */
    @SerializedName(value = "fivegHomeSetupOverview", alternate = {"fivegHomeSetupOverviewStepTwo", "fivegHomeSpeedTestResultLearnMore", "geminiFivegCriticalUpdateUpgradeSuccess", "geminiFivegCriticalUpdateUpgradeFail"})
    @Expose
    private FivegHomeSetupOverview fivegHomeSetupOverview;

    public FivegHomeSetupOverview getFivegHomeSetupOverview() {
        return fivegHomeSetupOverview;
    }

    /**
     * Reads back the nested object written by writeParcelable, using FivegHomeSetupOverview's
     * class loader to find its class; a null written there comes back null.
     */
    protected PageMapInfo(Parcel in) {
        fivegHomeSetupOverview = in.readParcelable(FivegHomeSetupOverview.class.getClassLoader());
    }

    public static final Creator<PageMapInfo> CREATOR = new Creator<PageMapInfo>() {
        @Override
        public PageMapInfo createFromParcel(Parcel in) {
            return new PageMapInfo(in);
        }

        @Override
        public PageMapInfo[] newArray(int size) {
            return new PageMapInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(fivegHomeSetupOverview, flags);
    }
}

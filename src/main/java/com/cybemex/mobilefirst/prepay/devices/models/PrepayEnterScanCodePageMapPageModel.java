/*
 * A page entry that adds one string page code to PrepayPageModel and parcels it after the
 * inherited page fields.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayEnterScanCodePageMapPageModel extends PrepayPageModel {
    /**
     * Null until setPageCode runs; writeString and readString carry null through unchanged.
     */
    private String pageCode;

    public PrepayEnterScanCodePageMapPageModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written last so the Parcel constructor can read it after super(in) has consumed the
        // inherited fields; moving it would misalign every value read after it.
        dest.writeString(this.pageCode);
    }

    protected PrepayEnterScanCodePageMapPageModel(Parcel in) {
        super(in);
        this.pageCode = in.readString();
    }

    public static final Parcelable.Creator<PrepayEnterScanCodePageMapPageModel> CREATOR = new Parcelable.Creator<PrepayEnterScanCodePageMapPageModel>() {
        @Override
        public PrepayEnterScanCodePageMapPageModel createFromParcel(Parcel source) {
            return new PrepayEnterScanCodePageMapPageModel(source);
        }

        @Override
        public PrepayEnterScanCodePageMapPageModel[] newArray(int size) {
            return new PrepayEnterScanCodePageMapPageModel[size];
        }
    };
}

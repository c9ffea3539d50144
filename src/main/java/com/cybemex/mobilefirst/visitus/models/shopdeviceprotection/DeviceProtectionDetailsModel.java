/*
 * Extends the shop page model with the agreement HTML of the device protection details page. The
 * HTML travels in a Parcel after the inherited page fields.
 */
package com.cybemex.mobilefirst.visitus.models.shopdeviceprotection;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.PageModel;

/**
 * Details page of the shop device protection: the agreement text as HTML.
 */
public class DeviceProtectionDetailsModel extends PageModel {

    /**
     * Stored as the raw HTML string; nothing here renders, escapes or validates it, and it stays
     * null until setAgreementHtml or unparceling fills it.
     */
    private String agreementHtml;

    public DeviceProtectionDetailsModel(String pageType, String screenHeading, String presentationStyle) {
        super(pageType, screenHeading, presentationStyle);
    }

    protected DeviceProtectionDetailsModel(Parcel in) {
        super(in);
        // Read after the PageModel fields, mirroring writeToParcel, where this string follows
        // super.writeToParcel.
        agreementHtml = in.readString();
    }

    public static final Parcelable.Creator<DeviceProtectionDetailsModel> CREATOR = new Parcelable.Creator<DeviceProtectionDetailsModel>() {
        @Override
        public DeviceProtectionDetailsModel createFromParcel(Parcel in) {
            return new DeviceProtectionDetailsModel(in);
        }

        @Override
        public DeviceProtectionDetailsModel[] newArray(int size) {
            return new DeviceProtectionDetailsModel[size];
        }
    };

    public String getAgreementHtml() {
        return agreementHtml;
    }

    public void setAgreementHtml(String agreementHtml) {
        this.agreementHtml = agreementHtml;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(agreementHtml);
    }
}

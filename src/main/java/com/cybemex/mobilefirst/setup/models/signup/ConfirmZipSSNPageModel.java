/*
 * Page data for the zip code and SSN confirmation step: the base page fields plus a zip code, an
 * SSN and a validated flag, all set through setters after construction. Parcel order is base
 * fields, zip code, SSN, then the flag.
 */
package com.cybemex.mobilefirst.setup.models.signup;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

public class ConfirmZipSSNPageModel extends SetupPageModel {
    String zipCode;
    String ssn;
    /**
     * False on a newly built page; changed only through setValidated or restored from a parcel.
     */
    private boolean validated;

    /**
     * Copies type, header and presentation style only; zip code and SSN start as null.
     */
    public ConfirmZipSSNPageModel(SetupPageModel pageModel) {
        super(pageModel.getPageType(), pageModel.getPageHeader(), pageModel.getPresentationStyle());
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getSsn() {
        return ssn;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public boolean isValidated() {
        return validated;
    }

    public void setValidated(boolean validated) {
        this.validated = validated;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(zipCode);
        dest.writeString(ssn);
        // The flag is written by ParcelableExtensor.write and read back by
        // ParcelableExtensor.read, so the two calls must stay paired and in last position.
        ParcelableExtensor.write(dest, validated);

    }

    protected ConfirmZipSSNPageModel(Parcel in) {
        super(in);
        zipCode = in.readString();
        ssn = in.readString();
        // Read last, after the two strings, to match the write order.
        validated = ParcelableExtensor.read(in);
    }

    public static final Creator<ConfirmZipSSNPageModel> CREATOR = new Creator<ConfirmZipSSNPageModel>() {
        @Override
        public ConfirmZipSSNPageModel createFromParcel(Parcel in) {
            return new ConfirmZipSSNPageModel(in);
        }

        @Override
        public ConfirmZipSSNPageModel[] newArray(int size) {
            return new ConfirmZipSSNPageModel[size];
        }
    };


}

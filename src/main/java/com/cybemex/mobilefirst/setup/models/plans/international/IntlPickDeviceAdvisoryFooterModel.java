/*
 * Footer for the device picking advisory that holds a primary and a secondary text. It is created
 * empty, filled through setters, and carried across a Parcel as those two strings, primary first.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

public class IntlPickDeviceAdvisoryFooterModel implements Parcelable{

    public static final Creator<IntlPickDeviceAdvisoryFooterModel> CREATOR = new Creator<IntlPickDeviceAdvisoryFooterModel>() {
        @Override
        public IntlPickDeviceAdvisoryFooterModel createFromParcel(Parcel in) {
            return new IntlPickDeviceAdvisoryFooterModel(in);
        }

        @Override
        public IntlPickDeviceAdvisoryFooterModel[] newArray(int size) {
            return new IntlPickDeviceAdvisoryFooterModel[size];
        }
    };
    private String primaryText;
    private String secondaryText;

    /**
     * Both texts stay null until their setters are called.
     */
    public IntlPickDeviceAdvisoryFooterModel() {
    }

    /**
     * The reads follow writeToParcel's order exactly, primary then secondary; a null written is
     * read back as null.
     */
    protected IntlPickDeviceAdvisoryFooterModel(Parcel in) {
        primaryText = in.readString();
        secondaryText = in.readString();
    }

    /**
     * @return the primaryText
     */
    public String getPrimaryText() {
        return primaryText;
    }

    /**
     * @param primaryText the primaryText to set
     */
    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }

    /**
     * @return the secondaryText
     */
    public String getSecondaryText() {
        return secondaryText;
    }

    /**
     * @param secondaryText the secondaryText to set
     */
    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor, so adding a field means
        // appending it at the same point in both methods.
        dest.writeString(primaryText);
        dest.writeString(secondaryText);
    }
}

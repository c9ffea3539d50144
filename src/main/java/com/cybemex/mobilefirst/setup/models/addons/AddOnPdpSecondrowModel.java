/*
 * Carries three text values for one row and moves them across an Android Parcel. Instances come
 * either from the three-string constructor or from CREATOR when a Parcel is unmarshalled, and the
 * getters only read the values back. The Parcel constructor must read the strings in exactly the
 * order writeToParcel writes them: first, second, third.
 */
package com.cybemex.mobilefirst.setup.models.addons;

import android.os.Parcel;
import android.os.Parcelable;

public class AddOnPdpSecondrowModel implements Parcelable {

    private String firstText;
    private String secondText;
    private String thirdText;

    /**
     * Rebuilds the row from a Parcel. All three values are strings, so reading them out of order
     * would swap the texts without any error.
     */
    protected AddOnPdpSecondrowModel(Parcel in) {
        firstText = in.readString();
        secondText = in.readString();
        thirdText = in.readString();
    }

    public AddOnPdpSecondrowModel(String firstText, String secondText, String thirdText) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static final Creator<AddOnPdpSecondrowModel> CREATOR = new Creator<AddOnPdpSecondrowModel>() {
        @Override
        public AddOnPdpSecondrowModel createFromParcel(Parcel in) {
            return new AddOnPdpSecondrowModel(in);
        }

        @Override
        public AddOnPdpSecondrowModel[] newArray(int size) {
            return new AddOnPdpSecondrowModel[size];
        }
    };

    public String getFirstText() {
        return firstText;
    }

    public String getSecondText() {
        return secondText;
    }

    public String getThirdText() {
        return thirdText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null text is written as a null string and comes back as null.
        dest.writeString(firstText);
        dest.writeString(secondText);
        dest.writeString(thirdText);
    }

}

/*
 * Carries the text of one page (a title, subtitle, phone number and heading) as a flat Parcelable,
 * writing and reading the four strings in one fixed order.
 */
package com.cybemex.mobilefirst.setup.models.forgotpassword;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfirmNumberPageData implements Parcelable {
    String title;
    String subTitle;
    String phoneNumber;
    String screenHeading;

    public ConfirmNumberPageData(String title, String subTitle, String phoneNumber) {
        this.title = title;
        this.subTitle = subTitle;
        // screenHeading is not among the constructor arguments and has no setter or getter here,
        // so it stays null unless code in this package assigns it.
        this.phoneNumber = phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order title, subTitle, phoneNumber, screenHeading must match the Parcel constructor
        // below. Swapping two writes would silently swap their values on the reading side.
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.screenHeading);
    }

    protected ConfirmNumberPageData(Parcel in) {
        this.title = in.readString();
        this.subTitle = in.readString();
        this.phoneNumber = in.readString();
        this.screenHeading = in.readString();
    }

    public static final Creator<ConfirmNumberPageData> CREATOR = new Creator<ConfirmNumberPageData>() {
        @Override
        public ConfirmNumberPageData createFromParcel(Parcel source) {
            return new ConfirmNumberPageData(source);
        }

        @Override
        public ConfirmNumberPageData[] newArray(int size) {
            return new ConfirmNumberPageData[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}

/*
 * Holds the text for a confirm-number screen: a title, subtitle, description and an optional
 * screen heading. The constructor sets the first three. The heading comes from setScreenHeading or
 * a Parcel. All four strings are written to and read from a Parcel in one fixed order.
 */
package com.cybemex.mobilefirst.homesetup.model.forgotpassword;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfirmNumberPageData implements Parcelable {
    String title;
    String subTitle;
    String description;
    String screenHeading;

    /**
     * screenHeading is not set here and stays null until setScreenHeading is called.
     */
    public ConfirmNumberPageData(String title, String subTitle, String description) {
        this.title = title;
        this.subTitle = subTitle;
        this.description = description;
    }

    /**
     * The read order matches writeToParcel: title, subTitle, description, screenHeading. A null
     * string written by writeString comes back as null from readString.
     */
    protected ConfirmNumberPageData(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
        description = in.readString();
        screenHeading= in.readString();
    }

    public static final Creator<ConfirmNumberPageData> CREATOR = new Creator<ConfirmNumberPageData>() {
        @Override
        public ConfirmNumberPageData createFromParcel(Parcel in) {
            return new ConfirmNumberPageData(in);
        }

        @Override
        public ConfirmNumberPageData[] newArray(int size) {
            return new ConfirmNumberPageData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(description);
        // The heading is written even when it is null, which keeps the layout of the four strings
        // fixed for the reading side.
        dest.writeString(screenHeading);

    }


    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getScreenHeading() {
        return screenHeading;
    }
    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }
    @Override
    public int describeContents() {
        return 0;
    }
}

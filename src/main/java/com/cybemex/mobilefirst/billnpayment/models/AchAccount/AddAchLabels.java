/*
 * Holds the display text for the add-bank-account screen and parcels all six strings in a fixed
 * order. The strings are image name, title, header, subtitle, button label and footer.
 */
package com.cybemex.mobilefirst.billnpayment.models.AchAccount;

import android.os.Parcel;
import android.os.Parcelable;

public class AddAchLabels implements Parcelable {

    private String imgName;

    private String title;

    private String headerText;

    private String subtitle;

    private String buttonLabel;

    /**
     * Only footerText is final. Every constructor assigns it, and no field has a setter, so all
     * six values are fixed after construction.
     */
    private final String footerText;

    public String getImgName() {
        return imgName;
    }

    public String getTitle() {
        return title;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /** The "save to account" message, carried as the button label. */
    public String getSaveToAccountMsg() {
        return buttonLabel;
    }

    public String getFooterText() {
        return footerText;
    }

    /**
     * All arguments are strings in fixed positions, so swapping two still compiles. Keep the order
     * image, title, header, subtitle, button label, footer.
     */
    public AddAchLabels(String imgName, String title, String headerText, String subtitle, String buttonLabel, String footerText) {
        this.imgName = imgName;
        this.title = title;
        this.headerText = headerText;
        this.subtitle = subtitle;
        this.buttonLabel = buttonLabel;
        this.footerText = footerText;
    }

    /**
     * Reads in exactly the order writeToParcel writes, so the two must change together.
     */
    protected AddAchLabels(Parcel in) {
        this.imgName = in.readString();
        this.title = in.readString();
        this.headerText = in.readString();
        this.subtitle = in.readString();
        this.buttonLabel = in.readString();
        this.footerText = in.readString();
    }

    public static final Parcelable.Creator<AddAchLabels> CREATOR = new Parcelable.Creator<AddAchLabels>() {
        @Override
        public AddAchLabels createFromParcel(Parcel source) {
            return new AddAchLabels(source);
        }

        @Override
        public AddAchLabels[] newArray(int size) {
            return new AddAchLabels[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imgName);
        dest.writeString(this.title);
        dest.writeString(this.headerText);
        dest.writeString(this.subtitle);
        dest.writeString(this.buttonLabel);
        dest.writeString(this.footerText);
    }
}

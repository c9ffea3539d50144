/*
 * Holds the display text for an add-checking screen: an image name, title, subtitle, button label
 * and footnote. The five strings go into a parcel and come back out in one fixed order; only the
 * first three have getters.
 */
package com.cybemex.mobilefirst.billnpayment.models.AchAccount;

import android.os.Parcel;
import android.os.Parcelable;

public class AddCheckingLabels implements Parcelable {

    public String getImgName() {
        return imgName;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    private String imgName;
    private String title;
    private String subtitle;
    private String buttonLabel;


    private String footnote;

    /**
     * Reads the five strings in the exact order writeToParcel writes them; reordering either side
     * would put, for example, the title into subtitle. Null strings survive the round trip as
     * null.
     */
    protected AddCheckingLabels(Parcel in) {
        imgName = in.readString();
        title = in.readString();
        subtitle = in.readString();
        buttonLabel = in.readString();
        footnote = in.readString();
    }

    public static final Creator<AddCheckingLabels> CREATOR = new Creator<AddCheckingLabels>() {
        @Override
        public AddCheckingLabels createFromParcel(final Parcel source) {
            return new AddCheckingLabels(source);
        }

        @Override
        public AddCheckingLabels[] newArray(final int size) {
            return new AddCheckingLabels[size];
        }
    };

    /**
     * Any argument may be null; nothing is checked.
     */
    public AddCheckingLabels(String imgName, String title, String subtitle, String buttonLabel, String footnote) {
        this.imgName = imgName;
        this.title = title;
        this.subtitle = subtitle;
        this.buttonLabel = buttonLabel;
        this.footnote = footnote;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgName);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(buttonLabel);
        dest.writeString(footnote);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

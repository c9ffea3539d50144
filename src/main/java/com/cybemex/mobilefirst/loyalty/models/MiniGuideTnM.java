/*
 * Holds the texts, image url and link for one mini-guide card. The title and message are fixed by
 * the constructor, and the other fields are set afterwards. It is parcelled as six strings, so
 * writeToParcel and the protected Parcel constructor must keep the same order. Equality is
 * identity, since equals and hashCode are not overridden.
 */
package com.cybemex.mobilefirst.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

public class MiniGuideTnM implements Parcelable {

    private String title;
    private String message;
    private String buttonText;
    private String secondaryText;
    private String imageUrl;
    private String link;

    /**
     * The optional fields stay null until their setters run; writeString and readString carry
     * nulls through a parcel unchanged.
     */
    public MiniGuideTnM(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * The order here mirrors writeToParcel field by field; reordering either method alone
     * scrambles the strings.
     */
    protected MiniGuideTnM(Parcel in) {
        title = in.readString();
        message = in.readString();
        buttonText = in.readString();
        secondaryText = in.readString();
        imageUrl = in.readString();
        link = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(buttonText);
        dest.writeString(secondaryText);
        dest.writeString(imageUrl);
        dest.writeString(link);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MiniGuideTnM> CREATOR = new Creator<MiniGuideTnM>() {
        @Override
        public MiniGuideTnM createFromParcel(Parcel in) {
            return new MiniGuideTnM(in);
        }

        @Override
        public MiniGuideTnM[] newArray(int size) {
            return new MiniGuideTnM[size];
        }
    };
}

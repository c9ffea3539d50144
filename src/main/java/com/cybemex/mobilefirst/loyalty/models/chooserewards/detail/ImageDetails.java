/*
 * Pairs an image URL with a text value and can be written to and rebuilt from a Parcel, with the
 * two strings in the same order both ways.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageDetails implements Parcelable {
    private String imageUrl;
    private String text;
    public ImageDetails(String imageUrl, String text){
        this.imageUrl = imageUrl;
        this.text = text;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // imageUrl goes first and text second, matching the reads in the Parcel constructor.
        // Either value may be null.
        dest.writeString(imageUrl);
        dest.writeString(text);

    }
    protected ImageDetails(Parcel in) {
        imageUrl= in.readString();
        text = in.readString();

    }
    public static final Creator<ImageDetails> CREATOR = new Creator<ImageDetails>() {
        @Override
        public ImageDetails createFromParcel(Parcel in) {
            return new ImageDetails(in);
        }

        @Override
        public ImageDetails[] newArray(int size) {
            return new ImageDetails[size];
        }
    };
}

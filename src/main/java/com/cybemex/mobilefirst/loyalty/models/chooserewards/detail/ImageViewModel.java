/*
 * Holds a growing list of image URLs, one ImageDetails and a loaded flag, and travels as a
 * Parcelable. Callers add URLs one at a time and read them back through a read-only view.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageViewModel implements Parcelable {
    /**
     * Starts as an empty list rather than null.
     */
    private List<String> imageUrls = new ArrayList<>();
    private ImageDetails imageDetails;
    private boolean loaded;

    public ImageViewModel(ImageDetails imageDetails) {
        this.imageDetails = imageDetails;
    }

    public List<String> getImageUrls() {
        // Wraps the live list: the caller cannot modify it, but later addImageUrl calls show
        // through the returned view.
        return Collections.unmodifiableList(imageUrls);
    }

    /**
     * Appends without any checks, so duplicates and null entries are kept in insertion order.
     */
    public void addImageUrl(String url) {
        imageUrls.add(url);
    }


    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    protected ImageViewModel(Parcel in) {
        imageUrls = in.createStringArrayList();
        imageDetails = (ImageDetails)in.readParcelable(ImageDetails.class.getClassLoader());
        // loaded travels as one byte, 1 for true and 0 for false, matching writeToParcel. Any
        // nonzero byte reads as true.
        loaded = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(imageUrls);
        dest.writeParcelable(imageDetails, flags);
        dest.writeByte((byte) (loaded ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageViewModel> CREATOR = new Creator<ImageViewModel>() {
        @Override
        public ImageViewModel createFromParcel(Parcel in) {
            return new ImageViewModel(in);
        }

        @Override
        public ImageViewModel[] newArray(int size) {
            return new ImageViewModel[size];
        }
    };
}

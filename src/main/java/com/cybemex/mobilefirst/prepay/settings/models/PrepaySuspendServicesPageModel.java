/*
 * Page model that adds an image URL to the fields of PrepayPageModel and carries it across a
 * Parcel, with the parent's fields first and imageUrl last on both write and read.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepaySuspendServicesPageModel extends PrepayPageModel{

    /**
     * Leaves imageUrl null until setImageUrl is called.
     */
    public PrepaySuspendServicesPageModel(String pageType, String title) {
        super(pageType, title);
    }

    protected PrepaySuspendServicesPageModel(Parcel in) {
        super(in);
        // Assigns the field declared further down; a null imageUrl written by writeString reads
        // back as null.
        imageUrl = in.readString();
    }

    public static final Parcelable.Creator<PrepaySuspendServicesPageModel> CREATOR = new Parcelable.Creator<PrepaySuspendServicesPageModel>() {
        @Override
        public PrepaySuspendServicesPageModel createFromParcel(Parcel source) {
            return new PrepaySuspendServicesPageModel(source);
        }

        @Override
        public PrepaySuspendServicesPageModel[] newArray(int size) {
            return new PrepaySuspendServicesPageModel[size];
        }
    };

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(imageUrl);
    }
}

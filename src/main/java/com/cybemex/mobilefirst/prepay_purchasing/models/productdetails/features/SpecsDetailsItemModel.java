/*
 * Holds one spec row, a title and a subtitle. Both are fixed at construction and parceled as two
 * strings.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features;

import android.os.Parcel;
import android.os.Parcelable;

public class SpecsDetailsItemModel implements Parcelable {

    private String title;
    private String subTitle;

    /**
     * This is the only public constructor, and there are no setters, so the pair cannot change
     * after creation.
     */
    public SpecsDetailsItemModel(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    /**
     * Reads title and then subTitle, the order that writeToParcel uses. Both are Strings, so a
     * swapped order would not fail but would silently swap the two texts.
     */
    protected SpecsDetailsItemModel(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
    }

    /**
     * Rebuilds rows from a parcel through the protected constructor. newArray gives the typed
     * array that Parcel needs when rebuilding arrays of these rows.
     */
    public static final Creator<SpecsDetailsItemModel> CREATOR = new Creator<SpecsDetailsItemModel>() {
        @Override
        public SpecsDetailsItemModel createFromParcel(Parcel in) {
            return new SpecsDetailsItemModel(in);
        }

        @Override
        public SpecsDetailsItemModel[] newArray(int size) {
            return new SpecsDetailsItemModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

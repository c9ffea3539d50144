/*
 * Groups a specs section title with its list of title and subtitle items, plus a second title that
 * can be set later, and moves them through an Android Parcel.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.features;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SpecsDetailsModel implements Parcelable {

    private String title;
    private List<SpecsDetailsItemModel> items;
    private String title2;
    private int count;

    public SpecsDetailsModel(String title, List<SpecsDetailsItemModel> items) {
        this.title = title;
        this.items = items;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds title, item list, then title2; the Parcel constructor reads these three
        // in the same order.
        dest.writeString(title);
        dest.writeTypedList(items);
        dest.writeString(title2);
    }


    protected SpecsDetailsModel(Parcel in) {
        title = in.readString();
        // Each item comes back through SpecsDetailsItemModel.CREATOR; a null list gives null.
        items = in.createTypedArrayList(SpecsDetailsItemModel.CREATOR);
        title2 = in.readString();
    }

    public static final Creator<SpecsDetailsModel> CREATOR = new Creator<SpecsDetailsModel>() {
        public SpecsDetailsModel readFromParcel(Parcel in) {
            return new SpecsDetailsModel(in);
        }

        public SpecsDetailsModel[] newSpecsDetailsModelArray(int size) {
            return new SpecsDetailsModel[size];
        }

        @Override
        public SpecsDetailsModel createFromParcel(Parcel source) {
            return readFromParcel(source);
        }

        @Override
        public SpecsDetailsModel[] newArray(int size) {
            return newSpecsDetailsModelArray(size);
        }
    };

    public String getTitle() {
        return title;
    }

    public List<SpecsDetailsItemModel> getItems() {
        // Returns the stored list itself, so caller edits change what this model later parcels.
        return items;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        // title2 is not taken by the public constructor, so it stays null until set here or read
        // from a parcel.
        this.title2 = title2;
    }

    public int getCount() {
        return count;
    }
}

/*
 * Parcelable holder for a titled list of spec items, with a second title that is set after
 * construction and carried through a Parcel together with the first title and the list.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SpecsDetailsModel implements Parcelable{
    private String title;
    private String title2;
    private int sequence;
    private List<SpecsDetailsItemModel> items;


    /**
     * title2 is left null here and gets a value only through setTitle2.
     */
    public SpecsDetailsModel(String title, List<SpecsDetailsItemModel> items) {
        this.title = title;
        this.items = items;
    }

    /**
     * Reads in exactly the order writeToParcel writes (title, typed item list, title2), so moving
     * a field on either side shifts every later read.
     */
    protected SpecsDetailsModel(Parcel in) {
        title = in.readString();
        // createTypedArrayList rebuilds each entry through SpecsDetailsItemModel.CREATOR, and a
        // list written as null by writeTypedList comes back as null.
        items = in.createTypedArrayList(SpecsDetailsItemModel.CREATOR);
        title2 = in.readString();
    }

    public static final Creator<SpecsDetailsModel> CREATOR = new Creator<SpecsDetailsModel>() {
        @Override
        public SpecsDetailsModel createFromParcel(Parcel in) {
            return new SpecsDetailsModel(in);
        }

        @Override
        public SpecsDetailsModel[] newArray(int size) {
            return new SpecsDetailsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeTypedList(items);
        dest.writeString(title2);
    }

    public String getTitle() {
        return title;
    }

    public List<SpecsDetailsItemModel> getItems() {
        return items;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public int getSequence() {
        return sequence;
    }
}

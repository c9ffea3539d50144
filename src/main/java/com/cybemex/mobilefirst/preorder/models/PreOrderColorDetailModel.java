/*
 * Parcelable model for one color option of a pre-order device: name, color code, image URL, its
 * list of size options and a selection flag. Sizes nest as PreOrderSizeDetailModel parcels, so one
 * parcel carries a color with all its sizes. The parcel constructor must read in the order
 * writeToParcel writes. toString returns the color name, so anything that renders the object
 * through toString shows that name.
 */
package com.cybemex.mobilefirst.preorder.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.List;

public class PreOrderColorDetailModel implements Parcelable {

    private String color;
    private String colorCode;
    private String imageUrl;
    private List<PreOrderSizeDetailModel> sizes;
    /**
     * Selection state; it is written and read through ParcelableExtensor rather than as a plain
     * Parcel field.
     */
    private boolean isSelected;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(color);
        dest.writeString(colorCode);
        dest.writeString(imageUrl);
        // Each size is written as a typed list entry and read back with
        // PreOrderSizeDetailModel.CREATOR.
        dest.writeTypedList(sizes);
        // Pairs with ParcelableExtensor.read in the parcel constructor; the two must stay last on
        // both sides.
        ParcelableExtensor.write(dest, isSelected);
    }

    public static final Creator<PreOrderColorDetailModel> CREATOR = new Creator<PreOrderColorDetailModel>() {

        public PreOrderColorDetailModel parseParcel(Parcel in) {
            return new PreOrderColorDetailModel(in);
        }

        public PreOrderColorDetailModel[] allocateArray(int size) {
            return new PreOrderColorDetailModel[size];
        }

        @Override
        public PreOrderColorDetailModel createFromParcel(Parcel in) {
            return parseParcel(in);
        }

        @Override
        public PreOrderColorDetailModel[] newArray(int size) {
            return allocateArray(size);
        }
    };

    /**
     * Empty model filled through the setters; isSelected starts false.
     */
    public PreOrderColorDetailModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads color, code, image URL, sizes and the selection flag in the order writeToParcel writes
     * them.
     */
    protected PreOrderColorDetailModel(Parcel in) {
        color = in.readString();
        colorCode = in.readString();
        imageUrl = in.readString();
        sizes = in.createTypedArrayList(PreOrderSizeDetailModel.CREATOR);
        isSelected = ParcelableExtensor.read(in);
    }

    @Override
    public String toString() {
        // Returns null when no color name was set.
        return color;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<PreOrderSizeDetailModel> getSizes() {
        return sizes;
    }

    public void setSizes(List<PreOrderSizeDetailModel> sizes) {
        this.sizes = sizes;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}

/*
 * Parcelable model for one pre-order device: model name, product id, its color options and a
 * selection flag. Each color carries its own sizes, so one parcel of a device carries the whole
 * device, color and size tree. The parcel constructor reads fields in the same order writeToParcel
 * writes them. toString returns the model name, so any list that shows the object through toString
 * displays that name.
 */
package com.cybemex.mobilefirst.preorder.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.ArrayList;

public class PreOrderDeviceDetailModel implements Parcelable {

    private String model;
    private String deviceProdId;
    /**
     * Kept as an ArrayList because the parcel constructor rebuilds it with createTypedArrayList.
     */
    private ArrayList<PreOrderColorDetailModel> colors;
    /**
     * Selection state, carried through ParcelableExtensor on both sides of the parcel.
     */
    private boolean isSelected;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(model);
        dest.writeString(deviceProdId);
        // Each color is written as a typed entry, including its nested sizes.
        dest.writeTypedList(colors);
        // Pairs with ParcelableExtensor.read in the parcel constructor and must stay last in both.
        ParcelableExtensor.write(dest, isSelected);
    }

    public static final Creator<PreOrderDeviceDetailModel> CREATOR = new Creator<PreOrderDeviceDetailModel>() {

        public PreOrderDeviceDetailModel parseParcel(Parcel in) {
            return new PreOrderDeviceDetailModel(in);
        }

        public PreOrderDeviceDetailModel[] allocateArray(int size) {
            return new PreOrderDeviceDetailModel[size];
        }

        @Override
        public PreOrderDeviceDetailModel createFromParcel(Parcel in) {
            return parseParcel(in);
        }

        @Override
        public PreOrderDeviceDetailModel[] newArray(int size) {
            return allocateArray(size);
        }
    };

    /**
     * Empty model filled through the setters; isSelected starts false.
     */
    public PreOrderDeviceDetailModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads model, product id, colors and the selection flag in the order writeToParcel writes
     * them.
     */
    protected PreOrderDeviceDetailModel(Parcel in) {
        model = in.readString();
        deviceProdId = in.readString();
        colors = in.createTypedArrayList(PreOrderColorDetailModel.CREATOR);
        isSelected = ParcelableExtensor.read(in);
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getDeviceProdId() {
        return deviceProdId;
    }

    public void setDeviceProdId(String deviceProdId) {
        this.deviceProdId = deviceProdId;
    }

    public ArrayList<PreOrderColorDetailModel> getColors() {
        return colors;
    }

    public void setColors(ArrayList<PreOrderColorDetailModel> colors) {
        this.colors = colors;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    @Override
    public String toString() {
        // Returns null when no model name was set.
        return model;
    }
}

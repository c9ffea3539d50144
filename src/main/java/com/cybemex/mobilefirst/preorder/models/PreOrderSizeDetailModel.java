/*
 * Carries one size option between screens as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the eight fields in the same order, because a Parcel holds values by
 * position and not by name. Both price lists are nested typed lists that are read back with
 * PreOrderPriceDetailModel's CREATOR.
 */
package com.cybemex.mobilefirst.preorder.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.List;

/**
 * One size (storage) option of a device color: its name, sku id and sor code, the trade-in and
 * no-trade-in price lists, a message, and whether it is selected and available.
 */
public class PreOrderSizeDetailModel implements Parcelable {

    private String sizeName;
    private String id;
    private String sizeCode;
    private List<PreOrderPriceDetailModel> priceDetails;
    private List<PreOrderPriceDetailModel> alternatePriceDetails;
    private String message;
    private boolean isSelected;
    private boolean isAvailable;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sizeName);
        dest.writeString(id);
        dest.writeString(sizeCode);
        // writeTypedList stores the list length and each element's fields without class names, so
        // a null list reads back as null and an empty list as an empty one. Every element must be
        // a PreOrderPriceDetailModel, because that is the CREATOR the reader uses.
        dest.writeTypedList(priceDetails);
        dest.writeTypedList(alternatePriceDetails);
        dest.writeString(message);
        // Both flags go through ParcelableExtensor, so the reader must call
        // ParcelableExtensor.read at the same positions, isSelected before isAvailable.
        ParcelableExtensor.write(dest, isSelected);
        ParcelableExtensor.write(dest, isAvailable);
    }

    /**
     * Android finds this public static field named CREATOR by reflection when it rebuilds the
     * model from a Parcel, so renaming it breaks unparcelling.
     */
    public static final Creator<PreOrderSizeDetailModel> CREATOR = new Creator<PreOrderSizeDetailModel>() {

        @Override
        public PreOrderSizeDetailModel createFromParcel(Parcel in) {
            return new PreOrderSizeDetailModel(in);
        }

        @Override
        public PreOrderSizeDetailModel[] newArray(int size) {
            return new PreOrderSizeDetailModel[size];
        }
    };

    /**
     * No-argument constructor for code that fills the model through setters. Every field starts
     * null or false.
     */
    public PreOrderSizeDetailModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in writeToParcel's order. A new field must be inserted at the same position in both
     * methods, or every later value shifts into the wrong field.
     */
    protected PreOrderSizeDetailModel(Parcel in) {
        sizeName = in.readString();
        id = in.readString();
        sizeCode = in.readString();
        priceDetails = in.createTypedArrayList(PreOrderPriceDetailModel.CREATOR);
        alternatePriceDetails = in.createTypedArrayList(PreOrderPriceDetailModel.CREATOR);
        message = in.readString();
        isSelected = ParcelableExtensor.read(in);
        isAvailable = ParcelableExtensor.read(in);
    }

    /**
     * The size spinner shows the size name.
     */
    @Override
    public String toString() {
        return sizeName;
    }

    public String getSizeName() {
        return sizeName;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSizeCode() {
        return sizeCode;
    }

    public void setSizeCode(String sizeCode) {
        this.sizeCode = sizeCode;
    }

    public List<PreOrderPriceDetailModel> getPriceDetails() {
        return priceDetails;
    }

    public void setPriceDetails(List<PreOrderPriceDetailModel> priceDetails) {
        this.priceDetails = priceDetails;
    }

    public List<PreOrderPriceDetailModel> getAlternatePriceDetails() {
        return alternatePriceDetails;
    }

    public void setAlternatePriceDetails(List<PreOrderPriceDetailModel> alternatePriceDetails) {
        this.alternatePriceDetails = alternatePriceDetails;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }
}

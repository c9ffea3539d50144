/*
 * Describes one shipping option: two ids, a short description, an estimated delivery date, a
 * same-day-delivery flag and a list of delivery slots, all set through setters after construction.
 * Parceling writes the five strings and then the slot list, and the Parcel constructor reads them
 * back in the same order. The slots are written as a typed list and rebuilt with
 * ActivateDeviceDeliverySlotModel.CREATOR, so each slot parcels its own fields.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.shippingmethod;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One shipping option: its ids, short description, estimated delivery date, same-day-delivery
 * flag and delivery slots.
 */
public class ActivateDeviceShippingMethodOptionsItemModel implements Parcelable {

    public static final Parcelable.Creator<ActivateDeviceShippingMethodOptionsItemModel> CREATOR =
            new Parcelable.Creator<ActivateDeviceShippingMethodOptionsItemModel>() {
                public ActivateDeviceShippingMethodOptionsItemModel createFromParcel(Parcel source) {
                    return new ActivateDeviceShippingMethodOptionsItemModel(source);
                }

                public ActivateDeviceShippingMethodOptionsItemModel[] newArray(int size) {
                    return new ActivateDeviceShippingMethodOptionsItemModel[size];
                }
            };
    private String addedShippingOptionId;
    private String estimatedDeliveryDate;
    private String shortDescription;
    private String shippingOptionId;
    /**
     * Kept as a String, so the flag travels as whatever text the response sent; getIsSDD returns
     * it unconverted, and no boolean parsing happens here.
     */
    private String isSDD;
    private List<ActivateDeviceDeliverySlotModel> deliverySlots;

    public ActivateDeviceShippingMethodOptionsItemModel() {
    }

    protected ActivateDeviceShippingMethodOptionsItemModel(Parcel in) {
        this.addedShippingOptionId = in.readString();
        this.estimatedDeliveryDate = in.readString();
        this.shortDescription = in.readString();
        this.shippingOptionId = in.readString();
        this.isSDD = in.readString();
        // Must come after the five strings, as in writeToParcel; a null list is read back as null,
        // while an empty list comes back empty.
        this.deliverySlots = in.createTypedArrayList(ActivateDeviceDeliverySlotModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.addedShippingOptionId);
        dest.writeString(this.estimatedDeliveryDate);
        dest.writeString(this.shortDescription);
        dest.writeString(this.shippingOptionId);
        dest.writeString(this.isSDD);
        // Writes the count and then each slot's own fields, without class names, matching
        // createTypedArrayList on the read side.
        dest.writeTypedList(this.deliverySlots);
    }

    public String getAddedShippingOptionId() {
        return addedShippingOptionId;
    }

    public void setAddedShippingOptionId(String addedShippingOptionId) {
        this.addedShippingOptionId = addedShippingOptionId;
    }

    public String getEstimatedDeliveryDate() {
        return estimatedDeliveryDate;
    }

    public void setEstimatedDeliveryDate(String estimatedDeliveryDate) {
        this.estimatedDeliveryDate = estimatedDeliveryDate;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getShippingOptionId() {
        return shippingOptionId;
    }

    public void setShippingOptionId(String shippingOptionId) {
        this.shippingOptionId = shippingOptionId;
    }

    public String getIsSDD() {
        return isSDD;
    }

    public void setIsSDD(String isSDD) {
        this.isSDD = isSDD;
    }

    public List<ActivateDeviceDeliverySlotModel> getDeliverySlots() {
        return deliverySlots;
    }

    public void setDeliverySlots(List<ActivateDeviceDeliverySlotModel> deliverySlots) {
        this.deliverySlots = deliverySlots;
    }
}

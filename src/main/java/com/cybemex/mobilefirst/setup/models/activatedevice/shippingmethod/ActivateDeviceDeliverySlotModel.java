/*
 * Holds one delivery slot as an id and its slot text, both strings set after construction.
 * Parceling writes the id and then the slot text, and the Parcel constructor reads them in that
 * order.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.shippingmethod;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One delivery slot of a shipping option: its id and the slot text.
 */
public class ActivateDeviceDeliverySlotModel implements Parcelable {

    public static final Parcelable.Creator<ActivateDeviceDeliverySlotModel> CREATOR =
            new Parcelable.Creator<ActivateDeviceDeliverySlotModel>() {
                // Rebuilds a slot from a parcel; ActivateDeviceShippingMethodOptionsItemModel uses
                // this creator to read its list of slots.
                public ActivateDeviceDeliverySlotModel createFromParcel(Parcel source) {
                    return new ActivateDeviceDeliverySlotModel(source);
                }

                public ActivateDeviceDeliverySlotModel[] newArray(int size) {
                    return new ActivateDeviceDeliverySlotModel[size];
                }
            };
    private String id;
    private String deliverySlot;

    public ActivateDeviceDeliverySlotModel() {
    }

    protected ActivateDeviceDeliverySlotModel(Parcel in) {
        // Same order as writeToParcel; swapping these two reads would trade the id and the text
        // without any error.
        this.id = in.readString();
        this.deliverySlot = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.deliverySlot);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeliverySlot() {
        return deliverySlot;
    }

    public void setDeliverySlot(String deliverySlot) {
        this.deliverySlot = deliverySlot;
    }
}

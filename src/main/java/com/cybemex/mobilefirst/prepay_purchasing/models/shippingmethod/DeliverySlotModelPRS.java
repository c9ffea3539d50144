/*
 * Holds one delivery slot's id and display text and flattens them as two strings, id first, in
 * both writeToParcel and the Parcel constructor.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.shippingmethod;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One delivery slot of a prepay shipping option: its id and the text shown for it.
 */
public class DeliverySlotModelPRS implements Parcelable {

    /**
     * Rebuilds single slots from a parcel. ShippingMethodOptionsItemModelPRS also passes it to
     * createTypedArrayList when an option's slot list is read back.
     */
    public static final Parcelable.Creator<DeliverySlotModelPRS> CREATOR =
            new Parcelable.Creator<DeliverySlotModelPRS>() {
                @Override
                public DeliverySlotModelPRS createFromParcel(Parcel source) {
                    return new DeliverySlotModelPRS(source);
                }

                @Override
                public DeliverySlotModelPRS[] newArray(int size) {
                    return new DeliverySlotModelPRS[size];
                }
            };

    private String id;
    private String displayText;

    public DeliverySlotModelPRS() {
    }

    protected DeliverySlotModelPRS(Parcel in) {
        // Same order as writeToParcel, id then display text; swapping the order on only one side
        // swaps the two values.
        this.id = in.readString();
        this.displayText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.displayText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }
}

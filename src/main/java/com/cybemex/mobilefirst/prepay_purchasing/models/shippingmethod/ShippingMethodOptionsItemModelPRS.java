package com.cybemex.mobilefirst.prepay_purchasing.models.shippingmethod;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One prepay shipping option: id, label, description, price, estimated delivery and the delivery
 * slots offered for it. The option list shows the label as its title, and the slots, when there
 * are any, as a drop-down of their display texts whose ids follow the same order.
 */
public class ShippingMethodOptionsItemModelPRS implements Parcelable {

    public static final Parcelable.Creator<ShippingMethodOptionsItemModelPRS> CREATOR =
            new Parcelable.Creator<ShippingMethodOptionsItemModelPRS>() {
                @Override
                public ShippingMethodOptionsItemModelPRS createFromParcel(Parcel source) {
                    return new ShippingMethodOptionsItemModelPRS(source);
                }

                @Override
                public ShippingMethodOptionsItemModelPRS[] newArray(int size) {
                    return new ShippingMethodOptionsItemModelPRS[size];
                }
            };

    private String shippingMethodId;
    private String price;
    private String label;
    private String description;
    private String estimatedDelivery;
    private List<DeliverySlotModelPRS> deliverySlots;

    public ShippingMethodOptionsItemModelPRS() {
    }

    protected ShippingMethodOptionsItemModelPRS(Parcel in) {
        this.shippingMethodId = in.readString();
        this.price = in.readString();
        this.label = in.readString();
        this.description = in.readString();
        this.estimatedDelivery = in.readString();
        this.deliverySlots = in.createTypedArrayList(DeliverySlotModelPRS.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shippingMethodId);
        dest.writeString(this.price);
        dest.writeString(this.label);
        dest.writeString(this.description);
        dest.writeString(this.estimatedDelivery);
        dest.writeTypedList(this.deliverySlots);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getShippingMethodId() {
        return shippingMethodId;
    }

    public void setShippingMethodId(String shippingMethodId) {
        this.shippingMethodId = shippingMethodId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** The option's label, shown as its title. */
    public String getShippingTitle() {
        return label;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShippingDescription() {
        return description;
    }

    public String getEstimatedDelivery() {
        return estimatedDelivery;
    }

    public void setEstimatedDelivery(String estimatedDelivery) {
        this.estimatedDelivery = estimatedDelivery;
    }

    public List<DeliverySlotModelPRS> getDeliverySlots() {
        return deliverySlots;
    }

    public void setDeliverySlots(List<DeliverySlotModelPRS> deliverySlots) {
        this.deliverySlots = deliverySlots;
    }

    /** "true" when the option offers delivery slots to choose from, else "false". */
    public String getShowDropDown() {
        return String.valueOf(deliverySlots != null && !deliverySlots.isEmpty());
    }

    /** The display texts of the delivery slots, in order; null when there are no slots. */
    public List<String> getDropDownValues() {
        if (deliverySlots == null) {
            return null;
        }
        List<String> values = new ArrayList<>();
        for (DeliverySlotModelPRS slot : deliverySlots) {
            values.add(slot != null ? slot.getDisplayText() : null);
        }
        return values;
    }

    /** The ids of the delivery slots, in the same order as {@link #getDropDownValues()}. */
    public List<String> getDropDownIds() {
        if (deliverySlots == null) {
            return null;
        }
        List<String> ids = new ArrayList<>();
        for (DeliverySlotModelPRS slot : deliverySlots) {
            ids.add(slot != null ? slot.getId() : null);
        }
        return ids;
    }
}

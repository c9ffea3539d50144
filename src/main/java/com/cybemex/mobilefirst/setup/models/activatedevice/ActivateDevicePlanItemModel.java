/*
 * Parcelable describing one plan option, with its price, subtotal, duration, name, description,
 * line items and a map of button actions. writeToParcel fixes the wire order, so any reader must
 * read the fields in exactly the order they are written.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

import unnamed.PageUtils;

public class ActivateDevicePlanItemModel implements Parcelable {

    private Map<String, ActionMapModel> buttonMap;

    private String price;

    private String subtotal;

    private String duration;

    private String planName;

    private String description;

    private List<ActivateDevicePlanItemLineItemModel> lineItems;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Duration is written before subtotal, unlike the field declaration order; a reader has to
        // follow this sequence, ending with the typed line items and then the button map written
        // by PageUtils.
        dest.writeString(this.price);
        dest.writeString(this.duration);
        dest.writeString(this.subtotal);
        dest.writeString(this.planName);
        dest.writeString(this.description);
        dest.writeTypedList(this.lineItems);
        PageUtils.writeMapToParcel(dest, flags, this.buttonMap);
    }

    public static final Parcelable.Creator<ActivateDevicePlanItemModel> CREATOR = new Parcelable.Creator<ActivateDevicePlanItemModel>() {
        @Override
        public ActivateDevicePlanItemModel createFromParcel(Parcel source) {
            return null;
        }

        // Allocates an empty array of the requested size for the Parcelable framework.
        @Override
        public ActivateDevicePlanItemModel[] newArray(int size) {
            return new ActivateDevicePlanItemModel[size];
        }
    };


}

/*
 * Describes one shipment within an order: a status string, a title and the items it contains as
 * ViewOrdersRdItemDetails. ViewOrdersRdOrderDetails keeps a list of these and parcels it as a
 * typed list, so each shipment writes and reads its own fields through CREATOR.
 */
package com.cybemex.mobilefirst.setup.models.vieworders;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ViewOrdersRdShipmentDetails implements Parcelable {
    public static final Parcelable.Creator<ViewOrdersRdShipmentDetails> CREATOR = new Parcelable.Creator<ViewOrdersRdShipmentDetails>() {
        public ViewOrdersRdShipmentDetails createFromParcel(Parcel source) {
            return new ViewOrdersRdShipmentDetails(source);
        }

        public ViewOrdersRdShipmentDetails[] newArray(int size) {
            return new ViewOrdersRdShipmentDetails[size];
        }
    };

    private String status;

    private String title;

    private List<ViewOrdersRdItemDetails> itemDetails;

    public ViewOrdersRdShipmentDetails() {
    }

    protected ViewOrdersRdShipmentDetails(Parcel in) {
        // Field order here must match writeToParcel: status, then title, then items.
        this.status = in.readString();
        this.title = in.readString();
        // A null item list written by writeTypedList comes back as null, not as an empty list.
        this.itemDetails = in.createTypedArrayList(ViewOrdersRdItemDetails.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(status);
        parcel.writeString(title);
        parcel.writeTypedList(itemDetails);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ViewOrdersRdItemDetails> getItemDetails() {
        return itemDetails;
    }

    public void setItemDetails(List<ViewOrdersRdItemDetails> itemDetails) {
        this.itemDetails = itemDetails;
    }
}

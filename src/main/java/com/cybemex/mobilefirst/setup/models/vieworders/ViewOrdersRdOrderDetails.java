/*
 * Describes one order as a specialised Action that adds an order number, a status string, a
 * completed flag and the order's shipments as ViewOrdersRdShipmentDetails. It is parceled in one
 * chain, with the inherited Action fields first and this class's fields after them.
 * ViewOrdersRdOrderLandingModel reads a list of these back through CREATOR.
 */
package com.cybemex.mobilefirst.setup.models.vieworders;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;

public class ViewOrdersRdOrderDetails extends Action {
    public static final Parcelable.Creator<ViewOrdersRdOrderDetails> CREATOR = new Parcelable.Creator<ViewOrdersRdOrderDetails>() {
        public ViewOrdersRdOrderDetails createFromParcel(Parcel source) {
            return new ViewOrdersRdOrderDetails(source);
        }

        public ViewOrdersRdOrderDetails[] newArray(int size) {
            return new ViewOrdersRdOrderDetails[size];
        }
    };

    private List<ViewOrdersRdShipmentDetails> shipmentDetails;

    private String orderNumber;

    private String status;

    private boolean completed;

    public ViewOrdersRdOrderDetails(String pageType, String title, String eventname, String presentationStyle, String purchasePathType) {
        super(pageType, title, eventname, presentationStyle, purchasePathType);
    }

    protected ViewOrdersRdOrderDetails(Parcel in) {
        // The superclass must read its fields first, mirroring writeToParcel, or every later read
        // would be offset.
        super(in);
        // Yields null when a null list was written, so shipmentDetails can be null after a
        // restore.
        this.shipmentDetails = in.createTypedArrayList(ViewOrdersRdShipmentDetails.CREATOR);
        this.orderNumber = in.readString();
        this.status = in.readString();
        // Any non-zero byte reads back as true; writeToParcel only ever writes 1 or 0.
        this.completed = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Each shipment writes its own status, title and items through its writeToParcel.
        parcel.writeTypedList(shipmentDetails);
        parcel.writeString(orderNumber);
        parcel.writeString(status);
        parcel.writeByte(completed ? (byte) 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ViewOrdersRdShipmentDetails> getShipmentDetails() {
        return shipmentDetails;
    }

    public void setShipmentDetails(List<ViewOrdersRdShipmentDetails> shipmentDetails) {
        this.shipmentDetails = shipmentDetails;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}

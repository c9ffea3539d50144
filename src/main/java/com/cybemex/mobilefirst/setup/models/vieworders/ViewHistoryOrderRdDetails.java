/*
 * An Action that also carries one order's tracking number, a delivered flag and a list of shipment
 * details, all parcelled after the action's own data. The public constructor sets only the Action
 * fields, so the three extra fields start null or false until their setters are called.
 */
package com.cybemex.mobilefirst.setup.models.vieworders;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;

public class ViewHistoryOrderRdDetails extends Action {
    private String trackingNumber;
    private boolean delivered;
    private List<ViewOrdersRdShipmentDetails> shipmentDetails;


    public ViewHistoryOrderRdDetails (String title, String targeturl, String pageType, String method, String displayTitle) {
        super(title, targeturl, pageType, method, displayTitle);
    }


    /**
     * Reads in the order writeToParcel writes: Action data, tracking number, delivered byte, then
     * the typed list rebuilt with ViewOrdersRdShipmentDetails.CREATOR.
     */
    protected ViewHistoryOrderRdDetails(Parcel in) {
        super(in);
        trackingNumber = in.readString();
        delivered = in.readByte() != 0;
        shipmentDetails = in.createTypedArrayList(ViewOrdersRdShipmentDetails.CREATOR);
    }

    public static final Creator<ViewHistoryOrderRdDetails> CREATOR = new Creator<ViewHistoryOrderRdDetails>() {
        @Override
        public ViewHistoryOrderRdDetails createFromParcel(Parcel source) {
            return new ViewHistoryOrderRdDetails(source);
        }

        @Override
        public ViewHistoryOrderRdDetails[] newArray(int size) {
            return new ViewHistoryOrderRdDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.trackingNumber);
        dest.writeByte(this.delivered ? (byte) 1 : (byte) 0);
        // writeTypedList records the list size and then each element; a null list is written as a
        // marker that createTypedArrayList reads back as null.
        dest.writeTypedList(this.shipmentDetails);
    }


    public String getTrackingNumber() {
        return trackingNumber;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    public boolean isDelivered() {
        return delivered;
    }

    public void setDelivered(boolean delivered) {
        this.delivered = delivered;
    }

    public List<ViewOrdersRdShipmentDetails> getShipmentDetails() {
        return shipmentDetails;
    }

    public void setShipmentDetails(List<ViewOrdersRdShipmentDetails> shipmentDetails) {
        this.shipmentDetails = shipmentDetails;
    }
}

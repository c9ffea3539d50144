/*
 * Carries an order's status details as strings: status and date, carrier and tracking number,
 * estimated delivery and delivery status, and a free-text note. It extends the shared module
 * model, whose fields are parceled first. The seven strings are then written in a fixed sequence,
 * and the Parcel constructor reads them back in that same sequence. Any string may be null, and
 * writeString and readString carry a null through unchanged. Setters fill an instance after the
 * no-arg constructor, or CREATOR rebuilds it when it is nested in the details module map.
 */
package com.cybemex.mobilefirst.prepay.account.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

public class PrepayOrderStatusInfoModuleModel extends PrepayModuleModel {


    /**
     * All values are kept as the strings given; nothing here parses or checks dates or numbers.
     */
    private String orderStatus;
    private String orderDate;
    private String shippingCarrier;
    private String trackingNumber;
    private String estimatedDelivery;
    private String deliveryStatus;
    private String statusNote;

    public PrepayOrderStatusInfoModuleModel(){
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getShippingCarrier() {
        return shippingCarrier;
    }

    public void setShippingCarrier(String shippingCarrier) {
        this.shippingCarrier = shippingCarrier;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    public String getEstimatedDelivery() {
        return estimatedDelivery;
    }

    public void setEstimatedDelivery(String estimatedDelivery) {
        this.estimatedDelivery = estimatedDelivery;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getStatusNote() {
        return statusNote;
    }

    public void setStatusNote(String statusNote) {
        this.statusNote = statusNote;
    }


    /**
     * The seven reads must line up one-to-one with the writes. Because every field is a String, a
     * missed or reordered line would not throw; it would shift later values into the wrong fields,
     * for example putting the tracking number into estimatedDelivery.
     */
    protected PrepayOrderStatusInfoModuleModel(Parcel in) {
        super(in);
        orderStatus = in.readString();
        orderDate = in.readString();
        shippingCarrier = in.readString();
        trackingNumber = in.readString();
        estimatedDelivery = in.readString();
        deliveryStatus = in.readString();
        statusNote = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields are written before the seven strings because the constructor calls
        // super(in) first.
        super.writeToParcel(dest, flags);
        dest.writeString(orderStatus);
        dest.writeString(orderDate);
        dest.writeString(shippingCarrier);
        dest.writeString(trackingNumber);
        dest.writeString(estimatedDelivery);
        dest.writeString(deliveryStatus);
        dest.writeString(statusNote);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used when PrepayOrderDetailsModuleMapModel reads its status section with readParcelable.
     */
    public static final Creator<PrepayOrderStatusInfoModuleModel> CREATOR = new Creator<PrepayOrderStatusInfoModuleModel>() {
        @Override
        public PrepayOrderStatusInfoModuleModel createFromParcel(Parcel in) {
            return new PrepayOrderStatusInfoModuleModel(in);
        }

        @Override
        public PrepayOrderStatusInfoModuleModel[] newArray(int size) {
            return new PrepayOrderStatusInfoModuleModel[size];
        }
    };
}

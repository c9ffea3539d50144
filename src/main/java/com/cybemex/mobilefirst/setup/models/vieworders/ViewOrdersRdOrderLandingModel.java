/*
 * Gathers the order list screen's data: a title, a message, the orders as
 * ViewOrdersRdOrderDetails, and a map from string keys to Actions for its buttons.
 * ViewOrdersRdModel keeps one of these through its orderLandingModel accessors.
 */
package com.cybemex.mobilefirst.setup.models.vieworders;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.ArrayList;
import java.util.Map;

public class ViewOrdersRdOrderLandingModel implements Parcelable {
    public static final Parcelable.Creator<ViewOrdersRdOrderLandingModel> CREATOR = new Parcelable.Creator<ViewOrdersRdOrderLandingModel>() {
        public ViewOrdersRdOrderLandingModel createFromParcel(Parcel source) {
            return new ViewOrdersRdOrderLandingModel(source);
        }

        public ViewOrdersRdOrderLandingModel[] newArray(int size) {
            return new ViewOrdersRdOrderLandingModel[size];
        }
    };

    /**
     * Not part of the parcel, so a copy rebuilt from a Parcel has this map null until
     * setButtonActionMap is called.
     */
    private Map<String, Action> buttonActionMap;

    private ArrayList<ViewOrdersRdOrderDetails> orderDetails;

    private String title;

    private String message;

    public ViewOrdersRdOrderLandingModel() {
    }

    protected ViewOrdersRdOrderLandingModel(Parcel in) {
        // Reads title, message and orders in the same order writeToParcel writes them; changing
        // one side without the other misreads every following field.
        this.title = in.readString();
        this.message = in.readString();
        // Each order is rebuilt through ViewOrdersRdOrderDetails.CREATOR, which also restores its
        // shipments.
        this.orderDetails = in.createTypedArrayList(ViewOrdersRdOrderDetails.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(message);
        parcel.writeTypedList(orderDetails);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Map<String, Action> getButtonActionMap() {
        return buttonActionMap;
    }

    public void setButtonActionMap(Map<String, Action> buttonActionMap) {
        this.buttonActionMap = buttonActionMap;
    }

    public ArrayList<ViewOrdersRdOrderDetails> getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(ArrayList<ViewOrdersRdOrderDetails> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

/*
 * Holds five strings describing an order confirmation: flow, store id, channel, flow type and
 * products. They are set only through the constructor and have no setters, so an instance does not
 * change after it is built. writeToParcel and the Parcel constructor handle the strings in the
 * same fixed order, and CREATOR rebuilds instances through that constructor. Inside
 * ConfirmationModuleMapModelPRS it travels through writeValue and readValue rather than
 * writeParcelable.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderConfirmationTagModulePRS implements Parcelable {

    private String flow;
    private String storeId;
    private String channel;
    private String flowType;
    private String products;


    public OrderConfirmationTagModulePRS(String flow, String storeId, String channel, String flowType, String products) {
        this.flow = flow;
        this.storeId = storeId;
        this.channel = channel;
        this.flowType = flowType;
        this.products = products;
    }

    public String getFlow() {
        return flow;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getChannel() {
        return channel;
    }

    public String getFlowType() {
        return flowType;
    }

    public String getProducts() { return products; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order flow, storeId, channel, flowType, products must match the reads in the Parcel
        // constructor; since all five are strings, a swap would move values between fields without
        // any error.
        out.writeString(flow);
        out.writeString(storeId);
        out.writeString(channel);
        out.writeString(flowType);
        out.writeString(products);
    }

    public static final Creator<OrderConfirmationTagModulePRS> CREATOR = new Creator<OrderConfirmationTagModulePRS>() {
        @Override
        public OrderConfirmationTagModulePRS createFromParcel(Parcel in) {
            return readOrderConfirmationTagModulePRS(in);
        }

        public OrderConfirmationTagModulePRS readOrderConfirmationTagModulePRS(Parcel in) {
            return new OrderConfirmationTagModulePRS(in);

        }

        @Override
        public OrderConfirmationTagModulePRS[] newArray(int size) {
            return newOrderConfirmationTagModulePRSArray(size);
        }

        public OrderConfirmationTagModulePRS[] newOrderConfirmationTagModulePRSArray(int size) {
            return new OrderConfirmationTagModulePRS[size];

        }
    };


    /**
     * A null string written for any field comes back as null.
     */
    protected OrderConfirmationTagModulePRS(Parcel in) {
        flow = in.readString();
        storeId = in.readString();
        channel = in.readString();
        flowType = in.readString();
        products = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}

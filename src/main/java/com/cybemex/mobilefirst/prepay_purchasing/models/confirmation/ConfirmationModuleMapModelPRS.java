/*
 * Groups the two modules of an order confirmation, its display content and its tag data, and
 * carries them through a Parcel. The two are encoded differently: orderConfirmation goes through
 * writeParcelable and orderConfirmationTag through writeValue. The Parcel constructor uses the
 * matching readParcelable and readValue calls in the same order, and a null in either field
 * survives the round trip as null.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfirmationModuleMapModelPRS implements Parcelable {

    private OrderConfirmationModelPRS orderConfirmation;
    private OrderConfirmationTagModulePRS orderConfirmationTag;


    public ConfirmationModuleMapModelPRS() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // orderConfirmation and orderConfirmationTag are written in this order, and the parcel
        // constructor reads them back in the same order.
        out.writeParcelable(orderConfirmation, flags);
        // writeValue records the value's type before the Parcelable data, so the reader must use
        // readValue and a cast, not readParcelable.
        out.writeValue(orderConfirmationTag);
    }

    public static final Parcelable.Creator<ConfirmationModuleMapModelPRS> CREATOR
            = new Parcelable.Creator<ConfirmationModuleMapModelPRS>() {
        @Override
        public ConfirmationModuleMapModelPRS createFromParcel(Parcel in) {
            return readConfirmationModuleMapModelPRS(in);
        }

        public ConfirmationModuleMapModelPRS readConfirmationModuleMapModelPRS(Parcel in) {
            return new ConfirmationModuleMapModelPRS(in);

        }

        @Override
        public ConfirmationModuleMapModelPRS[] newArray(int size) {
            return newConfirmationModuleMapModelPRSArray(size);
        }

        public ConfirmationModuleMapModelPRS[] newConfirmationModuleMapModelPRSArray(int size) {
            return new ConfirmationModuleMapModelPRS[size];

        }
    };

    protected ConfirmationModuleMapModelPRS(Parcel in) {
        orderConfirmation = in.readParcelable(OrderConfirmationModelPRS.class.getClassLoader());
        // The cast is needed because readValue returns Object; the class loader lets the type
        // written above be resolved.
        orderConfirmationTag = (OrderConfirmationTagModulePRS) in.readValue(OrderConfirmationTagModulePRS.class.getClassLoader());
    }

    public OrderConfirmationModelPRS getOrderConfirmation() {
        return orderConfirmation;
    }

    public void setOrderConfirmation(OrderConfirmationModelPRS orderConfirmation) {
        this.orderConfirmation = orderConfirmation;
    }

    public OrderConfirmationTagModulePRS getOrderConfirmationTag() {
        return orderConfirmationTag;
    }

    public void setOrderConfirmationTag(OrderConfirmationTagModulePRS orderConfirmationTag) {
        this.orderConfirmationTag = orderConfirmationTag;
    }
}

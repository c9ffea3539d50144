/*
 * A card model holding one Action, exposed through getAction. Its only constructor takes a Parcel,
 * so instances come from CREATOR, and the single action is handled with writeParcelable and
 * readParcelable.
 */
package com.cybemex.mobilefirst.setup.models.vieworders;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.SetupItemModel;

public class OrderItemTopButtonCardModel implements Parcelable, SetupItemModel {

    Action action;

    protected OrderItemTopButtonCardModel(Parcel in) {
        // The Action class loader lets readParcelable find the class named in the parcel. An
        // action written as null is read back as null.
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.action, flags);
    }

    public static final Creator<OrderItemTopButtonCardModel> CREATOR = new Creator<OrderItemTopButtonCardModel>() {
        public OrderItemTopButtonCardModel createOrderItemTopButtonCardModel(Parcel in) {
            return new OrderItemTopButtonCardModel(in);
        }

        public OrderItemTopButtonCardModel[] newOrderItemTopButtonCardModelArray(int size) {
            return new OrderItemTopButtonCardModel[size];
        }

        @Override
        public OrderItemTopButtonCardModel createFromParcel(Parcel in) {
            return createOrderItemTopButtonCardModel(in);
        }

        @Override
        public OrderItemTopButtonCardModel[] newArray(int size) {
            return newOrderItemTopButtonCardModelArray(size);
        }
    };

    public Action getAction() {
        return action;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Wraps an order status graph, its action and a schedule as one card that satisfies CardModel and
 * can be parceled. The public constructor takes the graph and the action. The parcel path restores
 * all three references in the order writeToParcel writes them. Each nested object goes through
 * writeParcelable, which stores its class name, so it is rebuilt through its own creator.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.CardModel;

public class OrderStatusCardModel implements Parcelable, CardModel {
    public static final Creator<OrderStatusCardModel> CREATOR = new Creator<OrderStatusCardModel>() {
        public OrderStatusCardModel readModel(Parcel parcel) {
            return new OrderStatusCardModel(parcel);
        }

        public OrderStatusCardModel[] newModelArray(int size) {
            return new OrderStatusCardModel[size];
        }

        @Override
        public OrderStatusCardModel createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public OrderStatusCardModel[] newArray(int size) {
            return newModelArray(size);
        }
    };

    OrderStatusGraphModel statusGraph;
    Action action;
    OrderScheduleModel schedule;

    public OrderStatusCardModel(OrderStatusGraphModel order, Action orderAction) {
        statusGraph = order;
        action = orderAction;
        schedule = getSchedule();
    }

    protected OrderStatusCardModel(final Parcel in) {
        // Each read passes the class loader of the expected type so the nested creator can be
        // found. The three reads must keep the graph, action, schedule order used in
        // writeToParcel.
        this.statusGraph = (OrderStatusGraphModel) in.readParcelable(OrderStatusGraphModel.class.getClassLoader());
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.schedule = in.readParcelable(OrderScheduleModel.class.getClassLoader());

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // A null field is written as a null marker and reads back as null, so a card without a
        // schedule survives a round trip.
        dest.writeParcelable(this.statusGraph, flags);
        dest.writeParcelable(this.action, flags);
        dest.writeParcelable(this.schedule, flags);
    }

    public OrderStatusGraphModel getStatusGraph() {
        return statusGraph;
    }

    public Action getAction() {
        return action;
    }

    public OrderScheduleModel getSchedule() {
        return schedule;
    }
}

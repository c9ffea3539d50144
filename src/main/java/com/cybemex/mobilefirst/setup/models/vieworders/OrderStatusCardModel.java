/*
 * Immutable Parcelable card pairing an OrderStatusGraphModel with an Action. Both fields are final
 * and set once, either by the public constructor or from a Parcel, and there are no setters.
 * writeToParcel writes the graph and then the action, and the Parcel constructor reads them in
 * that same order.
 */
package com.cybemex.mobilefirst.setup.models.vieworders;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.SetupItemModel;

/**
 * Row of the view-orders list showing the order progress bar, with an optional details action.
 */
public class OrderStatusCardModel implements Parcelable, SetupItemModel {

    public static final Creator<OrderStatusCardModel> CREATOR = new Creator<OrderStatusCardModel>() {
        @Override
        public OrderStatusCardModel createFromParcel(Parcel in) {
            return new OrderStatusCardModel(in);
        }

        @Override
        public OrderStatusCardModel[] newArray(int size) {
            return new OrderStatusCardModel[size];
        }
    };

    private final OrderStatusGraphModel graph;
    private final Action action;

    /**
     * Either argument may be null; writeParcelable writes a null marker and readParcelable returns
     * null.
     */
    public OrderStatusCardModel(OrderStatusGraphModel graph, Action action) {
        this.graph = graph;
        this.action = action;
    }

    protected OrderStatusCardModel(Parcel in) {
        // Each class loader resolves the class name stored ahead of its object; the graph must be
        // read before the action.
        this.graph = in.readParcelable(OrderStatusGraphModel.class.getClassLoader());
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    public OrderStatusGraphModel getGraph() {
        return graph;
    }

    public Action getAction() {
        return action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(graph, flags);
        dest.writeParcelable(action, flags);
    }
}

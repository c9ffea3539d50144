/*
 * Response model for the orders list screen, holding an OrderListModel that callers attach with
 * setOrderList. When handled, it replaces the current fragment with a ViewOrdersFragment built
 * from this model. Its Parcel constructor only delegates to BaseResponse.
 */
package com.cybemex.mobilefirst.setup.models.vieworders;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.OrderListModel;
import unnamed.ViewOrdersFragment;

public class ViewOrdersModel extends BaseResponse {

    /**
     * Neither constructor assigns this, so it is null until setOrderList is called.
     */
    private OrderListModel orderList;

    public OrderListModel getOrderList() {
        return orderList;
    }

    public void setOrderList(OrderListModel orderList) {
        this.orderList = orderList;
    }

    public ViewOrdersModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }

    protected ViewOrdersModel(Parcel in) {
        super(in);
    }

    public static final Creator<ViewOrdersModel> CREATOR = new Creator<ViewOrdersModel>() {
        @Override
        public ViewOrdersModel createFromParcel(Parcel source) {
            return new ViewOrdersModel(source);
        }

        @Override
        public ViewOrdersModel[] newArray(int size) {
            return new ViewOrdersModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven( ) {
        return ResponseHandlingEvent.createEventToReplaceFragment( ViewOrdersFragment.newInstance( this ), this );
    }
}

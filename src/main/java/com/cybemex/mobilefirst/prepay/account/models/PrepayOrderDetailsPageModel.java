/*
 * Extends the shared page model with an order number and a status code for the order-details page.
 * When parceling, the parent writes or reads its own fields first and the two strings follow, so
 * the child's data always sits after the parent's.
 */
package com.cybemex.mobilefirst.prepay.account.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayOrderDetailsPageModel extends PrepayPageModel {

    private String orderNumber;
    private String statusCode;

    public PrepayOrderDetailsPageModel(String pageName, String pageType){
        super(pageName, pageType);
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }


    /**
     * super(in) must run first to consume the parent's share. The strings are then read in the
     * order writeToParcel writes them, and either one comes back null if it was never set.
     */
    protected PrepayOrderDetailsPageModel(Parcel in) {
        super(in);
        orderNumber = in.readString();
        statusCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data goes first to match the constructor's read order.
        super.writeToParcel(dest, flags);
        dest.writeString(orderNumber);
        dest.writeString(statusCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PrepayOrderDetailsPageModel> CREATOR = new Creator<PrepayOrderDetailsPageModel>() {
        @Override
        public PrepayOrderDetailsPageModel createFromParcel(Parcel in) {
            return new PrepayOrderDetailsPageModel(in);
        }

        @Override
        public PrepayOrderDetailsPageModel[] newArray(int size) {
            return new PrepayOrderDetailsPageModel[size];
        }
    };
}

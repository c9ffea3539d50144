/*
 * Parcelable holder of a title and subtitle copied from an OrderItem; writeToParcel and the Parcel
 * constructor both use the order title, then subtitle.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.orderstate;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.OrderItem;

public class OrderModel implements Parcelable {

    private String title;
    private String subTitle;

    /**
     * A null orderItem, or a null title or subtitle on it, leaves the matching field null; for
     * example, an item with title "A" and no subtitle gives title "A" and subTitle null.
     */
    public OrderModel(OrderItem orderItem) {
        if (orderItem != null) {
            if (orderItem.getTitle() != null) {
                this.title = orderItem.getTitle();
            }
            if (orderItem.getSubTitle() != null) {
                this.subTitle = orderItem.getSubTitle();
            }
        }
    }

    /**
     * Reached through CREATOR; reads the two strings in the order writeToParcel writes them.
     */
    protected OrderModel(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
    }

    public static final Creator<OrderModel> CREATOR = new Creator<OrderModel>() {
        @Override
        public OrderModel createFromParcel(Parcel in) {
            return new OrderModel(in);
        }

        @Override
        public OrderModel[] newArray(int size) {
            return new OrderModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
    }
}

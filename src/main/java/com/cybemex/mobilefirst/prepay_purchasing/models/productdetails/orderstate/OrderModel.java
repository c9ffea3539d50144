/*
 * Parcelable pair of title and subtitle for one order entry; it has no public constructor, so
 * instances come only from a Parcel.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.orderstate;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderModel implements Parcelable {
    private String title;
    private String subTitle;

    /**
     * Reads title and then subtitle, the same order writeToParcel uses, so the two strings cannot
     * swap on a round trip.
     */
    protected OrderModel(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
    }

    /**
     * ProductOrderStateModel passes this CREATOR to createTypedArrayList to rebuild its orders
     * list.
     */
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

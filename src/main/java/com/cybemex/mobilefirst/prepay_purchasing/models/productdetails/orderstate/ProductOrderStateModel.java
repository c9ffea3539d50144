/*
 * Module model for a product's order state that holds a state string, a list of OrderModel entries
 * and purchasing page info. It writes these to a Parcel after the ModuleModel fields and reads
 * them back in the same order. Only orderState can be changed after construction.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.orderstate;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.PurchasingPageInfo;

import java.util.List;

/**
 * Pojo to hold the data related to the order state
 *
 */
public class ProductOrderStateModel extends ModuleModel{
    private String orderState;
    private List<OrderModel> orders;
    private PurchasingPageInfo pageInfo;

    /**
     * Keeps only the state string and page info; orders has no setter, so it gets a value only
     * when the object is rebuilt from a Parcel.
     */
    public ProductOrderStateModel(String s, List<Object> list, PurchasingPageInfo pi) {
        this.orderState = s;
        this.pageInfo = pi;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (super, state, orders, page info) must stay identical to the reads in the
        // Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(orderState);
        dest.writeTypedList(orders);
        dest.writeParcelable(pageInfo, flags);
    }

    protected ProductOrderStateModel(Parcel in) {
        super(in);
        orderState = in.readString();
        // Each entry comes back through OrderModel.CREATOR, and a null list written by
        // writeTypedList is read back as null.
        orders = in.createTypedArrayList(OrderModel.CREATOR);
        // The PurchasingPageInfo class loader lets readParcelable find the right CREATOR for the
        // nested page info.
        pageInfo = in.readParcelable(PurchasingPageInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProductOrderStateModel> CREATOR = new Parcelable.Creator<ProductOrderStateModel>() {
        @Override
        public ProductOrderStateModel createFromParcel(Parcel in) {
            return new ProductOrderStateModel(in);
        }

        @Override
        public ProductOrderStateModel[] newArray(int size) {
            return new ProductOrderStateModel[size];
        }
    };

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public List<OrderModel> getOrders() {
        return orders;
    }

    public PurchasingPageInfo getPageInfo() {
        return pageInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

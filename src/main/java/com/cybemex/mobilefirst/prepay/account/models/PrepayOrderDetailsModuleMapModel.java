/*
 * Holds the three sections of an order's details (status info, product list and delivery info
 * list) and moves them across Android Parcels as one unit. Each section is written with
 * writeParcelable and read back with readParcelable in the same fixed order. Any section may be
 * null, since nothing here requires it to be set. The no-arg constructor and setters fill it from
 * parsed data, and CREATOR rebuilds it from a Parcel.
 */
package com.cybemex.mobilefirst.prepay.account.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayOrderDetailsModuleMapModel implements Parcelable {

    private PrepayOrderStatusInfoModuleModel orderStatusInfo;
    private PrepayProductListModuleModel productList;
    private PrepayOrderDeliveryInfoListModuleModel deliveryInfoList;

    public PrepayOrderDetailsModuleMapModel(){
    }

    public PrepayOrderStatusInfoModuleModel getOrderStatusInfo() {
        return orderStatusInfo;
    }

    public void setOrderStatusInfo(PrepayOrderStatusInfoModuleModel orderStatusInfo) {
        this.orderStatusInfo = orderStatusInfo;
    }

    public PrepayProductListModuleModel getProductList() {
        return productList;
    }

    public void setProductList(PrepayProductListModuleModel productList) {
        this.productList = productList;
    }

    public PrepayOrderDeliveryInfoListModuleModel getDeliveryInfoList() {
        return deliveryInfoList;
    }

    public void setDeliveryInfoList(PrepayOrderDeliveryInfoListModuleModel deliveryInfoList) {
        this.deliveryInfoList = deliveryInfoList;
    }

    /**
     * Reads in the exact order writeToParcel writes: status info, product list, then delivery info
     * list. Reordering either side would hand each field another section's bytes. Each call passes
     * the section class's own loader so the Parcel can locate that section's CREATOR.
     */
    protected PrepayOrderDetailsModuleMapModel(Parcel in) {
        orderStatusInfo = in.readParcelable(PrepayOrderStatusInfoModuleModel.class.getClassLoader());
        productList = in.readParcelable(PrepayProductListModuleModel.class.getClassLoader());
        deliveryInfoList = in.readParcelable(PrepayOrderDeliveryInfoListModuleModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(orderStatusInfo, flags);
        dest.writeParcelable(productList, flags);
        dest.writeParcelable(deliveryInfoList, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * readParcelable finds this field by name when this model sits inside another Parcelable or a
     * Bundle. newArray only allocates, so every slot starts null.
     */
    public static final Creator<PrepayOrderDetailsModuleMapModel> CREATOR = new Creator<PrepayOrderDetailsModuleMapModel>() {
        @Override
        public PrepayOrderDetailsModuleMapModel createFromParcel(Parcel in) {
            return new PrepayOrderDetailsModuleMapModel(in);
        }

        @Override
        public PrepayOrderDetailsModuleMapModel[] newArray(int size) {
            return new PrepayOrderDetailsModuleMapModel[size];
        }
    };
}

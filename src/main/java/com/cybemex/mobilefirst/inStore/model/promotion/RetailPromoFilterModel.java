package com.cybemex.mobilefirst.inStore.model.promotion;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model for a single filter group containing header and list of filter category options.
 * Comparable by order for display sorting.
 */
public class RetailPromoFilterModel  implements Parcelable,Comparable<RetailPromoFilterModel>{

    /** Sort order within the list of filters. */
    private int order;
    private String header;
    /** Category options under this filter. */
    private RetailPromoFilterCategoryModel[] filterCategories;

    public RetailPromoFilterModel() {}

    public RetailPromoFilterModel(String header) {
        this.header = header;
    }

    /**
     * Reads header, categories, then order, in the same order writeToParcel writes them.
     */
    protected RetailPromoFilterModel(Parcel in) {
        header = in.readString();
        // Returns null when a null array was written.
        filterCategories = in.createTypedArray(RetailPromoFilterCategoryModel.CREATOR);
        order = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(header);
        dest.writeTypedArray(filterCategories, flags);
        dest.writeInt(order);
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public RetailPromoFilterCategoryModel[] getFilterCategories() {
        return filterCategories;
    }

    public void setFilterCategories(RetailPromoFilterCategoryModel[] filterCategories) {
        this.filterCategories = filterCategories;
    }

    public static final Creator<RetailPromoFilterModel> CREATOR = new Creator<RetailPromoFilterModel>() {
        @Override
        public RetailPromoFilterModel createFromParcel(Parcel in) {
            return new RetailPromoFilterModel(in);
        }

        @Override
        public RetailPromoFilterModel[] newArray(int size) {
            return new RetailPromoFilterModel[size];
        }
    };

    public static Creator<RetailPromoFilterModel> getCREATOR() {
        return CREATOR;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    @Override
    public int compareTo(RetailPromoFilterModel o) {
        // Sorts ascending by order. For example, orders 2 and 5 give -3, so the filter with order
        // 2 comes first.
        return this.getOrder() - o.getOrder();
    }
}

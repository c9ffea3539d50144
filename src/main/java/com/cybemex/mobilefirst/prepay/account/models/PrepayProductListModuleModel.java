/*
 * Holds the product rows for an order's details and parcels them with writeList and readList. Each
 * row is stored with a type tag and rebuilt through its CREATOR, which is found via the row
 * class's loader. PrepayOrderDetailsModuleMapModel nests this model as its product-list section.
 */
package com.cybemex.mobilefirst.prepay.account.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PrepayProductListModuleModel implements Parcelable {

    /**
     * May be null after the no-arg constructor, but it is always a list after unparceling.
     */
    private List<PrepayProductListModuleLinkModel> productLinks;

    public PrepayProductListModuleModel() {
    }

    public List<PrepayProductListModuleLinkModel> getProductLinks() {
        return productLinks;
    }

    public void setProductLinks(List<PrepayProductListModuleLinkModel> productLinks) {
        this.productLinks = productLinks;
    }


    /**
     * readList fills the new list in place. A written list of three rows yields three rebuilt rows
     * in the same order.
     */
    protected PrepayProductListModuleModel(Parcel in) {
        productLinks = new ArrayList<PrepayProductListModuleLinkModel>();
        in.readList(productLinks, PrepayProductListModuleLinkModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(productLinks);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PrepayProductListModuleModel> CREATOR = new Creator<PrepayProductListModuleModel>() {
        @Override
        public PrepayProductListModuleModel createFromParcel(Parcel in) {
            return new PrepayProductListModuleModel(in);
        }

        @Override
        public PrepayProductListModuleModel[] newArray(int size) {
            return new PrepayProductListModuleModel[size];
        }
    };
}

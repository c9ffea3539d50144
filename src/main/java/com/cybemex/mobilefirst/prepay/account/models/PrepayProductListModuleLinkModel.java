/*
 * One product row in an order's product list: an mdn string, a quantity and a list of amount
 * items, on top of the shared module-list link fields. The amount list is parceled with writeList
 * and readList. These store each item with a type tag, and the item class's loader resolves the
 * tag on the way back.
 */
package com.cybemex.mobilefirst.prepay.account.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayProductListModuleLinkModel extends ModuleListModel {

    private String mdn;
    /**
     * The quantity is kept as a string, so no count arithmetic happens here.
     */
    private String quantity;
    private List<PrepayAmountListItemModel> productAmounts;


    public PrepayProductListModuleLinkModel() {
    }

    public String getMdn() {
        return mdn;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public List<PrepayAmountListItemModel> getProductAmounts() {
        return productAmounts;
    }

    public void setProductAmounts(List<PrepayAmountListItemModel> productAmounts) {
        this.productAmounts = productAmounts;
    }


    /**
     * The list is created before readList because readList only appends into an existing list. As
     * a result, productAmounts is never null after unparceling. Parent fields, the mdn and the
     * quantity must be read first, in writeToParcel's order.
     */
    protected PrepayProductListModuleLinkModel(Parcel in) {
        super(in);
        mdn = in.readString();
        quantity = in.readString();
        productAmounts = new ArrayList<PrepayAmountListItemModel>();
        in.readList(productAmounts, PrepayAmountListItemModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mdn);
        dest.writeString(quantity);
        // writeList writes each element with writeValue, which tags its type. The class loader
        // given in the constructor resolves those tags when the list is read back.
        dest.writeList(productAmounts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Found through the row class's loader when PrepayProductListModuleModel rebuilds its rows
     * with readList.
     */
    public static final Creator<PrepayProductListModuleLinkModel> CREATOR = new Creator<PrepayProductListModuleLinkModel>() {
        @Override
        public PrepayProductListModuleLinkModel createFromParcel(Parcel in) {
            return new PrepayProductListModuleLinkModel(in);
        }

        @Override
        public PrepayProductListModuleLinkModel[] newArray(int size) {
            return new PrepayProductListModuleLinkModel[size];
        }
    };
}

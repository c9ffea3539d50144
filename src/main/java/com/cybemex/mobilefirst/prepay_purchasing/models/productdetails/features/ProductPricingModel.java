/*
 * Carries a list of pricing rows and page info for a product-pricing module. writeToParcel writes
 * the ModuleModel base fields and then the rows as a typed list, and the parcel constructor reads
 * them back in the same order through super(in) and createTypedArrayList.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.PurchasingPageInfo;

import java.util.List;

public class ProductPricingModel extends ModuleModel {
    private List<ProductPricingItemModel> productPricingItems;
    private PurchasingPageInfo purchasingPageInfo;

    public ProductPricingModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base fields first, so that super(in) in the parcel constructor consumes them
        // before the row list is read.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(productPricingItems);
    }

    protected ProductPricingModel(Parcel in) {
        super(in);
        // The rows are rebuilt through ProductPricingItemModel.CREATOR. A list written as null
        // comes back as null.
        productPricingItems =  in.createTypedArrayList(ProductPricingItemModel.CREATOR);
    }

    public static final Parcelable.Creator<ProductPricingModel> CREATOR = new Parcelable.Creator<ProductPricingModel>() {
        @Override
        public ProductPricingModel createFromParcel(Parcel in) {
            return new ProductPricingModel(in);
        }

        @Override
        public ProductPricingModel[] newArray(int size) {
            return new ProductPricingModel[size];
        }
    };

    /**
     * Returns the live list, which may be null.
     */
    public List<ProductPricingItemModel> getProductPricingItems() {
        return productPricingItems;
    }

    /**
     * Stores the list by reference, so later edits the caller makes still show through.
     */
    public void setProductPricingItems(List<ProductPricingItemModel> productPricingItems) {
        this.productPricingItems = productPricingItems;
    }

    public PurchasingPageInfo getPurchasingPageInfo() {
        return purchasingPageInfo;
    }

    public void setPurchasingPageInfo(PurchasingPageInfo purchasingPageInfo) {
        this.purchasingPageInfo = purchasingPageInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Holds a list of product pricing rows and a purchasing page info object for one module, on top of
 * the ModuleModel base fields. Its parcel form holds the base fields followed by the item list.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.features;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.PurchasingPageInfo;

import java.util.List;

public class ProductPricingModel extends ModuleModel {
	private List<ProductPricingItemModel> productPricingItems;
	private PurchasingPageInfo purchasingPageInfo;

	public ProductPricingModel() {
	}

	public List<ProductPricingItemModel> getProductPricingItems() {
		return productPricingItems;
	}

	public void setProductPricingItems(
			List<ProductPricingItemModel> productPricingItems) {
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


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base goes first because the Parcel constructor calls super(in) before
		// createTypedArrayList; both sides must keep this order.
		super.writeToParcel(dest, flags);
		dest.writeTypedList(productPricingItems);
	}


	protected ProductPricingModel(Parcel in) {
		super(in);
		// A list written as null comes back as null, and an empty list as an empty ArrayList.
		this.productPricingItems = in.createTypedArrayList(ProductPricingItemModel.CREATOR);
	}


	public static final Parcelable.Creator<ProductPricingModel> CREATOR = new Parcelable.Creator<ProductPricingModel>() {
		public ProductPricingModel readFromParcel(Parcel in) {
			// createFromParcel delegates here and newArray to the array helper below.
			return new ProductPricingModel(in);
		}

		public ProductPricingModel[] newProductPricingModelArray(int size) {
			return new ProductPricingModel[size];
		}

		@Override
		public ProductPricingModel createFromParcel(Parcel source) {
			return readFromParcel(source);
		}

		@Override
		public ProductPricingModel[] newArray(int size) {
			return newProductPricingModelArray(size);
		}
	};





}

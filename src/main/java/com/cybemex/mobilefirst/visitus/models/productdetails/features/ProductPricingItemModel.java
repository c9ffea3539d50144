/*
 * Carries the title, subtitle, price note and price term text of one product pricing row, and
 * copies these four strings into and out of an Android Parcel.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.features;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductPricingItemModel implements Parcelable{
	private String title;
	private String subTitle;
	private String priceNote;
	private String priceTerm;

	/**
	 * Leaves all four strings null until the setters are called.
	 */
	public ProductPricingItemModel() {
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public String getPriceNote() {
		return priceNote;
	}

	public void setPriceNote(String priceNote) {
		this.priceNote = priceNote;
	}

	public String getPriceTerm() {
		return priceTerm;
	}

	public void setPriceTerm(String priceTerm) {
		this.priceTerm = priceTerm;
	}

	@Override
	public int describeContents() {
		return 0;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order is title, subtitle, price note, price term; the Parcel constructor reads in the
		// same order, and a mismatch would put one string into another field with no error.
		dest.writeString(this.title);
		dest.writeString(this.subTitle);
		dest.writeString(this.priceNote);
		dest.writeString(this.priceTerm);
	}

	/**
	 * Null values round-trip as null through readString.
	 */
	protected ProductPricingItemModel(Parcel in) {
		this.title = in.readString();
		this.subTitle = in.readString();
		this.priceNote = in.readString();
		this.priceTerm = in.readString();
	}

	public static final Parcelable.Creator<ProductPricingItemModel> CREATOR = new Parcelable.Creator<ProductPricingItemModel>() {
		// ProductPricingModel rebuilds its item list through this creator with
		// createTypedArrayList.
		public ProductPricingItemModel readFromParcel(Parcel in) {
			return new ProductPricingItemModel(in);
		}

		public ProductPricingItemModel[] newProductPricingItemModelArray(int size) {
			return new ProductPricingItemModel[size];
		}

		@Override
		public ProductPricingItemModel createFromParcel(Parcel source) {
			return readFromParcel(source);
		}

		@Override
		public ProductPricingItemModel[] newArray(int size) {
			return newProductPricingItemModelArray(size);
		}
	};




}

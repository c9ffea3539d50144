/*
 * Holds the display strings for one feature price entry (price, suffix, two text lines, strike
 * text, discount text and discount flag) and moves them across Android Parcels. writeToParcel and
 * the Parcel constructor handle the seven strings in one fixed order, and CREATOR is what the
 * platform calls to rebuild an instance. The setters fill a blank instance made with the
 * no-argument constructor.
 */
package com.cybemex.mobilefirst.inStore.model.tradein;

import android.os.Parcel;
import android.os.Parcelable;

public class FeaturePriceItemModel implements Parcelable {
	private String price;
	private String priceSuffix;
	private String textOne;
	private String textTwo;
	private String strikeText;
	private String discountText;
	private String discountFlag;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(price);
		dest.writeString(priceSuffix);
		dest.writeString(textOne);
		dest.writeString(textTwo);
		dest.writeString(strikeText);
		dest.writeString(discountText);
		dest.writeString(discountFlag);
	}

	public FeaturePriceItemModel() {

	}

	/**
	 * Reads the strings in exactly the order writeToParcel wrote them, and a field written as null
	 * comes back as null.
	 */
	protected FeaturePriceItemModel(Parcel in) {
		price = in.readString();
		priceSuffix = in.readString();
		textOne = in.readString();
		textTwo = in.readString();
		strikeText = in.readString();
		discountText = in.readString();
		discountFlag = in.readString();
	}

	public static final Creator<FeaturePriceItemModel> CREATOR = new Creator<FeaturePriceItemModel>() {
		@Override
		public FeaturePriceItemModel createFromParcel(Parcel in) {
			return new FeaturePriceItemModel(in);
		}

		@Override
		public FeaturePriceItemModel[] newArray(int size) {
			return new FeaturePriceItemModel[size];
		}
	};

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPriceSuffix() {
		return priceSuffix;
	}

	public void setPriceSuffix(String priceSuffix) {
		this.priceSuffix = priceSuffix;
	}

	public String getTextOne() {
		return textOne;
	}

	public void setTextOne(String textOne) {
		this.textOne = textOne;
	}

	public String getTextTwo() {
		return textTwo;
	}

	public void setTextTwo(String textTwo) {
		this.textTwo = textTwo;
	}

	public String getStrikeText() {
		return strikeText;
	}

	public void setStrikeText(String strikeText) {
		this.strikeText = strikeText;
	}

	public String getDiscountText() {
		return discountText;
	}

	public void setDiscountText(String discountText) {
		this.discountText = discountText;
	}

	public String getDiscountFlag() {
		return discountFlag;
	}

	public void setDiscountFlag(String discountFlag) {
		this.discountFlag = discountFlag;
	}
}

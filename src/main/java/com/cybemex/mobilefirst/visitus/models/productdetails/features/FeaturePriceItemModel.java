/*
 * Holds the price, suffix, two text lines, strike text, discount text and discount flag for one
 * price option, all as strings, and moves them through an Android Parcel. DeviceFeatures keeps
 * these as values in its price item map, so they are parcelled inside that map.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.features;

import android.os.Parcel;
import android.os.Parcelable;

public class FeaturePriceItemModel implements Parcelable{
	private String price;
	private String priceSuffix;
	private String textOne;
	private String textTwo;
	private String strikeText;
	private String discountText;
	/**
	 * Kept as a string, unlike the boolean discountFlag of DeviceFeatures, so it is passed on as
	 * text and written with writeString rather than as a byte.
	 */
	private String discountFlag;

	public FeaturePriceItemModel() {
	}

    @Override
	public int describeContents() {
		return 0;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Seven strings in fixed order; the Parcel constructor reads them back in exactly this
		// order, so a new field must be added at the same position in both.
		dest.writeString(this.price);
		dest.writeString(this.priceSuffix);
		dest.writeString(this.textOne);
		dest.writeString(this.textTwo);
		dest.writeString(this.strikeText);
		dest.writeString(this.discountText);
		dest.writeString(this.discountFlag);
	}

	protected FeaturePriceItemModel(Parcel in) {
		this.price = in.readString();
		this.priceSuffix = in.readString();
		this.textOne = in.readString();
		this.textTwo = in.readString();
		this.strikeText = in.readString();
		this.discountText = in.readString();
		// Null flags and texts come back as null, not as empty strings.
		this.discountFlag = in.readString();
	}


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

    public static final Parcelable.Creator<FeaturePriceItemModel> CREATOR = new Parcelable.Creator<FeaturePriceItemModel>() {
		// Reached through createFromParcel when a map value written by DeviceFeatures is read
		// back.
		public FeaturePriceItemModel readFromParcel(Parcel in) {
			return new FeaturePriceItemModel(in);
		}

		public FeaturePriceItemModel[] newFeaturePriceItemModelArray(int size) {
			return new FeaturePriceItemModel[size];
		}

		@Override
		public FeaturePriceItemModel createFromParcel(Parcel source) {
			return readFromParcel(source);
		}

		@Override
		public FeaturePriceItemModel[] newArray(int size) {
			return newFeaturePriceItemModelArray(size);
		}
	};

}

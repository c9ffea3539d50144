/*
 * Holds the display text for one device feature card, its price strings, a discount flag and
 * discount items, and a map of price items keyed by string, on top of the ModuleModel base fields.
 * The Parcel constructor and writeToParcel form a pair that must handle the same twenty-three
 * values in the same order after the base values. A Parcel has no field names, so a mismatch would
 * silently shift every later read into the wrong field.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.features;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.List;
import java.util.Map;

public class DeviceFeatures extends ModuleModel {

	private String imageUrl;
	private String subTitle;
	private String description;
	private String title;
	private String priceSuffix;
	private String priceNote;
	private String priceTerm;
	private String pricePerMonth;
	private String fullRetailPriceSuffix;
	private String fullRetailPrice;
	private String textThree;
	private String textFour;
	private String textFive;
	private String textSix;
	private String textOne;
	private String textTwo;
	private String discountText;
	/**
	 * Plain boolean in memory but a single byte in the parcel.
	 */
	private boolean discountFlag;
	private String strikeText;
	private List<DiscountItem> discountItems;
	private String defaultPrice;
	private String defaultPriceNote;


	/**
	 * Parcelled with writeMap, which tags each value with its type, and read back with
	 * readHashMap, so after a round trip this is a HashMap whatever Map was set.
	 */
	private Map<String,FeaturePriceItemModel> priceItemMap;

	public DeviceFeatures() {
	}

	protected DeviceFeatures(Parcel in) {
		// Base fields come first, matching super.writeToParcel at the top of writeToParcel.
		super(in);
		this.imageUrl = in.readString();
		this.subTitle = in.readString();
		this.description = in.readString();
		this.title = in.readString();
		this.priceSuffix = in.readString();
		this.priceNote = in.readString();
		this.priceTerm = in.readString();
		this.pricePerMonth = in.readString();
		this.fullRetailPriceSuffix = in.readString();
		this.fullRetailPrice = in.readString();
		this.textThree = in.readString();
		this.textFour = in.readString();
		this.textFive = in.readString();
		this.textSix = in.readString();
		// textOne and textTwo sit after textSix in the parcel, not before textThree; keep this
		// position on both sides.
		this.textOne = in.readString();
		this.textTwo = in.readString();
		this.discountText = in.readString();
		// Any nonzero byte reads as true: a written 1 gives true, a written 0 gives false.
		this.discountFlag = in.readByte() != 0;
		this.strikeText = in.readString();
		// Needs DiscountItem.CREATOR to rebuild each element; a -1 count written for a null list
		// gives null here.
		this.discountItems = in.createTypedArrayList(DiscountItem.CREATOR);
		this.defaultPrice = in.readString();
		this.defaultPriceNote = in.readString();
		// The class loader lets the values, stored with their class names, be found as
		// FeaturePriceItemModel; a null map written as -1 reads back as null.
		this.priceItemMap = in.readHashMap(FeaturePriceItemModel.class.getClassLoader());
	}

	public String getImageUrl() {
		return imageUrl;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.imageUrl);
		dest.writeString(this.subTitle);
		dest.writeString(this.description);
		dest.writeString(this.title);
		dest.writeString(this.priceSuffix);
		dest.writeString(this.priceNote);
		dest.writeString(this.priceTerm);
		dest.writeString(this.pricePerMonth);
		dest.writeString(this.fullRetailPriceSuffix);
		dest.writeString(this.fullRetailPrice);
		dest.writeString(this.textThree);
		dest.writeString(this.textFour);
		dest.writeString(this.textFive);
		dest.writeString(this.textSix);
		dest.writeString(this.textOne);
		dest.writeString(this.textTwo);
		dest.writeString(this.discountText);
		// Written as byte 1 for true and 0 for false, the form the constructor decodes with != 0.
		dest.writeByte((byte) (this.discountFlag ? 1 : 0));
		dest.writeString(this.strikeText);
		dest.writeTypedList(this.discountItems);
		dest.writeString(this.defaultPrice);
		dest.writeString(this.defaultPriceNote);
		// Last value in the parcel; anything appended after it must also be read after readHashMap
		// in the constructor.
		dest.writeMap(this.priceItemMap);
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}


	public void setPriceSuffix(String priceSuffix) {
		this.priceSuffix = priceSuffix;
	}

	public void setPriceNote(String priceNote) {
		this.priceNote = priceNote;
	}

	public void setPriceTerm(String priceTerm) {
		this.priceTerm = priceTerm;
	}


	public void setPricePerMonth(String pricePerMonth) {
		this.pricePerMonth = pricePerMonth;
	}

	public void setFullRetailPriceSuffix(String fullRetailPriceSuffix) {
		this.fullRetailPriceSuffix = fullRetailPriceSuffix;
	}

	public void setFullRetailPrice(String fullRetailPrice) {
		this.fullRetailPrice = fullRetailPrice;
	}

	public String getTextThree() {
		return textThree;
	}

	public void setTextThree(String textThree) {
		this.textThree = textThree;
	}


	public String getTextFour() {
		return textFour;
	}

	public void setTextFour(String textFour) {
		this.textFour = textFour;
	}


	public void setTextFive(String textFive) {
		this.textFive = textFive;
	}



	/**
	 * Returns the stored map itself, not a copy, so changes made by callers show up in later
	 * parcelling.
	 */
	public Map<String,FeaturePriceItemModel> getPriceItemMap() {
		return priceItemMap;
	}

	public void setPriceItemMap(Map<String,FeaturePriceItemModel> priceItemMap) {
		this.priceItemMap = priceItemMap;
	}

	public String getTextSix() {
		return textSix;
	}

	public void setTextSix(String textSix) {
		this.textSix = textSix;
	}

    public boolean isDiscountFlag() {
        return discountFlag;
    }

    public void setDiscountFlag(boolean discountFlag) {
        this.discountFlag = discountFlag;
    }

    public String getDiscountText() {
        return discountText;
    }

    public void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    public List<DiscountItem> getDiscountItems() {
        return discountItems;
    }

    public void setDiscountItems(List<DiscountItem> discountItems) {
        this.discountItems = discountItems;
    }

    public String getStrikeText() {
        return strikeText;
    }

    public void setStrikeText(String strikeText) {
        this.strikeText = strikeText;
    }

    public void setDefaultPrice(String defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public String getDefaultPriceNote() {
        return defaultPriceNote;
    }

    public void setDefaultPriceNote(String defaultPriceNote) {
        this.defaultPriceNote = defaultPriceNote;
    }

    @Override
	public int describeContents() {
		return 0;
	}


	public static final Parcelable.Creator<DeviceFeatures> CREATOR = new Parcelable.Creator<DeviceFeatures>() {
		// Used through createFromParcel to rebuild a DeviceFeatures, for instance for each entry
		// of a DeviceFeaturesList or FeaturesList.
		public DeviceFeatures readFromParcel(Parcel in) {
			return new DeviceFeatures(in);
		}

		public DeviceFeatures[] newDeviceFeaturesArray(int size) {
			return new DeviceFeatures[size];
		}

		@Override
		public DeviceFeatures createFromParcel(Parcel source) {
			return readFromParcel(source);
		}

		@Override
		public DeviceFeatures[] newArray(int size) {
			return newDeviceFeaturesArray(size);
		}
	};


}

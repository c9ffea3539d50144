/*
 * Represents one selectable color variant of a device, with its SKU, image, price strings, stock
 * and discount details and a map of button actions. It is built from a ProductVariant, with the
 * variant's price and button maps converted through ChooseColorConverter and RetailModelConverter,
 * and it travels as a Parcelable inside ColorList. The Parcel constructor and writeToParcel must
 * keep one field order after the ModuleModel part.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.colors;

import android.os.Parcel;

import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ChooseColorConverter;
import unnamed.ProductVariant;
import unnamed.RetailModelConverter;
import unnamed.RetailUtils;

public class DeviceColor extends ModuleModel {

	private String skuId;
	private String modelName;
	private List<String> tags;
	private String imageUrl;
	private String pricePerMonth;
	private String pricePer2yrCtr;
	private String fullRetailPrice;
	private String monthlyPriceText;
	/**
	 * Uses the PriceMapModel type from the Scan package, not the one in this colors package.
	 */
	private Map<String, com.cybemex.mobilefirst.visitus.models.Scan.PriceMapModel> priceMap;
	private Map<String, ActionMapModel> buttonMap;
	private String promoText;
	private String badgeText;
	private String oldPriceText;
	private String stockText;
	private String discountFlag;
	private String discountText;
	private boolean discountAvailable;

	/**
	 * Several fields take their values from getters with different names: modelName from
	 * getColorName, tags from getColorCodes, monthlyPriceText from getCapacity, promoText from
	 * getStatusFlag, badgeText from getStatusText, oldPriceText from getProductStates and
	 * stockText from getInventoryAvailabilityDate. variant must be non-null.
	 */
	public DeviceColor(final ProductVariant variant) {

		this.skuId = variant.getSkuId();
		this.modelName = variant.getColorName();
		this.tags = variant.getColorCodes();
		this.imageUrl = variant.getImageUrl();
		this.pricePerMonth = variant.getPricePerMonth();
		this.pricePer2yrCtr = variant.getPricePer2yrCtr();
		this.fullRetailPrice = variant.getFullRetailPrice();
		this.monthlyPriceText = variant.getCapacity();
		this.priceMap = ChooseColorConverter.convert(variant.getPriceMap());
		this.buttonMap = RetailModelConverter.convert(variant.getButtonMap());
		this.promoText = variant.getStatusFlag();
		this.badgeText = variant.getStatusText();
		this.oldPriceText = variant.getProductStates();
		this.stockText = variant.getInventoryAvailabilityDate();
		this.discountFlag = variant.getDiscountFlag();
		this.discountText=variant.getDiscountText();

		// discountAvailable comes from getPreSelected. "true" in any letter case, such as "TRUE",
		// gives true, any other text such as "yes" gives false, and null leaves the field at its
		// false default.
		if (variant.getPreSelected() != null) {
			this.discountAvailable = (variant.getPreSelected().equalsIgnoreCase("true")) ? true : false;
		}
	}

	public String getSkuId() {
		return skuId;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getMonthlyPriceText() {
		return monthlyPriceText;
	}

	public Map<String, com.cybemex.mobilefirst.visitus.models.Scan.PriceMapModel> getPriceMap() {
		return priceMap;
	}

	public String getPromoText() {
		return promoText;
	}

	public String getBadgeText() {
		return badgeText;
	}

	public String getDiscountText() {
		return discountText;
	}

	/**
	 * Reads in the order writeToParcel writes, where skuId comes after oldPriceText rather than
	 * first as it is declared.
	 */
	protected DeviceColor(Parcel in) {
		super(in);
		modelName = in.readString();
		tags = in.createStringArrayList();
		imageUrl = in.readString();
		pricePerMonth = in.readString();
		pricePer2yrCtr = in.readString();
		fullRetailPrice = in.readString();
		monthlyPriceText = in.readString();
		// A fresh HashMap is created and RetailUtils.readMapFromParcel fills it, matching
		// RetailUtils.writeMapToParcel on the writing side.
		buttonMap = new HashMap<>();
		RetailUtils.readMapFromParcel(in, buttonMap);
		promoText = in.readString();
		badgeText = in.readString();
		oldPriceText = in.readString();
		skuId = in.readString();
		stockText = in.readString();
		discountFlag = in.readString();
		discountText= in.readString();
		discountAvailable = in.readByte() != 0;
	}

	public static final Creator<DeviceColor> CREATOR = new Creator<DeviceColor>() {
		public DeviceColor createFromParcel(Parcel parcel) {
			return createDeviceColor(parcel);
		}

		public DeviceColor[] newArray(int size) {
			return createDeviceColorArray(size);
		}

		public DeviceColor createDeviceColor(Parcel parcel) {
			return new DeviceColor(parcel);
		}

		public DeviceColor[] createDeviceColorArray(int size) {
			return new DeviceColor[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(modelName);
		dest.writeStringList(tags);
		dest.writeString(imageUrl);
		dest.writeString(pricePerMonth);
		dest.writeString(pricePer2yrCtr);
		dest.writeString(fullRetailPrice);
		dest.writeString(monthlyPriceText);
		RetailUtils.writeMapToParcel(dest, flags, buttonMap);
		dest.writeString(promoText);
		dest.writeString(badgeText);
		dest.writeString(oldPriceText);
		dest.writeString(skuId);
		dest.writeString(stockText);
		dest.writeString(discountFlag);
		dest.writeString(discountText);
		// Stored as one byte, 1 for true and 0 for false, and the reader treats any non-zero byte
		// as true.
		dest.writeByte((byte) (discountAvailable ? 1 : 0));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Overrides the ModuleModel accessor, so code holding a ModuleModel reference gets this
	 * class's own buttonMap field.
	 */
	@Override
	public Map<String, ActionMapModel> getButtonMap() {
		return buttonMap;
	}

	@Override
	public void setButtonMap(final Map<String, ActionMapModel> buttonMap) {
		this.buttonMap = buttonMap;
	}

	public String getStockText() {
		return stockText;
	}

	public String getDiscountFlag() {
		return discountFlag;
	}

	public boolean isDiscountAvailable() {
		return discountAvailable;
	}
}

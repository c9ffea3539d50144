/*
 * Parcelable module model for one colour option, holding a name, a code, an image, several price
 * strings, label texts, discount data, a price map and a button map. ModuleModel state is written
 * first, then these fields, and the Parcel constructor reads them back field by field in the same
 * order. Both maps go through RetailUtils helpers, which write and read them as matching pairs.
 */
package com.cybemex.mobilefirst.visitus.models.Scan;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.RetailUtils;

public class DeviceColor extends ModuleModel {

	private String colorName;
	private String colorCode;
	private String imageUrl;
	private String pricePerMonth;
	private String pricePer2yr;
	private String fullRetailPrice;
	private String financeInfo;
	private Map<String, PriceMapModel> priceMap;
	private Map<String, ActionMapModel> buttonMap;
	private String labelOne;
	private String labelTwo;
	private String labelThree;
	private String skuId;
	private String labelFour;
	private String discountFlag;
	private String discountText;
	private boolean discountEligible;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Superclass state goes first because the Parcel constructor calls super(in) before
		// reading these fields; swapping that order would shift every following read.
		super.writeToParcel(dest, flags);
		dest.writeString(colorName);
		dest.writeString(colorCode);
		dest.writeString(imageUrl);
		dest.writeString(pricePerMonth);
		dest.writeString(pricePer2yr);
		dest.writeString(fullRetailPrice);
		dest.writeString(financeInfo);
		RetailUtils.writePriceMapToParcel(dest, flags, priceMap);
		RetailUtils.writeMapToParcel(dest, flags, buttonMap);
		dest.writeString(labelOne);
		dest.writeString(labelTwo);
		dest.writeString(labelThree);
		dest.writeString(skuId);
		dest.writeString(labelFour);
		dest.writeString(discountFlag);
		dest.writeString(discountText);
		// The boolean is stored as one byte, 1 for true and 0 for false, and the reading side
		// turns any nonzero byte back into true.
		dest.writeByte((byte) (discountEligible ? 1 : 0));
	}

	protected DeviceColor(Parcel in) {
		super(in);
		colorName = in.readString();
		colorCode = in.readString();
		imageUrl = in.readString();
		pricePerMonth = in.readString();
		pricePer2yr = in.readString();
		fullRetailPrice = in.readString();
		financeInfo = in.readString();
		// Each map is created empty and then filled by its RetailUtils reader, which receives the
		// map rather than returning one, so both fields are non-null HashMaps after unparcelling.
		priceMap = new HashMap<>();
		RetailUtils.readPriceMapFromParcel(in, priceMap);
		buttonMap = new HashMap<>();
		RetailUtils.readMapFromParcel(in, buttonMap);
		labelOne = in.readString();
		labelTwo = in.readString();
		labelThree = in.readString();
		skuId = in.readString();
		labelFour = in.readString();
		discountFlag = in.readString();
		discountText = in.readString();
		discountEligible = in.readByte() != 0;

	}

	public static final Parcelable.Creator<DeviceColor> CREATOR = new Parcelable.Creator<DeviceColor>() {
		@Override
		public DeviceColor createFromParcel(Parcel in) {
			return new DeviceColor(in);
		}

		@Override
		public DeviceColor[] newArray(int size) {
			return new DeviceColor[size];
		}
	};

	@Override
	public Map<String, ActionMapModel> getButtonMap() {
		return buttonMap;
	}

	@Override
	public void setButtonMap(Map<String, ActionMapModel> buttonMap) {
		this.buttonMap = buttonMap;
	}

}

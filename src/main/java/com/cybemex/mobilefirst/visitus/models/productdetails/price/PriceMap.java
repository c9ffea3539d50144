/*
 * Module model holding the list of DevicePrice entries that DeviceFeaturesMapper makes from raw
 * product price entries. The list is parceled after the ModuleModel fields and rebuilt with
 * DevicePrice.CREATOR.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.price;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.ArrayList;

import unnamed.DeviceFeaturesMapper;
import unnamed.DevicePriceData;

public class PriceMap extends ModuleModel {

	public PriceMap(ArrayList<DevicePriceData.ProductPriceEntry> prices) {
		// Although the field is declared below the constructor, it is assigned here, and prices
		// holds whatever the mapper returns for the given entries.
		this.prices = DeviceFeaturesMapper.toDevicePrices(prices);
	}

	private ArrayList<DevicePrice> prices;

	public ArrayList<DevicePrice> getPrices() {
		return prices;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(prices);
	}

	public static final Parcelable.Creator<PriceMap> CREATOR = new Parcelable.Creator<PriceMap>() {
		@Override
		public PriceMap createFromParcel(Parcel in) {
			return new PriceMap(in);
		}

		@Override
		public PriceMap[] newArray(int size) {
			return new PriceMap[size];
		}
	};

	protected PriceMap(Parcel in) {
		super(in);
		// A fresh list is created first because readTypedList fills an existing list rather than
		// returning one, so prices is not null after unparceling.
		prices = new ArrayList<DevicePrice>();
		in.readTypedList(prices, DevicePrice.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

}

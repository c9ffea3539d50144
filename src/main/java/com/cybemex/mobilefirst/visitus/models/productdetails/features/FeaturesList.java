/*
 * Groups a device id, a sku id, a list of DeviceFeatures and the purchasing page info, and can be
 * passed through an Android Parcel as one object. The public constructor builds the feature list
 * from raw feature items with DeviceFeaturesMapper, while the Parcel constructor restores all four
 * fields in writing order.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.features;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.productdetails.PurchasingPageInfo;

import java.util.List;

import unnamed.DeviceFeaturesMapper;
import unnamed.ProductFeatures;

public class FeaturesList implements Parcelable {

	private String deviceId;
	private String skuId;

	private List<DeviceFeatures> deviceFeatures;

	private PurchasingPageInfo purchasingPageInfo;

	/**
	 * skuId is not taken here and stays null until setSkuId is called.
	 */
	public FeaturesList(String deviceId, List<ProductFeatures.FeatureItem> featuresD,PurchasingPageInfo purchasingPageInfo) {
		this.deviceId = deviceId;
		// The list returned by the mapper is stored as is and handed out unchanged by
		// getDeviceFeatures.
		this.deviceFeatures = DeviceFeaturesMapper.toDeviceFeaturesList(featuresD);
		this.purchasingPageInfo = purchasingPageInfo;
	}

	protected FeaturesList(Parcel in) {
		deviceId = in.readString();
		skuId =  in.readString();
		deviceFeatures =  in.createTypedArrayList(DeviceFeatures.CREATOR);
		// Read last, matching writeParcelable at the end of writeToParcel; PurchasingPageInfo's
		// class loader is needed to find its creator.
		purchasingPageInfo = in.readParcelable(PurchasingPageInfo.class.getClassLoader());
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getSkuId() {
		return skuId;
	}

	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}

	public List<DeviceFeatures> getDeviceFeatures() {
		return deviceFeatures;
	}

	public PurchasingPageInfo getPurchasingPageInfo() {
		return purchasingPageInfo;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(deviceId);
		dest.writeString(skuId);
		dest.writeTypedList(deviceFeatures);
		dest.writeParcelable(purchasingPageInfo,flags);
	}

	public static final Parcelable.Creator<FeaturesList> CREATOR = new Parcelable.Creator<FeaturesList>() {
		public FeaturesList readFromParcel(Parcel in) {
			return new FeaturesList(in);
		}

		public FeaturesList[] newFeaturesListArray(int size) {
			return new FeaturesList[size];
		}

		@Override
		public FeaturesList createFromParcel(Parcel source) {
			return readFromParcel(source);
		}

		@Override
		public FeaturesList[] newArray(int size) {
			return  newFeaturesListArray(size);
		}
	};



}

/*
 * Describes one device in a review cart. Its ID, image URL, title and line items are fixed at
 * construction, while color, quantity and size are set afterwards. Image URL and title override
 * the getters of the parent devices model, so code that reads a DevicesModel receives these
 * values. Parceling writes the base fields, then the four fixed fields, then the three mutable
 * ones.
 */
package com.cybemex.mobilefirst.visitus.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.DevicesModel;

import java.util.List;

public class ReviewCartDeviceModel extends DevicesModel {

	/**
	 * Final and without a setter, so it can only be set through the public constructor or the
	 * Parcel constructor.
	 */
	private final String deviceId;

	private String deviceColor;

	/**
	 * Kept as a string, not a number, so it is stored and parceled exactly as given.
	 */
	private String quantity;

	private String deviceSize;

	private final String imageUrl;

	private final String deviceTitle;

	/**
	 * The list reference is stored as passed in, not copied.
	 */
	private final List<String> lineItems;

	public ReviewCartDeviceModel(String deviceId, String imageUrl, String deviceTitle,
	                             List<String> lineItems) {
		this.deviceId = deviceId;
		this.imageUrl = imageUrl;
		this.deviceTitle = deviceTitle;
		this.lineItems = lineItems;
	}

	/**
	 * The fixed fields are read before the mutable ones, matching the write order in
	 * writeToParcel.
	 */
	protected ReviewCartDeviceModel(Parcel in) {
		super(in);
		deviceId = in.readString();
		imageUrl = in.readString();
		deviceTitle = in.readString();
		// Rebuilds the string list written by writeStringList below.
		lineItems = in.createStringArrayList();
		deviceColor = in.readString();
		quantity = in.readString();
		deviceSize = in.readString();
	}

	@Override public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(deviceId);
		dest.writeString(imageUrl);
		dest.writeString(deviceTitle);
		dest.writeStringList(lineItems);
		dest.writeString(deviceColor);
		dest.writeString(quantity);
		dest.writeString(deviceSize);
	}

	@Override public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<ReviewCartDeviceModel> CREATOR = new Parcelable.Creator<ReviewCartDeviceModel>() {
		@Override public ReviewCartDeviceModel createFromParcel(Parcel in) {
			return new ReviewCartDeviceModel(in);
		}

		@Override public ReviewCartDeviceModel[] newArray(int size) {
			return new ReviewCartDeviceModel[size];
		}
	};

	public String getDeviceId() {
		return deviceId;
	}

	@Override public String getImageUrl() {
		return imageUrl;
	}

	@Override public String getDeviceTitle() {
		return deviceTitle;
	}

	public List<String> getLineItems() {
		return lineItems;
	}

	public String getDeviceColor() {
		return deviceColor;
	}

	public void setDeviceColor(String deviceColor) {
		this.deviceColor = deviceColor;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getDeviceSize() {
		return deviceSize;
	}

	public void setDeviceSize(String deviceSize) {
		this.deviceSize = deviceSize;
	}
}

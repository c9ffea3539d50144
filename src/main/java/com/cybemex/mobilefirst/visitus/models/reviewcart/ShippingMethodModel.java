/*
 * Module model holding a title, a method id and a description, parceled in that order after the
 * ModuleModel fields.
 */
package com.cybemex.mobilefirst.visitus.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

public class ShippingMethodModel extends ModuleModel {
	private String title;
	private String methodId;
	private String description;

	/**
	 * Leaves all three fields null until the setters fill them.
	 */
	public ShippingMethodModel() {
	}

	/**
	 * Reads title, methodId and description in the order writeToParcel writes them; all three are
	 * strings, so a mismatch would not fail but would silently swap values.
	 */
	protected ShippingMethodModel(Parcel in) {
		super(in);
		title = in.readString();
		methodId = in.readString();
		description = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(title);
		dest.writeString(methodId);
		dest.writeString(description);
	}

	/**
	 * Android uses this static CREATOR to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator<ShippingMethodModel> CREATOR = new Parcelable.Creator<ShippingMethodModel>() {
		@Override
		public ShippingMethodModel createFromParcel(Parcel source) {
			return new ShippingMethodModel(source);
		}

		@Override
		public ShippingMethodModel[] newArray(int size) {
			return new ShippingMethodModel[size];
		}
	};

	public String getMethodId() {
		return methodId;
	}

	public void setMethodId(String methodId) {
		this.methodId = methodId;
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

	@Override
	public int describeContents() {
		return 0;
	}
}

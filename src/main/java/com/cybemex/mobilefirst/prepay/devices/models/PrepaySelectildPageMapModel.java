/*
 * Groups three prepay pages, named first, second and third, for the ILD selection response and
 * carries them through a Parcel. The fields are package-private, so other classes in this package
 * can read or set them without going through the getters and setters.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepaySelectildPageMapModel implements Parcelable {
	/**
	 * Declared in the order first, third, second, but the parcel holds them as first, second,
	 * third; only writeToParcel and the parcel constructor fix that order.
	 */
	PrepayPageModel firstPage;
	PrepayPageModel thirdPage;
	PrepayPageModel secondPage;

	public PrepayPageModel getFirstPage() {
		return this.firstPage;
	}

	public PrepayPageModel getThirdPage() {
		return thirdPage;
	}

	public void setThirdPage(final PrepayPageModel thirdPage) {
		this.thirdPage = thirdPage;
	}

	public void setFirstPage(final PrepayPageModel firstPage) {
		this.firstPage = firstPage;
	}

	public PrepayPageModel getSecondPage() {
		return secondPage;
	}

	public void setSecondPage(final PrepayPageModel secondPage) {
		this.secondPage = secondPage;
	}

	public PrepaySelectildPageMapModel() {}

	/**
	 * Reads first, second, third to match writeToParcel; since all three have the same type,
	 * swapping two reads would silently put pages in the wrong fields.
	 */
	protected PrepaySelectildPageMapModel(final Parcel in) {
		this.firstPage = in.readParcelable(PrepayPageModel.class.getClassLoader());
		this.secondPage = in.readParcelable(PrepayPageModel.class.getClassLoader());
		this.thirdPage = in.readParcelable(PrepayPageModel.class.getClassLoader());
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeParcelable(this.firstPage, flags);
		dest.writeParcelable(this.secondPage, flags);
		dest.writeParcelable(this.thirdPage, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<PrepaySelectildPageMapModel> CREATOR = new Parcelable.Creator<PrepaySelectildPageMapModel>() {
		@Override
		public PrepaySelectildPageMapModel createFromParcel(final Parcel source) {
			return new PrepaySelectildPageMapModel(source);
		}

		@Override
		public PrepaySelectildPageMapModel[] newArray(final int size) {
			return new PrepaySelectildPageMapModel[size];
		}
	};
}

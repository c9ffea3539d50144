/*
 * Parcels the BaseResponse fields first and the page model after them. When the response is
 * handled, the whole model goes to PrepayShippingInfoFragment.
 */
package com.cybemex.mobilefirst.prepay.account.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PrepayShippingInfoFragment;

/**
 * Shipping details response of a prepay order, opened from the order details page. It replaces the
 * current fragment with the shipping details of shippingInfoPage.
 */
public class PrepayShippingInfoModel extends BaseResponse {

	private PrepayShippingInfoPageModel shippingInfoPage;

	public PrepayShippingInfoModel(String pageType, String title) {
		super(pageType, title);
	}

	public PrepayShippingInfoPageModel getShippingInfoPage() {
		return shippingInfoPage;
	}

	public void setShippingInfoPage(PrepayShippingInfoPageModel shippingInfoPage) {
		this.shippingInfoPage = shippingInfoPage;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// newInstance receives this whole response, so the fragment reaches the page through
		// getShippingInfoPage. The event also carries this model.
		return ResponseHandlingEvent.createEventToReplaceFragment(PrepayShippingInfoFragment.newInstance(this), this);
	}

	/**
	 * Declared here so that unparcelling yields this subclass, including the page model read in
	 * the Parcel constructor.
	 */
	public static final Parcelable.Creator<PrepayShippingInfoModel> CREATOR = new Parcelable.Creator<PrepayShippingInfoModel>() {
		@Override
		public PrepayShippingInfoModel createFromParcel(Parcel source) {
			return new PrepayShippingInfoModel(source);
		}

		@Override
		public PrepayShippingInfoModel[] newArray(int size) {
			return new PrepayShippingInfoModel[size];
		}
	};

	/**
	 * super(parcel) must run first because writeToParcel writes the base fields before the page.
	 * The page class's loader lets readParcelable rebuild PrepayShippingInfoPageModel, and a page
	 * written as null stays null.
	 */
	protected PrepayShippingInfoModel(Parcel parcel) {
		super(parcel);
		this.shippingInfoPage = parcel.readParcelable(PrepayShippingInfoPageModel.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.shippingInfoPage, flags);
	}
}

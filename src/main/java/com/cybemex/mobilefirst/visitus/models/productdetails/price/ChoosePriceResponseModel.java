/*
 * Response that can carry error fields, a page model and price information, and turns itself into
 * a navigation event showing a ChoosePriceFragment. The price information lives in a
 * PriceMapHolder; only its PriceMap travels through the Parcel, and the Parcel constructor wraps
 * that map in a fresh holder.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.price;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;

import unnamed.ChoosePriceFragment;
import unnamed.PriceMapHolder;

public class ChoosePriceResponseModel extends BaseResponse {

	/**
	 * Builds a response from the error fields only; pageModel and priceInfo stay null until their
	 * setters are called.
	 */
	public ChoosePriceResponseModel(String errorCode, String errorMessage,
			String stackTrace) {
		super(errorCode, errorMessage, stackTrace);
	} 

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The fragment is created from this model, so it sees the same page model and price
		// information.
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(ChoosePriceFragment.newInstance(this), this);
	}
	
	private PriceMapHolder priceInfo;

	public PriceMapHolder getPriceInfo() {
		return priceInfo;
	}

	public void setPriceInfo(PriceMapHolder priceInfo) {
		this.priceInfo = priceInfo;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// pageModel and then priceInfo's price map follow the base fields (the holder itself is not
		// Parcelable). The Parcel constructor reads them in that order after super(in).
		dest.writeParcelable(pageModel, flags);
		// A null priceInfo is written as a null Parcelable, the same as a holder whose price map
		// is null.
		dest.writeParcelable(priceInfo != null ? priceInfo.getPriceMap() : null, flags);
	}

	public static final Parcelable.Creator<ChoosePriceResponseModel> CREATOR = new Parcelable.Creator<ChoosePriceResponseModel>() {
		@Override
		public ChoosePriceResponseModel createFromParcel(Parcel in) {
			return new ChoosePriceResponseModel(in);
		}

		@Override
		public ChoosePriceResponseModel[] newArray(int size) {
			return new ChoosePriceResponseModel[size];
		}
	};

	protected ChoosePriceResponseModel(Parcel in) {
		super(in);
		pageModel = in.readParcelable(
				PageModel.class.getClassLoader());
		// After unparceling, priceInfo is never null: a new holder is always created, and its
		// price map is null when a null was written.
		priceInfo = new PriceMapHolder();
		priceInfo.setPriceMap((PriceMap) in.readParcelable(PriceMap.class.getClassLoader()));
	} 
	
	private PageModel pageModel;

	public PageModel getPageModel() {
		return pageModel;
	}

	public void setPageModel(PageModel pageModel) {
		this.pageModel = pageModel;
	}

	@Override
	public int describeContents() {
		return 0;
	}

}

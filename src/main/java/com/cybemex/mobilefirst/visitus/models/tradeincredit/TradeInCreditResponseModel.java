/*
 * Carries the trade-in credit response: BaseResponse fields, an image page and a
 * TradeInCreditHolder wrapping the credit module. Since only the module is parceled, writeToParcel
 * unwraps the holder and the parcel constructor wraps the module again in a fresh holder.
 * buildResponseHandlingEven then hands this response to a new TradeInCreditFragment.
 */
package com.cybemex.mobilefirst.visitus.models.tradeincredit;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.common.ShopImagePageModel;

import unnamed.TradeInCreditFragment;
import unnamed.TradeInCreditHolder;

/**
 * Trade-in credit response: the page with its image, and the credit module with its options.
 */
public class TradeInCreditResponseModel extends BaseResponse {

	private ShopImagePageModel page;
	private TradeInCreditHolder moduleMap;

	public TradeInCreditResponseModel(String pageType, String screenHeading, String presentationStyle) {
		super(pageType, screenHeading, presentationStyle);
	}

	protected TradeInCreditResponseModel(Parcel in) {
		super(in);
		this.page = in.readParcelable(ShopImagePageModel.class.getClassLoader());
		// Reads the value that writeToParcel produced from the holder's module, or null when there
		// was no holder.
		TradeInCreditModuleModel module = in.readParcelable(TradeInCreditModuleModel.class.getClassLoader());
		// A null module leaves moduleMap null, so a holder whose module was null before parceling
		// comes back as no holder at all, not an empty one.
		if (module != null) {
			this.moduleMap = new TradeInCreditHolder();
			this.moduleMap.setTradeInCreditModule(module);
		}
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.page, flags);
		// The holder itself is not parcelable, so only its module travels.
		dest.writeParcelable(this.moduleMap != null ? this.moduleMap.getTradeInCreditModule() : null, flags);
	}

	public static final Parcelable.Creator<TradeInCreditResponseModel> CREATOR =
			new Parcelable.Creator<TradeInCreditResponseModel>() {
				@Override
				public TradeInCreditResponseModel createFromParcel(Parcel source) {
					return new TradeInCreditResponseModel(source);
				}

				@Override
				public TradeInCreditResponseModel[] newArray(int size) {
					return new TradeInCreditResponseModel[size];
				}
			};

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The fragment gets this object, including the rebuilt holder after a parcel round trip.
		return ResponseHandlingEvent.createEventToReplaceFragment(TradeInCreditFragment.newInstance(this), this);
	}

	public ShopImagePageModel getPage() {
		return page;
	}

	public void setImagePage(ShopImagePageModel page) {
		this.page = page;
	}

	public TradeInCreditHolder getModuleMap() {
		return moduleMap;
	}

	public void setTradeInCreditHolder(TradeInCreditHolder moduleMap) {
		this.moduleMap = moduleMap;
	}
}

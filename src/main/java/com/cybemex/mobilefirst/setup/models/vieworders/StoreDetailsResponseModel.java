/*
 * Wraps a store-details response and turns it into a navigation event that shows
 * StoreDetailsFragment. It adds no fields, so parceling is left entirely to
 * SetupBaseResponseModel, both when writing and when reading back through the Parcel constructor.
 */
package com.cybemex.mobilefirst.setup.models.vieworders;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

import unnamed.StoreDetailsFragment;

public class StoreDetailsResponseModel extends SetupBaseResponseModel {
	public StoreDetailsResponseModel(SetupHeaderModel header, SetupPageModel pageModel, SetupFooterModel footer,
			BusinessError error, Map<String, BaseResponse> flowModelMap) {
		super(header, pageModel, footer, error, flowModelMap);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Nothing beyond the superclass's data is written, which matches the Parcel constructor below,
	 * since it only calls super(in).
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	protected StoreDetailsResponseModel(Parcel in) {
		super(in);
	}

	public static final Parcelable.Creator<StoreDetailsResponseModel> CREATOR = new Parcelable.Creator<StoreDetailsResponseModel>() {
		@Override
		public StoreDetailsResponseModel createFromParcel(Parcel source) {
			return new StoreDetailsResponseModel(source);
		}

		@Override
		public StoreDetailsResponseModel[] newArray(int size) {
			return new StoreDetailsResponseModel[size];
		}
	};

	/**
	 * Builds the fragment from this response and asks for it to replace the current fragment,
	 * passing this same response as the event's model.
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToReplaceFragment(StoreDetailsFragment.newInstance(this), this);
	}

}

/*
 * A response model for the international country details screen. The public constructor passes
 * header, page, footer, business error and breadcrumbs to SetupBaseResponseModel, and parcelling
 * is left entirely to that base class. Handling the response builds an IntlCountryDetailsFragment
 * from this model. Unlike the advisory, conflict and country-template models here, it uses
 * createEventToReplaceFragment, not the back-stack variant.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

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

import unnamed.IntlCountryDetailsFragment;

public class IntlCountryDetailsModel extends SetupBaseResponseModel {

	public IntlCountryDetailsModel(SetupHeaderModel headerModel, SetupPageModel pageModel, SetupFooterModel footerModel, BusinessError businessError, Map<String, BaseResponse> breadCrumbList) {
		super(headerModel, pageModel, footerModel, businessError, breadCrumbList);
	}

	/**
	 * Android uses this to rebuild the model from a Parcel, delegating to the protected
	 * constructor.
	 */
	public static final Parcelable.Creator<IntlCountryDetailsModel> CREATOR = new Parcelable.Creator<IntlCountryDetailsModel>() {

		@Override
		public IntlCountryDetailsModel createFromParcel(Parcel source) {
			return new IntlCountryDetailsModel(source);
		}

		@Override
		public IntlCountryDetailsModel[] newArray(int size) {
			return new IntlCountryDetailsModel[size];
		}
	};

	/**
	 * Reads only base state, matching writeToParcel, which adds no fields.
	 */
	protected IntlCountryDetailsModel(Parcel in) {
		super(in);

	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		IntlCountryDetailsFragment intlCountryDetailsFragment = IntlCountryDetailsFragment.newInstance(this);
		// A maintainer who wants back navigation to match the other international screens would
		// switch to createReplaceFragmentEventInBackStack here.
		return ResponseHandlingEvent.createEventToReplaceFragment(intlCountryDetailsFragment, this);
	}

	@Override
	public int describeContents() {
		return 0;
	}

}

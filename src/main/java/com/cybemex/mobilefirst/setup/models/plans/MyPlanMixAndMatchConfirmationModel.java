/*
 * Response model that chooses which confirmation screen shows a mix-and-match result.
 * buildResponseHandlingEven checks the page type against a fixed set of three values and wraps
 * either MixAndMatchConfirmationFragment or MyPlanMixAndMatchConfirmationFragment in a
 * replace-fragment event placed on the back stack. It adds no fields, so all parcel work is left
 * to SetupBaseResponseModel.
 */
package com.cybemex.mobilefirst.setup.models.plans;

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

import unnamed.MixAndMatchConfirmationFragment;
import unnamed.MyPlanMixAndMatchConfirmationFragment;

public class MyPlanMixAndMatchConfirmationModel extends SetupBaseResponseModel {

	public MyPlanMixAndMatchConfirmationModel(final SetupHeaderModel header, final SetupPageModel pageData, final
	SetupFooterModel footerModel, final BusinessError error, final Map<String, BaseResponse> nextResponses) {
		super(header, pageData, footerModel, error, nextResponses);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// For example, page type "myPlanHexToSMLSafetyMode" takes this branch, and any page type
		// outside the three listed values takes the else branch.
		if (isSupportedPageType(getPageType())) {
			return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(MixAndMatchConfirmationFragment
							.newInstance
									(this),
					this);
		} else {
			return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(MyPlanMixAndMatchConfirmationFragment
							.newInstance(this),
					this);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, int flags) {
		// There are no fields of its own, so the base writes the whole parcel and its read stays
		// symmetric with this write.
		super.writeToParcel(dest, flags);
	}

	protected MyPlanMixAndMatchConfirmationModel(final Parcel in) {
		super(in);
	}

	public static final Parcelable.Creator<MyPlanMixAndMatchConfirmationModel> CREATOR = new Parcelable.Creator<MyPlanMixAndMatchConfirmationModel>() {
		@Override
		public MyPlanMixAndMatchConfirmationModel createFromParcel(final Parcel source) {
			return new MyPlanMixAndMatchConfirmationModel(source);
		}

		@Override
		public MyPlanMixAndMatchConfirmationModel[] newArray(final int size) {
			return new MyPlanMixAndMatchConfirmationModel[size];
		}
	};

	/**
	 * A switch on a String uses hashCode and equals, so matching is case-sensitive, and a null
	 * pageType throws NullPointerException instead of returning false.
	 */
	public boolean isSupportedPageType(final String pageType) {
		switch (pageType) {
			case "hexToSMLPlanChangeConfirmation":
			case "myPlanHexToSMLSafetyMode":
			case "myPlanHexToSMLCompanionConfirmation":
				return true;
			default:
				return false;
		}
	}
}

/*
 * Wraps the server response for the change-number confirmation step, carrying one
 * ChangeMdnConfirmationPageModel and choosing which fragment shows it. BaseResponse state is
 * written to the parcel first and the page model after it, so the state survives being saved and
 * restored. buildResponseHandlingEven picks the intercept fragment for two resume-save-later page
 * types and the confirmation fragment for any other. Either way the chosen fragment replaces the
 * current one on the back stack.
 */
package com.cybemex.mobilefirst.changemdn.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ChangeMdnConfirmationFragment;
import unnamed.ChangeMdnInterceptFragment;

/**
 * Model class for ChangeMdnConfirmation Page
 */
public class ChangeMdnConfirmationBaseResponseModel extends BaseResponse {

	private ChangeMdnConfirmationPageModel pageModel;




	public ChangeMdnConfirmationBaseResponseModel(String s, String s2) {
		super(s, s2);
	}

	// Parcelable interface implementation for saving states.
	protected ChangeMdnConfirmationBaseResponseModel(Parcel in) {
		// Superclass fields must be read first, because writeToParcel writes them before
		// pageModel.
		super(in);
		this.pageModel = in.readParcelable(ChangeMdnConfirmationPageModel.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeParcelable(pageModel, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<ChangeMdnConfirmationBaseResponseModel> CREATOR = new Parcelable.Creator<ChangeMdnConfirmationBaseResponseModel>() {
		@Override
		public ChangeMdnConfirmationBaseResponseModel createFromParcel(
				Parcel in) {
			return new ChangeMdnConfirmationBaseResponseModel(in);
		}

		@Override
		public ChangeMdnConfirmationBaseResponseModel[] newArray(int size) {
			return new ChangeMdnConfirmationBaseResponseModel[size];
		}
	};

	public ChangeMdnConfirmationPageModel getPageModel4() {
		return pageModel;
	}

	public void setPageModel3(ChangeMdnConfirmationPageModel pageModel) {
		this.pageModel = pageModel;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// Page types are compared ignoring case, and pageModel and its page type must be set
		// before this is called.
		if(this.pageModel.getPageType().equalsIgnoreCase("resumeSaveLaterOtherMDNIntercept") || this.pageModel.getPageType().equalsIgnoreCase("resumeSaveLaterMDNIntercept")){
			return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ChangeMdnInterceptFragment.newInstance(this), this);
		}else {
			return ResponseHandlingEvent
					.createReplaceFragmentEventInBackStack(ChangeMdnConfirmationFragment
							.newInstance(this), this);
		}
	}
}

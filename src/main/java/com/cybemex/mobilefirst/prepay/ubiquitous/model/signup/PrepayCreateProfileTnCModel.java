/*
 * Holds the terms-and-conditions response shown during profile creation: a page model and the
 * terms text. Handling it builds a PrepayTnCFragment and wraps it with
 * createReplaceFragmentEventInBackStack, the back-stack variant of the replace event. The parcel
 * form is the base fields followed by the page model.
 */
package com.cybemex.mobilefirst.prepay.ubiquitous.model.signup;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayTnCFragment;

public class PrepayCreateProfileTnCModel extends BaseResponse{
	PrepayPageModel pageModel;
	String termsText;

	public String getTermsText() {
		return termsText;
	}

	public void setTermsText(String termsText) {
		this.termsText = termsText;
	}

	public PrepayCreateProfileTnCModel(String message, String title,String telNumber) {
		super(message, title, telNumber);
	}	
	
	public PrepayPageModel getPageModel() {
		return pageModel;
	}

	public void setPageModel(PrepayPageModel pageModel) {
		this.pageModel = pageModel;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven(){
		// Uses the back-stack replace event rather than the plain replace event used by the other
		// responses in this package.
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayTnCFragment
				.newInstance(this), this);
	}
		
	public static final Parcelable.Creator<PrepayCreateProfileTnCModel> CREATOR = new Parcelable.Creator<PrepayCreateProfileTnCModel>() {
        @Override
        public PrepayCreateProfileTnCModel createFromParcel(Parcel source) {
            return new PrepayCreateProfileTnCModel(source);
        }

        @Override
        public PrepayCreateProfileTnCModel[] newArray(int size) {
            return new PrepayCreateProfileTnCModel[size];
        }
    };
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.pageModel, flags);
	}
	
	protected PrepayCreateProfileTnCModel(Parcel parcel) {
		super(parcel);
		// Reads the page model after the base fields, matching writeToParcel.
		this.pageModel = parcel.readParcelable(PrepayPageModel.class.getClassLoader());
	}
}

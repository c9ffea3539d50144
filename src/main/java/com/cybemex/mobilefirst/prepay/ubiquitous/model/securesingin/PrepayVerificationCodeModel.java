/*
 * Holds the verification-code response: the base response fields plus a page model. Its only
 * constructor reads from a Parcel, so instances come from CREATOR or from subclasses. Handling it
 * replaces the current fragment with a VerificationCodeFragment built from this model, where the
 * sign-in model adds one instead.
 */
package com.cybemex.mobilefirst.prepay.ubiquitous.model.securesingin;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.VerificationCodeFragment;

public  class PrepayVerificationCodeModel extends BaseResponse{

	/**
	 * Package-private, so classes in this package can assign it directly; the parcel constructor
	 * fills it from the parcel.
	 */
	PrepayPageModel pageModel;

	
	public PrepayPageModel getPageModel() {
		return pageModel;
	}
	
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven(){
		return ResponseHandlingEvent.createEventToReplaceFragment(VerificationCodeFragment
				.newInstance(this), this);
	}
		
	public static final Parcelable.Creator<PrepayVerificationCodeModel> CREATOR = new Parcelable.Creator<PrepayVerificationCodeModel>() {
        @Override
        public PrepayVerificationCodeModel createFromParcel(Parcel source) {
            return new PrepayVerificationCodeModel(source);
        }

        @Override
        public PrepayVerificationCodeModel[] newArray(int size) {
            return new PrepayVerificationCodeModel[size];
        }
    };

	protected PrepayVerificationCodeModel(Parcel parcel) {
		super(parcel);
		pageModel = parcel.readParcelable(PrepayPageModel.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Order must match the parcel constructor: base fields, then the page model.
		dest.writeParcelable(pageModel, flags);
	}
	
	
}

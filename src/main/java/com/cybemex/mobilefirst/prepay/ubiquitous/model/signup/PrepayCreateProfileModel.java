/*
 * Holds the create-profile response: a page with the user's contact fields, a terms-and-conditions
 * response and a guideline model, alongside the base message, title and phone number. Handling it
 * replaces the current fragment with a PrepayCreateProfileFragment built from this model.
 * writeToParcel and the parcel constructor exchange the base fields, then the profile page, then
 * the terms model, in that order.
 */
package com.cybemex.mobilefirst.prepay.ubiquitous.model.signup;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.PrepayGuideLineModel;

import unnamed.PrepayCreateProfileFragment;

public class PrepayCreateProfileModel extends BaseResponse{
	/**
	 * These fields are package-private, so code in this package can read or set them without the
	 * accessors.
	 */
	PrepayCreateProfilePageModel profilePage;
	/**
	 * The terms model is itself a full BaseResponse that builds its own fragment event. Here it is
	 * only carried and parceled as a nested Parcelable.
	 */
	PrepayCreateProfileTnCModel profileTnC;
	PrepayGuideLineModel guideLine;
	
	public PrepayGuideLineModel getGuideLine() {
		return guideLine;
	}

	public void setGuideLine(PrepayGuideLineModel guideLine) {
		this.guideLine = guideLine;
	}

	public PrepayCreateProfileModel(String message, String title,
			String telNumber) {
		super(message, title, telNumber);
	}	
	
	public PrepayCreateProfileTnCModel getProfileTnC() {
		return profileTnC;
	}

	public void setProfileTnC(PrepayCreateProfileTnCModel profileTnC) {
		this.profileTnC = profileTnC;
	}

	public PrepayCreateProfilePageModel getProfilePage() {
		return profilePage;
	}

	public void setProfilePage(PrepayCreateProfilePageModel profilePage) {
		this.profilePage = profilePage;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven(){
		return ResponseHandlingEvent.createEventToReplaceFragment(PrepayCreateProfileFragment
				.newInstance(this), this);
	}
	
	public static final Parcelable.Creator<PrepayCreateProfileModel> CREATOR = new Parcelable.Creator<PrepayCreateProfileModel>() {
        @Override
        public PrepayCreateProfileModel createFromParcel(Parcel source) {
            return new PrepayCreateProfileModel(source);
        }

        @Override
        public PrepayCreateProfileModel[] newArray(int size) {
            return new PrepayCreateProfileModel[size];
        }
    };

	protected PrepayCreateProfileModel(Parcel parcel) {
		super(parcel);
		this.profilePage = parcel.readParcelable(PrepayCreateProfilePageModel.class.getClassLoader());
		// Read after the profile page to mirror writeToParcel. Swapping these two reads would hand
		// each field an object of the other type and fail with a ClassCastException.
		this.profileTnC = parcel.readParcelable(PrepayCreateProfileTnCModel.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.profilePage, flags);
		dest.writeParcelable(this.profileTnC, flags);
	}
}

/*
 * Community response with no fields of its own, parcelled only through the base class layout. It
 * marks itself for caching and, when handled, yields a replace-in-back-stack event for a page
 * built from it.
 */
package com.cybemex.mobilefirst.community.models.interstitialAppUpdate;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.community.models.common.CommunityBaseResponseModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

import unnamed.PageTopicModel;

public class InterstitialPageResponseModel extends CommunityBaseResponseModel {

	public InterstitialPageResponseModel(String pageTitle, String pageType,String screenHeading) {
		super(pageTitle, pageType, screenHeading);
	}

	@Override
	public boolean requiresToBeSaveInCache() {
		return true;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Nothing is appended here, so the Parcel constructor must also read only the base fields.
		super.writeToParcel(dest, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	protected InterstitialPageResponseModel(Parcel in) {
		super(in);

	}

	public static final Parcelable.Creator<InterstitialPageResponseModel> CREATOR = new Parcelable.Creator<InterstitialPageResponseModel>() {
		public InterstitialPageResponseModel createFromParcel(Parcel source) {
			return new InterstitialPageResponseModel(source);
		}

		public InterstitialPageResponseModel[] newArray(int size) {
			return new InterstitialPageResponseModel[size];
		}
	};

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {

			// The response is handed to the page factory as the base type, and the same object is
			// also passed as the event's response.
			CommunityBaseResponseModel response = this;
			return  ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PageTopicModel.newInstance(response), this);

	}


}

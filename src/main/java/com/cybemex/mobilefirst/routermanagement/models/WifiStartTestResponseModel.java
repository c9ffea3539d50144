/*
 * Models the Wi-Fi analyzer start-test page by adding a community page model to the analyzer base
 * response. The community page model is written to the parcel after the base fields. On handling,
 * the model builds a WifiStartTestFragment from itself and delivers it through an event that
 * replaces the fragment while keeping the previous one in the back stack.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.routermanagement.common.CommunityPageModel;

import unnamed.WifiStartTestFragment;

/**
 * Data model for the Wi-Fi start test page.
 * 
 */
public class WifiStartTestResponseModel extends WifiAnalyzerBaseResponseModel {
	/**
	 * Package-private; read through getPageInfo and set through setPageModel.
	 */
	CommunityPageModel pageModel;

	public WifiStartTestResponseModel(String pageType, String screenHeading,
			String pageToken) {
		super(pageType, screenHeading, pageToken);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Written after every base field, so a reader has to consume the base fields first and
		// then read this parcelable.
		dest.writeParcelable(pageModel, flags);
	}

	public CommunityPageModel getPageInfo() {
		return pageModel;
	}

	public void setPageModel(CommunityPageModel pageModel) {
		this.pageModel = pageModel;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {

		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
				WifiStartTestFragment.newInstance(this), this);
	}

	public static final Parcelable.Creator<MeasureSignalStrengthResponseModel> CREATOR = new Parcelable.Creator<MeasureSignalStrengthResponseModel>() {
		@Override
		public MeasureSignalStrengthResponseModel createFromParcel(Parcel in) {
			return new MeasureSignalStrengthResponseModel(in);
		}

		@Override
		public MeasureSignalStrengthResponseModel[] newArray(int size) {
			return new MeasureSignalStrengthResponseModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

}

/*
 * Response model for a transfer-ownership suspend flow that holds a base page and a transfer-fund
 * module map. buildResponseHandlingEven passes this model to
 * PrepayTransferOwnershipFragment2.newInstance and wraps the fragment in a ResponseHandlingEvent.
 * Writing to and reading from a Parcel both follow the order parent fields, basePage,
 * transferFundModuleMap. The public constructor sets only page type and title, leaving both fields
 * null until their setters run.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayTransferOwnershipFragment2;

public class PrepayTransferOwnerShipSuspendAOToAOModel extends BaseResponse {
	
	private PrepayPageModel basePage;
	private PrepaySelectTransferSendFundModuleMapModel transferFundModuleMap;
	
	
	public PrepayPageModel getBasePage() {
		return basePage;
	}
	public void setBasePage(PrepayPageModel basePage) {
		this.basePage = basePage;
	}
	public PrepaySelectTransferSendFundModuleMapModel getTransferFundModuleMap() {
		return transferFundModuleMap;
	}
	public void setTransferFundModuleMap(
			PrepaySelectTransferSendFundModuleMapModel transferFundModuleMap) {
		this.transferFundModuleMap = transferFundModuleMap;
	}
	
	public PrepayTransferOwnerShipSuspendAOToAOModel(String pageType,
			String title) {
		super(pageType, title);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The order must match the Parcel constructor, which reads basePage first after super(in)
		// and then the map.
		dest.writeParcelable(basePage, flags);
		dest.writeParcelable(transferFundModuleMap, flags);

	}
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayTransferOwnershipFragment2.newInstance(this), this);
	}
	protected PrepayTransferOwnerShipSuspendAOToAOModel(Parcel in) {
		super(in);
		// PrepayPageModel's loader still lets a subclass instance come back, since readParcelable
		// resolves the class by the name writeParcelable stored, as long as this loader can load
		// it.
		basePage = in.readParcelable(PrepayPageModel.class
				.getClassLoader());
		transferFundModuleMap = in
				.readParcelable(PrepaySelectTransferSendFundModuleMapModel.class
						.getClassLoader());

	}
	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<PrepayTransferOwnerShipSuspendAOToAOModel> CREATOR = new Parcelable.Creator<PrepayTransferOwnerShipSuspendAOToAOModel>() {
		@Override
		public PrepayTransferOwnerShipSuspendAOToAOModel createFromParcel(Parcel source) {
			return new PrepayTransferOwnerShipSuspendAOToAOModel(source);
		}

		@Override
		public PrepayTransferOwnerShipSuspendAOToAOModel[] newArray(int size) {
			return new PrepayTransferOwnerShipSuspendAOToAOModel[size];
		}
	};
	
	
	
}

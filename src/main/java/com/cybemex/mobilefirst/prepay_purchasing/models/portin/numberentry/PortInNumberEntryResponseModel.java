/*
 * Wraps a PortInNumberEntryPageModel in a BaseResponse so it can be parcelled and turned into a
 * navigation event. The parcel write and read both put the superclass state before the page model.
 * buildResponseHandlingEven hands this whole response to a new PortInContactInfoFragment.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.portin.numberentry;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PortInContactInfoFragment;

/**
 * A model of top-level data used in the port-in number entry page.
 */
public class PortInNumberEntryResponseModel extends BaseResponse {
	private PortInNumberEntryPageModel pageModel;

	/*====== Begin Parcelable implementation ======*/
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(pageModel, flags);
	}

	public static final Parcelable.Creator<PortInNumberEntryResponseModel> CREATOR = new Parcelable.Creator<PortInNumberEntryResponseModel>() {
		@Override
		public PortInNumberEntryResponseModel createFromParcel(Parcel source) {
			return new PortInNumberEntryResponseModel(source);
		}

		@Override
		public PortInNumberEntryResponseModel[] newArray(int size) {
			return new PortInNumberEntryResponseModel[size];
		}
	};
	
	/*====== End Parcelable implementation ======*/
	
	public PortInNumberEntryResponseModel(String pageType, String title, PortInNumberEntryPageModel pageModel) {
		super(pageType, title);
		this.pageModel = pageModel;
	}

	protected PortInNumberEntryResponseModel(Parcel source) {
		super(source);
		// The class loader lets the nested page model be rebuilt from the class name that
		// writeParcelable stored with it.
		pageModel = source.readParcelable(PortInNumberEntryPageModel.class.getClassLoader());
	}
	
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// Creates the fragment from this response, then passes both the fragment and this response
		// to createReplaceFragmentEventInBackStackWithNoPop.
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(PortInContactInfoFragment.newInstance(this), this);
	}

	public PortInNumberEntryPageModel getPageModel() {
		return pageModel;
	}

}

/*
 * Wraps the server response for the change-number auth-code step. It holds a page model for the
 * screen and a separate model with confirmation data. BaseResponse state is written first, then
 * pageModel, then pageMdnModel, and the protected Parcel constructor reads them back in that
 * order. buildResponseHandlingEven always opens ChangeMdnAuthCodeFragment for this response,
 * replacing the current fragment on the back stack.
 */
package com.cybemex.mobilefirst.changemdn.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ChangeMdnAuthCodeFragment;

/**
 * Model class for AuthCode Page
 */
public class ChangeMdnEnterAuthCodeBaseResponseModel extends BaseResponse{

	private ChangeMdnEnterAuthCodePageModel pageModel;
	private ChangeMdnEnterAuthCodePageMdnModel pageMdnModel;

	public ChangeMdnEnterAuthCodeBaseResponseModel(String s, String s2) {
		super(s, s2);
	}

	// Parcelable interface implementation for saving states.
	protected ChangeMdnEnterAuthCodeBaseResponseModel(Parcel in) {
		super(in);
		// Each nested model is read with its own class loader so that its CREATOR can be found; a
		// null written by writeParcelable reads back as null.
		this.pageModel = in.readParcelable(ChangeMdnEnterAuthCodePageModel.class.getClassLoader());
		this.pageMdnModel = in.readParcelable(ChangeMdnEnterAuthCodePageMdnModel.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeParcelable(pageModel, flags);
		out.writeParcelable(pageMdnModel, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<ChangeMdnEnterAuthCodeBaseResponseModel> CREATOR = new Parcelable.Creator<ChangeMdnEnterAuthCodeBaseResponseModel>() {
		@Override
		public ChangeMdnEnterAuthCodeBaseResponseModel createFromParcel(
				Parcel in) {
			return new ChangeMdnEnterAuthCodeBaseResponseModel(in);
		}

		@Override
		public ChangeMdnEnterAuthCodeBaseResponseModel[] newArray(int size) {
			return new ChangeMdnEnterAuthCodeBaseResponseModel[size];
		}
	};

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// No page type is checked here, so the fragment is created whatever pageModel holds.
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ChangeMdnAuthCodeFragment.newInstance(this), this);
	}

	public ChangeMdnEnterAuthCodePageModel getPageModel5() {
		return pageModel;
	}

	public void setPageModel4(ChangeMdnEnterAuthCodePageModel pageModel) {
		this.pageModel = pageModel;
	}

	public ChangeMdnEnterAuthCodePageMdnModel getPageMdnModel() {
		return pageMdnModel;
	}

	public void setPageMdnModel(ChangeMdnEnterAuthCodePageMdnModel pageMdnModel) {
		this.pageMdnModel = pageMdnModel;
	}

}

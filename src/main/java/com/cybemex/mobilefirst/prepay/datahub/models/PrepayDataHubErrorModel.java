/*
 * Wraps an error response for the data-hub flow, pairing a page model with an MFErrorModel
 * alongside the base response fields. Both nested models are written after the superclass data,
 * and the protected parcel constructor that CREATOR calls reads them back in the same order.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.setup.models.error.MFErrorModel;

public class PrepayDataHubErrorModel extends BaseResponse {

	private PrepayPageModel pageModel;
	private MFErrorModel errorModel;

	public PrepayDataHubErrorModel(String title, String message,
			String pageType) {
		super(title, message, pageType);
	}

	public void setPageModel(PrepayPageModel pageModel) {
		this.pageModel = pageModel;
	}

	public MFErrorModel getErrorModel() {
		return errorModel;
	}

	public void setErrorModel(MFErrorModel errorModel) {
		this.errorModel = errorModel;
	}

	/**
	 * Returns 0 because nothing written into the parcel is a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeParcelable(pageModel, flags);		
		out.writeParcelable(errorModel, flags);		
	}

	public static final Parcelable.Creator<PrepayDataHubErrorModel> CREATOR = new Parcelable.Creator<PrepayDataHubErrorModel>() {
		public PrepayDataHubErrorModel createFromParcel(Parcel in) {
			return new PrepayDataHubErrorModel(in);
		}

		public PrepayDataHubErrorModel[] newArray(int size) {
			return new PrepayDataHubErrorModel[size];
		}
	};

	/**
	 * super(in) consumes the base fields first. The page model must then be read before the error
	 * model, because that is the order writeToParcel uses.
	 */
	protected PrepayDataHubErrorModel(Parcel in) {
		super(in);
		pageModel = in.readParcelable(PrepayPageModel.class.getClassLoader());
		errorModel = in.readParcelable(MFErrorModel.class.getClassLoader());
		
	}
}

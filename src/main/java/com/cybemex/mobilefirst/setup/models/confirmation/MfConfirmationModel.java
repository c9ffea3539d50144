/*
 * Wraps a confirmation page model and a string-keyed map of further responses in a BaseResponse.
 * When handled, it asks for the current fragment to be replaced by a confirmation fragment built
 * from this model. Parceling writes the parent's fields, then the page model, then the map, and
 * the Parcel constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.setup.models.confirmation;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Map;

import unnamed.MfConfirmationFragment;

public class MfConfirmationModel extends BaseResponse {

	private MFConfirmationPageModel pageModel;
	private Map<String, BaseResponse> pageMap;

	/**
	 * The three strings go to BaseResponse unchanged; pageModel and pageMap stay null until their
	 * setters run.
	 */
	public MfConfirmationModel(String pageType, String stringExtra,
            String screenHeading) {
		super(pageType, stringExtra, screenHeading);
	}

	protected MfConfirmationModel(Parcel in) {
		super(in);
		// Uses MFConfirmationPageModel's class loader to load the stored page model; a null
		// written by writeToParcel reads back as null.
		pageModel = in.readParcelable(MFConfirmationPageModel.class.getClassLoader());
		pageMap = ParcelableExtensor.read(in, String.class, BaseResponse.class);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(pageModel, flags);
		ParcelableExtensor.write(dest, flags, pageMap);
	}

	public static final Creator<MfConfirmationModel> CREATOR = new Creator<MfConfirmationModel>() {
		public MfConfirmationModel createFromParcel(Parcel in) {
			return createModel(in);
		}

		public MfConfirmationModel[] newArray(int size) {
			return createArray(size);
		}

		public MfConfirmationModel createModel(Parcel parcel) {
			return new MfConfirmationModel(parcel);
		}

		public MfConfirmationModel[] createArray(int size) {
			return new MfConfirmationModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}


	public MFConfirmationPageModel getConfirmationPageModel() {
		return this.pageModel;
	}

	public void setConfirmationPageModel(MFConfirmationPageModel pageModel) {
		this.pageModel = pageModel;
	}

	public Map<String, BaseResponse> getPageMap() {
		return this.pageMap;
	}

	public void setPageMap(Map<String, BaseResponse> pageMap) {
		this.pageMap = pageMap;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// This model is passed both to the new fragment and to the event as its response.
		return ResponseHandlingEvent.createEventToReplaceFragment(MfConfirmationFragment.newInstance(this), this);
	}
}

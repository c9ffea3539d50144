/*
 * Error response that carries a page model for the error screen plus a map of further responses
 * keyed by string, and round-trips both through a Parcel after BaseResponse's own data. Handling
 * it replaces the current fragment with an MFErrorFragment built from this model.
 */
package com.cybemex.mobilefirst.setup.models.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Map;

import unnamed.MFErrorFragment;

public class MFErrorModel extends BaseResponse {

	private MFErrorPageModel errorPage;
	private Map<String, BaseResponse> pageMap;

	/**
	 * Leaves errorPage and pageMap null until their setters are called.
	 */
	public MFErrorModel(String exceptionId, String userMessage, String serverDownCode) {
		super(exceptionId, userMessage, serverDownCode);
	}

	/**
	 * Reads in exactly the order writeToParcel writes: base fields, then the page, then the map.
	 * Changing one side without the other misaligns every later read.
	 */
	protected MFErrorModel(Parcel in) {
		super(in);
		errorPage = in.readParcelable(MFErrorPageModel.class.getClassLoader());
		pageMap = ParcelableExtensor.read(in, String.class, BaseResponse.class);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(errorPage, flags);
		ParcelableExtensor.write(dest, flags, pageMap);
	}

	public static final Parcelable.Creator<MFErrorModel> CREATOR = new Parcelable.Creator<MFErrorModel>() {
		public MFErrorModel createFromParcel(Parcel in) {
			return new MFErrorModel(in);
		}

		public MFErrorModel[] newArray(int size) {
			return new MFErrorModel[size];
		}
	};

	public MFErrorPageModel getErrorPage() {
		return errorPage;
	}

	public void setErrorPage(MFErrorPageModel errorPage) {
		this.errorPage = errorPage;
	}

	public Map<String, BaseResponse> getPageMap() {
		return pageMap;
	}

	public void setPageMap(Map<String, BaseResponse> pageMap) {
		this.pageMap = pageMap;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// This model is both the fragment's argument and the event's response.
		return ResponseHandlingEvent.createEventToReplaceFragment(MFErrorFragment.newInstance(this), this);
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

}

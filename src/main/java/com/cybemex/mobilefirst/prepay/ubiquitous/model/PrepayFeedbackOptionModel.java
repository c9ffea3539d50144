/*
 * Holds a feedback-options response: one page model plus a list of module entries, parcelled after
 * the BaseResponse state and shown through PrepayFeedbackOptionFragment in a replace-fragment
 * event. The Parcel constructor and writeToParcel both keep the order page then list, and CREATOR
 * relies on that order.
 */
package com.cybemex.mobilefirst.prepay.ubiquitous.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.PrepayFeedbackOptionFragment;

public class PrepayFeedbackOptionModel extends BaseResponse {
	private PrepayPageModel page;
	/**
	 * Starts as an empty list, so getModuleList returns a non-null list for an instance built with
	 * the public constructor until setModuleList replaces it.
	 */
	private List<ModuleListModel> moduleList = new ArrayList<ModuleListModel>();

	public static final Parcelable.Creator<PrepayFeedbackOptionModel> CREATOR = new Parcelable.Creator<PrepayFeedbackOptionModel>() {
		@Override
		public PrepayFeedbackOptionModel createFromParcel(Parcel parcel) {
			return new PrepayFeedbackOptionModel(parcel);
		}

		@Override
		public PrepayFeedbackOptionModel[] newArray(int size) {
			return new PrepayFeedbackOptionModel[size];
		}
	};

	protected PrepayFeedbackOptionModel(Parcel in) {
		super(in);
		page = in.readParcelable(PrepayPageModel.class.getClassLoader());
		// createTypedArrayList returns null when writeTypedList wrote a null list, so after
		// unparcelling the field can be null instead of the initial empty list.
		moduleList = in.createTypedArrayList(ModuleListModel.CREATOR);
	}

	public PrepayFeedbackOptionModel(String status, String message,
			String serviceErrorCode) {
		super(status, message, serviceErrorCode);
	}

	public PrepayPageModel getPage() {
		return page;
	}

	public void setPage(PrepayPageModel page) {
		this.page = page;
	}

	public List<ModuleListModel> getModuleList() {
		return moduleList;
	}

	public void setModuleList(List<ModuleListModel> moduleList) {
		this.moduleList = moduleList;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToReplaceFragment(
				PrepayFeedbackOptionFragment.newInstance(this), this);

	}

	@Override
	public void writeToParcel(Parcel output, int flags) {
		super.writeToParcel(output, flags);
		output.writeParcelable(page, flags);
		output.writeTypedList(moduleList);
	}

}

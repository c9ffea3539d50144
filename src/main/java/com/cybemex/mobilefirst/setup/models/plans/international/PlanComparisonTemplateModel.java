/*
 * Response model for the plan comparison screen. It wraps the standard header, page, footer,
 * business error and linked-pages map, and adds no fields. On handling, it builds a
 * PlanComparisonFragment around itself and returns a replace event that uses the back-stack
 * variant. Parceling reads and writes only the superclass state.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

import unnamed.PlanComparisonFragment;

public class PlanComparisonTemplateModel extends SetupBaseResponseModel {

	/**
	 * constructor
	 * 
	 * @param setupHeaderModel
	 * @param setupPageModel
	 * @param setupFooterModel
	 * @param businessError
	 * @param mapPages
	 */
	public PlanComparisonTemplateModel(SetupHeaderModel setupHeaderModel,
			SetupPageModel setupPageModel, SetupFooterModel setupFooterModel,
			BusinessError businessError,
			Map<String, BaseResponse> mapPages) {
		super(setupHeaderModel, setupPageModel, setupFooterModel,
				businessError, mapPages);
	}

	protected PlanComparisonTemplateModel(Parcel in) {
		super(in);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Nothing is appended after the superclass data, which keeps this in step with the
		// protected Parcel constructor, which also only calls super.
		super.writeToParcel(dest, flags);
	}

	/**
	 * Method contain details about How response data should be handle by the
	 * controller
	 * 
	 * @return ResponseHandlingEvent
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// Like the multi-device selection model, this uses the back-stack form of the replace
		// event, not createEventToReplaceFragment. The same model instance goes to both the
		// fragment and the event.
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
				PlanComparisonFragment.newInstance(this), this);
	}

	@Override
	public int describeContents() {
		return 0;
	}
	/** This is the Parcelable CREATOR.
     * It is used to retrieve a parcel.*/
	public static final Parcelable.Creator<PlanComparisonTemplateModel> CREATOR = new Parcelable.Creator<PlanComparisonTemplateModel>() {
		@Override
		public PlanComparisonTemplateModel createFromParcel(Parcel source) {
			return new PlanComparisonTemplateModel(source);
		}

		@Override
		public PlanComparisonTemplateModel[] newArray(int size) {
			return new PlanComparisonTemplateModel[size];
		}
	};
}

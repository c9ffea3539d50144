/*
 * Response model for a multi-device selection screen that wraps the standard header, page, footer,
 * business error and linked-pages map. It adds no state of its own, so parceling is handled
 * entirely by the superclass. When the controller asks how to handle the response, it builds a
 * MultiDeviceSelectionFragment around this model and wraps it in a fragment-replacement event.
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

import unnamed.MultiDeviceSelectionFragment;

public class MultiDeviceSelectionTemplateModel extends SetupBaseResponseModel {

	public MultiDeviceSelectionTemplateModel(SetupHeaderModel setupHeaderModel,
                                             SetupPageModel setupPageModel, SetupFooterModel setupFooterModel,
                                             BusinessError businessError,
                                             Map<String, BaseResponse> mapPages) {
		super(setupHeaderModel, setupPageModel, setupFooterModel, businessError,
				mapPages);

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// No fields are added here, so the parcel layout is exactly the superclass layout; the
		// private Parcel constructor relies on that and reads nothing further.
		super.writeToParcel(dest, flags);
	}

	/**
	 * Method provides the details about the How the response data should be
	 * handle by the controller.
	 *
	 * @return ResponseHandlingEvent
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The fragment gets this same model instance, and the event also carries it. This uses the
		// back-stack variant of the replace event, not the createEventToReplaceFragment call used
		// by the plan start date and pay-go price screens.
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
				MultiDeviceSelectionFragment.newInstance(this), this);
	}

	/**
	 * Private, so the CREATOR below is the only way to rebuild this model from a parcel.
	 */
	private MultiDeviceSelectionTemplateModel(Parcel in) {
		super(in);
	}

	public static final Parcelable.Creator<MultiDeviceSelectionTemplateModel> CREATOR = new Parcelable.Creator<MultiDeviceSelectionTemplateModel>() {
		@Override
		public MultiDeviceSelectionTemplateModel createFromParcel(Parcel source) {
			return new MultiDeviceSelectionTemplateModel(source);
		}

		@Override
		public MultiDeviceSelectionTemplateModel[] newArray(int size) {
			return new MultiDeviceSelectionTemplateModel[size];
		}
	};
}

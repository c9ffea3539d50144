/*
 * A setup response model that, when handled, opens RadioSelectionFragment with itself as the
 * argument. It adds no fields, so construction and parceling pass straight to
 * SetupBaseResponseModel. writeToParcel and the Parcel constructor must stay symmetric with the
 * parent's layout, and RadioMultiSelectionListModel builds on both. CREATOR makes a parcel come
 * back as this type.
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

import unnamed.RadioSelectionFragment;

public class RadioSelectionListModel extends SetupBaseResponseModel {

	public RadioSelectionListModel(SetupHeaderModel headerModel, SetupPageModel pageModel, SetupFooterModel footerModel,
			BusinessError error, Map<String, BaseResponse> otherModelMap) {
		super(headerModel, pageModel, footerModel, error, otherModelMap);
	}

	/**
	 * Builds the event with ResponseHandlingEvent.createReplaceFragmentEventInBackStack from the
	 * new fragment and this model; a subclass overrides this method to pick another fragment.
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(RadioSelectionFragment.newInstance(this),
				this);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	/**
	 * Protected so that a subclass can reuse the parent read path through super(in).
	 */
	protected RadioSelectionListModel(Parcel in) {
		super(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<RadioSelectionListModel> CREATOR = new Parcelable.Creator<RadioSelectionListModel>() {
		@Override
		public RadioSelectionListModel createFromParcel(Parcel source) {
			return new RadioSelectionListModel(source);
		}

		@Override
		public RadioSelectionListModel[] newArray(int size) {
			return new RadioSelectionListModel[size];
		}
	};

}

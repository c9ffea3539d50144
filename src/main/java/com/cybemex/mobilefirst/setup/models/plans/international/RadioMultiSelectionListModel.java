/*
 * A variant of RadioSelectionListModel that differs only in the screen it opens:
 * buildResponseHandlingEven hands this model to RadioSelectionLinesFragment instead of the
 * parent's fragment. Parceling is delegated entirely to the parent, so the stored layout is the
 * parent's. Its own CREATOR makes a parcel rebuild this subclass rather than the parent type.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

import unnamed.RadioSelectionLinesFragment;

public class RadioMultiSelectionListModel extends RadioSelectionListModel {
	public RadioMultiSelectionListModel(SetupHeaderModel headerModel, SetupPageModel pageModel,
			SetupFooterModel footerModel, BusinessError error, Map<String, BaseResponse> otherModelMap) {
		super(headerModel, pageModel, footerModel, error, otherModelMap);
	}

	/**
	 * Overrides the parent so the multi-selection screen is shown; the model is passed both to the
	 * fragment factory and as the event's response.
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(RadioSelectionLinesFragment.newInstance(this),
				this);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	/**
	 * Reads nothing of its own, matching writeToParcel, which writes nothing beyond super.
	 */
	protected RadioMultiSelectionListModel(Parcel in) {
		super(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<RadioMultiSelectionListModel> CREATOR = new Parcelable.Creator<RadioMultiSelectionListModel>() {
		@Override
		public RadioMultiSelectionListModel createFromParcel(Parcel source) {
			return new RadioMultiSelectionListModel(source);
		}

		@Override
		public RadioMultiSelectionListModel[] newArray(int size) {
			return new RadioMultiSelectionListModel[size];
		}
	};
}

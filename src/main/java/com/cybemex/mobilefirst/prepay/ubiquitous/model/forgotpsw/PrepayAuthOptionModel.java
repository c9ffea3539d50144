package com.cybemex.mobilefirst.prepay.ubiquitous.model.forgotpsw;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.PrepayAuthOptionFragment;

/**
 * Prepay authentication option choice: the page (set through setPageModel and parcelled with the
 * base response) and the options the user picks from.
 */
public class PrepayAuthOptionModel extends BaseResponse {

	/**
	 * Starts empty, so a response without options gives an empty list rather than null.
	 */
	private List<ModuleListModel> options = new ArrayList<>();

	public PrepayAuthOptionModel(String pageType, String screenHeading, String presentationStyle) {
		super(pageType, screenHeading, presentationStyle);
	}

	protected PrepayAuthOptionModel(Parcel in) {
		super(in);
		options = in.createTypedArrayList(ModuleListModel.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(options);
	}

	public static final Parcelable.Creator<PrepayAuthOptionModel> CREATOR = new Parcelable.Creator<PrepayAuthOptionModel>() {
		@Override
		public PrepayAuthOptionModel createFromParcel(Parcel source) {
			return new PrepayAuthOptionModel(source);
		}

		@Override
		public PrepayAuthOptionModel[] newArray(int size) {
			return new PrepayAuthOptionModel[size];
		}
	};

	/**
	 * The page model typed as a prepay page; null when no page was set.
	 */
	public PrepayPageModel getPage() {
		return (PrepayPageModel) pageModel;
	}

	public List<ModuleListModel> getOptions() {
		return options;
	}

	public void setOptions(List<ModuleListModel> options) {
		this.options = options;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToReplaceFragment(PrepayAuthOptionFragment.newInstance(this), this);
	}
}

/*
 * Response model whose handling returns the pop-and-update event built from this model, instead of
 * creating a fragment of its own. Its title, caption and two page actions are carried only through
 * the parcel, after the superclass data, in the order title, caption, primaryAction,
 * secondaryAction. The public constructor leaves all four fields null.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class NoIntlPlanModel extends BaseResponse {
	private String mTitle;
	private String caption;
	private OpenPageAction primaryAction;
	private OpenPageAction secondaryAction;

	public NoIntlPlanModel(String pageType, String pageHeader, String presentationStyle) {
		super(pageType, pageHeader, presentationStyle);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(mTitle);
		dest.writeString(caption);
		dest.writeParcelable(primaryAction, flags);
		dest.writeParcelable(secondaryAction, flags);
	}

	protected NoIntlPlanModel(Parcel in) {
		super(in);
		mTitle = in.readString();
		caption = in.readString();
		primaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
		secondaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
	}

	/**
	 * No fragment is built here; the event carries this model as the data for the fragment it
	 * updates.
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<NoIntlPlanModel> CREATOR = new Parcelable.Creator<NoIntlPlanModel>() {
		public NoIntlPlanModel createFromParcel(Parcel source) {
			return new NoIntlPlanModel(source);
		}

		public NoIntlPlanModel[] newArray(int size) {
			return new NoIntlPlanModel[size];
		}
	};
}

/*
 * Response model with the same fields, parcel layout and pop-and-update handling as
 * NoIntlPlanModel, but with no public constructor. Instances are therefore created only through
 * the parcel constructor, as CREATOR does. The title, caption and two page actions are written
 * after the superclass data in that order and are read back identically.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class NotEligibleIntlPlanModel extends BaseResponse {
	private String mTitle;
	private String caption;
	private OpenPageAction primaryAction;
	private OpenPageAction secondaryAction;


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(mTitle);
		dest.writeString(caption);
		dest.writeParcelable(primaryAction, flags);
		dest.writeParcelable(secondaryAction, flags);
	}

	/**
	 * This is the only constructor, so every instance starts from a parcel whose layout must match
	 * writeToParcel field for field.
	 */
	protected NotEligibleIntlPlanModel(Parcel in) {
		super(in);
		mTitle = in.readString();
		caption = in.readString();
		primaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
		secondaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<NotEligibleIntlPlanModel> CREATOR = new Parcelable.Creator<NotEligibleIntlPlanModel>() {
		public NotEligibleIntlPlanModel createFromParcel(Parcel source) {
			return new NotEligibleIntlPlanModel(source);
		}

		public NotEligibleIntlPlanModel[] newArray(int size) {
			return new NotEligibleIntlPlanModel[size];
		}
	};
}

/*
 * A trip heading with a title and message, plus template details attached through a setter. Only
 * title and message go through a parcel, written and read in that order, so templateDetails is
 * null on an unparcelled copy even when the sender had set it.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

public class IntlPlanReviewTripHeadingPageModel implements Parcelable {
	public static final Creator<IntlPlanReviewTripHeadingPageModel> CREATOR = new Creator<IntlPlanReviewTripHeadingPageModel>() {
        @Override
        public IntlPlanReviewTripHeadingPageModel createFromParcel(Parcel in) {
            return new IntlPlanReviewTripHeadingPageModel(in);
        }

        @Override
        public IntlPlanReviewTripHeadingPageModel[] newArray(int size) {
            return new IntlPlanReviewTripHeadingPageModel[size];
        }
    };

	private String title;
	private String message;
	private IntlPlanReviewTemplatePlanDetailsPageModel templateDetails;

	public IntlPlanReviewTemplatePlanDetailsPageModel getTemplateDetails() {
		return templateDetails;
	}

	public void setTemplateDetails(IntlPlanReviewTemplatePlanDetailsPageModel templateDetails) {
		this.templateDetails = templateDetails;
	}

	public IntlPlanReviewTripHeadingPageModel(String title, String message) {
		super();
		this.title = title;
		this.message = message;
	}

	/**
	 * Reads must stay in step with writeToParcel; reversing them would swap title and message.
	 */
	public IntlPlanReviewTripHeadingPageModel(Parcel in) {
		super();
		title = in.readString();
		message = in.readString();
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(message);

	}

}

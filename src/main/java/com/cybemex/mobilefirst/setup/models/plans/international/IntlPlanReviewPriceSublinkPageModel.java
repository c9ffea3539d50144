/*
 * Holds the link shown beside a plan price: a title with prefix and postfix, page type, action
 * type, presentation style and a map of extra parameters. The constructor sets five strings, and
 * the parcel carries them in the order title, titlePrefix, pageType, actionType,
 * presentationStyle. titlePostfix and extraParameters are set afterwards and are not part of the
 * parcel, so they are null on an unparcelled copy.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class IntlPlanReviewPriceSublinkPageModel implements Parcelable {
	public static final Creator<IntlPlanReviewPriceSublinkPageModel> CREATOR = new Creator<IntlPlanReviewPriceSublinkPageModel>() {
        @Override
        public IntlPlanReviewPriceSublinkPageModel createFromParcel(Parcel in) {
            return new IntlPlanReviewPriceSublinkPageModel(in);
        }

        @Override
        public IntlPlanReviewPriceSublinkPageModel[] newArray(int size) {
            return new IntlPlanReviewPriceSublinkPageModel[size];
        }
    };
	private String title, titlePrefix, pageType, actionType, titlePostfix;
	private String presentationStyle;
	private Map<String, String> extraParameters;

	public Map<String, String> getExtraParameters() {
		return extraParameters;
	}

	/**
	 * The map is stored by reference, so later changes made by the caller show through
	 * getExtraParameters.
	 */
	public void setExtraParameters(final Map<String, String> extraParameters) {
		this.extraParameters = extraParameters;
	}

	public String getTitle() {
		return title;
	}

	public String getTitlePrefix() {
		return titlePrefix;
	}

	public String getTitlePostfix() {
		return titlePostfix;
	}

	public void setTitlePostfix(final String titlePostfix) {
		this.titlePostfix = titlePostfix;
	}

	public String getPageType() {
		return pageType;
	}

	public String getActionType() {
		return actionType;
	}

	public String getPresentationStyle() {
		return presentationStyle;
	}

	public IntlPlanReviewPriceSublinkPageModel(final String title, final String titlePrefix, final String pageType, final String actionType,
			final String presentationStyle) {
		super();
		this.title = title;
		this.titlePrefix = titlePrefix;
		this.pageType = pageType;
		this.actionType = actionType;
		this.presentationStyle = presentationStyle;
	}

	/**
	 * Reads in exactly the order writeToParcel writes; the two methods must change together.
	 */
	public IntlPlanReviewPriceSublinkPageModel(Parcel in) {
		super();
		title = in.readString();
		titlePrefix = in.readString();
		pageType = in.readString();
		actionType = in.readString();
		presentationStyle = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(titlePrefix);
		dest.writeString(pageType);
		dest.writeString(actionType);
		dest.writeString(presentationStyle);
	}
}

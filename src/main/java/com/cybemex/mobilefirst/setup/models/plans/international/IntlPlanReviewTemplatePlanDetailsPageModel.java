/*
 * Holds the detail block for one trip: title, subtitle, message, left and right prices, and an
 * action, plus sublink text, alt text and a footer that are set later. The parcel carries only
 * three strings, title, message and subTitle. After a round trip through Parcel, the prices,
 * action, sublink text, alt text and footer are all null.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.MtnSelection;
import unnamed.PriceInfoModel;

public class IntlPlanReviewTemplatePlanDetailsPageModel implements Parcelable {
	public static final Creator<IntlPlanReviewTemplatePlanDetailsPageModel> CREATOR = new Creator<IntlPlanReviewTemplatePlanDetailsPageModel>() {
        @Override
        public IntlPlanReviewTemplatePlanDetailsPageModel createFromParcel(Parcel in) {
            return new IntlPlanReviewTemplatePlanDetailsPageModel(in);
        }

        @Override
        public IntlPlanReviewTemplatePlanDetailsPageModel[] newArray(int size) {
            return new IntlPlanReviewTemplatePlanDetailsPageModel[size];
        }
    };
	private String title, sublinkText, altText;
	private String message;
	/**
	 * leftPrice and rightPrice come only from the public constructor and have no setters.
	 */
	private PriceInfoModel leftPrice;
	private String subTitle;
	private PriceInfoModel rightPrice;
	private Action action;
	private MtnSelection footer;

	public IntlPlanReviewTemplatePlanDetailsPageModel(String title, String subTitle, String message, PriceInfoModel leftPrice, PriceInfoModel rightPrice,
			Action action) {
		super();
		this.title = title;
		this.subTitle = subTitle;
		this.message = message;
		this.leftPrice = leftPrice;
		this.rightPrice = rightPrice;
		this.action = action;
	}

	/**
	 * This constructor is private, so outside code gets parcelled instances only through CREATOR.
	 * Reads match writeToParcel's order: title, message, subTitle.
	 */
	private IntlPlanReviewTemplatePlanDetailsPageModel(Parcel in) {
		super();
		title = in.readString();
		message = in.readString();

		subTitle = in.readString();

	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public Action getAction() {
		return action;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public PriceInfoModel getLeftPrice() {
		return leftPrice;
	}

	public PriceInfoModel getRightPrice() {
		return rightPrice;
	}

	public String getSublinkText() {
		return sublinkText;
	}

	public void setSublinkText(final String sublinkText) {
		this.sublinkText = sublinkText;
	}

	public String getAltText() {
		return altText;
	}

	public void setAltText(final String altText) {
		this.altText = altText;
	}

	public void setFooter(final MtnSelection footer) {
		this.footer = footer;
	}

	public MtnSelection getFooter() {
		return footer;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order here must match the Parcel constructor; a new field has to be added to both
		// methods at the same position.
		dest.writeString(title);
		dest.writeString(message);
		dest.writeString(subTitle);
	}

}

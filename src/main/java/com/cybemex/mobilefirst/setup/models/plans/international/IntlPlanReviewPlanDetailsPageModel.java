/*
 * Describes one plan on the review page: title, message, notice, price text and note, button text,
 * footnote, an optional price sublink and two lists of included items. The constructor fills the
 * core fields, and the rest arrive through setters. writeToParcel and the Parcel constructor move
 * seven strings, then the sublink on API 23 and later, then the pick-includes list and the
 * includes list, in one fixed order that both methods must keep. Summary has no place in the
 * parcel, so an unparcelled copy has it null.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class IntlPlanReviewPlanDetailsPageModel implements Parcelable {
	public static final Creator<IntlPlanReviewPlanDetailsPageModel> CREATOR = new Creator<IntlPlanReviewPlanDetailsPageModel>() {
        @Override
        public IntlPlanReviewPlanDetailsPageModel createFromParcel(Parcel in) {
            return new IntlPlanReviewPlanDetailsPageModel(in);
        }

        @Override
        public IntlPlanReviewPlanDetailsPageModel[] newArray(int size) {
            return new IntlPlanReviewPlanDetailsPageModel[size];
        }
    };
	private String summary, footnote, buttonText;
	private String title;
	private String message;
	private String notice;
	private IntlPlanReviewPriceSublinkPageModel priceSublink;
	private String priceText;
	private String priceNote;
	private List<IntlPickPlanIncludeReviewPageModel> pickIncludes;
	private List<IntlPlanReviewPlanDetailsIncludesListPageModel> includesList;

	public IntlPlanReviewPlanDetailsPageModel(String title, String message, String notice, List<IntlPlanReviewPlanDetailsIncludesListPageModel> includesList,
			String priceText, String priceNote) {
		super();
		this.title = title;
		this.message = message;
		this.notice = notice;
		this.includesList = includesList;
		this.priceText = priceText;
		this.priceNote = priceNote;
	}

	public IntlPlanReviewPlanDetailsPageModel(Parcel in) {
		super();
		// Reads follow writeToParcel string for string. A field added to one method but not the
		// other shifts every later value into the wrong field.
		title = in.readString();
		message = in.readString();
		notice = in.readString();
		priceText = in.readString();
		priceNote = in.readString();
		buttonText = in.readString();
		footnote = in.readString();
		// readTypedObject exists only from API 23, so the sublink read sits behind this check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			priceSublink = in.readTypedObject(IntlPlanReviewPriceSublinkPageModel.CREATOR);
		}
		// createTypedArrayList returns null when a null list was written, so either list may be
		// null after unparcelling as well as before.
		pickIncludes = in.createTypedArrayList(IntlPickPlanIncludeReviewPageModel.CREATOR);
		includesList = in.createTypedArrayList(IntlPlanReviewPlanDetailsIncludesListPageModel.CREATOR);
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public String getNotice() {
		return notice;
	}

	public IntlPlanReviewPriceSublinkPageModel getPriceSublink() {
		return priceSublink;
	}

	public void setPriceSublink(IntlPlanReviewPriceSublinkPageModel priceSublink) {
		this.priceSublink = priceSublink;
	}

	public String getPriceText() {
		return priceText;
	}

	public String getPriceNote() {
		return priceNote;
	}

	public String getFootnote() {
		return footnote;
	}

	public void setFootnote(String footnote) {
		this.footnote = footnote;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public List<IntlPickPlanIncludeReviewPageModel> getPickIncludes() {
		return pickIncludes;
	}

	public void setPickIncludes(List<IntlPickPlanIncludeReviewPageModel> pickIncludes) {
		this.pickIncludes = pickIncludes;
	}

	public String getButtonText() {
		return buttonText;
	}

	public void setButtonText(String buttonText) {
		this.buttonText = buttonText;
	}

	public List<IntlPlanReviewPlanDetailsIncludesListPageModel> getIncludesList() {
		return includesList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(message);
		dest.writeString(notice);
		dest.writeString(priceText);
		dest.writeString(priceNote);
		dest.writeString(buttonText);
		dest.writeString(footnote);
		// Skipping the sublink below API 23 on both sides keeps the two lists at the same position
		// for the reader and the writer on one device.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			dest.writeTypedObject(priceSublink, flags);
		}
		dest.writeTypedList(pickIncludes);
		dest.writeTypedList(includesList);
	}
}

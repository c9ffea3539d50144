/*
 * Carries a guideline screen's content (a page model, a headline, a footnote and three string
 * lists for tips, steps and notes) with the BaseResponse state, and shows it through
 * PrepayGuideLineFragment in a back-stack replace event. Parcelling writes page, then the three
 * lists, then the two strings, and the Parcel constructor reads them in that order.
 */
package com.cybemex.mobilefirst.prepay.ubiquitous.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.ArrayList;

import unnamed.PrepayGuideLineFragment;

public class PrepayGuideLineModel extends BaseResponse {
	private ArrayList<String> steps;
	private ArrayList<String> notes;
	private String headline;
	private String footnote;
	private ArrayList<String> tips;

	public ArrayList<String> getTips() {
		return tips;
	}

	public void setTips(ArrayList<String> tips) {
		this.tips = tips;
	}

	/**
	 * Package-private, so classes in this package can reach it directly as well as through getPage
	 * and setPage.
	 */
	PrepayPageModel page;

	public static final Parcelable.Creator<PrepayGuideLineModel> CREATOR = new Parcelable.Creator<PrepayGuideLineModel>() {
		@Override
		public PrepayGuideLineModel createFromParcel(Parcel parcel) {
			return new PrepayGuideLineModel(parcel);
		}

		@Override
		public PrepayGuideLineModel[] newArray(int size) {
			return new PrepayGuideLineModel[size];
		}
	};

	/**
	 * Reads page, tips, steps, notes, headline and footnote, matching writeToParcel.
	 * createStringArrayList returns null when a
	 * null list was written.
	 */
	protected PrepayGuideLineModel(Parcel in) {
		super(in);
		page = in.readParcelable(PrepayPageModel.class.getClassLoader());
		tips = in.createStringArrayList();
		steps = in.createStringArrayList();
		notes = in.createStringArrayList();
		headline = in.readString();
		footnote = in.readString();
	}

	/**
	 * Passes its three arguments straight to BaseResponse. The headline field declared here is not
	 * set by this constructor and stays null until setHeadline is called or a Parcel is read.
	 */
	public PrepayGuideLineModel(String message, String headline,
			String responseCode) {
		super(message, headline, responseCode);
	}

	public PrepayPageModel getPage() {
		return page;
	}

	public void setPage(PrepayPageModel page) {
		this.page = page;
	}

	public ArrayList<String> getSteps() {
		return steps;
	}

	public void setSteps(ArrayList<String> steps) {
		this.steps = steps;
	}

	public ArrayList<String> getNotes() {
		return notes;
	}

	public void setNotes(ArrayList<String> notes) {
		this.notes = notes;
	}

	public String getHeadline() {
		return headline;
	}

	public void setHeadline(String headline) {
		this.headline = headline;
	}

	public String getFootnote() {
		return footnote;
	}

	public void setFootnote(String footnote) {
		this.footnote = footnote;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
				PrepayGuideLineFragment.newInstance(this), this);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(page, flags);
		// The lists must stay in the order tips, steps, notes. All three are plain string lists,
		// so swapping two of them on one side would raise no error but would swap their contents
		// on restore.
		dest.writeStringList(tips);
		dest.writeStringList(steps);
		dest.writeStringList(notes);
		dest.writeString(headline);
		dest.writeString(footnote);
	}
}

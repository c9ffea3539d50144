/*
 * Holds a landing screen's content and flattens it to and from an Android Parcel. That content is
 * two actions, a parent page type, a title, a message, a list of radio selection items, page stat
 * names and a heading. The Parcel constructor reads the parent's fields and then these eight
 * fields in the same order writeToParcel writes them, so a change to one must be mirrored in the
 * other. buildResponseHandlingEven wraps the model in an event that swaps in the fragment class
 * its router returns.
 */
package com.cybemex.mobilefirst.setup.models.account.device.military;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.SuspendMilitaryLandingFragmentRouter;

public class SuspendMilitaryLandingModel extends BaseResponse {
	private Action primaryAction;
	private Action secondaryAction;
	private String parentPageType;
	private String title;
	private String message;
	private List<RadioSelectionArrayItemModel> radioSelections;
	private List<String> pageStatNames;
	private String screenHeading;

	public static final Parcelable.Creator<SuspendMilitaryLandingModel> CREATOR = new Parcelable.Creator<SuspendMilitaryLandingModel>() {
		@Override
		public SuspendMilitaryLandingModel createFromParcel(Parcel source) {
			return new SuspendMilitaryLandingModel(source);
		}

		@Override
		public SuspendMilitaryLandingModel[] newArray(int size) {
			return new SuspendMilitaryLandingModel[size];
		}
	};

	/**
	 * Sets only the parent's page fields, so both lists stay null here. After unparceling, by
	 * contrast, both lists are non-null.
	 */
	public SuspendMilitaryLandingModel(String pageType, String pageHeader,
			String presentationStyle) {
		super(pageType, pageHeader, presentationStyle);
	}

	/**
	 * super(in) must run first because writeToParcel writes the parent's fields before this
	 * class's.
	 */
	public SuspendMilitaryLandingModel(Parcel in) {
		super(in);
		primaryAction = in.readParcelable(Action.class.getClassLoader());
		secondaryAction = in.readParcelable(Action.class.getClassLoader());
		parentPageType = in.readString();
		title = in.readString();
		message = in.readString();
		// readList and readStringList fill an existing list
		radioSelections = new ArrayList<>();
		// writeList stores each element through writeValue with a type tag. readList uses this
		// class loader to rebuild the Parcelable elements.
		in.readList(radioSelections, RadioSelectionArrayItemModel.class
				.getClassLoader());
		pageStatNames = new ArrayList<>();
		in.readStringList(pageStatNames);
		screenHeading = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(primaryAction, flags);
		dest.writeParcelable(secondaryAction, flags);
		dest.writeString(parentPageType);
		dest.writeString(title);
		dest.writeString(message);
		// Must stay between message and pageStatNames to match the read order in the Parcel
		// constructor.
		dest.writeList(radioSelections);
		dest.writeStringList(pageStatNames);
		dest.writeString(screenHeading);
	}

	public Action getPrimaryAction() {
		return primaryAction;
	}

	public void setPrimaryAction(Action primaryAction) {
		this.primaryAction = primaryAction;
	}

	public Action getSecondaryAction() {
		return secondaryAction;
	}

	public void setSecondaryAction(Action secondaryAction) {
		this.secondaryAction = secondaryAction;
	}

	public void setParentPageType(String parentPageType) {
		this.parentPageType = parentPageType;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<RadioSelectionArrayItemModel> getRadioSelections() {
		return radioSelections;
	}

	public void setRadioSelections(
			List<RadioSelectionArrayItemModel> radioSelections) {
		this.radioSelections = radioSelections;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public void setScreenHeading(String screenHeading) {
		this.screenHeading = screenHeading;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// Replaces the current fragment with the class SuspendMilitaryLandingFragmentRouter
		// returns for this model, and carries the model in the event.
		return ResponseHandlingEvent.createEventToReplaceFragment(
				SuspendMilitaryLandingFragmentRouter.getFragmentClass(this),
				this);
	}
}

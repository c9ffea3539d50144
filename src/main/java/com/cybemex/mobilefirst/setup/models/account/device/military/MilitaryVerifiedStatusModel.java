/*
 * Holds the content of a military verification status screen and carries it between Android
 * components as a Parcel. That content is a status string, two actions, two messages, a title, a
 * list of page stat names and a heading. writeToParcel and the Parcel constructor move the
 * parent's fields first and then these eight fields in one fixed order, so the two must change
 * together. buildResponseHandlingEven turns the model into an event that replaces the current
 * fragment with the fragment class its router returns for this model.
 */
package com.cybemex.mobilefirst.setup.models.account.device.military;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.MilitaryVerifiedStatusFragmentRouter;

public class MilitaryVerifiedStatusModel extends BaseResponse{

	private String militaryStatus;
	private Action primaryAction;
	private Action secondaryAction;
	private String message;
	private String message2;
	private String title;
	private List<String> pageStatNames;
	private String screenHeading;

	/**
	 * Android looks up this public static field when unparceling. createFromParcel delegates to
	 * the Parcel constructor, and newArray only allocates an empty typed array.
	 */
	public static final Parcelable.Creator<MilitaryVerifiedStatusModel> CREATOR = new Parcelable.Creator<MilitaryVerifiedStatusModel>() {
		@Override
		public MilitaryVerifiedStatusModel createFromParcel(Parcel source) {
			return new MilitaryVerifiedStatusModel(source);
		}

		@Override
		public MilitaryVerifiedStatusModel[] newArray(int size) {
			return new MilitaryVerifiedStatusModel[size];
		}
	};

	/**
	 * Reads in exactly the order writeToParcel writes: the parent's fields via super, then status,
	 * the two actions, both messages, title, stat names and heading. Any reordering shifts every
	 * later read. createStringArrayList returns null when a null list was written, so a missing
	 * list stays null here.
	 */
	protected MilitaryVerifiedStatusModel(Parcel in) {
		super(in);
		militaryStatus = in.readString();
		// Each Action is read with Action's class loader, which must be able to load whatever
		// Action subclass was written.
		primaryAction = in.readParcelable(Action.class.getClassLoader());
		secondaryAction = in.readParcelable(Action.class.getClassLoader());
		message = in.readString();
		message2 = in.readString();
		title = in.readString();
		pageStatNames = in.createStringArrayList();
		screenHeading = in.readString();
	}

	/**
	 * Sets only the parent's page fields; every field of this class stays null until its setter is
	 * called.
	 */
	public MilitaryVerifiedStatusModel(String pageType, String pageHeader, String presentationStyle) {
		super(pageType, pageHeader, presentationStyle);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(militaryStatus);
		dest.writeParcelable(primaryAction, flags);
		dest.writeParcelable(secondaryAction, flags);
		dest.writeString(message);
		dest.writeString(message2);
		dest.writeString(title);
		dest.writeStringList(pageStatNames);
		dest.writeString(screenHeading);
	}

	public String getMilitaryStatus() {
		return militaryStatus;
	}

	public void setMilitaryStatus(String militaryStatus) {
		this.militaryStatus = militaryStatus;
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

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage2() {
		return message2;
	}

	public void setMessage2(String message2) {
		this.message2 = message2;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setPageStatNames(List<String> pageStatNames) {
		this.pageStatNames = pageStatNames;
	}

	public void setScreenHeading(String screenHeading) {
		this.screenHeading = screenHeading;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// Passes the fragment class chosen by MilitaryVerifiedStatusFragmentRouter for this model,
		// and attaches this model to the event.
		return ResponseHandlingEvent.createEventToReplaceFragment(
				MilitaryVerifiedStatusFragmentRouter.getFragmentClass(this), this);
	}
}

/*
 * Holds a suspend screen: title, heading, description, note, mobileDirectoryNumber and one primary
 * Action. buildResponseHandlingEven hands the model to SuspendInjectorFactory to get the fragment
 * that replaces the current screen. The class keeps its own pageType behind overridden
 * BaseResponse accessors. writeToParcel and the Parcel constructor share a fixed order after the
 * base state: title, screenHeading, description, note, mobileDirectoryNumber, primaryAction.
 * pageType is not part of that order.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.SuspendInjectorFactory;

public class SuspendActiveModel extends BaseResponse {
	private String title;
	private String screenHeading;
	private String description;
	private String note;
	private String mobileDirectoryNumber;
	private String pageType;
	private Action primaryAction;
	public SuspendActiveModel(String pageType, String screenHeading) {
		super(pageType, screenHeading);
	}
	
	/**
	 * Reads in the order writeToParcel writes; swapping any two reads would put strings into the
	 * wrong fields without raising an error.
	 */
	protected SuspendActiveModel(Parcel in) {
		super(in);
		title = in.readString();
		screenHeading = in.readString();
		description = in.readString();
		note = in.readString();
		mobileDirectoryNumber = in.readString();
		// readParcelable needs Action's class loader to find the class named in the parcel, and it
		// returns null when a null action was written.
		primaryAction = (Action)in.readParcelable(Action.class.getClassLoader());
	} 
	
	@Override
	public String getPageType() {
		return pageType;
	}

	@Override
	public void setPageType(String pageType) {
		this.pageType = pageType;
	}
	
	public Action getPrimaryAction() {
		return primaryAction;
	}

	public void setPrimaryAction(Action primaryAction) {
		this.primaryAction = primaryAction;
	}
	
	

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @param screenHeading
	 *            the screenHeading to set
	 */
	public void setScreenHeading(String screenHeading) {
		this.screenHeading = screenHeading;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the note
	 */
	public String getNote() {
		return note;
	}

	/**
	 * @param note
	 *            the note to set
	 */
	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * @return the mobileDirectoryNumber
	 */
	public String getMdn() {
		// The Mdn accessor pair reads and writes the mobileDirectoryNumber field.
		return mobileDirectoryNumber;
	}

	/**
	 * @param mobileDirectoryNumber
	 *            the mobileDirectoryNumber to set
	 */
	public void setMdn(String mobileDirectoryNumber) {
		this.mobileDirectoryNumber = mobileDirectoryNumber;
	}
	public static final Parcelable.Creator<SuspendActiveModel> CREATOR = new Parcelable.Creator<SuspendActiveModel>() {
		@Override
		public SuspendActiveModel createFromParcel(Parcel in) {
			return new SuspendActiveModel(in);
		}

		@Override
		public SuspendActiveModel[] newArray(int size) {
			return new SuspendActiveModel[size];
		}
	};

	/**
	 * Returns 0, so no file-descriptor flag is reported.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(title);
		dest.writeString(screenHeading);
		dest.writeString(description);
		dest.writeString(note);
		dest.writeString(mobileDirectoryNumber);
		// writeParcelable records the class name before the contents, which readParcelable relies
		// on during restore; flags pass through unchanged.
		dest.writeParcelable(primaryAction, flags);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The fragment comes from SuspendInjectorFactory.create rather than from a fixed fragment
		// class; the event still replaces the current fragment.
		return ResponseHandlingEvent.createEventToReplaceFragment(SuspendInjectorFactory.create(this), this);
	}
}

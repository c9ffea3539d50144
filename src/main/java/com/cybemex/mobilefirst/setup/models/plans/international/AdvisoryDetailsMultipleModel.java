/*
 * Parcelable holder for an advisory page with a page type, title, optional button map, note and
 * disclaimer, filled by setters after the no-arg constructor or rebuilt from a Parcel through
 * CREATOR. writeToParcel and the Parcel constructor must walk the same slots in the same order:
 * pageType, title, buttonMap (only on API 23 and later), note, disclaimer, then title a second
 * time.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

public class AdvisoryDetailsMultipleModel implements Parcelable{
	

	private String pageType;
	private String template;
	private String title;
	private IntlPlanErrorListButtonMapModel buttonMap;
	private String note;
	private String disclaimer;


	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public void setDisclaimer(String disclaimer) {
		this.disclaimer = disclaimer;
	}
	public AdvisoryDetailsMultipleModel(){
	}
	/**
	 * Strings are read back purely by position, and the final read of title replaces the value
	 * from the second slot.
	 */
	protected AdvisoryDetailsMultipleModel(Parcel in){
		pageType=in.readString();
		title=in.readString();
		// Both sides test the same API 23 condition, so the slots line up only when writer and
		// reader run on the same API level. Below it, buttonMap stays null.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			buttonMap=in.readTypedObject(IntlPlanErrorListButtonMapModel.CREATOR);
		}
		note=in.readString();
		disclaimer=in.readString();
		title=in.readString();
	}
	@Override
	public int describeContents() {
		return 0;
	}
	/**
	 * @return the pageType
	 */
	public String getPageType() {
		return pageType;
	}
	/**
	 * @param pageType the pageType to set
	 */
	public void setPageType(String pageType) {
		this.pageType = pageType;
	}
	
	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}
	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}
	
	/**
	 * @param template the template to set
	 */
	public void setTemplate(String template) {
		this.template = template;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(pageType);
		parcel.writeString(title);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// writeTypedObject writes a presence flag first, so a null buttonMap round-trips as
			// null.
			parcel.writeTypedObject(buttonMap,flags);
		}
		parcel.writeString(note);
		parcel.writeString(disclaimer);
		parcel.writeString(title);
	}

	/**
	 * createFromParcel and newArray forward to the helper methods declared above them.
	 */
	public static final Creator<AdvisoryDetailsMultipleModel> CREATOR = new Creator<AdvisoryDetailsMultipleModel>() {
		public AdvisoryDetailsMultipleModel readFromParcel(Parcel source) {
			return new AdvisoryDetailsMultipleModel(source);
		}

		public AdvisoryDetailsMultipleModel[] newArrayOfModels(int size) {
			return new AdvisoryDetailsMultipleModel[size];
		}

		@Override
		public AdvisoryDetailsMultipleModel createFromParcel(Parcel source) {
			return readFromParcel(source);
		}

		@Override
		public AdvisoryDetailsMultipleModel[] newArray(int size) {
			return newArrayOfModels(size);
		}
	};
}

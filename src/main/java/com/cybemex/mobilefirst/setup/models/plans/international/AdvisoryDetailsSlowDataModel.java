/*
 * Parcelable holder for a slow-data advisory page with page type, title, an optional button map
 * and a note, filled by setters or rebuilt from a Parcel through CREATOR. writeToParcel and the
 * Parcel constructor share one slot order: pageType, title, buttonMap (API 23 and later only),
 * note, and title again.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

public class AdvisoryDetailsSlowDataModel implements Parcelable{
	

	private String pageType;
	private String template;
	private String title;
	private IntlPlanErrorListButtonMapModel buttonMap;
	private String note;

	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}

	public AdvisoryDetailsSlowDataModel(){
	}
	/**
	 * Title is read twice, matching the two title slots written, and the later read is the one
	 * kept.
	 */
	protected AdvisoryDetailsSlowDataModel(Parcel in){
		pageType=in.readString();
		title=in.readString();
		// The same API 23 check guards the write, so the slots stay aligned only when both sides
		// run on the same API level. On older levels buttonMap stays null.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			buttonMap=in.readTypedObject(IntlPlanErrorListButtonMapModel.CREATOR);
		}
		note=in.readString();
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
			// writeTypedObject writes a presence flag before the object, so a null buttonMap reads
			// back as null rather than failing.
			parcel.writeTypedObject(buttonMap,flags);
		}
		parcel.writeString(note);
		parcel.writeString(title);
	}

	/**
	 * createFromParcel and newArray forward to the helper methods above them.
	 */
	public static final Creator<AdvisoryDetailsSlowDataModel> CREATOR = new Creator<AdvisoryDetailsSlowDataModel>() {
		public AdvisoryDetailsSlowDataModel readFromParcel(Parcel source) {
			return new AdvisoryDetailsSlowDataModel(source);
		}

		public AdvisoryDetailsSlowDataModel[] newArrayOfModels(int size) {
			return new AdvisoryDetailsSlowDataModel[size];
		}

		@Override
		public AdvisoryDetailsSlowDataModel createFromParcel(Parcel source) {
			return readFromParcel(source);
		}

		@Override
		public AdvisoryDetailsSlowDataModel[] newArray(int size) {
			return newArrayOfModels(size);
		}
	};
}

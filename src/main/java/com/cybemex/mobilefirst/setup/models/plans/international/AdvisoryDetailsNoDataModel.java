/*
 * Parcelable holder for an advisory page carrying page type, title and disclaimer, set through
 * setters after the no-arg constructor or rebuilt from a Parcel via CREATOR. The parcel layout is
 * pageType, title, disclaimer, title, and the Parcel constructor reads it in exactly that order.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvisoryDetailsNoDataModel implements Parcelable{
	

	private String pageType;
	private String template;
	private String title;
	private String disclaimer;


	public String getDisclaimer() {
		return disclaimer;
	}
	public void setDisclaimer(String disclaimer) {
		this.disclaimer = disclaimer;
	}
	public AdvisoryDetailsNoDataModel(){
	}
	/**
	 * Title is read twice to match the two title slots in writeToParcel, and the second read is
	 * the value kept.
	 */
	protected AdvisoryDetailsNoDataModel(Parcel in){
		pageType=in.readString();
		title=in.readString();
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

	/**
	 * Any slot added, removed or moved here has to be mirrored in the Parcel constructor, because
	 * strings are read back only by position.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(pageType);
		parcel.writeString(title);
		parcel.writeString(disclaimer);
		parcel.writeString(title);
	}

	/**
	 * The overridden Creator methods forward to readFromParcel and newArrayOfModels.
	 */
	public static final Creator<AdvisoryDetailsNoDataModel> CREATOR = new Creator<AdvisoryDetailsNoDataModel>() {
		public AdvisoryDetailsNoDataModel readFromParcel(Parcel source) {
			return new AdvisoryDetailsNoDataModel(source);
		}

		public AdvisoryDetailsNoDataModel[] newArrayOfModels(int size) {
			return new AdvisoryDetailsNoDataModel[size];
		}

		@Override
		public AdvisoryDetailsNoDataModel createFromParcel(Parcel source) {
			return readFromParcel(source);
		}

		@Override
		public AdvisoryDetailsNoDataModel[] newArray(int size) {
			return newArrayOfModels(size);
		}
	};
}

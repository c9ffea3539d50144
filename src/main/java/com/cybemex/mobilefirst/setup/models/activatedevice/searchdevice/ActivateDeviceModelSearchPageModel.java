/*
 * Page model for the device model search screen, adding a title, subtitle and footer for the
 * search to the PageModel fields. The three strings are written after the PageModel fields and
 * read back in the same order (title, subtitle, footer), so the writer and the Parcel constructor
 * must be edited together. CREATOR lets the platform restore instances, including when
 * ActivateDeviceModelSearchResponseModel reads this page out of its own parcel.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.searchdevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.activatedevice.PageModel;

public class ActivateDeviceModelSearchPageModel extends PageModel{
	private String searchTitle;
	private String searchSubtitle;
	private String searchFooter;
	
	public ActivateDeviceModelSearchPageModel(String pageType, String screenHeading, String telephoneNumber) {
		super(pageType, screenHeading, telephoneNumber);
	}

	/**
	 * Getter for searchTitle
	 * @return the searchTitle
	 */
	public String getSearchTitle() {
		return searchTitle;
	}

	/**
	 * Setter for searchTitle
	 * @param searchTitle the searchTitle to set
	 */
	public void setSearchTitle(String searchTitle) {
		this.searchTitle = searchTitle;
	}

	/**
	 * Setter for searchFooter
	 * @param searchFooter the searchFooter to set
	 */
	public void setSearchFooter(String searchFooter) {
		this.searchFooter = searchFooter;
	}

	/**
	 * Getter for searchSubtitle
	 * @return the searchSubtitle
	 */
	public String getSearchSubtitle() {
		return searchSubtitle;
	}

	/**
	 * Setter for searchSubtitle
	 * @param searchSubtitle the searchSubtitle to set
	 */
	public void setSearchSubtitle(String searchSubtitle) {
		this.searchSubtitle = searchSubtitle;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The write order is the parcel layout. A new field has to be appended at the same
		// position here and in the Parcel constructor; otherwise every later string would be read
		// into the wrong field, for example the subtitle ending up in searchTitle.
		dest.writeString(this.searchTitle);
		dest.writeString(this.searchSubtitle);
		dest.writeString(this.searchFooter);
	}

	/**
	 * Rebuilds a page from a parcel through CREATOR. The PageModel fields are read first, then the
	 * three strings in the order they were written.
	 */
	protected ActivateDeviceModelSearchPageModel(Parcel in) {
		super(in);
		this.searchTitle = in.readString();
		this.searchSubtitle = in.readString();
		this.searchFooter = in.readString();
	}

	public static final Parcelable.Creator<ActivateDeviceModelSearchPageModel> CREATOR = new Parcelable
			.Creator<ActivateDeviceModelSearchPageModel>() {
		@Override
		public ActivateDeviceModelSearchPageModel createFromParcel(Parcel source) {
			return new ActivateDeviceModelSearchPageModel(source);
		}

		@Override
		public ActivateDeviceModelSearchPageModel[] newArray(int size) {
			return new ActivateDeviceModelSearchPageModel[size];
		}
	};
}

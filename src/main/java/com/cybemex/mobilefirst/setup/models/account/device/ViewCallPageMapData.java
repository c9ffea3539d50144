/*
 * Carries the page map text for the call blocking view: a title, a heading, a subheading and one
 * action. It serializes them through Parcel after the base class's fields.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

public class ViewCallPageMapData extends BaseResponse implements
		Parcelable {
	private String pageType;
	private String title;
	private String screenHeading;
	private String subheading;
	private Action action;

	/**
	 * 
	 * @param pageType
	 * @param title
	 * @param screenHeading
	 * @param subheading
	 * @param action
	 */

	public ViewCallPageMapData(String pageType, String title,
			String screenHeading, String subheading, Action action) {
		// pageType and screenHeading go to the base class and are also kept locally, since
		// getPageType returns the local copy.
		super(pageType, screenHeading);
		this.title = title;
		this.pageType = pageType;
		this.screenHeading = screenHeading;
		this.subheading = subheading;
		this.action = action;
	}

	/**
	 * Constructor with Parcel for the parcelable.
	 */

	protected ViewCallPageMapData(Parcel in) {
		// Reads in the order writeToParcel writes: base fields, then pageType, title,
		// screenHeading, subheading and action. An action written as null comes back as null.
		super(in);
		pageType = in.readString();
		title = in.readString();
		screenHeading = in.readString();
		subheading = in.readString();
		action = in.readParcelable(Action.class.getClassLoader());

	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(pageType);
		dest.writeString(title);
		dest.writeString(screenHeading);
		dest.writeString(subheading);
		dest.writeParcelable(action, flags);
	}

	/**
	 * 
	 * @return pageType
	 */
	@Override
	public String getPageType() {
		return pageType;
	}

	/**
	 * 
	 * @return title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * 
	 * @return subheading
	 */
	public String getSubheading() {
		return subheading;
	}

	@Override
	public int describeContents() {

		return 0;
	}

	public static final Creator<ViewCallPageMapData> CREATOR = new Creator<ViewCallPageMapData>() {
		@Override
		public ViewCallPageMapData createFromParcel(Parcel in) {
			return new ViewCallPageMapData(in);
		}

		@Override
		public ViewCallPageMapData[] newArray(int size) {
			return new ViewCallPageMapData[size];
		}
	};

}

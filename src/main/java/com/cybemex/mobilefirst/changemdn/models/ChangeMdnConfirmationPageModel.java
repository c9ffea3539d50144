/*
 * Models the change-number confirmation screen: button actions keyed by name, an image URL, a
 * message, a title, header and footer row lists, and a string map of analytics data. The PageModel
 * base state goes into the parcel first, then these fields in a fixed order that the private
 * Parcel constructor reads back in the same sequence. That constructor creates a new HashMap and
 * fills it for analyticsData, so a restored instance starts with a non-null analytics map.
 */
package com.cybemex.mobilefirst.changemdn.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Map;

/**
 * Pagemodel for ChangeMdnConfirmation
 */
public class ChangeMdnConfirmationPageModel extends PageModel {
	private Map<String, Action> buttonMap;
	private String imageUrl;
	private String message;
	private java.util.List<ChangeMdnConfirmRowItemModel> rowItems;
	private Map<String, String> analyticsData;
	private java.util.List<ChangeMdnConfirmRowItemModel> footerRowItems;
	private String title;
	/**
	 * @param pageType
	 * @param pageName
	 * @param title
	 * @param presentationStyle
	 * @param parentPageType
	 */
	public ChangeMdnConfirmationPageModel(String pageType, String pageName, String title, String presentationStyle, String parentPageType) {

		super(pageType, pageName, title, presentationStyle, parentPageType);
	}
	
	private ChangeMdnConfirmationPageModel(Parcel in) {
		super(in);
		// readHashMap returns a raw HashMap, and the Action class loader lets the Parcelable
		// action values be rebuilt.
		this.buttonMap = in.readHashMap(Action.class.getClassLoader());
		this.imageUrl = in.readString();
		this.message = in.readString();
		this.title = in.readString();
		// Both row lists are rebuilt through ChangeMdnConfirmRowItemModel.CREATOR and follow that
		// class's parcel format; a null list written by writeTypedList reads back as null.
		this.rowItems = in.createTypedArrayList(ChangeMdnConfirmRowItemModel.CREATOR);
		this.footerRowItems = in.createTypedArrayList(ChangeMdnConfirmRowItemModel.CREATOR);
		this.analyticsData = new java.util.HashMap<>();
		ParcelableExtensor.readStringMapFromParcel(in, this.analyticsData);
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		// The write order must match the Parcel constructor: button map, image URL, message,
		// title, rows, footer rows, analytics.
		out.writeMap(buttonMap);
		out.writeString(this.imageUrl);
		out.writeString(this.message);
		out.writeString(this.title);
		out.writeTypedList(rowItems);
		out.writeTypedList(footerRowItems);
		ParcelableExtensor.writeStringMapToParcel(out, flags, this.analyticsData);
	}

	public static final Parcelable.Creator<ChangeMdnConfirmationPageModel> CREATOR = new Parcelable.Creator<ChangeMdnConfirmationPageModel>() {
		@Override
		public ChangeMdnConfirmationPageModel createFromParcel(Parcel in) {
			return new ChangeMdnConfirmationPageModel(in);
		}

		@Override
		public ChangeMdnConfirmationPageModel[] newArray(int size) {
			return new ChangeMdnConfirmationPageModel[size];
		}
	};

	
	/**
	 * 
	 * @return a map of the buttons
	 */
	public Map<String, Action> getButtonMap() {
		return buttonMap;
	}


	
	/**
	 * 
	 * @param buttonMap map of buttons to show
	 */
	public void setButtonMap(Map<String, Action> buttonMap) {
		this.buttonMap = buttonMap;
	}
	
	/**
	 * 
	 * @param imageUrl url of the image
	 */
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	/**
	 * 
	 * @return String - message for in page
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * 
	 * @param message the message to be displayed
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Returns the live map, so any change a caller makes is parcelled with this model.
	 */
	public Map<String, String> getAnalyticsData() {
		return analyticsData;
	}

	public String getTitle4() {
		return title;
	}

	public java.util.List<ChangeMdnConfirmRowItemModel> getRowItems() {
		return rowItems;
	}

	public void setRowItems(java.util.List<ChangeMdnConfirmRowItemModel> rowItems) {
		this.rowItems = rowItems;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public void setAnalyticsData(Map<String, String> analyticsData) {
		this.analyticsData = analyticsData;
	}

}

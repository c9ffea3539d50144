package com.cybemex.mobilefirst.changemdn.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.Map;

/**
 * Pagemodel for ChangeMdnAuthCode
 */
public class ChangeMdnEnterAuthCodePageModel extends PageModel {

	private Map<String, OpenPageAction> buttonMap;
	private String footnote;
	private String message;




	/**
	 *
	 * @return a map of the buttons
	 */
	public Map<String, OpenPageAction> getButtonMap() {
		return buttonMap;
	}



	/**
	 *
	 * @param buttonMap map of buttons to show
	 */
	public void setButtonMap(Map<String, OpenPageAction> buttonMap) {
		this.buttonMap = buttonMap;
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
	 *
	 * @param ftnote footnote to be displayed
	 */
	public void setFootnote(String ftnote) {
		this.footnote = ftnote;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/***
	 * Parcelable implementation for saving fragment states
	 * @param in
	 */
	private ChangeMdnEnterAuthCodePageModel(Parcel in) {
		super(in);
		// Map values are unmarshalled with the Action class loader.
		this.buttonMap = in.readHashMap(Action.class.getClassLoader());
		this.message = in.readString();
		this.footnote = in.readString();
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		// writeMap writes each value with Parcel's generic value writer, so every button must be a
		// type Parcel can write.
		out.writeMap(buttonMap);
		out.writeString(this.message);
		out.writeString(this.footnote);
	}

	public static final Parcelable.Creator<ChangeMdnEnterAuthCodePageModel> CREATOR = new Parcelable.Creator<ChangeMdnEnterAuthCodePageModel>() {
		@Override
		public ChangeMdnEnterAuthCodePageModel createFromParcel(Parcel in) {
			return new ChangeMdnEnterAuthCodePageModel(in);
		}

		@Override
		public ChangeMdnEnterAuthCodePageModel[] newArray(int size) {
			return new ChangeMdnEnterAuthCodePageModel[size];
		}
	};

	/**
	 * Passes all five arguments to PageModel unchanged and in the same order.
	 */
	public ChangeMdnEnterAuthCodePageModel(String pageType, String pageName, String pageType1, String code, String code1) {
		super(pageType, pageName, pageType1, code, code1);
	}


}

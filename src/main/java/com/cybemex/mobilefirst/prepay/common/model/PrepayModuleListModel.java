/*
 * Holds a title, a message and a map of named OpenPageAction buttons, and moves all three through
 * a Parcel. The public constructor sets only the title and the message, so buttonMap stays null
 * unless the object comes from a parcel.
 */
package com.cybemex.mobilefirst.prepay.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.Map;

public class PrepayModuleListModel implements Parcelable {

	private String title;
	private String message;
	private Map<String, OpenPageAction> buttonMap;

	public PrepayModuleListModel(String title, String message) {
		this.title = title;
		this.message = message;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<PrepayModuleListModel> CREATOR = new Creator<PrepayModuleListModel>() {
		@Override
		public PrepayModuleListModel createFromParcel(Parcel in) {
			return new PrepayModuleListModel(in);
		}

		@Override
		public PrepayModuleListModel[] newArray(int size) {
			return new PrepayModuleListModel[size];
		}
	};

	protected PrepayModuleListModel(Parcel in) {
		title = in.readString();
		message = in.readString();
		// readHashMap with OpenPageAction's class loader lets the map values be rebuilt; it pairs
		// with the writeMap call in writeToParcel.
		buttonMap = in.readHashMap(OpenPageAction.class.getClassLoader());
	}

	public String getTitle() {
		return title;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(message);
		dest.writeMap(buttonMap);
	}
}

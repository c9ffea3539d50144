/*
 * Model of one page: an id, a type, a name and a list of message strings. It is filled from JSON
 * or from a Parcel. The Parcel layout is id, type, name, then the string list.
 */
package com.cybemex.esim.common.server.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PhonePage implements Parcelable {

	@Expose
	@SerializedName("pageId")
	private int pageId;
	@Expose
	@SerializedName("type")
	private int type;
	@Expose
	@SerializedName("pageName")
	private String pageName;
	/**
	 * The no-argument constructor leaves this as an empty list rather than null.
	 */
	@Expose
	@SerializedName("messages")
	private List<String> messages = new ArrayList<String>();

	public PhonePage() {

	}

	public PhonePage(Parcel in) {
		pageId = in.readInt();
		type = in.readInt();
		pageName = in.readString();
		// A null list written by writeStringList comes back as null, so this can replace the empty
		// default with null.
		messages = in.createStringArrayList();
	}

	public static final Creator<PhonePage> CREATOR = new Creator<PhonePage>() {
		@Override
		public PhonePage createFromParcel(Parcel in) {
			return new PhonePage(in);
		}

		@Override
		public PhonePage[] newArray(int size) {
			return new PhonePage[size];
		}
	};

	public String getPageName() {
		return pageName;
	}

	/**
	 * The live list is returned, and a caller's changes affect this page.
	 */
	public List<String> getMessages() {
		return messages;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(pageId);
		dest.writeInt(type);
		dest.writeString(pageName);
		dest.writeStringList(messages);
	}
}

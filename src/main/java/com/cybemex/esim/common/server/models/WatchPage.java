/*
 * Watch-side page model with the same fields and parcel layout as PhonePage: id, type, name, then
 * messages. It has setters for the id and messages but no getters. PostMessage carries a list of
 * these.
 */
package com.cybemex.esim.common.server.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WatchPage implements Parcelable {

	@Expose
	@SerializedName("pageId")
	private int pageId;
	@Expose
	@SerializedName("type")
	private int type;
	@Expose
	@SerializedName("pageName")
	private String pageName;
	@Expose
	@SerializedName("messages")
	private List<String> messages = new ArrayList<String>();

	public WatchPage() {

	}

	public WatchPage(Parcel in) {
		pageId = in.readInt();
		type = in.readInt();
		pageName = in.readString();
		messages = in.createStringArrayList();
	}

	public static final Creator<WatchPage> CREATOR = new Creator<WatchPage>() {
		@Override
		public WatchPage createFromParcel(Parcel in) {
			return new WatchPage(in);
		}

		@Override
		public WatchPage[] newArray(int size) {
			return new WatchPage[size];
		}
	};

	public void setPageId(int pageId) {
		this.pageId = pageId;
	}

	/**
	 * The list reference is stored as given, so later changes by the caller show up here. A null
	 * list is written as length -1 and read back as null.
	 */
	public void setMessages(List<String> messages) {
		this.messages = messages;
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

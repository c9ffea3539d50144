/*
 * Parcelable message holding an int code, a list of WatchPage entries and an untyped data object.
 * The parcel order is list, code, data.
 */
package com.cybemex.esim.common.server.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostMessage implements Parcelable {

	@Expose
	@SerializedName("watchPages")
	List<WatchPage> watchPages;
	/**
	 * Stays 0 unless set through the two-argument constructor or read from a Parcel.
	 */
	int message = 0;
	Object data;

	public PostMessage() {

	}

	public PostMessage(int message, List<WatchPage> watchPages) {
		this.message = message;
		this.watchPages = watchPages;
	}

	public PostMessage(Parcel in) {
		// A null list written by writeTypedList reads back as null.
		watchPages = in.createTypedArrayList(WatchPage.CREATOR);
		message = in.readInt();
		data = in.readValue(Object.class.getClassLoader());
	}

	public static final Creator<PostMessage> CREATOR = new Creator<PostMessage>() {
		@Override
		public PostMessage createFromParcel(Parcel in) {
			return new PostMessage(in);
		}

		@Override
		public PostMessage[] newArray(int size) {
			return new PostMessage[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(watchPages);
		dest.writeInt(message);
		// writeValue handles only types Parcel supports and throws for any other type, so data
		// must be one of them or null.
		dest.writeValue(data);
	}

	public String toString() {
		return new Gson().toJson(this);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public int getMessage() {
		return message;
	}
}

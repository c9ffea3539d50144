/*
 * Status of a profile download, with a list of PhonePage entries. Both are filled from JSON or a
 * Parcel. The parcel layout is the status int, then the typed page list.
 */
package com.cybemex.esim.common.server.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProfileDownloadStatus implements Parcelable {

	@Expose
	@SerializedName("status")
	private int status = -1;
	@Expose
	@SerializedName("phonePages")
	private List<PhonePage> phonePages = new ArrayList<PhonePage>();

	public ProfileDownloadStatus() {

	}

	public ProfileDownloadStatus(Parcel in) {
		status = in.readInt();
		// Pages are rebuilt through PhonePage.CREATOR, and a list written as null reads back as
		// null.
		phonePages = in.createTypedArrayList(PhonePage.CREATOR);
	}

	public static final Creator<ProfileDownloadStatus> CREATOR = new Creator<ProfileDownloadStatus>() {
		@Override
		public ProfileDownloadStatus createFromParcel(Parcel in) {
			return new ProfileDownloadStatus(in);
		}

		@Override
		public ProfileDownloadStatus[] newArray(int size) {
			return new ProfileDownloadStatus[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(status);
		dest.writeTypedList(phonePages);
	}

	/**
	 * Returns the whole internal list, not a single page, and caller changes affect it.
	 */
	public List<PhonePage> getPhonePage() {
		return phonePages;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String toString() {
		return new Gson().toJson(this);
	}

}

/*
 * Parcelable log entry pairing a description string with a long timestamp; the private Parcel
 * constructor reads them in the same order writeToParcel writes them, and CREATOR is its only
 * entry point.
 */
package com.zenrivio.mdm.connmgr;

import android.os.Parcel;
import android.os.Parcelable;

public class IPCSecurityLog implements Parcelable {

	public static final Parcelable.Creator<IPCSecurityLog> CREATOR = new Parcelable.Creator() {
		@Override
		public IPCSecurityLog createFromParcel(Parcel data) {
			return readLog(data);
		}

		@Override
		public IPCSecurityLog[] newArray(int size) {
			return createArray(size);
		}

		public IPCSecurityLog readLog(Parcel data) {
			return new IPCSecurityLog(data);
		}

		public IPCSecurityLog[] createArray(int size) {
			return new IPCSecurityLog[size];
		}
	};

	private String mDescription;
	private long timestamp;

	/**
	 * There is no public constructor, so instances come only from unparcelling.
	 */
	private IPCSecurityLog(Parcel data) {
		mDescription = data.readString();
		timestamp = data.readLong();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mDescription);
		dest.writeLong(timestamp);
	}
}

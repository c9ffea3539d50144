/*
 * Parcelable scan log entry holding a path and a long time, exposed through getters; it is created
 * only by unparcelling through CREATOR, reading path then time in the order writeToParcel writes
 * them.
 */
package com.zenrivio.mdm.connmgr;

import android.os.Parcel;
import android.os.Parcelable;

public class ScanLog implements Parcelable {

	public static final Parcelable.Creator<ScanLog> CREATOR = new Parcelable.Creator() {
		@Override
		public ScanLog createFromParcel(Parcel data) {
			return readLog(data);
		}

		@Override
		public ScanLog[] newArray(int size) {
			return createArray(size);
		}

		public ScanLog readLog(Parcel data) {
			return new ScanLog(data);
		}

		public ScanLog[] createArray(int size) {
			return new ScanLog[size];
		}
	};

	private String path;
	private long time;

	/**
	 * The reading order must mirror writeToParcel: string first, then long.
	 */
	private ScanLog(Parcel data) {
		path = data.readString();
		time = data.readLong();
	}

	public long getTime() {
		return time;
	}

	public String getPath() {
		return path;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(path);
		dest.writeLong(time);
	}
}

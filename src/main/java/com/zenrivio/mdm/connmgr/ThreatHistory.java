/*
 * Parcelable summary of a threat's history with first and last times and a summary string; the
 * private constructor, reached only through CREATOR, reads the two longs and then the string in
 * the order writeToParcel writes them.
 */
package com.zenrivio.mdm.connmgr;

import android.os.Parcel;
import android.os.Parcelable;

public class ThreatHistory implements Parcelable {

	public static final Parcelable.Creator<ThreatHistory> CREATOR = new Parcelable.Creator() {
		@Override
		public ThreatHistory createFromParcel(Parcel data) {
			return readHistory(data);
		}

		@Override
		public ThreatHistory[] newArray(int size) {
			return createArray(size);
		}

		public ThreatHistory readHistory(Parcel data) {
			return new ThreatHistory(data);
		}

		public ThreatHistory[] createArray(int size) {
			return new ThreatHistory[size];
		}

	};

	private long firstTime;
	private long lastTime;
	private String summary;

	/**
	 * Swapping the two long reads would silently exchange first and last time, since both have the
	 * same type.
	 */
	private ThreatHistory(Parcel data) {
		firstTime = data.readLong();
		lastTime = data.readLong();
		summary = data.readString();
	}

	public long getFirstTime() {
		return firstTime;
	}

	public long getLastTime() {
		return lastTime;
	}

	public String getSummary() {
		return summary;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(firstTime);
		dest.writeLong(lastTime);
		dest.writeString(summary);
	}
}

/*
 * Parcelable Wi-Fi alert record with a date, level and code, built only from a parcel through
 * CREATOR and exposed through getters.
 */
package com.zenrivio.mdm.connmgr;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class WifiAlertLog implements Parcelable {

	public static final Parcelable.Creator<WifiAlertLog> CREATOR = new Parcelable.Creator() {
		@Override
		public WifiAlertLog createFromParcel(Parcel data) {
			return readAlert(data);
		}

		@Override
		public WifiAlertLog[] newArray(int size) {
			return createArray(size);
		}

		public WifiAlertLog readAlert(Parcel data) {
			return new WifiAlertLog(data);
		}

		public WifiAlertLog[] createArray(int size) {
			return new WifiAlertLog[size];
		}
	};

	private Date alertDate;
	private int level;
	private int code;

	private WifiAlertLog(Parcel data) {
		// The date travels as a Java-serialized object rather than a primitive; readSerializable
		// returns Object, so the cast relies on the writer having stored a Date, and a null date
		// comes back as null.
		alertDate = (Date)data.readSerializable();
		level = data.readInt();
		code = data.readInt();
	}

	public Date getAlertDate() {
		return alertDate;
	}

	public int getLevel() {
		return level;
	}

	public int getCode() {
		return code;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeSerializable(alertDate);
		dest.writeInt(level);
		dest.writeInt(code);
	}
}

/*
 * Parcelable threat bundling an InfectedItem with optional ThreatInfo and ScanCounter parts whose
 * presence is recorded in a bit mask written right after the item. Readers use the mask to decide
 * which nested objects follow, so the mask and those fields must be set consistently before
 * writing.
 */
package com.zenrivio.mdm.connmgr;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ThreatInfo;
import unnamed.ScanCounter;

public class Threat implements Parcelable {

	public static final Parcelable.Creator<Threat> CREATOR = new Parcelable.Creator() {

		@Override
		public Threat createFromParcel(Parcel data) {
			return readThreat(data);
		}

		@Override
		public Threat[] newArray(int size) {
			return createArray(size);
		}

		public Threat readThreat(Parcel data) {
			return new Threat(data);
		}

		public Threat[] createArray(int size) {
			return new Threat[size];
		}
	};

	public InfectedItem item;
	public ThreatInfo details;
	public ScanCounter origin;
	// bit 0x2: details present, bit 0x1: origin present
	int flags = 0;

	public Threat() {

	}

	private Threat(Parcel data) {
		readFromParcel(data);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public void readFromParcel(Parcel data) {
		// The item is read first and unconditionally, so writeToParcel needs a non-null item to
		// keep the stream aligned.
		item = new InfectedItem(data);
		flags = data.readInt();
		if ((flags & 0x2) != 0)
			details = new ThreatInfo(data);
		if ((flags & 0x1) != 0)
			origin = new ScanCounter(data);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		item.writeToParcel(dest, flags);
		dest.writeInt(this.flags);
		// With flags 3 both parts are written, details before origin; with flags 1 only origin
		// follows the mask.
		if ((this.flags & 0x2) != 0)
			details.writeToParcel(dest, flags);
		if ((this.flags & 0x1) != 0)
			origin.writeToParcel(dest, flags);
	}
}

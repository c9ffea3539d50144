/*
 * Parcelable record of a detected item whose type code decides which fields travel: type 1 carries
 * address and detail, type 0 a path, and any other type a package name, all after the type and
 * name. readFromParcel and writeToParcel branch identically, so both sides must see the same type.
 */
package com.zenrivio.mdm.connmgr;

import android.os.Parcel;
import android.os.Parcelable;

public class InfectedItem implements Parcelable {

	public static final Parcelable.Creator<InfectedItem> CREATOR = new Parcelable.Creator() {
		@Override
		public InfectedItem createFromParcel(Parcel data) {
			return readItem(data);
		}

		@Override
		public InfectedItem[] newArray(int size) {
			return createArray(size);
		}

		public InfectedItem readItem(Parcel data) {
			return new InfectedItem(data);
		}

		public InfectedItem[] createArray(int size) {
			return new InfectedItem[size];
		}
	};

	private String path;
	private String address;
	private String detail;
	private int mType;
	private String mName;
	private String packageName;

	/**
	 * Fields not sent for the item's type stay null; mType keeps its default of 0 here, which
	 * selects the path branch when written.
	 */
	public InfectedItem() {
		mName = null;
		path = null;
		address = null;
		detail = null;
		packageName = null;
	}

	public InfectedItem(Parcel data) {
		readFromParcel(data);
	}

	public String getDetail() {
		return detail;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getAddress() {
		return address;
	}

	public String getName() {
		return mName;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getPath() {
		return path;
	}

	public int getType() {
		return mType;
	}

	public void readFromParcel(Parcel data) {
		mType = data.readInt();
		mName = data.readString();

		// For example, a parcel with type 2 reads the name and then packageName, leaving path,
		// address and detail null.
		if (mType == 1) {
			address = data.readString();
			detail = data.readString();
		} else if (mType == 0)
			path = data.readString();
		else {
			packageName = data.readString();
		}
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(mType);
		dest.writeString(mName);
		if (mType == 1) {
			dest.writeString(address);
			dest.writeString(detail);
		} else if (mType == 0) {
			dest.writeString(path);
		} else {
			dest.writeString(packageName);
		}
	}
}

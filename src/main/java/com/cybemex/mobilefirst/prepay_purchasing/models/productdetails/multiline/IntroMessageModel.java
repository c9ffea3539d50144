package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.multiline;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One intro row of the multiline and promo details pages: a header and the text under it. Read
 * from the page's "messaging" list and carried in the view models' parcels.
 */
public class IntroMessageModel implements Parcelable {

	@SerializedName("title")
	private String title;

	@SerializedName("desc")
	private String desc;

	/**
	 * Reads title, then desc, the order writeToParcel writes them.
	 */
	protected IntroMessageModel(Parcel in) {
		title = in.readString();
		desc = in.readString();
	}

	public static final Creator<IntroMessageModel> CREATOR = new Creator<IntroMessageModel>() {
		@Override
		public IntroMessageModel createFromParcel(Parcel in) {
			return new IntroMessageModel(in);
		}

		@Override
		public IntroMessageModel[] newArray(int size) {
			return new IntroMessageModel[size];
		}
	};

	public String getTitle() {
		return title;
	}

	public String getDesc() {
		return desc;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(desc);
	}
}

package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Class AutoPayDataControl defines text title and checkbox images for autopay
 * 
 * 
 */
public class AutoPayDataControl implements Parcelable {

	/** The message text */
	private final String message;
	/** The checkbox checked image */
	private final String checkedImage;
	/** The checkbox unchecked image */
	private final String uncheckedImage;

	/**
	 * Class Constructor
	 * 
	 * @param in
	 *            , Parcel, AutoPayDataControl
	 */

	private AutoPayDataControl(Parcel in) {
		// The only constructor is private and reads from a parcel, so instances come only through
		// CREATOR. The three strings are read in the order writeToParcel writes them.
		message = in.readString();
		checkedImage = in.readString();
		uncheckedImage = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(message);
		dest.writeString(checkedImage);
		dest.writeString(uncheckedImage);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<AutoPayDataControl> CREATOR = new Creator<AutoPayDataControl>() {
		public AutoPayDataControl createFromParcel(Parcel in) {
			return new AutoPayDataControl(in);
		}

		public AutoPayDataControl[] newArray(int size) {
			return new AutoPayDataControl[size];
		}
	};

}

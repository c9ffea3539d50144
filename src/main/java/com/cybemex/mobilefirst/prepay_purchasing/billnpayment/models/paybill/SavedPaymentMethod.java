/*
 * Describes a stored payment method by image name, type, account number, overpayment limit and two
 * message texts, and moves them through a Parcel. The field order in writeToParcel mirrors the
 * constructor. Equality and hashing rest on the image, type, account and limit only, leaving the
 * two message texts out.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class SavedPaymentMethod  implements Parcelable{

	final private String imageName;

	final private String type;

	final private String accountNumber ;

	private double overpaymentLimit;

	private String errMsg;

	private String userMessage;

	/**
	 * Protected, so only this package and subclasses construct from a Parcel directly. CREATOR is
	 * the public entry point.
	 */
	protected SavedPaymentMethod(Parcel in) {
		// accountNumber is read before type, matching writeToParcel rather than the declaration
		// order above.
		imageName = in.readString();
		accountNumber = in.readString();
		type = in.readString();
		overpaymentLimit = in.readDouble();
		errMsg = in.readString();
		userMessage = in.readString();
	}

	public boolean isEnabled() {
		return true;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(imageName);
		dest.writeString(accountNumber);
		dest.writeString(type);
		dest.writeDouble(overpaymentLimit);
		dest.writeString(errMsg);
		dest.writeString(userMessage);
	}

	public String getImageName() {
		return imageName;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (obj.getClass() != getClass()) {
			return false;
		}
		SavedPaymentMethod other = (SavedPaymentMethod) obj;
		// errMsg and userMessage are excluded. Two entries with the same account, type, image and
		// limit therefore compare equal even if their messages differ.
		return new EqualsBuilder().append(accountNumber,
				other.accountNumber).append(type, other.type)
				.append(imageName, other.imageName)
				.append(overpaymentLimit, other.overpaymentLimit)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same four fields as equals, keeping hash codes consistent with equality.
		return new HashCodeBuilder(7, 11).append(accountNumber)
				.append(type).append(imageName).append(overpaymentLimit)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	public static final Creator<SavedPaymentMethod> CREATOR = new Creator<SavedPaymentMethod>() {
		@Override
		public SavedPaymentMethod createFromParcel(Parcel in) {
			return new SavedPaymentMethod(in);
		}

		@Override
		public SavedPaymentMethod[] newArray(int size) {
			return new SavedPaymentMethod[size];
		}
	};

}

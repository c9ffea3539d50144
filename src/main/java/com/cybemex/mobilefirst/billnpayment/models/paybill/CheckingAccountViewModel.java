/*
 * Holds what a list row shows for a saved checking account, on top of the icon, text and optional
 * amount kept by SavedPaymentMethod. The nickname and institution are fixed at construction; the
 * disable message, status text and secondary text are set afterwards. Equality and hashing include
 * the parent's result through appendSuper as well as all five fields declared here. The Parcel
 * constructor reads the parent first and then the five fields in the order writeToParcel writes
 * them.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class CheckingAccountViewModel extends SavedPaymentMethod {
	private final String nickName;
	private final String institution;
	private String disableMessage;
	private String statusText;
	private String secondaryText;

	/**
	 * Passes the routing number to the parent as its text, together with the amount; the other
	 * constructor gives the parent no amount.
	 */
	public CheckingAccountViewModel(String icon, String routingNumber, double amount, String nickName, String institution) {
		super(icon, routingNumber, amount);
		this.nickName = nickName;
		this.institution = institution;
	}

	public CheckingAccountViewModel(String icon, String text, String nickName, String institution) {
		super(icon, text);
		this.nickName = nickName;
		this.institution = institution;
	}

	/**
	 * Must stay in step with writeToParcel: super(in) consumes the parent's values before these
	 * five strings are read.
	 */
	protected CheckingAccountViewModel(Parcel in) {
		super(in);

		nickName = in.readString();
		institution = in.readString();
		disableMessage = in.readString();
		statusText = in.readString();
		secondaryText = in.readString();
	}

	public String getNickName() {
		return nickName;
	}

	/**
	 * disableMessage and statusText have setters but no getters in this class; here they feed
	 * equals, hashCode and the Parcel.
	 */
	public void setDisableMessage(String disableMessage) {
		this.disableMessage = disableMessage;
	}

	public void setStatusText(String statusText) {
		this.statusText = statusText;
	}

	public String getSecondaryText() {
		return secondaryText;
	}

	public void setSecondaryText(String secondaryText) {
		this.secondaryText = secondaryText;
	}

	@Override
    public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);

		out.writeString(nickName);
		out.writeString(institution);
		out.writeString(disableMessage);
		out.writeString(statusText);
		out.writeString(secondaryText);
	}

	@Override
    public boolean equals(Object o) {
		if (null == o) {
			return false;
		}
		// An identity shortcut runs before the class check and the field-by-field comparison.
		if (o == this) {
			return true;
		}
		// Requires an exact class match, so a subclass instance is never equal to an instance of
		// this class.
		if (o.getClass() != this.getClass()) {
			return false;
		}
		CheckingAccountViewModel other = (CheckingAccountViewModel) o;
		return new EqualsBuilder().appendSuper(super.equals(o))
								  .append(nickName, other.nickName)
								  .append(institution, other.institution)
								  .append(disableMessage, other.disableMessage)
								  .append(statusText, other.statusText)
								  .append(secondaryText, other.secondaryText)
								  .isEquals();
	}

	@Override
    public int hashCode() {
		// Mixes the parent's hash in first, then the five local fields, using seeds 7 and 13.
		return new HashCodeBuilder(7, 13).appendSuper(super.hashCode())
										 .append(nickName)
										 .append(institution)
										 .append(disableMessage)
										 .append(statusText)
										 .append(secondaryText)
										 .toHashCode();
	}

	@Override
    public String toString() {
		return ToStringHelper.toStringOf(this);
	}

	@Override
    public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<CheckingAccountViewModel> CREATOR = new Parcelable.Creator<CheckingAccountViewModel>() {
		@Override
        public CheckingAccountViewModel createFromParcel(Parcel in) {
			return new CheckingAccountViewModel(in);
		}

		@Override
        public CheckingAccountViewModel[] newArray(int size) {
			return new CheckingAccountViewModel[size];
		}
	};
}

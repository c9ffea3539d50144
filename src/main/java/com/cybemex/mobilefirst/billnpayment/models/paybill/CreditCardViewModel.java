/*
 * Holds what a list row shows for a saved credit card, on top of the icon, text and optional
 * amount kept by SavedPaymentMethod. The nickname, institution and expiration date are given at
 * construction; the disable message, status text and secondary and tertiary text are set
 * afterwards. The enabled state is derived from the disable message rather than stored, so
 * setDisableMessage is what turns a row on or off. Equality and hashing combine the parent's
 * result with all seven fields. The Parcel constructor reads the parent first and then the seven
 * fields in the order writeToParcel writes them.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.StringUtils2;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class CreditCardViewModel extends SavedPaymentMethod {
	private final String nickName;
	private final String institution;
	private String disableMessage;
	private String statusText;
	private String secondaryText;
	private String tertiaryText;
	/**
	 * Kept as the string passed in; no parsing or date check happens in this class.
	 */
	private String expirationDate;

	/**
	 * Gives the card number to the parent as its text, together with the amount; the other
	 * constructor gives the parent no amount.
	 */
	public CreditCardViewModel(String icon, String cardNumber, double amount, String nickName, String institution, String expirationDate) {
		super(icon, cardNumber, amount);
		this.nickName = nickName;
		this.institution = institution;
		this.expirationDate = expirationDate;
	}

	public CreditCardViewModel(String icon, String text, String nickName, String institution, String expirationDate) {
		super(icon, text);
		this.nickName = nickName;
		this.institution = institution;
		this.expirationDate = expirationDate;
	}

	/**
	 * super(in) must consume the parent's values before the seven strings are read in
	 * writeToParcel's order.
	 */
	protected CreditCardViewModel(Parcel in) {
		super(in);

		nickName = in.readString();
		institution = in.readString();
		disableMessage = in.readString();
		statusText = in.readString();
		secondaryText = in.readString();
		tertiaryText = in.readString();
		expirationDate = in.readString();
	}

	public String getNickName() {
		return nickName;
	}

	/**
	 * Returns the same field as getDisableMessage; the only difference is that the latter
	 * overrides the parent's method.
	 */
	public String getRawDisableMessage() {
		return disableMessage;
	}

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

	/**
	 * Example: with disableMessage null, or blank as judged by StringUtils2.isBlank, the row is
	 * enabled. After setDisableMessage with non-blank text, it reports disabled.
	 */
	@Override
    public boolean isEnabled() {
		return StringUtils2.isBlank(disableMessage);
	}

	@Override
    public String getDisableMessage() {
		return disableMessage;
	}

	public String getExpirationDate() {return expirationDate;}

	@Override
    public void writeToParcel(Parcel out, int flags) {
		// The parent's fields go first so that the Parcel constructor's super(in) reads them back
		// before these seven.
		super.writeToParcel(out, flags);

		out.writeString(nickName);
		out.writeString(institution);
		out.writeString(disableMessage);
		out.writeString(statusText);
		out.writeString(secondaryText);
		out.writeString(tertiaryText);
		out.writeString(expirationDate);
	}

	@Override
    public boolean equals(Object o) {
		if (null == o) {
			return false;
		}
		if (o == this) {
			return true;
		}
		// Requires an exact class match, so a subclass instance is never equal to an instance of
		// this class.
		if (o.getClass() != this.getClass()) {
			return false;
		}
		CreditCardViewModel other = (CreditCardViewModel) o;
		return new EqualsBuilder().appendSuper(super.equals(o))
								  .append(nickName, other.nickName)
								  .append(institution, other.institution)
								  .append(disableMessage, other.disableMessage)
								  .append(statusText, other.statusText)
								  .append(secondaryText, other.secondaryText)
								  .append(tertiaryText, other.tertiaryText)
								  .append(expirationDate, other.expirationDate)
								  .isEquals();
	}

	@Override
    public int hashCode() {
		// Mixes the parent's hash in first, then the seven local fields, using seeds 5 and 23.
		return new HashCodeBuilder(5, 23).appendSuper(super.hashCode())
										 .append(nickName)
										 .append(institution)
										 .append(disableMessage)
										 .append(statusText)
										 .append(secondaryText)
										 .append(tertiaryText)
										 .append(expirationDate)
										 .toHashCode();
	}

	@Override
    public String toString() {
		return ToStringHelper.toStringOf(this);
	}

	public String getTertiaryText() {
		return tertiaryText;
	}

	public void setTertiaryText(String tertiaryText) {
		this.tertiaryText = tertiaryText;
	}

	@Override
    public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<CreditCardViewModel> CREATOR = new Parcelable.Creator<CreditCardViewModel>() {
		@Override
        public CreditCardViewModel createFromParcel(Parcel in) {
			return new CreditCardViewModel(in);
		}

		@Override
        public CreditCardViewModel[] newArray(int size) {
			return new CreditCardViewModel[size];
		}
	};
}

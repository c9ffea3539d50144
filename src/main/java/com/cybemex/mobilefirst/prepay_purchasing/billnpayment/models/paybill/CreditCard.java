/*
 * Card payment method holding the number, expiry month and year, CVC, ZIP, nickname and several
 * flags, with checks that pass format rules to ValidationUtils. isValid and isFullyValid combine
 * the single-field checks, and expiry is judged against DateUtils.today(). Only number, expiry,
 * CVC, ZIP, nickname, primary and isEncrypted cross a Parcel, so billing name, billing state,
 * brand and token are null after unparceling. equals and hashCode also leave out isEncrypted and
 * those four fields.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.DateUtils;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;

import java.util.Calendar;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public final class CreditCard extends PaymentMethod {

	private final String cardNumber;
	/**
	 * isNotExpired compares this with Calendar.MONTH plus one, so 1 stands for January; hasExpiry
	 * treats -1 here or in year as no expiry.
	 */
	private final int month;
	private final int year;
	private String cvc;
	private final String zipCode;
	private final String nickName;
	private boolean primary;
	private String billingName;
	private String billingState;
	private String cardBrand;
	private boolean isEncrypted;

	/**
	 * Not written to the Parcel, so it must be set again after unparceling.
	 */
	private String cardToken;

	public CreditCard(String cardNumber, int month, int year, String cvc,
	                  String zipCode, String nickName) {
		this.cardNumber = cardNumber;
		this.month = month;
		this.year = year;
		this.cvc = cvc;
		this.zipCode = zipCode;
		this.nickName = nickName;
	}

	private CreditCard(Parcel parcel) {
		cardNumber = parcel.readString();
		month = parcel.readInt();
		year = parcel.readInt();
		cvc = parcel.readString();
		zipCode = parcel.readString();
		nickName = parcel.readString();
		primary = parcel.readInt() == 1;
		// Read order must match writeToParcel exactly; both flags are ints where 1 means true.
		isEncrypted = parcel.readInt() == 1;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public int getMonth() {
		return month;
	}

	public int getYear() {
		return year;
	}

	public String getCvc() {
		return cvc;
	}

	public String getZipCode() {
		return zipCode;
	}

	public String getNickName() {
		return nickName;
	}

	public boolean isPrimary() {
		return primary;
	}

	public void setPrimary(boolean primary) {
		this.primary = primary;
	}

	public void setCvc(String cvc) {
		this.cvc = cvc;
	}

	public String getBillingName() {
		return billingName;
	}

	public void setBillingName(String billingName) {
		this.billingName = billingName;
	}

	public String getBillingState() {
		return billingState;
	}

	public void setBillingState(String billingState) {
		this.billingState = billingState;
	}

	public boolean isEncrypted() {
		return isEncrypted;
	}

	public void setEncrypted(boolean encrypted) {
		isEncrypted = encrypted;
	}

	public String getCardBrand() {
		return cardBrand;
	}

	public void setCardBrand(String cardBrand) {
		this.cardBrand = cardBrand;
	}

	public String getCardToken() {
		return cardToken;
	}

	public void setCardToken(String cardToken) {
		this.cardToken = cardToken;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(cardNumber);
		dest.writeInt(month);
		dest.writeInt(year);
		dest.writeString(cvc);
		dest.writeString(zipCode);
		dest.writeString(nickName);
		dest.writeInt(primary ? 1 : 0);
		dest.writeInt( isEncrypted ? 1 : 0);
	}

	// The nickname is only checked when requested by the caller.
	public boolean isValid(boolean isValidNickName) {
		// Both branches require the core checks and a valid ZIP; only the nickname check differs.
		if (isValidNickName) {
			return isCoreValid() && hasValidZipCode() && hasValidNickName();
		}
		return isCoreValid() && hasValidZipCode();
	}

	/**
	 * Unlike isValid, this checks CVC, expiry and ZIP only, and skips the card number and
	 * nickname.
	 */
	public boolean isFullyValid() {
		return hasValidCvc() && isNotExpired(DateUtils.today())
				&& hasValidZipCode();
	}

	/**
	 * Short-circuits left to right, so expiry is checked only after the number and CVC pass.
	 */
	private boolean isCoreValid() {
		return hasValidCardNumber() && hasValidCvc()
				&& isNotExpired(DateUtils.today());
	}

	public boolean hasValidCardNumber() {
		return ValidationUtils.isValidCreditCardNumber(cardNumber);
	}

	public boolean hasValidCvc() {
		return ValidationUtils.isValidCVC(cvc);
	}

	public boolean hasValidNickName() {
		return ValidationUtils.isValidNickName(nickName);
	}

	public boolean hasValidZipCode() {
		return ValidationUtils.isValidZipCode(zipCode);
	}

	/**
	 * Example: with today in March of year Y, Calendar.MONTH is 2, so a card dated month 3 of Y
	 * passes and month 2 of Y fails, while any month of 0 or more in year Y+1 passes. A month of
	 * -1 fails both branches, so a card without an expiry never counts as not expired.
	 */
	public boolean isNotExpired(Calendar date) {
		final int currentMonth = date.get(Calendar.MONTH);
		final int currentYear = date.get(Calendar.YEAR);
		boolean futureDateInCurrentYear = month >= currentMonth + 1
				&& year == currentYear;
		boolean futureYear = month >= 0 && year > currentYear;
		return futureDateInCurrentYear || futureYear;
	}

	public boolean hasExpiry() {
		// Either field at -1 means no expiry.
		return month != -1 && year != -1;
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
		CreditCard rhs = (CreditCard) obj;
		// isEncrypted, the billing fields, brand and token are not compared.
		return new EqualsBuilder()
				.append(cardNumber, rhs.cardNumber)
				.append(month, rhs.month)
				.append(year, rhs.year)
				.append(cvc, rhs.cvc)
				.append(zipCode, rhs.zipCode).append(nickName, rhs.nickName)
				.append(primary, rhs.primary).isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same seven fields as equals, so equal cards always hash equally.
		return new HashCodeBuilder().append(cardNumber).append(month).append(year)
				.append(cvc).append(zipCode).append(nickName).append(primary).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<CreditCard> CREATOR = new Parcelable.Creator<CreditCard>() {

		@Override
		public CreditCard createFromParcel(Parcel source) {
			return new CreditCard(source);
		}

		@Override
		public CreditCard[] newArray(int size) {
			return new CreditCard[size];
		}
	};
}

/*
 * Models a credit card entered or stored as a payment method. The number, expiry month and year
 * and ZIP code are fixed at construction; the CVC, nickname, token, expiration label and several
 * flags can be set later. Validation is built from small field checks (card number, CVC, ZIP,
 * nickname, and expiry against a Calendar). Several entry points combine these with && for submit,
 * update and use today. The map-taking variants check the nickname with
 * BillViewHelper.isNickNameAllowed instead of the local length rule. Checks that take no Calendar
 * use DateUtils2.today(). The card round-trips through a Parcel.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.splitpayment.NickNameMapModel;
import com.cybemex.mobilefirst.core.utils.CommonUtils;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;

import java.util.Calendar;

import unnamed.BillViewHelper;
import unnamed.DateUtils2;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public final class CreditCard extends PaymentMethod {
    private final String cardNumber;
    /**
     * isNotExpired compares this with Calendar.MONTH + 1, so it is taken as 1 for January.
     * hasExpiration treats -1 here or in year as no expiry.
     */
    private final int month;
    private final int year;
    private String cvc;
    private final String zipCode;
    private String nickName;

    private boolean verified;
    /**
     * Set through setEncrypted and carried through the Parcel.
     */
    private boolean isEncrypted;
    private boolean defaultCard;

    /**
     * Not written to the Parcel, so a card rebuilt by CREATOR has a null token; the same holds for
     * expirationLabel.
     */
    private String token;

    private String expirationLabel;



    public CreditCard(
            String cardNumber,
            int month,
            int year,
            String cvc,
            String zipCode,
            String nickName) {
        this.cardNumber = cardNumber;
        this.month = month;
        this.year = year;
        this.cvc = cvc;
        this.zipCode = zipCode;
        this.nickName = nickName;
    }

    /**
     * Leaves nickName null until setNickName is called.
     */
    public CreditCard(
            String cardNumber,
            int month,
            int year,
            String cvc,
            String zipCode
    ) {
        this.cardNumber = cardNumber;
        this.month = month;
        this.year = year;
        this.cvc = cvc;
        this.zipCode = zipCode;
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

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isVerified() {
        return verified;
    }

    public boolean isDefaultCard() {
        return defaultCard;
    }

    public void setDefaultCard(boolean defaultCard) {
        this.defaultCard = defaultCard;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public void setCvc(final String cvc) {
        this.cvc = cvc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isEncrypted() {
        return isEncrypted;
    }

    public void setEncrypted(boolean encrypted) {
        isEncrypted = encrypted;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNumber);
        dest.writeInt(month);
        dest.writeInt(year);
        dest.writeString(cvc);
        dest.writeString(zipCode);
        dest.writeString(nickName);
        // Booleans are stored as 1 or 0, and the Parcel constructor takes only 1 as true. The nine
        // values must be read in this same order.
        dest.writeInt(verified ? 1 : 0);
        dest.writeInt(isEncrypted ? 1 : 0);
        dest.writeInt(defaultCard ? 1 : 0);
    }

    /**
     * Private, so building a card from a Parcel goes through CREATOR.
     */
    private CreditCard(Parcel in) {
        this.cardNumber = in.readString();
        this.month = in.readInt();
        this.year = in.readInt();
        this.cvc = in.readString();
        this.zipCode = in.readString();
        this.nickName = in.readString();
        this.verified = in.readInt() == 1;
        this.isEncrypted = in.readInt() == 1;
        this.defaultCard = in.readInt() == 1;
    }

    /**
     * With enforceNicknames, the nickname must also pass the local rule in isValidNickName.
     * Without it, only the number, CVC, expiry and ZIP count.
     */
    public boolean isValidForSubmit(boolean enforceNicknames) {
        if (enforceNicknames) {
            return isCompleteAndNotExpired() && hasValidZipCode() && hasValidNickName();
        } else {
            return isCompleteAndNotExpired() && hasValidZipCode();
        }
    }

    /**
     * Same chain as isValidForSubmit, but the nickname is checked against the given map rather
     * than by the length rule.
     */
    public boolean isValidWithNickNameMap(boolean enforceNicknames, NickNameMapModel nickNameMap) {
		if (enforceNicknames) {
			return isCompleteAndNotExpired() && hasValidZipCode() && BillViewHelper.isNickNameAllowed(nickNameMap, nickName);
		} else {
			return isCompleteAndNotExpired() && hasValidZipCode();
		}
	}

    /**
     * When hasPwd and enforceNicknames are both true, only the CVC and matchesNickNameMap are
     * checked, so expiry is not looked at. In every other combination, the number, CVC, expiry and
     * ZIP checks apply and the nickname is ignored.
     */
    public boolean isValidWithCvcAndNickNameMap(boolean enforceNicknames, NickNameMapModel nickNameMap, boolean hasPwd) {
		if (!hasPwd || !enforceNicknames)
        return isCompleteAndNotExpired() && hasValidZipCode() && hasValidCvc();
		else {
			return hasValidCvc() && matchesNickNameMap(nickNameMap);
		}
    }

    /**
     * Checks the number, the ZIP and the nickname against the map, but not the CVC or expiry.
     */
    public boolean matchesNickNameMap(NickNameMapModel nickNameMap) {
		return hasValidCardNumber() && hasValidZipCode() && BillViewHelper.isNickNameAllowed(nickNameMap, nickName);
	}

	/**
	 * Like isValidForSubmit but without the CVC, because isValidAndNotExpired checks only the
	 * number and expiry.
	 */
	public boolean isValidForUpdate(boolean enforceNicknames) {
		if (enforceNicknames)
			return isValidAndNotExpired() && hasValidZipCode() && hasValidNickName();
		else
			return isValidAndNotExpired() && hasValidZipCode();

    }

    /**
     * Returns true whenever the card is valid and the user can use this
     * card now.
     *
     * @return true whenever the card is valid and the user can use this
     * card now.
     */
    public boolean isUsableToday() {
        // Unlike the other combined checks, this one does not look at the card number: only the
        // CVC, expiry against today and the ZIP.
        return hasValidCvc() && isNotExpired(DateUtils2.today()) && hasValidZipCode();
    }

    private boolean isValidAndNotExpired() {
        return hasValidCardNumber() && isNotExpired(DateUtils2.today());
    }

    private boolean isCompleteAndNotExpired() {
        return hasValidCardNumber() && hasValidCvc() && isNotExpired(DateUtils2.today());
    }

    public boolean hasValidCardNumber() {
        return ValidationUtils.isValidCreditCardNumber(cardNumber);
    }

    public boolean hasValidCvc() {
        return ValidationUtils.isValidCVC(cvc);
    }

    public boolean hasValidNickName() {
        return isValidNickName(nickName);
    }

    public boolean isValidNickName(String nickName) {
        // Local nickname rule: a name fails if CommonUtils.checkNullOrEmptyString flags it, or if
        // it is longer than 20 characters. The && skips length() when that first check is true.
        return !CommonUtils.checkNullOrEmptyString(nickName) && nickName.length() <= 20;
    }

    public boolean hasValidZipCode() {
        return ValidationUtils.isValidZipCode(zipCode);
    }

    /**
     * Calendar.MONTH is zero-based, hence the + 1. In March it is 2, so expiry month 3 in the
     * current year passes and month 2 fails. Any month of 0 or more in a later year passes, month
     * -1 never passes, and an earlier year always fails.
     */
    public boolean isNotExpired(Calendar today) {
        int currentMonth = today.get(Calendar.MONTH);
        int currentYear = today.get(Calendar.YEAR);

        boolean currentYearCurrentOrLaterMonth = (month >= currentMonth + 1
                && year == currentYear) ? true : false;
        boolean expiryYearIsLater = (month >= 0 && year > currentYear) ? true
                : false;
        return currentYearCurrentOrLaterMonth || expiryYearIsLater;
    }

    public boolean hasExpiration() {
        // A -1 in either field marks a card without a stored expiry.
        return month != -1 && year != -1;
    }

    public boolean isValidAt(Calendar cal) {
        // Uses isValidZipCode, which also accepts a masked ZIP, whereas the other checks use
        // hasValidZipCode.
        return isNotExpired(cal) && isValidZipCode(zipCode) && hasValidNickName();
    }

    public boolean isValidAtWithNickNameMap(Calendar cal, NickNameMapModel nickNameMap) {
        return isNotExpired(cal) && isValidZipCode(zipCode) && BillViewHelper.isNickNameAllowed(nickNameMap, nickName);
    }

    public boolean isValidZipCode(String _zipcode) {
        // A masked ZIP of three or four bullet characters is accepted before
        // ValidationUtils.isValidZipCode is tried.
        return isMaskedZipCode(_zipcode) || ValidationUtils.isValidZipCode(_zipcode);
    }

    private boolean isMaskedZipCode(String zipcode) {
        return (zipcode.equalsIgnoreCase("••••")
                || zipcode.equalsIgnoreCase("•••"));
    }

    public String getToken() {
       return  token;
    }

    public void setToken(final String token) {
        this.token = token;
    }

    public String getExpirationLabel() {
        return expirationLabel;
    }

    public void setExpirationLabel(String expirationLabel) {
        this.expirationLabel = expirationLabel;
    }

    @Override
    public boolean equals(Object o) {
        if (null == o) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (o.getClass() != getClass()) {
            return false;
        }
        CreditCard other = (CreditCard) o;
        // Compares seven fields and leaves out isEncrypted, defaultCard, token and
        // expirationLabel. hashCode uses the same seven, so equal cards hash equally.
        return new EqualsBuilder().append(cardNumber, other.cardNumber)
                .append(month, other.month)
                .append(year, other.year)
                .append(cvc, other.cvc)
                .append(zipCode, other.zipCode)
                .append(nickName, other.nickName)
                .append(verified, other.verified)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(cardNumber)
                .append(month)
                .append(year)
                .append(cvc)
                .append(zipCode)
                .append(nickName)
                .append(verified)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.toStringOf(this);
    }

    public static final Parcelable.Creator<CreditCard> CREATOR = new Parcelable.Creator<CreditCard>() {
        @Override
        public CreditCard createFromParcel(Parcel in) {
            return new CreditCard(in);
        }

        @Override
        public CreditCard[] newArray(int size) {
            return new CreditCard[size];
        }
    };
}

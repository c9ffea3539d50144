/*
 * Represents a prepay credit card entered by the user, with validation for submission and for a
 * given date, value equality and parceling. Card number, expiry, zip code and nickname are fixed
 * at construction. The cvc, cardholder names, save-for-future flag and encrypted flag can change
 * later. Format checks go to ValidationUtils, and each validator combines them with a
 * month-and-year expiry check against a Calendar.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentMethod;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;

import java.util.Calendar;

import unnamed.DateUtils2;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public final class PrepayCreditCard extends PaymentMethod {
  public static final Parcelable.Creator<PrepayCreditCard> CREATOR =
      new Parcelable.Creator<PrepayCreditCard>() {
        @Override public PrepayCreditCard createFromParcel(Parcel source) {
          return new PrepayCreditCard(source);
        }

        @Override public PrepayCreditCard[] newArray(int size) {
          return new PrepayCreditCard[size];
        }
      };
  private final String cardNumber;
  /**
   * Compared as a one-based month in isNotExpired. year is compared directly with Calendar.YEAR,
   * so it must use the same numbering.
   */
  private final int month;
  private final int year;
  private final String zipCode;
  private final String nickName;
  private String cardHolderFirstName;
  private String cardHolderLastName;
  private String cvc;
  private boolean saveForFuture;

  public boolean isEncrypted() {
    return isEncrypted;
  }

  public void setEncrypted(boolean encrypted) {
    isEncrypted = encrypted;
  }

  private boolean isEncrypted;

  public String getCardHolderFirstName() {
    return cardHolderFirstName;
  }

  public void setCardHolderFirstName(String cardHolderFirstName) {
    this.cardHolderFirstName = cardHolderFirstName;
  }

  public String getCardHolderLastName() {
    return cardHolderLastName;
  }

  public void setCardHolderLastName(String cardHolderLastName) {
    this.cardHolderLastName = cardHolderLastName;
  }

  public PrepayCreditCard(String cardNumber, int month, int year, String cvc, String zipCode,
      String nickName) {
    this.cardNumber = cardNumber;
    this.month = month;
    this.year = year;
    this.cvc = cvc;
    this.zipCode = zipCode;
    this.nickName = nickName;
  }

  /**
   * Reads fields in the exact order writeToParcel writes them, and the booleans travel as ints
   * where 1 means true. Only these eight values are in the parcel, so the cardholder first and
   * last names are unset on the rebuilt card.
   */
  private PrepayCreditCard(Parcel source) {
    this.cardNumber = source.readString();
    this.month = source.readInt();
    this.year = source.readInt();
    this.cvc = source.readString();
    this.zipCode = source.readString();
    this.nickName = source.readString();
    this.saveForFuture = source.readInt() == 1;
    this.isEncrypted = source.readInt() == 1;
  }

  public String getCardNumber() {
    return cardNumber;
  }

  public String getCvc() {
    return cvc;
  }

  public void setSaveForFuture(boolean saveForFuture) {
    this.saveForFuture = saveForFuture;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.cardNumber);
    dest.writeInt(this.month);
    dest.writeInt(this.year);
    dest.writeString(this.cvc);
    dest.writeString(this.zipCode);
    dest.writeString(this.nickName);
    dest.writeInt(this.saveForFuture ? 1 : 0);
    dest.writeInt(this.isEncrypted ? 1 : 0);
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Returns true only when the card number, cvc and today's expiry check pass and the zip code
   * passes ValidationUtils.
   */
  public boolean isValidForSubmission(boolean isEncryptionEnabled) {
    if (isEncryptionEnabled) {
      return isCardAndExpiryValid() && isZipCodeValid();
    }
    return isCardAndExpiryValid() && isZipCodeValid();
  }

  private boolean isCardAndExpiryValid() {
    // Checks short-circuit left to right, so DateUtils2.today() and the expiry check run only
    // after the number and cvc pass.
    return isCardNumberValid() && isCvcValid() && isNotExpired(DateUtils2.today());
  }

  public boolean isCardNumberValid() {
    return ValidationUtils.isValidCreditCardNumber(cardNumber);
  }

  public boolean isCvcValid() {
    return ValidationUtils.isValidCVC(cvc);
  }

  public boolean isNickNameValid() {
    return ValidationUtils.isValidNickName(nickName);
  }

  public boolean isZipCodeValid() {
    return ValidationUtils.isValidZipCode(zipCode);
  }

  /**
   * Calendar.MONTH is zero-based, so the card month is compared with todayMonth + 1. For a day in
   * March, todayMonth is 2: month 3 of the current year passes, month 2 of the current year fails,
   * and any month of a later year passes. A year before today's year fails both tests.
   */
  public boolean isNotExpired(Calendar today) {
    int todayMonth = today.get(Calendar.MONTH);
    int todayYear = today.get(Calendar.YEAR);
    boolean validForThisYear = (month >= todayMonth + 1) && (year == todayYear);
    boolean validForLaterYears = (month >= 0) && (year > todayYear);

    return validForThisYear || validForLaterYears;
  }

  /**
   * Unlike isValidForSubmission, this accepts a masked zip code and also requires a valid
   * nickname, and it leaves the card number and cvc unchecked.
   */
  public boolean isValidForDate(Calendar today) {
    return isNotExpired(today) && isValidZipCode(zipCode) && isNickNameValid();
  }

  /**
   * A masked placeholder is accepted before falling back to the format check. The argument must be
   * non-null because equalsIgnoreCase is called on it.
   */
  public boolean isValidZipCode(String zipCode) {
    return isMaskedZipCode(zipCode) || ValidationUtils.isValidZipCode(zipCode);
  }

  /**
   * Matches only the two fixed masked forms, of four and of three bullet characters.
   */
  private boolean isMaskedZipCode(String zipCode) {
    return zipCode.equalsIgnoreCase("••••") || zipCode.equalsIgnoreCase("•••");
  }

  /**
   * Requires exactly the same class and compares seven fields. Cardholder names and isEncrypted
   * are left out, so two cards that differ only there are equal.
   */
  @Override public boolean equals(Object o) {
    if (o == null) return false;
    if (o == this) return true;
    if (o.getClass() != getClass()) return false;
    PrepayCreditCard creditCard = (PrepayCreditCard) o;
    return new EqualsBuilder().append(this.cardNumber, creditCard.cardNumber)
        .append(this.month, creditCard.month)
        .append(this.year, creditCard.year)
        .append(this.cvc, creditCard.cvc)
        .append(this.zipCode, creditCard.zipCode)
        .append(this.nickName, creditCard.nickName)
        .append(this.saveForFuture, creditCard.saveForFuture)
        .isEquals();
  }

  /**
   * Hashes the same seven fields that equals compares, so equal cards get equal hash codes.
   */
  @Override public int hashCode() {
    return new HashCodeBuilder().append(cardNumber)
        .append(month)
        .append(year)
        .append(cvc)
        .append(zipCode)
        .append(nickName)
        .append(saveForFuture)
        .toHashCode();
  }

  @Override public String toString() {
    return ToStringBuilder.reflectionToString(this);
  }

  /**
   * Static helper that is independent of any card: it returns true when the field's text is
   * non-null and non-empty.
   */
  public static boolean hasText(FloatingEditText editText) {
    CharSequence text = editText.getText();
    return !TextUtils.isEmpty(text);
  }
}

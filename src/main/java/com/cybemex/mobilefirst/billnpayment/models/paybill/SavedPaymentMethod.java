/*
 * Describes one stored payment method, with its image name, account number, overpayment allowance
 * and display flags, and moves it between Android components as a Parcelable. isValidAmount checks
 * a proposed amount against a balance plus the overpayment allowance. disablePaymentCard combines
 * the disable flag with a non-empty reason. formatAmount is a static helper that renders a number
 * with at most two fraction digits. The Parcel constructor and writeToParcel share one field
 * order, and equals and hashCode use the same five fields.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.StringUtils2;
import unnamed.ToStringHelper;

public class SavedPaymentMethod implements Parcelable {
    public static final int MAXIMUM_FRACTION_DIGITS = 2;
    public static final char MONETARY_DECIMAL_SEPARATOR = '.';
    public static final String CURRENCY_SYMBOL = "$";
    /**
     * Payment type codes; ATM_TYPE is the value isATMCardType looks for in cardType.
     */
    public static final String CHECKING_ACCOUNT_TYPE = "ACH";
    public static final String ATM_TYPE = "DB";
    public static final String CREDIT_CARD_TYPE = "CC";
    public static final String GIFT_CARD_TYPE = "GC";
    public static final String ADD_NEW_PAYMENT_TYPE = "AddNewPayment";
    private final String imageName;
    private final String accountNumber;
    /**
     * Stays 0.0 when the two-argument constructor is used, which limits valid amounts to the
     * balance itself.
     */
    private double overpaymentLimit;
    private String errMsg;
    private String cardType;
    private String userMessage;
    private String paymentTypwWithN;
    private boolean disablePaymentMethod;
    private String disablePaymentMethodReason;
    private Map<String, String> extraParameters;
    public static final String PTP_TYPE = "PTP";

    /**
     * Exclusive lower bound in isValidAmount, so a zero amount is never valid.
     */
    private static final double ZERO = 0.0;
    /**
     * Initial odd number for hashCode.
     */
    private static final int INITIAL_ODD_NUMBER = 7;
    /**
     * Multiplier odd number for hashCode.
     */
    private static final int MULTIPLIER_ODD_NUMBER = 11;

    public SavedPaymentMethod(final String imageNamey, final String accountNumber, final double overpaymentLimit) {
        this.imageName = imageNamey;
        this.accountNumber = accountNumber;
        this.overpaymentLimit = overpaymentLimit;
    }

    public SavedPaymentMethod(final String imageName, final String accountNumber) {
        this.imageName = imageName;
        this.accountNumber = accountNumber;
    }

    /**
     * Reads in exactly the order writeToParcel writes; moving one read shifts every later field.
     */
    protected SavedPaymentMethod(final Parcel in) {
        this.imageName = in.readString();
        this.accountNumber = in.readString();
        this.overpaymentLimit = in.readDouble();
        this.errMsg = in.readString();
        this.userMessage = in.readString();
        // Paired with ParcelableExtensor.write in writeToParcel, which stores the disable flag at
        // this position.
        this.disablePaymentMethod = ParcelableExtensor.read(in);
        this.disablePaymentMethodReason = in.readString();
        this.cardType = in.readString();
        this.paymentTypwWithN = in.readString();
        // Map entries are read with the String class loader, matching the String-to-String map
        // that writeMap wrote.
        this.extraParameters = in.readHashMap(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.imageName);
        dest.writeString(this.accountNumber);
        dest.writeDouble(this.overpaymentLimit);
        dest.writeString(this.errMsg);
        dest.writeString(this.userMessage);
        ParcelableExtensor.write(dest, this.disablePaymentMethod);
        dest.writeString(this.disablePaymentMethodReason);
        dest.writeString(this.cardType);
        dest.writeString(this.paymentTypwWithN);
        dest.writeMap(this.extraParameters);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SavedPaymentMethod> CREATOR = new Creator<SavedPaymentMethod>() {
        @Override
        public SavedPaymentMethod createFromParcel(final Parcel in) {
            return new SavedPaymentMethod(in);
        }

        @Override
        public SavedPaymentMethod[] newArray(final int size) {
            return new SavedPaymentMethod[size];
        }
    };

    public String getCardType() {
        return cardType;
    }

    public void setCardType(final String cardType) {
        this.cardType = cardType;
    }

    public String getImageName() {
        return this.imageName;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public void setErrMsg(final String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrMsg() {
        return this.errMsg;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public void setUserMessage(final String userMessage) {
        this.userMessage = userMessage;
    }

    public boolean isDisablePaymentMethod() {
        return disablePaymentMethod;
    }

    public void setDisablePaymentMethod(final boolean disablePaymentMethod) {
        this.disablePaymentMethod = disablePaymentMethod;
    }

    public String getDisablePaymentMethodReason() {
        return disablePaymentMethodReason;
    }

    public void setDisablePaymentMethodReason(final String disablePaymentMethodReason) {
        this.disablePaymentMethodReason = disablePaymentMethodReason;
    }

    public String getPaymentTypwWithN() {
        return paymentTypwWithN;
    }

    public void setPaymentTypwWithN(String pmtType) {
        this.paymentTypwWithN = pmtType;
    }

    /**
     * Only accountNumber, imageName, overpaymentLimit, the disable flag and its reason take part.
     * errMsg, userMessage, cardType, paymentTypwWithN and extraParameters do not affect equality.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }

        final SavedPaymentMethod object = (SavedPaymentMethod) obj;

        return new EqualsBuilder()
                .append(accountNumber, object.accountNumber)
                .append(imageName, object.imageName)
                .append(overpaymentLimit, object.overpaymentLimit)
                .append(disablePaymentMethod, object.disablePaymentMethod)
                .append(disablePaymentMethodReason, object.disablePaymentMethodReason)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, seeded with 7 and multiplied by 11, so equal
        // objects hash alike.
        return new HashCodeBuilder(INITIAL_ODD_NUMBER, MULTIPLIER_ODD_NUMBER)
                .append(accountNumber)
                .append(imageName)
                .append(overpaymentLimit)
                .append(disablePaymentMethod)
                .append(disablePaymentMethodReason)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    /**
     * An amount is valid when it is above zero and no more than balance plus overpaymentLimit.
     * Example: with balance 100 and limit 20, amounts of 120 and 0.01 are accepted, while 120.01
     * and 0 are rejected.
     */
    public boolean isValidAmount(final double amount, final double balance) {
        return amount <= balance + overpaymentLimit && amount > ZERO;
    }

    public double getOverpaymentLimit() {
        return overpaymentLimit;
    }

    /**
     * Builds a DecimalFormat with the default locale's number pattern, capped at two fraction
     * digits and using the default rounding. In an en-US locale, 1234.567 becomes "1,234.57" and
     * 5.0 becomes "5".
     */
    public static String formatAmount(double amount) {
        final java.text.DecimalFormat formatter = new java.text.DecimalFormat();
        formatter.setMaximumFractionDigits(MAXIMUM_FRACTION_DIGITS);
        final java.text.DecimalFormatSymbols symbols = new java.text.DecimalFormatSymbols();
        symbols.setCurrencySymbol(CURRENCY_SYMBOL);
        symbols.setMonetaryDecimalSeparator(MONETARY_DECIMAL_SEPARATOR);
        formatter.setDecimalFormatSymbols(symbols);
        return formatter.format(amount);
    }

    /**
     * Checks the argument, not the field; disablePaymentCard passes the field in. A null or empty
     * reason yields false.
     */
    public boolean hasDisablePaymentMethodReason(final String disablePaymentMethodReason) {
        return disablePaymentMethodReason != null && !StringUtils2.isEmpty(disablePaymentMethodReason);
    }

    /**
     * True only when the flag is set and a reason is present; a set flag with an empty reason
     * yields false.
     */
    public boolean disablePaymentCard() {
        return disablePaymentMethod && hasDisablePaymentMethodReason(disablePaymentMethodReason);
    }

    /**
     * Returns true for every instance of this class, whatever the disable flag holds.
     */
    public boolean isEnabled() {
        return true;
    }

    /**
     * Returns the amount unchanged.
     */
    public double getBalanceToDisplay(final double amount) {
        return amount;
    }

    /**
     * Always the empty string for this class.
     */
    public String getDisableMessage() {
        return "";
    }

    public boolean isATMCardType() {
        // A null cardType returns false instead of throwing; otherwise "DB" matches in any letter
        // case.
        return (getCardType() == null) ? false :getCardType().equalsIgnoreCase(ATM_TYPE);
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    /**
     * Stores the caller's map reference, which is later parceled with writeMap.
     */
    public void setExtraParameters(final Map<String, String> extraParameters) {
        this.extraParameters = extraParameters;
    }
}

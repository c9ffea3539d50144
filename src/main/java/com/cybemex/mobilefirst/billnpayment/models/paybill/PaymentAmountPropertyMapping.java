/*
 * Describes the payment amount input field. Four values are fixed by the constructor, and the
 * placeholder, hint, format, pattern, default value, error texts and help text are set afterwards.
 * Many getters are second names over the same storage, so one setter can change several answers at
 * once. The object is Parcelable and writes all fifteen strings in one fixed order. equals and
 * hashCode use only the eleven fields declared before the four error-text fields.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public final class PaymentAmountPropertyMapping implements Parcelable {
    private final String propertyName;
    private final String value;
    private final String label;
    private final String propertyType;
    /**
     * Every field from here on is mutable and may stay null. The parcel's string read and write
     * carry null unchanged.
     */
    private String placeholder;
    private String defaultValue;
    private String hint;
    private String format;
    private String pattern;
    private String errorMessage;
    private String helpText;

    public PaymentAmountPropertyMapping(String propertyName,
                                        String value,
                                        String label,
                                        String propertyType) {
        this.propertyName = propertyName;
        this.value = value;
        this.label = label;
        this.propertyType = propertyType;
    }

    /**
     * Reads the fifteen strings in the same order writeToParcel writes them. A field added or moved
     * on one side only shifts every later value.
     */
    private PaymentAmountPropertyMapping(Parcel in) {
        propertyName = in.readString();
        value = in.readString();
        label = in.readString();
        propertyType = in.readString();
        placeholder = in.readString();
        defaultValue = in.readString();
        hint = in.readString();
        format = in.readString();
        pattern = in.readString();
        errorMessage = in.readString();
        helpText = in.readString();
        // These four fields are declared further down the class, yet they are still read here,
        // right after helpText, in the same order they are written.
        minAmountErrorMessage = in.readString();
        ptpAmountErrorMessage = in.readString();
        amountRangeErrorMessage = in.readString();
        amountErrorText = in.readString();
    }

    public static final Parcelable.Creator<PaymentAmountPropertyMapping> CREATOR = new Parcelable.Creator<PaymentAmountPropertyMapping>() {
        @Override
        public PaymentAmountPropertyMapping createFromParcel(Parcel in) {
            return new PaymentAmountPropertyMapping(in);
        }

        @Override
        public PaymentAmountPropertyMapping[] newArray(int size) {
            return new PaymentAmountPropertyMapping[size];
        }
    };

    public String getPropertyName() {
        return propertyName;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getFormat() {
        return format;
    }

    public String getPattern() {
        return pattern;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    // Read by the pay bill screen as its amount field and amount rules. The PTP minimum and
    // maximum travel in format and pattern, the PTP amount label in helpText.
    private String minAmountErrorMessage;
    /**
     * These three and minAmountErrorMessage are left out of equals and hashCode, so two mappings
     * that differ only in these texts compare equal.
     */
    private String ptpAmountErrorMessage;
    private String amountRangeErrorMessage;
    private String amountErrorText;

    public String getMinPtpAmount() {
        // getMinPtpAmount, getMinAmountText and getFormat all return format. setFormat and
        // setMinAllowedAmount both write it, so the last call wins: setFormat("10") followed by
        // setMinAllowedAmount("25") makes all three return "25".
        return format;
    }

    public String getMaxPtpAmount() {
        // Shares the pattern field with getPattern, so setPattern also changes the maximum
        // returned here.
        return pattern;
    }

    public String getMinAmountText() {
        return format;
    }

    public void setMinAllowedAmount(String minAllowedAmount) {
        this.format = minAllowedAmount;
    }

    public String getPtpLabel() {
        // Shares helpText with getHelpText, so setHelpText changes both.
        return helpText;
    }

    public String getAmountErrorMessage() {
        // Shares errorMessage with getErrorMessage; setErrorMessage is the only way to change it.
        return errorMessage;
    }

    public String getAmountHintText() {
        // Shares hint with getHint, so setHint changes both.
        return hint;
    }

    public String getDescription() {
        // Returns propertyType, which only the constructor sets, so the value is fixed for the
        // object's lifetime.
        return propertyType;
    }

    public String getMinAmountErrorMessage() {
        return minAmountErrorMessage;
    }

    public void setMinAmountErrorMessage(String minAmountErrorMessage) {
        this.minAmountErrorMessage = minAmountErrorMessage;
    }

    public String getPtpAmountErrorMessage() {
        return ptpAmountErrorMessage;
    }

    public void setPtpAmountErrorMessage(String ptpAmountErrorMessage) {
        this.ptpAmountErrorMessage = ptpAmountErrorMessage;
    }

    /** The words put before the PTP minimum amount in its error message. */
    public String getAmountPrefix() {
        // Shares the stored value with getPtpAmountErrorMessage, so setPtpAmountErrorMessage
        // changes both.
        return ptpAmountErrorMessage;
    }

    public String getAmountRangeErrorMessage() {
        return amountRangeErrorMessage;
    }

    public void setAmountRangeErrorMessage(String amountRangeErrorMessage) {
        this.amountRangeErrorMessage = amountRangeErrorMessage;
    }

    public String getAmountErrorText() {
        return amountErrorText;
    }

    public void setAmountErrorText(String amountErrorText) {
        this.amountErrorText = amountErrorText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the parcel constructor: the four constructor fields first, then
     * placeholder, defaultValue, hint, format, pattern, errorMessage, helpText, then
     * minAmountErrorMessage, ptpAmountErrorMessage, amountRangeErrorMessage, amountErrorText.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(propertyName);
        dest.writeString(value);
        dest.writeString(label);
        dest.writeString(propertyType);
        dest.writeString(placeholder);
        dest.writeString(defaultValue);
        dest.writeString(hint);
        dest.writeString(format);
        dest.writeString(pattern);
        dest.writeString(errorMessage);
        dest.writeString(helpText);
        dest.writeString(minAmountErrorMessage);
        dest.writeString(ptpAmountErrorMessage);
        dest.writeString(amountRangeErrorMessage);
        dest.writeString(amountErrorText);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj == this) return true;
        if (obj.getClass() != getClass()) return false;
        PaymentAmountPropertyMapping other = (PaymentAmountPropertyMapping) obj;
        // Compares the same eleven fields hashCode appends, in the same order, which keeps equal
        // objects hashing equally.
        return new EqualsBuilder()
                .append(propertyName, other.propertyName)
                .append(value, other.value)
                .append(label, other.label)
                .append(propertyType, other.propertyType)
                .append(placeholder, other.placeholder)
                .append(defaultValue, other.defaultValue)
                .append(hint, other.hint)
                .append(format, other.format)
                .append(pattern, other.pattern)
                .append(errorMessage, other.errorMessage)
                .append(helpText, other.helpText)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // 23 and 27 are the builder's seed and multiplier. The appended fields must stay identical
        // to the equals list.
        return new HashCodeBuilder(23,27)
                .append(propertyName)
                .append(value)
                .append(label)
                .append(propertyType)
                .append(placeholder)
                .append(defaultValue)
                .append(hint)
                .append(format)
                .append(pattern)
                .append(errorMessage)
                .append(helpText)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }
}

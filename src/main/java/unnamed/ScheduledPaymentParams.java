/*
 * Standalone Gson payload for a scheduled payment, sent under ScheduledPaymentWrapper, with date
 * and amount as strings under the keys schedDate and schedAmount. It defines value equality over
 * all six fields: equals and hashCode feed EqualsBuilder and HashCodeBuilder the same fields in
 * the same order, and toString defers to ToStringHelper.describe.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ScheduledPaymentParams {
    @SerializedName("confirmationNumber")
    private String confirmationNumber;
    @SerializedName("schedDate")
    private String schedDate;
    /**
     * Amount is a String, so "10" and "10.00" count as different values for equals and hashCode.
     */
    @SerializedName("schedAmount")
    private String schedAmount;
    @SerializedName("creditCardNumber")
    private String creditCardNumber;
    @SerializedName("creditCardType")
    private String creditCardType;
    @SerializedName("bankAccountNumber")
    private String bankAccountNumber;

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public void setSchedDate(String schedDate) {
        this.schedDate = schedDate;
    }
    public void setSchedAmount(String schedAmount) {
        this.schedAmount = schedAmount;
    }


    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }
    public void setCreditCardNumber(String creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }
    public void setCreditCardType(String creditCardType) {
        this.creditCardType = creditCardType;
    }

    /**
     * The same reference is equal; null or a different exact class is unequal, so subclasses never
     * match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ScheduledPaymentParams that = (ScheduledPaymentParams) o;

        // Every field takes part, so a new field has to be added here and in hashCode together.
        return new EqualsBuilder()
                .append(this.confirmationNumber, that.confirmationNumber)
                .append(this.schedDate, that.schedDate)
                .append(this.schedAmount, that.schedAmount)
                .append(this.bankAccountNumber, that.bankAccountNumber)
                .append(this.creditCardNumber, that.creditCardNumber)
                .append(this.creditCardType, that.creditCardType)
                .isEquals();
    }

    /**
     * Hashes the same six fields as equals so equal params hash alike; since every field has a
     * setter, an instance changed after being put in a hash-based collection may no longer be
     * found there.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.confirmationNumber)
                .append(this.schedDate)
                .append(this.schedAmount)
                .append(this.bankAccountNumber)
                .append(this.creditCardNumber)
                .append(this.creditCardType)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.describe(this);
    }

}

/*
 * Holds card payment details as Gson-serialized fields set through setters, and defines value
 * equality over them. equals and hashCode use the same five fields (card number, expiry year,
 * expiry month, CVC and ZIP code), so equal objects hash alike. The tokenized value is left out of
 * both, so two cards that differ only in it compare equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CardPaymentMethod extends BaseResult {

    @SerializedName("cardNumber")
    private String cardNumber;
    @SerializedName("expiryYear")
    private String expiryYear;
    @SerializedName("expiryMonth")
    private String expiryMonth;
    /**
     * Serialized under the lower-case key istokenized, which differs from the field name.
     */
    @SerializedName("istokenized")
    private String tokenized;
    @SerializedName("cvc")
    private String cvc;
    @SerializedName("zipCode")
    private String zipCode;


    public void setTokenized(String tokenized) {
        this.tokenized = tokenized;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // Requires exactly the same runtime class, so a subclass instance never equals a
        // CardPaymentMethod, even with matching fields.
        if (obj.getClass() != getClass()) {
            return false;
        }
        final CardPaymentMethod rhs = (CardPaymentMethod) obj;
        return new EqualsBuilder().append(cardNumber, rhs.cardNumber)
                .append(expiryYear, rhs.expiryYear).append(cvc, rhs.cvc).append(expiryMonth, rhs.expiryMonth).append(zipCode, rhs.zipCode)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(cardNumber).append(expiryYear).append(cvc).append(expiryMonth).append(zipCode).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}

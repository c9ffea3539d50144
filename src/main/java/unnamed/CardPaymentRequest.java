/*
 * Gson card payment payload extending BaseResult, the fullest card model here, with expiry, ZIP
 * code and nickname alongside amount, date and origin. Unlike most payloads it defines value
 * equality: equals and hashCode feed EqualsBuilder and HashCodeBuilder the same ten fields in the
 * same order, and toString hands off to ToStringHelper.describe. Two separately built requests
 * with matching fields therefore compare equal, and PaymentRequestWrapper equality builds on that.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CardPaymentRequest extends BaseResult {
    @SerializedName("cardNumber")
    private String cardNumber;
    @SerializedName("expiryDate")
    private String expirationDate;
    /**
     * tokenized has a setter but takes no part in equals or hashCode, so two requests that differ
     * only in it compare equal and hash alike.
     */
    @SerializedName("istokenized")
    private String tokenized;
    @SerializedName("savePaymentMethod")
    private String savePaymentMethod;
    @SerializedName("requestFrom")
    private String requestFrom;
    @SerializedName("cvc")
    private String cvc;
    @SerializedName("paymentAmount")
    private double paymentAmount;
    @SerializedName("paymentDate")
    private String paymentDate;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("type")
    private String type;
    @SerializedName("zipCode")
    private String zipCode;

    public void setTokenized(String tokenized) {
        this.tokenized = tokenized;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }


    public void setSavePaymentMethod(String savePaymentMethod) {
        this.savePaymentMethod = savePaymentMethod;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRequestFrom(String requestFrom) {
        this.requestFrom = requestFrom;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }


    /**
     * Requires the exact same class rather than instanceof, so a subclass instance never equals a
     * CardPaymentRequest; the error fields inherited from BaseResult are not compared either.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (o == this) {
            return true;
        } else if (o.getClass() != this.getClass()) {
            return false;
        } else {
            CardPaymentRequest that = (CardPaymentRequest) o;
            return new EqualsBuilder()
                    .append(this.cardNumber, that.cardNumber)
                    .append(this.expirationDate, that.expirationDate)
                    .append(this.cvc, that.cvc)
                    .append(this.savePaymentMethod, that.savePaymentMethod)
                    .append(this.zipCode, that.zipCode)
                    .append(this.nickName, that.nickName)
                    .append(this.type, that.type)
                    .append(this.requestFrom, that.requestFrom)
                    .append(this.paymentAmount, that.paymentAmount)
                    .append(this.paymentDate, that.paymentDate)
                    .isEquals();
        }
    }

    /**
     * Must hash the same fields as equals so equal objects give equal hashes; a field added to one
     * method has to be added to the other.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.cardNumber)
                .append(this.expirationDate)
                .append(this.cvc)
                .append(this.savePaymentMethod)
                .append(this.zipCode)
                .append(this.nickName)
                .append(this.type)
                .append(this.requestFrom)
                .append(this.paymentAmount)
                .append(this.paymentDate)
                .toHashCode();
    }

    /**
     * The text comes entirely from ToStringHelper.describe; this class supplies no field list.
     */
    @Override
    public String toString() {
        return ToStringHelper.describe(this);
    }

}

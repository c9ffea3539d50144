/*
 * Standalone Gson payload that extends neither BaseResult nor BaseRequest3, so it carries no error
 * fields; PaymentDetailsWrapper is the wrapper typed for it. It can name a card number, a bank
 * account number or both, plus origin, date, type and an autopay flag.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentRequestDetails {
    @SerializedName("cardNumber")
    private String cardNumber;
    @SerializedName("requestFrom")
    private String requestFrom;
    /**
     * Primitive boolean, false until setAutopayIndicator(true) is called.
     */
    @SerializedName("autopayIndicator")
    private boolean autopayIndicator;
    @SerializedName("bankAccountNumber")
    private String bankAccountNumber;
    @SerializedName("paymentDate")
    private String paymentDate;
    @SerializedName("type")
    private String type;

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setAutopayIndicator(boolean autopayIndicator) {
        this.autopayIndicator = autopayIndicator;
    }

    public void setRequestFrom(String requestFrom) {
        this.requestFrom = requestFrom;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }
}

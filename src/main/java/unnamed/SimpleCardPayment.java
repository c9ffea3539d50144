/*
 * Minimal card payment payload on BaseResult, with card number, type, origin and amount but no
 * CVC, date, expiry or save flag, so PaymentRequestWrapper can carry it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SimpleCardPayment extends BaseResult {
    @SerializedName("cardNumber")
    private String cardNumber;
    @SerializedName("requestFrom")
    private String requestFrom;
    /**
     * Primitive double, written as a JSON number and 0.0 until set.
     */
    @SerializedName("paymentAmount")
    private double paymentAmount;
    @SerializedName("type")
    private String type;

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setRequestFrom(String requestFrom) {
        this.requestFrom = requestFrom;
    }
}

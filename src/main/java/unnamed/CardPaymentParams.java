/*
 * Gson card payment payload extending BaseResult, so PaymentRequestWrapper can carry it; it holds
 * card number, CVC, amount, date, origin, type and a save-method string, with no expiry or ZIP
 * fields, unlike CardPaymentRequest.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CardPaymentParams extends BaseResult {
    @SerializedName("cardNumber")
    private String cardNumber;
    @SerializedName("savePaymentMethod")
    private String savePaymentMethod;
    /**
     * requestFrom uses the same key that RequestFromParams sends on its own.
     */
    @SerializedName("requestFrom")
    private String requestFrom;
    @SerializedName("cvc")
    private String cvc;
    /**
     * Primitive double, written as a JSON number and 0.0 until setPaymentAmount is called.
     */
    @SerializedName("paymentAmount")
    private double paymentAmount;
    @SerializedName("paymentDate")
    private String paymentDate;
    @SerializedName("type")
    private String type;

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setSavePaymentMethod(String savePaymentMethod) {
        this.savePaymentMethod = savePaymentMethod;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public void setRequestFrom(String requestFrom) {
        this.requestFrom = requestFrom;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }
}

/*
 * Gson bank payment payload that extends BaseResult rather than BaseRequest3, which is what lets
 * PaymentRequestWrapper, typed on BaseResult, hold it. It carries an account number, amount, date,
 * origin, type and a save-method value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BankPaymentRequest extends BaseResult {
    @SerializedName("bankAccountNumber")
    private String accountNumber;
    /**
     * savePaymentMethod is a String, not a boolean, so callers decide its textual form.
     */
    @SerializedName("savePaymentMethod")
    private String savePaymentMethod;
    @SerializedName("requestFrom")
    private String requestFrom;
    /**
     * Primitive double, written as a JSON number and 0.0 until setPaymentAmount is called.
     */
    @SerializedName("paymentAmount")
    private double paymentAmount;
    @SerializedName("paymentDate")
    private String paymentDate;
    @SerializedName("type")
    private String type;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setSavePaymentMethod(String savePaymentMethod) {
        this.savePaymentMethod = savePaymentMethod;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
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

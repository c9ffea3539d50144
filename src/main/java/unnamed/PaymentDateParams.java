/*
 * The smallest BaseResult payment payload, with only origin, amount and date and no card or
 * account field, so PaymentRequestWrapper can carry it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentDateParams extends BaseResult {
    @SerializedName("requestFrom")
    private String requestFrom;
    /**
     * Primitive double, 0.0 until set.
     */
    @SerializedName("paymentAmount")
    private double paymentAmount;
    @SerializedName("paymentDate")
    private String paymentDate;

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setRequestFrom(String requestFrom) {
        this.requestFrom = requestFrom;
    }

}

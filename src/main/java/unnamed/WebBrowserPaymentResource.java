package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Request body sent when the browser payment page returns: the payment status, the payment
 * method chosen before leaving for the browser, and the method the browser reported.
 */
public class WebBrowserPaymentResource {

    @SerializedName("status")
    private final String status;

    @SerializedName("paymentSelected")
    private final String paymentSelected;

    @SerializedName("paymentMethod")
    private final String paymentMethod;

    public WebBrowserPaymentResource(String status, String paymentSelected, String paymentMethod) {
        this.status = status;
        this.paymentSelected = paymentSelected;
        this.paymentMethod = paymentMethod;
    }

    public String getStatus() {
        return status;
    }

    public String getPaymentSelected() {
        return paymentSelected;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }
}

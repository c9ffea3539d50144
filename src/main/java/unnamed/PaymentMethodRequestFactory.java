/*
 * Thin facade over CreditCardRequests: both methods forward their arguments unchanged and return
 * the AltBaseRequestWrapper it builds, adding no checks.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentMethod;

public class PaymentMethodRequestFactory {
    /**
     * The two strings are passed through in the same order; their meaning is set by
     * CreditCardRequests.createRequest.
     */
    public static AltBaseRequestWrapper createRequest (
            String input1,
            String input2) {
        return
        CreditCardRequests
                .createRequest(
                        input1,
                        input2
                );
    }

    public static AltBaseRequestWrapper createFromPaymentMethod(PaymentMethod method, String type) {
        return CreditCardRequests.createFromPaymentMethod(method, type);
    }
}

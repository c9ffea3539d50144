/*
 * Chooses which PaymentRequestFactory builder to call from the runtime type of a payment method
 * and returns the PaymentRequestWrapper it produces. Each dispatcher tests instanceof in a fixed
 * order and returns null when nothing matches, including when the payment method itself is null,
 * so callers must handle a null result. The two Payment dispatchers differ:
 * createPaymentDetailsRequest also handles PTP and passes the whole Payment to every builder,
 * while createPaymentRequest passes the Payment only for cards. createRequestFrom builds its
 * wrapper directly.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.paybill.CheckingAccount;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CreditCard;
import com.cybemex.mobilefirst.billnpayment.models.paybill.GiftCard;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PTP;
import com.cybemex.mobilefirst.billnpayment.models.paybill.Payment;
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitCheckingAccount;
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitPayment;
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitPaymentMethod;

final public class PaymentRequestFactory2 {

    /**
     * payment must not be null, since getPaymentMethod is called on it; a PTP or any other method
     * type falls through every branch and yields null.
     */
    public static PaymentRequestWrapper createPaymentRequest(Payment payment, String origin) {
        PaymentRequestWrapper paymentDetails = null;
        // The first matching branch wins, which matters only for a method that is an instance of
        // more than one checked type.
        if (payment.getPaymentMethod() instanceof CreditCard) {
            // Credit cards are the only case in this method whose builder also receives the
            // Payment itself.
            paymentDetails = PaymentRequestFactory.buildCreditCardPayment(
                    (CreditCard) payment.getPaymentMethod(),
                    origin,
                    payment
            );
        } else if (payment.getPaymentMethod() instanceof CheckingAccount) {
            paymentDetails = PaymentRequestFactory.buildCheckingAccountRequest(
                    (CheckingAccount) payment.getPaymentMethod(),
                    origin
            );
        } else if (payment.getPaymentMethod() instanceof GiftCard) {
            paymentDetails = PaymentRequestFactory.buildGiftCardRequest(
                    (GiftCard) payment.getPaymentMethod(),
                    origin
            );
        }
        return paymentDetails;
    }

    /**
     * Returns null when the payment method is not a SplitCheckingAccount.
     */
    public static PaymentRequestWrapper createSplitPaymentRequest(SplitPayment splitPayments, String origin) {
        // Stays null unless the method is a SplitCheckingAccount, so every other split method kind
        // gets no request.
        PaymentRequestWrapper paymentDetails = null;
        if (splitPayments.getPaymentMethod() instanceof SplitCheckingAccount) {

            paymentDetails = PaymentRequestFactory.buildSplitCheckingRequest(
                    (SplitCheckingAccount) splitPayments.getPaymentMethod(),
                    origin
            );
        }

        return paymentDetails;
    }

    public static PaymentRequestWrapper createPaymentDetailsRequest(Payment payment, String origin) {
        PaymentRequestWrapper paymentRequest = null;
        if (payment.getPaymentMethod() instanceof CreditCard) {
            paymentRequest = PaymentRequestFactory.buildPaymentWithCard(payment, (CreditCard) payment.getPaymentMethod(), origin);
        } else if (payment.getPaymentMethod() instanceof CheckingAccount) {
            paymentRequest = PaymentRequestFactory.buildPaymentWithChecking(payment, (CheckingAccount) payment.getPaymentMethod(), origin);
        } else if (payment.getPaymentMethod() instanceof PTP) {
            // PTP has no method details to pass, so its request is built from the Payment and
            // origin alone.
            paymentRequest = PaymentRequestFactory.buildPaymentOnly(payment, origin);
        } else if (payment.getPaymentMethod() instanceof GiftCard) {
            paymentRequest = PaymentRequestFactory.buildPaymentWithGiftCard(payment, (GiftCard) payment.getPaymentMethod(), origin);
        }
        return paymentRequest;
    }

    /**
     * Wraps pageType in a RequestFromParams, a BaseResult, so only requestFrom and the inherited
     * error fields are set; a null pageType is stored as null.
     */
    public static PaymentRequestWrapper createRequestFrom(String pageType) {
        PaymentRequestWrapper paymentRequestFrom = new PaymentRequestWrapper();
        RequestFromParams requestParams = new RequestFromParams();
        requestParams.setRequestFrom(pageType);
        paymentRequestFrom.setRequestParams(requestParams);
        return paymentRequestFrom;
    }

}

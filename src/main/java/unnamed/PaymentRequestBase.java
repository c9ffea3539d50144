package unnamed;

/**
 * Common type of the prepay payment request bodies that a PaymentRequestEnvelope or a
 * PaymentMethodRequest carries as its "RequestParams".
 */
public abstract class PaymentRequestBase {
}

/*
 * Forwards the paperless flag to BillRequestFactory.createRequest and returns its
 * PaymentResultWrapper unchanged.
 */
package unnamed;

public class RequestFactoryHelper {
    public static PaymentResultWrapper createRequest(boolean paperless) {
        return BillRequestFactory.createRequest(paperless);
    }
}

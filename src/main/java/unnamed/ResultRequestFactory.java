/*
 * Hands an account number to InvoiceRequestFactory.createInvoiceRequest and returns its
 * AccountRequestResult unchanged.
 */
package unnamed;

public class ResultRequestFactory {
    public static AccountRequestResult createResult(String accNum) {
        return InvoiceRequestFactory.createInvoiceRequest(accNum);
    }
}

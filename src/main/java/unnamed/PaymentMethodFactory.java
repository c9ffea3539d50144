/*
 * Wraps one account number in a PaymentMethodRequest, choosing the request type by a
 * case-insensitive match on type: "ACH" or "ach" gives a CheckingAccountRequest with the number as
 * its account number, and "CC" or "cc" gives a CreditCardRequest with the number as its card
 * number. Any other type, including null, returns an envelope on which setMethod was never called.
 */
package unnamed;

public final class PaymentMethodFactory {
    public static PaymentMethodRequest createPaymentMethod(String type, String accountNumber) {
        PaymentMethodRequest envelope = new PaymentMethodRequest();
        if ("ACH".equalsIgnoreCase(type)) {
            CheckingAccountRequest bankRequest = new CheckingAccountRequest();
            bankRequest.setAccountNumber(accountNumber);
            envelope.setMethod(bankRequest);
        } else if ("CC".equalsIgnoreCase(type)) {
            CreditCardRequest cardRequest = new CreditCardRequest();
            cardRequest.setCardNumber(accountNumber);
            envelope.setMethod(cardRequest);
        }

        return envelope;
    }
}

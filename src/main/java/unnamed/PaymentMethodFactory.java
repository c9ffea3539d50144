package unnamed;

public final class PaymentMethodFactory {
    /**
     * type is matched without regard to case. Any other type, including null, returns an envelope
     * with no method set.
     */
    public static PaymentMethodEnvelope createPaymentMethod(String type, String accountNumber) {
        PaymentMethodEnvelope envelope = new PaymentMethodEnvelope();
        if ("ACH".equalsIgnoreCase(type)) {
            AchRequest bankRequest = new AchRequest();
            bankRequest.setAccountNumber(accountNumber);
            envelope.setMethod(bankRequest);
        } else if ("CC".equalsIgnoreCase(type)) {
            CardRequest cardRequest = new CardRequest();
            cardRequest.setCardNumber(accountNumber);
            envelope.setMethod(cardRequest);
        }

        return envelope;
    }
}

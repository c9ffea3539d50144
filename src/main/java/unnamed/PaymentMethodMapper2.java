/*
 * Turns a saved PaymentMethod into a PaymentMethodRequest envelope. A CheckingAccount becomes a
 * CheckingMethodRequest carrying account number, routing number, nickname and primary flag. Every
 * other input is treated as a CreditCard and becomes a CardMethodRequest with number, formatted
 * expiry, cvc, zip, nickname and primary flag.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.AddCreditCardViewModel;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill.CheckingAccount;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill.CreditCard;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill.PaymentMethod;

public final class PaymentMethodMapper2 {
    public static PaymentMethodRequest toStoredPayment(PaymentMethod paymentMethod) {
        // Only CheckingAccount is tested; the else branch casts whatever remains, so another
        // PaymentMethod subtype throws ClassCastException, and null passes the cast but then
        // throws NullPointerException at getCardNumber.
        if (paymentMethod instanceof CheckingAccount) {
            CheckingAccount checkingAccount = (CheckingAccount) paymentMethod;
            CheckingMethodRequest checkingRequest = new CheckingMethodRequest();
            PaymentMethodRequest envelope = new PaymentMethodRequest();
            checkingRequest.setAccountNumber(checkingAccount.getAccountNumber());
            checkingRequest.setBankRoutingNumber(checkingAccount.getRoutingNumber());
            checkingRequest.setNickName(checkingAccount.getNickName());
            // The primary flag is copied as a boolean here, whereas PaymentRequestFactory3 turns
            // the same flag into "Y" or "N" for savePaymentMethod.
            checkingRequest.setPrimary(checkingAccount.isPrimary());
            envelope.setMethod(checkingRequest);
            return envelope;
        } else {
            CreditCard creditCard = (CreditCard) paymentMethod;
            PaymentMethodRequest envelope = new PaymentMethodRequest();
            CardMethodRequest cardRequest = new CardMethodRequest();
            cardRequest.setCardNumber(creditCard.getCardNumber());
            // Same expiry format as PaymentRequestFactory3.formatExpiry: the month is 1-based, so
            // month 1 reads getMonths()[0] and month 12 reads getMonths()[11]; month 0, or one
            // past the array's length, throws ArrayIndexOutOfBoundsException. The year is printed
            // through %d as a plain integer.
            String template = "%s/%d";
            String expirationDate =
                    String.format(
                            template, AddCreditCardViewModel.getMonths()[creditCard.getMonth() - 1], creditCard.getYear());
            cardRequest.setExpirationDate(expirationDate);
            cardRequest.setCvc(creditCard.getCvc());
            cardRequest.setZipCode(creditCard.getZipCode());
            cardRequest.setNickName(creditCard.getNickName());
            cardRequest.setPrimary(creditCard.isPrimary());
            envelope.setMethod(cardRequest);
            return envelope;
        }
    }
}

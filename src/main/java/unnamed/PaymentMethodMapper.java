/*
 * Turns a saved payment method into an autopay request wrapper. A CheckingAccount yields a bank
 * request with account number, routing number and nickname. Every other method is treated as a
 * CreditCard and yields a card request whose number, CVC and expiry depend on whether the card is
 * encrypted.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.creditcard.AddCreditCardViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CheckingAccount;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CreditCard;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentMethod;

public final class PaymentMethodMapper {
  public static BaseRequestWrapper buildPaymentMethod(PaymentMethod method) {
    if (method instanceof CheckingAccount) {
      CheckingAccount checkingAccount = (CheckingAccount) method;
      BankAutopayRequest bankAutopayRequest = new BankAutopayRequest();
      BaseRequestWrapper baseRequestWrapper = new BaseRequestWrapper();
      bankAutopayRequest.setAccountNumber(checkingAccount.getAccountNumber());
      bankAutopayRequest.setBankRoutingNumber(checkingAccount.getRoutingNumber());
      bankAutopayRequest.setNickName(checkingAccount.getNickName());
      bankAutopayRequest.setAutopayIndicator(checkingAccount.isVerified());
      bankAutopayRequest.setPieEncryptionError(checkingAccount.getDisplayName());
      bankAutopayRequest.setPieEncryptionErrorCode(checkingAccount.getType());
      baseRequestWrapper.setRequestParams(bankAutopayRequest);
      return baseRequestWrapper;
    } else {
      // Any method that is not a CheckingAccount is cast to CreditCard, so passing another
      // PaymentMethod type throws ClassCastException.
      CreditCard creditCard = (CreditCard) method;
      BaseRequestWrapper baseRequestWrapper = new BaseRequestWrapper();
      CardAutopayRequest cardAutopayRequest = new CardAutopayRequest();
      // The tokenized flag is the text true or false from isEncrypted; the token written as CVC
      // just below remains only for encrypted cards, because the unencrypted branch overwrites it
      // with the card's CVC.
      cardAutopayRequest.setTokenized(Boolean.toString(creditCard.isEncrypted()));
      cardAutopayRequest.setCvc(creditCard.getToken());
      if (creditCard.isEncrypted()) {
        cardAutopayRequest.setCardNumber(creditCard.getExpirationLabel());
      } else {
        cardAutopayRequest.setCardNumber(creditCard.getCardNumber());
        cardAutopayRequest.setCvc(creditCard.getCvc());
      }
      // The month is 1-based: month 3 reads getMonths()[2], then a slash and the year in decimal
      // follow; a month outside 1 to 12 throws ArrayIndexOutOfBoundsException.
      cardAutopayRequest.setExpirationDate(
          String.format("%s/%d", AddCreditCardViewModel.getMonths()[creditCard.getMonth() - 1],
              creditCard.getYear()));
      cardAutopayRequest.setZipCode(creditCard.getZipCode());
      cardAutopayRequest.setNickName(creditCard.getNickName());
      // The save flag is written only for verified cards, where it is always Y; unverified cards
      // leave it unset.
      if (creditCard.isVerified()) {
        cardAutopayRequest.setSavePaymentMethod(creditCard.isVerified() ? "Y" : "N");
      }
      // In the same way, the autopay indicator is set only when the card is the default, so it is
      // never written as false here.
      if (creditCard.isDefaultCard()) {
        cardAutopayRequest.setAutopayIndicator(creditCard.isDefaultCard());
      }
      cardAutopayRequest.setPieEncryptionError(creditCard.getDisplayName());
      cardAutopayRequest.setPieEncryptionErrorCode(creditCard.getType());
      baseRequestWrapper.setRequestParams(cardAutopayRequest);
      return baseRequestWrapper;
    }
  }
}

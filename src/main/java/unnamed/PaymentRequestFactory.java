/*
 * Builds the request wrappers the payment screens send. Setup requests register a card, checking
 * account, split checking account or gift card. Payment requests add an amount, an optional date
 * and the calling page type to a card, checking account or gift card, or to no method at all. Each
 * builder fills one parameter object and places it in a new PaymentRequestWrapper with no shared
 * state; payment dates go through formatDate and the card payment expiry through formatExpiry.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.billnpayment.models.creditcard.AddCreditCardViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CheckingAccount;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CreditCard;
import com.cybemex.mobilefirst.billnpayment.models.paybill.GiftCard;
import com.cybemex.mobilefirst.billnpayment.models.paybill.Payment;
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitCheckingAccount;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This factory is used to create the different types of payment requests
 */
public final class PaymentRequestFactory {
  /**
   * Builds a card registration request: for an encrypted card the token serves as CVC and the
   * expiration label as card number, otherwise the card's own number and CVC are sent.
   */
  public static PaymentRequestWrapper buildCreditCardRequest(CreditCard creditCard) {
    PaymentRequestWrapper paymentRequestWrapper = new PaymentRequestWrapper();
    CardPaymentMethod cardPaymentMethod = new CardPaymentMethod();
    if (!StringUtils.isEmpty(creditCard.getCvc())) {
      creditCard.getCvc();
    }
    cardPaymentMethod.setTokenized(Boolean.toString(creditCard.isEncrypted()));
    if (creditCard.isEncrypted()) {
      cardPaymentMethod.setCvc(creditCard.getToken());
      cardPaymentMethod.setCardNumber(creditCard.getExpirationLabel());
    } else {
      cardPaymentMethod.setCardNumber(creditCard.getCardNumber());
      cardPaymentMethod.setCvc(creditCard.getCvc());
    }
    // Months are 1-based: month 12 reads index 11, and a month of 0 or above 12 throws
    // ArrayIndexOutOfBoundsException.
    int index = creditCard.getMonth() - 1;
    cardPaymentMethod.setExpiryMonth(AddCreditCardViewModel.getMonths()[index]);
    // The year is sent as plain decimal text in its own field, unlike the combined month/year
    // string that formatExpiry builds.
    cardPaymentMethod.setExpiryYear(creditCard.getYear() + "");
    cardPaymentMethod.setZipCode(creditCard.getZipCode());
    paymentRequestWrapper.setRequestParams(cardPaymentMethod);
    return paymentRequestWrapper;
  }

  /**
   * Builds a card payment request; payment may be null, in which case amount and date are simply
   * left out.
   */
  public static PaymentRequestWrapper buildCreditCardPayment(CreditCard creditCard, String pageType,
      Payment payment) {
    PaymentRequestWrapper paymentRequestWrapper = new PaymentRequestWrapper();
    CardPaymentRequest cardPaymentRequest = new CardPaymentRequest();

    cardPaymentRequest.setCardNumber(creditCard.getCardNumber());
    cardPaymentRequest.setCvc(
        StringUtils.isEmpty(creditCard.getCvc()) ? null : creditCard.getCvc());
    cardPaymentRequest.setTokenized(Boolean.toString(creditCard.isEncrypted()));
    // This branch decides the final card number and CVC, replacing the values set just above for
    // both encrypted and plain cards.
    if (creditCard.isEncrypted()) {
      cardPaymentRequest.setCvc(creditCard.getToken());
      cardPaymentRequest.setCardNumber(creditCard.getExpirationLabel());
    } else {
      cardPaymentRequest.setCardNumber(creditCard.getCardNumber());
      cardPaymentRequest.setCvc(creditCard.getCvc());
    }
    cardPaymentRequest.setExpirationDate(formatExpiry(creditCard));
    // Verified cards are saved (Y) and others not (N); unlike the autopay mapper, this field is
    // always written.
    cardPaymentRequest.setSavePaymentMethod(creditCard.isVerified() ? "Y" : "N");
    cardPaymentRequest.setZipCode(creditCard.getZipCode());
    cardPaymentRequest.setNickName(creditCard.getNickName());
    cardPaymentRequest.setType("CC");
    // Only a positive amount is sent; zero or a negative amount leaves the field unset.
    if (payment != null && payment.getAmount() > 0.0) {
      cardPaymentRequest.setPaymentAmount(payment.getAmount());
    }
    if (payment != null && payment.getDueDate() != null) {
      cardPaymentRequest.setPaymentDate(formatDate(payment.getDueDate()));
    }
    cardPaymentRequest.setRequestFrom(pageType);
    cardPaymentRequest.setPieEncryptionError(creditCard.getDisplayName());
    cardPaymentRequest.setPieEncryptionErrorCode(creditCard.getType());
    paymentRequestWrapper.setRequestParams(cardPaymentRequest);
    return paymentRequestWrapper;
  }

  /**
   * Builds a checking account setup request tagged ACH, marked for saving only when the account is
   * verified.
   */
  public static PaymentRequestWrapper buildCheckingAccountRequest(CheckingAccount checkingAccount, String pageType) {
    PaymentRequestWrapper paymentRequestWrapper = new PaymentRequestWrapper();
    BankAccountPaymentMethod accountPaymentMethod = new BankAccountPaymentMethod();
    accountPaymentMethod.setAccountNumber(checkingAccount.getAccountNumber());
    accountPaymentMethod.setBankRoutingNumber(checkingAccount.getRoutingNumber());
    accountPaymentMethod.setNickName(checkingAccount.getNickName());
    accountPaymentMethod.setType("ACH");
    accountPaymentMethod.setSavePaymentMethod(checkingAccount.isVerified() ? "Y" : "N");
    accountPaymentMethod.setPieEncryptionError(checkingAccount.getDisplayName());
    accountPaymentMethod.setPieEncryptionErrorCode(checkingAccount.getType());
    paymentRequestWrapper.setRequestParams(accountPaymentMethod);
    return paymentRequestWrapper;
  }

  public static PaymentRequestWrapper buildSplitCheckingRequest(SplitCheckingAccount splitCheckingAccount, String pageType) {
    PaymentRequestWrapper paymentRequestWrapper = new PaymentRequestWrapper();
    BankAccountPaymentMethod accountPaymentMethod = new BankAccountPaymentMethod();
    accountPaymentMethod.setAccountNumber(splitCheckingAccount.getAccountNumber());
    accountPaymentMethod.setBankRoutingNumber(splitCheckingAccount.getRoutingNumber());
    accountPaymentMethod.setNickName(splitCheckingAccount.getNickName());
    accountPaymentMethod.setType("ACH");
    // accountEnabled is unboxed directly, so a null value throws NullPointerException; true maps
    // to Y and false to N.
    accountPaymentMethod.setSavePaymentMethod(splitCheckingAccount.accountEnabled.booleanValue() ? "Y" : "N");
    accountPaymentMethod.setPieEncryptionError(splitCheckingAccount.getLabel());
    accountPaymentMethod.setPieEncryptionErrorCode(splitCheckingAccount.getIndex());
    paymentRequestWrapper.setRequestParams(accountPaymentMethod);
    return paymentRequestWrapper;
  }

  /**
   * A gift card request carries the card number, the PIN and the GC type.
   */
  public static PaymentRequestWrapper buildGiftCardRequest(GiftCard card, String pageType) {
    PaymentRequestWrapper paymentRequestWrapper = new PaymentRequestWrapper();
    PinCardRequest pinCardRequest = new PinCardRequest();
    pinCardRequest.setCardNumber(card.getCardNumber());
    pinCardRequest.setPinCode(card.getPin());
    pinCardRequest.setType("GC");
    pinCardRequest.setPieEncryptionError(card.getDisplayName());
    pinCardRequest.setPieEncryptionErrorCode(card.getType());
    paymentRequestWrapper.setRequestParams(pinCardRequest);
    return paymentRequestWrapper;
  }

  /**
   * Builds a card payment from the plain card number, with no encrypted-card branch; payment must
   * be non-null, because its amount is read unconditionally, and the CVC is added only when
   * TextUtils finds it non-empty.
   */
  public static PaymentRequestWrapper buildPaymentWithCard(Payment payment, CreditCard creditCard,
      String pageType) {
    PaymentRequestWrapper paymentRequestWrapper =
        new PaymentRequestWrapper();
    CardPaymentParams cardPaymentParams = new CardPaymentParams();
    cardPaymentParams.setCardNumber(creditCard.getCardNumber());
    cardPaymentParams.setSavePaymentMethod(creditCard.isVerified() ? "Y" : "N");
    cardPaymentParams.setType("CC");
    cardPaymentParams.setPaymentAmount(payment.getAmount());
    if (payment != null && payment.getDueDate() != null) {
      cardPaymentParams.setPaymentDate(formatDate(payment.getDueDate()));
    }
    if (!TextUtils.isEmpty(creditCard.getCvc())) {
      cardPaymentParams.setCvc(creditCard.getCvc());
    }
    cardPaymentParams.setRequestFrom(pageType);
    cardPaymentParams.setPieEncryptionError(creditCard.getDisplayName());
    cardPaymentParams.setPieEncryptionErrorCode(creditCard.getType());
    paymentRequestWrapper.setRequestParams(cardPaymentParams);
    return paymentRequestWrapper;
  }

  /**
   * Builds an ACH payment from the account number alone; payment and account must both be
   * non-null, and a date is sent only when a due date exists.
   */
  public static PaymentRequestWrapper buildPaymentWithChecking(Payment payment,
      CheckingAccount checkingAccount, String pageType) {
    PaymentRequestWrapper paymentRequestWrapper =
        new PaymentRequestWrapper();
    BankPaymentRequest bankPaymentRequest = new BankPaymentRequest();
    bankPaymentRequest.setType("ACH");
    bankPaymentRequest.setAccountNumber(checkingAccount.getAccountNumber());
    if (payment.getDueDate() != null) {
      bankPaymentRequest.setPaymentDate(formatDate(payment.getDueDate()));
    }
    bankPaymentRequest.setPaymentAmount(payment.getAmount());
    bankPaymentRequest.setSavePaymentMethod(checkingAccount.isVerified() ? "Y" : "N");
    bankPaymentRequest.setRequestFrom(pageType);
    bankPaymentRequest.setPieEncryptionError(checkingAccount.getDisplayName());
    bankPaymentRequest.setPieEncryptionErrorCode(checkingAccount.getType());
    paymentRequestWrapper.setRequestParams(bankPaymentRequest);
    return paymentRequestWrapper;
  }

  /**
   * Gift card payments carry amount, card number and page type but no PIN.
   */
  public static PaymentRequestWrapper buildPaymentWithGiftCard(Payment payment, GiftCard giftCard,
      String pageType) {
    PaymentRequestWrapper paymentRequestWrapper = new PaymentRequestWrapper();
    SimpleCardPayment simpleCardPayment = new SimpleCardPayment();
    simpleCardPayment.setType("GC");
    simpleCardPayment.setPaymentAmount(payment.getAmount());
    simpleCardPayment.setCardNumber(giftCard.getCardNumber());
    simpleCardPayment.setRequestFrom(pageType);
    simpleCardPayment.setPieEncryptionError(giftCard.getDisplayName());
    simpleCardPayment.setPieEncryptionErrorCode(giftCard.getType());
    paymentRequestWrapper.setRequestParams(simpleCardPayment);
    return paymentRequestWrapper;
  }

  /**
   * Builds a payment with no payment method attached: an amount, an optional date and the page
   * type only.
   */
  public static PaymentRequestWrapper buildPaymentOnly(Payment payment, String pageType) {
    PaymentRequestWrapper paymentRequestWrapper = new PaymentRequestWrapper();
    PaymentDateParams paymentDateParams = new PaymentDateParams();
    paymentDateParams.setPaymentAmount(payment.getAmount());
    if (payment.getDueDate() != null) {
      paymentDateParams.setPaymentDate(formatDate(payment.getDueDate()));
    }

    paymentDateParams.setRequestFrom(pageType);
    paymentRequestWrapper.setRequestParams(paymentDateParams);
    return paymentRequestWrapper;
  }

  /**
   * Formats the expiry as the month entry, a slash and the year: month 1 reads getMonths()[0],
   * with the same 1 to 12 range as the other month lookups.
   */
  public static String formatExpiry(CreditCard creditCard) {
    return String.format("%s/%d", AddCreditCardViewModel.getMonths()[creditCard.getMonth() - 1],
        creditCard.getYear());
  }

  /**
   * Writes a two-digit month, two-digit day and four-digit year separated by slashes, in the
   * default time zone, using a new formatter on each call.
   */
  public static String formatDate(Date date) {
    return new SimpleDateFormat("MM/dd/yyyy").format(date);
  }
}

/*
 * Static builders that turn CreditCard, CheckingAccount, GiftCard and Payment objects into typed
 * request bodies, each wrapped in a new PaymentRequestEnvelope. The first three builders describe
 * a payment method and the later ones describe a payment. Card requests use type "CC", checking
 * requests "ACH" and the gift card payment "GC", and savePaymentMethod is "Y" when the source's
 * isPrimary is true, else "N". Expiry text comes from formatExpiry and payment dates from
 * formatDate, so every builder shares one expiry format and one date format.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.AddCreditCardViewModel;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill.CheckingAccount;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill.CreditCard;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill.GiftCard;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill.Payment;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class PaymentRequestFactory3 {

	/**
	 * Wraps a CreditCardRequest built from the given card.
	 */
	public static PaymentRequestEnvelope buildCardPayment(CreditCard creditCard, String requestFrom, Payment payment) {
		PaymentRequestEnvelope envelope = new PaymentRequestEnvelope();
		CreditCardRequest creditCardRequest = new CreditCardRequest();
		creditCardRequest.setCardNumber(creditCard.getCardNumber());
		// When StringUtils2.isEmpty reports the cvc empty, null is stored instead of the card's value.
		String cvc = StringUtils2.isEmpty(creditCard.getCvc()) ? null : creditCard.getCvc();
		creditCardRequest.setCvc(cvc);
		creditCardRequest.setExpirationDate(formatExpiry(creditCard));

		// isPrimary true sends "Y", false sends "N"; the same mapping is used by the checking and
		// payment builders below.
		String isPrimary = creditCard.isPrimary() ? "Y" : "N";
		creditCardRequest.setSavePaymentMethod(isPrimary);
		creditCardRequest.setZipCode(creditCard.getZipCode());
		creditCardRequest.setNickName(creditCard.getNickName());
		creditCardRequest.setType("CC");

		// The amount is copied only when a payment is given and its amount is above zero; for a
		// null payment, or an amount of 0 or below, the request keeps its default paymentAmount of
		// 0.
		if (payment != null && payment.getAmount() > 0) {
			creditCardRequest.setPaymentAmount(payment.getAmount());
		}
		creditCardRequest.setRequestFrom(requestFrom);
		envelope.setRequest(creditCardRequest);
		return envelope;
	}

	/**
	 * Wraps a CheckingAccountRequest built from the given checking account.
	 */
	public static PaymentRequestEnvelope buildCheckingAccount(CheckingAccount checkingAccount, String requestFrom) {
		PaymentRequestEnvelope envelope = new PaymentRequestEnvelope();
		CheckingAccountRequest checkingAccountRequest = new CheckingAccountRequest();
		checkingAccountRequest.setAccountNumber(checkingAccount.getAccountNumber());
		checkingAccountRequest.setBankRoutingNumber(checkingAccount.getRoutingNumber());
		checkingAccountRequest.setNickName(checkingAccount.getNickName());
		// The type is "ACH", the same code buildCheckingPaymentRequest sets.
		checkingAccountRequest.setType("ACH");

		String isPrimary = checkingAccount.isPrimary() ? "Y" : "N";
		checkingAccountRequest.setSavePaymentMethod(isPrimary);

		envelope.setRequest(checkingAccountRequest);
		return envelope;
	}

	/**
	 * Wraps a GiftCardRequest built from the given gift card.
	 */
	public static PaymentRequestEnvelope buildGiftCardAccount(GiftCard giftCard, String requestFrom) {
		PaymentRequestEnvelope envelope = new PaymentRequestEnvelope();
		GiftCardRequest giftCardRequest = new GiftCardRequest();
		giftCardRequest.setCardNumber(giftCard.getCardNumber());
		// The gift card's getPin value goes into the field serialized as pinCode.
		giftCardRequest.setPinCode(giftCard.getPin());

		envelope.setRequest(giftCardRequest);
		return envelope;
	}

	/**
	 * Wraps a card payment request for the given payment and card.
	 */
	public static PaymentRequestEnvelope buildCardPaymentRequest(Payment payment, CreditCard creditCardPayment,

			String requestFrom) {
		PaymentRequestEnvelope envelope = new PaymentRequestEnvelope();
		CardPaymentRequest3 cardPaymentRequest = new CardPaymentRequest3();
		// Only number, save flag, type, amount, cvc and requestFrom are set here; unlike
		// buildCardPayment, no expiry, zip or nickname is filled in.
		cardPaymentRequest.setCardNumber(creditCardPayment.getCardNumber());
		String savePaymentFlag = creditCardPayment.isPrimary() ? "Y" : "N";
		cardPaymentRequest.setSavePaymentMethod(savePaymentFlag);
		cardPaymentRequest.setType("CC");
		// Unlike buildCardPayment, payment must be non-null here, and its amount is copied as is,
		// including 0 or a negative value.
		cardPaymentRequest.setPaymentAmount(payment.getAmount());

		// TextUtils.isEmpty is true for null or a zero-length string, so in those cases the cvc
		// stays unset rather than being stored as an empty string.
		if (!TextUtils.isEmpty(creditCardPayment.getCvc())) {
			cardPaymentRequest.setCvc(creditCardPayment.getCvc());
		}
		cardPaymentRequest.setRequestFrom(requestFrom);
		envelope.setRequest(cardPaymentRequest);
		return envelope;
	}

	/**
	 * Wraps a CheckingPaymentRequest for the given payment and checking account.
	 */
	public static PaymentRequestEnvelope buildCheckingPaymentRequest(Payment payment, CheckingAccount checkingAccountPayment,
			String requestFrom) {
		PaymentRequestEnvelope envelope = new PaymentRequestEnvelope();
		CheckingPaymentRequest checkingPaymentRequest = new CheckingPaymentRequest();
		checkingPaymentRequest.setType("ACH");
		checkingPaymentRequest.setAccountNumber(checkingAccountPayment.getAccountNumber());

		// The date is optional; when present it is sent as two-digit month, two-digit day and
		// four-digit year separated by slashes, and when absent paymentDate is left unset.
		if (payment.getDate() != null) {
			checkingPaymentRequest.setPaymentDate(formatDate(payment.getDate()));
		}
		checkingPaymentRequest.setPaymentAmount(payment.getAmount());

		String savePaymentFlag = checkingAccountPayment.isPrimary() ? "Y" : "N";
		checkingPaymentRequest.setSavePaymentMethod(savePaymentFlag);
		checkingPaymentRequest.setRequestFrom(requestFrom);
		envelope.setRequest(checkingPaymentRequest);
		return envelope;
	}

	/**
	 * Wraps a gift card payment request for the given payment and gift card.
	 */
	public static PaymentRequestEnvelope buildGiftCardPaymentRequest(Payment payment, GiftCard giftCardPayment,
			String requestFrom) {
		PaymentRequestEnvelope envelope = new PaymentRequestEnvelope();
		GiftCardPaymentRequest giftCardPaymentRequest = new GiftCardPaymentRequest();
		giftCardPaymentRequest.setType("GC");
		giftCardPaymentRequest.setPaymentAmount(payment.getAmount());
		giftCardPaymentRequest.setCardNumber(giftCardPayment.getCardNumber());
		giftCardPaymentRequest.setRequestFrom(requestFrom);
		envelope.setRequest(giftCardPaymentRequest);
		return envelope;
	}

	/**
	 * Wraps a BillPaymentRequest for the given payment.
	 */
	public static PaymentRequestEnvelope buildBillPaymentRequest(Payment payment, String requestFrom) {
		PaymentRequestEnvelope envelope = new PaymentRequestEnvelope();
		BillPaymentRequest billPaymentRequest = new BillPaymentRequest();
		// The bill payment request gets an amount, an optional date and requestFrom, but no type
		// or account details.
		billPaymentRequest.setPaymentAmount(payment.getAmount());
		if (payment.getDate() != null) {
			billPaymentRequest.setPaymentDate(formatDate(payment.getDate()));
		}
		billPaymentRequest.setRequestFrom(requestFrom);

		envelope.setRequest(billPaymentRequest);
		return envelope;
	}

	/**
	 * Public so other code can use the same expiry text that buildCardPayment sends. getMonth is
	 * 1-based: month 3 picks getMonths()[2], and the year follows the slash as a plain integer. A
	 * month below 1 or beyond the array's length throws ArrayIndexOutOfBoundsException.
	 */
	public static String formatExpiry(CreditCard creditCard) {
		String template = "%s/%d";
		return String.format(template, AddCreditCardViewModel.getMonths()[creditCard.getMonth() - 1], creditCard.getYear());
	}

	private static String formatDate(Date date) {
		// A new SimpleDateFormat is created on every call, so no formatter instance is shared
		// between calls; it uses the default locale and time zone.
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		return dateFormat.format(date);
	}
}

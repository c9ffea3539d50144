/*
 * buildSavedMethodWithAmount and buildSavedMethod compare the type case-insensitively against
 * "GC", "ACH" and "PTP", and buildSavedMethod also against "AddNewPayment". Any other type,
 * including null, becomes a credit card. The WithAmount variant also reads over-payment caps and
 * PTP values from a PaymentInfo. parseAmountOrZero supplies gift-card balances, and
 * toPaymentMethod maps a view model back by its runtime class.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.paybill.AddNewPaymentViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CheckingAccount;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CheckingAccountViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CreditCard;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CreditCardViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.GiftCard;
import com.cybemex.mobilefirst.billnpayment.models.paybill.GiftCardViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PTP;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PTPViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentMethod;
import com.cybemex.mobilefirst.billnpayment.models.paybill.SavedPaymentMethod;

/**
 * Static helpers that turn a PaymentMethod2 into a view model chosen by its type string,
 * and a view model back into a PaymentMethod.
 */
public final class SavedPaymentMethods {

	public static SavedPaymentMethod buildSavedMethodWithAmount(PaymentMethod2 savedShowPaymentMethod, PaymentInfo paymentInfo) {

		SavedPaymentMethod savedPaymentMethod = null;

		// The gift-card balance comes from parseAmountOrZero, so a missing or malformed balance
		// shows as 0.0.
		if ("GC".equalsIgnoreCase(savedShowPaymentMethod.getType())) {
			savedPaymentMethod = new GiftCardViewModel(savedShowPaymentMethod.getImageName(), savedShowPaymentMethod.getAccountNumber(),
					ButtonActionUtils.toDouble(paymentInfo.getGCOverPaymentCap()), parseAmountOrZero(savedShowPaymentMethod));
			((GiftCardViewModel) savedPaymentMethod).setDisablePaymentMethod(savedShowPaymentMethod.isDisablePaymentMethod());
			((GiftCardViewModel) savedPaymentMethod).setDisablePaymentMethodReason(savedShowPaymentMethod.getDisableReason());
			((GiftCardViewModel) savedPaymentMethod).setPaymentTypwWithN(savedShowPaymentMethod.getPaymentTypwWithN());
		} else if ("ACH".equalsIgnoreCase(savedShowPaymentMethod.getType())) {
			// The card expiry message feeds both the constructor and the disable message. The
			// auto-pay message becomes the secondary text and the suspend indicator the status
			// text.
			savedPaymentMethod = new CheckingAccountViewModel(savedShowPaymentMethod.getImageName(), savedShowPaymentMethod.getAccountNumber(),
					ButtonActionUtils.toDouble(paymentInfo.getACHOverPaymentCap()), savedShowPaymentMethod.getNickName(),
					savedShowPaymentMethod.getCardExpMsg());
			((CheckingAccountViewModel) savedPaymentMethod).setSecondaryText(savedShowPaymentMethod.getAutoPayMsg());
			((CheckingAccountViewModel) savedPaymentMethod).setDisableMessage(savedShowPaymentMethod.getCardExpMsg());
			((CheckingAccountViewModel) savedPaymentMethod).setStatusText(savedShowPaymentMethod.getSuspendIndicator());

			((CheckingAccountViewModel) savedPaymentMethod).setDisablePaymentMethod(savedShowPaymentMethod.isDisablePaymentMethod());
			((CheckingAccountViewModel) savedPaymentMethod).setDisablePaymentMethodReason(savedShowPaymentMethod.getDisableReason());
			((CheckingAccountViewModel) savedPaymentMethod).setPaymentTypwWithN(savedShowPaymentMethod.getPaymentTypwWithN());
		} else if ("PTP".equalsIgnoreCase(savedShowPaymentMethod.getType())) {
			// The account-number slot is "". The PTP minimum allowed amount is stored as bank name
			// and the maximum amount as last four. Unlike the other branches, the type-with-N
			// value is not set.
			savedPaymentMethod = new PTPViewModel(savedShowPaymentMethod.getImageName(), "", savedShowPaymentMethod.getNickName());
			((PTPViewModel) savedPaymentMethod).setEnabled(paymentInfo.isPtpEligibilityIndicator());
			((PTPViewModel) savedPaymentMethod).setBankName(paymentInfo.getPtpMinAllowedAmount());
			((PTPViewModel) savedPaymentMethod).setLastFour(paymentInfo.getPtpMaxAmount());
			((PTPViewModel) savedPaymentMethod).setDisablePaymentMethod(savedShowPaymentMethod.isDisablePaymentMethod());
			((PTPViewModel) savedPaymentMethod).setDisablePaymentMethodReason(savedShowPaymentMethod.getDisableReason());
		} else {
			// Any type not matched above, including null, lands here. The constructor receives
			// getCardType(), but setCardType below receives the raw type string.
			savedPaymentMethod = new CreditCardViewModel(savedShowPaymentMethod.getImageName(), savedShowPaymentMethod.getAccountNumber(),
					ButtonActionUtils.toDouble(paymentInfo.getCCOverPaymentCap()), savedShowPaymentMethod.getNickName(), savedShowPaymentMethod.getCardExpMsg(),
					savedShowPaymentMethod.getCardType());
			((CreditCardViewModel) savedPaymentMethod).setSecondaryText(savedShowPaymentMethod.getAutoPayMsg());
			((CreditCardViewModel) savedPaymentMethod).setDisableMessage(savedShowPaymentMethod.getCardExpMsg());
			((CreditCardViewModel) savedPaymentMethod).setStatusText(savedShowPaymentMethod.getSuspendIndicator());

			((CreditCardViewModel) savedPaymentMethod).setDisablePaymentMethod(savedShowPaymentMethod.isDisablePaymentMethod());
			((CreditCardViewModel) savedPaymentMethod).setDisablePaymentMethodReason(savedShowPaymentMethod.getDisableReason());	
			((CreditCardViewModel) savedPaymentMethod).setCardType(savedShowPaymentMethod.getType());
			((CreditCardViewModel) savedPaymentMethod).setPaymentTypwWithN(savedShowPaymentMethod.getPaymentTypwWithN());
		}
		return savedPaymentMethod;
	}

	/**
	 * Uses no over-payment caps and also recognises AddNewPayment. Among its branches, only GC
	 * sets the type-with-N value.
	 */
	public static SavedPaymentMethod buildSavedMethod(PaymentMethod2 savedShowPaymentMethod) {

		SavedPaymentMethod savedPaymentMethod = null;

		if ("GC".equalsIgnoreCase(savedShowPaymentMethod.getType())) {
			savedPaymentMethod = new GiftCardViewModel(savedShowPaymentMethod.getImageName(), savedShowPaymentMethod.getAccountNumber(), parseAmountOrZero(savedShowPaymentMethod));
			((GiftCardViewModel) savedPaymentMethod).setDisablePaymentMethod(savedShowPaymentMethod.isDisablePaymentMethod());
			((GiftCardViewModel) savedPaymentMethod).setDisablePaymentMethodReason(savedShowPaymentMethod.getDisableReason());
			((GiftCardViewModel) savedPaymentMethod).setPaymentTypwWithN(savedShowPaymentMethod.getPaymentTypwWithN());
		} else if ("ACH".equalsIgnoreCase(savedShowPaymentMethod.getType())) {
			// Same field routing as the ACH branch with caps, minus the cap argument.
			savedPaymentMethod = new CheckingAccountViewModel(savedShowPaymentMethod.getImageName(), savedShowPaymentMethod.getAccountNumber(), savedShowPaymentMethod.getNickName(),
					savedShowPaymentMethod.getCardExpMsg());
			((CheckingAccountViewModel) savedPaymentMethod).setSecondaryText(savedShowPaymentMethod.getAutoPayMsg());
			((CheckingAccountViewModel) savedPaymentMethod).setDisableMessage(savedShowPaymentMethod.getCardExpMsg());
			((CheckingAccountViewModel) savedPaymentMethod).setStatusText(savedShowPaymentMethod.getSuspendIndicator());
			((CheckingAccountViewModel) savedPaymentMethod).setDisablePaymentMethod(savedShowPaymentMethod.isDisablePaymentMethod());
			((CheckingAccountViewModel) savedPaymentMethod).setDisablePaymentMethodReason(savedShowPaymentMethod.getDisableReason());
		} else if ("PTP".equalsIgnoreCase(savedShowPaymentMethod.getType())) {
			// The account-number slot is "", and no PTP eligibility or amounts are set without a
			// PaymentInfo.
			savedPaymentMethod = new PTPViewModel(savedShowPaymentMethod.getImageName(), "", savedShowPaymentMethod.getNickName());
			((PTPViewModel) savedPaymentMethod).setDisablePaymentMethod(savedShowPaymentMethod.isDisablePaymentMethod());
			((PTPViewModel) savedPaymentMethod).setDisablePaymentMethodReason(savedShowPaymentMethod.getDisableReason());
		} else if ("AddNewPayment".equalsIgnoreCase(savedShowPaymentMethod.getType())) {
			// The type string is stored as the card type. The disable flag is set, but no disable
			// reason.
			savedPaymentMethod = new AddNewPaymentViewModel(savedShowPaymentMethod.getImageName(), "", savedShowPaymentMethod.getNickName());
			((AddNewPaymentViewModel) savedPaymentMethod).setCardType(savedShowPaymentMethod.getType());
			((AddNewPaymentViewModel) savedPaymentMethod).setUserMessage(savedShowPaymentMethod.getUserMessage());
			((AddNewPaymentViewModel) savedPaymentMethod).setDisablePaymentMethod(savedShowPaymentMethod.isDisablePaymentMethod());
		} else {
			// This branch also copies the card error message, the bill-included text as tertiary
			// text, and the user message, which the WithAmount variant does not.
			savedPaymentMethod = new CreditCardViewModel(savedShowPaymentMethod.getImageName(), savedShowPaymentMethod.getAccountNumber(), savedShowPaymentMethod.getNickName(),
					savedShowPaymentMethod.getCardExpMsg(), savedShowPaymentMethod.getCardType());
			((CreditCardViewModel) savedPaymentMethod).setSecondaryText(savedShowPaymentMethod.getAutoPayMsg());
			((CreditCardViewModel) savedPaymentMethod).setDisableMessage(savedShowPaymentMethod.getCardExpMsg());
			((CreditCardViewModel) savedPaymentMethod).setStatusText(savedShowPaymentMethod.getSuspendIndicator());
			((CreditCardViewModel) savedPaymentMethod).setErrMsg(savedShowPaymentMethod.getCardErrMsg());
			((CreditCardViewModel) savedPaymentMethod).setTertiaryText(savedShowPaymentMethod.getBillIncByTxt());
			((CreditCardViewModel) savedPaymentMethod).setUserMessage(savedShowPaymentMethod.getUserMessage());
			((CreditCardViewModel) savedPaymentMethod).setCardType(savedShowPaymentMethod.getType());

			((CreditCardViewModel) savedPaymentMethod).setDisablePaymentMethod(savedShowPaymentMethod.isDisablePaymentMethod());
			((CreditCardViewModel) savedPaymentMethod).setDisablePaymentMethodReason(savedShowPaymentMethod.getDisableReason());
		}

		return savedPaymentMethod;
	}
	
	/**
	 * A null or unparsable balance yields 0.0. For example "25.50" gives 25.5 and "abc" is caught
	 * and gives 0.0. Double.parseDouble still accepts "NaN" and "Infinity".
	 */
	private static double parseAmountOrZero(PaymentMethod2 savedShowPaymentMethod) {
		double balance = 0.0;
		if (savedShowPaymentMethod.getBalanceAmount() != null) {
			try {
				balance = Double.parseDouble(savedShowPaymentMethod.getBalanceAmount());
			} catch (NumberFormatException e) {
				// provide default value in case of error
				balance = 0.0;
			}
		}
		return balance;
	}
	
	/**
	 * Checks the classes in order: credit card, checking account, PTP. A credit card keeps only
	 * account number and nickname, with zeros and "" elsewhere. Any other value, including null,
	 * becomes a GiftCard of two empty strings.
	 */
	public static PaymentMethod toPaymentMethod(SavedPaymentMethod savedPayments) {
		PaymentMethod paymentMethod = null;
		if (savedPayments instanceof CreditCardViewModel) {
			paymentMethod = new CreditCard(savedPayments.getAccountNumber(), 0, 0, "", "", ((CreditCardViewModel) savedPayments).getNickName());
		} else if (savedPayments instanceof CheckingAccountViewModel) {
			paymentMethod = new CheckingAccount("", savedPayments.getAccountNumber(), ((CheckingAccountViewModel) savedPayments).getNickName());
		} else if (savedPayments instanceof PTPViewModel) {
			paymentMethod = new PTP(savedPayments.getImageName(), ((PTPViewModel) savedPayments).getNickName());
		} else {
			paymentMethod = new GiftCard("","");
		}
		return paymentMethod;
	}

}

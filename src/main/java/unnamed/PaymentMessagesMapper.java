/*
 * Copies the six payment message strings from the wrapper's payment messages into a new
 * PaymentMessages model. The wrapper and its messages must be non-null.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentMessages;

public final class PaymentMessagesMapper {

	public static PaymentMessages toPaymentMessages(BillResponseWrapper billPageResponse) {

		// The primary message is passed last, after the tertiary message, matching the
		// constructor's parameter order.
		return new PaymentMessages(billPageResponse.getPaymentMessages().getPrimaryHeading(), billPageResponse.getPaymentMessages().getPrimarySubHeading(), billPageResponse.getPaymentMessages().getSecondaryHeading(), billPageResponse
				.getPaymentMessages().getSecondarySubHeading(), billPageResponse.getPaymentMessages().getTertiaryMessage(), billPageResponse.getPaymentMessages().getPrimaryMessage());

	}

}

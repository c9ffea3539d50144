/*
 * Assembles PaymentTextualScreenValues from a BillResponseWrapper. Messages come from
 * PaymentMessagesMapper, the title and due date from the payment info, and the amount, date and
 * allowed-date values from PaymentPropertyMappers.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentMessages;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentTextualScreenValues;

public final class PaymentTextualScreenMapper {

    public static PaymentTextualScreenValues buildTextualScreenValues(BillResponseWrapper paymentResponseWrapper) {
        PaymentInfo paymentPageResponse = paymentResponseWrapper.getPaymentDetails().getPaymentInfo();
        PaymentMessages paymentMessages = PaymentMessagesMapper.toPaymentMessages(paymentResponseWrapper);

        PaymentTextualScreenValues paymentTextualScreenModel = new PaymentTextualScreenValues(paymentMessages, paymentPageResponse.getTitle(),
                paymentPageResponse.getDueDate(), PaymentPropertyMappers.buildPaymentAmountMapping(paymentPageResponse), PaymentPropertyMappers
                .buildPaymentDateMapping(paymentPageResponse), PaymentPropertyMappers.buildPaymentDate(paymentPageResponse));

        // The footnote is set only when the payment info has a message, so a null message leaves
        // the model's default in place.
        if (paymentPageResponse.getMessage() != null) {
            paymentTextualScreenModel.setFootnote(paymentPageResponse.getMessage());
        }
        return paymentTextualScreenModel;
    }
}

/*
 * Static helpers that build AutoPay request payloads: one serializes a filled payment request to a
 * JSON string, and the other returns an unserialized wrapper holding only the flow name.
 */
package unnamed;

import com.google.gson.Gson;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AutoPaySavedPaymentMethod;

/**
 * Builds JSON request strings for AutoPay-related operations.
 */
public final class AutoPayRequestBuilder {

    /**
     * Builds a JSON request body for an AutoPay request with the given parameters.
     */
    public static String buildAutoPayRequestJson(String drafDate, String flowName, boolean autopay,
                                                 AutoPaySavedPaymentMethod paymentType) {
        PaymentDetailsWrapper paymentDetailsWrapper = new PaymentDetailsWrapper();
        PaymentRequestDetails requestDetails = new PaymentRequestDetails();
        requestDetails.setPaymentDate(drafDate);
        requestDetails.setType(paymentType.getAccntLabels().getType());
        // ACH is matched ignoring case. For ACH the account number goes into the bank account
        // field, and for any other type into the card number field, so exactly one of the two is
        // filled.
        if ("ACH".equalsIgnoreCase(paymentType.getAccntLabels().getType())) {
            requestDetails.setBankAccountNumber(paymentType.getAccntLabels().getAccountNumber());
        } else {
            requestDetails.setCardNumber(paymentType.getAccntLabels().getAccountNumber());
        }
        requestDetails.setAutopayIndicator(autopay);
        requestDetails.setRequestFrom(flowName);
        paymentDetailsWrapper.setRequestParams(requestDetails);
        // Gson's default settings leave out null fields, so the unused number field does not
        // appear in the JSON.
        return new Gson().toJson(paymentDetailsWrapper);
    }

    /**
     * Builds a request wrapper with only the {@code requestFrom} parameter.
     */
    public static RequestFromWrapper buildRequest(String flowName) {
        RequestFromWrapper requestFromWrapper = new RequestFromWrapper();
        RequestFromOnly requestFromParams = new RequestFromOnly();
        requestFromParams.setRequestFrom(flowName);
        requestFromWrapper.setRequestParams(requestFromParams);
        return requestFromWrapper;
    }
}

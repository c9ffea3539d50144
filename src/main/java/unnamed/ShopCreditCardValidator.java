/*
 * Reuses ValidateCvcConverter2's response parsing for the shop flow and swaps in
 * ShopCreditCardValidationResponse as the result type through the createResponse hook.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.CreditCardValidationResponse;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.ValidateCvcViewModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.payment.ShopCreditCardValidationResponse;

public class ShopCreditCardValidator extends ValidateCvcConverter2 {

    @Override
    public BaseResponse convert(String json) {
        return convertResponse(json);
    }

    /**
     * Delegates unchanged to the base class; convert routes through here, so both entry points
     * give the same result.
     */
    @Override
    public CreditCardValidationResponse convertResponse(String json) {
        return super.convertResponse(json);
    }

    /**
     * Builds the shop-specific subtype from the same five values, so any base-class code that
     * takes its result from this hook receives a ShopCreditCardValidationResponse.
     */
    @Override
    protected CreditCardValidationResponse createResponse(String message, String statusCode, ValidateCvcViewModel payload, BusinessError error, String eventCode) {
        return new ShopCreditCardValidationResponse(message, statusCode, payload, error, eventCode);
    }
}

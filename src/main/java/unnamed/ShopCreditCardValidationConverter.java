/*
 * Specialises the CVC-validation converter for the shop flow by overriding
 * createValidateCvcResponse to return a ShopCreditCardValidationResponse. convert and
 * parseValidateCvc only delegate to the inherited parsing.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.creditcard.CreditCardValidationResponse;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.ValidateCvcViewModel;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.visitus.models.payment.ShopCreditCardValidationResponse;

public class ShopCreditCardValidationConverter extends ValidateCvcConverter {

	@Override
	public BaseResponse convert(String jsonString) {
		return parseValidateCvc(jsonString);
	}

	@Override
	public CreditCardValidationResponse parseValidateCvc(String jsonString) {
		return super.parseValidateCvc(jsonString);
	}
		
	// Creates the shop variant of the validation response.
	@Override
	protected CreditCardValidationResponse createValidateCvcResponse(String pageType, String pageAction,
			ValidateCvcViewModel viewModel, BusinessError businessError, String cardType) {
		// All five arguments pass through unchanged, and only the concrete response type is chosen
		// here.
		return new ShopCreditCardValidationResponse(pageType,
				pageAction, viewModel, businessError, cardType);
	}
}

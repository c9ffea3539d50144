/*
 * Specialises the add-credit-card converter for the shop flow. buildResponse is overridden to
 * return a ShopAddCreditCardResponse built from the page type, the action, a view model made by
 * CreditCardModelMapper from the form and the scan-card wrapper, and the business error from the
 * envelope's responseInfo. convert and parseCreditCard only pass through to the inherited parsing.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.creditcard.AddCreditCardResponse;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.payment.ShopAddCreditCardResponse;

public class ShopAddCreditCardConverter extends AddCreditCardConverter {
	// Builds the shop variant of the add-card response.
	@Override
	protected AddCreditCardResponse buildResponse(
			String pageType, String pageAction, AddCardForm form,
			AddCreditCardResponseEnvelope valModel) {
		return buildShopAddCreditCardResponse(pageType, pageAction, form, valModel);
	}

	@Override
	public BaseResponse convert(String jsonResponse) {
		return parseCreditCard(jsonResponse);
	}
	
	@Override
	public AddCreditCardResponse parseCreditCard(String jsonResponse) {
		return super.parseCreditCard(jsonResponse);
	}
		
	protected ShopAddCreditCardResponse buildShopAddCreditCardResponse(String pageType, String pageAction,
			AddCardForm form, AddCreditCardResponseEnvelope valModel) {
		// valModel must be non-null, since both getScanCardWrapper and getResponseInfo are called
		// on it.
		return new ShopAddCreditCardResponse(pageType, pageAction,
				CreditCardModelMapper.buildViewModel(form, valModel.getScanCardWrapper()),
				BusinessErrorConverter.toModel(valModel.getResponseInfo()));
	}
}

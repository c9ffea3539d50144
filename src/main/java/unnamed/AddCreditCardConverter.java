/*
 * Deserializes the add-credit-card JSON and takes the add card form from the envelope. It then
 * builds an AddCreditCardResponse whose view model comes from CreditCardModelMapper and whose
 * error model comes from the envelope's response info.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.creditcard.AddCreditCardResponse;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

/**
 * Converts the add credit card JSON response into a model object.
 */
public class AddCreditCardConverter implements Converter {

	@Override
	public BaseResponse convert(String data) {
		return parseCreditCard(data);
	}

	public AddCreditCardResponse parseCreditCard(
            String json) {
		AddCreditCardResponseEnvelope envelope = JsonHelper.deserializeObject(AddCreditCardResponseEnvelope.class, json);
		AddCardForm addCardForm = envelope.getAddCardForm();
        return buildResponse(addCardForm.getPageType(), addCardForm.getScreenHeading(), addCardForm, envelope);
	}

    /**
     * The page name and heading arrive as arguments instead of being read from the form here. The
     * envelope's scan card wrapper may be missing, because the mapper then returns a null scan
     * response.
     */
    protected AddCreditCardResponse buildResponse(String pageName, String screenHeading, AddCardForm addCardForm,
                                                  AddCreditCardResponseEnvelope envelope) {
        return new AddCreditCardResponse(pageName, screenHeading,
            CreditCardModelMapper.buildViewModel(addCardForm, envelope.getScanCardWrapper()),
            BusinessErrorConverter.toModel(envelope.getResponseInfo()));
    }
}

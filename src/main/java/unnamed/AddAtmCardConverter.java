/*
 * Converts an add-card JSON envelope into an AddATMCardResponse. It deserializes the envelope and
 * reads the page type and heading from its add-card form. CreditCardModelMapper builds the view
 * model from the form and the scan-card wrapper, and the business error is built from the response
 * info.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.creditcard.AddATMCardResponse;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

public class AddAtmCardConverter implements Converter{
	
	/**
	 * constructor
	 *
	 */
	public AddAtmCardConverter() {
		super();
	}
	
	@Override
	public BaseResponse convert(String response) {
		return convertResponse(response);
	}

	public AddATMCardResponse convertResponse(String response) {
		AddCreditCardResponseEnvelope addATMResponse = JsonHelper.deserializeObject(AddCreditCardResponseEnvelope.class, response);

		AddCardForm addATMPage = addATMResponse.getAddCardForm();
		String pageType = addATMPage.getPageType();
		String screenheading = addATMPage.getScreenHeading();
		 // The form, scan wrapper and response info all come from the same envelope, so the
		 // heading, view model and error describe one response.
		 AddATMCardResponse addAtmCardResponse= new 	 AddATMCardResponse(pageType, screenheading, CreditCardModelMapper.buildViewModel(addATMPage,addATMResponse.getScanCardWrapper()), BusinessErrorConverter.toModel(addATMResponse.getResponseInfo()));
	
		return addAtmCardResponse;
		
	}

}

package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.creditcard.InvalidCreditCardResponse;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

/**
 * Converts the card payment failure page. It carries the same add card form as the add credit
 * card page, so the card can be corrected and sent again, but it opens the invalid card screen.
 */
public class CcPaymentFailureConverter implements Converter {

	@Override
	public BaseResponse convert(String data) {
		return parseFailure(data);
	}

	/**
	 * The add card form must be present. The page type and heading come from it.
	 */
	public InvalidCreditCardResponse parseFailure(String json) {
		AddCreditCardResponseEnvelope envelope = JsonHelper.deserializeObject(AddCreditCardResponseEnvelope.class, json);
		AddCardForm addCardForm = envelope.getAddCardForm();
		return new InvalidCreditCardResponse(addCardForm.getPageType(), addCardForm.getScreenHeading(),
				CreditCardModelMapper.buildViewModel(addCardForm, envelope.getScanCardWrapper()),
				BusinessErrorConverter.toModel(envelope.getResponseInfo()));
	}
}

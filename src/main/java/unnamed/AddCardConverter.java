/*
 * Converts an add-card JSON payload into an AddCreditCardResponse. The payload's add-card page
 * supplies the page type and heading. CreditCardViewModelMapper.toViewModel combines that page
 * with the scan response into the view model, and the payload's response info becomes the business
 * error.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.creditcard.AddCreditCardResponse;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

public class AddCardConverter implements Converter {

    /**
     * constructor
     */
    public AddCardConverter() {
        super();
    }

    @Override
    public BaseResponse convert(String response) {
        return convertResponse(response);
    }

    public AddCreditCardResponse convertResponse(final String response) {
        AddCardPayload payload = JsonHelper.deserializeObject(AddCardPayload.class, response);
        final AddCardPage addCCPage = payload.getAddCardPage();
        // The scan response may be absent; toViewModel then leaves the view model's scan part null
        // instead of failing.
        final ScanCardResponse scanCardResponse = payload.getScanResponse();
        final String pageType = addCCPage.getPageType();
        final String screenheading = addCCPage.getScreenHeading();
        final AddCreditCardResponse addCardResponse = new AddCreditCardResponse(pageType, screenheading, CreditCardViewModelMapper.toViewModel(addCCPage, scanCardResponse), BusinessErrorConverter.toModel(payload.getResponseInfo()));

        return addCardResponse;
    }

}

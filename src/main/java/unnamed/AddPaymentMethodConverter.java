/*
 * Builds an AddPaymentMethodResponse from the add-payment-method JSON. Page type, heading, title
 * and message come from the page info. The accepted flag, optional action and links come from the
 * add payment method section; when that section is missing, only the links are taken from the
 * alternate section.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.paybill.AddPaymentMethodResponse;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

import java.util.List;

/**
 * Converts the add payment method JSON response into a model object.
 */

public class AddPaymentMethodConverter implements Converter {

	@Override
	public BaseResponse convert(String data) {
		return parsePaymentMethod(data);
	}

	public AddPaymentMethodResponse parsePaymentMethod(
            String json) {
		AddPaymentMethodEnvelope addPaymentMethodResponse = JsonHelper.deserializeObject(AddPaymentMethodEnvelope.class, json);	
		
		String pageName = addPaymentMethodResponse.getPageInfo().getPageType();
		String screenHeading = addPaymentMethodResponse.getPageInfo().getScreenHeading();
		String title = addPaymentMethodResponse.getPageInfo().getTitle();
        String message= addPaymentMethodResponse.getPageInfo().getMessage();
		AddPaymentMethodResponse response = new AddPaymentMethodResponse(pageName, screenHeading);
        response.setTitle(title);
        response.setMessage(message);
        AddPaymentMethodPage addPaymentMethodPage = addPaymentMethodResponse.getPaymentMethods().getAddPaymentMethod();
        if (addPaymentMethodPage != null) {
			// The accepted flag mirrors whether a saved payment method exists. The text button
			// action is only added in the accepted case, and only when a button map is sent.
			if (addPaymentMethodResponse.getPaymentMethods().getAddPaymentMethod().isHasSavedPaymentMethod()) {
				response.setAccepted(true);
				if (addPaymentMethodResponse.getPaymentMethods().getAddPaymentMethod().getButtonMap() != null) {
					response.setAction(
							PayBillActionMapper.toOpenPageAction(addPaymentMethodResponse.getPaymentMethods().getAddPaymentMethod().getButtonMap().getTextButton()));
				}
			} else {
				response.setAccepted(false);
			}
			addLinks(response,
					addPaymentMethodPage.getLinks());
		} else {
			// When the main section is absent, only links are taken from the alternate section. If
			// both sections are absent, the response gets no links and its accepted flag is never
			// set.
			AddPaymentMethodPage altPage = addPaymentMethodResponse.getPaymentMethods().getAddPmts();
			if (altPage != null) {
				addLinks(response, altPage.getLinks());
			}
		}
		return response;
	}

	/**
	 * Appends to the response's existing links list, keeping the order of the given actions.
	 */
	protected void addLinks(AddPaymentMethodResponse addPaymentMethodResponse,
                            List<DisableableButtonAction> buttonActions) {
		for (DisableableButtonAction btnAction : buttonActions) {
			addPaymentMethodResponse.getLinks().add(PayBillActionMapper.toBillOpenPageAction(btnAction));
		}
	}
}

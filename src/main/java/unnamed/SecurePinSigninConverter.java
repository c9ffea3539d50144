/*
 * Turns a secure-PIN sign-in response into a SecurePinSigninModel. The page's button map yields
 * the model's actions through SetupActionConverter. The PIN label, hint and error text go into a
 * SignInPageModel, and the business error comes from the response info. When modules are present,
 * the non-NAS button becomes an OpenPageAction carrying a confirm-number model built from the
 * phone number page.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.SignInPageModel;
import com.cybemex.mobilefirst.setup.models.securepin.SecurePinSigninModel;

public class SecurePinSigninConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonString) {
		return toSecurePinSignin(jsonString);
	}

	public SecurePinSigninModel toSecurePinSignin(String jsonString) {
		SigningInfoResponse2 response = JsonHelper.deserializeObject(SigningInfoResponse2.class, jsonString);
		OpenPageAction nonNASAction = null;
		if (response.getModules() != null) {
			PhoneNumberPage2 numPage = response.getModules().getPhoneNumberPage();
			// This action is read only when modules exist and stays null otherwise. The cast
			// expects SetupActionConverter to return an OpenPageAction for this button.
			nonNASAction = (OpenPageAction) SetupActionConverter
					.toModel(response.getPage().getButtonMap().getNonNasButton());
			// The extra info is set only when a phone number page exists.
			if (numPage != null) {
				nonNASAction.setExtraInfo(ConfirmNumberModelBuilder.buildConfirmNumberModel(numPage));
			}
		}

		Action thirdAction = SetupActionConverter
				.toModel(response.getPage().getButtonMap().getThirdButton());
		Action firstAction = SetupActionConverter.toModel(response.getPage()
				.getButtonMap().getFirstButton());
		SignInPageModel page = new SignInPageModel(response.getPage().getPageType(), response.getPage().getScreenHeading(),
				response.getPage().getPinLabel(), response.getPage().getPinHint(),
				response.getPage().getPinErrorMessage());
		page.setTitle(response.getPage().getTitle());
		page.setMessage(response.getPage().getMessage());
		page.setActive(response.getPage().isActive());
		page.setSubTitle(response.getPage().getSubTitle());
		page.setSubMessage(response.getPage().getSubMessage());
		OpenPageAction secondAction = (OpenPageAction) SetupActionConverter
				.toModel(response.getPage().getButtonMap().getSecondButton());
		// The second button itself must be present, since its extra parameters are read without a
		// null check.
		if(response.getPage().getButtonMap().getSecondButton().getExtraParameters() != null){
			secondAction.setExtraParams(response.getPage().getButtonMap().getSecondButton().getExtraParameters());
		}
		OpenPageAction fourthAction=(OpenPageAction) SetupActionConverter
				.toModel((response.getPage().getButtonMap().getFourthButton()));
		OpenPageAction fifthAction = (OpenPageAction) SetupActionConverter.toModel((response.getPage().getButtonMap().getLink()));
		// The link button is optional: its extra parameters are applied only when the converted
		// action is non-null.
		if(fifthAction != null && response.getPage().getButtonMap().getLink().getExtraParameters() != null){
			fifthAction.setExtraParams(response.getPage().getButtonMap().getLink().getExtraParameters());
		}
		SecurePinSigninModel model = new SecurePinSigninModel(response.getPage()
				.getPageType(), response.getPage().getScreenHeading(), nonNASAction,
				thirdAction, page, response.getPage().getPresentationStyle(),
				firstAction);
		model.setSecondAction(secondAction);
		// After construction, the fourth button's action is set as the first action. The link's
		// action, when present, becomes the third action.
		model.setFirstAction(fourthAction);
		if(fifthAction != null){
			model.setThirdAction(fifthAction);
		}
		// When the envelope has no response info, the page's response info is copied into the
		// response. A business error is set only if one of the two sources supplies it.
		if (response.getResponseInfo() == null) {
			response.setResponseInfo(response.getPage().getResponseInfo());
		}
		if (response.getResponseInfo() != null) {
			model.setBusinessError(BusinessErrorConverter.toModel(response
					.getResponseInfo()));
		}
		return model;
	}
}

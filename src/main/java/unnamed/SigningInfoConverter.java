/*
 * Builds the SigningInfo model for the sign-in screen from its JSON response. The page's ButtonMap
 * supplies the forgot-password link, the privacy-policy link and the primary and secondary
 * buttons, while the page fields fill a SignInPageModel. When the page map carries a recover-UID
 * page, the forgot-password action gets a confirm-number model as extra info. When the primary
 * button carries extra parameters, they are copied onto its converted action. Error info comes
 * from the top-level ResponseInfo, with the page's own as a fallback.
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
import com.cybemex.mobilefirst.setup.models.SigningInfo;

/**
 * The Class SigningInfoConverter.
 */
public class SigningInfoConverter implements Converter {

	@Override
	public BaseResponse convert(String responseData) {
		return toSigningInfo(responseData);
	}

	/**
	 * To signing info.
	 * 
	 * @param data
	 *            the data
	 * @return the signing info
	 */
	public SigningInfo toSigningInfo(String data) {
		if (data != null) {
			SigningInfoResponse2 response = JsonHelper.deserializeObject(SigningInfoResponse2.class, data);

			// only set if recover is not null.
			OpenPageAction forgetAction = null;
			// forgetAction stays null when the response has no page map, even if the page has a
			// forgot-password link.
			if(response.getPageMap() != null){
				PhoneNumberPage2 phoneNumberPage = response.getPageMap() != null ? response.getPageMap().getRecoverUid() : null;
				
			  // The cast expects SetupActionConverter to return an OpenPageAction for this link.
			  // Any other Action type throws ClassCastException.
			  forgetAction = (OpenPageAction) SetupActionConverter.toModel(response.getPage().getButtonMap().getForgotPwdLink());
			if (phoneNumberPage != null && forgetAction != null) {
			  forgetAction.setExtraInfo(ConfirmNumberModelBuilder.buildConfirmNumberModel(phoneNumberPage));
			}
			}

			Action privacyAction = SetupActionConverter.toModel(response.getPage().getButtonMap().getPrivacyPolicyLink());

			SignInPageModel signInModel = new SignInPageModel(response.getPage().getPageType(),
					response.getPage().getDefaultTitle(), response.getPage().getIdLabel(), response.getPage().getAnimatedTitle(),
					response.getPage().getPwdLabel());
			signInModel.setTitle(response.getPage().getTitle());
			signInModel.setMessage(response.getPage().getMessage());
			
			// The active flag mirrors the page's pre-order flag, and the footer text takes the
			// remember message.
			signInModel.setActive(response.getPage().isPreOrderFlow());
			signInModel.setFooterText(response.getPage().getRememberMessage());
			// The mdn is copied only when it is non-empty, so a blank value leaves the model's own
			// default in place.
			if (StringUtils2.isNotEmpty(response.getPage().getMdn())) {
				signInModel.setMdn(response.getPage().getMdn());
			}

			OpenPageAction policyAction = (OpenPageAction) SetupActionConverter.toModel(response.getPage().getButtonMap()
					.getPrimaryButton());
			// Extra parameters are read from the raw primary button and copied onto the converted
			// action only when they are present.
			ButtonActionWithExtraParams withExtraParams = findExtraParamsAction(response);
			if(withExtraParams != null && withExtraParams.getExtraParameters() != null){
				policyAction.setExtraParams(withExtraParams.getExtraParameters());
			}
			OpenPageAction createAction = (OpenPageAction) SetupActionConverter.toModel(response.getPage().getButtonMap()
					.getSecondaryButton());

			SigningInfo info = new SigningInfo(response.getPage().getPageType(), response.getPage().getDefaultTitle(), forgetAction,
					privacyAction, signInModel, response.getPage().getPresentationStyle());
			// The primary button becomes the second action and the secondary button the first.
			info.setSecondAction(policyAction);
			info.setFirstAction(createAction);

			// Fills the top-level ResponseInfo from the page when it is absent, so the check below
			// sees either source. The business error stays unset only when both are null.
			if (response.getResponseInfo() == null) {
				response.setResponseInfo(response.getPage().getResponseInfo());
			}

			if (response.getResponseInfo() != null) {
				info.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
			}
			return info;
		}
		throw new IllegalArgumentException("Json response is required to get SigningInfo model");
	}

	/**
	 * Returns the raw primary button when it is a ButtonActionWithExtraParams. It returns null
	 * otherwise, including when the page or its button map is missing.
	 */
	private ButtonActionWithExtraParams findExtraParamsAction(SigningInfoResponse2 response) {
		LoginPageData loginInfoPage = response.getPage();
		if(loginInfoPage != null && loginInfoPage.getButtonMap() != null) {
			ButtonMapData data = loginInfoPage.getButtonMap();
			if(data.getPrimaryButton() != null && data.getPrimaryButton() instanceof ButtonActionWithExtraParams) {
					return (ButtonActionWithExtraParams)data.getPrimaryButton(); 
			}
		}
		return null;
	}

}

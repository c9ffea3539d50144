/*
 * Converts a JSON profile-edit response into a ManageProfileModel. parseManageProfile deserializes
 * the string, takes the EmailEditPage and builds three actions from its button map. It also builds
 * field values (labels paired with the current name, email and alternate number), field error
 * messages and screen values, and all of these feed the model constructor. The user's name comes
 * from the response's profile, while every other field value comes from the page.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.setup.models.account.ManageProfileFieldErrorValues;
import com.cybemex.mobilefirst.setup.models.account.ManageProfileFieldValues;
import com.cybemex.mobilefirst.setup.models.account.ManageProfileModel;
import com.cybemex.mobilefirst.setup.models.account.ManageProfileScrValues;

public class ManageProfileConverter implements Converter {
	@Override
	public BaseResponse convert(String response) {
		return parseManageProfile(response);
	}

	public ManageProfileModel parseManageProfile(String response) {
		ManageProfileResponse manageProfileResponse = JsonHelper.deserializeObject(ManageProfileResponse.class, response);

		EmailEditPage emailEditPage = manageProfileResponse.getEmailEditPage();
		// All three builders return null when the page's button map is absent. The edit-profile
		// link becomes the page action, the secondary button the email action, and the primary
		// button the change-password action.
		OpenPageAction pageAction = buildOpenPageAction(emailEditPage);
		Action emailAction = buildSecondaryAction(emailEditPage);
		OpenPageAction changePasswordAction = buildPrimaryAction(emailEditPage);

		ManageProfileFieldValues manageProfileValues = new ManageProfileFieldValues(emailEditPage.getGreetingNameLbl(), manageProfileResponse.getProfile().getUserInfo().getName(), emailEditPage.getEmailLbl(),
				emailEditPage.getEmailId(), emailEditPage.getContactNumberLbl(), emailEditPage.getAltNumber());

		// Besides the three error messages, this error-values object also carries the page's edit
		// label.
		ManageProfileFieldErrorValues setupModel = new ManageProfileFieldErrorValues(emailEditPage.getGreetingErrorMsg(),
				emailEditPage.getEmailErrorMsg(), emailEditPage.getPhoneErrorMsg(), emailEditPage.getEditLbl());
		ManageProfileScrValues scrValues = new ManageProfileScrValues(emailEditPage.getTitle(), emailEditPage.getScreenHeading(), manageProfileValues, setupModel);

		ManageProfileModel manageProfileModel = new ManageProfileModel(emailEditPage.getPageType(), emailEditPage.getScreenTitle(), pageAction, emailAction, changePasswordAction, scrValues);
		manageProfileModel.setAnalyticsData(emailEditPage.getAnalyticsData());
		manageProfileModel.setDismissable(emailEditPage.getDismiss());
		return manageProfileModel;
	}

	private OpenPageAction buildOpenPageAction(EmailEditPage emailEditPage) {
		OpenPageAction openPageAction = null;
		if (emailEditPage != null && emailEditPage.getButtonMap() != null) {
			openPageAction = (OpenPageAction) SetupActionConverter.toModel(emailEditPage.getButtonMap().getEditProfileLink());
		}
		return openPageAction;
	}

	/**
	 * Unlike the other two builders, this one keeps its result as a plain Action, so the secondary
	 * button may convert to any Action type without a cast.
	 */
	private Action buildSecondaryAction(EmailEditPage emailEditPage) {
		Action action = null;
		if (emailEditPage != null && emailEditPage.getButtonMap() != null) {
			action = SetupActionConverter.toModel(emailEditPage.getButtonMap().getSecondaryButton());
		}
		return action;
	}

	private OpenPageAction buildPrimaryAction(EmailEditPage emailEditPage) {
		OpenPageAction openPageAction = null;
		if (emailEditPage != null && emailEditPage.getButtonMap() != null) {
			openPageAction = (OpenPageAction) SetupActionConverter.toModel(emailEditPage.getButtonMap().getPrimaryButton());
		}
		return openPageAction;
	}

}

/*
 * Turns the JSON body of the change-password screen into a PrepayChangePasswordModel. convert
 * delegates to toChangePasswordModel, which deserializes into a PageAndPageMapResponse2, hands the
 * raw string to PrepayModelConverter.cacheResponseJson and creates the container from the page
 * type and heading. The page map's password guidelines and the page's labels are then converted
 * separately, each only when its section is present.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayChangePasswordModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayChangePasswordPageMapModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayChangePasswordPageModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayPasswordGuidelinePRModel;

public class PrepayChangePasswordConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonResponse) {

		return toChangePasswordModel(jsonResponse);
	}

	/**
	 * Converts the JSON String response to ChangePasswordModel container model.
	 * 
	 * @param jsonResponse
	 * @return ChangePasswordModel
	 */
	public PrepayChangePasswordModel toChangePasswordModel(String jsonResponse) {

		PageAndPageMapResponse2 jsonToPOJO = JsonHelper.deserializeObject(
                  PageAndPageMapResponse2.class, jsonResponse);
		PrepayModelConverter.cacheResponseJson(jsonResponse);
		String pageType = jsonToPOJO.getPage().getPageType();
		String heading = jsonToPOJO.getPage().getScreenHeading();
		PrepayChangePasswordModel changePasswordModel = new PrepayChangePasswordModel(
				pageType, heading);
		PasswordGuidelinesContainer pageMapData = jsonToPOJO.getPageMap();
		PasswordLabels pageData = jsonToPOJO.getPage();
	
		// Page map and page are checked independently, so either can be absent without the other
		// being skipped.
		if (pageMapData != null) {
			changePasswordModel.setPasswordPageMap(toPageMapModel(pageMapData));
		}
		if (pageData != null) {
			changePasswordModel.setPasswordPage(toPageModel(pageData));
		}
		return changePasswordModel;
	}

	private PrepayChangePasswordPageModel toPageModel(PasswordLabels pageData) {
		PrepayChangePasswordPageModel page = new PrepayChangePasswordPageModel(
				pageData.getPageType(), pageData.getScreenHeading());
		// Common page fields are filled first; the setters after it map the confirm label to the
		// title, the current label to the description, the new label to the subtitle and the
		// pattern message to confirmPassword.
		PrepayModelConverter.fillPageModel(pageData, page);
		page.setPageTitle(pageData.getConfirmPwdLbl());
		page.setPageDescription(pageData.getCurPwdLbl());
		page.setPageSubtitle(pageData.getNewPwdLbl());
		page.setConfirmPassword(pageData.getPwdRulesPatternMsg());
		page.setPwdRulesMisMatchMsg(pageData.getPwdRulesMisMatchMsg());
		return page;
	}

	private PrepayChangePasswordPageMapModel toPageMapModel(PasswordGuidelinesContainer pageMapData) {
		PrepayChangePasswordPageMapModel changePasswordPageMap = new PrepayChangePasswordPageMapModel();
		// Only the guidelines page of the page map is used: its type and heading build the
		// guideline model, the shared fillPageModel adds the common fields and the guideline list
		// is copied last.
		PrepayPasswordGuidelinePRModel passwordGuideModel = new PrepayPasswordGuidelinePRModel(
				pageMapData.getPasswordGuideLinesPR().getPageType(), pageMapData
						.getPasswordGuideLinesPR().getScreenHeading());
		PrepayModelConverter.fillPageModel(
				pageMapData.getPasswordGuideLinesPR(), passwordGuideModel);
		passwordGuideModel
				.setGuidelines(pageMapData.getPasswordGuideLinesPR().getGuidelines());
		changePasswordPageMap.setPasswordGuideline(passwordGuideModel);
		return changePasswordPageMap;
	}
}

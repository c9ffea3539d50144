/*
 * Turns a confirmation-page JSON string into a DeviceBuyOutConfirmationBaseResponseModel. convert
 * delegates to parseConfirmation, which deserializes ConfirmationJson, builds the response from
 * the page's type and heading, then attaches a page model built by toPageModel. The parsed "Page"
 * object must be present, since every getPage() result is dereferenced without a check.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.devicebuyout.models.DeviceBuyOutConfirmationBaseResponseModel;
import com.cybemex.mobilefirst.devicebuyout.models.DeviceBuyOutConfirmationPageModel;

public class DeviceBuyOutConfirmationConverter implements Converter {
	@Override
	public BaseResponse convert(String json) {
		return parseConfirmation(json);
	}

	public DeviceBuyOutConfirmationBaseResponseModel parseConfirmation(
			String jsonData) {

		ConfirmationJson confirmation = JsonSerializationHelper
				.deserializeObject(ConfirmationJson.class, jsonData);

		String pageType = confirmation.getPage().getPageType();
		String screenHeading = confirmation.getPage().getScreenHeading();

		DeviceBuyOutConfirmationBaseResponseModel response = new DeviceBuyOutConfirmationBaseResponseModel(
				pageType, screenHeading);

		// The page model repeats pageType and screenHeading next to the title and button actions,
		// so the same page object feeds both the response header and the model.
		response.setConfirmationPageModel(toPageModel(confirmation.getPage()));

		return response;
	}

	private DeviceBuyOutConfirmationPageModel toPageModel(
			ConfirmationPage pageData) {
		DeviceBuyOutConfirmationPageModel pageModel = new DeviceBuyOutConfirmationPageModel(
				pageData.getPageType(), pageData.getScreenHeading(), pageData.getTitle(), null);
		pageModel.setButtonMap(ButtonActionMapper2
				.toOpenPageActionMap(pageData.getButtonMap()));
		
		// Optional fields are copied only when present, so a missing key leaves whatever default
		// the page model already holds instead of overwriting it with null.
		if(pageData.getDescription() != null){
			pageModel.setDescription(pageData.getDescription());
		}
		if(pageData.getImageUrl() != null){
			pageModel.setImageUrl(pageData.getImageUrl());
		}
		if(pageData.getMessage() != null){
			pageModel.setMessage(pageData.getMessage());
		}

		return pageModel;
	}
	
}

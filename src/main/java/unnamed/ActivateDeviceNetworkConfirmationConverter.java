/*
 * Deserializes a network confirmation response into BasePageResponse2, builds the model from its
 * page's title, message and heading, keeps the whole page as the confirmation info, and then
 * attaches the response's responseInfo.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.activatedevice.searchdevice.ActivateDeviceNetworkConfirmationModel;

public class ActivateDeviceNetworkConfirmationConverter implements Converter{

	@Override
	public BaseResponse convert(String json) {
		return parseNetworkConfirmation(json);
	}

	public ActivateDeviceNetworkConfirmationModel parseNetworkConfirmation(String json) {
		BasePageResponse2 basePageResponse = JsonHelper.deserializeObject(BasePageResponse2.class, json);
		// The page must be present, since toNetworkConfirmationModel dereferences it at once.
		ActivateDeviceNetworkConfirmationModel activateDeviceNetworkConfirmationModel = toNetworkConfirmationModel(basePageResponse.getPage());
		// responseInfo lives on the wrapper rather than the page, so it is attached after the page
		// has been converted.
		activateDeviceNetworkConfirmationModel.setResponseInfo(basePageResponse.getResponseInfo());
		return activateDeviceNetworkConfirmationModel;
	}

	private ActivateDeviceNetworkConfirmationModel toNetworkConfirmationModel(BasePage5 page) {
		ActivateDeviceNetworkConfirmationModel model = new ActivateDeviceNetworkConfirmationModel(page.getPageType(), page.getScreenHeading());
		model.setTitle(page.getTitle());
		model.setMessage(page.getMsg());
		model.setScreenHeading(page.getScreenHeading());
		model.setConfirmationInfo(page);
		return model;
	}
	
}

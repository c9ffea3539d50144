/*
 * Turns a pay-off page JSON string into a DeviceBuyOutPayOffBaseResponseModel by the same steps as
 * the confirmation converter. It deserializes PayOffJson, seeds the response with the page type
 * and heading, then attaches a page model carrying the title, the mapped button actions and
 * whichever optional fields were present.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.devicebuyout.models.DeviceBuyOutPayOffBaseResponseModel;
import com.cybemex.mobilefirst.devicebuyout.models.DeviceBuyOutPayOffPageModel;

public class DeviceBuyOutPayOffConverter implements Converter {
	@Override
	public BaseResponse convert(String json) {
		return parsePayOff(json);
	}

	public DeviceBuyOutPayOffBaseResponseModel parsePayOff(String jsonData) {

		PayOffJson payOff = JsonSerializationHelper.deserializeObject(
				PayOffJson.class, jsonData);

		// A missing "Page" object makes these calls throw, so the JSON must carry one.
		String pageType = payOff.getPage().getPageType();
		String screenHeading = payOff.getPage().getScreenHeading();

		DeviceBuyOutPayOffBaseResponseModel response = new DeviceBuyOutPayOffBaseResponseModel(
				pageType, screenHeading);

		response.setPayOffPage(toPageModel(payOff.getPage()));

		return response;
	}

	private DeviceBuyOutPayOffPageModel toPageModel(PayOffPage pageData) {
		DeviceBuyOutPayOffPageModel pageModel = new DeviceBuyOutPayOffPageModel(
				pageData.getPageType(), pageData.getScreenHeading(),
				pageData.getTitle(), null);
		pageModel.setButtonMap(ButtonActionMapper2.toOpenPageActionMap(pageData
				.getButtonMap()));

		if (pageData.getDescription() != null) {
			pageModel.setDescription(pageData.getDescription());
		}
		if (pageData.getImageUrl() != null) {
			pageModel.setImageUrl(pageData.getImageUrl());
		}

		if (pageData.getDeviceNickName() != null) {
			pageModel.setDeviceNickName(pageData.getDeviceNickName());
		}
		// The devicePriceDetails string is shown through the model's subtitle slot, not through a
		// field of its own.
		if (pageData.getDevicePriceDetails() != null) {
			pageModel.setSubtitle(pageData.getDevicePriceDetails());
		}

		return pageModel;
	}
}

/*
 * Deserializes a suspend-device response and maps its page, links, message and optional FAQ block
 * into a SuspendDeviceModel. toSuspendDeviceModel is public, so a response that has already been
 * deserialized can be converted without going through JSON.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.ManageAddressFaqDetailsModel;
import com.cybemex.mobilefirst.setup.models.account.device.SuspendDeviceModel;

public class SuspendDeviceConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonString) {
		return parseSuspendDevice(jsonString);
	}

	public SuspendDeviceModel parseSuspendDevice(String jsonString) {
		SuspendDeviceResponse suspendDeviceResponse = JsonHelper.deserializeObject(SuspendDeviceResponse.class, jsonString);
		return toSuspendDeviceModel(suspendDeviceResponse);
	}

	public SuspendDeviceModel toSuspendDeviceModel(SuspendDeviceResponse response) {
		FaqPage page = response.getPage();
		SuspendDeviceModel model = new SuspendDeviceModel(page.getPageType(), page.getScreenHeading());
		model.setTitle(page.getTitle());
		model.setLinks(page.getLinks());
		model.setPageType(page.getPageType());
		// The page, module map and message module are required here; if any of them is missing, a
		// NullPointerException is thrown.
		model.setMessage(response.getModuleMap().getMessageModule().getMessage());
		model.setScreenHeading(page.getScreenHeading());
		
		// Without FAQ details the model's FAQ field stays unset. Otherwise the FAQ title seeds the
		// FAQ model, and CommonUtils copies the block's actions onto it.
		if (page.getFaqDetails() != null) {
			ManageAddressFaqDetailsModel manageAddressFaqModel = new ManageAddressFaqDetailsModel(page.getFaqDetails().getTitle());
			CommonUtils.copyActionsToModel(page.getFaqDetails(), manageAddressFaqModel);
			model.setFaqDetails(manageAddressFaqModel);
		}
		
		return model;
	}
}

/*
 * Turns a JSON response string into an InStoreExpModel: the string is deserialized into
 * InStoreExpResponse, the status screen's fields are copied onto a new model, and the response
 * info is attached last. Several model fields take status-screen fields with other names; for
 * example, the disclaimer comes from the status label and the store phone from the bold screen
 * message.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.account.device.InStoreExpModel;

public class InStoreExpConverter implements Converter {
	@Override
	public BaseResponse convert(String response) {
		return parseInStoreExp(response);
	}

	public InStoreExpModel parseInStoreExp(String response) {
		InStoreExpResponse inStoreExpResponse = JsonHelper.deserializeObject(InStoreExpResponse.class, response);

		InStoreExpModel inStoreExpModel = buildInStoreExpModel(inStoreExpResponse);
		// The response info sits on the top-level response, not on the status screen, so it is set
		// here after the builder returns.
		inStoreExpModel.setResponseInfo(inStoreExpResponse.getResponseInfo());
		return inStoreExpModel;
	}

	private InStoreExpModel buildInStoreExpModel(InStoreExpResponse inStoreExpResponse) {
		StatusScreen statusScreen = inStoreExpResponse.getStatusScreen();
		InStoreExpModel inStoreExpModel = new InStoreExpModel(statusScreen.getPageType(),
				statusScreen.getScreenHeading());
		inStoreExpModel.setPageType(statusScreen.getPageType());
		inStoreExpModel.setTitle(statusScreen.getTitle());
		inStoreExpModel.setScreenHeading(statusScreen.getScreenHeading());
		inStoreExpModel.setDisclaimer(statusScreen.getStatusLabel());
		inStoreExpModel.setFootnote(statusScreen.getStatusOn());
		inStoreExpModel.setCtaLabel(statusScreen.getMsgLine3());
		inStoreExpModel.setCtaUrl(statusScreen.getMsgLine1());
		inStoreExpModel.setStoreName(statusScreen.getMsgLine2());
		inStoreExpModel.setScreenHeading(statusScreen.getScreenHeading());
		inStoreExpModel.setStoreAddress(statusScreen.getStatusOff());
		inStoreExpModel.setStorePhone(statusScreen.getScreenMessageBold());
		inStoreExpModel.setExpDetails(statusScreen.getButtonMap());
		return inStoreExpModel;
	}
}

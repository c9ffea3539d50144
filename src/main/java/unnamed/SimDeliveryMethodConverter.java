/*
 * Converts the SIM delivery method JSON into a SIMDeliveryMothodResponseModel. The response is
 * deserialized, and its page supplies the header, title and message. The whole page is kept as the
 * delivery method, and the button map's primary button is turned into an Action through
 * SetupActionConverter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.activatedevice.SIMDeliveryMothodResponseModel;

public class SimDeliveryMethodConverter implements Converter {

	/**
	 * This method converts response data for SimDeliveryMethod api
	 * @param raw 
	 * @return BaseResponse
	 */
	@Override
	public BaseResponse convert(String raw) {
		return parseSimDeliveryMethod(raw);
	}

	/**
	 * This method converts SIM delivery method JSON to 
	 * SIMDeliveryMothodResponseModel.
	 * @param inputJSON
	 * @return SIMDeliveryMothodResponseModel
	 */
	public SIMDeliveryMothodResponseModel parseSimDeliveryMethod(String inputJSON) {
		// The page and its button map are dereferenced without checks, so both must be present in
		// the JSON.
		SimDeliveryMethodResponse pagecontainer = JsonHelper.deserializeObject(SimDeliveryMethodResponse.class, inputJSON);
		DynamicPage pageContent = pagecontainer.getPage();

		SIMDeliveryMothodResponseModel simDeliveryResponseModel = new SIMDeliveryMothodResponseModel(pageContent.getPageType(),
				pageContent.getScreenHeading());
		// Page type and screen heading are set again after the constructor, with the same values.
		simDeliveryResponseModel.setPageType(pageContent.getPageType());
		simDeliveryResponseModel.setDeliveryMethod(pageContent);
		simDeliveryResponseModel.setPrimaryButtonAction(toPrimaryAction(pageContent.getButtonMap().getPrimaryButton()));
		// The page's shipping options are stored as the delivery options.
		simDeliveryResponseModel.setDeliveryOptions(pageContent.getShippingOptions());
		simDeliveryResponseModel.setTitle(pageContent.getTitle());
		simDeliveryResponseModel.setScreenHeading(pageContent.getScreenHeading());
		simDeliveryResponseModel.setMessage(pageContent.getMessage());
		return simDeliveryResponseModel;
	}

	private Action toPrimaryAction(ButtonActionWithExtraParams primaryButton) {
		return SetupActionConverter.toModel(primaryButton);	
	}
}

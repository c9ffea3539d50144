/*
 * Converts the SIM order confirmation JSON into a SimOrderConfirmModel, storing the page as the
 * confirm details and building the primary and secondary actions from its button map.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.activatedevice.SimOrderConfirmModel;

public class SimOrderConfirmConverter implements Converter {
	/**
	 * This method converts response data for SimOrderConfirm api
	 * @param inputJSON 
	 * @return BaseResponse
	 */
	@Override
	public BaseResponse convert(String inputJSON) {
		return parseSimOrderConfirm(inputJSON);
	}

	public SimOrderConfirmModel parseSimOrderConfirm(String inputJSON) {
		SimOrderConfirmResponse page = JsonHelper.deserializeObject(SimOrderConfirmResponse.class, inputJSON);
        SimOrderConfirmModel simOrderModel = new SimOrderConfirmModel(page.getPage().getPageType(), page.getPage().getScreenHeading());
        simOrderModel.setConfirmDetails(page.getPage());
        // Buttons are looked up by the literal keys PrimaryButton and SecondaryButton and cast to
        // ButtonAction, so the page and its button map must be present. A missing key yields null
        // from the map.
        simOrderModel.setPrimaryAction(SetupActionConverter.toModel((ButtonAction) simOrderModel.getConfirmDetails().
    			getButtonMap().get("PrimaryButton")));
        simOrderModel.setSecondaryAction(SetupActionConverter.toModel((ButtonAction) simOrderModel.getConfirmDetails().
    			getButtonMap().get("SecondaryButton")));
		return simOrderModel;
	}
}

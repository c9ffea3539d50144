/*
 * Maps the activation confirmation JSON into an ActivateDeviceConfirmModel.
 * parseActivateDeviceConfirm deserializes into PageHolder6, stores the page as the model's detail,
 * and then derives the primary and secondary actions from that detail's button map. Because of
 * this, setDetail has to run before the two action lookups.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceConfirmModel;

public class ActivateDeviceConfirmConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonResponse) {
		return parseActivateDeviceConfirm(jsonResponse);
	}

	public ActivateDeviceConfirmModel parseActivateDeviceConfirm(String jsonResponse) {

		PageHolder6 response = null;
		response = JsonHelper.deserializeObject(PageHolder6.class, jsonResponse);
		ActivateDeviceConfirmModel resultModel = new ActivateDeviceConfirmModel(
				response.getPage().getPageType(), response.getPage().getScreenHeading());
		resultModel.setDetail(response.getPage());
		resultModel.setPrimaryAction(getPrimaryAction(resultModel));
		resultModel.setSecondaryAction(getSecondaryAction(resultModel));
		return resultModel;
	}

	private Action getSecondaryAction(ActivateDeviceConfirmModel resultModel) {
		// A button map without a SecondaryButton entry gives null here, and
		// ButtonActionMapper5.toModel returns null for it.
		return ButtonActionMapper5.toModel((ButtonAction) resultModel.getDetail().getButtonMap().get("SecondaryButton"));
	}

	private Action getPrimaryAction(ActivateDeviceConfirmModel resultModel) {
		return ButtonActionMapper5.toModel((ButtonAction) resultModel.getDetail().getButtonMap().get("PrimaryButton"));
	}

}

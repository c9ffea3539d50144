/*
 * Deserializes a suspend-device confirmation response and copies its page, buttons and message
 * module into a SuspendDeviceConfirmationModel. The page, button map, module map and message
 * module must all be present, because each is dereferenced without a check.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.account.device.SuspendDeviceConfirmationModel;

public class SuspendDeviceConfirmationConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonString) {
		return parseSuspendDeviceConfirmation(jsonString);
	}
	
	public SuspendDeviceConfirmationModel parseSuspendDeviceConfirmation(String jsonString){
		SuspendDeviceConfirmationResponse suspendDeviceConfirmationResponse = JsonHelper.deserializeObject(SuspendDeviceConfirmationResponse.class, jsonString);
		return toSuspendDeviceConfirmationModel(suspendDeviceConfirmationResponse);
	}
	
	/**
	 * The screen heading and page type are passed to the constructor and then set again through
	 * setters.
	 */
	private SuspendDeviceConfirmationModel toSuspendDeviceConfirmationModel(SuspendDeviceConfirmationResponse response){
		OptionPage page = response.getPage();
		SuspendDeviceConfirmationModel model = new SuspendDeviceConfirmationModel(page.getPageType(), page.getScreenHeading());
		model.setPrimaryAction(SetupActionConverter.toModel(page.getButtonMap().getPrimaryButton()));
		model.setSecondaryAction(SetupActionConverter.toModel(page.getButtonMap().getSecondaryButton()));
		model.setTitle(page.getTitle());
		model.setScreenHeading(page.getScreenHeading());
		model.setMessage(response.getModuleMap().getMessageModule().getMessage());
		// The subtitle uses the policy message when present and otherwise falls back to the
		// confirm message, which may itself be null.
		model.setSubtitle(page.getPolicyMessage()!=null ? page.getPolicyMessage() : page.getConfirmMessage() );
		model.setPageType(page.getPageType());
		model.setActions(page.getMessageList());
		return model;
	}
}

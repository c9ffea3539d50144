/*
 * Converts the JSON response for the call-blocking screen into a ViewCallBlockingModel. The page
 * supplies the title, messages, blocked-number count and phone-number list, and the module map
 * adds the device nickname message. The page map's blocking-info page becomes a
 * ViewCallPageMapData with its own primary action. Button-map entries become actions through small
 * helpers that each return null when the page or button map is missing.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.account.device.ViewCallBlockingModel;
import com.cybemex.mobilefirst.setup.models.account.device.ViewCallPageMapData;
import com.cybemex.mobilefirst.setup.models.account.device.ViewCallScreenData;

public class ViewCallBlockingConverter implements Converter {
	@Override
	public BaseResponse convert(String responseData) {
		return toViewCallBlockingModel(responseData);
	}

	public ViewCallBlockingModel toViewCallBlockingModel(String data) {
		FullPageResponse4 response = JsonHelper.deserializeObject(FullPageResponse4.class, data);
		BlockNumberPage viewCallPage = response.getPage();
		// The action built from Links fills the constructor's secondary slot. The remove-number
		// button is set afterwards as the tertiary action.
		Action secondayAction = getTertiaryAction(viewCallPage);
		Action primaryAction = getPrimaryAction(viewCallPage);
		Action tertiaryAction = getSecondaryAction(viewCallPage);
		// The module map and the page map are dereferenced without checks, so both must be present
		// in the response.
		ViewCallScreenData screenData = new ViewCallScreenData(viewCallPage.getTitle(),
				viewCallPage.getCallFwdMessage(), viewCallPage.getPersonalMessage(), response.getModuleMap().getDeviceNicknameWithMdn()
						.getMessage(), viewCallPage.getBlockedNumberSize(), viewCallPage.getPhoneNumberList());
		ViewCallBlockingModel viewCall = new ViewCallBlockingModel(viewCallPage.getPageType(),
				viewCallPage.getScreenHeading(), screenData, secondayAction, primaryAction,
				toPageMapData(response.getPageMap().getBlockingInfo()));
		viewCall.setTertiaryAction(tertiaryAction);
		return viewCall;
	}

	private Action getPrimaryAction(BlockNumberPage page) {
		Action action = null;

		if (page != null && page.getButtonMap() != null) {
			action = SetupActionConverter.toModel(page.getButtonMap().getPrimaryButton());
		}
		return action;
	}

	private Action getSecondaryAction(BlockNumberPage page) {
		Action action = null;

		if (page != null && page.getButtonMap() != null) {
			action = SetupActionConverter.toModel(page.getButtonMap().getRemoveNumberButton());
		}
		return action;
	}

	private Action getTertiaryAction(BlockNumberPage page) {
		Action action = null;

		if (page != null && page.getButtonMap() != null) {
			action = SetupActionConverter.toModel(page.getButtonMap().getLinks());
		}
		return action;
	}

	/**
	 * Needs a non-null limitation page. Its heading is read straight from the screenHeading field,
	 * and the button action is null when the button map is missing.
	 */
	private ViewCallPageMapData toPageMapData(LimitationPage2 limitationPage) {
		ViewCallPageMapData pageMapData = new ViewCallPageMapData(limitationPage.getPageType(),
				limitationPage.getTitle(), limitationPage.screenHeading, limitationPage.getLimitationMessage(),

				getPrimaryButtonAction(limitationPage.getButtonMap()));

		return pageMapData;
	}

	/**
	 * A null button map yields a null action instead of an exception.
	 */
	private Action getPrimaryButtonAction(PrimaryButtonMap3 buttonMap) {
		Action action = null;

		if (buttonMap != null) {
			action = SetupActionConverter.toModel(buttonMap.getPrimaryButton());
		}
		return action;
	}

}

/*
 * Turns an add-line response's JSON into an ActivateDeviceAddLineResponseModel.
 * parseAddLineResponse deserializes it into PageModules and copies the main page's title, message,
 * heading, buttons and links into the model. When the module map carries BYOD device details, that
 * section's primary button and links win over the page's own. A nickname sub-model is added when
 * the page map has a createParentalDeviceGroup page, and an FAQ model is added when the page has
 * FAQ details. The private helpers hand each button or link to ButtonActionMapper5, so every
 * action is built the same way.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.ManageAddressFaqDetailsModel;
import com.cybemex.mobilefirst.setup.models.account.device.EditDeviceNickNameModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceAddLineResponseModel;

import java.util.ArrayList;
import java.util.List;

public class ActivateDeviceAddLineResponseConverter implements Converter{

	@Override
	public BaseResponse convert(String json) {
		return parseAddLineResponse(json);
	}
	
	public ActivateDeviceAddLineResponseModel parseAddLineResponse(String json) {
		// The page is dereferenced without a check, so the JSON must contain a page object; the
		// module map and page map may be absent.
		PageModules pageModules = JsonHelper.deserializeObject(PageModules.class, json);
		ByodModuleMap2 byodModuleMap = pageModules.getModuleMap();
		DynamicPage dynamicPage = pageModules.getPage();
		ActivateDeviceAddLineResponseModel activateDeviceAddLineResponseModel = new ActivateDeviceAddLineResponseModel(dynamicPage.getPageType(), dynamicPage.getScreenHeading());
		activateDeviceAddLineResponseModel.setPageType(dynamicPage.getPageType());
		// The whole page object is stored as the details group, not just selected fields.
		activateDeviceAddLineResponseModel.setDetailsGroup(dynamicPage);
		// byodDevice stays null when there is no module map, which makes both checks below fall
		// back to the page's own buttons and links.
		DynamicPage byodDevice = null;
		if(null!=byodModuleMap)
			byodDevice =byodModuleMap.getByodDeviceDetails();
		// The BYOD button map is used only when it exists. For example, BYOD details without a
		// buttonMap still take the primary button from the page.
		if(null!=byodDevice && byodDevice.getButtonMap()!=null)
			activateDeviceAddLineResponseModel.setPrimaryButtonAction(toAction(byodModuleMap.getByodDeviceDetails().getButtonMap().getPrimaryButton()));
		else
			activateDeviceAddLineResponseModel.setPrimaryButtonAction(toAction(dynamicPage.getButtonMap().getPrimaryButton()));
		// The secondary button always comes from the main page, never from the BYOD device
		// details.
		addSecondaryButton(activateDeviceAddLineResponseModel, dynamicPage);
		// Only a null link list causes the fallback. A BYOD section with an empty links list still
		// wins and leaves the model with no actions.
		if(byodDevice!=null && byodDevice.getLinks()!=null)
			activateDeviceAddLineResponseModel.setActions(toActions(byodDevice.getLinks()));
		else
			activateDeviceAddLineResponseModel.setActions(toActions(dynamicPage.getLinks()));
		activateDeviceAddLineResponseModel.setTitle(dynamicPage.getTitle());
		activateDeviceAddLineResponseModel.setMessage(dynamicPage.getMessage());
		activateDeviceAddLineResponseModel.setScreenHeading(dynamicPage.getScreenHeading());
		// This is null when the nickname page is absent, so callers must allow for a missing
		// nickname model.
		activateDeviceAddLineResponseModel.setNickNameModel(toNickNameModel(activateDeviceAddLineResponseModel, pageModules));
		// FAQ details are optional. When they are absent the FAQ model is never set; when present,
		// its title goes to the constructor and CommonUtils copies its actions.
		if(dynamicPage.getFaqDetails()!=null){
			ManageAddressFaqDetailsModel manageAddressFaqDetailsModel = new ManageAddressFaqDetailsModel(dynamicPage.getFaqDetails().getTitle());
			CommonUtils.copyActionsToModel(dynamicPage.getFaqDetails(), manageAddressFaqDetailsModel);
			activateDeviceAddLineResponseModel.setFaqDetailsModel(manageAddressFaqDetailsModel);
		}
		return activateDeviceAddLineResponseModel;
	}
	
	/**
	 * Builds the nickname-edit sub-model from pageMap.createParentalDeviceGroup and returns null
	 * when the page map or that page is missing. The model parameter is not read.
	 */
	private EditDeviceNickNameModel toNickNameModel(ActivateDeviceAddLineResponseModel activateDeviceAddLineResponseModel, PageModules pageModules) {
		EditDeviceNickNameModel editDeviceNickNameModel = null;
		if(pageModules.getPageMap()==null || pageModules.getPageMap().getCreateParentalDeviceGroup()==null)
			return editDeviceNickNameModel;
		NicknamePage nicknamePage = pageModules.getPageMap().getCreateParentalDeviceGroup();
		editDeviceNickNameModel = new EditDeviceNickNameModel(nicknamePage.getPageType(), nicknamePage.getScreenHeading(), nicknamePage.getPresentationStyle());
		editDeviceNickNameModel.setPageType(nicknamePage.getPageType());
		editDeviceNickNameModel.setTitle(nicknamePage.getTitle());
		// The nickname page's label, guideline and nickname texts feed the error, placeholder,
		// confirm and submit texts, in the pairings shown below.
		editDeviceNickNameModel.setNickNameError(nicknamePage.getNicknameLabel());
		editDeviceNickNameModel.setNickNamePlaceholder(nicknamePage.getGuideLinesMessage());
		editDeviceNickNameModel.setScreenHeading(nicknamePage.getScreenHeading());
		editDeviceNickNameModel.setConfirmText(nicknamePage.getGuideLines());
		editDeviceNickNameModel.setSubmitText(nicknamePage.getDeviceNickname());
		// Button map keys are literal strings. The primary entry is cast to ButtonAction, and
		// SetupActionConverter's result must be an OpenPageAction or the cast throws
		// ClassCastException.
		if (nicknamePage.getButtonMap() != null && nicknamePage.getButtonMap().size() > 0 && nicknamePage.getButtonMap().containsKey("PrimaryButton")) {
			editDeviceNickNameModel.setOpenPage((OpenPageAction)SetupActionConverter.toModel(((ButtonAction)nicknamePage.getButtonMap().get("PrimaryButton"))));
		}
		// The secondary entry goes through toAction and ButtonActionMapper5 rather than
		// SetupActionConverter, so it may be any Action type.
		if (nicknamePage.getButtonMap() != null && nicknamePage.getButtonMap().size() > 0 && nicknamePage.getButtonMap().containsKey("SecondaryButton")) {
			editDeviceNickNameModel.setSecondaryAction(toAction(nicknamePage.getButtonMap().get("SecondaryButton")));
		}

		return editDeviceNickNameModel;
	}
	
	/**
	 * Sets the secondary action only when the page has both a button map and a secondary button;
	 * otherwise the model's secondary action is left untouched.
	 */
	private void addSecondaryButton(ActivateDeviceAddLineResponseModel activateDeviceAddLineResponseModel, DynamicPage dynamicPage){
		if(dynamicPage.getButtonMap()!=null && dynamicPage.getButtonMap().getSecondaryButton()!=null){
			activateDeviceAddLineResponseModel.setSecondaryAction(toAction(dynamicPage.getButtonMap().getSecondaryButton()));
		}
	}

	private Action toAction(ButtonActionWithExtraParams buttonAction) {
		return ButtonActionMapper5.toModel(buttonAction);
	}

	/**
	 * Returns an empty list, never null, for a null input. Each link's msg and selected flag are
	 * then laid over the mapped action: for two links with only the second selected, the result is
	 * two actions and only the second is active.
	 */
	private List<Action> toActions(List<SelectableButtonAction3> links) {
		List<Action> actions = new ArrayList<Action>();
		if (links == null)
			return actions;
		for (SelectableButtonAction3 button : links) {
			Action actionModel = ButtonActionMapper5.toModel(button);
			actionModel.setMessage(button.getMsg());
			actionModel.setActive(button.isSelected());
			actions.add(actionModel);
		}
		return actions;
	}
}

/*
 * Turns a device settings JSON string into a DeviceFgLandingSmartDeviceModel. It deserializes the
 * string into a DeviceSettingsResponse, then copies cards, links, buttons and sub-pages onto the
 * model through a set of add helpers. The page type picks one of two branches. A parental device
 * group page reads its cards from the module map and page map, while any other page type reads
 * device list, switch, link and tech spec data from the page itself. Every helper writes one slot
 * on the shared result model and does nothing when its input is null, so absent sections leave the
 * matching slots unset.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgLandingSmartDeviceModel;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgListModel;
import com.cybemex.mobilefirst.routermanagement.models.DeviceTechSpecs;
import com.cybemex.mobilefirst.routermanagement.models.EditDeviceNickNameModel;
import com.cybemex.mobilefirst.routermanagement.models.ParentalControlsLinkModel;
import com.cybemex.mobilefirst.routermanagement.models.SwitchDetailsModel;

import java.util.HashMap;

/**
 * Has no fields, so one instance can convert any number of responses.
 */
public class DeviceFgLandingConverter2 implements Converter {
	@Override
	public BaseResponse convert(String json) {
		return toLandingModel(json);
	}

	public DeviceFgLandingSmartDeviceModel toLandingModel(String jsonString) {
		// The response and its page are dereferenced without checks, so the JSON must carry a page
		// with a non-null page type. Title and message may be null and are copied as they are.
		DeviceSettingsResponse response = JsonSerializationHelper.deserializeObject( DeviceSettingsResponse.class, jsonString);
		DeviceSettingsPage page = response.getPage();
		DeviceFgLandingSmartDeviceModel result = new DeviceFgLandingSmartDeviceModel( page.getPageType(), page.getScreenHeading());
		result.setTitle(page.getTitle());
		result.setMessage(page.getMessage());
		// The comparison ignores case, so "ManageParentalDeviceGroup" also takes this branch. The
		// module map is dereferenced without a check here, so it must be present.
		if(page.getPageType().equalsIgnoreCase("manageParentalDeviceGroup")){
			addEditNickName(response.getPageMap(), result);
			// addLinkPrimary is called three times, and each call replaces the same
			// ParentalControlsLinkThree slot. The model keeps the last non-null card of the three:
			// if only the nickname and internet access toggle cards are present, the toggle card
			// wins.
			addLinkPrimary(response.getModuleMap().getEditParentalGroupNickName(),result);
			addLinkPrimary(response.getModuleMap().getGrpInternetAccessToggle(),result);
			addLinkQuaternary(response.getModuleMap().getScheduleInternetAccess(),result);
			addLinkTertiary(response.getModuleMap().getAssignDeviceToGroupModule(),result);
			addLinkPrimary(response.getModuleMap().getManageWebsitesExemptRule(),result);
			addLinkSecondary(response.getModuleMap().getManageKeywordsExemptRule(),result);
			// When the page map has a removal confirmation popup, that popup must carry at least
			// two links; see addConfirmOperation.
			addConfirmOperation(response.getPageMap(),result);
			addButtonMap(response.getPage(),result);
		}
		else{
		// Every other page type builds the single-device layout from fields on the page itself.
		// The nickname editor is the only part shared with the group branch.
		addDeviceList(page.getDeviceLink(), result);
		addEditNickName(response.getPageMap(), result);
		addSwitchDetails(page.getSwitchDetails(),result);
		addLinkQuaternary(page.getParentalControlLink(),result);
		addLinkTertiary(page.getAddDeviceToGroupModule(),result);
		addTechSpecs(page.getTechnicalInfo(), result);
		}
		// This runs for both branches. A null option list leaves the model's labels untouched
		// rather than clearing them.
		if (page.getOptionList() != null) {
			result.setLabels(page.getOptionList());
		}

		return result;
	}

	/**
	 * Builds a ParentalControlsLinkModel from a card and stores it as ParentalControlsLinkThree.
	 * Title and message are copied only when non-null. The button map is set only when the source
	 * has at least one entry, so an empty source map leaves the model's map unset rather than
	 * empty.
	 */
	private void addLinkPrimary(MessageCard parentalGroupNickName , DeviceFgLandingSmartDeviceModel result) {
		if(parentalGroupNickName != null){
			ParentalControlsLinkModel thirdParentalControlsLink  = new  ParentalControlsLinkModel();
			if(parentalGroupNickName.getTitle() != null){
				thirdParentalControlsLink.setTitle(parentalGroupNickName.getTitle());
			}
			if(parentalGroupNickName.getMessage() != null){
				thirdParentalControlsLink.setMessage(parentalGroupNickName.getMessage());
			}
			HashMap<String, Action> secondayButtonMap = new HashMap<>();
			if(parentalGroupNickName.getButtonMap() != null && parentalGroupNickName.getButtonMap().size() > 0){
				for(String buttonkey : parentalGroupNickName.getButtonMap().keySet()){
					secondayButtonMap.put(buttonkey, SetupActionConverter.toModel(parentalGroupNickName.getButtonMap().get(buttonkey)));
				}
				thirdParentalControlsLink.setButtonMap(secondayButtonMap);
			}
			result.setParentalControlsLinkThree(thirdParentalControlsLink);
		}

	}

	/**
	 * Uses the same conversion as addLinkPrimary but stores the result in the
	 * ParentalControlsLinkFour slot.
	 */
	private void addLinkSecondary(MessageCard manageKeywordsExemptRule,DeviceFgLandingSmartDeviceModel result){
		if(manageKeywordsExemptRule != null){
			ParentalControlsLinkModel secondaryParentalControlsLink  = new  ParentalControlsLinkModel();
			if(manageKeywordsExemptRule.getTitle() != null){
				secondaryParentalControlsLink.setTitle(manageKeywordsExemptRule.getTitle());
			}
			if(manageKeywordsExemptRule.getMessage() != null){
				secondaryParentalControlsLink.setMessage(manageKeywordsExemptRule.getMessage());
			}
			HashMap<String, Action> secondayButtonMap = new HashMap<>();
			if(manageKeywordsExemptRule.getButtonMap() != null && manageKeywordsExemptRule.getButtonMap().size() > 0){
				for(String buttonkey : manageKeywordsExemptRule.getButtonMap().keySet()){
					secondayButtonMap.put(buttonkey, SetupActionConverter.toModel(manageKeywordsExemptRule.getButtonMap().get(buttonkey)));
				}
				secondaryParentalControlsLink.setButtonMap(secondayButtonMap);
			}
			result.setParentalControlsLinkFour(secondaryParentalControlsLink);

		}


	}

	/**
	 * Passes the tech specs object through with no conversion.
	 */
	private void addTechSpecs(DeviceTechSpecs technicalInfo,
			DeviceFgLandingSmartDeviceModel result) {
		if(technicalInfo == null)
			return;
		result.setTechSpecs(technicalInfo);
	}

	/**
	 * Converts each page button to an Action stored under its original key. A null or empty page
	 * button map leaves the model's button map unset.
	 */
	private void addButtonMap(DeviceSettingsPage page,
			DeviceFgLandingSmartDeviceModel result) {
		if(page.getButtonMap() != null){
			HashMap<String,Action> buttonMap = new HashMap<String, Action>();
			if(page.getButtonMap() != null && page.getButtonMap().size() > 0){
				for(String key : page.getButtonMap().keySet()){
					buttonMap.put(key, SetupActionConverter.toModel(page.getButtonMap().get(key)));
				}
				result.setButtonMap(buttonMap);
			}
		}

	}

	private void addConfirmOperation(DeviceGroupPageMap pageMap,
			DeviceFgLandingSmartDeviceModel result) {
		if(pageMap != null && pageMap.getRemoveParentalGrpConfirmationPopup() != null){
			// Links are read by position. Index 1 becomes removeSubParam, the third constructor
			// argument, and index 0 becomes removeActionParam, the fourth. The popup must
			// therefore list at least two links in that order.
			OpenPageLinkAction removeSubParam = SetupActionConverter.toOpenLinkModel(pageMap.getRemoveParentalGrpConfirmationPopup().getLinks().get(1));
			OpenPageLinkAction removeActionParam = SetupActionConverter.toOpenLinkModel(pageMap.getRemoveParentalGrpConfirmationPopup().getLinks().get(0));

			ConfirmOperation confirmOperation =  new ConfirmOperation(pageMap.getRemoveParentalGrpConfirmationPopup().getPageType(),pageMap.getRemoveParentalGrpConfirmationPopup().getTitle(), removeSubParam, removeActionParam);
			confirmOperation.setMessage(pageMap.getRemoveParentalGrpConfirmationPopup().getMessage());
			result.setConfirmOperation(confirmOperation);

		}
	}

	/**
	 * Unlike addLinkPrimary, this copies title and message even when they are null. The result
	 * lands in the SecondaryParentalControlsLink slot.
	 */
	private void addLinkTertiary(MessageCard addDeviceToGroupModule,
			DeviceFgLandingSmartDeviceModel result) {
		if(addDeviceToGroupModule != null){
			ParentalControlsLinkModel secondaryParentalControlsLink  = new  ParentalControlsLinkModel();
			secondaryParentalControlsLink.setTitle(addDeviceToGroupModule.getTitle());
			secondaryParentalControlsLink.setMessage(addDeviceToGroupModule.getMessage());
			HashMap<String,Action> secondayButtonMap = new HashMap<String, Action>();
			if(addDeviceToGroupModule.getButtonMap() != null && addDeviceToGroupModule.getButtonMap().size() > 0){
				for(String buttonkey : addDeviceToGroupModule.getButtonMap().keySet()){
					secondayButtonMap.put(buttonkey, SetupActionConverter.toModel(addDeviceToGroupModule.getButtonMap().get(buttonkey)));
				}
				secondaryParentalControlsLink.setButtonMap(secondayButtonMap);
			}
			result.setSecondaryParentalControlsLink(secondaryParentalControlsLink);
		}
	}

	private void addLinkQuaternary(MessageCard parentalControlLink,
			DeviceFgLandingSmartDeviceModel result) {
		if(parentalControlLink != null){
			ParentalControlsLinkModel parentalControlsLink = new ParentalControlsLinkModel();
			parentalControlsLink.setTitle(parentalControlLink.getTitle());
			parentalControlsLink.setMessage(parentalControlLink.getMessage());
			// The card's accessMessage fills linkUrl, and its accessMessageColor fills linkText.
			parentalControlsLink.setLinkUrl(parentalControlLink.getAccessMessage());
			parentalControlsLink.setLinkText(parentalControlLink.getAccessMessageColor());
			HashMap<String, Action> buttonMap = new HashMap<String, Action>();
			if(parentalControlLink.getButtonMap() != null && parentalControlLink.getButtonMap().size() > 0){
				for(String buttonkey : parentalControlLink.getButtonMap().keySet()){
					buttonMap.put(buttonkey, SetupActionConverter.toModel(parentalControlLink.getButtonMap().get(buttonkey)));
				}
				parentalControlsLink.setButtonMap(buttonMap);
			}
			result.setParentalControlsLink(parentalControlsLink);
		}


	}

	/**
	 * Builds the nickname editor from the page map's editDeviceNickName page and does nothing when
	 * either is null. Buttons are looked up by exact key: PrimaryButton becomes the page action,
	 * SecondaryButton the secondary action and Link1 the primary action. A missing key leaves that
	 * action unset.
	 */
	private void addEditNickName(DeviceGroupPageMap pageMap,
			DeviceFgLandingSmartDeviceModel result) {
		if(pageMap != null && pageMap.getEditDeviceNickName() != null){
			NicknameEditPage page = pageMap.getEditDeviceNickName();
			EditDeviceNickNameModel nickNameEditor = new EditDeviceNickNameModel(page.getPageType(),page.getScreenHeading(),page.getPresentationStyle());
			nickNameEditor.setPageType(page.getPageType());
			nickNameEditor.setTitle(page.getTitle());
			nickNameEditor.setPrimaryLabel(page.getNickNameRulesMismatchMsg());
			nickNameEditor.setSecondaryLabel(page.getNicknameLabel());
			nickNameEditor.setTertiaryLabel(page.getGuideLinesMessage());
			nickNameEditor.setScreenHeading(page.getScreenHeading());
			nickNameEditor.setHelperText(page.getGuideLines());
			// The page's deviceNickname value is what the editor receives as its error message.
			nickNameEditor.setErrorMessage(page.getDeviceNickname());
			if(page.getButtonMap() != null && page.getButtonMap().size() > 0 && page.getButtonMap().containsKey("PrimaryButton")){
				// The cast expects SetupActionConverter to return an OpenPageAction for this
				// button.
				nickNameEditor.setPageAction((OpenPageAction) SetupActionConverter.toModel(page.getButtonMap().get("PrimaryButton")));
			}
			if(page.getButtonMap() != null && page.getButtonMap().size() > 0 && page.getButtonMap().containsKey("SecondaryButton")){
				nickNameEditor.setSecondaryAction(toSecondaryAction(page.getButtonMap().get("SecondaryButton")));
			}
			if(page.getButtonMap() != null && page.getButtonMap().size() > 0 && page.getButtonMap().containsKey("Link1")){
				nickNameEditor.setPrimaryAction(SetupActionConverter.toModel(page.getButtonMap().get("Link1")));
			}
			result.setNickNameEditor(nickNameEditor);
		}

	}

	/**
	 * The secondary button goes through ActionConverter instead of SetupActionConverter; this is
	 * the only use of ActionConverter in the class.
	 */
	private Action toSecondaryAction( ButtonActionWithExtraParams buttonAction) {
		return com.cybemex.mobilefirst.core.assemblers.ActionConverter.toModel(buttonAction);
	}

	private void addSwitchDetails(WifiStatusMessage switchDetails,
			DeviceFgLandingSmartDeviceModel result) {
		if(switchDetails != null){
			// The connected and not-connected messages, title and status go straight into the
			// constructor.
			SwitchDetailsModel switchModel = new SwitchDetailsModel(switchDetails.getConnectedMessage(),switchDetails.getNotConnectedMessage(),switchDetails.getTitle(),switchDetails.getStatus());
			if(switchDetails.getButtonMap() != null && switchDetails.getButtonMap().size() > 0 && switchDetails.getButtonMap().containsKey("PrimaryButton")){
				switchModel.setPageAction((OpenPageAction) SetupActionConverter.toModel(switchDetails.getButtonMap().get("PrimaryButton")));
				// The disable flag is read from the source button and copied onto the action after
				// conversion.
				switchModel.getPageAction().setDisableAction(switchDetails.getButtonMap().get("PrimaryButton").isDisableAction());
			}
			result.setSwitchDetails(switchModel);
		}
	}

	private void addDeviceList(DeviceLinkModel deviceLink,
			DeviceFgLandingSmartDeviceModel result) {
		if (deviceLink != null) {
			DeviceFgListModel deviceListItem = new DeviceFgListModel();
			deviceListItem.setTitle(deviceLink.getTitle());
			deviceListItem.setMessage(deviceLink.getMessage());
			// The button map is not checked here, so a non-null device link must carry one. Its
			// PrimaryButton entry is cast to OpenPageAction.
			deviceListItem.setPageAction((OpenPageAction) SetupActionConverter.toModel(deviceLink.getButtonMap().get("PrimaryButton")));
			result.setDeviceListItem(deviceListItem);
		}

	}



}

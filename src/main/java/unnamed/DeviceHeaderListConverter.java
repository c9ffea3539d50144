/*
 * Converts a header list JSON string into a DeviceHeaderListModel. The page supplies title,
 * message and an optional HeaderButton action, and its toggle links become a flat item list. An
 * optional restart router confirmation becomes a confirm operation. The item list starts with a
 * blank type 0 item, continues with one type 2 item per toggle link, and ends with the support
 * section title and links when the module map has them.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgListModel;
import com.cybemex.mobilefirst.routermanagement.models.DeviceHeaderListModel;
import com.cybemex.mobilefirst.routermanagement.models.MilitaryLineIdentifierButtonModel;

import java.util.ArrayList;
import java.util.List;

public class DeviceHeaderListConverter implements Converter {

	@Override
	public BaseResponse convert(String json) {
		return toHeaderListModel(json);
	}

	public DeviceHeaderListModel toHeaderListModel(String jsonString) {
		// The links array page is dereferenced without checks and must be present; the confirm
		// dialog map is optional.
		HeaderListResponse response = JsonSerializationHelper.deserializeObject(HeaderListResponse.class,jsonString);
		LinksArrayPage page = response.getLinksArrayPage();
		DeviceHeaderListModel result = buildHeaderListModel(page, response);
		if (response.getConfirmDialogMap() != null) {
			applyIcon(result, response.getConfirmDialogMap());
		}
		return result;
	}

	/**
	 * Reads only the restart router confirmation from the dialog map. When it is absent, the model
	 * has no confirm operation.
	 */
	private void applyIcon(final DeviceHeaderListModel result, ConfirmDialogMap confirmDialogMap) {
		if (confirmDialogMap.getRestartRouterConfirm() == null) {
			return;
		}
		result.setConfirmOperation(HomesetupModelUtils.buildConfirmOperation(confirmDialogMap.getRestartRouterConfirm()));
	}

	private DeviceHeaderListModel buildHeaderListModel(LinksArrayPage page, HeaderListResponse response) {
		final DeviceHeaderListModel result = new DeviceHeaderListModel( page.getPageType(), page.getScreenHeading());
		result.setTitle(page.getTitle());
		result.setMessage(page.getMessage());
		result.setLinks(buildLinkItems(page.getLinksArray(), response));
		if(page.getButtonMap() != null && page.getButtonMap().containsKey("HeaderButton")){
			result.setOpenPageAction((OpenPageAction) SetupActionConverter.toModel(page.getButtonMap().get("HeaderButton")));
		}
		return result;
	}

	private List<DeviceFgListModel> buildLinkItems(List<ToggleButtonAction> links, HeaderListResponse response) {
		List<DeviceFgListModel> list = new ArrayList<DeviceFgListModel>();		
		DeviceFgListModel headerItem = new DeviceFgListModel();
		headerItem.setItemType(0);
		list.add(headerItem);
		if (links != null && links.size() > 0) {
			for (ToggleButtonAction deviceAction : links) {			
				DeviceFgListModel listModel = new DeviceFgListModel();		
				OpenPageAction action = (OpenPageAction) SetupActionConverter.toModel(deviceAction);
				// The line identifier button copies action type, page type, title, app context and
				// presentation style from the converted action. The last argument is passed as an
				// empty string.
				MilitaryLineIdentifierButtonModel extraParam = new MilitaryLineIdentifierButtonModel(action.getActionType(), action.getPageType(), action.getTitle(), action.getAppContext(), action.getPresentationStyle(), "");
				// The message stays unset when msg is null.
				if(deviceAction.getMsg() != null){
					extraParam.setMessage(deviceAction.getMsg());
				}
				extraParam.setSelected(deviceAction.isSelected());
				extraParam.setToggle(deviceAction.isToggle());
				listModel.setLineIdentifierButton(extraParam);
				listModel.setItemType(2);
				list.add(listModel);
			}
		}
		
		// Example: two toggle links and a support section with three links give 1 + 2 + 1 + 3 = 7
		// items.
		addTitleItem(list, response.getModuleMap());
		
		return list;
	}
	
	/**
	 * Adds the type 1 title even when the support section has no links. A null module map or
	 * section adds nothing.
	 */
	private void addTitleItem(List<DeviceFgListModel> items, DeviceModuleMap moduleMap) {
		if(moduleMap != null && moduleMap.getSupportSectionMap() != null){
			DeviceFgListModel item = new DeviceFgListModel();
			item.setTitle(moduleMap.getSupportSectionMap().getTitle());
			item.setItemType(1);
			items.add(item);
			if(moduleMap.getSupportSectionMap().getLinksArray() != null && moduleMap.getSupportSectionMap().getLinksArray().size() > 0){
				addExtraItems(moduleMap.getSupportSectionMap().getLinksArray(),items);
			}
		}
	}

	private void addExtraItems(List<ButtonActionWithExtraParams> list, List<DeviceFgListModel> items) {
		for (final ButtonActionWithExtraParams action : list) {
			DeviceFgListModel item = new DeviceFgListModel();
			item.setAction(SetupActionConverter.toModel(action));
			item.setItemType(4);
			items.add(item);
		}
	}



}

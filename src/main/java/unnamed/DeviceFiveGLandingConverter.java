/*
 * Builds a DeviceFiveGLandingSmartDeviceModel from a device settings JSON string. The response is
 * split into page, module map and page map, and a separate builder fills each model field. The
 * module map's devices list drives three outputs built in the same order: one tab label, one
 * header and one row of list items per device entry. So index i in labels, headers and device
 * groups always refers to the same entry. Each row is a flat list of DeviceFgListModel items
 * distinguished by item type: 0 for a leading blank item, 5 for toggle links, 3 for the add module
 * item, 1 for the support section title and 4 for support links.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgListHeaderModel;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgListModel;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFiveGLandingSmartDeviceModel;
import com.cybemex.mobilefirst.routermanagement.models.EditDeviceNickNameModel;

import java.util.ArrayList;
import java.util.List;

public class DeviceFiveGLandingConverter implements Converter {
	@Override
	public BaseResponse convert(String json) {
		return toFiveGLandingModel(json);

	}

	public DeviceFiveGLandingSmartDeviceModel toFiveGLandingModel(String jsonString) {
		// The page, module map and page map are all dereferenced later without null checks, so
		// each must be present.
		DeviceSettingsResponse response = JsonSerializationHelper.deserializeObject(DeviceSettingsResponse.class,jsonString);
		DeviceSettingsPage page = response.getPage();
		DeviceModuleMap moduleMap = response.getModuleMap();
		DeviceGroupPageMap pageMap = response.getPageMap();
		return buildFiveGLandingModel(response, page, moduleMap, pageMap);
	}

	private DeviceFiveGLandingSmartDeviceModel buildFiveGLandingModel(DeviceSettingsResponse response, DeviceSettingsPage page,DeviceModuleMap moduleMap, DeviceGroupPageMap pageMap) {
		final DeviceFiveGLandingSmartDeviceModel model = new DeviceFiveGLandingSmartDeviceModel( page.getPageType(), page.getScreenHeading());
		// The business error comes from the response info through BusinessErrorConverter,
		// independent of the page content.
		model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
		model.setTitle(page.getTitle());
		model.setMessage(page.getMessage());
		model.setTabs(convertActions(page.getTabs()));
		// collectLabels reads the devices list without checks, so devices and its links array must
		// be present. buildItemRows and buildHeaderList, by contrast, tolerate their absence.
		model.setLabels(collectLabels(moduleMap.getDevices().getLinksArray()));
		model.setDeviceGroups(buildItemRows(moduleMap, page));
		model.setHeaders(buildHeaderList(moduleMap, page));
		model.setSelectedDevice(buildHeaderItem(page, moduleMap));
		model.setNickNameModel(buildEditNickNameModel(pageMap));
		// The same support links that end each row are also exposed here as a flat device list.
		// The support section and its links array must be non-null for this call.
		model.setDevices(buildExtraItems(moduleMap.getSupportSectionMap().getLinksArray()));
		// HeaderButton is optional; without it the open page action stays unset.
		if(page.getButtonMap() != null &&  page.getButtonMap().containsKey("HeaderButton")){
			model.setOpenPageAction((OpenPageAction) SetupActionConverter.toModel(page.getButtonMap().get("HeaderButton")));
		}
		return model;
	}

	/**
	 * Mirrors addEditNickName in DeviceFgLandingConverter2 but reads the createParentalDeviceGroup
	 * page, which must be non-null. The keys PrimaryButton, SecondaryButton and Link1 each set one
	 * optional action.
	 */
	private EditDeviceNickNameModel buildEditNickNameModel(DeviceGroupPageMap pageMap) {
		NicknameEditPage page = pageMap.getCreateParentalDeviceGroup();
		EditDeviceNickNameModel nickNameEditor = new EditDeviceNickNameModel(page.getPageType(),page.getScreenHeading(),page.getPresentationStyle());
		nickNameEditor.setPageType(page.getPageType());
		nickNameEditor.setTitle(page.getTitle());
		nickNameEditor.setPrimaryLabel(page.getNickNameRulesMismatchMsg());
		nickNameEditor.setSecondaryLabel(page.getNicknameLabel());
		nickNameEditor.setTertiaryLabel(page.getGuideLinesMessage());
		nickNameEditor.setScreenHeading(page.getScreenHeading());
		nickNameEditor.setHelperText(page.getGuideLines());
		nickNameEditor.setErrorMessage(page.getDeviceNickname());
		if(page.getButtonMap() != null && page.getButtonMap().size() > 0 && page.getButtonMap().containsKey("PrimaryButton")){
			nickNameEditor.setPageAction((OpenPageAction) SetupActionConverter.toModel(page.getButtonMap().get("PrimaryButton")));
		}
		if(page.getButtonMap() != null && page.getButtonMap().size() > 0 && page.getButtonMap().containsKey("SecondaryButton")){
			nickNameEditor.setSecondaryAction(toSecondaryAction(page.getButtonMap().get("SecondaryButton")));
		}
		if(page.getButtonMap() != null && page.getButtonMap().size() > 0 && page.getButtonMap().containsKey("Link1")){
			nickNameEditor.setPrimaryAction(SetupActionConverter.toModel(page.getButtonMap().get("Link1")));
		}
		return nickNameEditor;
	}

	private Action toSecondaryAction( ButtonActionWithExtraParams buttonAction) {
		return com.cybemex.mobilefirst.core.assemblers.ActionConverter.toModel(buttonAction);
	}

	/**
	 * Produces one header per device entry, in list order, matching the rows from buildItemRows.
	 * Each entry's deviceHeader must be non-null. Its accessMessage becomes the subtitle and its
	 * accessMessageColor the footnote.
	 */
	private List<DeviceFgListHeaderModel> buildHeaderList(DeviceModuleMap moduleMap, DeviceSettingsPage page) {
		List<DeviceFgListHeaderModel> headers = new ArrayList<>();
		if(moduleMap.getDevices() != null && moduleMap.getDevices().getLinksArray() != null && moduleMap.getDevices().getLinksArray().size() >0){
			for(final DeviceLinkModel link : moduleMap.getDevices().getLinksArray()){
				final DeviceFgListHeaderModel header = new DeviceFgListHeaderModel();
				header.setMessage(link.getDeviceHeader().getMessage());
				header.setTitle(link.getDeviceHeader().getTitle());
				header.setSubtitle(link.getDeviceHeader().getAccessMessage());
				header.setFootnote(link.getDeviceHeader().getAccessMessageColor());
				// The header's button action is cast to OpenPageAction.
				header.setPageAction((OpenPageAction) SetupActionConverter.toModel(link.getDeviceHeader().getButtonAction()));
				headers.add(header);
			}
		}


		return headers;
	}

	/**
	 * Appends the add module item to a row. The item's page action comes from the page's
	 * PrimaryButton, not from the module.
	 */
	private void addHeaderItems(List<DeviceFgListModel> items, DeviceSettingsPage page, DeviceModuleMap moduleMap) {
		if (moduleMap != null && moduleMap.getAddWpsDeviceModule() != null) {
			DeviceFgListModel item = new DeviceFgListModel();
			item.setTitle(moduleMap.getAddWpsDeviceModule().getTitle());
			item.setMessage(moduleMap.getAddWpsDeviceModule().getMessage());
			item.setItemType(3);
			if (page != null && page.getButtonMap() != null && page.getButtonMap().get("PrimaryButton") != null) {
				item.setPageAction((OpenPageAction) SetupActionConverter.toModel(page.getButtonMap().get("PrimaryButton")));
			}
			items.add(item);
		}

	}

	/**
	 * Builds the same item as addHeaderItems but returns it alone. With no add module it returns
	 * an empty item rather than null, so the selected device is always set.
	 */
	private DeviceFgListModel buildHeaderItem(DeviceSettingsPage page, DeviceModuleMap moduleMap){
		DeviceFgListModel item = new DeviceFgListModel();
		if (moduleMap != null && moduleMap.getAddWpsDeviceModule() != null) {
			item.setTitle(moduleMap.getAddWpsDeviceModule().getTitle());
			item.setMessage(moduleMap.getAddWpsDeviceModule().getMessage());
			item.setItemType(3);
			if (page != null && page.getButtonMap() != null && page.getButtonMap().get("PrimaryButton") != null) {
				item.setPageAction((OpenPageAction) SetupActionConverter.toModel(page.getButtonMap().get("PrimaryButton")));
			}
		}
		
		return item;
	}

	/**
	 * Each row is assembled in a fixed order. Example: two device entries, each with three toggle
	 * links, plus an add module and a support section with two links. This gives two rows of 1 + 3
	 * + 1 + 1 + 2 = 8 items each.
	 */
	private List<List<DeviceFgListModel>> buildItemRows(DeviceModuleMap moduleMap, DeviceSettingsPage page) {
		List<List<DeviceFgListModel>> rows = new ArrayList<>();   
		if(moduleMap.getDevices() != null && moduleMap.getDevices().getLinksArray() != null && moduleMap.getDevices().getLinksArray().size() >0){
			for(final DeviceLinkModel link : moduleMap.getDevices().getLinksArray()){
				List<DeviceFgListModel> row = new ArrayList<>();
				DeviceFgListModel headerItem = new DeviceFgListModel();
				// The type 0 item carries no data and always opens the row.
				headerItem.setItemType(0);
				row.add(headerItem);
				addLinkItems(link.getLinks(),row);
				addHeaderItems(row, page, moduleMap);
				addTitleItem(row, moduleMap);

				rows.add(row);
			}
		}
		return rows;
	}

	/**
	 * Each toggle link becomes a type 5 item. Its OpenPageAction also carries the link's status as
	 * sub-action, its disable flag and its msg.
	 */
	private void addLinkItems(List<ToggleButtonAction> links, List<DeviceFgListModel> items) {
		if(links == null || links.size() <=0)
			return;
		for(final ToggleButtonAction deviceLink : links){
			DeviceFgListModel listItem = new DeviceFgListModel();
			OpenPageAction openPageAction = (OpenPageAction) SetupActionConverter.toModel(deviceLink);
			openPageAction.setSubAction(deviceLink.getStatus());
			openPageAction.setDisableAction(deviceLink.isDisableAction());
			openPageAction.setMessage(deviceLink.getMsg());
			listItem.setPageAction(openPageAction);
			listItem.setItemType(5);
			items.add(listItem);
		}

	}

	/**
	 * Produces one label per device entry, in list order, and adds null tab titles as null. The
	 * list itself must not be null.
	 */
	private List<String> collectLabels(List<DeviceLinkModel> linksArray) {
		ArrayList<String> labels = new ArrayList<>();
		for (final DeviceLinkModel deviceLink : linksArray) {
			labels.add(deviceLink.getTabTitle());
		}
		return labels;
	}

	/**
	 * Never returns null: a null or empty input gives an empty list.
	 */
	private ArrayList<Action> convertActions(List<ButtonActionWithExtraParams> list) {
		ArrayList<Action> actions = new ArrayList<>();
		if(list == null || list.size() <=0)
			return actions;
		for (final ButtonActionWithExtraParams action : list) {
			actions.add(SetupActionConverter.toModel(action));
		}
		return actions;
	}

	/**
	 * Requires a non-null list; an empty one gives an empty list.
	 */
	private List<DeviceFgListModel> buildExtraItems(List<ButtonActionWithExtraParams> list) {
		List<DeviceFgListModel> items = new ArrayList<>();
		for (final ButtonActionWithExtraParams action : list) {
			DeviceFgListModel item = new DeviceFgListModel();
			item.setAction(SetupActionConverter.toModel(action));
			item.setItemType(4);
			items.add(item);
		}
		return items;
	}

	/**
	 * The title item is added whenever the support section exists, even if it has no links.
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

	/**
	 * Each support link becomes a type 4 item holding the converted action.
	 */
	private void addExtraItems(List<ButtonActionWithExtraParams> list, List<DeviceFgListModel> items) {
		for (final ButtonActionWithExtraParams action : list) {
			final DeviceFgListModel item = new DeviceFgListModel();
			item.setAction(SetupActionConverter.toModel(action));
			item.setItemType(4);
			items.add(item);
		}
	}

}

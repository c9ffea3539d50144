/*
 * Converts the service-transfer line selection page into a TransLineSelectModel. A RavenEnvelope
 * is deserialized. Its ModuleListPage supplies the title, parent page, primary and secondary
 * actions and progress, and its device list becomes one selectable line link per device. The
 * module map becomes reconnect error models keyed by error code. Unlike the other setup converters
 * it extends BaseServiceTransferConverter and reports its page type through getTransferPageType.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.account.device.ReconnectErrorModel;
import com.cybemex.mobilefirst.setup.models.servicetransfer.SelectLineLinks;
import com.cybemex.mobilefirst.setup.models.servicetransfer.TransLineSelectModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransLineSelectConverter2 extends BaseServiceTransferConverter {
	@Override
	public BaseResponse convert(String pageData) {
		return convertTransLineSelect(pageData);
	}

	public TransLineSelectModel convertTransLineSelect(String pageData) {
		RavenEnvelope response = JsonHelper.deserializeObject(RavenEnvelope.class, pageData);
		ModuleListPage moduleListPage = response.getPage();
		TransLineSelectModel transLineSelectModel = new TransLineSelectModel(moduleListPage.getPageType(),
				moduleListPage.getScreenHeading());

		transLineSelectModel.setTitle(moduleListPage.getTitle());
		transLineSelectModel.setParentPage(moduleListPage.getParentPageType());
		// Without a device list, setLinks is never called and the links stay unset.
		if (moduleListPage.getDeviceList() != null) {
			transLineSelectModel.setLinks(buildSelectLineLinks(moduleListPage.getDeviceList()));
		}
		// getButtonMap() is read without a null check, so the page must carry a button map.
		transLineSelectModel.setSecondaryAction(SetupActionConverter.toModel(moduleListPage.getButtonMap().getSecondaryButton()));
		transLineSelectModel.setPrimaryAction(SetupActionConverter.toModel(moduleListPage.getButtonMap().getPrimaryButton()));

		transLineSelectModel.setReconnectErrors(buildReconnectErrors(response.getModuleMap(), response.getPageMap()));
        transLineSelectModel.setProgressPercent(moduleListPage.getProgressPercent());
		return transLineSelectModel;
	}

	/**
	 * Builds one reconnect error model per module map entry, keyed by that entry's key; a null
	 * module map gives an empty map, not null.
	 */
	private Map<String, ReconnectErrorModel> buildReconnectErrors(Map<String, ContactPage3> moduleMap, ServiceTransferErrorWrapper errorMap) {
		Map<String, ReconnectErrorModel> reconnectErrors = new HashMap<>();
		if (moduleMap != null) {
			for (Map.Entry<String, ContactPage3> moduleEntry : moduleMap.entrySet()) {
				String errorCode = moduleEntry.getKey();
				ContactPage3 contactPage = moduleEntry.getValue();
				ReconnectErrorModel reconnectErrorModel = new ReconnectErrorModel(contactPage.getPageType(), contactPage.getScreenHeading(), contactPage.getPresentationStyle());
				// This lookup matches "PrimaryButton" ignoring case and supplies both the primary
				// action and the call number.
				ButtonAction buttonAction = findPrimaryButton(contactPage.getButtonActionMap(), "PrimaryButton");
				reconnectErrorModel.setPrimaryAction(SetupActionConverter.toModel(buttonAction));
				reconnectErrorModel.setMessage(contactPage.getMessage());
				reconnectErrorModel.setTitle(contactPage.getTitle());
				reconnectErrorModel.setScreenHeading(contactPage.getScreenHeading());
				// When no button matches, no call number is set.
				if (buttonAction != null) {
					reconnectErrorModel.setCallNumber(buttonAction.getCallNumber());
				}
				reconnectErrors.put(errorCode, reconnectErrorModel);
			}
		}
		return reconnectErrors;
	}

	/**
	 * Returns the button for the first key that matches ignoring case, or null when none matches.
	 */
	private ButtonActionWithExtraParams findPrimaryButton(Map<String, ButtonActionWithExtraParams> buttonMap, String matcher) {
		// buttonMap is iterated without a null check, so each contact page must carry a button
		// action map.
		for (Map.Entry<String, ButtonActionWithExtraParams> buttonEntry : buttonMap.entrySet()) {
			if (matcher.equalsIgnoreCase(buttonEntry.getKey())) {
				return buttonEntry.getValue();
			}
		}
		return null;
	}

	/**
	 * Produces one link per device, in list order. A null list gives an empty result.
	 */
	private List<SelectLineLinks> buildSelectLineLinks(List<DeviceListItem> deviceListItems) {
		List<SelectLineLinks> selectLineLinks = new ArrayList<>();
		if (deviceListItems != null) {
			for (DeviceListItem deviceListItem : deviceListItems) {
				OpenPageAction openPageAction = null;
				if (deviceListItem.getAction() != null) {
					// toOpenPageAction casts the converted action to OpenPageAction, so every
					// device action must convert to that type.
					openPageAction = toOpenPageAction(deviceListItem.getAction());
				}
				// The row's button sends its line's parameters along with the link's own.
				if (openPageAction != null && deviceListItem.getExtraParameters() != null) {
					// The line's parameters are copied first and the link's own are put over them,
					// so on a shared key the link's value wins. For example, line {mdn: A, k: 1}
					// with link {k: 2} gives {mdn: A, k: 2}. Copying also leaves the device item's
					// own map unchanged.
					Map<String, String> extraParams = new HashMap<>(deviceListItem.getExtraParameters());
					if (openPageAction.getExtraParams() != null) {
						extraParams.putAll(openPageAction.getExtraParams());
					}
					openPageAction.setExtraParams(extraParams);
				}
				SelectLineLinks selectLineLink = new SelectLineLinks();
				selectLineLink.setScreenHeading(deviceListItem.getNickName());
				selectLineLink.setMdn(deviceListItem.getMdn());
				selectLineLink.setDeviceName(deviceListItem.getDeviceName());
				selectLineLink.setDescription(deviceListItem.getDescription());
				selectLineLink.setSelected(deviceListItem.isSelected());
				selectLineLink.setDisabled(deviceListItem.isDisabled());
				selectLineLink.setOpenPageAction(openPageAction);
				// The device's extra parameters are also kept on the link itself, without the
				// merge.
				selectLineLink.setExtraParameters(deviceListItem.getExtraParameters());
				selectLineLinks.add(selectLineLink);
			}
		}
		return selectLineLinks;
	}

	private OpenPageAction toOpenPageAction(ButtonAction action) {
		OpenPageAction openPageAction = (OpenPageAction) SetupActionConverter.toModel(action);
		// The device product id is taken from the action's module value.
		openPageAction.setDeviceProdId(action.getModule());
		return openPageAction;
	}

	@Override
	protected String getTransferPageType() {
		// A fixed page type string that this converter returns to its base class.
		return "serviceTransferLineSelect";
	}
}

/*
 * Converts a JSON response into a MilitaryLineIdentifierModel made of three parts. The first is a
 * page model with title, subtitle, buttons and analytics; the second is a module model listing the
 * military devices; the third is an optional confirm operation built from the pop-up module.
 * toMilitaryLineIdentifierModel deserializes once and passes each part of the response to its own
 * builder. Button maps of the page and of each device become maps from key to Action through
 * SetupActionConverter. convertButtonMap is public and static, so it needs no instance.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.MilitaryLineIdentifierListItemModel;
import com.cybemex.mobilefirst.setup.models.MilitaryLineIdentifierModel;
import com.cybemex.mobilefirst.setup.models.MilitaryLineIdentifierModuleModel;
import com.cybemex.mobilefirst.setup.models.MilitaryLineIdentifierPageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MilitaryLineIdentifierConverter implements Converter {

	@Override
	public BaseResponse convert(String json) {
		return toMilitaryLineIdentifierModel(json);
	}

	public MilitaryLineIdentifierModel toMilitaryLineIdentifierModel(String json) {
		MilitaryLineIdentifierResponse response = JsonHelper
				.deserializeObject(MilitaryLineIdentifierResponse.class, json);
		BasePage4 page = response.getPage();
		MilitaryLineIdentifierModel model = new MilitaryLineIdentifierModel(page.getPageType(), page.getScreenHeading(),
				page.getPresentationStyle());
		model.setMilitaryPageModel(buildPageModel(page));
		model.setModuleModel(buildModuleModel(response.getMilitaryDevicesModule()));
		// getPopUpModule must return non-null here; only the pop-up details may be null, in which
		// case the model gets a null confirm operation.
		model.setConfirmOperation(buildConfirmOperation(
				response.getPopUpModule().getPopUpDetails()));

		return model;
	}

	private ConfirmOperation buildConfirmOperation(PopUpDetails data) {
		if (data == null) {
			return null;
		}

		// At least two links are required. The first becomes the confirm action and the second the
		// cancel action; with three links, items 0 and 1 are used and the third is ignored.
		if (data.getLinks() == null || data.getLinks().size() < 2) {
			return null;
		}

		Action confirmAction = ConverterUtils2.toAction(data.getLinks().get(0));
		Action cancelAction = ConverterUtils2.toAction(data.getLinks().get(1));

		// The constructor takes cancel before confirm, so the arguments run opposite to the link
		// order.
		ConfirmOperation confirmOperation = new ConfirmOperation(data.getPageType(), data.getTitle(), cancelAction,
				confirmAction);
		confirmOperation.setMessage(data.getMessage());

		return confirmOperation;
	}

	private MilitaryLineIdentifierModuleModel buildModuleModel(MilitaryDevicesResponse response) {
		MilitaryLineIdentifierModuleModel mlim = new MilitaryLineIdentifierModuleModel();
		// getMilitaryDevices must return non-null; its message1 value becomes the disclaimer.
		mlim.setMessage(response.getMilitaryDevices().getMessage());
		mlim.setDisclaimer(response.getMilitaryDevices().getMessage1());
		mlim.setListItems(buildListItems(response.getMilitaryDevices().getDeviceList()));

		return mlim;
	}

	private MilitaryLineIdentifierPageModel buildPageModel(BasePage4 page) {
		MilitaryLineIdentifierPageModel model = new MilitaryLineIdentifierPageModel(page.getPageType(),
				page.getScreenHeading(), page.getPresentationStyle());

		model.setTitle(page.getTitle());
		model.setSubTitle(page.getMessage());
		model.setButtonMap(MilitaryLineIdentifierConverter.convertButtonMap(page.getButtonMap()));

		// Analytics data is copied only when present; otherwise the page model's analytics setter
		// is not called.
		if (page.getAnalyticsData() != null) {
			model.setAnalyticsData(page.getAnalyticsData());
		}

		return model;
	}

	/**
	 * Makes one list item per device, in source order. A null device list throws
	 * NullPointerException, and an empty one gives an empty list.
	 */
	private List<MilitaryLineIdentifierListItemModel> buildListItems(List<DeviceDetails> listItems) {
		List<MilitaryLineIdentifierListItemModel> list = new ArrayList<>();
		for ( DeviceDetails item : listItems) {
			MilitaryLineIdentifierListItemModel listItem = new MilitaryLineIdentifierListItemModel();

			listItem.setLabel(item.getDeviceNickName());
			listItem.setMdn(item.getMdn());
			// Several fields cross over under different names: display nickname to enabled, hide
			// button to visible, military flag to required, image path to description, image icon
			// to status and status to subtitle.
			listItem.setEnabled(item.getDisplayNickName());
			listItem.setVisible(item.getHideButton());
			listItem.setRequired(item.getMilitaryFlagInd());

			listItem.setProductName(item.getProductName());

			listItem.setDescription(item.getImagePath());

			listItem.setStatus(item.getImageIcon());
			listItem.setDetail(item.getMilitaryLineMessage());
			listItem.setNotes(item.getMilitaryLineImageUrl());

			listItem.setSubtitle(item.getStatus());

			listItem.setAccountType(item.getAccountType());

			listItem.setButtonMap(convertExtraParamsButtonMap(item.getButtonMap()));

			list.add(listItem);
		}

		return list;
	}

	/**
	 * Unlike convertButtonMap, this also copies the disable flag and the extra parameters, not
	 * only the analytics data. A null map gives an empty map, and the result is a HashMap, so key
	 * order is not kept.
	 */
	private Map<String, Action> convertExtraParamsButtonMap(Map<String, ButtonActionWithExtraParams> buttonMap) {
		Map<String, Action> map = new HashMap<>();
		if (buttonMap != null) {
			Iterator localIterator = buttonMap.entrySet().iterator();

			while (localIterator.hasNext()) {
				Map.Entry<String, ButtonActionWithExtraParams> entry = (Map.Entry) localIterator.next();

				ButtonActionWithExtraParams buttonAction = entry.getValue();

				Action action = SetupActionConverter.toModel(buttonAction);

				action.setDisableAction(buttonAction.isDisableAction());
				action.setAnalyticsData(buttonAction.getAnalyticsData());
				action.setExtraParams(buttonAction.getExtraParameters());

				map.put(entry.getKey(), action);
			}
		}

		return map;
	}

	/**
	 * Page-level mapping that copies only analytics data onto each converted action. It returns a
	 * new HashMap with the same keys, or an empty one when the input is null.
	 */
	public static Map<String, Action> convertButtonMap(Map<String, ButtonActionWithExtraParams> buttonMap) {
		Map<String, Action> map = new HashMap<>();

		if (buttonMap != null) {
			Iterator localIterator = buttonMap.entrySet().iterator();

			while (localIterator.hasNext()) {
				Map.Entry<String, ButtonActionWithExtraParams> entry = (Map.Entry) localIterator.next();

				ButtonActionWithExtraParams buttonAction = entry.getValue();

				Action action = SetupActionConverter.toModel(buttonAction);

				action.setAnalyticsData(buttonAction.getAnalyticsData());

				map.put(entry.getKey(), action);
			}
		}

		return map;
	}
}

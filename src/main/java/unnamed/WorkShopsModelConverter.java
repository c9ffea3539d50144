/*
 * Builds a WorkShopsModel from a workshop-list JSON response. parseWorkShops deserializes a
 * PageModuleMapResponse4, then fills the model from its page: tab actions, a generic action map,
 * the item list and the business error. It also adds an OpenRetailPageAction map built by
 * toOpenPageActionMap and toOpenRetailPageAction. Unlike the single-workshop converter, it reads
 * nothing from the page map or module map.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.models.Reservation.WorkShopsModel;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.RetailReservationLinkAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class WorkShopsModelConverter implements Converter {

	@Override
	public BaseResponse convert(String responseString) {

		return parseWorkShops(responseString);
	}

	public WorkShopsModel parseWorkShops(String responseString) {

		PageModuleMapResponse4 response_ = ParserUtil.deserializeObject(PageModuleMapResponse4.class, responseString);

		WorkShopsModel workShopsModel = new WorkShopsModel(
				response_.getPage().getPageType(), 
				response_.getPage().getPresentationStyle(),
				response_.getPage().getScreenHeading(),
				toActionList(response_.getPage().getTab()),
				response_.getPage().getTitle(),
				response_.getPage().getMessage());
		
		workShopsModel.setScreenHeading(response_.getPage().getScreenHeading());

		workShopsModel.setActionMap(toActionMap(response_.getPage().getButtonActionMap()));
		// The item list from the page is extended in place rather than copied, so 3 received items
		// reach the model as 4. When the page has no item list, the model's list is left unset.
		if (response_.getPage().getItemList() != null) {
			List<RetailReservationLinkAction> itemList = response_.getPage().getItemList();
			// an empty entry is appended after the received items
			itemList.add(new RetailReservationLinkAction());
			workShopsModel.setItemList(itemList);
		}
		workShopsModel.setBusinessError(BusinessErrorConverter.toModel(response_.getResponseInfo()));
		workShopsModel.setButtonMap(toOpenPageActionMap(response_.getPage().getButtonActionMap()));

		return workShopsModel;
	}

	/**
	 * Returns an empty map for null input, so callers never see null here.
	 */
	private static Map<String, Action> toActionMap(Map<String, ButtonActionItem> list) {

		Map<String, Action> buttonMap = new HashMap<>();
		if (list != null) {
			for (Entry<String, ButtonActionItem> entry : list.entrySet()) {
				Action value = SetupActionConverter.toModel(entry.getValue());
				buttonMap.put(entry.getKey(), value);
			}
		}
		return buttonMap;
	}

	/**
	 * Converts tab buttons in order and returns an empty list for null input.
	 */
	private static ArrayList<Action> toActionList(List<ButtonAction> list) {

		ArrayList<Action> buttonMap = new ArrayList<Action>();
		if (list != null) {
			for (ButtonAction entry : list) {
				Action action = SetupActionConverter.toModel(entry);
				buttonMap.add(action);
			}
		}
		return buttonMap;
	}

	/**
	 * A null map yields null. Each ButtonActionItem passes through the ButtonAction overload, so
	 * its titlePrefix and type are not carried over.
	 */
	private Map<String, OpenRetailPageAction> toOpenPageActionMap(Map<String, ButtonActionItem> list) {
		Map<String, OpenRetailPageAction> buttonMap = null;
		if (list != null) {
			buttonMap = new HashMap<>();
			Iterator<String> keyIterator = list.keySet().iterator();
			String key = "";
			while (keyIterator.hasNext()) {
				key = keyIterator.next();
				buttonMap.put(key, toOpenRetailPageAction(list.get(key)));
			}
		}
		return buttonMap;
	}

	/**
	 * Copies only title, page type, application context and presentation style; a null input
	 * yields null.
	 */
	public static OpenRetailPageAction toOpenRetailPageAction(ButtonAction buttonAction) {
		OpenRetailPageAction actionTmp = null;
		if (buttonAction != null) {

			actionTmp = new OpenRetailPageAction(buttonAction.getTitle(), buttonAction.getPageType(), buttonAction.getApplicationContext(), buttonAction.getPresentationStyle());

		}
		return actionTmp;
	}
}

/*
 * Builds a WorkShopViewModel from a single-workshop JSON response. parseWorkShopViewModel
 * deserializes a PageModuleMapResponse4 and fills the model from its page: tab actions, generic
 * and open-page button maps, items and store info. It then adds a cancel confirmation from the
 * page map and schedule and calendar data from the module map. Static helpers convert tabs and
 * buttons, and toConfirmOperation picks the confirm and cancel buttons by page type.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.models.Reservation.WorkShopViewModel;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.RetailReservationLinkAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class WorkShopViewModelConverter implements Converter {

	@Override
	public BaseResponse convert(String responseString) {

		return parseWorkShopViewModel(responseString);
	}

	public WorkShopViewModel parseWorkShopViewModel(String responseString) {

		PageModuleMapResponse4 response_ = ParserUtil.deserializeObject(PageModuleMapResponse4.class, responseString);

		// The constructor takes presentation style before screen heading, and the page's tab
		// buttons become its action list.
		WorkShopViewModel workShopViewModel = new WorkShopViewModel(
				response_.getPage().getPageType(),
				response_.getPage().getPresentationStyle(),
				response_.getPage().getScreenHeading(),
				toActionList(response_.getPage().getTab()),
				response_.getPage().getTitle(),
				response_.getPage().getMessage());
		
		// A confirmation is attached only when the confirm-cancel page exists and
		// toConfirmOperation finds at least two actions. The confirmation then gets that page's
		// message and a fixed id of 1002.
		if(response_.getPageMap()!= null && response_.getPageMap().getConfirmCancelWorkshop()!= null){
			ConfirmOperation confirmOperation=toConfirmOperation(response_.getPageMap().getConfirmCancelWorkshop());
			if (confirmOperation != null) {
				confirmOperation.setMessage(response_.getPageMap().getConfirmCancelWorkshop().getMessage());
				confirmOperation.setConfirmationId(1002);
				workShopViewModel.setConfirmOperation(confirmOperation);
			}
		}
		
		workShopViewModel.setScreenHeading(response_.getPage().getScreenHeading());
		// The same button action map feeds two outputs: generic Actions through
		// SetupActionConverter here, and OpenRetailPageActions further down.
		workShopViewModel.setActionMap(toActionMap(response_.getPage().getButtonActionMap()));
		workShopViewModel.setItemList(response_.getPage().getItemList());
		// Store info comes from the first item only, and only when the list is non-empty and that
		// item carries store info.
		if (response_.getPage().getItemList() != null && !response_.getPage().getItemList().isEmpty() && response_.getPage().getItemList().get(0).getStoreInfo() != null) {
			workShopViewModel.setStoreInfo(response_.getPage().getItemList().get(0).getStoreInfo());

		}
		workShopViewModel.setBusinessError(BusinessErrorConverter.toModel(response_.getResponseInfo()));
		workShopViewModel.setButtonMap(toOpenPageActionMap(response_.getPage().getButtonActionMap()));

		// storeResponse is called before the schedule id, type, registrant id and calendar data
		// are added.
		workShopViewModel.storeResponse(workShopViewModel);
		if (null != response_.getModuleMap()) {
			if (null != response_.getModuleMap().getAdditionalParams()) {
				workShopViewModel.setScheduleid(response_.getModuleMap().getAdditionalParams().getScheduleid());
				workShopViewModel.setType(response_.getModuleMap().getAdditionalParams().getType());
				workShopViewModel.setRegistrantid(response_.getModuleMap().getAdditionalParams().getRegistrantid());
			}
		}
		addScheduleInfo(workShopViewModel, response_);
		return workShopViewModel;
	}

	private void addScheduleInfo(WorkShopViewModel workShopViewModel, PageModuleMapResponse4 pageModuleMapResponse) {

		if (null != pageModuleMapResponse.getModuleMap() && null != pageModuleMapResponse.getModuleMap().getAddToCalendar()) {
			workShopViewModel.setAddToCalendar(pageModuleMapResponse.getModuleMap().getAddToCalendar());
		}

	}
	/**
	 * Always returns a map, empty for null input, unlike toOpenPageActionMap, which returns null
	 * for null input.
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
	 * Keeps the input order and returns an empty list for null input.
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
	 * Passing a ButtonActionItem where a ButtonAction is expected shows it is a ButtonAction
	 * subtype. Beyond the base fields, titlePrefix is copied only when non-null, and type is
	 * always copied.
	 */
	public static OpenRetailPageAction toOpenRetailPageAction(ButtonActionItem buttonActionItem) {
		OpenRetailPageAction actionTmp = null;
		if (buttonActionItem != null) {
			actionTmp = new OpenRetailPageAction(buttonActionItem.getTitle(), buttonActionItem.getPageType(), buttonActionItem.getApplicationContext(), buttonActionItem.getPresentationStyle());
			if (buttonActionItem.getTitlePrefix() != null) {
				actionTmp.setTitlePrefix(buttonActionItem.getTitlePrefix());
			}
			actionTmp.setType(buttonActionItem.getType());
		}
		return actionTmp;
	}
	
	/**
	 * Needs at least two actions, otherwise it returns null. The action whose page type is cancel
	 * becomes the confirm action and the one with cancelAppointment becomes the cancel action. The
	 * constructor takes the cancel action before the confirm action.
	 */
	private ConfirmOperation toConfirmOperation(PayConfirmationPage confirmPage) {
		ConfirmOperation confirmOperation = null;
		if (confirmPage.getActions() != null && confirmPage.getActions().size() >= 2) {
			ButtonAction confirmAction = ButtonActionUtils.getActionByPageType(confirmPage.getActions(), "cancel");
			ButtonAction cancelAction = ButtonActionUtils.getActionByPageType(confirmPage.getActions(), "cancelAppointment");

			OpenRetailPageAction confirmPgeAct = ReasonForVisitConverter.convertButtonAction(confirmAction);
			OpenRetailPageAction cancelPgeAct = ReasonForVisitConverter.convertButtonAction(cancelAction);
			confirmOperation = new ConfirmOperation(confirmPage.getPageType(), confirmPage.getTitle(), cancelPgeAct, confirmPgeAct);
		}
		return confirmOperation;
	}
}

/*
 * Turns an appointments page JSON payload into an AppointmentsModel. convertAppointments
 * deserializes the payload as PageModuleMapResponse4 and fills the model in one pass from the
 * page, page map, module map and response info sections. The page's buttonActionMap is read twice:
 * toActionMap turns it into generic actions and buildButtonMap turns it into retail page actions.
 * When a cancel confirmation is present, buildCancelOperation picks its "cancel" and
 * "cancelAppointment" actions and hands them to ReasonForVisitConverter.convertAction, and the
 * confirmation is also written to the app's cache repository. The model is passed to its own
 * storeResponse before its current position is read back through indexOfResponse.
 */
package unnamed;

import com.google.gson.Gson;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.visitus.models.Reservation.AppointmentsModel;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.RetailReservationLinkAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class AppointmentsConverter implements Converter {
	@Override
	public BaseResponse convert(String jsonString) {
		return convertAppointments(jsonString);
	}

	public AppointmentsModel convertAppointments(String jsonString) {
		PageModuleMapResponse4 response = JsonHelper
				.deserializeObject(PageModuleMapResponse4.class, jsonString);

		AppointmentsModel model = new AppointmentsModel(response.getPage()
				.getPageType(), response.getPage().getPresentationStyle(),
				response.getPage().getScreenHeading(),
				toActionList(response.getPage().getTab()), response.getPage()
						.getTitle(), response.getPage().getMessage());
			// Setting json response in model
			model.setResponse(jsonString);
		// Cancel confirmation is optional. When present with at least two actions, it becomes the
		// model's confirm operation; when present, it is also cached as JSON under "confirmCancelAppointment".
		if (response.getPageMap() != null
				&& response.getPageMap().getConfirmCancelAppointment() != null) {
			// buildCancelOperation returns null when the confirmation has fewer than two actions,
			// so the message and the fixed confirmation id 1001 are set only on an operation that
			// was actually built.
			ConfirmOperation cancelOperation = buildCancelOperation(response
					.getPageMap().getConfirmCancelAppointment());
			if (cancelOperation != null) {
				cancelOperation.setMessage(response.getPageMap().getConfirmCancelAppointment().getMessage());
				cancelOperation.setConfirmationId(1001);
				model.setConfirmOperation(cancelOperation);
			}

			// The repository is looked up from the application's dependency graph on every call.
			CacheRepository cache = MobileFirstApplication.dependencyGraphOf(
					MobileFirstApplication.getAppContext())
					.providesCacheRepository();

			// The value saved is the confirmation object serialized back to JSON by Gson, not a
			// slice of the incoming string.
			Gson gson = new Gson();
			cache.forceSave(new Key("confirmCancelAppointment"), gson.toJson(response
					.getPageMap().getConfirmCancelAppointment()));
		}
		model.setScreenHeading(response.getPage().getScreenHeading());
		// setActionMap and setButtonMap read the same buttonActionMap. When it is absent,
		// toActionMap yields an empty map while buildButtonMap yields null.
		model.setActionMap(toActionMap(response.getPage().getButtonActionMap()));
		model.setItemList(response.getPage().getItemList());
		// Store info is taken only when the first item is a RetailReservationLinkAction. Only the
		// first item's store info is used.
		if(response.getPage().getItemList()!=null && !response.getPage().getItemList().isEmpty()
				&& response.getPage().getItemList().get(0) instanceof RetailReservationLinkAction) {
            if (response.getPage().getItemList().get(0).getStoreInfo() != null) {
                model.setStoreInfo(response.getPage().getItemList().get(0).getStoreInfo());
            }
        }
		model.setBusinessError(BusinessErrorConverter.toModel(response
				.getResponseInfo()));
		model.setButtonMap(buildButtonMap(response.getPage().getButtonActionMap()));
		model.storeResponse(model);
		
		// Schedule id, type and registrant id are copied only when both the module map and its
		// additionalParams are present; otherwise these setters are not called.
		if(response.getModuleMap()!=null){
			if(response.getModuleMap().getAdditionalParams()!=null){
				model.setScheduleid(response.getModuleMap().getAdditionalParams().getScheduleid());
				model.setType(response.getModuleMap().getAdditionalParams().getType());
				model.setRegistrantid(response.getModuleMap().getAdditionalParams().getRegistrantid());
			}
		}
		attachSchedule(response, model);
		// This runs after storeResponse has been given this model, and records the index that
		// indexOfResponse reports for it.
		model.setCurrentPosition(model.indexOfResponse(model));

		return model;

	}
	
	/**
	 * Copies the module map's addToCalendar value; with no module map, or no response, the setter
	 * is not called.
	 */
	private void attachSchedule(PageModuleMapResponse4 response, AppointmentsModel model) {
		if(response != null && response.getModuleMap() != null) {
			model.setAddToCalendar(response.getModuleMap().getAddToCalendar());
		}
	}

	/**
	 * Each ButtonActionItem is cast to ButtonAction, converted by SetupActionConverter.toModel and
	 * stored under its original key, so {"close": item} becomes {"close": action}. A null map
	 * gives an empty, non-null map.
	 */
	private static Map<String, Action> toActionMap(
			Map<String, ButtonActionItem> rawMap) {
		Map<String, Action> actionMap = new HashMap<String, Action>();

		if (rawMap != null) {
			Set<Entry<String, ButtonActionItem>> entrySet = rawMap.entrySet();

			for (Entry<String, ButtonActionItem> entry : entrySet) {
				com.cybemex.mobilefirst.core.models.Action action = com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
						.toModel((ButtonAction) entry.getValue());
				actionMap.put(entry.getKey(), action);
			}
		}

		return actionMap;
	}

	/**
	 * Converts the tab actions in list order. A null list gives an empty list, which is then what
	 * the model constructor receives.
	 */
	private static ArrayList<Action> toActionList(List<ButtonAction> buttonActions) {
		ArrayList<Action> actionList = new ArrayList<Action>();

		if (buttonActions != null) {
			for (ButtonAction action : buttonActions) {
				actionList.add(SetupActionConverter.toModel(action));
			}
		}
		return actionList;
	}
	
	/**
	 * Unlike toActionMap, this returns null for a null input map. A key whose value is null maps
	 * to null, because buildButtonPageAction returns null for it.
	 */
	private Map<String, OpenRetailPageAction> buildButtonMap(Map<String, ButtonActionItem> buttonMap){
		Map<String , OpenRetailPageAction> map = null;
		if(buttonMap != null){
			map = new HashMap<String, OpenRetailPageAction>();
			Set<String> keySet = buttonMap.keySet();
			for(String key : keySet){
				map.put(key, buildButtonPageAction(buttonMap.get(key)));
			}
		}
		return map;
	}
	
	/**
	 * Builds the action from title, page type, application context and presentation style, then
	 * copies the type. The title prefix is copied only when it is set, and a null button gives
	 * null.
	 */
	public static OpenRetailPageAction buildButtonPageAction(ButtonActionItem button) {
        OpenRetailPageAction buttonAction = null;
        if(button != null){
            buttonAction = new OpenRetailPageAction(button.getTitle(), button.getPageType(),button.getApplicationContext(), button.getPresentationStyle());
            if(button.getTitlePrefix()!=null){
                buttonAction.setTitlePrefix(button.getTitlePrefix());
            }
			buttonAction.setType(button.getType());
            return buttonAction;
        }
        return null;
    }
	/**
	 * Needs at least two actions and returns null with fewer. The action whose page type is
	 * "cancelAppointment" is passed to ConfirmOperation ahead of the "cancel" one. Both go through
	 * ReasonForVisitConverter.convertAction, which fills in "url" when an action has no action
	 * type.
	 */
	private ConfirmOperation buildCancelOperation(PayConfirmationPageWithParams page) {


		if (page.getActions() != null && page.getActions().size() >= 2) {

			ButtonActionWithExtraParams cancelRequest =  ButtonActionUtils
					.getExtraParamsActionByPageType(page.getActions(), "cancel");
			ButtonActionWithExtraParams cancelActionURL =  ButtonActionUtils
					.getExtraParamsActionByPageType(page.getActions(), "cancelAppointment");

			OpenRetailPageAction openPageActionRequest = ReasonForVisitConverter
					.convertAction(cancelRequest);
			OpenRetailPageAction openPageActionURL = ReasonForVisitConverter
					.convertAction(cancelActionURL);

			return new ConfirmOperation(page.getPageType(),
					page.getTitle(), openPageActionURL, openPageActionRequest);
		}
		return null;
	}
}

/*
 * Turns a no-appointments page JSON payload into a NoAppointmentsModel. It deserializes the same
 * PageModuleMapResponse4 shape as AppointmentsConverter but reads only the page and response info.
 * Tabs become the constructor's action list, and buttonActionMap feeds both the generic action map
 * and the retail button map. The model is handed to its own storeResponse at the end.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.visitus.models.Reservation.NoAppointmentsModel;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class NoAppointmentsConverter implements Converter {
	@Override
	public BaseResponse convert(String jsonString) {
		return convertNoAppointments(jsonString);
	}

	public NoAppointmentsModel convertNoAppointments(String jsonString) {
		PageModuleMapResponse4 response = JsonHelper
				.deserializeObject(PageModuleMapResponse4.class, jsonString);

		NoAppointmentsModel model = new NoAppointmentsModel(response.getPage()
				.getPageType(), response.getPage().getPresentationStyle(),
				response.getPage().getScreenHeading(),
				toActionList(response.getPage().getTab()), response.getPage()
						.getTitle(), response.getPage().getMessage());

		model.setScreenHeading(response.getPage().getScreenHeading());
		model.setActionMap(toActionMap(response.getPage().getButtonActionMap()));
		model.setBusinessError(BusinessErrorConverter.toModel(response
				.getResponseInfo()));
		model.setButtonMap(buildButtonMap(response.getPage().getButtonActionMap()));
		// storeResponse is the last call, after every field has been set.
		model.storeResponse(model);

		return model;
	}

	/**
	 * Casts each ButtonActionItem to ButtonAction for SetupActionConverter.toModel and keeps its
	 * key. A null map gives an empty map rather than null.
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
	 * Keeps tab order; a null tab list gives an empty list.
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
	 * A null input map gives null, unlike toActionMap. Each value goes through
	 * buildButtonPageAction, so a null value maps to null.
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
	 * Accepts the ButtonActionItem values from buildButtonMap through its ButtonAction parameter
	 * type. It copies title, page type, application context, presentation style and a non-null
	 * title prefix. Unlike AppointmentsConverter.buildButtonPageAction, it does not copy a type.
	 */
	public static OpenRetailPageAction buildButtonPageAction(ButtonAction button) {
        OpenRetailPageAction buttonAction = null;
        if(button != null){
            buttonAction = new OpenRetailPageAction(button.getTitle(), button.getPageType(),button.getApplicationContext(),button.getPresentationStyle());
            if(button.getTitlePrefix()!=null){
                buttonAction.setTitlePrefix(button.getTitlePrefix());
            }
            return buttonAction;
        }
        return null;
    }
}

/*
 * convertConfirmation deserializes the payload as DetailPageResponse2 and passes it to
 * buildConfirmation. buildConfirmation copies the page fields, item list, business error and
 * optional store info onto the model. It also builds a button map whose entries come from
 * buildPageAction.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailApptConfirmationModel;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Builds a RetailApptConfirmationModel from a DetailPageResponse2 JSON payload.
 */
public class ApptConfirmationConverter implements Converter {
	@Override
	public BaseResponse convert(String jsonString) {
		return convertConfirmation(jsonString);
	}

	public RetailApptConfirmationModel convertConfirmation(String jsonString) {
		DetailPageResponse2 response = JsonHelper
				.deserializeObject(DetailPageResponse2.class, jsonString);
		RetailApptConfirmationModel model = buildConfirmation(response);
		
		return model;
	}
	
	private RetailApptConfirmationModel buildConfirmation(DetailPageResponse2 response) {
		ApptConfirmationPage page = response.getPage();

		// The constructor takes page type, screen heading and presentation style, in that order.
		// The remaining fields are set one by one afterwards.
		RetailApptConfirmationModel model = new RetailApptConfirmationModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle());
		model.setMdn(page.getMdn());

		model.setWelcomeMsg(page.getWelcomeMsg());
		model.setUsrGreeting(page.getUsrGreeting());
		model.setFlowType(page.getFlowType());
		model.setStoreNumber(page.getStoreNumber());
		// setRegionId receives the page's reason-for-visit value and setRegionName receives its
		// appointment schedule id.
		model.setRegionId(page.getReasonForVisit());
		model.setRegionName(page.getAppointmentScheduleId());

		model.setItemList(response.getPage().getItemList());

		model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
		model.setButtonMap(buildButtonMap(page.getButtonMap()));

		// Store info is set only when the page provides it; otherwise the setter is not called.
		if (page.getStoreInfo() != null) {
			model.setStoreInfo(page.getStoreInfo());
		}
		return model;
	}
	
	/**
	 * Returns null for a null input map, otherwise one entry per key. A null value maps to null.
	 */
	private Map<String, OpenRetailPageAction> buildButtonMap(Map<String, ButtonActionItem> buttonMap){
		Map<String , OpenRetailPageAction> map = null;
		if(buttonMap != null){
			map = new HashMap<String, OpenRetailPageAction>();
			Set<String> keySet = buttonMap.keySet();
			for(String key : keySet){
				map.put(key, buildPageAction(buttonMap.get(key)));
			}
		}
		return map;
	}
	
	/**
	 * Unlike AppointmentsConverter.buildButtonPageAction, this passes the action type as well as
	 * the title, and copies extra params instead of a title prefix and type. A null button gives
	 * null.
	 */
	public static OpenRetailPageAction buildPageAction(ButtonActionItem button) {
        OpenRetailPageAction buttonAction = null;
        if(button != null) {
            buttonAction = new OpenRetailPageAction(button.getActionType(), button.getPageType(), button.getTitle(), button.getApplicationContext(), button.getPresentationStyle());
            buttonAction.setExtraParams(button.getExtraParams());
            return buttonAction;
        }
        return null;
    }
}

/*
 * Turns a JSON retail-page response into an ApptCancelConfirmModel. convert delegates to
 * parseApptCancelConfirm, which deserializes with JsonHelper and copies the page's header fields
 * and flags. It rebuilds the page's button map through the private convert and toRetailPageAction.
 * A null deserialization result gives a null model.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.Reservation.ApptCancelConfirmModel;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;
import com.cybemex.mobilefirst.visitus.net.tos.RetailPage;

import java.util.HashMap;
import java.util.Map;

public class ApptCancelConfirmConverter implements Converter {
	@Override
	public BaseResponse convert(String responseData) {
		return parseApptCancelConfirm(responseData);
	}
	
	public ApptCancelConfirmModel parseApptCancelConfirm(String responseData) {
		// Only a null response is tested here; once the response parses, the page is expected to
		// be present.
		RetailPageResponse response = JsonHelper.deserializeObject(RetailPageResponse.class, responseData);
		ApptCancelConfirmModel confirmModel = null;
		if (response != null) {
			final RetailPage page = response.getPage();
			confirmModel = new ApptCancelConfirmModel(page.getPageType(),
					page.getScreenHeading(), page.getPresentationStyle(),
					page.getUsrGreeting(), page.getDescription());
			confirmModel.setButtonMap(convert(response.getPage().getButtonMap()));
			confirmModel.setImgUrl(page.getImageURL());
			// The page's isPositive flag decides whether cancel is enabled on the model.
			confirmModel.setCancelEnabled(page.isPositive());
			confirmModel.setStoreNumber(page.getStoreNumber());
		}
		return confirmModel;
	}
	
	/**
	 * Copies each key, with its option mapped through toRetailPageAction. A null input map gives
	 * null rather than an empty map, and a null option becomes a null value under its key.
	 */
	private Map<String, OpenRetailPageAction> convert(Map<String, RetailOption> map) {
		Map<String, OpenRetailPageAction> retailHashMap = null;
		if (map != null) {
			retailHashMap = new HashMap<String, OpenRetailPageAction>();
			for (String key : map.keySet()) {
				retailHashMap.put(key, toRetailPageAction(map.get(key)));
			}
		}
		return retailHashMap;
	}
	
	/**
	 * Public and static so a single RetailOption can be mapped elsewhere. This variant uses the
	 * four-argument constructor and sets type afterwards, without a flow.
	 */
	public static OpenRetailPageAction toRetailPageAction(RetailOption option) {
		OpenRetailPageAction action = null;
		if (option != null) {
			action = new OpenRetailPageAction(option.getTitle(), option.getPageType(), option.getApplicationContext(), 
					option.getPresentationStyle());
			action.setType(option.getType());
			action.setExtraParams(option.getExtraParams());
		}
		return action;
	}
	
}

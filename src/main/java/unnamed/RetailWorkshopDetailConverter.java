/*
 * Builds a RetailWorkshopDetailModel from a workshop-detail JSON response. convert delegates to
 * parseRetailWorkshopDetail, which deserializes a RetailPageReply and passes it to
 * toWorkshopDetailModel. That method copies page fields, the business error and buttons. Button
 * conversion goes through the public static toOpenPageActionMap and toOpenRetailPageAction, which
 * take RetailOption values.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.models.RetailWorkshopDetailModel;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;
import com.cybemex.mobilefirst.visitus.net.tos.RetailPage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RetailWorkshopDetailConverter implements Converter {


	@Override
	public BaseResponse convert(String responseString) {

		return parseRetailWorkshopDetail(responseString);
	}

	public RetailWorkshopDetailModel parseRetailWorkshopDetail(String retailPageResponse) {

		RetailPageReply retailPageReply = ParserUtil.deserializeObject(RetailPageReply.class, retailPageResponse);
		return toWorkshopDetailModel(retailPageReply);
	}

	private RetailWorkshopDetailModel toWorkshopDetailModel(RetailPageReply aWorkShopDetailResponse) {

		// The reply's page must be present, since its fields are read unconditionally.
		RetailPage page = aWorkShopDetailResponse.getPage();
		RetailWorkshopDetailModel workshopDetailModel = new RetailWorkshopDetailModel(page.getPageType(), page.getScreenHeading() ,page.getPresentationStyle());
		workshopDetailModel.setMdn(page.getMdn());
		workshopDetailModel.setWelcomeMsg(page.getWelcomeMsg());
		workshopDetailModel.setUsrGreeting(page.getUsrGreeting());
		workshopDetailModel.setItemList(aWorkShopDetailResponse.getPage().getItemList());
		workshopDetailModel.setBusinessError(BusinessErrorConverter.toModel(aWorkShopDetailResponse.getResponseInfo()));
		workshopDetailModel.setButtonMap(toOpenPageActionMap(aWorkShopDetailResponse.getPage().getButtonMap()));

		// The progress text is parsed to a float, so "75.5" becomes 75.5f. A null or malformed
		// value leaves the percentage unset.
		if (page.getProgressPercent() != null) {
			try {
				workshopDetailModel.setProgressPercentage(Float.parseFloat(page.getProgressPercent()));
			} catch (NumberFormatException e) {
			}
		}

		return workshopDetailModel;
	}

	/**
	 * A null map gives null. Otherwise every key maps to its converted action, and a null option
	 * becomes a null entry.
	 */
	public static Map<String, OpenRetailPageAction> toOpenPageActionMap(Map<String, RetailOption> list) {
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

	public static OpenRetailPageAction toOpenRetailPageAction(RetailOption option) {
		OpenRetailPageAction actionTmp = null;
		if (option != null) {
			// Uses the five-argument constructor with the action type first and the title third,
			// unlike the four-argument form used for ButtonAction inputs.
			actionTmp = new OpenRetailPageAction(option.getActionType(),option.getPageType(), option.getTitle(), option.getApplicationContext(), option.getPresentationStyle());
		}
		return actionTmp;
	}

}

/*
 * Turns a JSON response into a RetailGCDetailsModel. The text is deserialized to
 * RetailPageResponse, then page fields are copied and the page's buttons are mapped key by key to
 * OpenRetailPageAction objects.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.models.Scan.RetailGCDetailsModel;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;
import com.cybemex.mobilefirst.visitus.net.tos.RetailPage;

import java.util.HashMap;
import java.util.Map;

public class RetailGcDetailsConverter implements Converter {

	public RetailGcDetailsConverter() {
		// default
	}

	@Override
	public BaseResponse convert(String result) {
		return parseResponse(result);
	}

	/**
	 * Converts response in JSON form to RetailGCDetailsModel.
	 * 
	 * @param result
	 */
	public RetailGCDetailsModel parseResponse(String result) {
		RetailPageResponse response = ParserUtil.deserializeObject(
				RetailPageResponse.class, result);
		RetailGCDetailsModel retailGCDetailsModel = null;
		// Returns null for a null response. A non-null response must carry a page, because its
		// fields are read without a check.
		if (response != null) {
			RetailPage page = response.getPage();
			retailGCDetailsModel = new RetailGCDetailsModel(page.getPageType(),
					page.getScreenHeading(), page.getPresentationStyle(),
					page.getUsrGreeting(), page.getWelcomeMsg());
			retailGCDetailsModel.setButtonMap(convert(response.getPage()
					.getButtonMap()));
			retailGCDetailsModel.setImgUrl(page.getImageName());
			// Dismissable mirrors the page's positive flag. Further down, the subtitle carries the
			// balance amount and the store address field carries the dollar icon value.
			retailGCDetailsModel.setDismissable(page.isPositive());
			retailGCDetailsModel.setStoreNumber(page.getStoreNumber());
			retailGCDetailsModel.setAmount(page.getAmount());
			retailGCDetailsModel.setSubtitle(page.getBalanceAmount());
			retailGCDetailsModel.setStoreAddress(page.getDollarIcon());
		}
		return retailGCDetailsModel;
	}

	private Map<String, OpenRetailPageAction> convert(
			Map<String, RetailOption> map) {

		Map<String, OpenRetailPageAction> aMap = null;
		if (map != null) {
			aMap = new HashMap<String, OpenRetailPageAction>();
			// Keys are copied unchanged, null options map to null values, and a null source map
			// gives null.
			for (String str : map.keySet()) {
				aMap.put(str, toOpenRetailPageAction(map.get(str)));
			}
		}

		return aMap;
	}

	/**
	 * A null option gives null. Otherwise title, page type, application context and presentation
	 * style go to the constructor, and then type and extra params are set.
	 */
	public static OpenRetailPageAction toOpenRetailPageAction(RetailOption option) {
		OpenRetailPageAction action = null;
		if (option != null) {
			action = new OpenRetailPageAction(option.getTitle(),
					option.getPageType(), option.getApplicationContext(),
					option.getPresentationStyle());
			action.setType(option.getType());
			action.setExtraParams(option.getExtraParams());
		}
		return action;

	}
}

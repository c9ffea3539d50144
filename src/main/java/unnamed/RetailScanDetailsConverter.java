/*
 * Turns a JSON scan-details response into a RetailScanDetailsResponseModel. The text is
 * deserialized to RetailPageMapResponse. The page's greeting, welcome message, business error and
 * buttons are copied, and the page object itself is also kept on the model. The page map's
 * accessory quantity details become an AccessoryQuantityDetailsModel. Page buttons become
 * OpenRetailPageAction objects through the static convert and toOpenRetailPageAction.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.models.Scan.AccessoryQuantityDetailsModel;
import com.cybemex.mobilefirst.visitus.models.Scan.AccessoryQuantityDetailsPageMapModel;
import com.cybemex.mobilefirst.visitus.models.Scan.RetailScanDetailsResponseModel;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts retail scan details responses into {@link RetailScanDetailsResponseModel}.
 */
public class RetailScanDetailsConverter implements Converter {

	/**
	 * Default constructor for RetailScanDetailsConverter
	 */
	public RetailScanDetailsConverter() {
		// empty constructor
	}

	@Override
	public BaseResponse convert(String result) {
		return parseResponse(result);
	}

	/**
	 * Convert the response in the required format {@link RetailScanDetailsResponseModel}
	 * 
	 * @param result
	 * @return {@link RetailScanDetailsResponseModel}
	 */
	public RetailScanDetailsResponseModel parseResponse(String result) {

		RetailPageMapResponse response = ParserUtil.deserializeObject(
				RetailPageMapResponse.class, result);
		// A null deserialized response reaches toResponseModel and comes back as null.
		return toResponseModel(response);

	}

	/**
	 * Convert RetailPageMapResponse to {@link RetailScanDetailsResponseModel}
	 * 
	 * @param response
	 */
	private RetailScanDetailsResponseModel toResponseModel(
			RetailPageMapResponse response) {

		if (response != null) {
			// A non-null response must carry a page, because getPage() is dereferenced repeatedly
			// without a check.
			RetailScanDetailsResponseModel model = new RetailScanDetailsResponseModel(
					response.getPage().getPageType(), response.getPage()
							.getScreenHeading(), response.getPage()
							.getPresentationStyle());
			model.setUsrGreeting(response.getPage().getUsrGreeting());
			model.setWelcomeMsg(response.getPage().getWelcomeMsg());
			model.setBusinessError(BusinessErrorConverter.toModel(response
					.getResponseInfo()));
			// Stores the deserialized page itself on the model alongside the copied fields.
			model.setmRetailPage(response.getPage());
			model.setButtonMap(convert(response.getPage().getButtonMap()));
			model.setAccessoryQuantityDetails(toPageMapModel(response
					.getPageMap()));
			return model;
		}

		return null;
	}

	private AccessoryQuantityDetailsPageMapModel toPageMapModel(
			AccessoryDetails pageMap) {
		AccessoryQuantityDetailsPageMapModel pageMapModel = null;

		// A null page map leaves the accessory details null. A null AccessoryQty inside it yields
		// a map model whose quantity details are null.
		if (pageMap != null) {
			pageMapModel = new AccessoryQuantityDetailsPageMapModel();
			pageMapModel.setQuantityDetails(toQuantityDetailsModel(pageMap
					.getAccessoryQtyDetails()));

		}
		return pageMapModel;
	}

	private AccessoryQuantityDetailsModel toQuantityDetailsModel(
			AccessoryQty accessoryQty) {

		AccessoryQuantityDetailsModel model = null;
		if (accessoryQty != null) {
			model = new AccessoryQuantityDetailsModel(
					accessoryQty.getPageType(),
					accessoryQty.getScreenHeading());
			// The screen heading is used both in the constructor and as the header, and below, the
			// message becomes the subtitle.
			model.setHeader(accessoryQty.getScreenHeading());
			// These buttons go through RetailModelConverter.convert, while the page buttons above
			// go through this class's convert.
			model.setButtonMap(RetailModelConverter.convert(accessoryQty
					.getButtonMap()));
			model.setSubTitle(accessoryQty.getMsg());
			model.setTitle(accessoryQty.getTitle());
			model.setQuantity(accessoryQty.getQuantity());
		}

		return model;
	}

	public static Map<String, OpenRetailPageAction> convert(
			Map<String, RetailOption> actions) {

		Map<String, OpenRetailPageAction> modelMap = null;
		if (actions != null) {
			modelMap = new HashMap<String, OpenRetailPageAction>();
			// Keys are copied unchanged, null options become null values, and a null source map
			// gives null.
			for (String actionKey : actions.keySet()) {
				OpenRetailPageAction modelAction = toOpenRetailPageAction(actions
						.get(actionKey));
				modelMap.put(actionKey, modelAction);
			}
		}
		return modelMap;
	}

	public static OpenRetailPageAction toOpenRetailPageAction(RetailOption option) {
		OpenRetailPageAction action = null;
		if (option != null) {
			action = new OpenRetailPageAction(option.getTitle(),
					option.getPageType(), option.getApplicationContext(),
					option.getPresentationStyle());

			// Only extra params are set after construction, so no action type is copied from the
			// option here.
			action.setExtraParams(option.getExtraParams());
		}
		return action;

	}
}

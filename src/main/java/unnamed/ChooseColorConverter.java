/*
 * Turns a color-choice page response in JSON into a ChooseColorResponseModel. JsonHelper
 * deserializes the text into PageMapResponse10; then the page, business error, color list and any
 * back-order or pre-order state are mapped. The static helpers toColorListRetail and convert can
 * be used without an instance, and BogoOfferConverter uses convert for its price map.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.Scan.ChooseColorResponseModel;
import com.cybemex.mobilefirst.visitus.models.Scan.ColorListRetail;
import com.cybemex.mobilefirst.visitus.models.Scan.ColorModuleMapModel;
import com.cybemex.mobilefirst.visitus.models.Scan.DeviceColorRetail;
import com.cybemex.mobilefirst.visitus.models.Scan.PriceMapModel;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.PurchasingPageInfo;
import com.cybemex.mobilefirst.visitus.models.productdetails.orderstate.ProductOrderStateModel;
import com.cybemex.mobilefirst.visitus.net.tos.scan.ColorDetailsRetail;
import com.cybemex.mobilefirst.visitus.net.tos.scan.Price;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Converts the server returned String into Java Response Model
 *
 */
public class ChooseColorConverter implements Converter {

	@Override
	public BaseResponse convert(String responseInfo) {
		return parseChooseColorResponse(responseInfo);
	}

	/**
	 * Parses the response string into a ChooseColorResponseModel
	 * 
	 * @param response
	 * @return ChooseColor
	 */
	public ChooseColorResponseModel parseChooseColorResponse(String response) {
		// The deserialized response is passed on without a check, so toChooseColorResponse needs
		// both it and its page to be non-null.
		return toChooseColorResponse(JsonHelper.deserializeObject(
				PageMapResponse10.class, response));
	}

	/**
	 * 
	 * @param responseData
	 * @return ChooseColor
	 */
	private ChooseColorResponseModel toChooseColorResponse(
			PageMapResponse10 responseData) {

		ChooseColorResponseModel response = new ChooseColorResponseModel(
				responseData.getPage().getPageType(), responseData.getPage()
						.getScreenHeading(), responseData.getPage()
						.getPresentationStyle());
		response.setBusinessError(BusinessErrorConverter
				.toModel(responseData.getResponseInfo()));
		// The page model is a plain PageModel built from the same three page fields and then
		// filled by copyPage.
		response.setPageModel(RetailModelConverter.copyPage(
				responseData.getPage(),
				new PageModel(responseData.getPage().getPageType(),
						responseData.getPage().getScreenHeading(),
						responseData.getPage().getPresentationStyle())));
		response.setColorModuleMap(toColorModuleMap(responseData
				.getModuleMap()));
			// The order-state blocks read the module map directly, so they need it to be non-null
			// even though toColorModuleMap accepts null. Back-order info comes from the page-map
			// entry keyed productBackOrderDetails.
			if (responseData.getModuleMap().getProductOrderState() != null) {
				PurchasingPageInfo pi = new PurchasingPageInfo(
						responseData.getPageMap().get("productBackOrderDetails"));
				response.setOrderState(new ProductOrderStateModel(responseData
						.getModuleMap().getProductOrderState().getOrderState(),
						responseData.getModuleMap().getProductOrderState()
								.getOrders(), pi));
			}
			if (responseData.getModuleMap().getProductPreOrderState() != null) {
				PurchasingPageInfo pi = new PurchasingPageInfo(
						responseData.getPageMap().get("productPreOrderDetails"));
				// Pre-order data goes to the second order state, so back-order and pre-order
				// states can both be kept.
				response.setSecondOrderState(new ProductOrderStateModel(
						responseData.getModuleMap().getProductPreOrderState()
								.getOrderState(), responseData.getModuleMap()
								.getProductPreOrderState().getOrders(), pi));
			}
		return response;
	}

	/**
	 * 
	 * @param moduleMap
	 * @return ColorModuleMap
	 */
	private ColorModuleMapModel toColorModuleMap(ProductModule moduleMap) {
		// Always returns a model; a null module map only leaves its color list unset.
		ColorModuleMapModel responseMapModel = new ColorModuleMapModel();
		if (moduleMap != null) {
			responseMapModel
					.setColorList(toColorListRetail(moduleMap.getProductColors()));
		}
		return responseMapModel;
	}

	/**
	 * Converts ColorList3 into ColorListRetail
	 * @param response
	 * @return ColorListRetail
	 */
	public static ColorListRetail toColorListRetail(ColorList3 response) {
		// Null input gives null. Otherwise the colors list is never null: a null or empty SKU list
		// gives an empty list, and no swatch is shown. Each SKU becomes one DeviceColorRetail in
		// order, so three SKUs give three colors.
		ColorListRetail returnVal = null;
		if (response != null) {
			returnVal = new ColorListRetail();
			returnVal.setBusinessError(BusinessErrorConverter.toModel(response
					.getResponseInfo()));
			List<DeviceColorRetail> colors = new ArrayList<DeviceColorRetail>();
			if (response == null || response.getColorSkuList() == null || response.getColorSkuList().size() <= 0) {
				//DO NOT SHOW ANY COLOR SWATCH
			} else {
				for (ColorDetailsRetail color : response.getColorSkuList()) {
					colors.add(new DeviceColorRetail(color));
				}
			}
			returnVal.setColors(colors);
		}

		return returnVal;
	}
	
	/**
	 * A null map gives null. Each entry keeps its key and gets a PriceMapModel with its price
	 * suffix, price and strike text. The result is a HashMap, so the entry order is not kept.
	 */
	public static Map<String, PriceMapModel> convert(
			Map<String, Price> priceMap) {

		Map<String, PriceMapModel> priceMapDetails = null;

		if (priceMap != null) {
			priceMapDetails = new HashMap<String, PriceMapModel>();
			for (String key : priceMap.keySet()) {
				Price eachPrice = priceMap.get(key);
				PriceMapModel priceMapModel = new PriceMapModel();
				priceMapModel.setPriceSuffix(eachPrice.getPriceSuffix());
				priceMapModel.setPrice(eachPrice.getPrice());
				priceMapModel.setStrikeText(eachPrice.getStrikeText());
				priceMapDetails.put(key, priceMapModel);
			}

		}
		return priceMapDetails;

	}
}

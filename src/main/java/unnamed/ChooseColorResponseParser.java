/*
 * Turns a product page JSON string into a ChooseColorResponseModel holding the business error,
 * page model, color module map and optional back-order and pre-order states.
 * parseChooseColorResponse deserializes to ProductPageResponse, and buildChooseColorResponse
 * assembles the model. The two public static helpers map color lists and price maps and need no
 * instance.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.CommonUtils;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.PurchasingPageInfo;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors.ChooseColorResponseModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors.ColorList;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors.ColorModuleMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors.DeviceColor;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors.PriceMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.orderstate.ProductOrderStateModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseColorResponseParser implements Converter {

	@Override
	public BaseResponse convert(String json) {
		return this.parseChooseColorResponse(json);
	}

	public ChooseColorResponseModel parseChooseColorResponse(String json) {
		return this.buildChooseColorResponse(JsonSerializationHelper.deserializeObject(ProductPageResponse.class, json));
	}

	private ChooseColorResponseModel buildChooseColorResponse(ProductPageResponse response) {
		ChooseColorResponseModel model = null;
		// A null response or page gives a null model; otherwise the model is built from the page's
		// type, heading and presentation style.
		if (response != null && response.getPage() != null) {
			model = new ChooseColorResponseModel(response.getPage().getPageType(), response.getPage().getScreenHeading(), response.getPage().getPresentationStyle());
			model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
			model.setPage(ResponseModelMapper.toPageModel(response.getPage()));
			model.setColorModuleMap(this.buildColorModuleMap(response.getModuleMap()));
			// Back-order state goes to setOrderState and pre-order state to setAltOrderState, so
			// both can be kept; each takes its page info from the matching page map entry.
			if (response.getModuleMap().getProductOrderState() != null) {
				PurchasingPageInfo pageInfo = new PurchasingPageInfo(response.getPageMap().get("productBackOrderDetails"));
				model.setOrderState(new ProductOrderStateModel(response.getModuleMap().getProductOrderState().getOrderState(), response.getModuleMap().getProductOrderState().getOrders(), pageInfo));
			}
			if (response.getModuleMap().getProductPreOrderState() != null) {
				PurchasingPageInfo pageInfo = new PurchasingPageInfo(response.getPageMap().get("productPreOrderDetails"));
				model.setAltOrderState(new ProductOrderStateModel(response.getModuleMap().getProductPreOrderState().getOrderState(), response.getModuleMap().getProductPreOrderState().getOrders(), pageInfo));
			}
		}
		return model;
	}

	private ColorModuleMapModel buildColorModuleMap(ProductModuleMap colorModuleMap) {
		// Always returns a model; for a null module map its color list is simply left unset.
		ColorModuleMapModel model = new ColorModuleMapModel();
		if (colorModuleMap != null) {
			model.setColorList(ChooseColorResponseParser.buildColorList(colorModuleMap.getProductColors()));
		}
		return model;
	}

	/**
	 * Null input gives null. Otherwise the model carries the colors' business error and a device
	 * color list, with one DeviceColor per product in source order; the list is empty rather than
	 * null when there are no colors.
	 */
	public static ColorList buildColorList(ColorList2 productColors) {
		ColorList model = null;
		if (productColors != null) {
			model = new ColorList();
			model.setBusinessError(BusinessErrorConverter.toModel(productColors.getResponseInfo()));
			List<DeviceColor> deviceColors = new ArrayList<DeviceColor>();
			if (productColors != null && productColors.getColors() != null && productColors.getColors().size() > 0) {
				for (DeviceProduct color : productColors.getColors()) {
					deviceColors.add(new DeviceColor(color));
				}
			}
			model.setDeviceColors(deviceColors);
		}
		return model;
	}

	/**
	 * Keeps each storage key and maps its PriceItem to a PriceMapModel, using the default price
	 * text run through CommonUtils.notNull as the price detail. A null map gives null and an empty
	 * map gives an empty result.
	 */
	public static Map<String, PriceMapModel> convert(Map<String, PriceItem> priceMap) {
		if (priceMap != null) {
			Map<String, PriceMapModel> priceMapModel = new HashMap<String, PriceMapModel>();
			for (String storage : priceMap.keySet()) {
				PriceItem priceItem = priceMap.get(storage);
				PriceMapModel priceModel = new PriceMapModel();
				priceModel.setPriceSuffix(priceItem.getPriceSuffix());
				priceModel.setPrice(priceItem.getPrice());
				priceModel.setStrikeText(priceItem.getStrikeText());
				priceModel.setPriceDetail(CommonUtils.notNull(priceItem.getDefaultPriceText()));
				priceMapModel.put(storage, priceModel);
			}
			return priceMapModel;
		}
		return null;
	}

}

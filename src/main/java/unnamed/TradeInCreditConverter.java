/*
 * Turns a JSON response string into a trade-in credit response model. It deserializes into
 * TradeInCreditPayload and copies the page's type, heading and style plus the business error. It
 * builds a ShopImagePageModel from the page, then wraps the trade-in credit data in a
 * TradeInCreditHolder. The holder carries one module, whose options are converted one by one from
 * the payload's option list.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.common.ShopImagePageModel;
import com.cybemex.mobilefirst.visitus.models.tradeincredit.TradeInCreditModuleModel;
import com.cybemex.mobilefirst.visitus.models.tradeincredit.TradeInCreditOptionModel;
import com.cybemex.mobilefirst.visitus.models.tradeincredit.TradeInCreditResponseModel;

import java.util.ArrayList;
import java.util.List;

public class TradeInCreditConverter implements Converter {
	@Override
	public BaseResponse convert(String response) {
		return parseTradeInCreditResponse(response);
	}

	public TradeInCreditResponseModel parseTradeInCreditResponse(String response) {
		// The payload and its page must be non-null, because both are dereferenced without checks.
		TradeInCreditPayload payload = JsonHelper.deserializeObject(TradeInCreditPayload.class, response);
		TradeInCreditResponseModel model = new TradeInCreditResponseModel(payload.getPage().getPageType(),
				payload.getPage().getScreenHeading(), payload.getPage().getPresentationStyle());

		model.setBusinessError(BusinessErrorConverter.toModel(payload.getResponseInfo()));
		// The image page is created from the page type, heading and image URL, and copyPage then
		// fills it from the source page. The cast requires copyPage to return the model it was
		// given.
		model.setImagePage((ShopImagePageModel) RetailModelConverter.copyPage(payload.getPage(),
				new ShopImagePageModel(payload.getPage().getPageType(), payload.getPage().getScreenHeading(),
						payload.getPage().getImageUrl())));
		model.setTradeInCreditHolder(buildCreditPage(payload.getCreditWrapper()));

		return model;
	}

	/**
	 * Always returns a holder; its module is set only when the wrapper is present.
	 */
	private TradeInCreditHolder buildCreditPage(TradeInCreditWrapper payload) {
		TradeInCreditHolder model = new TradeInCreditHolder();

		if (payload != null)
			model.setTradeInCreditModule(buildCreditModule(payload.getTradeInCredit()));

		return model;
	}

	/**
	 * Requires a non-null payload, because its fields are read directly.
	 */
	private TradeInCreditModuleModel buildCreditModule(TradeInCreditData payload) {
		TradeInCreditModuleModel model = new TradeInCreditModuleModel();

		model.setBusinessError(BusinessErrorConverter.toModel(payload.getResponseInfo()));
		// Title, message, subtitle and strike text go through CommonUtils.notNull, while the
		// options list is built separately.
		model.setTitle(CommonUtils.notNull(payload.getTitle()));
		model.setMessage(CommonUtils.notNull(payload.getMessage()));
		model.setSubTitle(CommonUtils.notNull(payload.getSubTitle()));
		model.setOptions(convert(payload.getTradeInCreditOptions()));
		model.setStrikeText(CommonUtils.notNull(payload.getStrikeText()));
		return model;
	}

	/**
	 * Returns an empty list for a null payload and otherwise one model per option, in source
	 * order. Each entry must be non-null, because buildCreditOption reads from it without a check.
	 */
	private List<TradeInCreditOptionModel> convert(List<CreditOptionPayload> payload) {
		List<TradeInCreditOptionModel> models = new ArrayList<>();
		if (payload != null) {
			for (CreditOptionPayload option : payload) {
				models.add(buildCreditOption(option));
			}
		}
		return models;
	}

	/**
	 * The option value is passed as is, while the title goes through CommonUtils.notNull.
	 */
	private TradeInCreditOptionModel buildCreditOption(CreditOptionPayload payload) {
		TradeInCreditOptionModel model = new TradeInCreditOptionModel();

		model.setBusinessError(BusinessErrorConverter.toModel(payload.getResponseInfo()));
		model.setButtonMap(RetailModelConverter.convert(payload.getButtonMap()));
		model.setOptionTitle(CommonUtils.notNull(payload.getOptionTitle()));
		model.setOptionValue(payload.getOptionValue());

		return model;
	}

}

/*
 * Turns a JSON response string into a trade-in appraisal response model. convert delegates to
 * parseAppraisalResponse, which deserializes the string into DeviceIdResponse through JsonHelper,
 * and buildAppraisalResponse then fans out to private builders. From the module map it builds a
 * questionnaire and device details. From the page map's page plus the module map's device-ID
 * instructions it builds a find-device model. Some builders return null for missing input and
 * others return an empty model, so the result mixes null and default-filled parts.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.Page;
import com.cybemex.mobilefirst.visitus.models.tradeinappraisal.FindDeviceIdModel;
import com.cybemex.mobilefirst.visitus.models.tradeinappraisal.InstructionItemsModel;
import com.cybemex.mobilefirst.visitus.models.tradeinappraisal.QuestionnaireMapModel;
import com.cybemex.mobilefirst.visitus.models.tradeinappraisal.TradeInAppraisalModuleMapModel;
import com.cybemex.mobilefirst.visitus.models.tradeinappraisal.TradeInAppraisalResponseModel;
import com.cybemex.mobilefirst.visitus.models.tradeinappraisal.TradeInDeviceDetailsModel;
import com.cybemex.mobilefirst.visitus.models.tradeinappraisal.TradeInDeviceQuestionnaireModel;

import java.util.ArrayList;
import java.util.List;

public class TradeInAppraisalConverter implements Converter {
	@Override
	public BaseResponse convert(String response) {
		return parseAppraisalResponse(response);
	}

	/**
	 * Public entry point that returns the concrete model type, so callers that need
	 * TradeInAppraisalResponseModel do not have to cast the result of convert.
	 */
	public TradeInAppraisalResponseModel parseAppraisalResponse(String response) {
		return buildAppraisalResponse(JsonHelper.deserializeObject(DeviceIdResponse.class, response));
	}

	/**
	 * Returns null only when deserialization gave null. Otherwise the business error, page and
	 * module map are always set, and the find-device model is set only when a page map exists.
	 */
	private TradeInAppraisalResponseModel buildAppraisalResponse(DeviceIdResponse response) {
		TradeInAppraisalResponseModel model = null;

		if (response != null) {
			model = new TradeInAppraisalResponseModel(response.getPageType(), response.getScreenHeading(),response.getPresentationStyle());
			model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
			model.setPage(RetailModelConverter.toPageModel(response.getPage()));
			model.setModuleMap(buildModuleMap(response.getModuleMap()));

			// The instructions are taken from the module map, not the page map. A page map without
			// a module map still yields a find-device model, but with no instruction items.
			if (response.getPageMap() != null)
				model.setFindDeviceIdModel(buildFindDeviceId(response.getPageMap().getPage(),
						response.getModuleMap() != null ? response.getModuleMap().getDeviceIdInstructions() : null));
		}
		return model;
	}

	/**
	 * Returns null when the page is missing. The instructions are optional, and the instruction
	 * items stay unset when they are absent.
	 */
	private FindDeviceIdModel buildFindDeviceId(Page page, DeviceIdInstructionsModule instructions) {
		FindDeviceIdModel model = null;

		if (page != null) {
			model = new FindDeviceIdModel(page.getPageType(), page.getScreenHeading(),page.getPresentationStyle());
			model.setTitle(page.getTitle());
			// The null check here is repeated inside buildInstructionItems, which also tolerates a
			// missing inner list.
			if (instructions != null)
				model.setInstructionItems(buildInstructionItems(instructions));
		}

		return model;
	}

	/**
	 * Returns null, not an empty list, when the payload or its list is missing. Each entry maps
	 * its title to the title and its instructions text to the description, keeping source order.
	 */
	private List<InstructionItemsModel> buildInstructionItems(DeviceIdInstructionsModule payload) {
		List<InstructionItemsModel> models = null;

		if (payload != null && payload.getList() != null) {
			models = new ArrayList<>();
			for (DeviceIdInstruction item : payload.getList()) {
				InstructionItemsModel model = new InstructionItemsModel();
				model.setTitle(item.getTitle());
				model.setDescription(item.getInstructions());
				models.add(model);
			}
		}

		return models;
	}

	/**
	 * Always returns a model, possibly with neither part set. Each part is filled only when its
	 * own payload is present, and the questions go into setDeviceSelectionDetails.
	 */
	private TradeInAppraisalModuleMapModel buildModuleMap(TradeInQuestionsModuleMap payload) {
		TradeInAppraisalModuleMapModel model = new TradeInAppraisalModuleMapModel();

		if (payload != null) {
			if (payload.getTradeInQuestions() != null)
				model.setDeviceSelectionDetails(buildQuestionnaire(payload.getTradeInQuestions()));
			if (payload.getDeviceDetails() != null)
				model.setTradeInDeviceDetails(buildDeviceDetails(payload.getDeviceDetails()));
		}

		return model;
	}

	/**
	 * Remaps fields by role. The subtitle becomes the check-all text, the promo code validation
	 * text becomes the error text, and the promo question id and text become the promo action name
	 * and hint.
	 */
	private TradeInDeviceQuestionnaireModel buildQuestionnaire(TradeInQuestionsModule response) {
		TradeInDeviceQuestionnaireModel model = new TradeInDeviceQuestionnaireModel();

		if (response != null) {
			model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
			model.setButtonMap(RetailModelConverter.convert(response.getButtonMap()));
			model.setCheckAllText(CommonUtils.notNull(response.getSubTitle()));
			model.setQuestionnaireList(convert(response.getTradeInQuestions()));
			model.setPromoCode(response.getPromoCode());
			model.setPromoErrorText(response.getPromoCodeValText());
			model.setPromoActionName(response.getPromoQuestionId());
			model.setPromoHint(response.getPromoQuestionText());
		}

		return model;
	}

	/**
	 * Unlike buildInstructionItems, this returns an empty list for a null payload. A null entry
	 * still yields a blank model, so three source questions, one of them null, give three models.
	 */
	private List<QuestionnaireMapModel> convert(List<TradeInQuestion> payload) {
		List<QuestionnaireMapModel> models = new ArrayList<>();

		if (payload != null) {
			for (TradeInQuestion item : payload) {
				models.add(buildQuestionnaireItem(item));
			}
		}

		return models;
	}

	/**
	 * Always returns a model; for a null payload its order, id and text stay at their defaults.
	 */
	private QuestionnaireMapModel buildQuestionnaireItem(TradeInQuestion payload) {
		QuestionnaireMapModel model = new QuestionnaireMapModel();

		if (payload != null) {
			model.setOrder(CommonUtils.notNull(payload.getOrder()));
			model.setQuestionId(CommonUtils.notNull(payload.getQuestionId()));
			model.setQuestionText(CommonUtils.notNull(payload.getQuestionText()));
		}

		return model;
	}

	/**
	 * Always returns a model. With a null payload every field stays at its default, and otherwise
	 * the string fields pass through CommonUtils.notNull.
	 */
	private TradeInDeviceDetailsModel buildDeviceDetails(DeviceDetails5 payload) {
		TradeInDeviceDetailsModel model = new TradeInDeviceDetailsModel();

		if (payload != null) {
			model.setDeviceId(CommonUtils.notNull(payload.getDeviceId()));
			model.setDisplayName(CommonUtils.notNull(payload.getDisplayName()));
			model.setLastActive(CommonUtils.notNull(payload.getLastActive()));
			model.setImageUrl(CommonUtils.notNull(payload.getImageUrl()));
			model.setConfiguration(CommonUtils.notNull(payload.getConfiguration()));
			model.setButtonMap(RetailModelConverter.convert(payload.getButtonMap()));
			model.setBusinessError(BusinessErrorConverter.toModel(payload.getResponseInfo()));
		}

		return model;
	}

}

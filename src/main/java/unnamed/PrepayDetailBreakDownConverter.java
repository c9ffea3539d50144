/*
 * Parses a JSON response into a usage breakdown page model. parseResponse deserializes the
 * response, caches the raw JSON, copies the page's type, heading, presentation style, footer and
 * summary, and adds a business error, an open action for the "SeeDetailLink" button and the page
 * model. attachDetails then picks a single usage breakdown from the module map, and
 * bindDetailSection copies its action label, converted button map, item list and optional first
 * and second items onto the model.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDetailBreakDownPageModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDetailsBreakDownDetailModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PrepayDetailBreakDownConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonString) {
		return parseResponse(jsonString);
	}

	public PrepayDetailBreakDownPageModel parseResponse(String response) {
		ModulePageInfoResponse paymentHistoryResponse = JsonHelper
				.deserializeObject(ModulePageInfoResponse.class, response);
		PrepayModelConverter.cacheResponseJson(response);
		String type = paymentHistoryResponse.getPage().getPageType();
		String title = paymentHistoryResponse.getPage().getScreenHeading();
		String presentationStyle = paymentHistoryResponse.getPage()
				.getPresentationStyle();
		PrepayDetailBreakDownPageModel model = new PrepayDetailBreakDownPageModel(
				type, title, presentationStyle);

		// A business error is attached only when its message style is non-empty and not
		// "TopPersistent" in any letter case, so "toppersistent" is also skipped and a null or
		// empty style leaves the model without one.
		BusinessError businessError = BusinessErrorConverter
				.toModel(paymentHistoryResponse.getResponseInfo());
		if (!TextUtils.isEmpty(businessError.getMessageStyle())) {
			if (!businessError.getMessageStyle().equalsIgnoreCase("TopPersistent")) {
				model.setBusinessError(BusinessErrorConverter
						.toModel(paymentHistoryResponse.getResponseInfo()));
			}
		}
		Map<String, ButtonActionWithExtraParams> map = paymentHistoryResponse
				.getPage().getButtonMap();

		// Null when the page has no button map or no "SeeDetailLink" entry, so the model's open
		// action may be null.
		OpenURLAction detailAction = findOpenUrlAction(map,
				"SeeDetailLink");

		model.setOpenAction(detailAction);
		model.setPageModel(PrepayModelConverter
				.toPageModel(paymentHistoryResponse.getPage()));
		model.setPageModel(PrepayModelConverter
				.toPageModel(paymentHistoryResponse.getPage()));
		model.setFooterText(paymentHistoryResponse.getPage().getFooterText());
		model.setSummary(paymentHistoryResponse.getPage().getSummary());
		attachDetails(model, paymentHistoryResponse);
		return model;
	}

	/**
	 * Wraps the button found under key in an OpenURLAction; returns null for a null map or a
	 * missing key.
	 */
	private OpenURLAction findOpenUrlAction(
			Map<String, ButtonActionWithExtraParams> map, String key) {
		if (map != null) {
			ButtonAction action = map.get(key);
			if (action != null) {
				return new OpenURLAction(action);
			}
		}
		return null;
	}

	private void attachDetails(PrepayDetailBreakDownPageModel model,
			ModulePageInfoResponse paymentHistoryResponse) {
		// Only one breakdown is bound, in priority order data, voice, message, minute; for
		// example, a response carrying both voice and message breakdowns binds only the voice one.
		// A null module map leaves all detail fields unset.
		HistoryBreakdowns moduleMap = paymentHistoryResponse.getModuleMap();
		if (moduleMap != null) {
			if (moduleMap.getDataUsageBreakdown() != null) {
				bindDetailSection(moduleMap.getDataUsageBreakdown(), model);
			} else if (moduleMap.getVoiceUsageBreakdown() != null) {
				bindDetailSection(moduleMap.getVoiceUsageBreakdown(), model);
			} else if (moduleMap.getMessageUsageBreakdown() != null) {
				bindDetailSection(moduleMap.getMessageUsageBreakdown(), model);
			} else if (moduleMap.getMinuteUsageBreakdown() != null) {
				bindDetailSection(moduleMap.getMinuteUsageBreakdown(), model);
			}
		}
	}

	/**
	 * Returns the same model it was given, after setting its fields.
	 */
	private PrepayDetailBreakDownPageModel bindDetailSection(
			BreakDownDetails breakDownDetails,
			PrepayDetailBreakDownPageModel model) {
		List<PrepayDetailsBreakDownDetailModel> detailModels = new ArrayList<PrepayDetailsBreakDownDetailModel>();
		model.setActionLabel(breakDownDetails.getActionLabel());
		model.setButtonMap(PrepayModelConverter.convert(breakDownDetails
				.getButtonMap()));
		// The detail list is set only when items is non-null; an empty items list sets an empty
		// detail list, while null leaves the list untouched.
		if (breakDownDetails.getItems() != null) {
			for (PrepayDetailBreakDownItem detail : breakDownDetails
					.getItems()) {
				PrepayDetailsBreakDownDetailModel detailModel = new PrepayDetailsBreakDownDetailModel(
						detail);
				detailModels.add(detailModel);
			}
			model.setDetailList(detailModels);
		}
		// The first and second items are optional and set independently of each other and of the
		// item list.
		if (breakDownDetails.getFirst() != null) {
			PrepayDetailBreakDownItem detailFirst = breakDownDetails
					.getFirst();
			PrepayDetailsBreakDownDetailModel detailFirstModel = new PrepayDetailsBreakDownDetailModel(
					detailFirst);
			model.setDetailFirst(detailFirstModel);
		}
		if (breakDownDetails.getSecond() != null) {
			PrepayDetailBreakDownItem detailSecond = breakDownDetails
					.getSecond();
			PrepayDetailsBreakDownDetailModel detailSecondModel = new PrepayDetailsBreakDownDetailModel(
					detailSecond);
			model.setDetailSecond(detailSecondModel);
		}
		return model;
	}

}

/*
 * Caches the raw JSON, parses it into a confirmation response and builds a
 * PrepayIntlConfirmationModel from the page and the international review section. Page type,
 * heading and style go to both the model and its page model, which fillPageModel then completes.
 * The review plan's data, plan description and description become the single review-plan entry of
 * the module map.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlConfirmationIntlReviewPlanModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlConfirmationModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlConfirmationModuleMapModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlConfirmationPageModel;

/**
 * Converts PrepayIntlConfirmationResponse to PrepayIntlConfirmationModel.
 *
 */
public class PrepayIntlConfirmationConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonObject) {
		return toIntlConfirmationModel(jsonObject);
	}

	public PrepayIntlConfirmationModel toIntlConfirmationModel(String jsonObject) {
		// Caching comes before parsing, so the JSON is cached even when deserialization throws.
		PrepayModelConverter.cacheResponseJson(jsonObject);
		PrepayIntlConfirmationResponse prepayIntlConfirmationResponse = JsonSerializationHelper.deserializeObject(PrepayIntlConfirmationResponse.class, jsonObject);

		String pageType = prepayIntlConfirmationResponse.getPage().getPageType();
		String style = prepayIntlConfirmationResponse.getPage().getPresentationStyle();
		String screenHeading = prepayIntlConfirmationResponse.getPage().getScreenHeading();

		PrepayIntlConfirmationModel intlConfirmationModel = new PrepayIntlConfirmationModel(pageType, screenHeading, style);

		PrepayIntlConfirmationPageModel plansPage = new PrepayIntlConfirmationPageModel(pageType, screenHeading, style);
		PrepayModelConverter.fillPageModel(prepayIntlConfirmationResponse.getPage(), plansPage);
		intlConfirmationModel.setPage(plansPage);

		PrepayIntlConfirmationModuleMapModel moduleMap = toIntlConfirmationModuleMapModel(prepayIntlConfirmationResponse.getIntlReviewResponse());
		intlConfirmationModel.setModuleMap(moduleMap);

		return intlConfirmationModel;
	}

	/**
	 * The review response and its review plan are read without null checks, so both must be
	 * present; plan data fills the plan name.
	 */
	private PrepayIntlConfirmationModuleMapModel toIntlConfirmationModuleMapModel(IntlReviewResponse intlReviewResponse) {
		PrepayIntlConfirmationModuleMapModel moduleMap = new PrepayIntlConfirmationModuleMapModel();
		PrepayIntlConfirmationIntlReviewPlanModel intlReviewPlan = new PrepayIntlConfirmationIntlReviewPlanModel();

		intlReviewPlan.setPlanName(intlReviewResponse.getIntlReviewPlan().getPlanData());
		intlReviewPlan.setPlanDesc(intlReviewResponse.getIntlReviewPlan().getPlanDesc());
		intlReviewPlan.setDescription(intlReviewResponse.getIntlReviewPlan().getDescription());

		moduleMap.setReviewPlan(intlReviewPlan);
		return moduleMap;
	}
}

/*
 * Turns an international current-plan JSON response into a PrepayPlanLandingTabModel. After
 * parsing and caching the raw JSON, it builds the tab from the page fields and attaches a business
 * error only for a non-empty style other than TopPersistent. Only when the page type is
 * myCurrentIntPlanPR does it store a PrepayIntlCurrentPlanModel in the tab's response map under
 * that key. That model holds the page, a page map with a remove-plan confirm operation and an
 * optional details page, and a module map with the current plan and optional feature details.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlanModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansDetailsPageModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlCurrentPlanModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlCurrentPlanModuleMapModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlCurrentPlanModuleModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlCurrentPlanPageMapModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPlanDetailsPRModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPlanLandingTabModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrepayIntlCurrentPlanConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonString) {
		return toLandingTabModel(jsonString);
	}

	public PrepayPlanLandingTabModel toLandingTabModel(String jsonString) {

		PrepayIntlCurrentPlanResponse intlCurrentPlanResponse = JsonHelper.deserializeObject(PrepayIntlCurrentPlanResponse.class, jsonString);
		PrepayModelConverter.cacheResponseJson(jsonString);

		String pageType = intlCurrentPlanResponse.getPage().getPageType();
		String screenHeading = intlCurrentPlanResponse.getPage().getScreenHeading();
		String style = intlCurrentPlanResponse.getPage().getPresentationStyle();

		PrepayPlanLandingTabModel landingTabModel = new PrepayPlanLandingTabModel(pageType, screenHeading, style);

		// Compared case-insensitively: an empty style or any spelling of TopPersistent leaves the
		// tab without a business error, while any other style attaches one converted from the same
		// response info.
		BusinessError businessError = BusinessErrorConverter.toModel(intlCurrentPlanResponse.getResponseInfo());
		/**
		 * Attach errors and warnings that are not top persistent.
		 */
		if (!TextUtils.isEmpty(businessError.getMessageStyle()) && !businessError.getMessageStyle().equalsIgnoreCase("TopPersistent")) {
			landingTabModel.setBusinessError(BusinessErrorConverter.toModel(intlCurrentPlanResponse.getResponseInfo()));
		}

		// The plan entry is added before the tab's own page is set; both are built from the same
		// response page.
		addCurrentPlan(landingTabModel, intlCurrentPlanResponse);
		landingTabModel.setPrepayPage(PrepayModelConverter.toPageModel(intlCurrentPlanResponse.getPage()));

		return landingTabModel;
	}

	private void addCurrentPlan(PrepayPlanLandingTabModel landingTabModel, PrepayIntlCurrentPlanResponse intlCurrentPlanResponse) {
		String pageType = intlCurrentPlanResponse.getPage().getPageType();
		String screenHeading = intlCurrentPlanResponse.getPage().getScreenHeading();
		// The tab name is always the page type, even when no plan model is added below.
		landingTabModel.setTabName(pageType);

		// Any other page type, or a null one, leaves the response map without an entry.
		if (pageType != null && "myCurrentIntPlanPR".equals(pageType)) {
			PrepayIntlCurrentPlanModel intlCurrentPlanModel = new PrepayIntlCurrentPlanModel(pageType, screenHeading);
			intlCurrentPlanModel.setPage(PrepayModelConverter.toPageModel(intlCurrentPlanResponse.getPage()));
			intlCurrentPlanModel.setPageMap(toCurrentPlanPageMapModel(intlCurrentPlanResponse.getIntlPlanActions()));
			intlCurrentPlanModel.setModuleMap(toCurrentPlanModuleMapModel(intlCurrentPlanResponse.getIntlCurrentPlanResponse()));
			landingTabModel.getResponseMap().put(pageType, intlCurrentPlanModel);
		}

	}

	/**
	 * The actions and their remove-plan popup must be present, as only the details page is
	 * null-checked.
	 */
	private PrepayIntlCurrentPlanPageMapModel toCurrentPlanPageMapModel(IntlPlanActions2 intlPlanActions) {
		PrepayIntlCurrentPlanPageMapModel pageMapModel = new PrepayIntlCurrentPlanPageMapModel();
		// The confirm operation below reads pageMapModel.getPage() after setPage, so keep
		// these two calls in this order.
		pageMapModel.setPage(PrepayModelConverter.toPageModel(intlPlanActions.getIntlRemovePlanPopUp()));
		pageMapModel.setConfirmOperation(toConfirmOperation(pageMapModel.getPage()));

		if (intlPlanActions.getIntlPlanDetail() != null) {
			PrepayExplorePlansDetailsPageModel detailPage = new PrepayExplorePlansDetailsPageModel(intlPlanActions.getIntlPlanDetail().getPageType(), intlPlanActions.getIntlPlanDetail().getScreenHeading(), intlPlanActions.getIntlPlanDetail().getPresentationStyle());
			detailPage.setPage(PrepayModelConverter.toPageModel(intlPlanActions.getIntlPlanDetail()));
			pageMapModel.setDetailsPage(detailPage);
		}
		return pageMapModel;
	}

	/**
	 * The button links must hold at least two Action entries, and index 1 is passed before index
	 * 0; with links [A, B] the constructor gets B, then A.
	 */
	private ConfirmOperation toConfirmOperation(PrepayPageModel pageModel) {
		PrepayConfirmOperationModel confirmModal = new PrepayConfirmOperationModel(pageModel.getPageType(), pageModel.getTitle(), (Action) pageModel.getButtonLinks().get(1), (Action) pageModel.getButtonLinks().get(0));
		confirmModal.setMessage(pageModel.getMessage());
		confirmModal.setAnalyticsData(pageModel.getAnalyticsData());
		return confirmModal;
	}

	/**
	 * The current-plan part is read without a null check, so the response body must hold it.
	 */
	private PrepayIntlCurrentPlanModuleMapModel toCurrentPlanModuleMapModel(IntlCurrentPlanResponse intlCurrentPlanResponse) {
		PrepayIntlCurrentPlanModuleMapModel moduleMapModel = new PrepayIntlCurrentPlanModuleMapModel();
		moduleMapModel.setModule(toCurrentPlanModuleModel(intlCurrentPlanResponse.getIntlCurrentPlan()));
		return moduleMapModel;
	}

	/**
	 * The info's title is set on both the details model and its inner ExplorePlanDetails; the
	 * feature list is looped over directly, so it must be non-null, and each feature's button map
	 * goes through convertAction.
	 */
	private PrepayPlanDetailsPRModel toPlanDetailsModel(PlanDetailsInfo intlPlanDetailsInfo) {
		PrepayPlanDetailsPRModel prepayPlanDetailsPRModel = new PrepayPlanDetailsPRModel();
		prepayPlanDetailsPRModel.setTitle(intlPlanDetailsInfo.getTitle());
		
		PrepayExplorePlanModel.ExplorePlanDetails planDetails = new PrepayExplorePlanModel.ExplorePlanDetails();
		planDetails.setTitle(intlPlanDetailsInfo.getTitle());
		List<PrepayExplorePlanModel.PlanFeatureModel> featuresList = new ArrayList<PrepayExplorePlanModel.PlanFeatureModel>();
		for (PlanDetails3.PlanFeature planFeature : intlPlanDetailsInfo.getPlanFeatures()) {
			PrepayExplorePlanModel.PlanFeatureModel featureModel = new PrepayExplorePlanModel.PlanFeatureModel();
			featureModel.setTitle(planFeature.getTitle());
			featureModel.setDescription(planFeature.getDescription());
			featureModel.setButtonMap(PrepayIntlCurrentPlanConverter.convertAction(planFeature.getButtonMap()));
			featuresList.add(featureModel);
		}
		planDetails.setFeatures(featuresList);
		prepayPlanDetailsPRModel.setPlanDetails(planDetails);
		return prepayPlanDetailsPRModel;
	}

	/**
	 * Plan data fills the plan name; the details model is built only when a plan detail is
	 * present.
	 */
	private PrepayIntlCurrentPlanModuleModel toCurrentPlanModuleModel(IntlCurrentPlan planData) {
		PrepayIntlCurrentPlanModuleModel currentPlanModuleModel = new PrepayIntlCurrentPlanModuleModel();
		currentPlanModuleModel.setPlanName(planData.getPlanData());
		currentPlanModuleModel.setPlanDesc(planData.getPlanDesc());
		currentPlanModuleModel.setAmount(planData.getAmount());
		if (planData.getPlanDetail() != null) {
			currentPlanModuleModel.setPlanDetails(toPlanDetailsModel(planData.getPlanDetail()));
		}
		return currentPlanModuleModel;
	}

	/**
	 * 
	 * Method to convert Action map.
	 * 
	 */
	public static Map<String, Action> convertAction(Map<String, ButtonActionWithExtraParams> map) {
		// Works like the explore-plans version: a null map returns null, and otherwise each entry
		// is converted under its own key into a new HashMap.
		Map<String, Action> actionsMap = null;
		if (map != null) {
			actionsMap = new HashMap<String, Action>();
			for (String key : map.keySet()) {
				ButtonActionWithExtraParams buttonAction = map.get(key);
				Action action = ConverterUtils2.toActionWithParams(buttonAction);
				actionsMap.put(key, action);
			}
		}
		return actionsMap;

	}

}

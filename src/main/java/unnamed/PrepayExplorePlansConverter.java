/*
 * Parses an explore-plans JSON string, caches the raw JSON through PrepayModelConverter, and
 * builds a PrepayExplorePlansModel with a page model, an optional page map and a module map of
 * plans. Page type, heading and presentation style from the response page go to both the model and
 * its page model. The page map comes from the plan-merge actions, with a details page and two
 * confirm operations, each set only when its source is present. The module map turns each plan
 * item into a PrepayExplorePlanModel, converting feature and plan button maps into action maps.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlanModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansDetailsPageModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansModuleMapModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansModuleModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansPageMapModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansPageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrepayExplorePlansConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonObject) {
		return toExplorePlansModel(jsonObject);
	}

	/**
	 * 
	 * Convert PrepayExplorePlansResponse to PrepayExplorePlansModel.
	 * 
	 */
	public PrepayExplorePlansModel toExplorePlansModel(String jsonString) {
		PrepayExplorePlansResponse explorePlansReponse = JsonSerializationHelper.deserializeObject(PrepayExplorePlansResponse.class, jsonString);
		// Caching follows deserialization, so a parse that throws leaves nothing cached.
		PrepayModelConverter.cacheResponseJson(jsonString);

		String pageType = explorePlansReponse.getPage().getPageType();
		String style = explorePlansReponse.getPage().getPresentationStyle();
		String screenHeading = explorePlansReponse.getPage().getScreenHeading();

		PrepayExplorePlansModel explorePlansModel = new PrepayExplorePlansModel(pageType, screenHeading, style);

		PrepayExplorePlansPageModel plansPage = new PrepayExplorePlansPageModel(pageType, screenHeading, style);
		PrepayModelConverter.fillPageModel(explorePlansReponse.getPage(), plansPage);
		explorePlansModel.setPageModel(plansPage);

		if (explorePlansReponse.getPlanMergeActions() != null) {
			PrepayExplorePlansPageMapModel pageMap = toExplorePageMapModel(explorePlansReponse.getPlanMergeActions());
			explorePlansModel.setPageMap(pageMap);
		}

		// Unlike the page map, the module map is built without a null check, so the response body,
		// its explore-plans part and its plans list must all be present.
		PrepayExplorePlansModuleMapModel moduleMap = toExploreModuleMapModel(explorePlansReponse.getExplorePlansResponse());
		explorePlansModel.setModuleMap(moduleMap);
		return explorePlansModel;
	}

	/**
	 * Returns null for a null input; otherwise returns a page map in which each of the three
	 * entries stays unset when its source is absent.
	 */
	private PrepayExplorePlansPageMapModel toExplorePageMapModel(PlanMergeActions planMergeActions) {
		if (planMergeActions != null) {
			PrepayExplorePlansPageMapModel explorePlansPageMap = new PrepayExplorePlansPageMapModel();

			if (planMergeActions.getPlanDetails() != null) {
				PrepayExplorePlansDetailsPageModel explorePlansDetailsPageModel = new PrepayExplorePlansDetailsPageModel(planMergeActions.getPlanDetails().getPageType(), planMergeActions.getPlanDetails().getScreenHeading(), planMergeActions.getPlanDetails()
						.getPresentationStyle());
				explorePlansDetailsPageModel.setPage(PrepayModelConverter.toPageModel(planMergeActions.getPlanDetails()));
				explorePlansPageMap.setDetailsPage(explorePlansDetailsPageModel);
			}

			// The Mfgf modal fills the first confirm operation and the plain modal fills the
			// second.
			if (planMergeActions.getConfirmPlanMergeLineMfgfModal() != null) {
				PrepayConfirmOperationModel confirmPlanMergeLineMfgfModal = toConfirmOperation(planMergeActions.getConfirmPlanMergeLineMfgfModal());
				explorePlansPageMap.setConfirmOperation(confirmPlanMergeLineMfgfModal);
			}

			if (planMergeActions.getConfirmPlanMergeLineModal() != null) {
				PrepayConfirmOperationModel confirmPlanMergeLineModal = toConfirmOperation(planMergeActions.getConfirmPlanMergeLineModal());
				explorePlansPageMap.setSecondConfirmOperation(confirmPlanMergeLineModal);
			}
			return explorePlansPageMap;
		}
		return null;
	}

	private PrepayExplorePlansModuleMapModel toExploreModuleMapModel(ExplorePlansResponse explorePlansResponse) {
		PrepayExplorePlansModuleMapModel moduleMap = new PrepayExplorePlansModuleMapModel();
		PrepayExplorePlansModuleModel plansModule = new PrepayExplorePlansModuleModel();

		List<PrepayExplorePlanModel> plansList = new ArrayList<PrepayExplorePlanModel>();

		for (PlanItem2 planItem : explorePlansResponse.getExplorePlans().getPlansList()) {
			PrepayExplorePlanModel explorePlanDetail = new PrepayExplorePlanModel();
			explorePlanDetail.setFeatures(planItem.getPlanDescriptions());
			explorePlanDetail.setMessage(planItem.getMessage());

			PrepayExplorePlanModel.ExplorePlanDetails planDetails = new PrepayExplorePlanModel.ExplorePlanDetails();
			List<PrepayExplorePlanModel.PlanFeatureModel> featuresList = new ArrayList<PrepayExplorePlanModel.PlanFeatureModel>();
			// Without plan details, an ExplorePlanDetails holding only an empty feature list is
			// still attached; with them, the feature list must be non-null since it is looped over
			// directly.
			if (planItem.getPlanDetails() != null) {
				planDetails.setTitle(planItem.getPlanDetails().getTitle());
				planDetails.setSubtitle(planItem.getPlanDetails().getSubtitle());
				for (PlanDetails3.PlanFeature planFeature : planItem.getPlanDetails().getPlanFeatures()) {
					PrepayExplorePlanModel.PlanFeatureModel featureModel = new PrepayExplorePlanModel.PlanFeatureModel();
					featureModel.setTitle(planFeature.getTitle());
					featureModel.setDescription(planFeature.getDescription());
					featureModel.setButtonMap(convertAction(planFeature.getButtonMap()));
					featuresList.add(featureModel);
				}
			}
			planDetails.setFeatures(featuresList);
			explorePlanDetail.setDetails(planDetails);

			// Fields are paired by this code, not by name: for example getPlanData fills
			// setDuration, getNewPlanId fills setHeadline and getStrikedAmount fills
			// setDisclaimer, so check a change against these pairs rather than the names.
			explorePlanDetail.setTitle(planItem.getTitle());
			explorePlanDetail.setAmount(planItem.getAmount());
			explorePlanDetail.setDuration(planItem.getPlanData());
			explorePlanDetail.setUnit(planItem.getPlanAmount());
			explorePlanDetail.setRecommended(planItem.isHighlighted());
			explorePlanDetail.setButtonMap(PrepayModelConverter.toActionMap(planItem.getButtonMap()));
			explorePlanDetail.setHeadline(planItem.getNewPlanId());
			explorePlanDetail.setLinkText(planItem.getNewPlanCost());
			explorePlanDetail.setStartDate(planItem.getNewPlanDataAmount());
			explorePlanDetail.setEndDate(planItem.getNewPlanDataUnit());
			explorePlanDetail.setTag(planItem.getPopupType());
			explorePlanDetail.setSubheadline(planItem.getEnablePrimaryButton());

			explorePlanDetail.setDescription(planItem.getDescription());
			explorePlanDetail.setNote(planItem.getPlanDataUnit());
			explorePlanDetail.setDisclaimer(planItem.getStrikedAmount());
			// These optional fields are set only when non-null, leaving the model's own value in
			// place otherwise.
			if (planItem.getExtraParameters() != null) {
				explorePlanDetail.setExtraParameters(planItem.getExtraParameters());
			}

			if (planItem.getUnlimitedImage() != null) {
				explorePlanDetail.setBadge(planItem.getUnlimitedImage());
			}

			if (planItem.getPlanMessage() != null) {
				explorePlanDetail.setExpiry(planItem.getPlanMessage());
			}

			if (planItem.getPlanDataAdditionalMessage() != null) {
				explorePlanDetail.setPlanCode(planItem.getPlanDataAdditionalMessage());
			}
            addPlanExtras(explorePlanDetail, planItem);
			plansList.add(explorePlanDetail);
		}
		plansModule.setPlans(plansList);
		moduleMap.setModuleModel(plansModule);
		return moduleMap;
	}

	/**
	 * Each of the four fields is set only when its source is non-null; as above, targets differ
	 * from source names, e.g. getEyebrowText fills setPeriod.
	 */
	private void addPlanExtras(PrepayExplorePlanModel explorePlanDetail, PlanItem2 planItem) {
        if(planItem.getCurrentPlanTitle()!=null)
		explorePlanDetail.setAmountText(planItem.getCurrentPlanTitle());
        if(planItem.getAdditionalTaxFeesMessage()!=null)
		explorePlanDetail.setCurrency(planItem.getAdditionalTaxFeesMessage());
        if(planItem.getPerMonth()!=null)
		explorePlanDetail.setPromoText(planItem.getPerMonth());
        if(planItem.getEyebrowText()!=null)
		explorePlanDetail.setPeriod(planItem.getEyebrowText());
	}

	/**
	 * 
	 * Method to convert Action map.
	 * 
	 */
	public static Map<String, Action> convertAction(Map<String, ButtonActionWithExtraParams> map) {
		// A null map gives null, not an empty map; otherwise each entry is converted by
		// ConverterUtils2.toActionWithParams under the same key, so {"a": x} becomes {"a": action
		// of x}, held in a HashMap with no kept order.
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

	/**
	 * Converts the page with toPageModel and reuses its type, title, message and analytics data;
	 * the button links must hold at least two Action entries, and index 1 is passed before index
	 * 0, so links [A, B] reach the constructor as B, then A.
	 */
	private static PrepayConfirmOperationModel toConfirmOperation(PrepayPage prepayPage) {
		PrepayPageModel pageModel = PrepayModelConverter.toPageModel(prepayPage);
		PrepayConfirmOperationModel confirmModal = new PrepayConfirmOperationModel(pageModel.getPageType(), pageModel.getTitle(), (Action) pageModel.getButtonLinks().get(1), (Action) pageModel.getButtonLinks().get(0));
		confirmModal.setMessage(pageModel.getMessage());
		confirmModal.setAnalyticsData(pageModel.getAnalyticsData());
		return confirmModal;
	}

}

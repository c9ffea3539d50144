/*
 * Turns a plan landing-tab JSON response into a PrepayPlanLandingTabModel. toModel deserializes
 * the string, caches the raw JSON through PrepayModelConverter, and creates the model from the
 * page's type, heading and style. It attaches a business error only for some message styles.
 * fillPage then adds a change-plan entry for the current-plan and hotspot-plan tabs, built from
 * the response's module (current plan plus plan details) and, when present, its page map.
 * convertAction is a public static helper that turns a button map into an action map.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayChangePlanModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayChangePlanModuleModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayChangePlanPageMapModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayCurrentPlanPRModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlanModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansDetailsPageModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPlanDetailsPRModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPlanLandingTabModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PlanLandingTabConverter implements Converter {
    @Override
    public BaseResponse convert(String jsonString) {
        return toModel(jsonString);
    }


    /**
     * The raw JSON is cached after deserializing but before any page field is read, so it is
     * stored even if a later step throws.
     */
    public PrepayPlanLandingTabModel toModel(String jsonString) {
        PrepayChangePlanResponse response = JsonHelper.deserializeObject(PrepayChangePlanResponse.class, jsonString);

        PrepayModelConverter.cacheResponseJson(jsonString);

        // page specific fields
        String type = response.getPage().getPageType();
        String header = response.getPage().getScreenHeading();
        String style = response.getPage().getPresentationStyle();
        PrepayPlanLandingTabModel model = new PrepayPlanLandingTabModel(type, header, style);
        BusinessError businessError = BusinessErrorConverter.toModel(response.getResponseInfo());
        // The error is attached only when its message style is non-empty and not TopPersistent,
        // compared ignoring case: "TopPersistent", "toppersistent" or an empty style leave it off,
        // and any other style attaches it. The attached object comes from a second call to
        // BusinessErrorConverter.toModel, not from the one tested here.
        if (!TextUtils.isEmpty(businessError.getMessageStyle())
                && (!businessError.getMessageStyle().equalsIgnoreCase("TopPersistent"))
                ) {
            model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        }
        fillPage(model, response);
        // The generic page model is set after fillPage, whether or not a tab entry was added.
        model.setPrepayPage(PrepayModelConverter.toPageModel(response.getPage()));


        return model;
    }

    private void fillPage(PrepayPlanLandingTabModel model, PrepayChangePlanResponse response) {
        String page = response.getPage().getPageType();
        String header = response.getPage().getScreenHeading();

        // The tab name is always the page type, including types that get no response-map entry and
        // a null type.
        model.setTabName(page);

        // Only myCurrentPlanPR and myMobileHotspotPlanPR produce an entry, stored in the model's
        // response map under the page type itself; other tabs leave the map unchanged.
        if (page != null && ("myCurrentPlanPR".equals(page) || "myMobileHotspotPlanPR".equals(page))) {
            PrepayChangePlanModel currentPlanModel = new PrepayChangePlanModel(page, header);
            fillChangePlan(currentPlanModel, response);
            // The page map is optional here; without it the entry simply has no page map.
            if(response.getPageMap() != null)
            currentPlanModel.setPageMap(buildChangePlanPageMap(response.getPageMap()));
            model.getResponseMap().put(page, currentPlanModel);
        }
    }

    /**
     * The page map's plan details must be non-null. Their type, heading and style build the
     * details page, and the same object is converted again into that page's generic page model.
     */
    private PrepayChangePlanPageMapModel buildChangePlanPageMap(PlanActionsResponse actionsResponse) {
        PrepayChangePlanPageMapModel pageMap = new PrepayChangePlanPageMapModel();
        PrepayExplorePlansDetailsPageModel plansDetailsPage = new PrepayExplorePlansDetailsPageModel(actionsResponse.getPlanDetails().getPageType(),
                actionsResponse.getPlanDetails().getScreenHeading(), actionsResponse.getPlanDetails().getPresentationStyle());
        plansDetailsPage.setPage(PrepayModelConverter.toPageModel(actionsResponse.getPlanDetails()));
        pageMap.setExplorePlansDetailsPage(plansDetailsPage);
        return pageMap;
    }

    private void fillChangePlan(PrepayChangePlanModel currentPlanModel, PrepayChangePlanResponse response) {
        currentPlanModel.setPrepayPage(PrepayModelConverter.toPageModel(response.getPage()));
        currentPlanModel.setModule(buildChangePlanModule(response.getModule()));

    }

    /**
     * The module must be non-null and carry a current plan, because buildCurrentPlan reads it
     * without a check; plan details may be absent.
     */
    private PrepayChangePlanModuleModel buildChangePlanModule(PlanPageResponse planPageResponse) {
        PrepayChangePlanModuleModel moduleModel = new PrepayChangePlanModuleModel();
        moduleModel.setCurrentPlan(buildCurrentPlan(planPageResponse.getCurrentPlan()));
        moduleModel.setPlanDetails(buildPlanDetails(planPageResponse.getPlanDetails()));
        return moduleModel;
    }

    /**
     * With null plan details this returns an empty PR model with no plan details set. Otherwise
     * the title goes to both models and the footer text becomes both subtitles. The feature list
     * must then be non-null; it is converted in order, with each button map passed through
     * convertAction.
     */
    private PrepayPlanDetailsPRModel buildPlanDetails(PlanDetailsInfo planDetailsResponse) {
        PrepayPlanDetailsPRModel prepayPlanDetailsPRModel = new PrepayPlanDetailsPRModel();
        PrepayExplorePlanModel.ExplorePlanDetails explorePlanDetailsModel = new PrepayExplorePlanModel.ExplorePlanDetails();
        if (planDetailsResponse != null) {
            explorePlanDetailsModel.setTitle(planDetailsResponse.getTitle());
            prepayPlanDetailsPRModel.setTitle(planDetailsResponse.getTitle());
            explorePlanDetailsModel.setSubtitle(planDetailsResponse.getFooterText());
            prepayPlanDetailsPRModel.setSubtitle(planDetailsResponse.getFooterText());
            List<PrepayExplorePlanModel.PlanFeatureModel> newPlanFeatureList = new ArrayList<>();
            List<PlanDetails3.PlanFeature> planFeatureList = planDetailsResponse.getPlanFeatures();
            for (PlanDetails3.PlanFeature l : planFeatureList) {
                PrepayExplorePlanModel.PlanFeatureModel newPlanFeature = new PrepayExplorePlanModel.PlanFeatureModel();
                newPlanFeature.setTitle(l.getTitle());
                newPlanFeature.setDescription(l.getDescription());
                newPlanFeature.setButtonMap(convertAction(l.getButtonMap()));
                newPlanFeatureList.add(newPlanFeature);
            }
            explorePlanDetailsModel.setFeatures(newPlanFeatureList);
            prepayPlanDetailsPRModel.setPlanDetails(explorePlanDetailsModel);
        }
        return prepayPlanDetailsPRModel;
    }

    private PrepayCurrentPlanPRModel buildCurrentPlan(PlanItem1 currentPlanDataList) {
        PrepayCurrentPlanPRModel currentPlanPRModel = new PrepayCurrentPlanPRModel();
        // Plain fields are copied straight across; the optional parts below are set only when
        // present, so absent ones stay unset.
        currentPlanPRModel.setButtonMap(PrepayModelConverter.toActionMap(currentPlanDataList.getButtonMap()));
        currentPlanPRModel.setTitle(currentPlanDataList.getTitle());
        currentPlanPRModel.setAmount(currentPlanDataList.getAmount());
        currentPlanPRModel.setPlanData(currentPlanDataList.getPlanData());
        currentPlanPRModel.setMessage(currentPlanDataList.getMessage());
        currentPlanPRModel.setPlanDataUnit(currentPlanDataList.getPlanDataUnit());
        currentPlanPRModel.setStrikedAmount(currentPlanDataList.getStrikedAmount());
        currentPlanPRModel.setChangePlanAllowedText(currentPlanDataList.getChangePlanAllowedText());
        currentPlanPRModel.setUnlimitedImage(currentPlanDataList.getUnlimitedImage());
        currentPlanPRModel.setPlanTitle(currentPlanDataList.getPlanTitle());
        currentPlanPRModel.setEyebrowText(currentPlanDataList.getEyebrowText());

        if (currentPlanDataList.getPromoDetails() != null) {
            List<SavePromoModel> promoDetails = new ArrayList<>();
            for (int j = 0; j < currentPlanDataList.getPromoDetails().size(); j++) {
                // Every promo entry must be a PlanItemData. Any other element throws
                // ClassCastException.
                PlanItemData savePromoData = currentPlanDataList.getPromoDetails().get(j);
                SavePromoModel savePromoDataModel = PrepayModelConverter.toCheckableItem(savePromoData);
                promoDetails.add(savePromoDataModel);
            }
            currentPlanPRModel.setPromoDetails(promoDetails);
        }
        if (currentPlanDataList.getAmountDetails() != null) {
            currentPlanPRModel.setAmountDetails(PrepayModelConverter.toPricingAmountModel(currentPlanDataList.getAmountDetails()));
        }
        if (currentPlanDataList.getPlanDescriptions() != null) {
            currentPlanPRModel.setPlanDescriptions(currentPlanDataList.getPlanDescriptions());
        }

        // Copied only when StringUtils2 reports the message as non-empty.
        if (StringUtils2.isNotEmpty(currentPlanDataList.getPlanDataAdditionalMessage())) {
            currentPlanPRModel.setPlanDataAdditionalMessage(currentPlanDataList.getPlanDataAdditionalMessage());
        }
        return currentPlanPRModel;
    }

    /**
     * Returns null for a null map. Otherwise it returns a new HashMap with the same keys, each
     * value converted by ConverterUtils2.toActionWithParams.
     */
    public static Map<String, Action> convertAction(Map<String, ButtonActionWithExtraParams> actionMap) {
        if (actionMap != null) {
            Map<String, Action> actions = new HashMap<>();
            Set<String> keySet = actionMap.keySet();
            for (String a : keySet) {
                ButtonActionWithExtraParams buttonActionWithExtraParams = actionMap.get(a);
                actions.put(a, ConverterUtils2.toActionWithParams(buttonActionWithExtraParams));
            }
            return actions;
        }
        return null;
    }


}

/*
 * Turns an international review-plan JSON response into a PrepayIntlReviewPlanModel. toModel
 * deserializes the string, caches the raw JSON, and builds a review page model that carries the
 * page's second disclaimer and button actions. It then fills a module map and a page map from
 * their own response branches. The module map collects the new ILD module (and optionally a second
 * one), the line items and the plan-feature details. The page map holds the plan-detail page and a
 * two-button purchase confirmation.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlanModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansDetailsPageModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlReviewPlanLineItemModuleModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlReviewPlanModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlReviewPlanModuleLinkModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlReviewPlanModuleMapModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlReviewPlanNewILDPlanModuleModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlReviewPlanPageMapModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlReviewPlanPageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ReviewPlanConverter
        implements Converter {
    @Override
    public BaseResponse convert(String jsonString) {
        return toModel(jsonString);
    }


    /**
     * Type, style and header are read once and reused for both the top-level model and the review
     * page model, so the two share the same page identity.
     */
    public PrepayIntlReviewPlanModel toModel(String jsonString) {
        ReviewPlanResponse response = JsonSerializationHelper.deserializeObject(ReviewPlanResponse.class, jsonString);

        String type = response.getPage().getPageType();
        String style = response.getPage().getPresentationStyle();
        String header = response.getPage().getScreenHeading();

        PrepayModelConverter.cacheResponseJson(jsonString);

        PrepayIntlReviewPlanModel model = new PrepayIntlReviewPlanModel(type, header, style);
        PrepayIntlReviewPlanPageModel reviewPlanPageModel = new PrepayIntlReviewPlanPageModel(type, header, style);
        // Shared page fields are copied before disclaimer2 and the action map are set. The page's
        // button map goes through the local convertAction, so a null button map leaves a null
        // action map.
        PrepayModelConverter.fillPageModel(response.getPage(), reviewPlanPageModel);
        reviewPlanPageModel.setDisclaimer2(response.getPage().getDisclaimer2());
        reviewPlanPageModel.setActionMap(convertAction(response.getPage().getButtonMap()));
        model.setReviewPage(reviewPlanPageModel);

        model.setModuleMap(buildModules(response.getModuleMap()));
        model.setPageMap(buildPageMap(response.getPageMap()));

        return model;
    }

    private PrepayIntlReviewPlanModuleMapModel buildModules(IntlPlanResponse intlPlanResponse) {
        PrepayIntlReviewPlanModuleMapModel moduleMap = new PrepayIntlReviewPlanModuleMapModel();
        // The second new ILD module is optional and set only when present; the first one below is
        // read without a check and must exist.
        if (intlPlanResponse.getSecondNewIldModule() != null) {
            PrepayIntlReviewPlanNewILDPlanModuleModel secondNewILDModuleModel = new PrepayIntlReviewPlanNewILDPlanModuleModel();
            secondNewILDModuleModel.setFootnote(intlPlanResponse.getSecondNewIldModule().getFootnote());
            secondNewILDModuleModel.setHeadline(intlPlanResponse.getSecondNewIldModule().getHeadline());
            secondNewILDModuleModel.setName(intlPlanResponse.getSecondNewIldModule().getName());
            secondNewILDModuleModel.setDescription(intlPlanResponse.getSecondNewIldModule().getDescription());
            moduleMap.setSecondNewIldModule(secondNewILDModuleModel);
        }

        PrepayIntlReviewPlanNewILDPlanModuleModel newILDModuleModel = new PrepayIntlReviewPlanNewILDPlanModuleModel();
        newILDModuleModel.setFootnote(intlPlanResponse.getNewIldModule().getFootnote());
        newILDModuleModel.setHeadline(intlPlanResponse.getNewIldModule().getHeadline());
        newILDModuleModel.setName(intlPlanResponse.getNewIldModule().getName());
        newILDModuleModel.setDescription(intlPlanResponse.getNewIldModule().getDescription());
        moduleMap.setNewIldModule(newILDModuleModel);

        PrepayIntlReviewPlanLineItemModuleModel lineItemModuleModel = new PrepayIntlReviewPlanLineItemModuleModel();
        // The line-item module and its list must be non-null. Items keep response order, and their
        // button maps go through PrepayModelConverter.convert, while plan-feature buttons further
        // down use the local convertAction.
        List<LineItem> lineItems = intlPlanResponse.getIntlLineItem().getModuleLinks();
        List<PrepayIntlReviewPlanModuleLinkModel> newItems = new ArrayList<>();
        for (LineItem l : lineItems) {
            PrepayIntlReviewPlanModuleLinkModel newItem = new PrepayIntlReviewPlanModuleLinkModel();
            newItem.setAmount(l.getAmount());
            newItem.setTitle(l.getTitle());
            newItem.setDescription(l.getDescription());
            newItem.setButtonMap(PrepayModelConverter.convert(l.getButtonMap()));
            newItems.add(newItem);
        }
        lineItemModuleModel.setLineItems(newItems);
        moduleMap.setLineItemModule(lineItemModuleModel);

        //EXPLORE PLAN DETAILS
        PrepayExplorePlanModel.ExplorePlanDetails explorePlanDetailsModel = new PrepayExplorePlanModel.ExplorePlanDetails();
        // The plan detail module and its feature list must be non-null; only the title and the
        // converted features are copied.
        explorePlanDetailsModel.setTitle(intlPlanResponse.getPlanDetailModule().getTitle());
        List<PrepayExplorePlanModel.PlanFeatureModel> newPlanFeatureList = new ArrayList<>();
        List<PlanDetails3.PlanFeature> planFeatureList = intlPlanResponse.getPlanDetailModule().getPlanFeatures();
        for (PlanDetails3.PlanFeature l : planFeatureList) {
            PrepayExplorePlanModel.PlanFeatureModel newPlanFeature = new PrepayExplorePlanModel.PlanFeatureModel();
            newPlanFeature.setTitle(l.getTitle());
            newPlanFeature.setDescription(l.getDescription());
            newPlanFeature.setButtonMap(convertAction(l.getButtonMap()));
            newPlanFeatureList.add(newPlanFeature);
        }
        explorePlanDetailsModel.setFeatures(newPlanFeatureList);
        moduleMap.setExplorePlanDetails(explorePlanDetailsModel);

        return moduleMap;
    }

    private PrepayIntlReviewPlanPageMapModel buildPageMap(IntlPlanPopups intlPlanResponse) {
        PrepayIntlReviewPlanPageMapModel pageMap = new PrepayIntlReviewPlanPageMapModel();
        // The plan detail popup supplies type, heading and style for the details page, and is
        // converted again into that page's generic page model.
        PrepayExplorePlansDetailsPageModel plansDetailsPageModel = new PrepayExplorePlansDetailsPageModel(intlPlanResponse.getIntlPlanDetail().getPageType(),
                intlPlanResponse.getIntlPlanDetail().getScreenHeading(), intlPlanResponse.getIntlPlanDetail().getPresentationStyle());
        plansDetailsPageModel.setPage(PrepayModelConverter.toPageModel(intlPlanResponse.getIntlPlanDetail()));
        pageMap.setDetailsPage(plansDetailsPageModel);

        // The confirm popup must yield at least two actions, otherwise get(1) throws
        // IndexOutOfBoundsException; any actions beyond the second are ignored.
        List<OpenPageAction> openPageActionList = PrepayModelConverter.toPageActionList(intlPlanResponse.getIntlConfirmPurchasePopUp().getButtonLinks());
        OpenPageAction buttonAction2 = openPageActionList.get(1);
        OpenPageAction buttonAction1 = openPageActionList.get(0);

        // The second action is passed before the first: with links [X, Y], Y goes into the third
        // constructor argument and X into the fourth.
        PrepayConfirmOperationModel opModel = new PrepayConfirmOperationModel(intlPlanResponse.getIntlConfirmPurchasePopUp().getPageType(),
                intlPlanResponse.getIntlConfirmPurchasePopUp().getTitle(),
                buttonAction2,
                buttonAction1);
        // Message and analytics data are copied from the same popup after construction.
        opModel.setMessage(intlPlanResponse.getIntlConfirmPurchasePopUp().getMessage());
        opModel.setAnalyticsData(intlPlanResponse.getIntlConfirmPurchasePopUp().getAnalyticsData());

        pageMap.setConfirmOperation(opModel);

        return pageMap;
    }

    /**
     * Performs the same mapping as the public helper in PlanLandingTabConverter but is private
     * here. A null map gives null; otherwise each key maps to ConverterUtils2.toActionWithParams
     * of its value in a new HashMap.
     */
    private static Map<String, Action> convertAction(Map<String, ButtonActionWithExtraParams> actionMap) {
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

/*
 * Turns a review-plan JSON response into a PrepayReviewPlanModel in one pass. toPrepayReviewPlan
 * deserializes the text into PageContainer2, passes the raw JSON to
 * PrepayModelConverter.cacheResponseJson, and builds the top-level page model. It then builds the
 * module map and the page map in separate helpers. The module map pairs the current plan's data
 * (primary) with the new plan's data (secondary), and adds a details module with links and
 * sub-links and a list of plan features. The page map always has the plan-details page, and has
 * the purchase-confirmation and add-funds dialogs only when the response includes them.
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
import com.cybemex.mobilefirst.prepay.plan.models.PrepayReviewPlanDetailsModuleModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayReviewPlanModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayReviewPlanModuleMapModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayReviewPlanNewPlanDataModuleModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayReviewPlanPageMapModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayReviewPlanPageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PrepayReviewPlanConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return toPrepayReviewPlan(json);
    }

    /**
     * Reads type, style and heading from the page object, so getPage() must be non-null. The same
     * three values seed both the response model and its page model.
     */
    public PrepayReviewPlanModel toPrepayReviewPlan(String json) {
        PageContainer2 pageContainer = JsonSerializationHelper.deserializeObject(PageContainer2.class, json);

        String pageType = pageContainer.getPage().getPageType();
        String style = pageContainer.getPage().getPresentationStyle();
        String heading = pageContainer.getPage().getScreenHeading();
        PrepayModelConverter.cacheResponseJson(json);

        // Both constructors take (pageType, heading, style), which is not the order the values
        // were read in above.
        PrepayReviewPlanModel r = new PrepayReviewPlanModel(pageType, heading, style);
        PrepayReviewPlanPageModel prepayReviewPlanPageModel = new PrepayReviewPlanPageModel(pageType, heading, style);
        // The button map is set after fillPageModel, so this converted map is the one kept if
        // fillPageModel also assigns one.
        PrepayModelConverter.fillPageModel(pageContainer.getPage(), prepayReviewPlanPageModel);
        prepayReviewPlanPageModel.setButtonMap(convertAction(pageContainer.getPage().getButtonMap()));
        r.setPlanPage(prepayReviewPlanPageModel);

        r.setModuleMap(buildNewPlanModuleMap(pageContainer.getModuleMap()));
        r.setPageMap(buildPageMap(pageContainer.getPageMap()));
        return r;
    }

    /**
     * Dereferences currentPlanDataModule, newPlanDataModule, reviewPlanModuleDetails (and its
     * moduleLinks) and planDetails (and its planFeatures) without null checks, so all of them must
     * be present in the response.
     */
    private PrepayReviewPlanModuleMapModel buildNewPlanModuleMap(PlanDetailModules moduleMap) {
        PrepayReviewPlanModuleMapModel prepayReviewPlanModuleMapModel = new PrepayReviewPlanModuleMapModel();
        PrepayReviewPlanNewPlanDataModuleModel prepayReviewPlanNewPlanDataModuleModel = new PrepayReviewPlanNewPlanDataModuleModel();
        // planData, duration and note are copied even when null. Badge, extraText and planCode are
        // copied only when non-null, so a null leaves the model's own default in place.
        prepayReviewPlanNewPlanDataModuleModel.setPlanData(moduleMap.getCurrentPlanDataModule().getPlanData());
        // The second model is created early because applyPlanIds fills the plan id on both models
        // in one call.
        PrepayReviewPlanNewPlanDataModuleModel prepayReviewPlanNewPlanDataModuleModel2 = new PrepayReviewPlanNewPlanDataModuleModel();
        prepayReviewPlanNewPlanDataModuleModel.setDuration(moduleMap.getCurrentPlanDataModule().getDuration());
        prepayReviewPlanNewPlanDataModuleModel.setNote(moduleMap.getCurrentPlanDataModule().getNote());
       if(moduleMap.getCurrentPlanDataModule().getBadge()!=null) {
           prepayReviewPlanNewPlanDataModuleModel.setBadge(moduleMap.getCurrentPlanDataModule().getBadge());
       }
       if(moduleMap.getCurrentPlanDataModule().getExtraText()!=null) {
           prepayReviewPlanNewPlanDataModuleModel.setExtraText(moduleMap.getCurrentPlanDataModule().getExtraText());
        }
        if(moduleMap.getCurrentPlanDataModule().getPlanCode()!=null) {
            prepayReviewPlanNewPlanDataModuleModel.setPlanCode(moduleMap.getCurrentPlanDataModule().getPlanCode());
        }


        // Plan ids go in before fillNewPlanData runs. Both write into the same first-model
        // instance.
        applyPlanIds(moduleMap, prepayReviewPlanNewPlanDataModuleModel, prepayReviewPlanNewPlanDataModuleModel2);
        // The current plan's data becomes the primary entry.
        prepayReviewPlanModuleMapModel.setPrimaryNewPlanData(fillNewPlanData(moduleMap, prepayReviewPlanNewPlanDataModuleModel));
        // The new plan's data is mapped with the same split as the current plan: three fields
        // unconditionally, then optional fields only when non-null.
        prepayReviewPlanNewPlanDataModuleModel2.setPlanData(moduleMap.getNewPlanDataModule().getPlanData());
        prepayReviewPlanNewPlanDataModuleModel2.setDuration(moduleMap.getNewPlanDataModule().getDuration());
        prepayReviewPlanNewPlanDataModuleModel2.setNote(moduleMap.getNewPlanDataModule().getNote());
        if(moduleMap.getNewPlanDataModule().getBadge()!=null) {
            prepayReviewPlanNewPlanDataModuleModel2.setBadge(moduleMap.getNewPlanDataModule().getBadge());
        }
        if(moduleMap.getNewPlanDataModule().getExtraText()!=null) {
            prepayReviewPlanNewPlanDataModuleModel2.setExtraText(moduleMap.getNewPlanDataModule().getExtraText());
        }
        if(moduleMap.getNewPlanDataModule().getPlanCode()!=null) {
            prepayReviewPlanNewPlanDataModuleModel2.setPlanCode(moduleMap.getNewPlanDataModule().getPlanCode());
        }
        // The new plan's data becomes the secondary entry.
        prepayReviewPlanModuleMapModel.setSecondaryNewPlanData(fillSecondPlanData(moduleMap, prepayReviewPlanNewPlanDataModuleModel2));
        PrepayReviewPlanDetailsModuleModel prepayReviewPlanDetailsModuleModel = new PrepayReviewPlanDetailsModuleModel();
        prepayReviewPlanDetailsModuleModel.setDescription(moduleMap.getReviewPlanModuleDetails().getDescription());
        // broadbandDescription feeds the footer and tcText feeds the disclaimer.
        prepayReviewPlanDetailsModuleModel.setFooter(moduleMap.getReviewPlanModuleDetails().getBroadbandDescription());
        prepayReviewPlanDetailsModuleModel.setDisclaimer(moduleMap.getReviewPlanModuleDetails().getTcText());
        // The details button map goes through PrepayModelConverter.toActionMap. The per-link and
        // per-feature maps use the local convertAction.
        prepayReviewPlanDetailsModuleModel.setButtonMap(PrepayModelConverter.toActionMap(moduleMap.getReviewPlanModuleDetails().getButtonMap()));
        List moduleLinksListModelList = new ArrayList();


        // Each review-plan item becomes one link model in the same order. An empty moduleLinks
        // list gives an empty, non-null list on the details module.
        for (ReviewPlanModule.ReviewPlanItem i : moduleMap.getReviewPlanModuleDetails().getModuleLinks()) {
            PrepayReviewPlanDetailsModuleModel.PrepayReviewPlanModuleLinkModel prepayReviewPlanModuleLinkModel = new PrepayReviewPlanDetailsModuleModel.PrepayReviewPlanModuleLinkModel();
            prepayReviewPlanModuleLinkModel.setButtonMap(convertAction(i.getButtonMap()));
            prepayReviewPlanModuleLinkModel.setTitle(i.getTitle());
            // Source fields map across names: amount to linkUrl, strikedValue to code, and isDark
            // to enabled.
            prepayReviewPlanModuleLinkModel.setLinkUrl(i.getAmount());
            prepayReviewPlanModuleLinkModel.setDescription(i.getDescription());
            prepayReviewPlanModuleLinkModel.setCode(i.getStrikedValue());
            prepayReviewPlanModuleLinkModel.setEnabled(i.isDark());

            // Sub-links are attached only when subTextItems is non-null. Each sub-link carries
            // just a title and the item's value as its linkUrl. For example, an item with two
            // sub-text entries gets a two-element sub-link list.
            if (i.getSubTextItems() != null) {
                List subLinkList = new ArrayList();
                for (LineItemDetail subItem : i.getSubTextItems()) {
                    PrepayReviewPlanDetailsModuleModel.PrepayReviewPlanModuleLinkModel subLinkModel = new PrepayReviewPlanDetailsModuleModel.PrepayReviewPlanModuleLinkModel();
                    subLinkModel.setTitle(subItem.getTitle());
                    subLinkModel.setLinkUrl(subItem.getValue());
                    subLinkList.add(subLinkModel);
                }
                prepayReviewPlanModuleLinkModel.setSubLinks(subLinkList);
            }
            // The disclaimer is set only when tcText is present, so the model keeps its default
            // otherwise.
            if (i.getTcText() != null) {
                prepayReviewPlanModuleLinkModel.setDisclaimer(i.getTcText());
            }
            moduleLinksListModelList.add(prepayReviewPlanModuleLinkModel);
        }
        prepayReviewPlanDetailsModuleModel.setModuleLinks(moduleLinksListModelList);
        prepayReviewPlanModuleMapModel.setDetailsModule(prepayReviewPlanDetailsModuleModel);

        PrepayExplorePlanModel.ExplorePlanDetails prepayExplorePlanDetails = new PrepayExplorePlanModel.ExplorePlanDetails();
        prepayExplorePlanDetails.setTitle(moduleMap.getPlanDetails().getTitle());

        // Each plan feature maps to a feature model with title, description and converted buttons,
        // in source order.
        List featuresList = new ArrayList();
        for (PlanDetails3.PlanFeature f : moduleMap.getPlanDetails().getPlanFeatures()) {
            PrepayExplorePlanModel.PlanFeatureModel prepayExplorePlanFeatureModel = new PrepayExplorePlanModel.PlanFeatureModel();
            prepayExplorePlanFeatureModel.setTitle(f.getTitle());
            prepayExplorePlanFeatureModel.setDescription(f.getDescription());
            prepayExplorePlanFeatureModel.setButtonMap(convertAction(f.getButtonMap()));
            featuresList.add(prepayExplorePlanFeatureModel);
        }
        prepayExplorePlanDetails.setFeatures(featuresList);
        prepayReviewPlanModuleMapModel.setExplorePlanDetails(prepayExplorePlanDetails);
        return prepayReviewPlanModuleMapModel;
    }

    /**
     * Copies each side's planId only when non-null: the current plan's id to the first model, the
     * new plan's id to the second.
     */
    private void applyPlanIds(PlanDetailModules moduleMap, PrepayReviewPlanNewPlanDataModuleModel prepayReviewPlanNewPlanDataModuleModel, PrepayReviewPlanNewPlanDataModuleModel prepayReviewPlanNewPlanDataModuleModel2) {
        if(moduleMap.getCurrentPlanDataModule().getPlanId()!=null) {
            prepayReviewPlanNewPlanDataModuleModel.setPlanId(moduleMap.getCurrentPlanDataModule().getPlanId());
        }
        if(moduleMap.getNewPlanDataModule().getPlanId()!=null) {
            prepayReviewPlanNewPlanDataModuleModel2.setPlanId(moduleMap.getNewPlanDataModule().getPlanId());
        }
    }

    /**
     * Copies nine optional fields from the current plan module into the given model, each only
     * when non-null, and returns that same instance.
     */
    private PrepayReviewPlanNewPlanDataModuleModel fillNewPlanData(PlanDetailModules moduleMap, PrepayReviewPlanNewPlanDataModuleModel prepayReviewPlanNewPlanDataModuleModel) {
        if(moduleMap.getCurrentPlanDataModule().getAmount()!=null) {
            prepayReviewPlanNewPlanDataModuleModel.setAmount(moduleMap.getCurrentPlanDataModule().getAmount());
        }
        if(moduleMap.getCurrentPlanDataModule().getSubtitle()!=null) {
            prepayReviewPlanNewPlanDataModuleModel.setSubtitle(moduleMap.getCurrentPlanDataModule().getSubtitle());
        }
        if(moduleMap.getCurrentPlanDataModule().getLabel()!=null) {
            prepayReviewPlanNewPlanDataModuleModel.setLabel(moduleMap.getCurrentPlanDataModule().getLabel());
        }
        if(moduleMap.getCurrentPlanDataModule().getFootnote()!=null) {
            prepayReviewPlanNewPlanDataModuleModel.setFootnote(moduleMap.getCurrentPlanDataModule().getFootnote());
        }
        if(moduleMap.getCurrentPlanDataModule().getDiscountText()!=null) {
            prepayReviewPlanNewPlanDataModuleModel.setDiscountText(moduleMap.getCurrentPlanDataModule().getDiscountText());
        }
        if(moduleMap.getCurrentPlanDataModule().getVisible()!=null) {
            prepayReviewPlanNewPlanDataModuleModel.setVisible(moduleMap.getCurrentPlanDataModule().getVisible());
        }
        if(moduleMap.getCurrentPlanDataModule().getTagline()!=null) {
            prepayReviewPlanNewPlanDataModuleModel.setTagline(moduleMap.getCurrentPlanDataModule().getTagline());
        }
        if(moduleMap.getCurrentPlanDataModule().getTitle()!=null) {
            prepayReviewPlanNewPlanDataModuleModel.setTitle(moduleMap.getCurrentPlanDataModule().getTitle());
        }
        if(moduleMap.getCurrentPlanDataModule().getPriceLabel()!=null) {
            prepayReviewPlanNewPlanDataModuleModel.setPriceLabel(moduleMap.getCurrentPlanDataModule().getPriceLabel());
        }

        return prepayReviewPlanNewPlanDataModuleModel;
    }

    /**
     * Mirrors fillNewPlanData, but reads from the new plan module and writes into the second
     * model.
     */
    private PrepayReviewPlanNewPlanDataModuleModel fillSecondPlanData(PlanDetailModules moduleMap, PrepayReviewPlanNewPlanDataModuleModel prepayReviewPlanNewPlanDataModuleModel2) {
        if(moduleMap.getNewPlanDataModule().getAmount()!=null) {
            prepayReviewPlanNewPlanDataModuleModel2.setAmount(moduleMap.getNewPlanDataModule().getAmount());
        }
        if(moduleMap.getNewPlanDataModule().getSubtitle()!=null) {
            prepayReviewPlanNewPlanDataModuleModel2.setSubtitle(moduleMap.getNewPlanDataModule().getSubtitle());
        }
        if(moduleMap.getNewPlanDataModule().getLabel()!=null) {
            prepayReviewPlanNewPlanDataModuleModel2.setLabel(moduleMap.getNewPlanDataModule().getLabel());
        }
        if(moduleMap.getNewPlanDataModule().getFootnote()!=null) {
            prepayReviewPlanNewPlanDataModuleModel2.setFootnote(moduleMap.getNewPlanDataModule().getFootnote());
        }
        if(moduleMap.getNewPlanDataModule().getDiscountText()!=null) {
            prepayReviewPlanNewPlanDataModuleModel2.setDiscountText(moduleMap.getNewPlanDataModule().getDiscountText());
        }
        if(moduleMap.getNewPlanDataModule().getVisible()!=null) {
            prepayReviewPlanNewPlanDataModuleModel2.setVisible(moduleMap.getNewPlanDataModule().getVisible());
        }
        if(moduleMap.getNewPlanDataModule().getTagline()!=null) {
            prepayReviewPlanNewPlanDataModuleModel2.setTagline(moduleMap.getNewPlanDataModule().getTagline());
        }
        if(moduleMap.getNewPlanDataModule().getTitle()!=null) {
            prepayReviewPlanNewPlanDataModuleModel2.setTitle(moduleMap.getNewPlanDataModule().getTitle());
        }
        if(moduleMap.getNewPlanDataModule().getPriceLabel()!=null) {
            prepayReviewPlanNewPlanDataModuleModel2.setPriceLabel(moduleMap.getNewPlanDataModule().getPriceLabel());
        }
        return prepayReviewPlanNewPlanDataModuleModel2;
    }

    /**
     * planDetails must be present, because it is read without a check. confirmPlanPurchase and
     * addFundsForPlan are optional and are set only when non-null.
     */
    private PrepayReviewPlanPageMapModel buildPageMap(PrepayPlanActions pageMap) {
        PrepayReviewPlanPageMapModel prepayReviewPlanPageMapModel = new PrepayReviewPlanPageMapModel();
        PrepayExplorePlansDetailsPageModel prepayExplorePlansDetailsPageModel = new PrepayExplorePlansDetailsPageModel(pageMap.getPlanDetails().getPageType(),
                pageMap.getPlanDetails().getScreenHeading(), pageMap.getPlanDetails().getPresentationStyle());
        prepayExplorePlansDetailsPageModel.setPage(PrepayModelConverter.toPageModel(pageMap.getPlanDetails()));
        prepayReviewPlanPageMapModel.setExplorePlansDetailsPage(prepayExplorePlansDetailsPageModel);

        if (pageMap.getConfirmPlanPurchase() != null) {
            List<OpenPageAction> openPageActionList = PrepayModelConverter.toPageActionList(pageMap.getConfirmPlanPurchase().getButtonLinks());
            // Needs at least two button links, or get(1) throws. For links [a, b], b becomes the
            // primary action and a the secondary.
            OpenPageAction openPagePrimaryAction = openPageActionList.get(1);
            OpenPageAction openPageSecondaryAction = openPageActionList.get(0);
            PrepayConfirmOperationModel prepayConfirmOperationModel = new PrepayConfirmOperationModel(pageMap.getConfirmPlanPurchase().getPageType(),
                    pageMap.getConfirmPlanPurchase().getTitle(), openPagePrimaryAction, openPageSecondaryAction);
            prepayConfirmOperationModel.setMessage(pageMap.getConfirmPlanPurchase().getMessage());
            prepayConfirmOperationModel.setAnalyticsData(pageMap.getConfirmPlanPurchase().getAnalyticsData());
            prepayReviewPlanPageMapModel.setConfirmPlanPurchase(prepayConfirmOperationModel);
        }

        if (pageMap.getAddFundsForPlan() != null) {
            List<OpenPageAction> openPageActionList = PrepayModelConverter.toPageActionList(pageMap.getAddFundsForPlan().getButtonLinks());
            // Same index rule as the purchase dialog: index 1 is primary, index 0 is secondary,
            // and at least two links are needed.
            OpenPageAction openPagePrimaryAction = openPageActionList.get(1);
            OpenPageAction openPageSecondaryAction = openPageActionList.get(0);
            PrepayConfirmOperationModel addFundsForPlan = new PrepayConfirmOperationModel(pageMap.getAddFundsForPlan().getPageType(),
                    pageMap.getAddFundsForPlan().getTitle(), openPagePrimaryAction, openPageSecondaryAction);
            addFundsForPlan.setMessage(pageMap.getAddFundsForPlan().getMessage());
            addFundsForPlan.setAnalyticsData(pageMap.getAddFundsForPlan().getAnalyticsData());
            prepayReviewPlanPageMapModel.setAddFundsForPlan(addFundsForPlan);
        }
        return prepayReviewPlanPageMapModel;
    }

    /**
     * Returns null, not an empty map, when buttonMap is null. Otherwise each key maps to the
     * action built by ConverterUtils2.toActionWithParams from its value, and null values are
     * passed through to that call as-is.
     */
    private static Map<String, Action> convertAction(Map<String, ButtonActionWithExtraParams> buttonMap) {
        Map<String, Action> map = null;
        if (buttonMap != null) {
            map = new HashMap<>();
            for (Iterator<String> keys = buttonMap.keySet().iterator(); keys.hasNext(); ) {
                String key = keys.next();
                Action action = ConverterUtils2.toActionWithParams(buttonMap.get(key));
                map.put(key, action);
            }
        }
        return map;
    }


}

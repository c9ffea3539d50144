/*
 * Turns a JSON response body into a review plan response model. toReviewModel deserializes an
 * AddonPageResponse2 and fills a review page. The new plans give both a flat plan list and one
 * item group per plan, and the current plans are mapped by key to their item lists.
 * buildItemsForPlan serves both the grouped and the keyed paths, so its per-feature item layout
 * applies to each. Line items, subtitle and legal text are set only when the response supplies
 * them.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.ConfirmPlanReviewLineItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchReviewPlanItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchReviewPlanModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchReviewPlanPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchReviewPlanResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewPlanConverter2 implements Converter {
    @Override
    public BaseResponse convert(String responseBody) {
        return toReviewModel(responseBody);
    }

    public MixAndMatchReviewPlanResponseModel toReviewModel(String responseBody) {
        // Each later step reads response.getPage() without a check, so the body must contain a
        // page section.
        AddonPageResponse2 response = JsonHelper.deserializeObject(AddonPageResponse2.class, responseBody);
        MixAndMatchReviewPlanPageModel pageModel = new MixAndMatchReviewPlanPageModel(MixAndMatchModelConverter.fromBottomPromoBase(response.getPage()));
        // getNewPlan() is read twice, once here for names and once for item groups. Both results
        // keep the same order, so plan i and group i describe the same plan.
        pageModel.setPlans(buildPlanList(response.getPage().getNewPlan()));
        // buildItemsByPlan yields an empty map when getCurrentPlans() is null.
        pageModel.setItemsByCategory(buildItemsByPlan(response.getPage().getCurrentPlans()));
        pageModel.setPlanGroups(buildItemGroups(response.getPage().getNewPlan()));
        // Line items are set only for a non-null, non-empty list; otherwise setLineItems is not
        // called at all.
        if (response.getPage().getLineItems() != null && response.getPage().getLineItems().size() > 0) {
            addLineItems(pageModel, response.getPage().getLineItems());
        }
        // Subtitle and legal text are set only when non-empty, so blank values from the response
        // leave those page fields untouched.
        if (StringUtils2.isNotEmpty(response.getPage().getSubTitle())) {
            pageModel.setSubtitle(response.getPage().getSubTitle());
        }
        if (StringUtils2.isNotEmpty(response.getPage().getSubMessage())) {
            pageModel.setLegalText(response.getPage().getSubMessage());
        }
        return new MixAndMatchReviewPlanResponseModel(SetupModelMapper.toHeaderModel(response.getPage()), pageModel, SetupModelMapper.toFooterModel(response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response.getPageMap()));
    }

    /**
     * Each plan maps its title to the plan name and its comparison id to the summary, in list
     * order. A null list yields an empty list.
     */
    private List<MixAndMatchReviewPlanModel> buildPlanList(List<PlanInfo2> list) {
        List<MixAndMatchReviewPlanModel> planList = new ArrayList<>();
        if (list != null) {
            for (PlanInfo2 planInfo : list) {
                MixAndMatchReviewPlanModel planModel = new MixAndMatchReviewPlanModel();
                planModel.setPlanName(planInfo.getPlanTitle());
                planModel.setSummary(planInfo.getComparisionId());
                planList.add(planModel);
            }
        }
        return planList;
    }

    /**
     * Keys are copied unchanged, so the result has one entry per input entry. Because HashMap is
     * used, no iteration order is kept.
     */
    private HashMap<String, List<MixAndMatchReviewPlanItemModel>> buildItemsByPlan(HashMap<String, PlanInfo2> hashMap) {
        HashMap<String, List<MixAndMatchReviewPlanItemModel>> map = new HashMap<>();
        if (hashMap != null) {
            for (Map.Entry<String, PlanInfo2> entry : hashMap.entrySet()) {
                map.put(entry.getKey(), buildItemsForPlan(entry.getValue()));
            }
        }
        return map;
    }

    /**
     * Produces one group per plan in list order. A plan with no features still gets a group, which
     * is then empty.
     */
    private List<List<MixAndMatchReviewPlanItemModel>> buildItemGroups(List<PlanInfo2> list) {
        List<List<MixAndMatchReviewPlanItemModel>> groupedList = new ArrayList<>();
        if (list != null) {
            for (PlanInfo2 itemInfo : list) {
                groupedList.add(buildItemsForPlan(itemInfo));
            }
        }
        return groupedList;
    }

    /**
     * Builds one item per feature, in feature order. Each item gets the plan title as its type,
     * plus that feature's title, feature list, link action, bold flag and free-form text. For
     * example, three features give three items. A null feature list gives an empty list, but
     * planInfo itself must be non-null.
     */
    private List<MixAndMatchReviewPlanItemModel> buildItemsForPlan(PlanInfo2 planInfo) {
        List<MixAndMatchReviewPlanItemModel> itemList = new ArrayList<>();
        if (planInfo.getPlanFeaturesList() != null) {
            for (int i = 0; i < planInfo.getPlanFeaturesList().size(); i++) {
                MixAndMatchReviewPlanItemModel item = new MixAndMatchReviewPlanItemModel();
                // only the first item of a plan carries the plan-level fields
                if (i == 0) {
                    item.setPlanName(planInfo.getPlanName());
                    // The plan image URL is stored as the item's plan price, and the big-image
                    // flag as its selected flag.
                    item.setPlanPrice(planInfo.getPlanImageURL());
                    item.setPlanSelected(planInfo.isBigImage());
                }
                item.setPlanType(planInfo.getPlanTitle());
                item.setPlanDescription(planInfo.getPlanFeaturesList().get(i).getTitle());
                item.setFeatures(planInfo.getPlanFeaturesList().get(i).getFeatureList());
                item.setPlanAction(SetupActionConverter.toModel(planInfo.getPlanFeaturesList().get(i).getLink()));
                item.setPlanRequired(planInfo.getPlanFeaturesList().get(i).isFreeFormTextBold());
                item.setPlanFootnote(planInfo.getPlanFeaturesList().get(i).getFreeFormText());
                itemList.add(item);
            }
        }
        return itemList;
    }

    /**
     * Each link becomes a line item with only its title and subtitle, in list order. The caller
     * passes only non-empty lists.
     */
    private void addLineItems(MixAndMatchReviewPlanPageModel pageModel, List<SubtitledLink> list) {
        List<ConfirmPlanReviewLineItemModel> lineItemList = new ArrayList<>();
        for (SubtitledLink link : list) {
            ConfirmPlanReviewLineItemModel lineItem = new ConfirmPlanReviewLineItemModel();
            lineItem.setTitle(link.getTitle());
            lineItem.setSubtitle(link.getSubtitle());
            lineItemList.add(lineItem);
        }
        pageModel.setLineItems(lineItemList);
    }
}

/*
 * Turns a compare-plans JSON response into a MixAndMatchComparePlanModel. The body gets the page's
 * footer note and learn-more text, a few fields from the current plan, one summary model per new
 * plan, and a grid of comparison rows. The grid holds one inner list per new plan. Each row in it
 * pairs the current plan's i-th detail with that new plan's i-th detail, and "-" fills whichever
 * side is shorter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchCompareNewPlanModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchComparePlanItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchComparePlanModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanComparePageModel;

import java.util.ArrayList;
import java.util.List;

public class ComparePlanConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return parseComparePlans(json);
    }

    public MixAndMatchComparePlanModel parseComparePlans(String json) {
        OffersPageResponse response = JsonHelper.deserializeObject(OffersPageResponse.class, json);

        MixAndMatchPlanComparePageModel bodyModel = new MixAndMatchPlanComparePageModel(MixAndMatchModelConverter.fromBottomPromoBase(response.getPage()));
        bodyModel.setFooterNote(response.getPage().getFooterNote());

        // Without a current plan, the CTA label, compare title and divider flag keep their model
        // defaults.
        if (response.getPage().getCurrentPlan() != null) {
            bodyModel.setCtaLabel(response.getPage().getCurrentPlan().getCurrentPlanTitle());
            bodyModel.setCompareTitle(response.getPage().getCurrentPlan().getCurrentPlanImageURL());
            bodyModel.setShowDivider(response.getPage().getCurrentPlan().isBigImage());
        }

        bodyModel.setLearnMoreText(response.getPage().getLearnMoreText());
        // The new-plan list is iterated without a null check in both helpers, so a missing list
        // throws a NullPointerException.
        bodyModel.setNewPlans(buildNewPlans(response.getPage().getNewPlan()));
        bodyModel.setPlanItemRows(buildComparePlanLists(response.getPage().getNewPlan(), response.getPage().getCurrentPlan()));

        MixAndMatchComparePlanModel model = new MixAndMatchComparePlanModel(SetupModelMapper.toHeaderModel(response.getPage()), bodyModel, SetupModelMapper.toFooterModel
                (response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response.getPageMap()));

        return model;
    }

    /**
     * Copies each new plan in input order. The image-URL field becomes the plan code, the title
     * becomes the name, and the big-image flag becomes the recommended flag.
     */
    private List<MixAndMatchCompareNewPlanModel> buildNewPlans(List<PlanOption2> newPlans) {
        List<MixAndMatchCompareNewPlanModel> newPlanList = new ArrayList<>();

        for (PlanOption2 item : newPlans) {
            MixAndMatchCompareNewPlanModel newPlan = new MixAndMatchCompareNewPlanModel();
            newPlan.setPlanCode(item.getCurrentPlanImageURL());
            newPlan.setPlanName(item.getCurrentPlanTitle());
            newPlan.setRecommended(item.isBigImage());
            newPlanList.add(newPlan);
        }

        return newPlanList;
    }

    /**
     * The outer list's order matches newPlans, so row list k belongs to new plan k in the list
     * built by buildNewPlans.
     */
    private List<List<MixAndMatchComparePlanItemModel>> buildComparePlanLists(List<PlanOption2> newPlans, PlanOption2 currentPlan) {
        List<List<MixAndMatchComparePlanItemModel>> lists = new ArrayList<>();
        List<MixAndMatchComparePlanItemModel> listItem;

        for (PlanOption2 plan : newPlans) {
            listItem = buildComparePlanItems(currentPlan, plan);
            lists.add(listItem);
        }
        return lists;
    }

    private List<MixAndMatchComparePlanItemModel> buildComparePlanItems(PlanOption2 currentPlan, PlanOption2 newPlan) {
        List<MixAndMatchComparePlanItemModel> outputModelList = new ArrayList<>();
        int size;
        MixAndMatchComparePlanItemModel outputModel;
        // The row count is the longer of the two detail lists. For example, 3 current details and
        // 5 new details give 5 rows, and rows 3 and 4 show "-" for the current side.
        size = currentPlan != null && currentPlan.getPlanDetails() != null ? currentPlan.getPlanDetails().size() : 0;
        size = Math.max(size, newPlan.getPlanDetails().size());
        for (int i = 0; i < size; i++) {
            outputModel = new MixAndMatchComparePlanItemModel();
            // A missing current plan, missing details or a past-the-end index shows "-" as the
            // detail and leaves the badge unset.
            if (currentPlan != null && currentPlan.getPlanDetails() != null && i < currentPlan.getPlanDetails().size()) {
                outputModel.setDetail(currentPlan.getPlanDetails().get(i).getTitle());
                outputModel.setBadge(currentPlan.getPlanDetails().get(i).getMessage());
            } else {
                outputModel.setDetail("-");
            }

            // newPlan.getPlanDetails() is not null-checked here or at the size computation, so
            // every new plan must carry a details list.
            if (i < newPlan.getPlanDetails().size()) {
                outputModel.setHeading(newPlan.getPlanDetails().get(i).getTitle());
                outputModel.setPrice(newPlan.getPlanDetails().get(i).getMessage());
            } else {
                outputModel.setHeading("-");
            }
            outputModelList.add(outputModel);
        }
        return outputModelList;
    }
}

/*
 * Converts a JSON page-and-info response into a MixAndMatchComparePlanModel for comparing new
 * plans with the current one. The page starts from the shared bottom-promo base and gets a footer
 * note and learn-more text. It then gets a list of new plan headers and a grid with one row per
 * new plan item, where each row holds one cell per current plan item. Header, footer and business
 * error come from shared mappers, and the page-map slot is null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchCompareNewPlanModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchComparePlanItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchComparePlanModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanComparePageModel;

import java.util.ArrayList;
import java.util.List;

public class MixAndMatchComparePlanConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonString) {
        return toMixAndMatchCompareModel(jsonString);
    }


    /**
     * The response, its page and both item lists must be non-null; a null at any of them ends in
     * NullPointerException.
     */
    public MixAndMatchComparePlanModel toMixAndMatchCompareModel(String jsonString) {

        PageAndInfo response = JsonHelper.deserializeObject(PageAndInfo.class, jsonString);
        MixAndMatchPlanComparePageModel page = new MixAndMatchPlanComparePageModel(
                MixAndMatchModelConverter.fromBottomPromoBase(response.getPage()));
        page.setFooterNote(response.getPage().getFooterNote());
        page.setLearnMoreText(response.getPage().getLearnMoreText());
        page.setNewPlans(toNewPlanModels(response.getPage().getNewPlanItems()));
        page.setPlanItemRows(toPlanItemGrid(response.getPage().getNewPlanItems(), response.getPage().getCurrentPlanItems()));
        return  new MixAndMatchComparePlanModel(SetupModelMapper.toHeaderModel(response.getPage()), page, SetupModelMapper.toFooterModel(response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), null);
    }

    /**
     * Creates one header model per new plan item, in order; the image URL is stored as the plan
     * code.
     */
    private List<MixAndMatchCompareNewPlanModel> toNewPlanModels(List<ComparePlanItem> newPlanItems) {
        List<MixAndMatchCompareNewPlanModel> newPlans = new ArrayList<>();
        for (ComparePlanItem planItemResponse : newPlanItems) {
            MixAndMatchCompareNewPlanModel newPlan = new MixAndMatchCompareNewPlanModel();
            newPlan.setPlanCode(planItemResponse.getImageURL());
            newPlan.setPlanName(planItemResponse.getPlanName());
            newPlans.add(newPlan);
        }
        return newPlans;
    }

    /**
     * The outer list follows the new plan items and each inner list follows the current plan
     * items. For example, 3 new and 2 current items give 3 rows of 2 cells, and with no current
     * items every row is empty.
     */
    private List<List<MixAndMatchComparePlanItemModel>> toPlanItemGrid(List<ComparePlanItem> newPlanItems, List<ComparePlanItem> currentPlanItems) {

        List<List<MixAndMatchComparePlanItemModel>> planGrid = new ArrayList<>();
        for (ComparePlanItem planItemResponse : newPlanItems) {
            planGrid.add(toPlanItemList(currentPlanItems, planItemResponse));
        }
        return planGrid;
    }

    /**
     * Builds the row for one new plan. Cell i carries current item i's title, message, link, image
     * URL and name, and the first cell also takes the new plan's title and message.
     */
    private List<MixAndMatchComparePlanItemModel> toPlanItemList(List<ComparePlanItem> currentPlanItems, ComparePlanItem newPlanItem) {
        List<MixAndMatchComparePlanItemModel> planItems = new ArrayList<>();

        for (int i = 0; i < currentPlanItems.size(); i++) {
            MixAndMatchComparePlanItemModel planItem = new MixAndMatchComparePlanItemModel();
            if (i < currentPlanItems.size()) {
                /* Comparison row item */
                planItem.setDetail(currentPlanItems.get(i).getTitle());
                planItem.setBadge(currentPlanItems.get(i).getMessage());
                // Only a present link becomes an open-link action; cells without one keep no link
                // action.
                if (currentPlanItems.get(i).getLink() != null) {
                    planItem.setLinkAction(SetupActionConverter.toOpenLinkModel(currentPlanItems.get(i).getLink()));
                }
                // The current item's image URL is shown as the subheading and its plan name as the
                // footer.
                planItem.setSubheading(currentPlanItems.get(i).getCurrentPlanImageURL());
                planItem.setFooter(currentPlanItems.get(i).getPlanName());
            } else {
                /* Placeholder row item */
                planItem.setDetail("-");
            }

            // Heading and price go on cell 0 only. With no current items the row has no cell, so
            // the new plan's title and message are dropped.
            if (i == 0) {
                /* Plan heading only in first grid position */
                planItem.setHeading(newPlanItem.getTitle());
                planItem.setPrice(newPlanItem.getMessage());
            }

            planItems.add(planItem);
        }

        return planItems;
    }
}

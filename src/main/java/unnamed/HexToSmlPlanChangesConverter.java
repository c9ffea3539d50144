/*
 * Converts a JSON comparison-info response into a HexToSmlPlanChangesModel that describes a plan
 * change. toHexToSmlPlanChangesModel deserializes the text and builds the page from the summary's
 * page type, heading and presentation style. It maps two plan options through toNewPlanModel and
 * the line items through addPlanChangeLineItems. It then wraps everything with header, footer and
 * business error, and the page-map slot is always null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.ConfirmPlanReviewLineItemModel;
import com.cybemex.mobilefirst.setup.models.plans.HexToSmlPlanChangesModel;
import com.cybemex.mobilefirst.setup.models.plans.HexToSmlPlanChangesPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchCompareNewPlanModel;

import java.util.ArrayList;
import java.util.List;

public class HexToSmlPlanChangesConverter implements Converter {


    @Override
    public BaseResponse convert(String jsonString) {
        return toHexToSmlPlanChangesModel(jsonString);
    }


    /**
     * Expects a response with a page, both plan options and a line item list; if any of them is
     * null, a NullPointerException follows.
     */
    public HexToSmlPlanChangesModel toHexToSmlPlanChangesModel(String jsonString) {

        ComparisonInfoResponse response = JsonHelper.deserializeObject(ComparisonInfoResponse.class, jsonString);
        PlanSummary planSummary = response.getPage();
        HexToSmlPlanChangesPageModel page = new HexToSmlPlanChangesPageModel(planSummary.getPageType(), planSummary.getScreenHeading(), planSummary.getPresentationStyle());

        // The summary's current plan is stored as the after plan, and its new plan as the before
        // plan.
        page.setAfterPlan(toNewPlanModel(planSummary.getCurrentPlan()));
        page.setBeforePlan(toNewPlanModel(planSummary.getNewPlan()));
        page.setTitle(planSummary.getTitle());
        addPlanChangeLineItems(page, planSummary.getLineItems());
        return new HexToSmlPlanChangesModel(SetupModelMapper.toHeaderModel(response.getPage()), page, SetupModelMapper.toFooterModel(response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), null);
    }

    /**
     * Keeps the line items in input order. Each link becomes an action through the shared action
     * converter, and the finished list is set on the page in a single call.
     */
    private void addPlanChangeLineItems(HexToSmlPlanChangesPageModel page, List<SubtitledLink> lineItems) {
        List<ConfirmPlanReviewLineItemModel> lineItemsList = new ArrayList<>();
        for(SubtitledLink lineitem : lineItems) {
            ConfirmPlanReviewLineItemModel lineItemObj = new ConfirmPlanReviewLineItemModel();
            lineItemObj.setTitle(lineitem.getTitle());
            lineItemObj.setSubtitle(lineitem.getSubtitle());
            lineItemObj.setAction(SetupActionConverter.toModel(lineitem.getLink()));
            lineItemsList.add(lineItemObj);
        }
        page.setPlanLineItems(lineItemsList);
    }

    /**
     * Only two fields are copied: the current plan title becomes the plan name, and the current
     * plan image URL becomes the plan code.
     */
    private MixAndMatchCompareNewPlanModel toNewPlanModel(PlanOption2 planOption) {
        MixAndMatchCompareNewPlanModel newPlan = new MixAndMatchCompareNewPlanModel();
        newPlan.setPlanName(planOption.getCurrentPlanTitle());
        newPlan.setPlanCode(planOption.getCurrentPlanImageURL());
        return newPlan;
    }
}

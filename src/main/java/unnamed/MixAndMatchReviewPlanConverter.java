/*
 * Converts a JSON plan comparison page response into a MixAndMatchReviewPlanResponseModel for
 * reviewing a plan change. The page starts from the shared bottom-promo base. Primary and
 * secondary items always go through toReviewPlanItems, while summary, add-on and line items are
 * set only when present and non-empty. Line items become review line models with actions through
 * addLineItems.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.ConfirmPlanReviewLineItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchReviewPlanItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchReviewPlanPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchReviewPlanResponseModel;

import java.util.ArrayList;
import java.util.List;

public class MixAndMatchReviewPlanConverter implements Converter {


    @Override
    public BaseResponse convert(String jsonString) {
        return toMixAndMatchReviewModel(jsonString);
    }


    /**
     * The response and its page must be non-null; neither is checked before use.
     */
    public MixAndMatchReviewPlanResponseModel toMixAndMatchReviewModel(String jsonString) {

        PlanComparisonPageResponse response = JsonHelper.deserializeObject(PlanComparisonPageResponse.class, jsonString);
        MixAndMatchReviewPlanPageModel page = new MixAndMatchReviewPlanPageModel(
                MixAndMatchModelConverter.fromBottomPromoBase(response.getPage()));
        page.setHeading(response.getPage().getHeading());
        page.setDisclaimer(response.getPage().getDisclaimer());
        // Primary and secondary lists are always set, even when absent from the response, because
        // toReviewPlanItems turns null into an empty list.
        page.setSecondaryItems(toReviewPlanItems(response.getPage().getSecondaryItems()));
        page.setPrimaryItems(toReviewPlanItems(response.getPage().getPrimaryItems()));
        page.setFooterNote(response.getPage().getFooterNote());
        page.setBannerText(response.getPage().getBannerText());

        // Summary and add-on lists are skipped when null or empty, which leaves their page setters
        // uncalled instead of setting empty lists.
        if(response.getPage().getSummaryItems() != null && response.getPage().getSummaryItems().size() > 0){
            page.setSummaryItems(toReviewPlanItems(response.getPage().getSummaryItems()));
        }
        if(response.getPage().getAddOnItems() != null && response.getPage().getAddOnItems().size() > 0){
            page.setAddOnItems(toReviewPlanItems(response.getPage().getAddOnItems()));
        }
        // addLineItems has no null check of its own, so this guard keeps a null list away from its
        // loop.
        if(response.getPage().getLineItems() != null && response.getPage().getLineItems().size() > 0){
            addLineItems(page, response.getPage().getLineItems());
        }
        // The response sub-message is stored as the page's legal text.
        page.setSubtitle(response.getPage().getSubTitle());
        page.setLegalText(response.getPage().getSubMessage());
        return  new MixAndMatchReviewPlanResponseModel(SetupModelMapper.toHeaderModel(response.getPage()), page, SetupModelMapper.toFooterModel(response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response.getPageMap()));
    }

    /**
     * Maps plan cards in order, moving fields across names: title to description, image URL to
     * price, feature list to disclaimer, details to note, sub-name to badge, and the big-image
     * flag to selected.
     */
    private List<MixAndMatchReviewPlanItemModel> toReviewPlanItems(List<PlanCard5> currentPlans){
        List<MixAndMatchReviewPlanItemModel> reviewPlanItems = new ArrayList<>();
        if (currentPlans != null) {
            for (PlanCard5 planItemResponse : currentPlans) {
                MixAndMatchReviewPlanItemModel reviewPlan = new MixAndMatchReviewPlanItemModel();
                reviewPlan.setPlanDescription(planItemResponse.getPlanTitle());
                reviewPlan.setPlanPrice(planItemResponse.getPlanImageUrl());
                reviewPlan.setPlanDisclaimer(planItemResponse.getPlanFeaturesList());
                reviewPlan.setPlanNote(planItemResponse.getPlanDetails());
                reviewPlan.setPlanName(planItemResponse.getPlanName());
                reviewPlan.setPlanBadge(planItemResponse.getPlanSubName());
                reviewPlan.setPlanSelected(planItemResponse.isBigImage());
                // Only a present link becomes an open-link action.
                if(planItemResponse.getLink() != null){
                    reviewPlan.setPlanLink(SetupActionConverter.toOpenLinkModel(planItemResponse.getLink()));
                }
                reviewPlanItems.add(reviewPlan);
            }
        }
        return reviewPlanItems;
    }

    /**
     * Sets one line model per item on the page, in input order. Each link is passed to the shared
     * action converter without a null check.
     */
    private void addLineItems(MixAndMatchReviewPlanPageModel page, List<SubtitledLink> lineItems) {
        List<ConfirmPlanReviewLineItemModel> lineItemsList = new ArrayList<>();
        for(SubtitledLink lineitem : lineItems) {
            ConfirmPlanReviewLineItemModel lineItemObj = new ConfirmPlanReviewLineItemModel();
            lineItemObj.setTitle(lineitem.getTitle());
            lineItemObj.setSubtitle(lineitem.getSubtitle());
            lineItemObj.setAction(SetupActionConverter.toModel(lineitem.getLink()));
            lineItemsList.add(lineItemObj);
        }
        page.setLineItems(lineItemsList);
    }
}

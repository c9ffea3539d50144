/*
 * Converts review-plan JSON for merging lines into a PrepayReviewPlanMergeLineModel. The JSON is
 * read into ReviewPlanMergeLineResponse and the page is converted first. Each module map entry
 * then becomes a module model under the same key. A confirm operation is added only when the page
 * map and its page are present. Each plan entry is filled by one of two layouts, chosen by its
 * new-pricing flag, and the shared plan fields and tab-MDN fields are then applied on top.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayReviewPlanMergeLineModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayReviewPlanMergeLineModuleModel;

import java.util.HashMap;
import java.util.Map;

public class PrepayReviewPlanMergeLineConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return toPlanMergeLineModel(json);
    }
    public PrepayReviewPlanMergeLineModel toPlanMergeLineModel(String pageJson) {
        ReviewPlanMergeLineResponse response = JsonHelper.deserializeObject(ReviewPlanMergeLineResponse.class, pageJson);
        PrepayReviewPlanMergeLineModel model = new PrepayReviewPlanMergeLineModel(response.getPage().getPageType(), response.getPage().getScreenHeading());
        mapPage(model, response);
        mapModuleMap(model, response);
        if (response.getPageMap()!=null && response.getPageMap().getPage()!=null) {
            mapConfirmOperation(model, response);
        }
        return model;
    }

    private void mapPage(PrepayReviewPlanMergeLineModel model, ReviewPlanMergeLineResponse response) {
        model.setPage(PrepayModelConverter.toPageModel(response.getPage()));
        // The description is copied onto the converted page only when present, so a missing one
        // leaves whatever toPageModel set.
        if (response.getPage().getDescription() != null) {
            model.getPage().setDescription(response.getPage().getDescription());
        }
    }

    private void mapModuleMap(PrepayReviewPlanMergeLineModel model, ReviewPlanMergeLineResponse response) {
        Map<String, PlanDataModule> resPlanMap = response.getModuleMap();
        Map<String, PrepayReviewPlanMergeLineModuleModel> modulemap = new HashMap<>();
        // The module map must be non-null. Every key is kept as is, but the result is a HashMap,
        // so the entry order of the reply is not preserved.
        for (Map.Entry<String, PlanDataModule> planDetailsEntry : resPlanMap.entrySet()) {
            PlanDataModule planDetails = planDetailsEntry.getValue();
            PrepayReviewPlanMergeLineModuleModel moduleModel = new PrepayReviewPlanMergeLineModuleModel();
            // isNewPricingEnabled is a Boolean that may be null. Null and false both take the else
            // layout, and the null check keeps unboxing from throwing.
            if (planDetails.isNewPricingEnabled() != null && planDetails.isNewPricingEnabled()) {
                moduleModel.setDetailText(planDetails.getPlanMonth());
                if (planDetails.getLoyaltyDiscount() != null) {
                    moduleModel.setFootnote(planDetails.getLoyaltyDiscount());
                }
                if (planDetails.getTitle() != null) {
                    moduleModel.setTitle(planDetails.getTitle());
                }
                moduleModel.setEnabled(planDetails.isNewPricingEnabled());
                if (planDetails.getOriginalAmount() != null) {
                    moduleModel.setAmountText(planDetails.getOriginalAmount());
                }
                if (planDetails.getIncludes() != null) {
                    moduleModel.setDueText(planDetails.getIncludes());
                }
                // An eligibility value sets both the status text and, through isEligible, whether
                // the row is selectable; without one, neither is set.
                if (planDetails.getEligible() != null) {
                    moduleModel.setStatusText(planDetails.getEligible());
                    moduleModel.setSelectable(planDetails.isEligible());
                }
                // Applied only when the auto-pay flag is present: the flag checks the row, and the
                // auto-pay flag value becomes the action URL.
                if (planDetails.isAutoPayEnable() != null) {
                    moduleModel.setChecked(planDetails.isAutoPayEnable());
                    moduleModel.setActionUrl(planDetails.getAutoPayFlag());
                }
            } else {
                PrepayModelConverter.fillModuleModel(planDetails, moduleModel);
                moduleModel.setExtraText(planDetails.getStrikedAmount());
                moduleModel.setDescription(planDetails.getUnlimitedImage());
                moduleModel.setPlanCode(planDetails.getPlanCost());
            }
            // These run after the branch for both layouts, so the plan cost, plan data and data
            // unit always come from these getters, whichever layout was chosen.
            moduleModel.setPlanCode(planDetails.getPlanCost());
            moduleModel.setPrimaryText(planDetails.getPlanData());
            moduleModel.setSecondaryText(planDetails.getPlanDataUnit());
            // mapModuleModel runs after every module setter except the subtitle, so its title,
            // amount text and visibility override the branch's values whenever the tab-MDN flag is
            // present.
            moduleModel = mapModuleModel(planDetails, moduleModel);
            if (planDetails.getPlanDataAdditionalMessage() != null) {
                moduleModel.setSubtitle(planDetails.getPlanDataAdditionalMessage());
            }
            modulemap.put(planDetailsEntry.getKey(), moduleModel);
        }
        model.setModuleMap(modulemap);
    }

    /**
     * Changes the model only when isTabMdn is non-null. In that case it copies the title and
     * original amount when they are present, and sets the visibility from the flag. The same
     * object is returned, so the reassignment in mapModuleMap keeps the same model.
     */
    private PrepayReviewPlanMergeLineModuleModel mapModuleModel(PlanDataModule modulePayload, PrepayReviewPlanMergeLineModuleModel moduleModel) {
        if (modulePayload.isTabMdn() != null) {
            if (modulePayload.getTitle() != null) {
                moduleModel.setTitle(modulePayload.getTitle());
            }
            if (modulePayload.getOriginalAmount() != null) {
                moduleModel.setAmountText(modulePayload.getOriginalAmount());
            }
            if (modulePayload.isTabMdn() != null) {
                moduleModel.setVisible(modulePayload.isTabMdn());
            }
        }
        return moduleModel;
    }

    /**
     * The page map's page needs at least two button links. The link at index 1 goes to the
     * constructor before the link at index 0, both as open-page actions, and then the message and
     * analytics data are copied.
     */
    private void mapConfirmOperation(PrepayReviewPlanMergeLineModel model, ReviewPlanMergeLineResponse response) {
        PrepayConfirmOperationModel confirmModel = new PrepayConfirmOperationModel(response.getPageMap().getPage().getPageType(),
                response.getPageMap().getPage().getTitle(), PrepayModelConverter.toOpenPageAction(
                response.getPageMap().getPage().getButtonLinks().get(1)), PrepayModelConverter.toOpenPageAction(
                response.getPageMap().getPage().getButtonLinks().get(0)));
        confirmModel.setMessage(response.getPageMap().getPage().getMessage());
        confirmModel.setAnalyticsData(response.getPageMap().getPage().getAnalyticsData());
        model.setConfirmOperation(confirmModel);
    }
}

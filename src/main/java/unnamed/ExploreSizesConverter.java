/*
 * Turns an explore-sizes JSON response into a MyPlanExploreSizesModel. The header takes its title
 * and message from the planHeadlineUsage module and its second heading from the page's screen
 * heading. The body starts from the setup page model and adds analytics data and a plan-sizes
 * module. That module exists only when planHeadlineUsage does, and it carries the converted plans,
 * labels, progress percent, detail-link actions and message.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanExploreSizesModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanExploreSizesPageModel;
import com.cybemex.mobilefirst.setup.models.plans.VerizonExplorePlansPageData;
import com.cybemex.mobilefirst.setup.models.plans.VerizonPlansData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExploreSizesConverter implements Converter {
    /**
     * The key looked up in each plan's button map to find the see-why action.
     */
    private static String seeWhyLinkKey = "seeWhyLink";

    @Override
    public BaseResponse convert(String json) {
        return parseExploreSizes(json);
    }

    public MyPlanExploreSizesModel parseExploreSizes(String json) {
        ModuleMapPageResponse3 response = JsonHelper.deserializeObject(ModuleMapPageResponse3.class, json);

        MyPlanExploreSizesPageModel bodyModel = new MyPlanExploreSizesPageModel(SetupModelMapper.toSetupPageModel(response.getPage()));
        bodyModel.setAnalyticsData(response.getPage().getAnalyticsData());

        // Title and message fall back to null when the planHeadlineUsage module is absent.
        SetupHeaderModel headerModel = SetupHeaderModel.builder().setTitle(response.getModuleMap().getPlanHeadlineUsage() != null ? response.getModuleMap().getPlanHeadlineUsage().getTitle() : null)
                .setMessage(response.getModuleMap().getPlanHeadlineUsage() != null ? response.getModuleMap().getPlanHeadlineUsage().getMessage() : null)
                .setScreenHeading2(response.getPage().getScreenHeading())
                .build();

        // Stays null when the module is absent; the plan-sizes module below is then null too.
        List<VerizonPlansData> planList = null;
        if (response.getModuleMap().getPlanHeadlineUsage() != null) {
            planList = buildPlans(response.getModuleMap().getPlanHeadlineUsage().getVerizonPlans());
        }

        VerizonExplorePlansPageData planListsData = null;
        // Built only with a module map and planHeadlineUsage present; otherwise the body's
        // plan-sizes module is set to null.
        if (response.getModuleMap() != null && response.getModuleMap().getPlanHeadlineUsage() != null) {

            planListsData = new VerizonExplorePlansPageData(planList);
            planListsData.setLabels(response.getModuleMap().getPlanHeadlineUsage().getMessage2Strings());
            // The percent arrives as a string and is parsed with CommonUtils.parseIntSafe only
            // when it is present.
            if (response.getModuleMap().getPlanHeadlineUsage().getProgressPercent() != null) {
                planListsData.setProgressPercent(CommonUtils.parseIntSafe(response.getModuleMap().getPlanHeadlineUsage().getProgressPercent()));
            }
            // Detail links are checked here, and buildActionMap reads them again from the module.
            if (response.getModuleMap().getPlanHeadlineUsage().getDetailLinks() != null) {
                planListsData.setActions(buildActionMap(response.getModuleMap().getPlanHeadlineUsage()));
            }
            if (response.getModuleMap().getPlanHeadlineUsage().getMessage() != null) {
                planListsData.setMessage(response.getModuleMap().getPlanHeadlineUsage().getMessage());
            }
        }
        bodyModel.setPlanSizesModule(planListsData);

        MyPlanExploreSizesModel model = new MyPlanExploreSizesModel(headerModel, bodyModel, SetupModelMapper.toFooterModel(response.getPage()), BusinessErrorConverter.toModel(
                response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response.getPageMap()));
        return model;
    }

    /**
     * Converts each detail link into an Action under the same key. The result is a HashMap, so key
     * order is not kept, and a null link map gives an empty map.
     */
    private HashMap<String, Action> buildActionMap(PlanListModule planListModule) {
        HashMap<String, ButtonActionWithExtraParams> actionMap = planListModule.getDetailLinks();
        HashMap<String, Action> tempActionMap = new HashMap<>();

        if (actionMap != null) {
            for (Map.Entry<String, ButtonActionWithExtraParams> action : actionMap.entrySet()) {
                tempActionMap.put(action.getKey(), SetupActionConverter.toModel(action.getValue()));
            }
        }
        return tempActionMap;
    }

    /**
     * A null plan list gives an empty list. Each plan is copied field by field into a
     * VerizonPlansData, in input order.
     */
    private static List<VerizonPlansData> buildPlans(List<VerizonPlan2> planList) {
        List<VerizonPlansData> outputList = new ArrayList<>();

        if (planList != null) {
            for (VerizonPlan2 item : planList) {
                VerizonPlansData plan = new VerizonPlansData(item.getIcon(), item.getPlanSize());
                plan.setTitle(item.getTitle());
                plan.setMessage(item.getMessage());
                plan.setAllowance(item.getAllowance());
                plan.setAllowanceUnit(item.getAllowanceUnit());
                plan.setDefaultPlan(item.isDefaultPlan());
                plan.setPlanName(item.getPlanName());
                plan.setCurrentPlan(item.isCurrentPlan());
                plan.setOverage(item.getOverage());
                plan.setOverageUnit(item.getOverageUnit());
                plan.setPlanCost(item.getPlanCost());
                plan.setPlanCostSuffix(item.getPlanCostSuffix());
                plan.setPlanSizeCostDelimiter(item.getPlanSizeCostDelimiter());
                plan.setPricePlanId(item.getPricePlanId());
                plan.setPlanDescription(item.getPlanDescription());
                plan.setDiscountDescription(item.getDiscountDescription());
                plan.setDiscountedPrice(item.getDiscountedPrice());
                plan.setSafetyIcon(item.getSafetyIcon());
                plan.setSafetyIconText(item.getSafetyIconText());
                plan.setShowSafetyText(item.isShowSafetyText());
                plan.setShowIntlText(item.isShowIntlText());
                plan.setMessages(item.getMessages());
                plan.setPlanColor(item.getPlanColor());
                plan.setPlanDescAdd(item.getPlanDescAdd());
                plan.setImageURL(item.getImageURL());
                plan.setLineDesc(item.getLineDesc());
                plan.setLegacyPlan(item.isLegacyPlan());
                plan.setUnlimitedPlan(item.isUnlimitedPlan());
                // Left at the model default when the source has no additional message.
                if (item.getAdditionalMessage() != null) {
                    plan.setAdditionalMessage(item.getAdditionalMessage());
                }
                // containsKey decides this, so a key mapped to null still passes null to the
                // converter.
                if (item.getButtonMap() != null && item.getButtonMap().containsKey(seeWhyLinkKey)) {
                    plan.setSeeWhyAction(SetupActionConverter.toModel(item.getButtonMap().get(seeWhyLinkKey)));
                }
                // The discount action is set only when the plan has a discount link.
                if (item.getDiscountLink() != null) {
                    plan.setDiscountAction(SetupActionConverter.toModel(item.getDiscountLink()));
                }

                outputList.add(plan);
            }
        }
        return outputList;
    }
}

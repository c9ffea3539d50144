/*
 * convert hands the JSON to parseExplorePlans, which deserializes it into a PlanPageResponse2 and
 * builds the model in three parts. These are the plans page with its title, message, strings and
 * buttons, the page map with the optional plan details page, and the module map with the plans.
 * ResponseModelMapper does the page and button mapping for all three parts. Once a model is
 * created, its page map and module map are always set, even when those JSON sections are absent.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.plans.ExplorePlanModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.plans.ExplorePlansDetailsPageModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.plans.ExplorePlansModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.plans.ExplorePlansModuleMapModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.plans.ExplorePlansPageMapModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.plans.ExplorePlansPageModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.plans.PlansModuleModelPRS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns the shop plans page JSON into an ExplorePlansModelPRS: the plans page with its buttons, the
 * plan details page of the page map and the list of plans of the ExplorePlansPRS module.
 */
public class ExplorePlansResponseConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return this.parseExplorePlans(json);
    }

    /**
     * Returns null when deserialization fails or the response has no page.
     */
    public ExplorePlansModelPRS parseExplorePlans(String json) {
        PlanPageResponse2 response = JsonSerializationHelper.deserializeObject(PlanPageResponse2.class, json);
        // Stays null unless a page is present.
        ExplorePlansModelPRS model = null;
        if (response != null && response.getPage() != null) {
            BasePage2 page = response.getPage();
            // The top-level model and the plans page both take the page's type, heading and
            // presentation style.
            model = new ExplorePlansModelPRS(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle());
            model.setPlansPage(this.buildPlansPage(page));
            model.setPageMap(this.buildPageMap(response.getPageMap()));
            model.setModuleMap(this.buildModuleMap(response.getModuleMap()));
        }
        return model;
    }

    /**
     * Copies the page fields that ResponseModelMapper reads from a plain page onto the plans page.
     */
    private ExplorePlansPageModelPRS buildPlansPage(BasePage2 page) {
        ExplorePlansPageModelPRS plansPage = new ExplorePlansPageModelPRS(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle());
        PageModel pageModel = ResponseModelMapper.toPageModel(page);
        plansPage.setTitle(pageModel.getTitle());
        plansPage.setMessage(pageModel.getMessage());
        plansPage.setStringMap(pageModel.getStringMap());
        // This button map is where ExplorePlansFragment2 finds the PrimaryButton action and its
        // title.
        plansPage.setButtonMap(pageModel.getButtonMap());
        return plansPage;
    }

    /**
     * The details page is built only when the page map carries planDetailsPRS.
     */
    private ExplorePlansPageMapModelPRS buildPageMap(PlanDetailsPageMap pageMap) {
        // Returned even when the JSON has no page map; the details page is then simply left unset.
        ExplorePlansPageMapModelPRS pageMapModel = new ExplorePlansPageMapModelPRS();
        if (pageMap != null && pageMap.getPlanDetails() != null) {
            BasePage2 detailsPage = pageMap.getPlanDetails();
            ExplorePlansDetailsPageModelPRS detailsPageModel = new ExplorePlansDetailsPageModelPRS(detailsPage.getPageType(), detailsPage.getScreenHeading(), detailsPage.getPresentationStyle());
            // The details model wraps the mapped page, which ExplorePlansDetailsFragment later
            // reads as its page.
            detailsPageModel.setDetailsPageModel(ResponseModelMapper.toPageModel(detailsPage));
            pageMapModel.setDetailsPage(detailsPageModel);
        }
        return pageMapModel;
    }

    /**
     * The classic layout is used unless the module marks the plans as the new layout.
     */
    private ExplorePlansModuleMapModelPRS buildModuleMap(ExplorePlansModuleMap moduleMap) {
        ExplorePlansModuleMapModelPRS moduleMapModel = new ExplorePlansModuleMapModelPRS();
        PlansModuleModelPRS plansModule = new PlansModuleModelPRS();
        // Defaults for a missing module: not visible, classic layout, and no plans list set.
        plansModule.setVisible(Boolean.FALSE);
        plansModule.setDefaultLayout(true);
        if (moduleMap != null && moduleMap.getExplorePlans() != null) {
            ExplorePlans explorePlans = moduleMap.getExplorePlans();
            plansModule.setVisible(Boolean.TRUE);
            // Only an explicit true selects the new layout: isNewExplorePlans true gives
            // defaultLayout false, while false or null gives true.
            plansModule.setDefaultLayout(!Boolean.TRUE.equals(explorePlans.getIsNewExplorePlans()));
            // Without a plans list the module is visible but has no plans set.
            if (explorePlans.getPlansList() != null) {
                List<ExplorePlanModelPRS> plans = new ArrayList<ExplorePlanModelPRS>();
                for (PlanOption planOption : explorePlans.getPlansList()) {
                    // Null entries are skipped, so positions can shift; for [A, null, B] the plans
                    // are A at 0 and B at 1.
                    if (planOption != null) {
                        plans.add(this.buildPlan(planOption));
                    }
                }
                plansModule.setPlans(plans);
            }
        }
        moduleMapModel.setPlansModule(plansModule);
        return moduleMapModel;
    }

    /**
     * The plan tag sent with the primary button is the plan's price plan id, or its new plan id
     * when it has none.
     */
    private ExplorePlanModelPRS buildPlan(PlanOption planOption) {
        ExplorePlanModelPRS plan = new ExplorePlanModelPRS();
        plan.setTitle(planOption.getTitle());
        plan.setSubtitle(planOption.getPlanTitle());
        plan.setDescription(planOption.getDescription());
        plan.setAmount(planOption.getAmount());
        plan.setAmountUnit(planOption.getPlanCostSuffix());
        plan.setPriceLabel(planOption.getOriginalPrice());
        plan.setSubText(planOption.getPlanData());
        plan.setBadge(planOption.getRecommendedText());
        plan.setHighlighted(planOption.isHighlighted());
        // A plan counts as unlimited when it has any unlimited image; ExplorePlansFragment2 opens
        // on the first such plan.
        plan.setUnlimited(planOption.getUnlimitedImage() != null);
        plan.setFeatures(planOption.getPlanDescriptions());
        plan.setLegalNote(planOption.getTaxDisclaimer());
        // The bottom text becomes the footer, which ExplorePlansFragment2 compares with "true" to
        // set its primary button state.
        plan.setFooter(planOption.getBottomText());
        plan.setNote(planOption.getBottomMessage());
        plan.setCaption(planOption.getBottomDisclaimer());
        plan.setDiscountFlag(planOption.getDiscountFlag());
        plan.setDiscountText(planOption.getDiscountText());
        plan.setPlanTag(planOption.getPricePlanId() != null ? planOption.getPricePlanId() : planOption.getNewPlanId());
        // Plan buttons go through ResponseModelMapper.convert, while feature buttons below use
        // convertButtonMap.
        plan.setButtonMap(ResponseModelMapper.convert(planOption.getButtonMap()));
        plan.setDetails(this.buildDetails(planOption.getPlanDetails()));
        return plan;
    }

    private ExplorePlanModelPRS.ExplorePlanDetails buildDetails(PlanDetails4 planDetails) {
        // Null when the option has no details section; otherwise the feature list is always set,
        // possibly empty.
        ExplorePlanModelPRS.ExplorePlanDetails details = null;
        if (planDetails != null) {
            details = new ExplorePlanModelPRS.ExplorePlanDetails();
            details.setTitle(planDetails.getTitle());
            details.setSubtitle(planDetails.getTaxDisclaimer());
            List<ExplorePlanModelPRS.PlanFeatureModel> features = new ArrayList<ExplorePlanModelPRS.PlanFeatureModel>();
            if (planDetails.getPlanFeatures() != null) {
                for (PlanDetails4.PlanFeature planFeature : planDetails.getPlanFeatures()) {
                    // Null features are skipped.
                    if (planFeature != null) {
                        ExplorePlanModelPRS.PlanFeatureModel feature = new ExplorePlanModelPRS.PlanFeatureModel();
                        feature.setTitle(planFeature.getTitle());
                        feature.setDescription(planFeature.getDescription());
                        // A feature without buttons keeps no button map; otherwise the converted
                        // entries are copied into a new HashMap.
                        if (planFeature.getButtonMap() != null) {
                            Map<String, Action> buttonMap = new HashMap<String, Action>();
                            buttonMap.putAll(ResponseModelMapper.convertButtonMap(planFeature.getButtonMap()));
                            feature.setButtonMap(buttonMap);
                        }
                        features.add(feature);
                    }
                }
            }
            details.setPlanFeatures(features);
        }
        return details;
    }
}

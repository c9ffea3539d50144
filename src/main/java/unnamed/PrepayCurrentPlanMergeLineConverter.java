/*
 * Converts a current-plan JSON response into a PrepayCurrentPlanMergeLineModel with up to three
 * parts. The page, deserialized as PlanDetails, is always copied into a merge-line page model. The
 * suggested plan from the module map and the plan-details page from the page map are added only
 * when those maps exist. Several PlanDetails values are placed into page-model slots under other
 * names, so changing a slot in setPageInfo changes where that value appears in the model.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayCurrentPlanMergeLineModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayCurrentPlanMergeLinePageModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayPreloadedSimSuggestedPlanModuleMapModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayChangePlanPageMapModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlanModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayCurrentPlanMergeLineConverter implements Converter
{
  @Override
  public BaseResponse convert(String jsonData)
  {
    return parseResponse(jsonData);
  }

  public PrepayCurrentPlanMergeLineModel parseResponse(String jsonData)
  {
    PrepayDeviceResponse response = JsonHelper.deserializeObject(PrepayDeviceResponse.class, jsonData);

    PrepayCurrentPlanMergeLineModel model =
            new PrepayCurrentPlanMergeLineModel(response.getPage().getPageType(), response.getPage().getScreenHeading());

    setPageInfo(model, response);

    if (response.getModuleMap() != null) {
      setSuggestedPlanMap(model, response);
    }
    if (response.getPageMap() != null) {
      setChangePlanMap(model, response);
    }

    return model;
  }

  private void setPageInfo(PrepayCurrentPlanMergeLineModel model, PrepayDeviceResponse response)
  {
    // The page type and heading are passed to the constructor again, and fillPageModel runs before
    // the specific setters below. Any field those setters touch therefore ends up with the
    // setter's value rather than whatever fillPageModel copied.
    PrepayCurrentPlanMergeLinePageModel pageModel = new PrepayCurrentPlanMergeLinePageModel(
      response.getPage().getPageType(), response.getPage().getScreenHeading());
    PlanDetails planDetails = response.getPage();

    PrepayModelConverter.fillPageModel(planDetails, pageModel);
    // Slots are reused under different names. For example, planData becomes the headline, the
    // struck amount becomes linkText, the newPricingEnabled flag becomes selected, and planMonth
    // becomes the button label.
    pageModel.setFeatures(planDetails.getPlanDescription());
    pageModel.setAmount(planDetails.getAmount());
    pageModel.setHeadline(planDetails.getPlanData());
    pageModel.setFootnote(planDetails.getPlanDataUnit());
    pageModel.setLinkText(planDetails.getStrikedAmount());
    pageModel.setCaption(planDetails.getCurrentPlan());
    pageModel.setSelected(planDetails.getNewPricingEnabled());
    pageModel.setButtonLabel(planDetails.getPlanMonth());
    model.setMergeLinePage(pageModel);
  }

  private void setSuggestedPlanMap(PrepayCurrentPlanMergeLineModel model, PrepayDeviceResponse response)
  {
    PrepayPreloadedSimSuggestedPlanModuleMapModel suggestedPlanMap = new PrepayPreloadedSimSuggestedPlanModuleMapModel();
    // Only the suggested plan's title and features are carried over into the explore-plan details.
    PlanDetails3 planDetails = response.getModuleMap().getSuggestedPlan();

    PrepayExplorePlanModel suggestedPlan = new PrepayExplorePlanModel();
    PrepayExplorePlanModel.ExplorePlanDetails details = new PrepayExplorePlanModel.ExplorePlanDetails();
    List<PrepayExplorePlanModel.PlanFeatureModel> features = new ArrayList();
    // Features keep the response order. The suggested plan must carry a feature list, even an
    // empty one, because the loop reads it without a check.
    for (PlanDetails3.PlanFeature feature : planDetails.getPlanFeatures()) {
      features.add(toFeatureModel(feature));
    }
    details.setTitle(planDetails.getTitle());
    details.setFeatures(features);
    suggestedPlan.setDetails(details);
    suggestedPlanMap.setSuggestedPlan(suggestedPlan);
    model.setSuggestedPlanModuleMap(suggestedPlanMap);
  }

  private void setChangePlanMap(PrepayCurrentPlanMergeLineModel model, PrepayDeviceResponse response)
  {
    PlanActionsResponse pageResponse = response.getPageMap();
    PrepayChangePlanPageMapModel pageMapModel = new PrepayChangePlanPageMapModel();
    // Only the planDetails page is taken from the page map, converted with the same toPageModel
    // used for other pages.
    pageMapModel.setPlanDetailsPage(PrepayModelConverter.toPageModel(pageResponse.getPlanDetails()));
    model.setChangePlanPageMap(pageMapModel);
  }

  /**
   * Copies just the title and the description of one plan feature into a new feature model.
   */
  private PrepayExplorePlanModel.PlanFeatureModel toFeatureModel(PlanDetails3.PlanFeature response)
  {
    PrepayExplorePlanModel.PlanFeatureModel model = new PrepayExplorePlanModel.PlanFeatureModel();
    model.setTitle(response.getTitle());
    model.setDescription(response.getDescription());
    return model;
  }
}

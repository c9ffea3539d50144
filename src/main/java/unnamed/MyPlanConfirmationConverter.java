/*
 * Converts a plan-confirmation JSON string into a MyPlanConfirmationModel.
 * convertMyPlanConfirmation deserializes the text into a PageModuleResponse5 and builds the page
 * model from its page. It then adds the new plan (through buildPlanData), the three messages, the
 * message-2 strings and the detail-link actions of the plan list module (through
 * buildButtonActions). Last, it wraps everything with header, footer, business-error and page-map
 * models. Each call works only on its own deserialized response and keeps no state between calls.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanConfirmationModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanConfirmationPageModel;
import com.cybemex.mobilefirst.setup.models.plans.VerizonPlansData;

import java.util.HashMap;
import java.util.Set;

public class MyPlanConfirmationConverter implements Converter {
  @Override
  public BaseResponse convert(String jsonFile) {
    // Returns the typed model through the BaseResponse interface, so callers of convert also get
    // null when the JSON deserializes to nothing.
    return convertMyPlanConfirmation(jsonFile);
  }

  public MyPlanConfirmationModel convertMyPlanConfirmation(String jsonFile) {
    MyPlanConfirmationModel model;
    PageModuleResponse5 response = JsonHelper.deserializeObject(PageModuleResponse5.class, jsonFile);
    // A null deserialization result ends the conversion with null before any page data is read.
    if (null == response) {
      return null;
    }

    MyPlanConfirmationPageModel pageModel = null;
    if (null != response) {
      pageModel = new MyPlanConfirmationPageModel(SetupModelMapper.toSetupPageModel(response.getPage()));
    }
    VerizonPlansData setupPlanModel = null;
    // Plan data is built only when the page carries a new plan; otherwise setPlanData below
    // receives null.
    if(response.getPage().getNewPlan() != null) {
      setupPlanModel = buildPlanData(response.getPage().getNewPlan());
    }
    pageModel.setPlanData(setupPlanModel);
    pageModel.setMessage1(response.getPage().getMessage1());
    pageModel.setMessage2(response.getPage().getMessage2());
    pageModel.setMessage3(response.getPage().getMessage3());

    // Falls back to the plan list module's strings when the page has none
    if (response.getPage().getMessage2strings() == null) {
      pageModel.setMessage2Strings(response.getModuleMap().getPlanHeadlineUsage().getMessage2Strings());
    } else {
      pageModel.setMessage2Strings(response.getPage().getMessage2strings());

    }

    // Actions are set only when the plan list module has detail links; otherwise the page model
    // keeps whatever actions its constructor gave it.
    if (null != response.getModuleMap().getPlanHeadlineUsage().getDetailLinks()) {
      pageModel.setActions(buildButtonActions(response.getModuleMap().getPlanHeadlineUsage()));
    }
    // Header, footer and page model all come from the same page object, while the business error
    // and page map come from the response envelope.
    model =  new MyPlanConfirmationModel(
            SetupModelMapper.toHeaderModel(response.getPage()),
            pageModel,
            SetupModelMapper.toFooterModel(response.getPage()),
            BusinessErrorConverter.toModel(response.getResponseInfo()),
            SetupModelMapper.generatePageMapModel(response.getPageMap())
    );

    return model;
  }

  /**
   * Produces one Action per detail link under the same key, converted by SetupActionConverter; a
   * null link map gives an empty map, never null.
   */
  private HashMap<String, Action> buildButtonActions(PlanListModule detail) {
    HashMap<String, ButtonActionWithExtraParams> buttonMap = detail.getDetailLinks();
    HashMap<String, Action> buttonActionMap = new HashMap<>();
    if (buttonMap != null) {
      Set<HashMap.Entry<String, ButtonActionWithExtraParams>> entries = buttonMap.entrySet();
      for (HashMap.Entry<String, ButtonActionWithExtraParams> entry : entries) {
        String key = entry.getKey();
        // Because the variable is typed ButtonAction, the toModel call is resolved against the
        // ButtonAction parameter type even though the value is a ButtonActionWithExtraParams.
        ButtonAction buttonAction = entry.getValue();
        buttonActionMap.put(key, SetupActionConverter.toModel(buttonAction));
      }
    }
    return buttonActionMap;
  }

  /**
   * Copies the response plan field by field into a new plan data object created from its icon and
   * plan size; a null plan gives null.
   */
  private static VerizonPlansData buildPlanData(VerizonPlan2 plan) {
    if (null == plan) {
      return null;
    }
    VerizonPlansData setupPlan = new VerizonPlansData(plan.getIcon(), plan.getPlanSize());
    setupPlan.setAllowance(plan.getAllowance());
    setupPlan.setAllowanceUnit(plan.getAllowanceUnit());
    setupPlan.setCurrentPlan(plan.isCurrentPlan());
    setupPlan.setOverage(plan.getOverage());
    setupPlan.setOverageUnit(plan.getOverageUnit());
    setupPlan.setPlanCost(plan.getPlanCost());
    setupPlan.setPlanCostSuffix(plan.getPlanCostSuffix());
    setupPlan.setPlanName(plan.getPlanName());
    setupPlan.setPricePlanId(plan.getPricePlanId());
    setupPlan.setPlanDescription(plan.getPlanDescription());
    setupPlan.setDiscountDescription(plan.getDiscountDescription());
    setupPlan.setDiscountedPrice(plan.getDiscountedPrice());
    setupPlan.setSafetyIcon(plan.getSafetyIcon());
    setupPlan.setSafetyIconText(plan.getSafetyIconText());
    setupPlan.setShowSafetyText(plan.isShowSafetyText());
    setupPlan.setShowIntlText(plan.isShowIntlText());
    setupPlan.setMessages(plan.getMessages());
    setupPlan.setPlanColor(plan.getPlanColor());
    setupPlan.setImageURL(plan.getImageURL());
    setupPlan.setLineDesc(plan.getLineDesc());
    // Without a line description a fixed delimiter is used
    if(!TextUtils.isEmpty(plan.getLineDesc())) {
      // TextUtils.isEmpty is true for both null and a zero-length string, so only a description
      // with at least one character uses the response's delimiter; null or "" gets " / ".
      setupPlan.setPlanSizeCostDelimiter(plan.getPlanSizeCostDelimiter());
      setupPlan.setLineDesc(plan.getLineDesc());
    }
    else {
      setupPlan.setPlanSizeCostDelimiter(" / ");
    }
    setupPlan.setLegacyPlan(plan.isLegacyPlan());
    setupPlan.setUnlimitedPlan(plan.isUnlimitedPlan());
    return setupPlan;
  }
}

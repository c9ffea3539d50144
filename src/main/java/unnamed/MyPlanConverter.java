/*
 * Converts a plan-overview JSON string into a MyPlanModel. convertMyPlan deserializes a
 * ModuleInfoPageResponse and builds the model from the page's type, presentation style, heading
 * and tab buttons, then attaches the page's button action map. When the module map holds a plan
 * headline usage module, it also builds a page-data object from the converted plan list, the
 * module's title and messages, and its detail-link actions. The business error from the response
 * info is attached last. The static helpers never return null: a null input gives an empty list or
 * map.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanModel;
import com.cybemex.mobilefirst.setup.models.plans.VerizonPlansData;
import com.cybemex.mobilefirst.setup.models.plans.VerizonPlansPageData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyPlanConverter implements Converter {
  @Override
  public BaseResponse convert(String jsonFile) {
    return convertMyPlan(jsonFile);
  }

  public MyPlanModel convertMyPlan(String jsonFile) {
    ModuleInfoPageResponse response = JsonHelper.deserializeObject(ModuleInfoPageResponse.class, jsonFile);

    // Tab buttons become Actions in their original order through buildActionList; a missing tab
    // list gives an empty action list.
    MyPlanModel model = new MyPlanModel(response.getPage().getPageType(),
        response.getPage().getPresentationStyle(),
        response.getPage().getScreenHeading(),
        buildActionList(response.getPage().getTab()));

    model.setScreenHeading(response.getPage().getScreenHeading());
    model.setActionMap(buildActionMap(response.getPage().getButtonActionMap()));
    List<VerizonPlansData> currentPlan = null;
    // Both the module map and its plan headline usage must be present; otherwise currentPlan stays
    // null.
    if(response.getModuleMap() != null && response.getModuleMap().getPlanHeadlineUsage() != null) {
      currentPlan = buildPlanDataList(response.getModuleMap().getPlanHeadlineUsage().getVerizonPlans());
    }

    VerizonPlansPageData pagedata = null;
    // The same guard as above, so plan data and page data are either both built or both skipped,
    // and a missing module leaves the page data null.
    if(response.getModuleMap()!=null && response.getModuleMap().getPlanHeadlineUsage() != null){
      pagedata = new VerizonPlansPageData(currentPlan, response.getModuleMap().getPlanHeadlineUsage().getTitle(),
              response.getModuleMap().getPlanHeadlineUsage().getMessage(), response.getModuleMap().getPlanHeadlineUsage().getMessage2Strings());
      // A null detail-link map gives an empty action map here, not null.
      pagedata.setActions(buildActionMap(response.getModuleMap().getPlanHeadlineUsage().getDetailLinks()));
    }
    model.setPageData(pagedata);
    model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
    model.addResponse(model);

    return model;
  }

  /**
   * Builds one plan data object per response plan, in input order; a null list gives an empty
   * list. The delimiter is copied as received, with no " / " fallback, and the extra description
   * and eyebrow text are also copied.
   */
  private static List<VerizonPlansData> buildPlanDataList(List<VerizonPlan2> plans) {
    List<VerizonPlansData> result = new ArrayList<>();
    if (null == plans) {
      return result;
    }

    for (VerizonPlan2 vp : plans) {
      VerizonPlansData setupPlan = new VerizonPlansData(vp.getIcon(), vp.getPlanSize());
      setupPlan.setAllowance(vp.getAllowance());
      setupPlan.setAllowanceUnit(vp.getAllowanceUnit());
      setupPlan.setCurrentPlan(vp.isCurrentPlan());
      setupPlan.setOverage(vp.getOverage());
      setupPlan.setOverageUnit(vp.getOverageUnit());
      setupPlan.setPlanName(vp.getPlanName());
      setupPlan.setPlanCost(vp.getPlanCost());
      setupPlan.setPlanCostSuffix(vp.getPlanCostSuffix());
      setupPlan.setPlanSizeCostDelimiter(vp.getPlanSizeCostDelimiter());
      setupPlan.setPricePlanId(vp.getPricePlanId());
      setupPlan.setPlanDescription(vp.getPlanDescription());
      setupPlan.setDiscountDescription(vp.getDiscountDescription());
      setupPlan.setDiscountedPrice(vp.getDiscountedPrice());
      setupPlan.setSafetyIcon(vp.getSafetyIcon());
      setupPlan.setSafetyIconText(vp.getSafetyIconText());
      setupPlan.setShowSafetyText(vp.isShowSafetyText());
      setupPlan.setShowIntlText(vp.isShowIntlText());
      setupPlan.setMessages(vp.getMessages());
      setupPlan.setPlanColor(vp.getPlanColor());
      setupPlan.setPlanDescAdd(vp.getPlanDescAdd());
      setupPlan.setImageURL(vp.getImageURL());
      setupPlan.setLineDesc(vp.getLineDesc());
      setupPlan.setUnlimitedPlan(vp.isUnlimitedPlan());
      setupPlan.setLegacyPlan(vp.isLegacyPlan());
      setupPlan.setPlanEyebrowText(vp.getPlanEyebrowText());
      result.add(setupPlan);
    }

    return result;
  }

  /**
   * Converts each button to an Action, keeping list order; a null list gives an empty list.
   */
  private static ArrayList<Action> buildActionList(List<ButtonAction> buttons) {
    ArrayList<Action> actions = new ArrayList<>();
    if (null != buttons) {
      for (ButtonAction action : buttons) {

        actions.add(SetupActionConverter.toModel(action));
      }
    }
    return actions;
  }

  /**
   * Converts each entry's value to an Action under the same key into a new HashMap, so later
   * changes to the result do not touch the source map; a null source gives an empty map.
   */
  private static HashMap<String, Action> buildActionMap(Map<String, ButtonActionWithExtraParams> actionMaps) {
    HashMap<String, Action> actions = new HashMap<>();
    if (null != actionMaps) {
      for (Map.Entry<String, ButtonActionWithExtraParams> entry : actionMaps.entrySet()) {
        Action action = SetupActionConverter.toModel(entry.getValue());
        actions.put(entry.getKey(), action);
      }
    }
    return actions;
  }
}

/*
 * Turns a JSON page response into an international explore-plan model. toExplorePlanModel
 * deserializes a FernEnvelope, builds the outer model and a page model from the page's type and
 * screen heading, and then passes the page model to fillPlanPageModel. That method adds one list
 * entry per plan, the converted button map and a heading. convertAction is public and static, so
 * it can be used without an instance.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlExplorePlanModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlExplorePlanPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlVerizonPlanListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IntlExplorePlanConverter implements Converter {

	@Override
	public BaseResponse convert(String source) {
		return toExplorePlanModel(source);
	}

	public IntlExplorePlanModel toExplorePlanModel(String source) {

		// A null envelope or a null page makes the getPage() calls below throw
		// NullPointerException, so the source must deserialize to an envelope that has a page.
		FernEnvelope response = JsonSerializationHelper.deserializeObject(FernEnvelope.class, source);

		String pageType = response.getPage().getPageType();
		String screenHeading = response.getPage().getScreenHeading();
		IntlExplorePlanModel intlExplorePlanModel = new IntlExplorePlanModel(pageType, screenHeading);

		IntlExplorePlanPageModel planPageModel = null;
		InternationalPlans explorePlan = response.getPage();
		planPageModel = new IntlExplorePlanPageModel(pageType, screenHeading);
		// fillPlanPageModel fills the instance it is given and returns that same instance, so this
		// reassignment keeps the same reference.
		planPageModel = fillPlanPageModel(planPageModel, explorePlan);
		intlExplorePlanModel.setExplorePlanPage(planPageModel);

		return intlExplorePlanModel;

	}

	// Fills the page model with the plan list, button actions and heading
	private IntlExplorePlanPageModel fillPlanPageModel(IntlExplorePlanPageModel planPageModel, InternationalPlans explorePlan) {
		IntlVerizonPlanListModel verizonPlanListModel = null;
		List<IntlVerizonPlanListModel> intlVerizonPlanList = new ArrayList<>();

		// A null plan list from getIntlPlans() makes this loop throw; an empty list leaves the
		// page with an empty plan list.
		for (PlanItem4 intlPlans : explorePlan.getIntlPlans()) {
			verizonPlanListModel = new IntlVerizonPlanListModel();
			verizonPlanListModel.setId(intlPlans.getId());
			verizonPlanListModel.setPlanPrice(intlPlans.getPlanPrice());
			verizonPlanListModel.setIconUrl(intlPlans.getPlanTitle());
			verizonPlanListModel.setPlanCategory(intlPlans.getPlanMessage());
			verizonPlanListModel.setTitle(intlPlans.getTitle());
			verizonPlanListModel.setPlanSubtitle(intlPlans.isPlanPriceUnderline());

			// The footnote is set only when it is present; otherwise the model keeps its default.
			if (intlPlans.getPriceFooter() != null) {
				verizonPlanListModel.setPlanFootnote(intlPlans.getPriceFooter());
			}
			verizonPlanListModel.setPlanAction(SetupActionConverter.toModel(intlPlans.getActionMap()));

			// This replaces the price set earlier in the loop, so each entry's plan price ends up
			// holding getCurrentPlan's value.
			verizonPlanListModel.setPlanPrice(intlPlans.getCurrentPlan());

			intlVerizonPlanList.add(verizonPlanListModel);
		}

		planPageModel.setPlanList(intlVerizonPlanList);

		Map<String, Action> actionMap = IntlExplorePlanConverter.convertAction(explorePlan.getButtonMap());
		planPageModel.setActionMap(actionMap);
		// The page heading is taken from the page's plan-price-underline value.
		planPageModel.setHeading(explorePlan.getPlanPriceUnderline());

		return planPageModel;
	}

	/**
	 * Returns null for a null map. Otherwise it returns a new HashMap with the same keys, each
	 * value converted by ConverterUtils2.toActionWithParams, so an empty map gives an empty map.
	 */
	public static Map<String, Action> convertAction(Map<String, ButtonActionWithExtraParams> buttonMap) {
		Map<String, Action> actionMap = null;
		Iterator<String> iter;
		if (buttonMap != null) {
			actionMap = new HashMap<>();
			iter = buttonMap.keySet().iterator();
			while (iter.hasNext()) {
				String key = iter.next();
				actionMap.put(key, ConverterUtils2.toActionWithParams(buttonMap.get(key)));
			}
		}
		return actionMap;
	}

}

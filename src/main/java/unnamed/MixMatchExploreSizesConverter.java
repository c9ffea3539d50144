/*
 * Turns a JSON plan page into the screen model that lists plan options and their sizes. The entry
 * point deserializes the text, then fills the model from three parts of the parsed response. The
 * page supplies the type, heading, page model and label texts. The plan headline usage module
 * supplies the plans, detail actions and size strings. The optional page map supplies an
 * empty-cart alert page.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.utils.CommonUtils;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceEmptyCartAlertPageModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceMixMatchExploreSizesResponseModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDevicePlansData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MixMatchExploreSizesConverter implements Converter {

	@Override
	public BaseResponse convert(String json) {
		return toMixMatchExploreSizesModel(json);
	}

	/**
	 * The page, the module map and its plan headline usage are read without null checks, so the
	 * JSON must contain all three; only the page map is optional. The plans, the action map and
	 * the size map all come from the same headline usage object.
	 */
	public ActivateDeviceMixMatchExploreSizesResponseModel toMixMatchExploreSizesModel(String jsonResponse) {
		PlanPageResponse3 planPageResponse = JsonSerializationHelper.deserializeObject(PlanPageResponse3.class,
				jsonResponse);
		ActivateDeviceMixMatchExploreSizesResponseModel responseModel = new ActivateDeviceMixMatchExploreSizesResponseModel(
				planPageResponse.getPage().getPageType(), planPageResponse.getPage().getScreenHeading());
		// The page model comes from the shared mapper. The disclaimer, button label, help text and
		// heading below are copied separately from the same page, each through
		// CommonUtils.notNull.
		responseModel.setPageModel(ActivateDeviceModelMapper.toPageModel(planPageResponse.getPage()));
		responseModel
				.setPlans(toPlansDataList(planPageResponse.getModuleMap().getPlanHeadlineUsage().getPlans()));
		responseModel.setActionMap(toActionMap(planPageResponse.getModuleMap().getPlanHeadlineUsage()));
		responseModel.setSizeMap(planPageResponse.getModuleMap().getPlanHeadlineUsage().getMessageStrings());
		responseModel.setDisclaimer(CommonUtils.notNull(planPageResponse.getPage().getDisclaimer()));
		responseModel.setButtonLabel(CommonUtils.notNull(planPageResponse.getPage().getButtonLabel()));
		responseModel.setHelpText(CommonUtils.notNull(planPageResponse.getPage().getHelpText()));
		responseModel.setHeading(CommonUtils.notNull(planPageResponse.getPage().getHeading()));

		// The alert is set only when both the page map and its alert page are present; otherwise
		// the model keeps its own default for that field.
		if (planPageResponse.getPageMap() != null && planPageResponse.getPageMap().getEmptyCartAlertPage() != null) {
			ActivateDeviceEmptyCartAlertPageModel emptyCartAlertPageModel = toEmptyCartAlertPageModel(
					planPageResponse.getPageMap().getEmptyCartAlertPage());
			responseModel.setEmptyCartAlertPage(emptyCartAlertPageModel);
		}
		return responseModel;
	}

	/**
	 * Returns null for a null alert. Otherwise the model is built from the alert's type, heading
	 * and style, the shared mapper applies the common page fields, and then the message and the
	 * converted links are added.
	 */
	private ActivateDeviceEmptyCartAlertPageModel toEmptyCartAlertPageModel(ByodProtectionAlert alertPageMap) {
		ActivateDeviceEmptyCartAlertPageModel alertPageModel = null;
		if (alertPageMap != null) {
			alertPageModel = new ActivateDeviceEmptyCartAlertPageModel(alertPageMap.getPageType(),
					alertPageMap.getScreenHeading(), alertPageMap.getPresentationStyle());
			ActivateDeviceModelMapper.applyPageResponse(alertPageMap, alertPageModel);
			alertPageModel.setMessage(alertPageMap.getMessage());
			alertPageModel.setLinks(ActivateDeviceModelMapper.convertActionMapList(alertPageMap.getLinks()));
		}

		return alertPageModel;
	}

	/**
	 * The result uses the same keys as the headline's detail links, with each link converted to an
	 * Action. With no detail links it is an empty map, not null. Entries are copied by key, so
	 * HashMap iteration order has no effect.
	 */
	private HashMap<String, Action> toActionMap(PlanHeadlineData headline) {
		HashMap<String, ButtonActionWithExtraParams> detailLinks = headline.getDetailLinks();
		HashMap<String, Action> actionMap = new HashMap<String, Action>();
		if (detailLinks != null) {
			Iterator<Map.Entry<String, ButtonActionWithExtraParams>> iterator = detailLinks.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry<String, ButtonActionWithExtraParams> pairs = iterator
						.next();
				actionMap.put(pairs.getKey(),
						SetupActionConverter.toModel((ButtonAction) pairs.getValue()));
			}

		}
		return actionMap;
	}

	/**
	 * Builds one ActivateDevicePlansData per plan, in list order. A null plan list gives an empty
	 * list rather than null, so the model always receives a list.
	 */
	private List<ActivateDevicePlansData> toPlansDataList(ArrayList<PlanOption> verizonPlans) {
		List<ActivateDevicePlansData> plans = new ArrayList<ActivateDevicePlansData>();
		if (verizonPlans != null) {
			for (PlanOption plan : verizonPlans) {
				// Icon and plan size go to the constructor, and each other field is copied through
				// the setter paired with it below. The setter names differ from the getter names,
				// so what each model field holds is set by these pairings, not by its name.
				ActivateDevicePlansData data = new ActivateDevicePlansData(plan.getIcon(), plan.getPlanSize());
				data.setPlanName(plan.getTitle());
				data.setFootnote(plan.getAllowance());
				data.setTradeInCredit(plan.getAllowanceUnit());
				data.setFinanced(plan.isDefaultPlan());
				data.setAutoPay(plan.isCurrentPlan());
				data.setPromoText(plan.getOverage());
				data.setLegalText(plan.getOverageUnit());
				data.setPriceValue(plan.getPlanCost());
				data.setDiscountText(plan.getDiscountText());
				data.setInstallment(plan.getPlanCostSuffix());
				data.setMonthlyPrice(plan.getPlanSizeCostDelimiter());
				data.setPriceLabel(plan.getPricePlanId());
				data.setFooterText(plan.getPlanSorId());
				data.setDueToday(plan.getPlanDescription());
				data.setSubscriberName(plan.getDiscountDescription());
				data.setDeviceName(plan.getDiscountedPrice());
				data.setStorageOption(plan.getSafetyIcon());
				data.setColorOption(plan.getSafetyIconText());
				data.setEligible(plan.isShowSafetyText());
				data.setTrialPeriod(plan.isShowIntlText());
				data.setFeatures(plan.getMessages());
				data.setPlanId(plan.getPlanColor());
				data.setImageURL(plan.getImageURL());
				data.setContractTerm(plan.getPlanSuffix1());
				data.setActivationFee(plan.getPlanSuffix2());
				data.setOfferCode(plan.getPlanLine());
				data.setAccessory(plan.getBottomText());
				data.setWarning(plan.getPlanTitle());
				data.setDetailsMap(plan.getViewActionTracking());
				data.setBottomMessage(plan.getBottomMessage());
				data.setCaption(plan.getBottomDisclaimer());
				plans.add(data);
			}
		}

		return plans;
	}

}

/*
 * Static mapping helpers that turn deserialized response objects into the view models converters
 * return: form fields, action and button maps, pages, device prices, pricing terms and modules.
 * Page mapping calls convert for the button map, which calls toActionMapModel for each entry, and
 * buildAction then turns an ActionMapModel into a concrete Action. The class keeps no state. to*
 * and convert* methods create new models, while apply*, fill* and copyActionMap write into a model
 * the caller passes in and overwrite only the fields they set. The to*, convert* and copy* methods
 * return null for a null source.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;
import com.cybemex.mobilefirst.core.models.OpenModuleAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.KountControl;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.DevicesModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.FormFieldModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleListModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features.ProductPricingItemModel;
import com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ResponseModelMapper {
	/**
	 * Returns null for a null field; otherwise a new model where each text attribute is copied
	 * only when StringUtils2.isNotBlank accepts it.
	 */
	public static FormFieldModel toFormFieldModel(
			FormField4 baseformfield) {
		// Fields the source leaves blank stay at FormFieldModel's defaults rather than being set
		// to null or empty text.
		if (baseformfield != null) {
			FormFieldModel formfield = new FormFieldModel();

			if (StringUtils2
					.isNotBlank(baseformfield.getId()))
				formfield.setId(baseformfield.getId());

			if (StringUtils2
					.isNotBlank(baseformfield.getType()))
				formfield.setType(baseformfield.getType());

			if (StringUtils2
					.isNotBlank(baseformfield.getTitle()))
				formfield.setTitle(baseformfield.getTitle());

			if (StringUtils2
					.isNotBlank(baseformfield.getError()))
				formfield.setError(baseformfield.getError());

			if (StringUtils2
					.isNotBlank(baseformfield.getValue()))
				formfield.setValue(baseformfield.getValue());

			if (StringUtils2
					.isNotBlank(baseformfield.getRegex()))
				formfield.setRegex(baseformfield.getRegex());

			baseformfield.setRequired(baseformfield
					.isRequired());

			return formfield;
		}
		return null;
	}

	public static ActionMapModel copyActionMap(
			ActionMap actionMap,
			ActionMapModel actionMapModel) {
		// Fills the caller's model in place with page type, title, context, style, modules,
		// source, call number and extra params; action type, disable flag, prefixes and URLs are
		// not copied. A null actionMap returns null and leaves actionMapModel untouched.
		if (actionMap != null) {

			actionMapModel.setPageType(actionMap
					.getPageType());

			actionMapModel.setTitle(actionMap.getTitle());

			actionMapModel.setAppContext(actionMap
					.getAppContext());

			actionMapModel
					.setPresentationStyle(actionMap
							.getPresentationStyle());

			actionMapModel.setModules(actionMap
					.getModules());

			actionMapModel.setSource(CommonUtils
					.notNull(actionMap.getSource()));

			actionMapModel.setCallNumber(actionMap
					.getCallNumber());

			actionMapModel.setExtraParams(actionMap
					.getExtraParameters());

			return actionMapModel;
		}
		return null;
	}

	public static ActionMapModel toActionMapModel(
			ActionMap buttonAction) {
		// Builds a new model carrying what copyActionMap copies plus action type, disable flag,
		// title prefix and postfix, browser URL, intent, module and action tracking; several
		// string fields go through CommonUtils.notNull.
		if (buttonAction != null) {
			ActionMapModel model = new ActionMapModel(
					buttonAction.getActionType(),
					buttonAction.getPageType(),
					buttonAction.getTitle(),
					buttonAction.getAppContext(),
					buttonAction
							.getPresentationStyle());

			model.setModules(buttonAction.getModules());

			model.setSource(CommonUtils
					.notNull(buttonAction.getSource()));

			model.setCallNumber(buttonAction
					.getCallNumber());

			model.setExtraParams(buttonAction
					.getExtraParameters());

			model.setDisable(buttonAction.getDisable());

			model.setTitlePostfix(CommonUtils
					.notNull(buttonAction
							.getTitlePostfix()));
			model.setTitlePrefix(CommonUtils
					.notNull(buttonAction
							.getTitlePrefix()));

			model.setBrowserUrl(CommonUtils
					.notNull(buttonAction.getBrowserUrl()));

			model.setIntent(CommonUtils
					.notNull(buttonAction.getIntent()));

			model.setModule(CommonUtils
					.notNull(buttonAction.getModule()));
			model.setActionTrackingMap(buttonAction
					.getActionTracking());

			return model;
		}
		return null;
	}

	public static Map<String, ActionMapModel> convert(
			Map<String, ActionMap> actionMap) {

		HashMap<String, ActionMapModel> actionMapModelMap = null;

		// A null map gives null, and an empty map gives an empty HashMap. A null value keeps its
		// key with a null model, since toActionMapModel returns null for it: {a: null, b: x}
		// becomes {a: null, b: model of x}.
		if (actionMap != null) {
			actionMapModelMap = new HashMap<String, ActionMapModel>();
			Set<String> keys = actionMap.keySet();
			for (String key : keys) {
				ActionMap abuttonAction = actionMap
						.get(key);
				actionMapModelMap.put(key,
						toActionMapModel(abuttonAction));
			}
		}
		return actionMapModelMap;
	}

	/**
	 * As convert(Map), for button maps read as plain button actions (the payment options of the
	 * choose-payment-method page): null for a null map, a null model for a null value.
	 */
	public static Map<String, ActionMapModel> convertButtonMap(
			Map<String, ButtonActionWithExtraParams> buttonMap) {
		HashMap<String, ActionMapModel> actionMapModelMap = null;
		if (buttonMap != null) {
			actionMapModelMap = new HashMap<String, ActionMapModel>();
			for (String key : buttonMap.keySet()) {
				ButtonActionWithExtraParams buttonAction = buttonMap.get(key);
				// Unlike toActionMapModel, only call number, extra params and browser URL are
				// copied beyond the constructor fields; a null button keeps its key with a null
				// model.
				ActionMapModel model = null;
				if (buttonAction != null) {
					model = new ActionMapModel(buttonAction.getActionType(),
							buttonAction.getPageType(), buttonAction.getTitle(),
							buttonAction.getApplicationContext(),
							buttonAction.getPresentationStyle());
					model.setCallNumber(buttonAction.getCallNumber());
					model.setExtraParams(buttonAction.getExtraParameters());
					model.setBrowserUrl(buttonAction.getBrowserUrl());
				}
				actionMapModelMap.put(key, model);
			}
		}
		return actionMapModelMap;
	}

	public static List<ActionMapModel> convert(
			List<ActionMap> actionMaps) {
		List<ActionMapModel> actionMapModels = null;
		// Unlike the map version, an empty list also gives null, not an empty list; null elements
		// become null entries, so the result keeps the input's size and order.
		if ((actionMaps != null) && (actionMaps.size() > 0)) {
			actionMapModels = new ArrayList<ActionMapModel>();
			for (ActionMap actionMap : actionMaps) {
				actionMapModels
						.add(toActionMapModel(actionMap));
			}
		}

		return actionMapModels;
	}

	/**
	 * @return whether the action type is <code>call</code>,
	 *         <code>openURL</code> or <code>openModule</code>
	 */
	public static boolean isSupportedAction(
			ActionMapModel actionMapModel) {

		// Matching ignores case, so "CALL" or "openurl" count; a null action type gives false, and
		// a null model throws.
		if ("call".equalsIgnoreCase(actionMapModel
				.getActionType())
				|| "openURL".equalsIgnoreCase(actionMapModel
						.getActionType())
				|| "openModule".equalsIgnoreCase(actionMapModel
						.getActionType())) {
			return true;
		}

		return false;
	}

	/**
	 * @return a dialer action for <code>call</code>, a URL action for
	 *         <code>openURL</code>, otherwise a module action
	 */
	@SuppressWarnings("unchecked")
	public static <A extends Action> A buildAction(
			ActionMapModel actionMapModel) {

		// Order matters: call and openURL are checked first, and every other type, including
		// unsupported or null ones, falls through to an OpenModuleAction; isSupportedAction tells
		// these cases apart.
		if ("call".equalsIgnoreCase(actionMapModel
				.getActionType())) {

			return (A) new OpenDialerAction(
					actionMapModel.getPageType(),
					actionMapModel.getTitle(),
					actionMapModel.getAppContext(),
					actionMapModel.getCallNumber(),
					actionMapModel
							.getPresentationStyle());
		} else if ("openURL".equalsIgnoreCase(actionMapModel
				.getActionType())) {

			OpenURLAction action = new OpenURLAction(
					actionMapModel.getPageType(),
					actionMapModel.getTitle(),
					actionMapModel.getAppContext(),
					actionMapModel.getPresentationStyle(),
					actionMapModel.getBrowserUrl());

			action.setTitlePrefix(CommonUtils
					.notNull(actionMapModel
							.getTitlePrefix()));
			action.setTitlePostfix(CommonUtils
					.notNull(actionMapModel
							.getTitlePostfix()));
			// The action is active exactly when the model is not disabled, so a disabled model
			// gives an inactive URL action. Only the URL action gets prefix, postfix and this
			// flag.
			action.setActive(actionMapModel.isDisabled() == true ? false
					: true);

			return (A) action;

		} else {

			return (A) new OpenModuleAction(
					actionMapModel.getPageType(),
					actionMapModel.getTitle(),
					actionMapModel.getAppContext(),
					actionMapModel
							.getPresentationStyle(),
					actionMapModel.getIntent(),
					actionMapModel.getModule());

		}
	}

	public static PageModel toPageModel(BasePage3 basePage) {
		PageModel myPageModel = null;
		// With a null page the model stays null, and applyPageResponse returns it unchanged, so
		// the result is null.
		if (basePage != null) {
			myPageModel = new PageModel(basePage.getPageType(),
					basePage.getScreenHeading(),
					basePage.getPresentationStyle());
		}

		return applyPageResponse(basePage, myPageModel);
	}

	/**
	 * As toPageModel(BasePage3), for the typed pages of the purchase flows; null for a null page.
	 */
	public static PageModel toPageModel(BasePage basePage) {
		PageModel myPageModel = null;
		if (basePage != null) {
			myPageModel = new PageModel(basePage.getPageType(),
					basePage.getScreenHeading(),
					basePage.getPresentationStyle());
			// The compile-time type BasePage selects the analytics-only fillPageModel overload
			// below.
			fillPageModel(basePage, myPageModel);
		}
		return myPageModel;
	}

	/**
	 * As toPageModel(BasePage3), for the plain pages of the port-in flow: title, message,
	 * analytics map and buttons are copied; null for a null page.
	 */
	public static PageModel toPageModel(BasePage2 basePage) {
		PageModel myPageModel = null;
		if (basePage != null) {
			myPageModel = new PageModel(basePage.getPageType(),
					basePage.getScreenHeading(),
					basePage.getPresentationStyle());
			myPageModel.setTitle(basePage.getTitle());
			myPageModel.setMessage(basePage.getMessage());
			myPageModel.setStringMap(copyStringMap(basePage.getAnalyticsData()));
			// Buttons here keep extra params and analytics data but no call number or browser URL;
			// a null button keeps its key with a null model, and a page without buttons leaves the
			// model's button map unset.
			if (basePage.getButtonMap() != null) {
				Map<String, ActionMapModel> buttonMap = new HashMap<String, ActionMapModel>();
				for (Map.Entry<String, ButtonActionWithExtraParams> entry : basePage.getButtonMap().entrySet()) {
					ButtonActionWithExtraParams button = entry.getValue();
					ActionMapModel model = null;
					if (button != null) {
						model = new ActionMapModel(button.getActionType(), button.getPageType(),
								button.getTitle(), button.getApplicationContext(),
								button.getPresentationStyle());
						model.setExtraParams(button.getExtraParameters());
						model.setAnalyticsData(button.getAnalyticsData());
					}
					buttonMap.put(entry.getKey(), model);
				}
				myPageModel.setButtonMap(buttonMap);
			}
		}
		return myPageModel;
	}

	public static PageModel applyPageResponse(BasePage3 introPage,
			PageModel introModel) {
		// Same steps as fillPageModel(BasePage3, PageModel) but returns the model, so toPageModel
		// can chain it; introModel must be non-null whenever introPage is.
		if (introPage != null) {
			// The business error is replaced only when response info is present, while the button
			// map and title are always overwritten, with null when the page has none.
			if (introPage.getResponseInfo() != null)
				introModel.setBusinessError(BusinessErrorConverter
						.toModel(introPage.getResponseInfo()));
			introModel.setButtonMap(
					convert(introPage.getButtonMap()));

			introModel.setTitle(introPage.getTitle());

			applyUrlsAndMessage(introPage, introModel);

			applySearchCycleTexts(introPage, introModel);

			introModel.setProgressPercent(introPage
					.getProgressPercent());

			introModel.setPreOrderFlow(introPage
					.getPreOrderFlow());

			introModel.setStringMap(copyStringMap(introPage
					.getAnalyticsData()));

			// Kount settings are attached only when the page carries them; reference number,
			// enabled flag and production flag go into a new KountControl.
			if (introPage.getKount() != null)
				introModel.setKountControl(new KountControl(
						introPage.getKount()
								.getOrderReferenceNumber(),
						introPage.getKount()
								.getKountEnabled(),
						introPage.getKount().isProduction()));
		}
		return introModel;
	}

	/**
	 * Fills a model the caller owns and returns nothing; its steps match applyPageResponse, so a
	 * change to one belongs in the other.
	 */
	public static void fillPageModel(BasePage3 introPage,
			PageModel introModel) {

		if (introPage != null) {
			if (introPage.getResponseInfo() != null)
				introModel.setBusinessError(BusinessErrorConverter
						.toModel(introPage.getResponseInfo()));
			introModel.setButtonMap(
					convert(introPage.getButtonMap()));
			introModel.setTitle(introPage.getTitle());
			applyUrlsAndMessage(introPage, introModel);

			applySearchCycleTexts(introPage, introModel);

			introModel.setProgressPercent(introPage
					.getProgressPercent());
			introModel.setPreOrderFlow(introPage
					.getPreOrderFlow());
			introModel.setStringMap(copyStringMap(introPage
					.getAnalyticsData()));

			if (introPage.getKount() != null)
				introModel.setKountControl(new KountControl(
						introPage.getKount()
								.getOrderReferenceNumber(),
						introPage.getKount()
								.getKountEnabled(),
						introPage.getKount().isProduction()));
		}

	}

	/**
	 * As fillPageModel(BasePage3, PageModel), for the typed pages of the purchase flows: those
	 * carry no buttons, title or URLs, so only their analytics map is copied.
	 */
	public static void fillPageModel(BasePage page, PageModel pageModel) {
		if (page != null) {
			pageModel.setStringMap(copyStringMap(page.getAnalyticsData()));
		}
	}

	/**
	 * @return a shallow copy of the given map, or <code>null</code>
	 */
	public static Map<String, String> copyStringMap(
			Map<String, String> stringMap) {
		// Copying gives each model its own map, so later changes to the response's analytics map
		// do not show in the model, and the reverse.
		HashMap<String, String> analyticsMap = null;
		if (stringMap != null) {
			analyticsMap = new HashMap<String, String>();
			Set<String> keys = stringMap.keySet();
			for (String key : keys) {
				analyticsMap.put(key, stringMap.get(key));
			}
		}
		return analyticsMap;
	}

	private static void applyUrlsAndMessage(BasePage3 basePage,
			PageModel pageModel) {
		// URLs and the message, which becomes the model's subtitle, are written only when present,
		// so values already on the model survive a page that lacks them.
		if (basePage.getAppUrl() != null)
			pageModel.setAppUrl(basePage.getAppUrl());
		if (basePage.getBrowserUrl() != null) {
			pageModel.setBrowserUrl(basePage.getBrowserUrl());
		}
		if (basePage.getMsg() != null) {
			pageModel.setSubTitle(basePage.getMsg());
		}
		applyPageExtras(basePage, pageModel);
	}

	private static void applySearchCycleTexts(BasePage3 basePage,
			PageModel pageModel) {

		// An empty list is treated like a missing one and leaves the model's texts as they were.
		if (basePage.getSearchCycleTexts() != null
				&& basePage.getSearchCycleTexts().size() > 0)
			pageModel.setSearchCycleTexts(basePage
					.getSearchCycleTexts());
	}

	public static boolean isNonEmpty(String value) {
		// Only null and "" count as empty; whitespace such as " " returns true. equalsIgnoreCase
		// acts like equals here, since the empty string has no letters.
		return value != null && !value.equalsIgnoreCase("");
	}

	/**
	 * Hook for further page fields; currently does nothing.
	 */
	private static void applyPageExtras(BasePage3 introPage,
			PageModel introModel) {

	}

	public static DevicesModel applyDeviceResponse(
			ProductPriceInfo devicePriceInfo,
			DevicesModel devicesModel) {

		// A null price info returns devicesModel unchanged; otherwise each field below is
		// overwritten, even with null, and the button map goes through convert.
		if (devicePriceInfo != null) {

			devicesModel.setPricePerMonth(devicePriceInfo
					.getPricePerMonth());

			devicesModel.setImageUrl(devicePriceInfo
					.getImageUrl());

			devicesModel.setDeviceTitle(devicePriceInfo
					.getDeviceTitle());

			devicesModel.setPricePer2yrCtr(devicePriceInfo
					.getPricePer2yrCtr());

			devicesModel.setFullRetailPrice(devicePriceInfo
					.getFullRetailPrice());

			devicesModel.setProductId(devicePriceInfo
					.getProductId());

			devicesModel.setSkuId(devicePriceInfo
					.getSkuId());

			devicesModel.setDefaultPrice(devicePriceInfo
					.getDefaultPrice());

			Map<String, ActionMapModel> buttonMaps = convert(devicePriceInfo
					.getButtonMap());

			devicesModel.setButtonMap(buttonMaps);

			devicesModel.setDiscountFlag(devicePriceInfo
					.isDiscountFlag());
			devicesModel.setDiscountText(devicePriceInfo
					.getDiscountText());
			devicesModel.setPromoText(devicePriceInfo
					.getDefaultPriceText());
			devicesModel.setPromoApplied(devicePriceInfo
					.isPriceColored());

			devicesModel.setSublabel(devicePriceInfo
					.getPromoText());

			devicesModel.setLegalText(devicePriceInfo.getMdn());

			devicesModel
					.setPriceItemMap(ProductDetailsMapper
							.convert(devicePriceInfo
									.getPriceItemMap()));

			devicesModel.setTermsUrl(devicePriceInfo.getPdpUrl());

			devicesModel.setPriceSuffix(devicePriceInfo
					.getPrice());

			devicesModel.setInstallmentNote(devicePriceInfo
					.getStrikePrice());

			devicesModel.setTermsText(devicePriceInfo
					.getDefaultContractTerm());

		}
		return devicesModel;
	}

	public static List<ProductPricingItemModel> toProductPricingItemList(
			PricingModule pricingModule) {

		List<ProductPricingItemModel> pricingItems = null;

		// A missing module or price list gives null; each term, null ones included, becomes one
		// entry in the same order.
		if ((pricingModule != null)
				&& (pricingModule.getPriceList() != null)) {

			pricingItems = new ArrayList<ProductPricingItemModel>();

			for (PriceTerm term : pricingModule.getPriceList())
				pricingItems
						.add(toProductPricingItemModel(term));

		}

		return pricingItems;
	}

	public static ProductPricingItemModel toProductPricingItemModel(
			PriceTerm priceTerm) {

		ProductPricingItemModel pricingItemModel = null;

		// A null term gives null; the four text fields pass through CommonUtils.notNull.
		if (priceTerm != null) {

			pricingItemModel = new ProductPricingItemModel();

			pricingItemModel.setTitle(CommonUtils
					.notNull(priceTerm.getTitle()));

			pricingItemModel.setSubTitle(CommonUtils
					.notNull(priceTerm.getSubTitle()));

			pricingItemModel.setFootnoteText(CommonUtils
					.notNull(priceTerm.getPriceKey()));

			pricingItemModel
					.setUnitLabel(CommonUtils.notNull(priceTerm
							.getContractTerm()));
		}

		return pricingItemModel;
	}

	public static ModuleListModelPRS applyModuleListResponse(
			ModuleListModelPRS moduleListModelPRS,
			PlanDetail pageDetails) {
		if (pageDetails != null) {

			// A new ModuleListModelPRS replaces the passed one only when the plan has an amount;
			// without an amount the caller's model is updated in place and must be non-null.
			if (pageDetails.getAmount() != null) {
				moduleListModelPRS = new ModuleListModelPRS(
						pageDetails.getTitle(),
						pageDetails.getAmount());
			}
			// The title is set here too, so a caller-supplied model also gets it when no amount is
			// present.
			if (pageDetails.getTitle() != null) {
				moduleListModelPRS.setTitle(pageDetails
						.getTitle());
			}

			if (pageDetails.getButtonMap() != null) {
				moduleListModelPRS
						.setButtonMap(convert(pageDetails
								.getButtonMap()));
			}

			if (pageDetails.getDescription() != null) {
				moduleListModelPRS
						.setDescription(pageDetails
								.getDescription());
			}

			if (pageDetails.getPreSelected() != null) {
				moduleListModelPRS
						.setBalanceDue(pageDetails
								.getPreSelected());
			}

			if (pageDetails.getIsEnabled() != null) {
				moduleListModelPRS.setIsEnabled(pageDetails
						.getIsEnabled());
			}
			if (pageDetails.getDate() != null) {
				moduleListModelPRS.setDate(pageDetails
						.getDate());
			}
		}
		return moduleListModelPRS;
	}

	public static ModuleModel applyModuleResponse(
			BaseModule2 moduleData, ModuleModel moduleModel) {
		// The business error is set whenever module data is present, from whatever
		// BusinessErrorConverter returns for its response info; buttons are converted only when
		// the module has a button map.
		if (moduleData != null) {
			BusinessError bError = null;

			bError = BusinessErrorConverter
					.toModel(moduleData.getResponseInfo());
			if (moduleModel != null) {
				moduleModel.setBusinessError(bError);
			}

			if (moduleData.getButtonMap() != null) {
				Map<String, ActionMapModel> buttonMaps = convert(moduleData.getButtonMap());

				moduleModel.setButtonMap(buttonMaps);
			}
		}
		return moduleModel;
	}

}

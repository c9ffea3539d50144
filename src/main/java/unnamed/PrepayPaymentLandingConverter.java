/*
 * Builds the prepay payment landing tab model from a landing-page JSON response. parseLandingTab
 * first injects the user-preferences field, caches the raw JSON and deserializes it. Then addPages
 * picks one tab model by page type and stores it in the tab map under that type. The payment
 * balance tab also gets the mini guide and the payment-options intercept when a page map exists.
 * System params and a top-bar notification are added afterwards. The mini-guide and autopay steps
 * read and write the user-preferences state, so the injection at the top of parseLandingTab must
 * run before them.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.models.PrepayTopBarNotificationModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayBalancePageMapModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepaySystemParamsModel;
import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentBalanceModel;
import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentBalanceModuleListModel;
import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentBalanceModuleModel;
import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentHistoryModel;
import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentHistoryModuleModel;
import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentLandingTabModel;
import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentMethodModel;
import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentMethodModuleModel;
import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentOptionModuleModel;
import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentOptionPageModel;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayMiniGuide;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepaySelectLineModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.apache.http.util.TextUtils;

/**
 * The Class PrepayPaymentLandingConverter.
 */
public class PrepayPaymentLandingConverter implements Converter {

	/**
	 * Set by the injection at the start of parseLandingTab; addMiniGuide and
	 * storeAutopayAcceptance read and write it.
	 */
	@Inject
	UserPreferences state;

	@Override
	public BaseResponse convert(final String jsonString) {
		return parseLandingTab(jsonString);
	}

	public PrepayPaymentLandingTabModel parseLandingTab(final String jsonString) {

		// Runs on every call, so the field is reassigned from the injector each time before any
		// step reads it.
		ComponentLocator3.componentOf(MobileFirstApplication.getAppContext().getApplicationContext()).inject(this);

		PrepayModelConverter.cacheResponseJson(jsonString);

		PageSystemParamsResponse response = JsonSerializationHelper.deserializeObject(PageSystemParamsResponse.class,
				jsonString);
		String pageType = response.getPage().getPageType();
		String heading = response.getPage().getScreenHeading();
		String presentationStyle = response.getPage().getPresentationStyle();

		PrepayPaymentLandingTabModel model = new PrepayPaymentLandingTabModel(pageType, heading, presentationStyle);

		model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfoHeader()));

		// Sets the tab key and the tab-specific model before the landing page model is attached.
		addPages(model, response);
		model.setPageModel(PrepayModelConverter.toPageModel(response.getPage()));

		// Only the autopay terms flag is passed on. When it is absent, no system params are set
		// and the stored acceptance is not touched.
		if (response.getSystemParams() != null && response.getSystemParams().getUserAcceptedMFAutopayTnC() != null) {
			HashMap<String, String> paramMap = new HashMap<String, String>();
			paramMap.put("userAcceptedMFAutopayTnC", response.getSystemParams().getUserAcceptedMFAutopayTnC());
			model.setSystemParams(buildSystemParams(paramMap));
		}

		// A top-bar notification is only created for the message style "TopPersistent", compared
		// ignoring case, so "toppersistent" also qualifies; a null or empty style is skipped.
		if (response.getResponseInfoHeader() != null && !TextUtils.isEmpty(response.getResponseInfoHeader().getMessageStyle())
				&& response.getResponseInfoHeader().getMessageStyle().equalsIgnoreCase("TopPersistent")) {
			model.setTopBarNotification(new PrepayTopBarNotificationModel(response.getResponseInfoHeader()));
		}

		return model;
	}

	/**
	 * Dispatches on the page type to one of four tab models. A null or unrecognised type adds
	 * nothing to the tab map, but the tab key is still set to that type.
	 */
	private void addPages(PrepayPaymentLandingTabModel model, PageSystemParamsResponse response) {

		String pageType = response.getPage().getPageType();
		String heading = response.getPage().getScreenHeading();
		String presentationStyle = response.getPage().getPresentationStyle();

		model.setTabKey(pageType);

		if (pageType != null) {
			if ("paymentPR".equals(pageType)) {
				PrepayPaymentBalanceModel tabModel = new PrepayPaymentBalanceModel(pageType, heading,
						presentationStyle);
				addPaymentBalance(tabModel, response);
				model.getTabResponses().put(pageType, tabModel);
				// The mini guide and the options intercept both read from the page map, so both
				// are skipped when it is null; the balance module is filled either way.
				if (response.getPageMap() != null) {
					addMiniGuideSection(model, response);
					addOptionModule(model, response);
				}

			} else if ("paymentHistoryPR".equals(pageType)) {
				PrepayPaymentHistoryModel tabModel = new PrepayPaymentHistoryModel(pageType, heading,
						presentationStyle);
				addPaymentHistory(tabModel, response);
				model.getTabResponses().put(pageType, tabModel);
			} else if ("paymentMethodTabPR".equals(pageType)) {
				PrepayPaymentMethodModel tabModel = new PrepayPaymentMethodModel(pageType, heading,
						presentationStyle);
				addPaymentMethod(tabModel, response);
				model.getTabResponses().put(pageType, tabModel);
			} else if ("paymentHistoryLineSelectorPR".equals(pageType)) {
				// The line selector tab is stored with only its type, heading and style; no module
				// or page model is filled.
				PrepaySelectLineModel tabModel = new PrepaySelectLineModel(pageType, heading, presentationStyle);
				model.getTabResponses().put(pageType, tabModel);
			}
		}

	}

	/**
	 * Builds the payment-options intercept from the page-map payload and the module map's links.
	 * Nothing is set on the model when the payload is absent.
	 */
	private void addOptionModule(PrepayPaymentLandingTabModel model, PageSystemParamsResponse response) {

		PaymentOptionsModule pagesResponse = response.getModuleMap().getPaymentOptsInterceptPr();

		HelpInterceptPayload pageMapPayload = response.getPageMap().getPaymentOptsInterceptPR();

		if (pageMapPayload != null) {

			PrepayPaymentOptionPageModel optionPage = new PrepayPaymentOptionPageModel(pageMapPayload.getPageType(),
					pageMapPayload.getScreenHeading(), pageMapPayload.getPresentationStyle());

			// The generic page model is converted once and only its buttons, message and title are
			// copied onto the option page.
			PrepayPageModel pageModel = PrepayModelConverter.toPageModel(pageMapPayload);

			optionPage.setButtonMap(pageModel.getButtonMap());
			optionPage.setMessage(pageModel.getMessage());
			optionPage.setTitle(pageModel.getTitle());
			// The label carries the payload's help-intercept version string.
			optionPage.setLabel(pageMapPayload.getHelpInterceptVersion());
			optionPage.setAnalyticsData(pageMapPayload.getAnalyticsData());

			// The module reuses the option page's type and header, with an empty presentation
			// style.
			PrepayPaymentOptionModuleModel moduleModel = new PrepayPaymentOptionModuleModel(optionPage.getPageType(),
					optionPage.getHeader(), "");

			moduleModel.setModuleList(PrepayModelConverter.convert(pagesResponse.getModuleLinks()));
			moduleModel.setMessage(pagesResponse.getMessage());

			moduleModel.setPage(optionPage);

			model.setPaymentOptionModule(moduleModel);
		}

	}

	/**
	 * Fills the payment method tab from the current page and the links of the method module's
	 * payment method entry.
	 */
	private void addPaymentMethod(PrepayPaymentMethodModel model, PageSystemParamsResponse response) {

		PrepayPage paymentMeth = response.getPage();
		PaymentMethodWrapper methodModule = response.getModuleMap().getPaymentMethodPr();

		PrepayPaymentMethodModuleModel cmsModuleModel = new PrepayPaymentMethodModuleModel();
		cmsModuleModel.setModuleList(PrepayModelConverter.convert(methodModule.getPaymentMethod().getModuleLinks()));
		model.setModule(cmsModuleModel);
		PrepayPageModel pageModel = PrepayModelConverter.toPageModel(paymentMeth);
		model.setPage(pageModel);

	}

	/**
	 * Fills the payment history tab from the current page and the links of the history module's
	 * history entry.
	 */
	private void addPaymentHistory(PrepayPaymentHistoryModel model, PageSystemParamsResponse response) {

		PrepayPage paymentHistory = response.getPage();
		PaymentHistoryHolder historyLink = response.getModuleMap().getPaymentHistoryPr();

		PrepayPaymentHistoryModuleModel cmsModuleModel = new PrepayPaymentHistoryModuleModel();
		cmsModuleModel.setModuleList(PrepayModelConverter.convert(historyLink.getHistoryLinkPr().getModuleLinks()));
		model.setHistoryModule(cmsModuleModel);
		PrepayPageModel pageModel = PrepayModelConverter.toPageModel(paymentHistory);
		model.setPage(pageModel);
	}

	/**
	 * Fills the balance tab. The module list comes from the balance-info links, while the amount,
	 * caption, buttons and colour come from the payment balance module.
	 */
	private void addPaymentBalance(PrepayPaymentBalanceModel model, PageSystemParamsResponse response) {

		PrepayPage paymentBalance = response.getPage();
		BalanceSummary menu = response.getModuleMap().getPaymentBalancePr();
		BalanceModuleList balInfo = response.getModuleMap().getBalanceInfo();

		PrepayPaymentBalanceModuleModel cmsModuleModel = new PrepayPaymentBalanceModuleModel();
		cmsModuleModel.setModuleList(toBalanceModuleList(balInfo.getModuleLinks()));
		cmsModuleModel.setAmount(menu.getAmount());
		cmsModuleModel.setCaption(menu.getAmtSubText());
		cmsModuleModel.setButtonMap(PrepayModelConverter.toActionMap(menu.getButtonMap()));
		cmsModuleModel.setColorCode(menu.getColorCode());
		// The footer is only set when an expiry date exists, so a null date leaves any default
		// footer in place.
		if (menu.getBalExpDate() != null) {
			cmsModuleModel.setFooter(menu.getBalExpDate());
		}
		model.setBalanceModule(cmsModuleModel);

		PrepayPageModel pageModel = PrepayModelConverter.toPageModel(paymentBalance);
		model.setPage(pageModel);

		// The monthly-cost description page is optional; when present it supplies its own module
		// list and shared page fields.
		if (response.getPageMap() != null && response.getPageMap().getMonthlyCostDescPR() != null) {
			String pageName = response.getPageMap().getMonthlyCostDescPR().getPageType();
			String pageHeading = response.getPageMap().getMonthlyCostDescPR().getScreenHeading();
			PrepayBalancePageMapModel monthlyCostPage = new PrepayBalancePageMapModel(pageName, pageHeading);
			monthlyCostPage.setModuleList(
					PrepayModelConverter.convert(response.getPageMap().getMonthlyCostDescPR().getModuleLinks()));
			PrepayModelConverter.fillPageModel(response.getPageMap().getMonthlyCostDescPR(), monthlyCostPage);
			model.setBalancePageMap(monthlyCostPage);

		}

	}

	/**
	 * Produces one item per link, in input order, so an empty list gives an empty result. When the
	 * shared converter returns null, the item still receives the type and subtitle below.
	 */
	private List<PrepayPaymentBalanceModuleListModel> toBalanceModuleList(
			List<MessageModuleLink> moduleList) {

		List<PrepayPaymentBalanceModuleListModel> result = new ArrayList<PrepayPaymentBalanceModuleListModel>();
		ModuleListModel convertedModel = null;
		for (MessageModuleLink moduleLink : moduleList) {
			PrepayPaymentBalanceModuleListModel prepayItem = new PrepayPaymentBalanceModuleListModel();
			convertedModel = PrepayModelConverter.toModuleListModel(moduleLink);
			if (convertedModel != null) {
				prepayItem.setTitle(convertedModel.getTitle());
				prepayItem.setAmount(convertedModel.getAmount());
				prepayItem.setButtonMap(convertedModel.getButtonMap());
				prepayItem.setDescription(convertedModel.getDescription());
				prepayItem.setFootnote(convertedModel.getFootnote());
				prepayItem.setIsEnabled(convertedModel.getIsEnabled());
				prepayItem.setDate(convertedModel.getDate());
				prepayItem.setExtraText(convertedModel.getExtraText());
			}
			if (moduleLink.getType() != null) {
				prepayItem.setType(moduleLink.getType());
			}
			// The link's message colour is stored as the item's subtitle.
			if (moduleLink.getMsgColor() != null) {
				prepayItem.setSubtitle(moduleLink.getMsgColor());
			}
			result.add(prepayItem);
		}
		return result;

	}

	/**
	 * Adds the guide only when the page map has the payment intercept and the module map has all
	 * three intercept pages. Any missing part returns without changing the model.
	 */
	private void addMiniGuideSection(PrepayPaymentLandingTabModel model, PageSystemParamsResponse landingPageResponse) {
		if (landingPageResponse == null || landingPageResponse.getModuleMap() == null
				|| landingPageResponse.getPageMap().getPaymentInterceptPR() == null) {
			return;
		} else {
			PaymentPagesResponse pagesResponse = landingPageResponse.getModuleMap();
			if (pagesResponse != null && pagesResponse.getPaymentIntercept1() != null
					&& pagesResponse.getPaymentIntercept2() != null && pagesResponse.getPaymentIntercept3() != null) {
				addMiniGuide(landingPageResponse.getPageMap(), landingPageResponse, model);
			}

		}
	}

	/**
	 * Decides whether the payment mini guide counts as shown by comparing the saved intercept
	 * version with the response's version. It builds the guide from the three intercept pages and
	 * then saves the response version. Nothing, including the version save, happens when the
	 * session store's check fails.
	 */
	private void addMiniGuide(PageMapIntercepts pagesResponse, PageSystemParamsResponse pagesSystemParams,
			PrepayPaymentLandingTabModel model) {
		SessionStore2 store = SessionStore2.getInstance();
		if (store.isEnabledAndNotEmpty(state.isPrepayEligible(),
				pagesResponse.getPaymentInterceptPR().getHelpInterceptVersion())) {
			// Mark the stored value once and step the saved intercept version back by one
			String storedAccount = state.getStoredAccount();
			// Example: saved version 3, response "3", no "P" yet. "P" is appended and the saved
			// value drops to 2, so the check below sees 2 versus 3 and marks the intercept not
			// shown; 3 is then saved. On the next call "P" is present and 3 equals 3, so the
			// intercept and guide are marked shown.
			if (null == storedAccount || !storedAccount.contains("P")) {
				state.appendToStoredValue("P");
				int vi = state.getPaymentHelpInterceptVersion();
				// A saved version of 0 stays 0 rather than going negative.
				if (vi > 0) {
					vi--;
					state.setPaymentHelpInterceptVersion(vi);
				}
			}

			// Integer.parseInt throws NumberFormatException if the response version is not a whole
			// number.
			if (state.getPaymentHelpInterceptVersion() != Integer
					.parseInt(pagesResponse.getPaymentInterceptPR().getHelpInterceptVersion())) {
				state.setPaymentPrepayInterceptShown(false);
			} else {
				state.setPaymentPrepayInterceptShown(true);
				model.setGuideShown(true);
			}
			PaymentPagesResponse pagesResponseIntercept = pagesSystemParams.getModuleMap();
			PaymentInterceptPayload pageMapPayload = pagesSystemParams.getPageMap().getPaymentInterceptPR();
			if (pageMapPayload != null) {
				// The option count passed to the guide is the size of the payload's options list.
				PrepayMiniGuide guide = new PrepayMiniGuide(pageMapPayload.getPageType(),
						PrepayModelConverter.toPrepayGuide(pagesResponseIntercept.getPaymentIntercept1(),
								pagesResponseIntercept.getPaymentIntercept2(),
								pagesResponseIntercept.getPaymentIntercept3(), pageMapPayload.getOptions().size()));
				guide.setAnalyticsData(pageMapPayload.getAnalyticsData());
				model.setMiniGuide(guide);
			}
			// Saving the response version last makes the next call with the same version compare
			// equal.
			state.setPaymentHelpInterceptVersion(
					Integer.parseInt(pagesResponse.getPaymentInterceptPR().getHelpInterceptVersion()));
		}
	}

	/**
	 * Wraps the map into the params model. It also records the autopay acceptance in preferences
	 * as a side effect.
	 */
	private PrepaySystemParamsModel buildSystemParams(HashMap<String, String> paramMap) {
		PrepaySystemParamsModel systemParams = new PrepaySystemParamsModel();
		if (paramMap != null) {
			systemParams.setParams(paramMap);
		}
		storeAutopayAcceptance(paramMap);
		return systemParams;
	}

	private void storeAutopayAcceptance(HashMap<String, String> paramMap) {
		String key = state.getMfAutopayTnCAccepted();
		// A null stored value is always overwritten. Otherwise the value is only overwritten when
		// it lacks the session store's page name followed by "P".
		if (key == null || !key.contains(SessionStore2.getInstance().getPageName() + "P")) {
			state.setMfAutopayTnCAccepted(paramMap.get("userAcceptedMFAutopayTnC"));
		}
	}
}

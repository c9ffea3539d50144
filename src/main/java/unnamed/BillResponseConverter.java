/*
 * Turns a bill-page JSON string into a BillResponse for the bill screens. parseBillResponse
 * deserializes the text into a CachedPageResponse and builds the page model and landing page from
 * its page and module sections. When the page carries a tab list, it also fills landing sections,
 * error text, tabs and, if a page map exists, detail pages keyed by name in the response map.
 * Notifications, dollar info, the mini guide and notices or warnings are added after that. Several
 * steps set flags on the shared BillStateManager singleton and read or write AppPreferences, which
 * must be injected before the mini guide step runs.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.CurrentBillTab;
import com.cybemex.mobilefirst.billnpayment.models.billSummary.PaymentReminderModel;
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.isaac.VerizonDollarInfoModel;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillLandingPage;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillPaymentOptionsResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.DynamicButtonModel;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.FirstBillTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.HelperMiniGuide;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.HistoryTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.NextBillPunchOutTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.NextBillTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.SettingsTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.ViewBillPageModel;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.WhatChangedTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.YourBillModel;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.YourBillSectionModel;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.accountcharge.AccountChargeDetailResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.accountcharge.AccountCreditDetailResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.billchanges.BillChangeResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.billchanges.SeeWhyResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge.DeviceChargeViewModel;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.onetimecharges.OneTimePageResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.pastduedetail.PastDueDetailResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.PlanChargeDetail;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.SharedPlanDetails;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.surcharge.SurchargeDetailResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.taxesnfees.TaxesFeesDetailResponse;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.setup.models.account.device.HybridSelectPlanModel;
import com.cybemex.mobilefirst.ubiquitous.models.TopBarNotificationModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class BillResponseConverter implements Converter {
	@Inject
	AppPreferences sharedPreferencesUtil;

	/**
	 * Converter entry point; it only delegates, so callers of either method get the same result.
	 */
	@Override
	public BaseResponse convert(String jsonResponse) {
		return parseBillResponse(jsonResponse);
	}

	/**
	 * Parse the Bill JSON response into a BillResponse Object
	 */
	public BillResponse parseBillResponse(String jsonResponse) {
		// Injection runs on every parse so that sharedPreferencesUtil is set before addMiniGuide
		// reads it; skipping it would leave the field null.
		MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);
		CachedPageResponse cachedPageResp = JsonHelper.deserializeObject(CachedPageResponse.class, jsonResponse);
		String pageType = cachedPageResp.getPage().getType();
		String screenHeading = cachedPageResp.getPage().getScreenHeading();
		BillResponse billResponse;
		String presentationStyle;
		presentationStyle = cachedPageResp.getPage().getPresentationStyle();
		// Both branches build the same BillResponse; only a page with a tab list also gets landing
		// sections, error info, detail pages and tabs.
		if (cachedPageResp.getPage().getTab() == null) {
			billResponse = new BillResponse(pageType, screenHeading,
					toViewBillPageModel(cachedPageResp.getPage()),
					toBillLandingPage(cachedPageResp.getModuleMap(), cachedPageResp),presentationStyle);
		} else {
			billResponse = new BillResponse(pageType, screenHeading,
					toViewBillPageModel(cachedPageResp.getPage()),
					toBillLandingPage(cachedPageResp.getModuleMap(), cachedPageResp),presentationStyle);

			applyLandingSections(cachedPageResp.getPage(),
					billResponse.getLandingPage());
			applyErrorInfo(cachedPageResp.getPage(),
					billResponse.getLandingPage());

			// Detail pages are added only when there is both a tab list and a page map, although
			// the mini guide further down needs only the page map.
			if (cachedPageResp.getPageMap() != null) {
				BillStateManager.getInstance().setFocused(true);
				BillPageDetails billPageDetails = cachedPageResp.getPageMap();
				addPlanCharges(billPageDetails, billResponse);
				addBillChanges(billPageDetails, billResponse);
			}
			billResponse.setTabs(toBillTabs(cachedPageResp.getPage()));
		}
		// The match is case-insensitive, so "Root" or "ROOT" also mark the response as root; a
		// null style leaves the flag unset.
		if(presentationStyle!=null && presentationStyle.equalsIgnoreCase("root")){
			billResponse.setRoot(true);
		}
		addTopBarNotification(billResponse, cachedPageResp);
		addVerizonDollarInfo(billResponse,cachedPageResp);
		// The mini guide is built only when the page map has help-intercept data.
		if(cachedPageResp.getPageMap()!=null&&
        		cachedPageResp.getPageMap().getHelpInterceptBill()!=null){
            addMiniGuide(cachedPageResp.getPageMap(), cachedPageResp.getModuleMap(), billResponse);
        }
		addBillSections(billResponse, cachedPageResp);
		return billResponse;
	}

	private void addVerizonDollarInfo(BillResponse billResponse,
			CachedPageResponse cachedPageResp) {
		// Requires both the page alias and its dollar info; otherwise the landing page keeps no
		// dollar-info model.
		if(cachedPageResp.getPageAlias()!=null && cachedPageResp.getPageAlias().getVerizonDollarInfo()!=null){
			VerizonDollarInfoModel splitVerizonDollarInfoModel = new VerizonDollarInfoModel();
			splitVerizonDollarInfoModel.setCentsValue(cachedPageResp.getPageAlias().getVerizonDollarInfo().getVzDollar());
			splitVerizonDollarInfoModel.setDollarSign(cachedPageResp.getPageAlias().getVerizonDollarInfo().getVzDollarMsg());
			splitVerizonDollarInfoModel.setSecondaryAction(SetupActionConverter.toModel(cachedPageResp.getPageAlias().getVerizonDollarInfo().getApplyLink()));
			billResponse.getLandingPage().setVerizonDollarInfo(splitVerizonDollarInfoModel);
		}
	}

	/**
	 * Title and message are copied only when error info exists, so a page without it leaves the
	 * landing page's error fields as they were.
	 */
	private void applyErrorInfo(BillOverviewPage2 page,BillLandingPage landingPage) {
		if(page.getErrorInfo()!=null){
			landingPage.setErrorTitle(page.getErrorInfo().getTitle());
			landingPage.setErrorMessage(page.getErrorInfo().getMsg());
		}

	}

	/**
	 * Notices and warnings are taken from the removeCaches section and set only when their lists
	 * are non-empty; an empty list is treated the same as a missing one.
	 */
	private void addBillSections(BillResponse response,
			CachedPageResponse cachedPageResp) {
		if (cachedPageResp.getRemoveCaches() != null) {
			if (cachedPageResp.getRemoveCaches().getNotices() != null
					&& cachedPageResp.getRemoveCaches().getNotices().size() > 0) {
				response.setNotices(cachedPageResp.getRemoveCaches().getNotices());
			}
			if (cachedPageResp.getRemoveCaches().getWarnings() != null
					&& cachedPageResp.getRemoveCaches().getWarnings().size() > 0) {
				response.setWarnings(cachedPageResp.getRemoveCaches().getWarnings());
			}
		}
	}

	/**
	 * Each of the three sections is optional and converted on its own, so any mix of them can be
	 * present.
	 */
	private void applyLandingSections(BillOverviewPage2 overviewPage,
			BillLandingPage landingPage) {
		if (overviewPage.getYourBill() != null) {			
			landingPage.setYourBill(toYourBillModel(overviewPage.getYourBill()));
			
		}
		if (overviewPage.getBillSections() != null
				&& overviewPage.getBillSections().size() > 0) {
			landingPage.setYourBillSections(toSectionModels(overviewPage
					.getBillSections()));
		}
		if (overviewPage.getYourBillSection() != null) {
			landingPage.setYourBillSection(toBillSectionModel(overviewPage
					.getYourBillSection()));
		}
		
	}

	private YourBillSectionModel toBillSectionModel(
			YourBillSectionInfo yourBillSection) {
		YourBillSectionModel model = new YourBillSectionModel();
		model.setTitle(yourBillSection.getTitle());
		model.setAmount(yourBillSection.getAmount());
		model.setMessage(yourBillSection.getMessage());
		return model;
	}

	/**
	 * Order of the input list is kept; each link is cast to OpenPageAction, so a converter result
	 * of another action type would throw ClassCastException.
	 */
	private List<YourBillSectionModel> toSectionModels(List<AmountLink> billSections) {
		List<YourBillSectionModel> sections = new ArrayList<YourBillSectionModel>();
		for (AmountLink section : billSections) {
			YourBillSectionModel model = new YourBillSectionModel();
			model.setAmount(section.getAmount());
			model.setTitle(section.getTitle());
			model.setLink((OpenPageAction) SetupActionConverter
					.toModel(section.getLink()));
			sections.add(model);
		}
		return sections;
	}

	/**
	 * Unlike toSectionModels, list items here get only a title and link, no amount; an empty or
	 * null list leaves the model's list unset.
	 */
	private YourBillModel toYourBillModel(YourBillSection yourBill) {
		YourBillModel model = new YourBillModel();
		model.setTitle(yourBill.getTitle());
		if (yourBill.getYourBillList() != null
				&& yourBill.getYourBillList().size() > 0) {
			List<YourBillSectionModel> yourBillItemModels = new ArrayList<YourBillSectionModel>();
			for (AmountLink link : yourBill.getYourBillList()) {
				YourBillSectionModel lm = new YourBillSectionModel();
				lm.setTitle(link.getTitle());
				lm.setLink((OpenPageAction) SetupActionConverter
						.toModel(link.getLink()));
				yourBillItemModels.add(lm);
			}
			model.setList(yourBillItemModels);
		}
		return model;

	}

	/**
	 * At most one of the two is set: a top message gives a top-bar notification, while response
	 * info without a top message becomes a business error.
	 */
	private void addTopBarNotification(BillResponse response,
			CachedPageResponse cachedPageResp) {
		if (cachedPageResp == null) {
			return;
		} else if (cachedPageResp != null
				&& cachedPageResp.getResponseInfo() != null
				&& cachedPageResp.getResponseInfo().getTopMessage() != null) {
			TopBarNotificationModel barNotificationModel = new TopBarNotificationModel(
					cachedPageResp.getResponseInfo());
			response.setTopBarNotification(barNotificationModel);
		} else if (cachedPageResp != null && cachedPageResp.getResponseInfo() != null) {
			response.setBusinessError(BusinessErrorConverter.toModel(cachedPageResp.getResponseInfo()));
		}
	}

	private void addMiniGuide(BillPageDetails billPageDetails,
            BillPageLayout layout, BillResponse response) {
        HelpInterceptInfo helpInterceptInfo = billPageDetails.getHelpInterceptBill();
        String userValue = sharedPreferencesUtil.getUserValue();
        if (userValue == null || !userValue.contains("B")) {
            sharedPreferencesUtil.appendUserValue("B");

            int helpInterceptVersion = sharedPreferencesUtil.getBillHelpInterceptVersion();
            if (helpInterceptVersion > 0) {
            	sharedPreferencesUtil.setBillHelpInterceptVersion(helpInterceptVersion - 1);
            }
        }
        sharedPreferencesUtil.setBillNavigationMiniGuide(true);
		// The slide list must be non-null because its size is passed to the guide builder along
		// with the two intercept slides from the module map.
		HelperMiniGuide helperMiniGuide = new HelperMiniGuide(helpInterceptInfo.getPageType(),MiniGuideBuilder.buildGuide(layout.getBillInterceptSlide1(),
                layout.getBillInterceptSlide2(), helpInterceptInfo.getSlideList().size()));
        response.setMiniGuide(helperMiniGuide);
        // The version string must parse as an int, or this throws NumberFormatException after the
        // guide has already been set on the response.
        sharedPreferencesUtil.setBillHelpInterceptVersion(Integer.parseInt(helpInterceptInfo.getHelpInterceptVersion()));

    }

	/**
	 * Add plan Charge Information to Response Map
	 */
	private void addPlanCharges(BillPageDetails billPageDetails,
			BillResponse response) {

		// Each assembler below returns null when its data is absent; only non-null results are put
		// into the response map, under fixed keys that other code looks up.
		PlanChargeDetail planChargeDetail = PlanChargeAssembler
				.toPlanChargeDetailFromBill(billPageDetails);
		if (planChargeDetail != null) {
			SharedPlanDetails sharedPlanDetails = PlanChargeAssembler
					.toSharedPlanDetailsFromBill(billPageDetails);
			if (sharedPlanDetails != null) {
				planChargeDetail.setSharedPlanDetails(sharedPlanDetails);
			}
			response.getResponseMap().put("planChargeDetails", planChargeDetail);
		}
		
		// The same variable is reused for the secondary and tertiary plan details, each stored
		// under its own key.
		planChargeDetail = PlanChargeAssembler
				.toPlanChargeDetailFromBillSecondary(billPageDetails);
		if(planChargeDetail!=null){
			response.getResponseMap().put("5GHomeDetailsPage", planChargeDetail);
		}
		
		planChargeDetail = PlanChargeAssembler
				.toPlanChargeDetailFromBillTertiary(billPageDetails);
		if(planChargeDetail!=null){
			response.getResponseMap().put("5GVoiceDetailsPage", planChargeDetail);
		}
		
		//for hybrid plans
		HybridSelectPlanModel model=HybridSelectPlanConverter.buildHybridSelectPlanModel(billPageDetails.getHybridPlanLandingPage());
		if(model!=null){
			// The cast needs the response map to be a HashMap at runtime, or it throws
			// ClassCastException.
			model.setResponseMap((HashMap<String, BaseResponse>)response.getResponseMap());
			response.getResponseMap().put("hybridPlanLandingPage",model);
		}		

		DeviceChargeViewModel deviceChargeViewModel = DeviceChargeAssembler
				.toViewModelFromBill(billPageDetails);
		if (deviceChargeViewModel != null) {
			response.getResponseMap().put("deviceChargeDetails",
					deviceChargeViewModel);

		}

		PastDueDetailResponse pastDue = PastDueDetailAssembler
				.toPastDueResponse(billPageDetails);
		if (pastDue != null) {
			response.getResponseMap().put("pastDueDetails", pastDue);
		}

		AccountChargeDetailResponse acdr = AccountChargeMapper
				.toAccountChargeDetail(billPageDetails);
		if (acdr != null) {
			response.getResponseMap().put("acChargeDetails", acdr);
		}

		AccountCreditDetailResponse accountCreditDetailResponse = AccountCreditMapper
				.toAccountCreditDetail(billPageDetails);
		if (accountCreditDetailResponse != null) {
			response.getResponseMap().put("acCreditDetails",
					accountCreditDetailResponse);

		}

		SurchargeDetailResponse surchargeDetailResponse = SurchargeDetailAssembler
				.toSurchargeDetailResponse(billPageDetails);
		if (surchargeDetailResponse != null) {
			response.getResponseMap().put("surchargeDetails",
					surchargeDetailResponse);

		}

		TaxesFeesDetailResponse taxesATFResp = TaxesFeesResponseFactory
				.taxesFeesFromWrapper(billPageDetails);
		if (taxesATFResp != null) {
			response.getResponseMap().put("taxesFeesDetails", taxesATFResp);

		}

		OneTimePageResponse oneTimeResp = OneTimePageAssembler
				.toOneTimeResponse(billPageDetails);
		if (oneTimeResp != null) {
			response.getResponseMap().put("oneTimeChargeDetails", oneTimeResp);
		}

	}

	/**
	 * Add Bill Changes to the Response Map
	 */
	private void addBillChanges(BillPageDetails billPageDetails,
			BillResponse response) {
		// Both results share the "billChanges" key: the see-why response wins, and the bill-change
		// response is tried only when it is null.
		SeeWhyResponse seeWhy = BillChangeMapper
				.toSeeWhyResponse(billPageDetails);
		if (seeWhy != null) {
			response.getResponseMap().put("billChanges", seeWhy);
		} else {
			BillChangeResponse billChangeResponse = BillChangeMapper
					.toBillChangeResponse(billPageDetails);
			if (billChangeResponse != null)
				response.getResponseMap().put("billChanges",
						billChangeResponse);
		}
		BillPaymentOptionsResponse options = BillPaymentOptionsMapper
				.toOptionsFromLanding(billPageDetails);
		if (options != null) {
			response.getResponseMap().put("paymentOptionsPage", options);
		}

	}

	/**
	 * Convert response to Bill Model Page
	 */
	private ViewBillPageModel toViewBillPageModel(BillOverviewPage2 page) {
		// Returns null for a missing page, and sets the resumed flag from whether a tab list
		// exists, so it must run for every parse to keep that flag current.
		if (page == null) {
			return null;
		}
		if(page.getTab()!=null){
			BillStateManager.getInstance().setResumed(true);
		}
		else{
			BillStateManager.getInstance().setResumed(false);
		}
		ViewBillPageModel model = new ViewBillPageModel(page.getType(),page.getPresentationStyle(), page.getScreenHeading());
		model.setSubheading(page.getPaymentMadeMessage());
		model.setFootnote(page.getHandScrollAnimation());
		if(page.getParentPageType()!=null){
			model.setParentPageType(page.getParentPageType());
		}
		return model;
	}

	/**
	 * Convert response to Bill Tab Model
	 */
	private List<BillTab> toBillTabs(BillOverviewPage2 billOverviewPage) {
		List<BillTab> tabs = new ArrayList<BillTab>();

		// Page types are matched ignoring case and tabs keep the input order; any unknown type is
		// skipped, e.g. [billOverview, other, paymentHistory] yields two tabs. The tab list must
		// be non-null.
		for (PageAction action : billOverviewPage.getTab()) {
			if ("billOverview".equalsIgnoreCase(action.getPageType())) {
				tabs.add(new CurrentBillTab(action.getTitle(), action
						.getPageType(), action.getAction(), action.getContext(),action.getPresentationStyle()));
			} else if ("paymentHistory".equalsIgnoreCase(action.getPageType())) {
				tabs.add(new HistoryTab(action.getTitle(), action.getPageType(),
						action.getAction(),action.getContext(),
						action.getPresentationStyle()));
			} else if ("nextBill".equalsIgnoreCase(action.getPageType())) {
				tabs.add(new NextBillTab(action.getTitle(), action
						.getPageType(), action.getAction(),action.getContext(),
				action.getPresentationStyle()));
			}else if ("billSettings".equalsIgnoreCase(action.getPageType())) {
				tabs.add(new SettingsTab(action.getTitle(), action
						.getPageType(), action.getAction(),action.getContext(),
				action.getPresentationStyle()));
			}else if ("firstBill".equalsIgnoreCase(action.getPageType())) {
				tabs.add(new FirstBillTab(action.getTitle(), action
						.getPageType(), action.getAction(),action.getContext(),
				action.getPresentationStyle()));
			}else if ("whatsChanged".equalsIgnoreCase(action.getPageType())) {
				tabs.add(new WhatChangedTab(action.getTitle(), action
						.getPageType(), action.getAction(),action.getContext(),
				action.getPresentationStyle()));
			}else if ("dynamicTabWebPunchOut".equalsIgnoreCase(action.getPageType())) {
				tabs.add(new NextBillPunchOutTab(action.getTitle(), action
						.getPageType(), action.getAction(),action.getContext(),
				action.getPresentationStyle()));
			}
		}

		return tabs;
	}

	/**
	 * Convert to a Bill LandingPage Model
	 */
	private BillLandingPage toBillLandingPage(BillPageLayout modules,CachedPageResponse response) {
		
		// The module map must be non-null since it is read directly; the focused flag is set here
		// whenever a page map exists, even on pages without tabs.
		if (response.getPageMap() != null) {
			BillStateManager.getInstance().setFocused(true);
		}
		if(modules.getBillDetails()!=null&&
				modules.getBillDetails().getItemList()!=null){
			BillStateManager.getInstance().setHidden(true);
		}
		BillLandingPage page = new BillLandingPage(modules);
		
		if (modules.getDynamicButtonModule() != null) {
			DynamicButtonModel model = new DynamicButtonModel();
			HashMap<String, ButtonActionWithExtraParams> buttonMap = modules
					.getDynamicButtonModule().getButtonMap();
			HashMap actionMap = new HashMap<>();
			// An empty or missing button map leaves the dynamic button unset; each button is
			// converted by key into a raw map of actions.
			if (buttonMap != null && buttonMap.size() > 0) {
				for (String key : buttonMap.keySet()) {
					actionMap.put(key, SetupActionConverter.toModel(buttonMap
							.get(key)));
				}
				// The label comes from the PaperfreeBillingLink button's title prefix and is set
				// only when that key converted to a non-null action.
				if(actionMap.get("PaperfreeBillingLink")!=null){
					model.setLabel(buttonMap.get("PaperfreeBillingLink").getTitlePrefix()); 
				}					
				model.setButtonMap(actionMap);
				page.setDynamicButton(model);				
			}

		}

		if (modules.getAccountInfo() != null) {
			page.setAccountNumber(modules.getAccountInfo().getAccountNumber());
		}

		if (modules.getPaymentReminder() != null) {
			EventBannerResponse res = modules.getPaymentReminder();
			// Banner info must be non-null, since its fields are read to build the reminder's
			// business error.
			ResponseInfo ri = res.getBannerInfo();
			PaymentReminderModel bReminderModel = new PaymentReminderModel(
					res.getEventTitle(), new BusinessError(
							ri.getErrorCode(), ri.getErrorMessage(),
							ri.getUserMessage(), ri.getType(),
							ri.getMessageStyle()));
			// When a button map exists it must hold both "addReminder" and "editReminder", because
			// each entry's extra parameters are read directly and become the primary and secondary
			// links.
			if (res.getButtonMap() != null) {
					OpenPageLinkAction action1 = SetupActionConverter.toOpenLinkModel((ButtonAction) res.getButtonMap().get(("addReminder")));
					action1.setExtraParams((res.getButtonMap().get(("addReminder")).getExtraParameters()));
					bReminderModel.setPrimaryLink(action1);
					OpenPageLinkAction action2 = 
							SetupActionConverter.toOpenLinkModel((ButtonAction) res.getButtonMap().get(("editReminder")));
					action2.setExtraParams((res.getButtonMap().get(("editReminder")).getExtraParameters()));
					bReminderModel.setSecondaryLink(action2);
			}
			page.setPaymentReminder(bReminderModel);
		}

		return page;
	}

}

/*
 * Converts the next-bill JSON into a NextBillResponseModel. parseNextBillResponse deserializes the
 * payload and builds the landing page, with tabs when the page lists them. It then creates the
 * model and attaches four things in turn: charge-detail models keyed by page name in the model's
 * responses map, dynamic buttons, analytics data and an important-bill-information outage dialog.
 * Along the way it writes flags on the SessionStore2 singleton: the resumed flag tracks whether
 * tabs exist, while the focused and FAB flags are only ever set to true here. The model must exist
 * before the helpers run, because each of them mutates it.
 */
package unnamed;

import com.cybemex.hss.myverizon.atomic.models.LineType;
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel;
import com.cybemex.mobilefirst.billnpayment.models.CurrentBillTab;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillLandingPage;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.DynamicButtonModel;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.FirstBillTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.HistoryTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.NextBillTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.SettingsTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.WhatChangedTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.accountcharge.AccountChargeDetailResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge.DeviceChargeViewModel;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.onetimecharges.OneTimePageResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.PlanChargeDetail;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.SharedPlanDetails;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.core.utils.ConverterUtils;
import com.cybemex.mobilefirst.setup.models.account.device.HybridSelectPlanModel;
import com.cybemex.mobilefirst.setup.models.template.NetworkOutageDialogModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class NextBillConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return parseNextBillResponse(json);
    }

    public NextBillResponseModel parseNextBillResponse(String json) {
        NextBillLandingPage nextBillLandingPage;
        NextBillResponse response = JsonHelper.deserializeObject(NextBillResponse.class, json);
        NextBillPage nextBillPage = response.getNextBillPage();
        String pageType = nextBillPage.getPageType();
        String screenHeading = nextBillPage.getScreenHeading();
        String presentationStyle = nextBillPage.getPresentationStyle();
        // A null tabs array yields a landing page with a null tab list rather than an empty one.
        // The resumed flag is written in both branches, so it always reflects the current payload.
        if (nextBillPage.getTabs() != null) {
            SessionStore2.getInstance().setResumed(true);
            nextBillLandingPage = new NextBillLandingPage(response.getLandingPage(), buildBillTabs(nextBillPage.getTabs(), pageType));
        } else {
            SessionStore2.getInstance().setResumed(false);
            nextBillLandingPage = new NextBillLandingPage(response.getLandingPage(), null);
        }
        // toBusinessError also hides the notification logo on the error model.
        NextBillResponseModel nextBillResponseModel = new NextBillResponseModel(pageType, screenHeading, presentationStyle, nextBillLandingPage, toBusinessError(response.getResponseInfo()));
        // The focused flag is only set when modules are present; without modules it keeps whatever
        // value it had before.
        if (response.getModules() != null) {
            SessionStore2.getInstance().setFocused(true);
            addChargeDetails(response.getModules(), nextBillResponseModel);
        }
        // The match is case-insensitive, so "FirstBill" also sets the FAB flag. Other page types
        // leave the flag unchanged rather than clearing it.
        if (nextBillResponseModel.getPageType().equalsIgnoreCase("firstBill")) {
            SessionStore2.getInstance().setFabVisible(true);
        }
        // Dynamic buttons are only processed when both the landing page and its dynamic-button
        // block exist. A null or empty button map leaves the landing page without a
        // DynamicButtonModel.
        if (!(response.getLandingPage() == null || response.getLandingPage().getDynamicButtons() == null)) {
            DynamicButtonModel dynamicButtonModel = new DynamicButtonModel();
            HashMap buttonMap = response.getLandingPage().getDynamicButtons().getButtonMap();
            HashMap actionMap = new HashMap<>();
            if (!(buttonMap == null || buttonMap.size() <= 0)) {
                // Each raw ButtonAction is converted with SetupActionConverter under the same key.
                // The casts are needed because the payload map is a raw HashMap.
                for (String key : (Set<String>) buttonMap.keySet()) {
                    actionMap.put(key, SetupActionConverter.toModel((ButtonAction) buttonMap.get(key)));
                }
                // The presence check uses the converted map, but the label is read from the raw
                // entry. That raw entry must therefore be a ButtonActionWithExtraParams, or the
                // cast throws ClassCastException.
                if (actionMap.get("PaperfreeBillingLink") != null) {
                    dynamicButtonModel.setLabel(((ButtonActionWithExtraParams) buttonMap.get("PaperfreeBillingLink")).getTitlePrefix());
                }
                dynamicButtonModel.setButtonMap(actionMap);
                nextBillLandingPage.setDynamicButtonModel(dynamicButtonModel);
            }
        }
        addAnalyticsData(nextBillPage, nextBillResponseModel);
        addNetworkOutageDialog(response, nextBillResponseModel, json);
        return nextBillResponseModel;
    }

    /**
     * Every next-bill response gets the notification logo hidden, whether or not the response info
     * carries an error.
     */
    private BusinessError toBusinessError(ResponseInfo responseInfo) {
        BusinessError model = BusinessErrorConverter.toModel(responseInfo);
        model.setHideNotificationLogo(true);
        return model;
    }

    /**
     * Builds a one-entry map keyed by the dialog's page type. When modules or
     * importantBillInformation are missing, the model's outage dialogs are never set.
     */
    private void addNetworkOutageDialog(NextBillResponse response, NextBillResponseModel nextBillResponseModel, String json) {
        HashMap<String, NetworkOutageDialogModel> hashMap = new HashMap<>();
        if (!(response.getModules() == null || response.getModules().getImportantBillInformation() == null)) {
            NetworkOutageDialogModel model = NetworkOutageDialogConverter.toModel(response.getModules().getImportantBillInformation());
            // Reads the raw JSON a second time to fetch the "importantBillInformation" page from
            // the page map, and parses its tab and navigation data into the dialog model.
            ConverterUtils.parseTabAndNavResponseForPageMap(model, ConverterUtils.getPageFromPageMap(json, "importantBillInformation"));
            // The navigation bar line is forced to the STANDARD type only when the whole chain
            // (page model, tab-and-nav model, navigation bar) exists. A missing line is created
            // first so the type can be set.
            if (!(model.getPageModel() == null || model.getPageModel().getTabAndNavModel() == null || model.getPageModel().getTabAndNavModel().getNavigationBarMoleculeModel() == null)) {
                LineAtomModel line = model.getPageModel().getTabAndNavModel().getNavigationBarMoleculeModel().getLine();
                if (line == null) {
                    line = new LineAtomModel();
                    model.getPageModel().getTabAndNavModel().getNavigationBarMoleculeModel().setLine(line);
                }
                line.setType(LineType.STANDARD.toString());
            }
            hashMap.put(model.getPageType(), model);
            nextBillResponseModel.setOutageDialogs(hashMap);
        }
    }

    private void addAnalyticsData(NextBillPage nextBillPage, NextBillResponseModel nextBillResponseModel) {
        // An empty analytics map is treated like a null one, and the model's analytics data is
        // left unset.
        if (nextBillPage.getAnalyticsData() != null && nextBillPage.getAnalyticsData().size() > 0) {
            nextBillResponseModel.setAnalyticsData(nextBillPage.getAnalyticsData());
        }
    }

    /**
     * Each assembler reads the same modules envelope. Each non-null result is stored in the
     * model's responses map under a fixed key, so a null result simply means that key is absent.
     * No two entries here share a key.
     */
    private void addChargeDetails(ChargeEnvelope modules, NextBillResponseModel nextBillResponseModel) {
        PlanChargeDetail planChargeDetailFromPlanPrimary = PlanChargeAssembler.toPlanChargeDetailFromPlanPrimary(modules);
        if (planChargeDetailFromPlanPrimary != null) {
            // Shared plan details are only attached when a primary plan detail was built;
            // otherwise neither is stored.
            SharedPlanDetails sharedPlanDetailsFromPlan = PlanChargeAssembler.toSharedPlanDetailsFromPlan(modules);
            if (sharedPlanDetailsFromPlan != null) {
                planChargeDetailFromPlanPrimary.setSharedPlanDetails(sharedPlanDetailsFromPlan);
            }
            nextBillResponseModel.getResponses().put("nextBillPlanChgs", planChargeDetailFromPlanPrimary);
        }
        HybridSelectPlanModel buildHybridSelectPlanModel = HybridSelectPlanConverter.buildHybridSelectPlanModel(modules.getHybridPlanLandingPage());
        if (buildHybridSelectPlanModel != null) {
            // The hybrid plan model is given the model's responses map cast to HashMap.
            // getResponses must therefore return a HashMap at runtime, or this cast throws.
            buildHybridSelectPlanModel.setResponseMap((HashMap) nextBillResponseModel.getResponses());
            nextBillResponseModel.getResponses().put("hybridPlanLandingPage", buildHybridSelectPlanModel);
        }
        PlanChargeDetail planChargeDetailFromPlan = PlanChargeAssembler.toPlanChargeDetailFromPlan(modules);
        if (planChargeDetailFromPlan != null) {
            nextBillResponseModel.getResponses().put("nextBill5GHomeDetailsPage", planChargeDetailFromPlan);
        }
        PlanChargeDetail planChargeDetailFromPlanSecondary = PlanChargeAssembler.toPlanChargeDetailFromPlanSecondary(modules);
        if (planChargeDetailFromPlanSecondary != null) {
            nextBillResponseModel.getResponses().put("nextBill5GVoiceDetailsPage", planChargeDetailFromPlanSecondary);
        }
        // Built the same way as the landing-page hybrid model above, but from the next-bill hybrid
        // plan page, and stored under its own key.
        HybridSelectPlanModel buildHybridSelectPlanModel2 = HybridSelectPlanConverter.buildHybridSelectPlanModel(modules.getNextBillHybridPlanPage());
        if (buildHybridSelectPlanModel2 != null) {
            buildHybridSelectPlanModel2.setResponseMap((HashMap) nextBillResponseModel.getResponses());
            nextBillResponseModel.getResponses().put("nextBillHybridPlanPage", buildHybridSelectPlanModel2);
        }
        DeviceChargeViewModel viewModelFromPlan = DeviceChargeAssembler.toViewModelFromPlan(modules);
        if (viewModelFromPlan != null) {
            nextBillResponseModel.getResponses().put("nextBillDevicesAndAddOnsChgs", viewModelFromPlan);
        }
        OneTimePageResponse oneTimeResponseFromPlan = OneTimePageAssembler.toOneTimeResponseFromPlan(modules);
        if (oneTimeResponseFromPlan != null) {
            nextBillResponseModel.getResponses().put("nextBillOneTimeChgs", oneTimeResponseFromPlan);
        }
        AccountChargeDetailResponse accountChargeDetail = AccountChargeMapper.toAccountChargeDetail(modules);
        if (accountChargeDetail != null) {
            nextBillResponseModel.getResponses().put("nextBillAccountChgs", accountChargeDetail);
        }
    }

    /**
     * Maps each PageAction to a tab subtype by a case-insensitive page-type match, keeping the
     * array order. Actions whose page type matches no rule are dropped. The pageType argument is
     * the outer page's type and only gates FirstBillTab.
     */
    private List<BillTab> buildBillTabs(PageAction[] pageActionArr, String pageType) {
        List<BillTab> arrayList = new ArrayList<>();
        for (PageAction pageAction : pageActionArr) {
            if ("billOverview".equalsIgnoreCase(pageAction.getPageType())) {
                arrayList.add(new CurrentBillTab(pageAction.getTitle(), pageAction.getPageType(), pageAction.getAction(), pageAction.getContext(), pageAction.getPresentationStyle()));
            } else if ("paymentHistory".equalsIgnoreCase(pageAction.getPageType())) {
                arrayList.add(new HistoryTab(pageAction.getTitle(), pageAction.getPageType(), pageAction.getAction(), pageAction.getContext(), pageAction.getPresentationStyle()));
            } else if ("nextBill".equalsIgnoreCase(pageAction.getPageType())) {
                arrayList.add(new NextBillTab(pageAction.getTitle(), pageAction.getPageType(), pageAction.getAction(), pageAction.getContext(), pageAction.getPresentationStyle()));
            } else {
                // Unlike the chain above, these three checks are independent ifs, each adding at
                // most one tab for the action.
                if ("billSettings".equalsIgnoreCase(pageAction.getPageType())) {
                    arrayList.add(new SettingsTab(pageAction.getTitle(), pageAction.getPageType(), pageAction.getAction(), pageAction.getContext(), pageAction.getPresentationStyle()));
                }
                // Example: with an outer page type of "firstBill", an action of type
                // "dynamicTabWebPunchOut" becomes a FirstBillTab. The same action under an outer
                // "nextBill" page is dropped.
                if ("firstBill".equalsIgnoreCase(pageType) && ("firstBill".equalsIgnoreCase(pageAction.getPageType()) || "dynamicTabWebPunchOut".equalsIgnoreCase(pageAction.getPageType()))) {
                    arrayList.add(new FirstBillTab(pageAction.getTitle(), pageAction.getPageType(), pageAction.getAction(), pageAction.getContext(), pageAction.getPresentationStyle()));
                }
                if ("whatsChanged".equalsIgnoreCase(pageAction.getPageType())) {
                    arrayList.add(new WhatChangedTab(pageAction.getTitle(), pageAction.getPageType(), pageAction.getAction(), pageAction.getContext(), pageAction.getPresentationStyle()));
                }
            }
        }
        return arrayList;
    }
}

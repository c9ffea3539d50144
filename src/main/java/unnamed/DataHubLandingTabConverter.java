/*
 * Turns a data-hub landing tab JSON response into a PrepayDataHubLandingTabModel. parseLandingTab
 * injects the converter, caches the raw JSON and deserializes it. It then fills the result step by
 * step: the tab action list from buildPageModel, a business error or top-bar notice from the
 * response info, one tab entry keyed by page type (usage overview or error page), the shared page
 * model, and an optional intercept page. The overview path takes usage figures, graph points and
 * module links from the module map's usage summary. The intercept step reads the injected
 * preferences object, so injection has to run before it.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.models.PrepayTopBarNotificationModel;
import com.cybemex.mobilefirst.commons.models.sitecatalyst.OpenPageActionWithAnalyticsData;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDatHubInterceptPageModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubErrorModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubLandingTabModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubModuleListModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubOverviewModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubOverviewModuleModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataPageModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayGraphDataModel;
import com.cybemex.mobilefirst.setup.models.error.MFErrorModel;
import com.cybemex.mobilefirst.setup.models.error.MFErrorPageModel;

import java.util.ArrayList;
import java.util.List;

public class DataHubLandingTabConverter implements Converter {

    /**
     * Filled by DataHubLandingTabConverterInjector and read only in addInterstitial, to decide
     * whether the intercept is flagged for display.
     */
    UserPreferences interstitialManager;

    @Override
    public BaseResponse convert(String s) {
        return parseLandingTab(s);
    }

    /**
     * Expects the page object to be present, because its page type, heading and presentation style
     * are read straight away to construct the result.
     */
    public PrepayDataHubLandingTabModel parseLandingTab(String pJson) {
        // Injection runs on every parse and must come before populateIntercept, because
        // addInterstitial dereferences interstitialManager.
        ComponentLocator3.componentOf(MobileFirstApplication.getAppContext().getApplicationContext()).inject(this);
        // The raw JSON is handed to the cache before deserialization starts.
        PrepayModelConverter.cacheResponseJson(pJson);
        ModulePageMapResponse2 resTabModel = JsonSerializationHelper.deserializeObject(ModulePageMapResponse2.class, pJson);
        String pageType = resTabModel.getPage().getPageType();
        String screenHeading = resTabModel.getPage().getScreenHeading();
        String presentationStyle = resTabModel.getPage().getPresentationStyle();
        PrepayDataHubLandingTabModel response = new PrepayDataHubLandingTabModel(pageType, screenHeading, presentationStyle);
        PrepayDataPageModel model = buildPageModel(resTabModel.getPage());
        response.setDataPage(model);

        // Routing goes by message style, compared ignoring case. An empty or missing style sets
        // neither field. "TopPersistent" becomes a top-bar notification built from the raw
        // response info. Any other non-empty style is stored as the business error.
        BusinessError businessError = BusinessErrorConverter.toModel(resTabModel.getResponseInfo());
        if (!TextUtils.isEmpty(businessError.getMessageStyle()) && !businessError.getMessageStyle().equalsIgnoreCase("TopPersistent")) {
            response.setBusinessError(BusinessErrorConverter.toModel(resTabModel.getResponseInfo()));
        } else if (!TextUtils.isEmpty(businessError.getMessageStyle()) && businessError.getMessageStyle().equalsIgnoreCase("TopPersistent")) {
            response.setTopBarNotification(new PrepayTopBarNotificationModel(resTabModel.getResponseInfo()));
        }
        populateTabs(response, resTabModel);
        PrepayPageModel prepayPageModel = PrepayModelConverter.toPageModel(resTabModel.getPage());
        response.setPageModel(prepayPageModel);
        populateIntercept(response, resTabModel);
        return response;
    }

    /**
     * Records the page type as the tab name even when it is null. It adds at most one entry to the
     * response map, keyed by that page type: an overview model for "myDataPR" or an error model
     * for "myDataErrorPR". Any other page type adds nothing.
     */
    private void populateTabs(PrepayDataHubLandingTabModel parentModel, ModulePageMapResponse2 tabModel) {
        String pageType = tabModel.getPage().getPageType();
        String screenHeading = tabModel.getPage().getScreenHeading();
        String presentationStyle = tabModel.getPage().getPresentationStyle();
        parentModel.setTabName(pageType);
        if (pageType != null) {
            if ("myDataPR".equals(pageType)) {
                PrepayDataHubOverviewModel datahubOverview = new PrepayDataHubOverviewModel(pageType, screenHeading, presentationStyle);
                populateOverview(datahubOverview, tabModel);
                parentModel.getResponseMap().put(pageType, datahubOverview);
            }
            else if ("myDataErrorPR".equals(pageType)) {
                PrepayDataHubErrorModel errorModel = new PrepayDataHubErrorModel(pageType, screenHeading, presentationStyle);
                // The error entry carries both a page model and an MFErrorModel. That error
                // model's error page repeats the title, message and button actions of the same
                // page.
                PrepayPageModel pageModel = PrepayModelConverter.toPageModel(tabModel.getPage());
                errorModel.setPageModel(pageModel);
                MFErrorModel mdnErrorModel = new MFErrorModel(pageType, screenHeading, presentationStyle);
                populateErrorPage(mdnErrorModel, tabModel.getPage());
                errorModel.setErrorModel(mdnErrorModel);
                parentModel.getResponseMap().put(pageType, errorModel);
            }
        }
    }

    /**
     * Copies the page's title, message and converted button map into a new error page and attaches
     * it to the given error model.
     */
    private void populateErrorPage(MFErrorModel mdnErrorModel, PrepayPage errorPage) {
        MFErrorPageModel errorPageModel = new MFErrorPageModel();
        errorPageModel.setTitle(errorPage.getTitle());
        errorPageModel.setMessage(errorPage.getMessage());
        errorPageModel.setButtonActionMap(PrepayModelConverter.toActionMap(errorPage.getButtonMap()));
        mdnErrorModel.setErrorPage(errorPageModel);
    }


    /**
     * Fills the overview from the module map's usage summary, which must be present. The page
     * model is stored on parentModel first because the title and sub-value label below are read
     * back from it.
     */
    private void populateOverview(PrepayDataHubOverviewModel parentModel, ModulePageMapResponse2 tabModel) {
        PrepayPage page = tabModel.getPage();
        UsageSummary usageSummary = tabModel.getModuleMap().getUsageSummary();
        PrepayPageModel prepayPageModel = PrepayModelConverter.toPageModel(page);
        parentModel.setPageModel(prepayPageModel);

        PrepayDataHubOverviewModuleModel moduleModel = new PrepayDataHubOverviewModuleModel();
        moduleModel.setModuleList(buildModuleList(parentModel, tabModel));
        moduleModel.setEstimatedText(usageSummary.getEstimatedText());
        moduleModel.setCategory(usageSummary.getCategory());
        // An empty advice message falls back to the description for the total label.
        if (TextUtils.isEmpty(usageSummary.getAdviceMessage())) {
            moduleModel.setTotalLabel(usageSummary.getDescription());
        }else{
            moduleModel.setTotalLabel(usageSummary.getAdviceMessage());
        }
        //totalLabel = AdviceMessage
        // set title from pageModel
        moduleModel.setTitle(parentModel.getPageModel().getTitle());
        if (!TextUtils.isEmpty(parentModel.getPageModel().getMessage()))
            moduleModel.setSubValueLabel(parentModel.getPageModel().getMessage());
        moduleModel.setButtonMap(prepayPageModel.getButtonMap());
        // The percentage is parsed as a base-10 integer, so "45" gives ratio 45. Non-numeric text
        // makes Integer.parseInt throw NumberFormatException, which escapes the whole conversion.
        // An empty or null value leaves the ratio unset.
        if (!TextUtils.isEmpty(usageSummary.getTotalDataRemainingPercentage())) {
            moduleModel.setRatio(Integer.parseInt(usageSummary.getTotalDataRemainingPercentage()));
        }
        // The days-remaining text goes into usedValue, and only when it is non-empty.
        if (!TextUtils.isEmpty(usageSummary.getDaysRemaining()))
            moduleModel.setUsedValue(usageSummary.getDaysRemaining());
        moduleModel.setGraphData(toGraphDataModels(usageSummary.getGraphData()));
        moduleModel.setTotalDataRemaining(usageSummary.getTotalDataRemaining());
        // The remaining label receives the plan data colour code exactly as given.
        moduleModel.setRemainingLabel(usageSummary.getPlanDataColorCode());
        moduleModel.setUnit(usageSummary.getUnit());
        moduleModel.setTotalAllowed(usageSummary.getTotalAllowed());
        moduleModel.setSubValueMsg2(usageSummary.getSubValueMsg2());
        moduleModel.setSubValueMsg(usageSummary.getSubValueMsg());

        // A missing new-pricing flag is treated as false, so the flag is always set explicitly.
        if (usageSummary.getNewPricingEnabled() != null) {
            moduleModel.setFlag(usageSummary.getNewPricingEnabled());
        }else{
            moduleModel.setFlag(false);
        }
        moduleModel.setTotalUsed(usageSummary.getTotalUsed());
        parentModel.setModuleModel(moduleModel);

    }

    /**
     * Static, and needs no injection. A null page yields null. Otherwise every tab action becomes
     * an OpenPageActionWithAnalyticsData in the same order, so three tabs give three actions at
     * indexes 0 to 2. With no tab list, the actions are an empty list rather than null.
     */
    public static PrepayDataPageModel buildPageModel(PrepayPage page) {
        if (page == null)
            return null;
        List<OpenPageActionWithAnalyticsData> buttonLinks = new ArrayList<OpenPageActionWithAnalyticsData>();
        PrepayDataPageModel pageModel = new PrepayDataPageModel(page.getPageType(), page.getScreenHeading(), page.getTitle(), page.getPresentationStyle());
        if (page.getTab() != null) {
            for (int i = 0; i < page.getTab().size(); i++) {
                ButtonAction action = page.getTab().get(i);
                OpenPageActionWithAnalyticsData optionsWithAnalytics = new OpenPageActionWithAnalyticsData(action.getTitle(), action.getPageType(), action.getApplicationContext(), action.getPresentationStyle(),action.getImgName());
                // Analytics data is copied only when present.
                if (action.getAnalyticsData() != null)
                    optionsWithAnalytics.setAnalyticsData(action.getAnalyticsData());
                buttonLinks.add(optionsWithAnalytics);
            }
        }
        pageModel.setActions2(buttonLinks);
        return pageModel;
    }


    /**
     * Wraps each graph point one to one and keeps their order.
     */
    private List<PrepayGraphDataModel> toGraphDataModels(List<UsageGraphPoint> graphData) {
        List<PrepayGraphDataModel> graph = new ArrayList<PrepayGraphDataModel>();
        for (UsageGraphPoint point : graphData) {
            graph.add(new PrepayGraphDataModel(point));
        }
        return graph;
    }

    /**
     * Builds one list entry per usage-summary module link, in order. Each entry is constructed
     * from the link, then overlaid with the fields that PrepayModelConverter.toModuleListModel
     * derives from it.
     */
    private List<PrepayDataHubModuleListModel> buildModuleList(PrepayDataHubOverviewModel parentModel, ModulePageMapResponse2 tabModel) {
        UsageSummary usageSummary = tabModel.getModuleMap().getUsageSummary();
        List<PrepayDataHubModuleListModel> moduleList = new ArrayList<PrepayDataHubModuleListModel>();
        for (int i = 0; i < usageSummary.getModuleLinks().size(); i++) {
            UsageCategoryModel prepaybarGraph = usageSummary.getModuleLinks().get(i);
            PrepayDataHubModuleListModel model = new PrepayDataHubModuleListModel(prepaybarGraph);
            model.copyFrom(PrepayModelConverter.toModuleListModel(prepaybarGraph));
            moduleList.add(model);
        }
        return moduleList;
    }



    /**
     * Acts only when the response has a page map that holds an intercept page; otherwise no
     * intercept or fragment tag is applied. The intercept model takes page type and screen heading
     * from the converted page model, and heading, image and image URL from the raw intercept page.
     */
    private void populateIntercept(PrepayDataHubLandingTabModel parentModel, ModulePageMapResponse2 tabModel) {
        if (tabModel != null && (tabModel.getPageMap() != null) && (tabModel.getPageMap().getInterceptPage() != null)) {
            PageCollection pageMap = tabModel.getPageMap();
            if (pageMap != null) {
                InterceptPage page = pageMap.getInterceptPage();
                PrepayPageModel pageModel = PrepayModelConverter.toPageModel(page);
                PrepayDatHubInterceptPageModel model = new PrepayDatHubInterceptPageModel(pageModel.getPageType(), pageModel.getScreenHeading());
                model.setPrepayPageModel(pageModel);
                model.setHeading(page.getHeading());
                model.setImage(page.getImage());
                model.setImageUrl(page.getImageUrl());
                parentModel.setInterceptPage(model);
                addInterstitial(parentModel);
            }
        }
    }

    /**
     * Tags the result with "SHOWINTERSTIAL" only while the preferences report the intercept as not
     * yet shown. Nothing in this method records it as shown.
     */
    private void addInterstitial(PrepayDataHubLandingTabModel model) {
        if (!interstitialManager.isDataHubPrepayInterceptShown()) {
            model.setFragmentTag("SHOWINTERSTIAL");
        }
    }
}

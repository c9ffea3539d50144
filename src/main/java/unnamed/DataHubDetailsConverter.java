/*
 * Builds the details landing tab from a full page response. toLandingTabModel deserializes and
 * caches the JSON, creates the landing tab model with its data page, routes the response error to
 * either a business error or a top-bar notification, and sets the page model. addDetailsPage then
 * creates a separate details model for the same page and registers it in the landing model's
 * response map under the page type. addDetailsModules fills that model with up to three breakdown
 * pages, one each for data, voice and message usage, plus a details module whose list entries come
 * from buildDetailsList.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.commons.models.PrepayTopBarNotificationModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubDetailsListModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubDetailsModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubDetailstModuleModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubLandingTabModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDetailBreakDownPageModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDetailsBreakDownDetailModel;

import java.util.ArrayList;
import java.util.List;

public final class DataHubDetailsConverter implements Converter {
    @Override
    public BaseResponse convert(String jsonString) {
        return toLandingTabModel(jsonString);
    }

    public PrepayDataHubLandingTabModel toLandingTabModel(String json) {
        FullPageResponse2 response = JsonHelper.deserializeObject(FullPageResponse2.class, json);
        PrepayModelConverter.cacheResponseJson(json);

        String pageType = response.getPage().getPageType();
        String screenHeading = response.getPage().getScreenHeading();
        String presentationStyle = response.getPage().getPresentationStyle();

        PrepayDataHubLandingTabModel model = new PrepayDataHubLandingTabModel(pageType,
                screenHeading, presentationStyle);

        model.setDataPage(DataHubLandingTabConverter.buildPageModel(response.getPage()));
        BusinessError error = BusinessErrorConverter.toModel(response.getResponseInfo());
        // "TopPersistent" errors are shown as a top bar notification instead of a business error
        if (!TextUtils.isEmpty(error.getMessageStyle()) && !error.getMessageStyle().equalsIgnoreCase("TopPersistent")) {
            model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        } else if (!TextUtils.isEmpty(error.getMessageStyle()) && error.getMessageStyle().equalsIgnoreCase("TopPersistent")) {
            model.setTopBarNotification(new PrepayTopBarNotificationModel(response.getResponseInfo()));
        }
        model.setPageModel(PrepayModelConverter.toPageModel(response.getPage()));
        addDetailsPage(model, response);

        return model;
    }

    private void addDetailsPage(PrepayDataHubLandingTabModel model, FullPageResponse2 response) {
        String pageType = response.getPage().getPageType();
        String screenHeading = response.getPage().getScreenHeading();
        String presentationStyle = response.getPage().getPresentationStyle();

        PrepayDataHubDetailsModel usageDetails = new PrepayDataHubDetailsModel(pageType, screenHeading, presentationStyle);

        // Unlike the landing model, the details model always gets the business error, whatever its
        // style.
        usageDetails.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        usageDetails.setPageModel(PrepayModelConverter.toPageModel(response.getPage()));
        usageDetails.setPageModel(PrepayModelConverter.toPageModel(response.getPage()));
        addDetailsModules(usageDetails, response);

        // The page type serves as both the tab name and the map key, so the details model can be
        // looked up by the tab name.
        model.setTabName(pageType);
        model.getResponseMap().put(pageType, usageDetails);

    }

    private void addDetailsModules(PrepayDataHubDetailsModel usageDetails, FullPageResponse2 response) {
        HistoryBreakdowns moduleMap = response.getModuleMap();
        // All three breakdown pages are set only when both the module map and the page map exist;
        // otherwise they stay unset. Each call pairs a breakdown with its page, for example the
        // data usage breakdown with the data usage page.
        if (moduleMap != null && response.getPageMap() != null) {
            usageDetails.setFirstBreakDownPage(buildBreakDownPage(moduleMap.getDataUsageBreakdown(), response.getPageMap().getDataUsagePage()));
            usageDetails.setSecondBreakDownPage(buildBreakDownPage(moduleMap.getVoiceUsageBreakdown(), response.getPageMap().getVoiceUsagePage()));
            usageDetails.setThirdBreakDownPage(buildBreakDownPage(moduleMap.getMessageUsageBreakdown(), response.getPageMap().getMessageUsagePage()));
        }
        // The details module is created and filled even with no module map. In that case
        // fillModuleModel receives null and the lists are left unset.
        UsageHistory moduleUsage = moduleMap != null ? moduleMap.getDetails() : null;
        PrepayDataHubDetailstModuleModel details = new PrepayDataHubDetailstModuleModel();
        PrepayModelConverter.fillModuleModel(moduleUsage, details);
        if (moduleUsage != null) {
            details.setLists(buildDetailsList(moduleUsage));
        }
        usageDetails.setDetailsModule(details);
    }

    private List<PrepayDataHubDetailsListModel> buildDetailsList(UsageHistory history) {
        List<PrepayDataHubDetailsListModel> detailList = new ArrayList<>();
        // Returns an empty list, never null, when there is no history or no module links.
        if (null == history || null == history.getModuleLinks()) {
            return detailList;
        }
        for (int i = 0; i < history.getModuleLinks().size(); i++) {
            ModuleUsageModel usageModule = history.getModuleLinks().get(i);
            PrepayDataHubDetailsListModel model = new PrepayDataHubDetailsListModel(usageModule);
            // Each entry is built from the usage module and then overlaid with the list model that
            // PrepayModelConverter derives from the same module.
            model.copyFrom(PrepayModelConverter.toModuleListModel(usageModule));
            detailList.add(model);
        }
        return detailList;
    }

    private PrepayDetailBreakDownPageModel buildBreakDownPage(BreakDownDetails breakDetails, PrepayPage prepayPage) {
        // A missing page yields a null breakdown page. When the page is present, the breakdown is
        // read without a null check, so it must be non-null in that case.
        if (prepayPage == null)
            return null;
        String pageType = prepayPage.getPageType();
        String screenHeading = prepayPage.getScreenHeading();
        String presentationStyle = prepayPage.getPresentationStyle();
        List<PrepayDetailsBreakDownDetailModel> detailList = new ArrayList<>();
        PrepayDetailBreakDownPageModel model = new PrepayDetailBreakDownPageModel(pageType, screenHeading, presentationStyle);
        PrepayPageModel pageModel = PrepayModelConverter.toPageModel(prepayPage);
        model.setPageModel(pageModel);
        model.setPageModel(pageModel);
        // The detail list is set only for non-null items. The first and second highlight items
        // below are set independently, each when present.
        if (breakDetails.getItems() != null) {

            for(PrepayDetailBreakDownItem detailItem: breakDetails.getItems()){
                detailList.add(new PrepayDetailsBreakDownDetailModel(detailItem));
            }

            model.setDetailList(detailList);
        }
        if (breakDetails.getFirst() != null) {
            PrepayDetailBreakDownItem detailfirst = breakDetails.getFirst();
            model.setDetailFirst(new PrepayDetailsBreakDownDetailModel(detailfirst));
        }
        if (breakDetails.getSecond() != null) {
            PrepayDetailBreakDownItem detailfirst = breakDetails.getSecond();
            model.setDetailSecond(new PrepayDetailsBreakDownDetailModel(detailfirst));
        }

        return model;
    }
}

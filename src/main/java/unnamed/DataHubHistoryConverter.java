/*
 * Builds the history landing tab from a response that carries a page and a module map. The flow
 * matches the details tab: deserialize and cache the JSON, build the landing tab model with its
 * data page, route the error to a business error or a top-bar notification, and set the page
 * model. It then creates a history model and registers it in the landing model's response map
 * under the page type. That model's module comes from the module map's data history, with list
 * entries built by buildHistoryList.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.commons.models.PrepayTopBarNotificationModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubHistoryListModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubHistoryModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubHistoryModuleModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubLandingTabModel;

import java.util.ArrayList;
import java.util.List;

public final class DataHubHistoryConverter implements Converter {
    @Override
    public BaseResponse convert(String jsonString) {
        return toLandingTabModel(jsonString);
    }

    public PrepayDataHubLandingTabModel toLandingTabModel(String json) {
        ModuleOnlyPageResponse response = JsonHelper.deserializeObject(ModuleOnlyPageResponse.class, json);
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
        addHistoryPage(model, response);

        return model;
    }

    private void addHistoryPage(PrepayDataHubLandingTabModel model, ModuleOnlyPageResponse response) {
        String pageType = response.getPage().getPageType();
        String screenHeading = response.getPage().getScreenHeading();
        String presentationStyle = response.getPage().getPresentationStyle();

        PrepayDataHubHistoryModel usageDetails = new PrepayDataHubHistoryModel(pageType, screenHeading, presentationStyle);

        // The history model receives the business error regardless of style, including
        // TopPersistent ones.
        usageDetails.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        usageDetails.setPageModel(PrepayModelConverter.toPageModel(response.getPage()));
        usageDetails.setPageModel(PrepayModelConverter.toPageModel(response.getPage()));
        addHistoryModules(usageDetails, response);

        // The page type is both the tab name and the response map key for this history model.
        model.setTabName(pageType);
        model.getResponseMap().put(pageType, usageDetails);

    }

    private void addHistoryModules(PrepayDataHubHistoryModel usageDetails, ModuleOnlyPageResponse response) {
        // The module map itself must be present, since it is read unchecked. Only the data history
        // inside it may be null, in which case the module is filled from null and gets no lists.
        UsageHistory moduleUsage = response.getModuleMap().getDataHistory();
        PrepayDataHubHistoryModuleModel details = new PrepayDataHubHistoryModuleModel();
        PrepayModelConverter.fillModuleModel(moduleUsage, details);
        if (moduleUsage != null) {
            details.setLists(buildHistoryList(moduleUsage));
        }
        usageDetails.setHistoryModuleModel(details);
    }

    private List<PrepayDataHubHistoryListModel> buildHistoryList(UsageHistory history) {
        List<PrepayDataHubHistoryListModel> detailList = new ArrayList<>();
        // Returns an empty list, never null, when there is no history or no module links.
        // Otherwise each link becomes one list entry, in the same order.
        if (null == history || null == history.getModuleLinks()) {
            return detailList;
        }
        for (int i = 0; i < history.getModuleLinks().size(); i++) {
            ModuleUsageModel usageModule = history.getModuleLinks().get(i);
            PrepayDataHubHistoryListModel model = new PrepayDataHubHistoryListModel(usageModule);
            // The list model derived from the same module is copied over the entry after
            // construction.
            model.copyFrom(PrepayModelConverter.toModuleListModel(usageModule));
            detailList.add(model);
        }
        return detailList;
    }
}

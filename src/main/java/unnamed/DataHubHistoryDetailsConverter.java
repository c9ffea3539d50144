/*
 * Builds the history details screen from its own response type. toHistoryDetailsModel deserializes
 * and caches the JSON, builds the page model and the module model, and passes both, with the page
 * type and heading, to the result's constructor. A business error is attached afterwards only for
 * a non-empty style other than TopPersistent. TopPersistent and empty styles are dropped, with no
 * top-bar notification.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubDetailsListModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubDetailstModuleModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubHistoryDetailsModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDatahubHistoryDetailsPageModel;

import java.util.ArrayList;
import java.util.List;

public final class DataHubHistoryDetailsConverter implements Converter {
    @Override
    public BaseResponse convert(String jsonString) {
        return toHistoryDetailsModel(jsonString);
    }

    public PrepayDataHubHistoryDetailsModel toHistoryDetailsModel(String json) {
        PrepayDataHubHistoryDetailsResponse response = JsonHelper.deserializeObject(PrepayDataHubHistoryDetailsResponse.class, json);
        PrepayModelConverter.cacheResponseJson(json);

        // Both helpers run before the error check, so the page and the module are built even when
        // an error is later attached.
        PrepayDataHubHistoryDetailsModel model = new PrepayDataHubHistoryDetailsModel(buildHistoryDetailsPage(response.getPage()), buildHistoryDetailsModule(response),
                response.getPage().getPageType(), response.getPage().getScreenHeading());

        BusinessError error = BusinessErrorConverter.toModel(response.getResponseInfo());
        if (!TextUtils.isEmpty(error.getMessageStyle()) && !error.getMessageStyle().equalsIgnoreCase("TopPersistent")) {
            model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        }
        return model;
    }

    private PrepayDatahubHistoryDetailsPageModel buildHistoryDetailsPage(PrepayDataHubHistoryDetailsPage page) {
        // The date range and nickname are specific to this page model; fillPageModel then fills
        // the rest of the model from the same page.
        PrepayDatahubHistoryDetailsPageModel model = new PrepayDatahubHistoryDetailsPageModel(page.getPageType(),
                page.getScreenHeading(), page.getDateRange(), page.getNickName());
        PrepayModelConverter.fillPageModel(page, model);
        return model;
    }

    /**
     * The second module links may be absent. buildDetailsList tolerates null, and the plan usage
     * read below is skipped when the module is missing.
     */
    private PrepayDataHubDetailstModuleModel buildHistoryDetailsModule(PrepayDataHubHistoryDetailsResponse page) {
        // The module map must be present, since it is read unchecked; the module inside it may be
        // null.
        UsageHistory moduleUsage = page.getModuleMap().getModule();
        PrepayDataHubDetailstModuleModel details = new PrepayDataHubDetailstModuleModel();
        PrepayModelConverter.fillModuleModel(moduleUsage, details);
        // Lists are set in every case, as an empty list when the module or its links are missing.
        // This differs from the other converters, which skip setLists for a null module.
        details.setLists(buildDetailsList(moduleUsage));
        if (moduleUsage != null) {
            // Plan usage becomes the footnote, int usage the subtitle and the date range the
            // title.
            details.setFootnote(moduleUsage.getPlanUsage());
            details.setSubtitle(moduleUsage.getIntUsage());
            details.setTitle(moduleUsage.getDateRange());
        }
        return details;
    }

    private List<PrepayDataHubDetailsListModel> buildDetailsList(UsageHistory history) {
        List<PrepayDataHubDetailsListModel> detailList = new ArrayList<>();
        if (null == history || null == history.getModuleLinks()) {
            return detailList;
        }
        for (ModuleUsageModel usageModule : history.getModuleLinks()) {
            PrepayDataHubDetailsListModel detailModel = new PrepayDataHubDetailsListModel(usageModule);
            detailModel.copyFrom(PrepayModelConverter.toModuleListModel(usageModule));
            detailList.add(detailModel);
        }
        return detailList;
    }
}

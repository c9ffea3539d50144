/*
 * Converts a no-history JSON response into a landing-tab model whose single tab entry is a
 * PrepayDataHubNoHistoryModel. parseNoHistory caches the JSON and builds the parent with a
 * business error or top-bar notice plus a page model. populateNoHistory then registers the
 * no-history entry under the page type, which also becomes the tab name.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.commons.models.PrepayTopBarNotificationModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubLandingTabModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubNoHistoryModel;

public final class DataHubNoHistoryConverter implements Converter {


    @Override
    public BaseResponse convert(String s) {
        return parseNoHistory(s);
    }

    /**
     * Returns the landing-tab type rather than a no-history model, so callers reach the no-history
     * data through the response map.
     */
    public PrepayDataHubLandingTabModel parseNoHistory(String pJson) {
        PageInfoResponse3 resTabModel = JsonHelper.deserializeObject(PageInfoResponse3.class, pJson);
        PrepayModelConverter.cacheResponseJson(pJson);
        String pageType = resTabModel.getPage().getPageType();
        String screenHeading = resTabModel.getPage().getScreenHeading();
        String presentationStyle = resTabModel.getPage().getPresentationStyle();
        PrepayDataHubLandingTabModel response = new PrepayDataHubLandingTabModel(pageType, screenHeading, presentationStyle);
        BusinessError businessError = BusinessErrorConverter.toModel(resTabModel.getResponseInfo());
        // Uses the same routing as the landing tab. "TopPersistent" in any case becomes a top-bar
        // notification, any other non-empty style becomes the business error, and an empty style
        // sets neither.
        if (!TextUtils.isEmpty(businessError.getMessageStyle()) && !businessError.getMessageStyle().equalsIgnoreCase("TopPersistent")) {
            response.setBusinessError(BusinessErrorConverter.toModel(resTabModel.getResponseInfo()));
        } else if (!TextUtils.isEmpty(businessError.getMessageStyle()) && businessError.getMessageStyle().equalsIgnoreCase("TopPersistent")) {
            response.setTopBarNotification(new PrepayTopBarNotificationModel(resTabModel.getResponseInfo()));
        }
        PrepayPageModel prepayPageModel = PrepayModelConverter.toPageModel(resTabModel.getPage());
        response.setPageModel(prepayPageModel);
        populateNoHistory(response, resTabModel);
        return response;
    }

    /**
     * The page type serves as both the tab name and the response map key, so the two always match.
     */
    private void populateNoHistory(PrepayDataHubLandingTabModel parentModel, PageInfoResponse3 tabModel) {
        String pageType = tabModel.getPage().getPageType();
        String screenHeading = tabModel.getPage().getScreenHeading();
        String presentationStyle = tabModel.getPage().getPresentationStyle();
        PrepayDataHubNoHistoryModel datahubNoHistory = new PrepayDataHubNoHistoryModel(pageType, screenHeading, presentationStyle);
        // Unlike the parent, the nested model receives the business error regardless of its
        // message style.
        datahubNoHistory.setBusinessError( BusinessErrorConverter.toModel(tabModel.getResponseInfo()));
        PrepayPageModel prepayPageModel = PrepayModelConverter.toPageModel(tabModel.getPage());
        datahubNoHistory.setPageModel(prepayPageModel);
        datahubNoHistory.setPageModel(PrepayModelConverter.toPageModel(tabModel.getPage()));
        parentModel.setTabName(pageType);
        parentModel.getResponseMap().put(pageType, datahubNoHistory);
    }


}

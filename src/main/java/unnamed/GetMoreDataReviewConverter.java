/*
 * Converts a get-more-data review JSON response into a PrepayGetMoreDataReviewModel. parseReview
 * caches the JSON and builds the base model from the page. It then adds the boost review module
 * from the module map, and one or two confirmation operations from the page map's primary and
 * secondary pages. Each confirmation picks the page's button links by position: index 1 is confirm
 * and index 0 is cancel.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayGetMoreDataBoostReviewModuleModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayGetMoreDataReviewModel;

public class GetMoreDataReviewConverter implements Converter{
    @Override
    public BaseResponse convert(String s) {
        return parseReview(s);
    }

    public PrepayGetMoreDataReviewModel parseReview(String pJson) {
        ModulePageMapInfoResponse getMoreDataResponse = JsonHelper.deserializeObject(ModulePageMapInfoResponse.class, pJson);
        PrepayModelConverter.cacheResponseJson(pJson);
        // Type and heading default to empty strings when the response has no page, so construction
        // does not dereference null.
        String pageType = "";
        String screenHeading = "";
        if (getMoreDataResponse.getPage() != null) {
            pageType = getMoreDataResponse.getPage().getPageType();
            screenHeading = getMoreDataResponse.getPage().getScreenHeading();
        }
        PrepayGetMoreDataReviewModel response = new PrepayGetMoreDataReviewModel(pageType, screenHeading);
        response.setBusinessError(BusinessErrorConverter.toModel(getMoreDataResponse.getResponseInfo()));
        PrepayPageModel prepayPageModel = PrepayModelConverter.toPageModel(getMoreDataResponse.getPage());
        response.setPageModel(prepayPageModel);
        response.setPage(PrepayModelConverter.toPageModel(getMoreDataResponse.getPage()));
        addBoostReview(response, getMoreDataResponse);
        addConfirmOperations(response, getMoreDataResponse);
        return response;
    }

    private void addBoostReview(PrepayGetMoreDataReviewModel parentModel, ModulePageMapInfoResponse getMoreDataResponse) {
        ModuleMapGroup responseMap = getMoreDataResponse.getModuleMap();
        // With no module map, the boost review module stays unset. When the map is present, its
        // boost review group is read without a check, and the module list is filled only when that
        // group has module links.
        if (responseMap != null) {
            // get boost review module, and map it as the PrepayGetMoreDataBoostReviewModuleModel
            PrepayGetMoreDataBoostReviewModuleModel boostReviewModel = new PrepayGetMoreDataBoostReviewModuleModel(responseMap.getBoostReviewGroup());
            if(responseMap.getBoostReviewGroup().getModuleLinks() != null) {
                // perform the module to module mapping
                boostReviewModel.setModuleList(PrepayModelConverter.convert(responseMap.getBoostReviewGroup().getModuleLinks()));
            }
            // add module to the parent model
            parentModel.setBoostReviewModule(boostReviewModel);
        }
    }


    /**
     * The page map is read without a null check, so the response must include it.
     */
    private void addConfirmOperations(PrepayGetMoreDataReviewModel parentModel, ModulePageMapInfoResponse response) {
        PageMapGroup pageMap = response.getPageMap();
        PrepayPage primaryPage = pageMap.getPrimaryPage();
        PrepayPage secondaryPage = pageMap.getSecondaryPage();
        if (primaryPage != null) {
            PrepayPageModel pageModel = PrepayModelConverter.toPageModel(primaryPage);
            // Position decides the role: with links [Cancel, Confirm], get(1) is confirm and
            // get(0) is cancel. A page with fewer than two button links makes get throw
            // IndexOutOfBoundsException.
            OpenPageAction confirmButton = pageModel.getButtonLinks().get(1);
            OpenPageAction cancelButton = pageModel.getButtonLinks().get(0);
            ConfirmOperation operation = new ConfirmOperation(pageModel.getPageType(), pageModel.getTitle(), confirmButton, cancelButton);
            operation.setMessage(pageModel.getMessage());
            parentModel.setConfirmation(operation);
        }
        // The secondary page also fills confirmation only when there is no primary page.
        if (secondaryPage != null) {
            PrepayPageModel pageModel = PrepayModelConverter.toPageModel(secondaryPage);
            OpenPageAction confirmButton = pageModel.getButtonLinks().get(1);
            OpenPageAction cancelButton = pageModel.getButtonLinks().get(0);
            // The secondary operation is a PrepayConfirmOperationModel and, unlike the primary
            // one, also carries the page's analytics data.
            PrepayConfirmOperationModel operation = new PrepayConfirmOperationModel(pageModel.getPageType(), pageModel.getTitle(), confirmButton, cancelButton);
            operation.setMessage(pageModel.getMessage());
            operation.setAnalyticsData(pageModel.getAnalyticsData());
            if (primaryPage == null) {
                parentModel.setConfirmation(operation);
            }
            // Set whenever a secondary page exists. When both pages exist, confirmation keeps the
            // primary's ConfirmOperation and this field holds the secondary's operation.
            parentModel.setSecondConfirmation(operation);
        }
    }
}

/*
 * Turns the JSON body of the reconnect-services screen into a PrepayReconnectServicesModel,
 * reusing the suspend-services page and page map models. toReconnectServicesModel deserializes the
 * string, reads the page type and heading, hands the raw text to
 * PrepayModelConverter.cacheResponseJson, then converts the page and the page map, each only when
 * present. When the page map has a base page with button links, that base page is also turned into
 * a confirm operation. The two protected mapping methods can be overridden by subclasses.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayReconnectServicesModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySuspendServicesPageMapModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySuspendServicesPageModel;

public class PrepayReconnectServicesConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonResponse) {

        return toReconnectServicesModel(jsonResponse);
    }

    /**
     * Converts the JSON String response to ReconnectServicesModel container
     * model.
     * 
     * @param jsonResponse
     * @return ReconnectServicesModel
     */
    public PrepayReconnectServicesModel toReconnectServicesModel(
            String jsonResponse) {

        PageMapPageResponse jsonToPOJO = JsonHelper.deserializeObject(
              PageMapPageResponse.class, jsonResponse);
        String pageType = jsonToPOJO.getPage().getPageType();
        String heading = jsonToPOJO.getPage().getScreenHeading();
        PrepayModelConverter.cacheResponseJson(jsonResponse);
        PrepayReconnectServicesModel reconnectServicesModel = new PrepayReconnectServicesModel(
                pageType, heading);
        PrepaySuspendServicesPageResponse servicesPageData = jsonToPOJO.getPage();
        SuspendServicesPageMapResponse pageMapData = jsonToPOJO.getPageMap();
        // Page and page map are checked independently, so either may be missing without the other
        // being skipped.
        if (servicesPageData != null) {
            reconnectServicesModel
                    .setSuspendPageModel(toSuspendServicesPageModel(servicesPageData));
        }
        if (pageMapData != null) {
            reconnectServicesModel.setSuspendPageMapModel(toSuspendServicesPageMapModel(pageMapData));
            // The confirm operation is derived from the already converted page map model, so it
            // must run after setSuspendPageMapModel and only when the base page and its button
            // list exist; toConfirmOperation may still return null.
            if (reconnectServicesModel.getSuspendPageMapModel().getBasePage() != null
                    && reconnectServicesModel.getSuspendPageMapModel().getBasePage().getButtonLinks() != null) {
                reconnectServicesModel.setConfirmOperation(toConfirmOperation(reconnectServicesModel
                    .getSuspendPageMapModel().getBasePage()));
            }
        }
        return reconnectServicesModel;
    }

    private PrepaySuspendServicesPageModel toSuspendServicesPageModel(PrepaySuspendServicesPageResponse servicesPageData) {
        PrepaySuspendServicesPageModel servicesPage = new PrepaySuspendServicesPageModel(
                servicesPageData.getPageType(),
                servicesPageData.getScreenHeading());
        PrepayModelConverter.fillPageModel(servicesPageData, servicesPage);
        // Only the image URL is added beyond the common page fields.
        servicesPage.setImageUrl(servicesPageData.getImageURL());
        return servicesPage;
    }

    protected PrepaySuspendServicesPageMapModel toSuspendServicesPageMapModel(SuspendServicesPageMapResponse pageMapData) {
        PrepaySuspendServicesPageMapModel servicesPageMap = new PrepaySuspendServicesPageMapModel();
        // The base page is optional; without it the page map model is returned empty and no
        // confirm operation is built.
        if (pageMapData.getBasePage() != null)
            servicesPageMap.setBasePage(PrepayModelConverter.toPageModel(pageMapData
                    .getBasePage()));
        return servicesPageMap;
    }

    /**
     * Needs at least two button links: index 1 is passed to the constructor before index 0. Fewer
     * than two links return null. The message and analytics data come from
     * the same page model.
     */
    protected ConfirmOperation toConfirmOperation(PrepayPageModel model) {
        if (model.getButtonLinks().size() < 2) {
            return null;
        }
        PrepayConfirmOperationModel confirmOperation = new PrepayConfirmOperationModel(
                model.getPageType(), model.getTitle(), model.getButtonLinks()
                        .get(1), model.getButtonLinks().get(0));
        confirmOperation.setMessage(model.getMessage());
        confirmOperation.setAnalyticsData(model.getAnalyticsData());
        return confirmOperation;
    }
}

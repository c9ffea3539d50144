package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayBaseDevicesModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayBaseDevicesPageModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayChangeDeviceReviewModuleMapModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayChangeDeviceReviewModuleModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySuspendServicesPageMapModel;

/**
 * Builds the review of a phone number change (also used for the bring-your-own-device phone number
 * page): the page with its header image, the review module's message and description, and the
 * page map's confirmation and services pages. A confirmation page with button links becomes the
 * confirm operation.
 */
public class PrepayReviewDetailsChangeMDNConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return toBaseDevicesModel(json);
    }

    public PrepayBaseDevicesModel toBaseDevicesModel(String json) {
        PrepayPageMapResponse response = JsonHelper.deserializeObject(PrepayPageMapResponse.class, json);
        PrepaySuspendServicesPageResponse page = response.getPage();
        PrepayBaseDevicesModel model = new PrepayBaseDevicesModel(page.getPageType(), page.getScreenHeading());
        PrepayBaseDevicesPageModel pageModel = new PrepayBaseDevicesPageModel(page.getPageType(), page.getScreenHeading());
        PrepayModelConverter.fillPageModel(page, pageModel);
        pageModel.setImageUrl(page.getImageURL());
        model.setPage(pageModel);
        model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        if (response.getPageMap() != null) {
            mapPageMap(model, response.getPageMap());
        }
        if (response.getModuleMap() != null && response.getModuleMap().getReviewDetailsChangeMdn() != null) {
            mapModuleMap(model, response.getModuleMap().getReviewDetailsChangeMdn());
        }
        return model;
    }

    /**
     * The page map has the same confirmation and services pages as the suspend services page, so
     * it is converted the same way.
     */
    private void mapPageMap(PrepayBaseDevicesModel model, SuspendServicesPageMapResponse pageMap) {
        PrepaySuspendServicesConverter pageMapConverter = new PrepaySuspendServicesConverter();
        PrepaySuspendServicesPageMapModel pageMapModel = pageMapConverter.toSuspendServicesPageMapModel(pageMap);
        model.setSuspendServicesPageMap(pageMapModel);
        if (pageMapModel.getBasePage() != null && pageMapModel.getBasePage().getButtonLinks() != null
                && pageMapModel.getBasePage().getButtonLinks().size() >= 2) {
            model.setConfirmOperation(pageMapConverter.toConfirmOperation(pageMapModel.getBasePage()));
        }
    }

    private void mapModuleMap(PrepayBaseDevicesModel model, ResponseMessage module) {
        PrepayChangeDeviceReviewModuleModel reviewModule = new PrepayChangeDeviceReviewModuleModel();
        PrepayModelConverter.fillModuleModel(module, reviewModule);
        reviewModule.setMessage(module.getMessage());
        reviewModule.setDescription(module.getDescription());
        PrepayChangeDeviceReviewModuleMapModel moduleMap = new PrepayChangeDeviceReviewModuleMapModel();
        moduleMap.setReviewModule(reviewModule);
        model.setChangeDeviceReviewModuleMap(moduleMap);
    }
}

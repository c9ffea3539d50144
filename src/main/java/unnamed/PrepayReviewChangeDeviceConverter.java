package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayReviewChangeDeviceModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayReviewChangeDeviceModuleModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the device change review model: the page, one device summary per module map entry under
 * the same key, and the page map pages, whose first two confirmation pages become the primary and
 * secondary confirm operations.
 */
public class PrepayReviewChangeDeviceConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return toReviewChangeDeviceModel(json);
    }

    public PrepayReviewChangeDeviceModel toReviewChangeDeviceModel(String json) {
        PageResponse15 response = JsonHelper.deserializeObject(PageResponse15.class, json);
        PrepayReviewChangeDeviceModel model = new PrepayReviewChangeDeviceModel(response.getPage().getPageType(),
                response.getPage().getScreenHeading());
        model.setPrepayPage(PrepayModelConverter.toPageModel(response.getPage()));
        model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        if (response.getModuleMap() != null) {
            mapModuleMap(model, response.getModuleMap());
        }
        if (response.getPageMap() != null) {
            mapPageMap(model, response.getPageMap());
        }
        return model;
    }

    /**
     * The module's model name fills the device type; the payload has no serial number.
     */
    private void mapModuleMap(PrepayReviewChangeDeviceModel model, Map<String, DeviceModule> modules) {
        Map<String, PrepayReviewChangeDeviceModuleModel> moduleMap = new LinkedHashMap<>();
        for (Map.Entry<String, DeviceModule> entry : modules.entrySet()) {
            DeviceModule device = entry.getValue();
            if (device == null) {
                continue;
            }
            PrepayReviewChangeDeviceModuleModel moduleModel = new PrepayReviewChangeDeviceModuleModel(null,
                    device.getDisplayName(), device.getDeviceImageUrl(), device.getTitle(), device.getMake(),
                    device.getModelName(), device.getMtn());
            PrepayModelConverter.fillModuleModel(device, moduleModel);
            moduleMap.put(entry.getKey(), moduleModel);
        }
        model.setModuleMap(moduleMap);
    }

    /**
     * Pages are kept in payload order. A page with at least two button links is a confirmation:
     * the first such page fills the primary confirm operation, the second the secondary one.
     */
    private void mapPageMap(PrepayReviewChangeDeviceModel model, Map<String, PrepayPage> pages) {
        Map<String, PrepayPageModel> pageMap = new LinkedHashMap<>();
        for (Map.Entry<String, PrepayPage> entry : pages.entrySet()) {
            PrepayPage page = entry.getValue();
            if (page == null) {
                continue;
            }
            pageMap.put(entry.getKey(), PrepayModelConverter.toPageModel(page));
            if (page.getButtonLinks() != null && page.getButtonLinks().size() >= 2) {
                ConfirmOperation confirmOperation = PrepayModelConverter.toConfirmOperation(page);
                if (model.getConfirmOperation() == null) {
                    model.setPrimaryConfirmOperation(confirmOperation);
                } else if (model.getSecondaryConfirmOperation() == null) {
                    model.setSecondaryConfirmOperation(confirmOperation);
                }
            }
        }
        model.setPageMap(pageMap);
    }
}

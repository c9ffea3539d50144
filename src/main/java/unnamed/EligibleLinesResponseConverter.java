/*
 * Deserializes the eligible lines JSON with JsonSerializationHelper, then builds the shop model
 * from the result. parseEligibleLines copies the page's type, heading, title, message and business
 * error, buildPage turns the page into a PageModel, and buildDevices and buildDevice turn each
 * eligible device into an UpgradeEligibleDevicesModelPRS. toButtonMap is shared by the page and
 * every device and converts setup ActionMap buttons into ActionMapModel entries.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.eligiblelines.EligibleLinesResponseModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.eligiblelines.UpgradeEligibleDevicesModelPRS;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns the eligible lines page JSON into an EligibleLinesResponseModelPRS: the page with its
 * buttons and the list of lines that can be upgraded.
 */
public class EligibleLinesResponseConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return this.parseEligibleLines(json);
    }

    /**
     * Returns null when deserialization fails or the response has no page.
     */
    public EligibleLinesResponseModelPRS parseEligibleLines(String json) {
        EligibleLinesResponse response = JsonSerializationHelper.deserializeObject(EligibleLinesResponse.class, json);
        EligibleLinesResponseModelPRS model = null;
        if (response != null && response.getPage() != null) {
            // The page is read as a DeviceProtectionDetails, and its msg field becomes both the
            // model's header text and the PageModel's message.
            DeviceProtectionDetails page = response.getPage();
            model = new EligibleLinesResponseModelPRS(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle());
            model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
            model.setmPageTitle(page.getTitle());
            model.setHeaderText(page.getMsg());
            model.setPage(this.buildPage(page));
            // ModuleMap and its eligible lines module are both optional. Without them the device
            // list is never set at all, rather than set to an empty list.
            if (response.getModuleMap() != null && response.getModuleMap().getEligibleLines() != null) {
                model.setmShopUpgradeEligibleDevicesList(this.buildDevices(response.getModuleMap().getEligibleLines().getUpgradeEligibleDevices()));
            }
        }
        return model;
    }

    private PageModel buildPage(DeviceProtectionDetails page) {
        PageModel pageModel = new PageModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle());
        pageModel.setTitle(page.getTitle());
        pageModel.setMessage(page.getMsg());
        pageModel.setButtonMap(this.toButtonMap(page.getButtonMap()));
        // ResponseModelMapper copies the page tracking data into the page's string map.
        pageModel.setStringMap(ResponseModelMapper.copyStringMap(page.getPageTrackingData()));
        return pageModel;
    }

    /**
     * Keeps the order of the JSON list and skips null entries; a null list gives an empty one.
     */
    private List<UpgradeEligibleDevicesModelPRS> buildDevices(List<UpgradeDevice> devices) {
        List<UpgradeEligibleDevicesModelPRS> models = new ArrayList<UpgradeEligibleDevicesModelPRS>();
        if (devices != null) {
            for (UpgradeDevice device : devices) {
                if (device != null) {
                    models.add(this.buildDevice(device));
                }
            }
        }
        return models;
    }

    /**
     * The action label and page type come from the device's PrimaryButton when it has one.
     */
    private UpgradeEligibleDevicesModelPRS buildDevice(UpgradeDevice device) {
        UpgradeEligibleDevicesModelPRS model = new UpgradeEligibleDevicesModelPRS();
        // Each device carries its own ResponseInfo, so each device model gets its own business
        // error.
        model.setBusinessError(BusinessErrorConverter.toModel(device.getResponseInfo()));
        model.setButtonMap(this.toButtonMap(device.getButtonMap()));
        model.setNickName(device.getNickName());
        model.setImageUrl(device.getImageUrl());
        model.setMtnToUpgrade(device.getMtnToUpgrade());
        model.setDeviceMessage(device.getDeviceMessage());
        // The converted map is checked here. toButtonMap returns null for a null map, so a device
        // without a ButtonMap gets no label or action URL.
        if (model.getButtonMap() != null) {
            ActionMapModel primaryButton = model.getButtonMap().get("PrimaryButton");
            if (primaryButton != null) {
                model.setActionLabel(primaryButton.getTitle());
                // actionUrl receives the button's page type.
                model.setActionUrl(primaryButton.getPageType());
            }
        }
        return model;
    }

    /**
     * The page and device buttons of this page are read as setup action maps; each becomes a shop
     * ActionMapModel the way ResponseModelMapper builds them. A null map gives null.
     */
    private Map<String, ActionMapModel> toButtonMap(Map<String, ActionMap> buttonMap) {
        Map<String, ActionMapModel> models = null;
        if (buttonMap != null) {
            // A HashMap, so the JSON order of the buttons is not kept.
            models = new HashMap<String, ActionMapModel>();
            for (Map.Entry<String, ActionMap> entry : buttonMap.entrySet()) {
                ActionMap button = entry.getValue();
                ActionMapModel model = null;
                if (button != null) {
                    // The five constructor values come straight from the setup action. Modules,
                    // call number, extra parameters, disable flag and browser URL are set
                    // afterwards.
                    model = new ActionMapModel(button.getActionType(), button.getPageType(), button.getTitle(), button.getAppContext(), button.getPresentationStyle());
                    model.setModules(button.getModules());
                    model.setCallNumber(button.getCallNumber());
                    model.setExtraParams(button.getExtraParameters());
                    model.setDisable(button.getDisable());
                    model.setBrowserUrl(button.getBrowserUrl());
                }
                // A null button is stored as a null value under its key rather than skipped. For
                // example, {"PrimaryButton": null} yields PrimaryButton mapped to null, so
                // buildDevice and the fragment then see no primary button.
                models.put(entry.getKey(), model);
            }
        }
        return models;
    }
}

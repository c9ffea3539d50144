/*
 * Builds the shop upgrade response from JSON. parseShopUpgrade deserializes the payload and takes
 * the header, title and page model from its page. It converts the eligible-device list one device
 * at a time: RetailModelConverter copies the shared device fields, and four text fields pass
 * through CommonUtils.notNull.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.shopupgrade.ShopUpgradeEligibleDevicesModel;
import com.cybemex.mobilefirst.visitus.models.shopupgrade.ShopUpgradeResponseModel;

import java.util.ArrayList;
import java.util.List;

public class ShopUpgradeConverter implements Converter {

    @Override
    public BaseResponse convert(final String jsonString) {
        return parseShopUpgrade(jsonString);
    }

    public ShopUpgradeResponseModel parseShopUpgrade(final String jsonString) {
        // The payload, its page and the eligible-devices chain down to the device list are all
        // read without checks, so they must be present; only the innermost list may be null.
        final ShopUpgradePayload response = JsonHelper.deserializeObject(ShopUpgradePayload.class, jsonString);

        final ShopUpgradeResponseModel upgradeResponseModel = new ShopUpgradeResponseModel(response.getPage().getPageType(),
                response.getPage().getScreenHeading(), response.getPage().getPresentationStyle());

        upgradeResponseModel.setmPageTitle(response.getPage().getTitle());
        upgradeResponseModel.setmShopUpgradeEligibleDevicesList(convert(response.getEligibleDevices().getEligibleDeviceList().getUpgradeEligibleDevices()));

        upgradeResponseModel.setPage(RetailModelConverter.toPageModel(response.getPage()));

        return upgradeResponseModel;
    }

    /**
     * A null list gives null, not an empty list. A null device becomes a null entry, so the result
     * keeps the source size and order.
     */
    private List<ShopUpgradeEligibleDevicesModel> convert(final List<UpgradeEligibleDevice> eligibleDeviceList) {
        if (eligibleDeviceList != null) {
            List<ShopUpgradeEligibleDevicesModel> models = new ArrayList<>();
            for (UpgradeEligibleDevice eligibleDevice : eligibleDeviceList) {
                models.add(toEligibleDevice(eligibleDevice));
            }
            return models;
        } else {
            return null;
        }
    }

    private ShopUpgradeEligibleDevicesModel toEligibleDevice(final UpgradeEligibleDevice eligibleDevice) {
        ShopUpgradeEligibleDevicesModel model = null;
        if (eligibleDevice != null) {
            model = new ShopUpgradeEligibleDevicesModel();
            // Shared fields are copied first, so the four setters below replace any value that
            // copyEligibleDevice may have set for the same properties.
            RetailModelConverter.copyEligibleDevice(eligibleDevice, model);
            model.setImageUrl(CommonUtils.notNull(eligibleDevice.getImageUrl()));
            model.setMtnToUpgrade(CommonUtils.notNull(eligibleDevice.getMtnToUpgrade()));
            model.setNickName(CommonUtils.notNull(eligibleDevice.getNickName()));
            model.setDeviceMessage(CommonUtils.notNull(eligibleDevice.getDeviceMessage()));
        }
        return model;
    }
}

/*
 * Maps a device availability JSON payload into nested response models, with one private method for
 * each level: response, module map, availability module, item list and single item. Each level
 * returns null for null input, so a missing level leaves only that branch null while the levels
 * above it are still built. The page is read twice: its type and heading become the response
 * header, and the whole page is converted through RetailModelConverter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.tradein.DeviceAvailabilityListModel;
import com.cybemex.mobilefirst.visitus.models.tradein.DeviceAvailabilityModel;
import com.cybemex.mobilefirst.visitus.models.tradein.DeviceAvailabilityModuleModel;
import com.cybemex.mobilefirst.visitus.models.tradein.DeviceAvailabilityResponseModel;

import java.util.ArrayList;
import java.util.List;

public class DeviceAvailabilityConverter implements Converter {
    @Override
    public BaseResponse convert(String jsonString) {
        return parseDeviceAvailability(jsonString);
    }

    public DeviceAvailabilityResponseModel parseDeviceAvailability(final String jsonString) {
        DeviceAvailabilityResponse response = JsonHelper.deserializeObject(DeviceAvailabilityResponse.class, jsonString);
        return toAvailabilityResponse(response);
    }

    /**
     * A non-null response must carry a page, because its type and heading are read directly for
     * the header.
     */
    private DeviceAvailabilityResponseModel toAvailabilityResponse(final DeviceAvailabilityResponse response) {
        DeviceAvailabilityResponseModel model = null;
        if (response != null) {
            model = new DeviceAvailabilityResponseModel(response.getPage().getPageType(), response.getPage().getScreenHeading());
            model.setPage(RetailModelConverter.toPageModel(response.getPage()));
            model.setDeviceAvailabilityModule(toAvailabilityModule(response.getModuleMap()));
        }
        return model;
    }

    private DeviceAvailabilityModuleModel toAvailabilityModule(final DeviceAvailabilityModuleMap moduleMap) {
        DeviceAvailabilityModuleModel model = null;
        if (moduleMap != null) {
            model = new DeviceAvailabilityModuleModel();
            model.setDeviceAvailability(toAvailabilityModel(moduleMap.getDeviceAvailability()));
        }
        return model;
    }

    private DeviceAvailabilityModel toAvailabilityModel(final DeviceAvailabilityModule deviceAvailability) {
        DeviceAvailabilityModel model = null;
        if (deviceAvailability != null) {
            model = new DeviceAvailabilityModel();
            model.setDeviceAvailabilityList(convert(deviceAvailability.getDeviceAvailabilityList()));
        }
        return model;
    }

    /**
     * A null list yields null, not an empty list. A null element yields a null entry, so the
     * result keeps the source size and order; for example, three items with the second null give
     * [model, null, model].
     */
    private List<DeviceAvailabilityListModel> convert(final List<DeviceAvailabilityItem> availabilityList) {
        List<DeviceAvailabilityListModel> models = null;

        if (availabilityList != null) {
            models = new ArrayList<DeviceAvailabilityListModel>();

            for (final DeviceAvailabilityItem item : availabilityList) {
                models.add(toAvailabilityListItem(item));
            }
        }
        return models;
    }

    private DeviceAvailabilityListModel toAvailabilityListItem(final DeviceAvailabilityItem availabilityItem) {
        DeviceAvailabilityListModel model = null;
        if (availabilityItem != null) {
            model = new DeviceAvailabilityListModel();
            model.setTitle(availabilityItem.getTitle());
            model.setDescription(availabilityItem.getDescription());
            // The item's selected value is stored in the availability note as its text form, so a
            // selected value of true becomes the string "true".
            model.setAvailabilityNote(String.valueOf(availabilityItem.getSelected()));
            model.setId(availabilityItem.getId());
            model.setButtonMap(RetailModelConverter.convert(availabilityItem.getButtonMap()));
        }
        return model;
    }
}

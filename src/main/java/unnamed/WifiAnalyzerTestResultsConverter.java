/*
 * Implements Converter for Wi-Fi analyzer test results. The JSON is deserialized into
 * DeviceListResponse2. buildTestResultsModel copies the page header fields, business error,
 * community page model, page map and subtitle, then turns each device's signal data into a list
 * row. signalIconFor translates signal image names into icon resource names.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.routermanagement.models.DeviceListItemModel;
import com.cybemex.mobilefirst.routermanagement.models.WifiAnalyzerTestResultsResponseModel;

import java.util.ArrayList;
import java.util.List;

public class WifiAnalyzerTestResultsConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonString) {
        return toTestResultsModel(jsonString);
    }

    public WifiAnalyzerTestResultsResponseModel toTestResultsModel(String jsonString) {
        return buildTestResultsModel(JsonSerializationHelper.deserializeObject(DeviceListResponse2.class, jsonString));
    }

    /**
     * Returns null when the response or its page is missing. In that case neither the business
     * error nor the device rows are built.
     */
    private WifiAnalyzerTestResultsResponseModel buildTestResultsModel(DeviceListResponse2 jsonTestResultsResponse) {
        WifiAnalyzerTestResultsResponseModel converterModel = null;
        if(jsonTestResultsResponse != null && jsonTestResultsResponse.getPage() != null) {
            converterModel = new WifiAnalyzerTestResultsResponseModel(jsonTestResultsResponse.getPage().getPageType(), jsonTestResultsResponse.getPage().getScreenHeading(), jsonTestResultsResponse.getPage().getPresentationStyle());
            converterModel.setBusinessError(BusinessErrorConverter.toModel(jsonTestResultsResponse.getResponseInfo()));
            converterModel.setPageModel(CommunityPageConverter.toCommunityPageModel(jsonTestResultsResponse.getPage()));
            converterModel.setPageMap(HomesetupModelUtils.generatePageMapModel(jsonTestResultsResponse.getPageMap()));
            converterModel.setSubTitle(jsonTestResultsResponse.getPage().getSubTitle());
            converterModel.setDeviceListItems(buildDeviceItems(jsonTestResultsResponse.getPage().getDevicesList()));
        }
        return converterModel;
    }

    /**
     * Returns null, not an empty list, when the device list is null or empty. Each row gets the
     * device name, the icon name in its device number field, and the signal status text in its
     * device model field.
     */
    private List<DeviceListItemModel> buildDeviceItems(List<DeviceSignalInfo> jsonDeviceList) {
        List<DeviceListItemModel> deviceList = null;
        if(jsonDeviceList != null && jsonDeviceList.size() > 0) {
            deviceList = new ArrayList<>();
            DeviceListItemModel deviceItem;
            for(DeviceSignalInfo device : jsonDeviceList) {
                deviceItem = new DeviceListItemModel();
                deviceItem.setDeviceName(device.getDeviceName());
                deviceItem.setDeviceNumber(signalIconFor(device.getSignalStrengthImage()));
                deviceItem.setDeviceModel(device.getSignalStrengthStatus());
                deviceList.add(deviceItem);
            }
        }
        return deviceList;
    }

    /**
     * The image name is matched exactly and is case-sensitive; any other name gives the no-signal
     * icon. For example, FairImg maps to icon_signal_fair, while fairImg maps to icon_signal_none.
     */
    private String signalIconFor(String signalStrengthImage) {
        String deviceNumber;
        switch (signalStrengthImage) {
            case "WeakImg":
                deviceNumber = "icon_signal_weak";
                break;
            case "FairImg":
                deviceNumber = "icon_signal_fair";
                break;
            case "StrongImg":
                deviceNumber = "icon_signal_strong";
                break;
            default:
                deviceNumber = "icon_signal_none";
                break;
        }
        return deviceNumber;
    }
}

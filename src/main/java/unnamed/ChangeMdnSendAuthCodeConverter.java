/*
 * Converts the send-auth-code JSON into a ChangeMdnSendAuthCodeBaseResponseModel.
 * parseSendAuthCode deserializes the response, seeds the base model with the page's type and
 * heading, and attaches a page model built from the DeviceSelectionPage. The page's device list is
 * mapped item by item through the static helpers toDeviceModels and toDeviceModel, which other
 * code can also call directly.
 */
package unnamed;

import com.cybemex.mobilefirst.changemdn.models.ChangeMdnSendAuthCodeBaseResponseModel;
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnSendAuthCodePageModel;
import com.cybemex.mobilefirst.changemdn.models.DeviceModel;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;

import java.util.ArrayList;

public class ChangeMdnSendAuthCodeConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {

        return parseSendAuthCode(json);
    }

    public ChangeMdnSendAuthCodeBaseResponseModel parseSendAuthCode(String json) {

        ChangeMdnSendAuthCodeResponse changeMdnSendAuthCodeResponse = JsonSerializationHelper.deserializeObject(ChangeMdnSendAuthCodeResponse.class, json);

        ChangeMdnSendAuthCodeBaseResponseModel changeMdnSendAuthCodeBaseResponseModel = new ChangeMdnSendAuthCodeBaseResponseModel(changeMdnSendAuthCodeResponse.getPage().getPageType(), changeMdnSendAuthCodeResponse.getPage().getScreenHeading());

        changeMdnSendAuthCodeBaseResponseModel.setPage(buildSendAuthCodePage(changeMdnSendAuthCodeResponse.getPage()));

        return changeMdnSendAuthCodeBaseResponseModel;
    }

    private ChangeMdnSendAuthCodePageModel buildSendAuthCodePage(DeviceSelectionPage page) {
        ChangeMdnSendAuthCodePageModel changeMdnSendAuthCodePageModel = new ChangeMdnSendAuthCodePageModel(page.getPageType(), page.getScreenHeading(), page.getTitle(), null, page.getParentPageType());

        changeMdnSendAuthCodePageModel.setButtonMap(ButtonActionMapper2.toActionMap(page.getButtonMap()));
        changeMdnSendAuthCodePageModel.setMessage(page.getMessage());

        // A missing device list still produces an empty list, never null.
        changeMdnSendAuthCodePageModel.setDeviceList(toDeviceModels(page.getDeviceList()));

        return changeMdnSendAuthCodePageModel;
    }

    /**
     * Never returns null: a null input gives an empty list. A null entry still adds a null
     * element, because toDeviceModel returns null for it, so an input of [a, null] gives [model of
     * a, null].
     */
    public static ArrayList<DeviceModel> toDeviceModels(ArrayList<DeviceInfo9> deviceInfo9List) {
        ArrayList<DeviceModel> list = new ArrayList<DeviceModel>();
        if (deviceInfo9List != null) {
            for (DeviceInfo9 deviceInfo : deviceInfo9List) {
                list.add(toDeviceModel(deviceInfo));
            }
        }
        return list;
    }

    /**
     * Returns null for null input. Otherwise a setter is called only for fields present in the
     * payload, so any missing field keeps whatever value a new DeviceModel starts with.
     */
    public static DeviceModel toDeviceModel(DeviceInfo9 deviceInfo9) {
        DeviceModel deviceModel = null;
        if (deviceInfo9 != null) {
            deviceModel = new DeviceModel();
            if (deviceInfo9.getSelected() != null) {
                deviceModel.setSelected(deviceInfo9.getSelected());
            }
            if (deviceInfo9.getDisable() != null) {
                deviceModel.setDisable(deviceInfo9.getDisable());
            }
            if (deviceInfo9.getNickName() != null) {
                deviceModel.setNickName(deviceInfo9.getNickName());
            }
            if (deviceInfo9.getMdn() != null) {
                deviceModel.setMdn(deviceInfo9.getMdn());
            }
            if (deviceInfo9.getDeviceName() != null) {
                deviceModel.setDeviceName(deviceInfo9.getDeviceName());
            }
            if (deviceInfo9.getExtraParameters() != null) {
                deviceModel.setExtraParameters(deviceInfo9.getExtraParameters());
            }
        }
        return deviceModel;
    }


}

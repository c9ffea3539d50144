/*
 * Turns a JSON receipt-landing response into a DocsReceiptLandingModel. The string is deserialized
 * into ModuleMapResponse3, the page supplies the heading fields, and each entry of the module
 * map's device list becomes a DeviceModel with its own Action. convert and convertDocsReceipt give
 * the same result; the typed method spares callers a cast from BaseResponse.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.receipts.models.DeviceModel;
import com.cybemex.mobilefirst.receipts.models.DocsReceiptLandingModel;

import java.util.ArrayList;
import java.util.List;

public class DocsReceiptLandingConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonString) {
        return convertDocsReceipt(jsonString);
    }

    public DocsReceiptLandingModel convertDocsReceipt(String jsonString) {
        ModuleMapResponse3 response = JsonHelper.deserializeObject(ModuleMapResponse3.class, jsonString);
        return (toDocsReceiptModel(response));
    }

    private DocsReceiptLandingModel toDocsReceiptModel(ModuleMapResponse3 response) {
        ButtonMapPage page = response.getPage();
        // Nothing here checks the page, module map, device details or device list for null, so any
        // of them absent in the JSON throws NullPointerException.
        DocsReceiptLandingModel model = new DocsReceiptLandingModel(page.getPageType(),
                page.getScreenHeading(), page.getTitle(), toDeviceModels(response.getModuleMap().getDeviceDetails().getDeviceList()));
        return model;
    }

    private List<DeviceModel> toDeviceModels(List<DeviceItem4> items) {
        List<DeviceModel> models = new ArrayList<>();
        // The device list order is kept one-to-one, and an empty device list gives an empty model
        // list.
        for (int i = 0; i < items.size(); i++) {
            models.add(toDeviceModel(items.get(i)));
        }
        return models;
    }

    private DeviceModel toDeviceModel(DeviceItem4 item4) {
        Action action = new Action(item4.getActionType(),
                item4.getPageType(), item4.getTitle(),
                item4.getAppContext(), item4.getPresentationStyle());
        // The extra parameters are attached to the Action itself, so they travel with the device's
        // tap action rather than with the model.
        action.setExtraParams(item4.getExtraParameters());

        DeviceModel model = new DeviceModel(item4.getImagePath(), item4.getMdn(),
                item4.getProductName(), item4.isViewAllLines(), action);

        // The first nickname part is stored through setSerial and the second part through
        // setAlias.
        model.setSerial(item4.getDeviceNickName());
        model.setAlias(item4.getDeviceNickNamePart2());

        return model;
    }

}

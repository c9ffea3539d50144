/*
 * Static helpers that turn send-or-keep-phone items into models; call convert for a list or
 * toSendOrKeepPhoneModel for a single item.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.visitus.models.upgradedetails.SendOrKeepPhoneModel;

import java.util.ArrayList;
import java.util.List;

public final class UpgradeDeviceConverter {

    /**
     * A null list returns null. Each element, including a null one, maps to one entry in the same
     * order, and a null item gives a null entry.
     */
    public static List<SendOrKeepPhoneModel> convert(final List<SendOrKeepPhoneItem> sendOrKeepPhones) {
        List<SendOrKeepPhoneModel> models = null;
        if (sendOrKeepPhones != null) {
            models = new ArrayList<SendOrKeepPhoneModel>();
            for (final SendOrKeepPhoneItem item : sendOrKeepPhones) {
                models.add(toSendOrKeepPhoneModel(item));
            }
        }
        return models;
    }

    public static SendOrKeepPhoneModel toSendOrKeepPhoneModel(final SendOrKeepPhoneItem item) {
        SendOrKeepPhoneModel model = null;
        if (item != null) {
            model = new SendOrKeepPhoneModel();
            // The business error and the button map are converted directly from the item, while
            // the three text fields pass through CommonUtils.notNull.
            model.setBusinessError(BusinessErrorConverter.toModel(item.getResponseInfo()));
            model.setButtonMap(RetailModelConverter.convert(item.getButtonMap()));
            model.setTitle(CommonUtils.notNull(item.getTitle()));
            model.setDescription(CommonUtils.notNull(item.getDescription()));
            model.setSecondaryText(CommonUtils.notNull(item.getSecondaryText()));
        }
        return model;
    }

}

/*
 * Turns a JSON response into a PrepaySettingsModel, and unlike the other converters it does not
 * cache the raw string. The response is read as a PageModuleInfoResponse, and its page type and
 * heading seed the model. The business error, the page model and a module map whose settingsPR
 * section comes from toSettingsPRModel are then attached. That static method is also called by
 * PrepaySettingsLandingTabConverter, so changes to it affect both converters.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentBalanceModuleListModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySettingsModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySettingsModuleMapModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySettingsPRModel;

import java.util.ArrayList;
import java.util.List;

public class PrepaySettingsConverter2 implements Converter {

    @Override
    public BaseResponse convert(String responseData) {
        return toSettingsModel(responseData);
    }

    public PrepaySettingsModel toSettingsModel(String responseData) {
        PageModuleInfoResponse response =
                JsonSerializationHelper.deserializeObject(PageModuleInfoResponse.class, responseData);

        String pageType = response.getPage().getPageType();
        String screenHeading = response.getPage().getScreenHeading();

        PrepaySettingsModel result = new PrepaySettingsModel(pageType, screenHeading);
        result.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));

        applySettingsModel(result, response);

        return result;
    }

    private void applySettingsModel(PrepaySettingsModel model, PageModuleInfoResponse response) {
        model.setPrepayPage(PrepayModelConverter.toPageModel(response.getPage()));
        model.setModuleMap(toSettingsModuleMapModel(response.getModuleMap()));
    }

    private PrepaySettingsModuleMapModel toSettingsModuleMapModel(ModuleMapList moduleMap) {
        PrepaySettingsModuleMapModel moduleMapModel = new PrepaySettingsModuleMapModel();

        // The module map's settingsPR section must be present, because toSettingsPRModel reads
        // from it without a check.
        moduleMapModel.setSettingsPR(toSettingsPRModel(moduleMap.getSettingsPR()));

        return moduleMapModel;
    }

    /**
     * Each MessageModuleLink becomes one list entry, kept in response order. Title, description
     * and message go to the constructor, and updateModuleListModel fills in more. A null model
     * list leaves the list unset, while an empty one sets an empty list.
     */
    public static PrepaySettingsPRModel toSettingsPRModel(PrepaySettingsPRResponse response) {
        PrepaySettingsPRModel model = new PrepaySettingsPRModel();
        if (response.getResponseInfo() != null)
            model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        List<PrepayPaymentBalanceModuleListModel> moduleListModels = new ArrayList<PrepayPaymentBalanceModuleListModel>();
        if (response.getModelList() != null) {
            for (MessageModuleLink link : response.getModelList()) {
                PrepayPaymentBalanceModuleListModel listModel = new PrepayPaymentBalanceModuleListModel(link.getTitle(), link.getDescription(), link.getMessage());
                PrepayModelConverter.updateModuleListModel(listModel, link);
                // Set after updateModuleListModel, so the link's message colour is what the
                // subtitle ends up holding.
                listModel.setSubtitle(link.getMsgColor());
                moduleListModels.add(listModel);
            }
            model.setModelList(moduleListModels);
        }
        return model;
    }
}

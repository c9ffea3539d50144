/*
 * Turns a settings page JSON string into a PrepaySettingsModel. The text is read into a
 * PageModuleInfoResponse. The model is built from its page type and screen heading, then gets its
 * business error from the response info, its page model and a module map. convert and
 * convertResponse share this path; convertResponse returns the narrower type.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySettingsModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySettingsModuleMapModel;

public class PrepaySettingsConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonData) {
        return convertResponse(jsonData);
    }

    public PrepaySettingsModel convertResponse(String jsonData) {
        PageModuleInfoResponse pageModuleInfoResponse = JsonHelper.deserializeObject(PageModuleInfoResponse.class, jsonData);


        // Assumes the response has a page, since its page type and heading are read without a null
        // check.
        PrepaySettingsModel prepaySettingsModel = new PrepaySettingsModel(pageModuleInfoResponse.getPage().getPageType(), pageModuleInfoResponse.getPage().getScreenHeading());
        // The business error comes from the response info block and is set before the page and
        // module data.
        prepaySettingsModel.setBusinessError(BusinessErrorConverter.toModel(pageModuleInfoResponse.getResponseInfo()));
        this.applyPageInfo(pageModuleInfoResponse, prepaySettingsModel);
        this.applyModuleMap(pageModuleInfoResponse, prepaySettingsModel);
        return prepaySettingsModel;
    }

    private void applyPageInfo(PageModuleInfoResponse pageModuleInfoResponse, PrepaySettingsModel prepaySettingsModel) {
        prepaySettingsModel.setPrepayPage(PrepayModelConverter.toPageModel(pageModuleInfoResponse.getPage()));
    }

    private void applyModuleMap(PageModuleInfoResponse pageModuleInfoResponse, PrepaySettingsModel prepaySettingsModel) {
        PrepaySettingsModuleMapModel settingsModuleMapModel = new PrepaySettingsModuleMapModel();
        // From the response module map, only the settingsPR module is converted and stored.
        settingsModuleMapModel.setSettingsPR(PrepaySettingsConverter2.toSettingsPRModel(pageModuleInfoResponse.getModuleMap().getSettingsPR()));
        prepaySettingsModel.setModuleMap(settingsModuleMapModel);
    }

}

/*
 * Turns a JSON response into a PrepaySettingsLandingTabModel for the settings tab. It deserializes
 * a PageModuleInfoResponse, caches the raw string, seeds the model with the page type and heading,
 * copies the business error and names the tab after the page type. Only a "settingsPR" page type
 * adds a PrepaySettingsModel, stored under that key in the response models, and its settingsPR
 * module section is built by PrepaySettingsConverter2.toSettingsPRModel. The landing model's page
 * model is set last.
 */
package unnamed;

import android.util.Log;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySettingsLandingTabModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySettingsModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySettingsModuleMapModel;

public class PrepaySettingsLandingTabConverter implements Converter {
    /**
     *Converts the response json to PrepaySettingsLandingTabModel and return it.
     *
     * @param responseData Json string data
     * @return PrepaySettingsLandingTabModel An object of PrepaySettingsLandingTabModel
     */
    @Override
    public BaseResponse convert(String responseData) {
        return toSettingsLandingTabModel(responseData);
    }

    public PrepaySettingsLandingTabModel toSettingsLandingTabModel(String responseData){
        // Logs through android.util.Log with a fixed tag.
        Log.d("PrepaySettingsModel","Inside convert function.");
        PageModuleInfoResponse response =
                JsonSerializationHelper.deserializeObject(PageModuleInfoResponse.class, responseData);

        // Caching comes before the page is read, so the raw string is kept even when a missing
        // page makes the next line throw.
        PrepayModelConverter.cacheResponseJson(responseData);
        String pageType = response.getPage().getPageType();
        String screenHeading = response.getPage().getScreenHeading();

        PrepaySettingsLandingTabModel result = new PrepaySettingsLandingTabModel(pageType, screenHeading);
        result.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        applySettingsTabs(result,response);
        result.setPageModel(PrepayModelConverter.toPageModel(response.getPage()));
        return result;
    }

    private void applySettingsTabs(PrepaySettingsLandingTabModel model, PageModuleInfoResponse response) {

        String pageType = response.getPage().getPageType();
        String heading = response.getPage().getScreenHeading();
        model.setTabName(pageType);

        // The tab name is already set at this point, so a null page type still names the tab, as
        // null, but builds nothing.
        if (pageType == null){
            return;
        }
        // An exact, case-sensitive match. "settingsPR" builds a model, while "securityPR" or any
        // other type leaves the response models unchanged.
        if("settingsPR".equals(pageType)) {
            PrepaySettingsModel securityModel = new PrepaySettingsModel(pageType, heading);
            applySettingsModel(securityModel,response);
            model.getResponseModels().put(pageType, securityModel);
        }
        else if ("securityPR".equals(pageType)) {


        }
    }

    private void applySettingsModel(PrepaySettingsModel model, PageModuleInfoResponse response) {
        model.setPrepayPage(PrepayModelConverter.toPageModel(response.getPage()));
        model.setModuleMap(toSettingsModuleMapModel(response.getModuleMap()));
    }

    private PrepaySettingsModuleMapModel toSettingsModuleMapModel(ModuleMapList moduleMap) {
        PrepaySettingsModuleMapModel moduleMapModel = new PrepaySettingsModuleMapModel();

        // Uses the same static builder as PrepaySettingsConverter2, so both converters produce
        // identical list entries.
        moduleMapModel.setSettingsPR(PrepaySettingsConverter2.toSettingsPRModel(moduleMap.getSettingsPR()));
        return moduleMapModel;
    }

}

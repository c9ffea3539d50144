/*
 * Turns a JSON response into a PrepaySettingsLandingTabModel for the security tab. After
 * deserializing a ModuleMapPageInfoResponse and caching the raw string, it names the tab after the
 * page type. Only when that type is "securityPR" does it store a PrepaySecurityModel under that
 * key in the tab's response models. That security model gets its own page model and a module map
 * whose securityPR section carries an optional business error and a converted model list. The
 * landing model's own page model is set last.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySecurityModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySecurityModuleMapModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySecurityPRModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySettingsLandingTabModel;

public class PrepaySecurityLandingTabConverter implements Converter {
    /**
     *Converts the response json to PrepaySettingsLandingTabModel and return it.
     *
     * @param responseData Json string data
     * @return PrepaySettingsLandingTabModel An object of PrepaySettingsLandingTabModel
     */
    @Override
    public BaseResponse convert(String responseData) {
        return toSecurityLandingTabModel(responseData);
    }

    public PrepaySettingsLandingTabModel toSecurityLandingTabModel(String responseData){
        ModuleMapPageInfoResponse response =
                JsonSerializationHelper.deserializeObject(ModuleMapPageInfoResponse.class, responseData);

        String pageType = response.getPage().getPageType();
        String screenHeading = response.getPage().getScreenHeading();

        PrepaySettingsLandingTabModel result = new PrepaySettingsLandingTabModel(pageType, screenHeading);

        // Cached only after the page fields are read, so a response without a page throws before
        // anything is cached.
        PrepayModelConverter.cacheResponseJson(responseData);

        result.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        applySecurityTabs(result,response);
        result.setPageModel(PrepayModelConverter.toPageModel(response.getPage()));
        return result;
    }

    private void applySecurityTabs(PrepaySettingsLandingTabModel model, ModuleMapPageInfoResponse response) {
        String pageType = response.getPage().getPageType();
        String heading = response.getPage().getScreenHeading();
        // The tab name is set before the type check, so every page type, including null, names the
        // tab even when no model is built.
        model.setTabName(pageType);

      // Only an exact "securityPR" passes. For example, a page type of "settingsPR" or null leaves
      // the response models unchanged.
      if (pageType != null && !"settingsPR".equals(pageType) && "securityPR".equals(pageType)) {
            PrepaySecurityModel securityModel = new PrepaySecurityModel(pageType, heading);
            applySecurityModel(securityModel,response);
            model.getResponseModels().put(pageType, securityModel);
        }
    }

    private void applySecurityModel(PrepaySecurityModel model, ModuleMapPageInfoResponse response) {
            model.setPrepayPage(PrepayModelConverter.toPageModel(response.getPage()));
            model.setModuleMap(toSecurityModuleMapModel(response.getModuleMap()));
    }
    private PrepaySecurityModuleMapModel toSecurityModuleMapModel(ModuleMapDetails moduleMap) {
        PrepaySecurityModuleMapModel moduleMapModel = new PrepaySecurityModuleMapModel();

        // The response's securityPR section must be present; its own fields are null-checked one
        // by one below.
        moduleMapModel.setSecurityPR(toSecurityPRModel(moduleMap.getSecurityPR()));

        return moduleMapModel;
    }

    private PrepaySecurityPRModel toSecurityPRModel(PrepaySecurityPRResponse response) {
        PrepaySecurityPRModel model = new PrepaySecurityPRModel();
        // The business error and the model list each stay unset when the response leaves them out.
        if (response.getResponseInfo() != null)
            model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        if (response.getModelList() != null) {
                model.setModelList(PrepayModelConverter.convert(response.getModelList()));
        }
        return model;
    }


}

/*
 * Turns a wifi extender connection-status response into a
 * HomeSetupWifiExtenderConnectionResponseModel. convert hands the text to parseConnectionStatus,
 * which logs it, deserializes it as a HomeSetupMapViewPage and copies the page and module map onto
 * the model.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.extender.HomeSetupWifiExtenderConnectionResponseModel;
import com.cybemex.mobilefirst.homesetup.net.response.HomeSetupMapViewPage;

public class ConnectionStatusConverter implements Converter {

    @Override
    public BaseResponse convert(String jsontext) {
        return parseConnectionStatus(jsontext);
    }

    public HomeSetupWifiExtenderConnectionResponseModel parseConnectionStatus(String jsontext) {

        FileLogger.debug("5GHome", "FivegHomesetupExtenderConnectionStatusRespConverter  called " + jsontext);
        AppLogger appLogger = AppLogger.getInstance();
        appLogger.log(jsontext);

        // The JSON must have a top-level page object. getPage() is read several times below with
        // no null check, so a missing page or a null deserialization result throws
        // NullPointerException out of convert.
        HomeSetupMapViewPage homeSetupExtenderResponse =
                JsonSerializationHelper.deserializeObject(HomeSetupMapViewPage.class, jsontext);
        HomeSetupWifiExtenderConnectionResponseModel connectionStatusModel =
                new HomeSetupWifiExtenderConnectionResponseModel(homeSetupExtenderResponse.getPage().getPageType(), homeSetupExtenderResponse.getPage().getScreenHeading());
        // The model is first built from the page type and screen heading, then given the whole
        // page object and the module map.
        connectionStatusModel.setPageInfo(homeSetupExtenderResponse.getPage());
        connectionStatusModel.setPageModuleMapInfo(homeSetupExtenderResponse.getModuleMap());
        return connectionStatusModel;
    }
}

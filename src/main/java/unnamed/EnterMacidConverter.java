/*
 * Turns the extender MAC-id entry page JSON into a FivegHomeSetupExtenderEnterMacidModel. convert
 * hands the text to parseEnterMacid, which logs it, deserializes it directly with no Page-wrapper
 * handling, and wraps the result.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.extender.FivegHomeSetupExtenderEnterMacidModel;
import com.cybemex.mobilefirst.homesetup.net.tos.extender.FivegHomeSetupExtenderEnterMacid;

public class EnterMacidConverter implements com.cybemex.mobilefirst.core.models.Converter {
    @Override
    public BaseResponse convert(String jsontext) {
        return parseEnterMacid(jsontext);
    }

    /**
     * FivegHomeSetupExtenderEnterMacidConverter
     *
     */
    public FivegHomeSetupExtenderEnterMacidModel parseEnterMacid(String jsontext) {

        FileLogger.debug("5GHome", "FivegHomeSetupExtenderTopImageConverter JSON = " + jsontext);

        AppLogger appLogger = AppLogger.getInstance();
        appLogger.log(jsontext);
        // The JSON is read as the page object itself, so pageType must sit at the root. A null
        // result throws NullPointerException at getPageType.
        FivegHomeSetupExtenderEnterMacid enterMacId = JsonSerializationHelper.deserializeObject(FivegHomeSetupExtenderEnterMacid.class, jsontext);

         /* parse the response JSON stream */
        FivegHomeSetupExtenderEnterMacidModel enterMacidModelObj = new FivegHomeSetupExtenderEnterMacidModel(enterMacId.getPageType(), "");
        // The model gets an empty screen heading, and all page content travels in the stored
        // FivegHomeSetupExtenderEnterMacid object.
        enterMacidModelObj.setEnterMacid(enterMacId);

        return enterMacidModelObj;


    }
}

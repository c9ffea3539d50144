/*
 * Turns the extender mini pair-sync page JSON into a FivegHomeSetupExtenderMiniPairSyncModel.
 * parseMiniPairSync strips a root "Page" wrapper when there is one, so
 * FivegHomeSetupExtenderPairSyncSuccess is always read from the bare page object and stored on the
 * model with an empty heading.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.extender.FivegHomeSetupExtenderMiniPairSyncModel;
import com.cybemex.mobilefirst.homesetup.net.tos.extender.FivegHomeSetupExtenderPairSyncSuccess;

import org.json.JSONException;
import org.json.JSONObject;

public class MiniPairSyncConverter implements com.cybemex.mobilefirst.core.models.Converter {
    @Override
    public BaseResponse convert(String jsontext) {
        return parseMiniPairSync(jsontext);
    }

    /**
     * MiniPairSync page JSON Parse
     *
     */
    public FivegHomeSetupExtenderMiniPairSyncModel parseMiniPairSync(String jsontext) {

        FileLogger.debug("5GHome", "FivegHomeSetupExtenderMiniPairSyncConverter JSON = " + jsontext);

        AppLogger appLogger = AppLogger.getInstance();
        appLogger.log(jsontext);

        try {
            //Unwraps an extra "Page" parent
            JSONObject jsonObject = new JSONObject(jsontext);
            // Example: {"Page":{"pageType":"x"},"PageMap":{...}} becomes {"pageType":"x"}, and
            // every other root key, such as PageMap, is dropped. Text without a Page key is left
            // as is.
            if (jsonObject.has("Page")) {
                // Re-parsing the Page value as a JSONObject means a non-object value throws
                // JSONException. That exception is only logged, and jsontext stays unwrapped.
                jsontext = new JSONObject(jsonObject.get("Page").toString()).toString();
                FileLogger.debug("5GHome", "updated JSON " + jsontext);
            }
        } catch (JSONException e) {
            FileLogger.debug("5GHome", "Exception while parsing " + e.getMessage());

        }

        // Parse failures above never stop this step. A null result throws NullPointerException at
        // getPageType.
        FivegHomeSetupExtenderPairSyncSuccess success = JsonSerializationHelper.deserializeObject(FivegHomeSetupExtenderPairSyncSuccess.class, jsontext);

        /* parse the response JSON stream */
        FivegHomeSetupExtenderMiniPairSyncModel enterMacidModelObj = new FivegHomeSetupExtenderMiniPairSyncModel(success.getPageType(), "");
        enterMacidModelObj.setPairSyncSuccess(success);
        return enterMacidModelObj;
    }
}

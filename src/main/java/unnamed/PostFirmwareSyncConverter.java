/*
 * Turns the post-firmware sync page JSON into a FivegHomeSetupPostFirmwareSyncModel, reusing the
 * pair-sync success type. parsePostFirmwareSync unwraps a root "Page" wrapper when there is one
 * and deserializes FivegHomeSetupExtenderPairSyncSuccess. It then stores that object on the model
 * with an empty screen heading.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.extender.FivegHomeSetupPostFirmwareSyncModel;
import com.cybemex.mobilefirst.homesetup.net.tos.extender.FivegHomeSetupExtenderPairSyncSuccess;

import org.json.JSONException;
import org.json.JSONObject;

public class PostFirmwareSyncConverter implements Converter {
    @Override
    public BaseResponse convert(String jsontext) {
        return parsePostFirmwareSync(jsontext);
    }

    /**
     * PostFirmwareSync page JSON Parse
     *
     */
    public FivegHomeSetupPostFirmwareSyncModel parsePostFirmwareSync(String jsontext) {

        FileLogger.debug("5GHome", "FivegHomeSetupExtenderMiniPairSyncConverter JSON = " + jsontext);

        AppLogger appLogger = AppLogger.getInstance();
        appLogger.log(jsontext);

        try {
            //Unwraps an extra "Page" parent
            JSONObject jsonObject = new JSONObject(jsontext);
            // Example: {"Page":{"pageType":"x"}} reduces to {"pageType":"x"}. Sibling root keys
            // are discarded, and input without Page passes through.
            if (jsonObject.has("Page")) {
                jsontext = new JSONObject(jsonObject.get("Page").toString()).toString();
                FileLogger.debug("5GHome", "updated JSON " + jsontext);
            }
        } catch (JSONException e) {
            // Non-JSON input or a non-object Page value ends up here. The exception is only
            // logged, so the original text still goes on to deserialization.
            FileLogger.debug("5GHome", "Exception while parsing " + e.getMessage());

        }

        // This is the same response type the mini pair-sync page uses; only the model class and
        // its setter differ. A null result throws NullPointerException at getPageType.
        FivegHomeSetupExtenderPairSyncSuccess success = JsonSerializationHelper.deserializeObject(FivegHomeSetupExtenderPairSyncSuccess.class, jsontext);

        /* parse the response JSON stream */
        FivegHomeSetupPostFirmwareSyncModel postFirmwareSyncModel = new FivegHomeSetupPostFirmwareSyncModel(success.getPageType(), "");
        postFirmwareSyncModel.setExtenderPairSync(success);
        return postFirmwareSyncModel;
    }
}

/*
 * Parses a pair-sync-success response. A Page root is unwrapped when present, the result is
 * deserialized as FivegHomeSetupPairSyncSuccess, and it is attached to a model with an empty
 * screen heading.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupPairSyncSuccessModel;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegHomeSetupPairSyncSuccess;

import org.json.JSONException;
import org.json.JSONObject;

public class FivegHomeSetupPairSyncSuccessConverter implements Converter
{
  @Override
  public BaseResponse convert(String jsonFromNetworkLayer)
  {
    return parsePairSyncSuccess(jsonFromNetworkLayer);
  }

  public FivegHomeSetupPairSyncSuccessModel parsePairSyncSuccess(String jsonString)
  {
    FileLogger2.debug("5GHome", "FivegHomeSetupPairSyncSuccessConverter JSON = " + jsonString);
    AppLogger.getInstance().logResponse(jsonString);
    try {
      JSONObject jsonObject = new JSONObject(jsonString);

      if (jsonObject.has("Page")) {
        // The Page value is re-parsed as an object, so {"Page":{"pageType":"x"}} yields
        // {"pageType":"x"}. If Page holds a non-object such as a string, this throws, and the
        // catch keeps the original text.
        jsonObject = new JSONObject(jsonObject.get("Page").toString());

        jsonString = jsonObject.toString();
        FileLogger2.debug("5GHome", "updated JSON " + jsonString);
      }

    }
    catch (JSONException e)
    {
      // Parse failures are only logged; deserialization still runs on the unchanged string.
      FileLogger2.debug("5GHome", "Exception while parsing " + e.getMessage());
    }

    FivegHomeSetupPairSyncSuccess message = JsonSerializationHelper.deserializeObject(FivegHomeSetupPairSyncSuccess.class, jsonString);

    FivegHomeSetupPairSyncSuccessModel model = new FivegHomeSetupPairSyncSuccessModel(message.getPageType(), "");
    model.setPairSyncSuccess(message);

    return model;
  }
}

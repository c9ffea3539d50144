/*
 * Parses a pair-load response into a FivegHomeSetupPairLoadModel. The raw JSON is first handed,
 * with the cache repository, to ImageLoader4.save. It is then unwrapped from a Page root when
 * present, deserialized as FivegHomeSetupPairLoadReceiver and attached whole to the model.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupPairLoadModel;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegHomeSetupPairLoadReceiver;

import org.json.JSONException;
import org.json.JSONObject;

public class FivegHomeSetupPairLoadReceiverConverter
  implements Converter
{
  private final String converterName = "FivegHomeSetupPairLoadReceiverConverter";
  /**
   * Reassigned at the start of every parse, so it holds the repository from the most recent call.
   */
  CacheRepository cacheRepository;
  private String pageKey = "Page";

  @Override
  public BaseResponse convert(String jsonFromNetworkLayer)
  {
    return parsePairLoadReceiver(jsonFromNetworkLayer);
  }

  public FivegHomeSetupPairLoadModel parsePairLoadReceiver(String jsonString)
  {
    FileLogger2.debug("5GHome", "FivegHomeSetupPairLoadReceiverConverter JSON = " + jsonString);
    this.cacheRepository = ComponentLocator2.fromContext(CommonViewsUtils.getContext()).providesCacheRepository();
    ImageLoader4.save(this.cacheRepository, this.converterName, jsonString);
    try {
      JSONObject jsonObject = new JSONObject(jsonString);

      // Unwrapping turns {"Page":{"pageType":"x"}} into {"pageType":"x"}, while a body without
      // Page, or one that fails to parse, is deserialized as received. AppLogger logs the response
      // only when a Page root was found.
      if (jsonObject.has(this.pageKey)) {
        AppLogger.getInstance().logResponse(jsonString);
        jsonString = jsonObject.get(this.pageKey).toString();
      }
    }
    catch (JSONException jSONException)
    {
    }

    FivegHomeSetupPairLoadReceiver message = JsonSerializationHelper.deserializeObject(FivegHomeSetupPairLoadReceiver.class, jsonString);

    FivegHomeSetupPairLoadModel model = new FivegHomeSetupPairLoadModel(message.getPageType(), "");
    model.setPairLoadReceiver(message);

    return model;
  }
}

/*
 * Converts a common home-setup page JSON string into a FivegHomeSetupCommonModel. It logs the text
 * and fetches the cache repository from the app context. It saves the module map when that map
 * holds signal exposures, and wraps a bare page object under "Page". The text is then deserialized
 * into HomesetupCommonParserWithPage, and the model carries that parsed object whole.
 * toActionMapModel is a separate static helper that turns an ActionMap into an ActionMapModel.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.common.ActionMapModel;
import com.cybemex.mobilefirst.homesetup.model.common.FivegHomeSetupCommonModel;
import com.cybemex.mobilefirst.homesetup.net.tos.ActionMap;
import com.cybemex.mobilefirst.homesetup.net.tos.common.HomesetupCommonParserWithPage;

import org.json.JSONException;
import org.json.JSONObject;

public class HomesetupCommonPageConverter implements Converter
{
  private final String exposuresKey = "fivegSignalExposures";
  /**
   * Assigned inside convertCommonPage before cacheFivegExposures runs, since that method writes
   * through it.
   */
  CacheRepository cacheRepository;
  
  public HomesetupCommonPageConverter() {}
  
  @Override
  public BaseResponse convert(String json) { return convertCommonPage(json); }
  
  public FivegHomeSetupCommonModel convertCommonPage(String json)
  {
    AppLogger.getInstance().log(json);
    
    FileLogger2.debug("5GHome", "HomesetupCommonPageConverter JSON = " + json);
    this.cacheRepository = ComponentLocator2.fromContext(CommonViewsUtils.getContext()).providesCacheRepository();
    // Caching reads the JSON before the Page wrapping below, so it looks for "ModuleMap" at the
    // top level of the text as received.
    cacheFivegExposures(json);
    // A bare page object is wrapped so that it deserializes under "Page"
    try {
      JSONObject root = new JSONObject(json);
      if (!root.has("Page"))
      {
        JSONObject wrapper = new JSONObject();
        wrapper.put("Page", new JSONObject(json));
        json = wrapper.toString();
      }
    }
    catch (JSONException e) {}
    
    HomesetupCommonParserWithPage parserWithPage = JsonSerializationHelper.deserializeObject(HomesetupCommonParserWithPage.class, json);
    // The screen heading is passed as an empty string; the full parsed content reaches the model
    // through setParserWithPage instead.
    FivegHomeSetupCommonModel commonModel = new FivegHomeSetupCommonModel(parserWithPage.getPage().getPageType(), "");
    
    commonModel.setParserWithPage(parserWithPage);
    return commonModel;
  }
  
  /**
   * Copies action type, page type, title, app context, presentation style and extra parameters
   * into an ActionMapModel; a null ActionMap gives null.
   */
  public static ActionMapModel toActionMapModel(ActionMap actionMap)
  {
    if (actionMap != null)
    {
      ActionMapModel actionMapModel = new ActionMapModel(actionMap.getActionType(), actionMap.getPageType(), actionMap.getTitle(), actionMap.getAppContext(), actionMap.getPresentationStyle());
      
      actionMapModel.setExtraParams(actionMap.getExtraParameters());
      return actionMapModel;
    }
    return null;
  }
  
  // Caches the module map when it carries signal exposure data
  private void cacheFivegExposures(String json)
  {
    // Null or empty JSON is skipped, so nothing is saved.
    if (!TextUtils.isEmpty(json)) {
      try
      {
        JSONObject root = new JSONObject(json);
        if (root.has("ModuleMap"))
        {
          JSONObject moduleMap = root.getJSONObject("ModuleMap");
          if (moduleMap.has("fivegSignalExposures"))
          {
            // Same fixed key that HomeSetupMapviewConverter writes, so both converters store the
            // module map under one cache entry.
            Key key = new Key("geminifivegSignalExposures");
            this.cacheRepository.save(key, moduleMap.toString());
          } else {
            return;
          }
        }
        else
        {
          return;
        }
      }
      catch (JSONException e) {
        // A parse failure is only logged; convertCommonPage goes on to wrap and deserialize the
        // text.
        FileLogger2.debug("5GHome", "JsonException " + e);
      }
    }
  }
}

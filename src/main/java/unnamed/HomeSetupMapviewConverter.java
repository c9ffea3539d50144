/*
 * Converts a map-view page JSON string into a HomeSetupMapviewResponseModel. convertMapview first
 * looks up the cache repository from the app context and stores it in a field. It then saves the
 * module map when it holds signal exposures, hands the raw JSON to the image loader and the
 * logger, and deserializes it into HomeSetupMapViewPage. From that it copies the page, the module
 * map and the buttons, turned into actions. cacheFivegExposures reads the repository field, so it
 * only works after convertMapview has assigned it.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.HomeSetupMapviewResponseModel;
import com.cybemex.mobilefirst.homesetup.net.response.HomeSetupMapViewPage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeSetupMapviewConverter
  implements Converter
{
  /**
   * Top-level key whose object holds the exposures; it is also the object that gets cached.
   */
  private final String moduleMapKey;
  private final String exposuresKey;
  private final String TAG;
  /**
   * Replaced at the start of every convertMapview call and read by cacheFivegExposures.
   */
  private CacheRepository cacheRepository;
  
  public HomeSetupMapviewConverter()
  {
    this.moduleMapKey = "ModuleMap";
    this.exposuresKey = "fivegSignalExposures";
    this.TAG = "HomeSetupMapviewConverter";
  }
  
  @Override
  public BaseResponse convert(String json)
  {
    return convertMapview(json);
  }
  
  public HomeSetupMapviewResponseModel convertMapview(String json)
  {
    this.cacheRepository = ComponentLocator2.fromContext(CommonViewsUtils.getContext()).providesCacheRepository();
    FileLogger2.debug("HomeSetupMapviewConverter", "Converter called");
    cacheFivegExposures(json);
    ImageLoader4.loadImages(this.cacheRepository, "HomeSetupMapviewConverter", json);
    AppLogger.getInstance().log(json);
    HomeSetupMapViewPage mapViewPage = JsonSerializationHelper.deserializeObject(HomeSetupMapViewPage.class, json);
    // The page object must be present, because getPage() is called here without a null check.
    HomeSetupMapviewResponseModel responseModel = new HomeSetupMapviewResponseModel(mapViewPage.getPage().getPageType(), mapViewPage.getPage().getScreenHeading());
    
    responseModel.setPageInfo(mapViewPage.getPage());
    responseModel.setPageModuleMapInfo(mapViewPage.getModuleMap());
    responseModel.setButtonMap(buildButtonMap(mapViewPage.getPage().getButtonMap()));
    return responseModel;
  }
  
  /**
   * Maps each button key to an OpenPageAction built from the button's title, page type,
   * application context and presentation style. A null map gives null, and an empty map gives an
   * empty map; for example {"primary": button} becomes {"primary": OpenPageAction(title, pageType,
   * …)}.
   */
  public static Map<String, Action> buildButtonMap(Map<String, ButtonCopy> buttons)
  {
    Map<String, Action> actions;
    if (buttons != null)
    {
      actions = new HashMap<>();
      for (String key : buttons.keySet())
      {
        ButtonCopy button = buttons.get(key);
        actions.put(key, new OpenPageAction(button.getTitle(), button.getPageType(), button.getApplicationContext(), button.getPresentationStyle()));
      }
    }
    else {
      actions = null;
    }
    return actions;
  }
  
  // Caches the module map when it carries signal exposure data
  private void cacheFivegExposures(String json)
  {
    // Null or empty JSON skips caching, since TextUtils.isEmpty is true for both.
    if (!TextUtils.isEmpty(json)) {
      try
      {
        JSONObject root = new JSONObject(json);
        if (root.has(this.moduleMapKey))
        {
          JSONObject moduleMap = root.getJSONObject(this.moduleMapKey);
          if (moduleMap.has(this.exposuresKey))
          {
            // The whole module map is saved, not only the exposures entry. It goes under the fixed
            // key that HomesetupCommonPageConverter also writes.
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
      catch (JSONException e)
      {
        // Malformed JSON is only logged. convertMapview goes on and deserializes the same text
        // afterwards.
        FileLogger2.debug("HomeSetupMapviewConverter", "JsonException " + e);
      }
    }
  }
}

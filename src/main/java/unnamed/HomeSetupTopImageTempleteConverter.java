/*
 * Converts a top-image page JSON string into a TopImageResponseModel. It logs the JSON, fetches
 * the cache repository from the app context and preloads images from the unmodified text. If the
 * text lacks a "Page" key, it wraps the whole object under one and then deserializes into
 * HomeSetupPageResponse. Page, page map, module map and a map of HomesetupActionMapModel entries
 * are copied into the model.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;
import com.cybemex.mobilefirst.homesetup.model.TopImageResponseModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeSetupTopImageTempleteConverter implements Converter
{
  private final String converterName = "HomeSetupTopImageTempleteConverter";
  CacheRepository cacheRepository;
  
  public HomeSetupTopImageTempleteConverter() {}
  
  @Override
  public BaseResponse convert(String json)
  {
    return convertTopImage(json);
  }
  
  public TopImageResponseModel convertTopImage(String json)
  {
    FileLogger2.debug("5GHome", "HomeSetupTopImageTempleteConverter JSON = " + json);
    this.cacheRepository = ComponentLocator2.fromContext(CommonViewsUtils.getContext()).providesCacheRepository();
    
    AppLogger.getInstance().log(json);
    
    // Images are loaded from the JSON before any wrapping, so they are read from the text exactly
    // as received.
    ImageLoader4.loadImages(this.cacheRepository, "HomeSetupTopImageTempleteConverter", json);
    // A bare page object is wrapped so that it deserializes under "Page"
    try {
      JSONObject root = new JSONObject(json);
      // For example {"pageType":"x"} becomes {"Page":{"pageType":"x"}}; text that already has a
      // "Page" key is left alone.
      if (!root.has("Page"))
      {
        JSONObject wrapper = new JSONObject();
        wrapper.put("Page", new JSONObject(json));
        json = wrapper.toString();
      }
    }
    catch (JSONException e) {}
    
    HomeSetupPageResponse pageResponse = JsonSerializationHelper.deserializeObject(HomeSetupPageResponse.class, json);
    TopImageResponseModel topImageModel = new TopImageResponseModel(pageResponse.getPage().getPageType(), pageResponse.getPage().getScreenHeading());
    
    topImageModel.setPageInfo(pageResponse.getPage());
    topImageModel.setPageMapInfo(pageResponse.getPageMap());
    topImageModel.setPageModuleMapInfo(pageResponse.getModuleMap());
    topImageModel.setButtonMap(buildActionMap(pageResponse.getPage().getButtonMap()));
    return topImageModel;
  }
  
  /**
   * Each button becomes a HomesetupActionMapModel holding action type, page type, title,
   * application context and presentation style, plus title prefix and extra parameters. A null map
   * gives null, and keys carry over unchanged.
   */
  public static Map<String, HomesetupActionMapModel> buildActionMap(Map<String, ButtonCopy> buttons)
  {
    Map<String, HomesetupActionMapModel> actions;
    if (buttons != null)
    {
      actions = new HashMap<>();
      for (String key : buttons.keySet())
      {
        ButtonCopy button = buttons.get(key);
        HomesetupActionMapModel actionModel = new HomesetupActionMapModel(button.getActionType(), button.getPageType(), button.getTitle(), button.getApplicationContext(), button.getPresentationStyle());
        actionModel.setTitlePrefix(button.getTitlePrefix());
        actionModel.setExtraParams(button.getExtraParameters());
        actions.put(key, actionModel);
      }
    }
    else {
      actions = null;
    }
    return actions;
  }
}

/*
 * Converts a signal-checklist page JSON string into a TempletSignalCheckListModel. Each call
 * fetches the cache repository from the app context, logs the JSON and passes it to the image
 * loader. It then deserializes the text as given into HomeSetupPageResponse, with no Page wrapping
 * and no exposure caching. The model receives the page, page map, module map and a
 * button-to-action map.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.TempletSignalCheckListModel;

import java.util.HashMap;
import java.util.Map;

public class HomeSetupSignalCheckListTempletConverter
  implements Converter
{
  private final String converterName = "HomeSetupSignalCheckListTempletConverter";
  /**
   * Package-visible and replaced on every conversion; here it is only passed to the image loader.
   */
  CacheRepository cacheRepository;
  
  public HomeSetupSignalCheckListTempletConverter() {}
  
  @Override
  public BaseResponse convert(String json)
  {
    return convertSignalCheckList(json);
  }
  
  public TempletSignalCheckListModel convertSignalCheckList(String json)
  {
    this.cacheRepository = ComponentLocator2.fromContext(CommonViewsUtils.getContext()).providesCacheRepository();
    FileLogger2.debug("BASE_FRAGMENT", "HomeSetupTopImageTempleteConverter JSON = " + json);
    
    AppLogger.getInstance().log(json);
    
    ImageLoader4.loadImages(this.cacheRepository, "HomeSetupSignalCheckListTempletConverter", json);
    
    HomeSetupPageResponse pageResponse = JsonSerializationHelper.deserializeObject(HomeSetupPageResponse.class, json);
    // The page object must exist in the response, because its page type and heading are read
    // without a check.
    TempletSignalCheckListModel checkListModel = new TempletSignalCheckListModel(pageResponse.getPage().getPageType(), pageResponse.getPage().getScreenHeading());
    
    checkListModel.setPageInfo(pageResponse.getPage());
    checkListModel.setPageMapInfo(pageResponse.getPageMap());
    checkListModel.setPageModuleMapInfo(pageResponse.getModuleMap());
    // Buttons are turned into OpenPageAction values; when the page has no button map, the model
    // gets null.
    checkListModel.setButtonMap(buildButtonMap(pageResponse.getPage().getButtonMap()));
    return checkListModel;
  }
  
  /**
   * Same mapping as HomeSetupMapviewConverter.buildButtonMap: each key keeps its name and gets an
   * OpenPageAction from the button's title, page type, context and presentation style. A null
   * input gives null.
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
}

/*
 * Builds a HomesetupBillingConfirmationModel from a page response. The raw JSON is passed, with
 * the cache repository, to ImageLoader4.save and logged, then wrapped under a Page root when it
 * lacks one and deserialized as a HomeSetupPageResponse. The model receives the template, the
 * whole page, the page map and module map, and the button map converted into actions by
 * toActionMap.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.dialog.HomesetupBillingConfirmationModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomesetupBillingConfirmationConverter2
  implements Converter
{
  private final String converterName = "HomeSetupTempletImageConfirmationConverter";

  @Override
  public BaseResponse convert(String jsonFromNetworkLayer)
  {
    return parseBillingConfirmation(jsonFromNetworkLayer);
  }

  public HomesetupBillingConfirmationModel parseBillingConfirmation(String jsonResponse)
  {
    FileLogger2.debug("5GHome", "HomesetupBillingConfirmationModel JSON = " + jsonResponse);
    CacheRepository cacheRepository = ComponentLocator2.fromContext(CommonViewsUtils.getContext()).providesCacheRepository();
    ImageLoader4.save(cacheRepository, "HomeSetupTempletImageConfirmationConverter", jsonResponse);
    AppLogger.getInstance().logResponse(jsonResponse);
    ImageLoader4.save(cacheRepository, "HomeSetupTempletImageConfirmationConverter", jsonResponse);
    try
    {
      JSONObject jsnobject = new JSONObject(jsonResponse);

      // Wrapping turns {"Title":"Bill"} into {"Page":{"Title":"Bill"}}. JSON that already has
      // Page, or text that fails to parse, is deserialized as received.
      if (!jsnobject.has("Page"))
      {
        JSONObject json1 = new JSONObject();
        json1.put("Page", new JSONObject(jsonResponse));
        jsonResponse = json1.toString();
      }
    } catch (JSONException e) {
    }
    HomeSetupPageResponse response = JsonSerializationHelper.deserializeObject(HomeSetupPageResponse.class, jsonResponse);
    // getPage() is dereferenced here and below without a check, so the response must deserialize
    // to a non-null page.
    HomesetupBillingConfirmationModel model = new HomesetupBillingConfirmationModel(response.getPage().getPageType(), response.getPage().getScreenHeading());
    model.setTemplate(response.getPage().getTemplate());
    model.setPageInfo(response.getPage());
    model.setPageMapInfo(response.getPageMap());
    model.setPageModuleMapInfo(response.getModuleMap());
    // Buttons are converted here rather than stored raw, so the model's map holds OpenURLAction or
    // OpenPageAction values, or null for null entries.
    model.setButtonMap(toActionMap(response.getPage().getButtonMap()));

    return model;
  }

  /**
   * Turns deserialized button copies into actions under the same keys. A null map returns null,
   * and a null entry keeps its key with a null action. For example,
   * {"Pay":{actionType:"OPENURL"},"Back":null} maps Pay to an OpenURLAction and Back to null,
   * because the openURL match ignores letter case and any other type gives an OpenPageAction.
   */
  public static Map<String, Action> toActionMap(Map<String, ButtonCopy> modelButtonCopyMap)
  {
    Map<String, Action> actionMap = null;
    if (modelButtonCopyMap != null) {
      actionMap = new HashMap<>();
      for (String key : modelButtonCopyMap.keySet()) {
        ButtonCopy buttonCopy = modelButtonCopyMap.get(key);
        Action tempAction = null;
        if ((buttonCopy != null) && ("openURL".equalsIgnoreCase(buttonCopy.getActionType()))) {
          // Constructor order differs between the two branches: OpenURLAction takes the page type
          // before the title, while OpenPageAction takes the title first.
          OpenURLAction urlAction = new OpenURLAction(buttonCopy.getPageType(), buttonCopy.getTitle(), buttonCopy.getApplicationContext(), buttonCopy.getPresentationStyle(), buttonCopy.getBrowserUrl());

          // The app URL is set separately because the constructor only takes the browser URL.
          urlAction.setAppUrl(buttonCopy.getAppUrl());

          tempAction = urlAction;
        } else if (buttonCopy != null) {
          tempAction = new OpenPageAction(buttonCopy.getTitle(), buttonCopy.getPageType(), buttonCopy.getApplicationContext(), buttonCopy.getPresentationStyle());
        }

        actionMap.put(key, tempAction);
      }
    }
    return actionMap;
  }
}

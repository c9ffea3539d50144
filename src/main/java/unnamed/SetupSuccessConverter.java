/*
 * Parses a JSON page body into a SetupSuccessResponseModel like the other page converters: a body
 * lacking "Page" is wrapped and then deserialized into PageResponse26. This converter also copies
 * the page template and module map. Its toActionMap can produce URL-opening actions as well as
 * page actions. convert only delegates to parseSetupSuccess.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.westworld.model.SetupSuccessResponseModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SetupSuccessConverter
  implements Converter
{
  @Override
  public BaseResponse convert(String paramString)
  {
    return parseSetupSuccess(paramString);
  }
  
  public SetupSuccessResponseModel parseSetupSuccess(String paramString)
  {
    FileLogger2.debug("5GHome", "SetupSuccessConverter JSON = " + paramString);
    AppLogger.getInstance().logResponse(paramString);
    try
    {
      // Wrapping applies only when the body is a JSON object without "Page". A parse failure is
      // ignored, and the original text is deserialized.
      if (!new JSONObject(paramString).has("Page"))
      {
        JSONObject localJSONObject = new JSONObject();
        localJSONObject.put("Page", new JSONObject(paramString));
        paramString = localJSONObject.toString();
      }
    }
    catch (JSONException localJSONException)
    {
    }
    PageResponse26 localPageResponse = JsonSerializationHelper.deserializeObject(PageResponse26.class, paramString);
    SetupSuccessResponseModel localSetupSuccessPageResponseModel = new SetupSuccessResponseModel(localPageResponse.getPageInfo().getPageType(), localPageResponse.getPageInfo().getScreenHeading());
    // The template is copied here but not by the checklist, media list or support converters.
    localSetupSuccessPageResponseModel.setTemplate(localPageResponse.getPageInfo().getTemplate());
    localSetupSuccessPageResponseModel.setPageInfo(localPageResponse.getPageInfo());
    localSetupSuccessPageResponseModel.setPageMapInfo(localPageResponse.getPageMapInfo());
    localSetupSuccessPageResponseModel.setPageModuleMapInfo(localPageResponse.getModuleMap());
    localSetupSuccessPageResponseModel.setButtonMap(toActionMap(localPageResponse.getPageInfo().getButtonMap()));
    return localSetupSuccessPageResponseModel;
  }
  
  /**
   * Buttons whose action type is "openURL", matched ignoring case, become OpenURLAction carrying
   * both browser and app URLs. All other non-null buttons become OpenPageAction. A null map returns null.
   */
  public static Map<String, Action> toActionMap(Map<String, ButtonCopy> paramMap)
  {
    Map<String, Action> localObject;
    // A null entry value is skipped entirely, so the result can hold fewer keys than the input
    // map.
    if (paramMap != null)
    {
      Iterator localIterator = paramMap.keySet().iterator();
      localObject = new HashMap();
      while (localIterator.hasNext())
      {
        String str = (String)localIterator.next();
        ButtonCopy localButtonCopy = paramMap.get(str);
        // A button with no action type becomes OpenPageAction.
        if ((localButtonCopy != null) && ("openURL".equalsIgnoreCase(localButtonCopy.getActionType())))
        {
          // A button with actionType "OPENURL" also matches, since case is ignored. OpenURLAction
          // takes the page type before the title, the reverse of OpenPageAction's argument order
          // below.
          OpenURLAction localOpenURLAction = new OpenURLAction(localButtonCopy.getPageType(), localButtonCopy.getTitle(), localButtonCopy.getApplicationContext(), localButtonCopy.getPresentationStyle(), localButtonCopy.getBrowserUrl());
          // The app URL is set separately because the constructor takes only the browser URL.
          localOpenURLAction.setAppUrl(localButtonCopy.getAppUrl());
          ((Map)localObject).put(str, localOpenURLAction);
        }
        else if (localButtonCopy != null)
        {
          ((Map)localObject).put(str, new OpenPageAction(localButtonCopy.getTitle(), localButtonCopy.getPageType(), localButtonCopy.getApplicationContext(), localButtonCopy.getPresentationStyle()));
        }
      }
    }
    else
    {
      localObject = null;
    }
    return localObject;
  }
}

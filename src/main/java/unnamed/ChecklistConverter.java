/*
 * Turns a JSON page body into a ChecklistResponseModel. A body without a top-level "Page" key is
 * wrapped under one. The result is deserialized into PageResponse26, and the page type, heading,
 * page info, page map and buttons are copied onto the model. convert is the Converter entry point
 * and only delegates to parseChecklist, while toActionMap is static and can be called on its own.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.westworld.model.ChecklistResponseModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChecklistConverter
  implements Converter
{
  @Override
public BaseResponse convert(String paramString) {
	    return parseChecklist(paramString);
}

public ChecklistResponseModel parseChecklist(String paramString)
  {
    // The body is logged before any reshaping, so the log shows the text as received and not the
    // wrapped form.
    FileLogger2.debug("ChecklistConverter", "ChecklistResponseModel JSON = " + paramString);
    AppLogger.getInstance().logResponse(paramString);
    try
    {
      // A body such as {"pageType":"x"} becomes {"Page":{"pageType":"x"}}. Text that is not a JSON
      // object throws here, the empty handler swallows it, and the string goes on unchanged.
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
    // getPageInfo() is used with no null check, so the deserialized response must contain a page.
    ChecklistResponseModel localChecklistResponseModel = new ChecklistResponseModel(localPageResponse.getPageInfo().getPageType(), localPageResponse.getPageInfo().getScreenHeading());
    localChecklistResponseModel.setPageInfo(localPageResponse.getPageInfo());
    localChecklistResponseModel.setPageMapInfo(localPageResponse.getPageMapInfo());
    localChecklistResponseModel.setButtonMap(toActionMap(localPageResponse.getPageInfo().getButtonMap()));
    return localChecklistResponseModel;
  }

  public static Map<String, Action> toActionMap(Map<String, ButtonCopy> map)
  {
    Map<String, Action> localHashMap;
    // A null button map yields null, not an empty map. Every value present must be non-null,
    // because its getters are called directly.
    if (map != null)
    {
      Iterator localIterator = map.keySet().iterator();
      localHashMap = new HashMap();
      while (localIterator.hasNext())
      {
        String str = (String)localIterator.next();
        ButtonCopy localButtonCopy = map.get(str);
        ((Map)localHashMap).put(str, new OpenPageAction(localButtonCopy.getTitle(), localButtonCopy.getPageType(), localButtonCopy.getApplicationContext(), localButtonCopy.getPresentationStyle()));
      }
    }
    else
    {
      localHashMap = null;
    }
    return localHashMap;
  }
}

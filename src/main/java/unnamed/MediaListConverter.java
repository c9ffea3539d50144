/*
 * Parses a JSON page body into a MediaListResponseModel by the same steps ChecklistConverter uses.
 * A body lacking "Page" is wrapped and then deserialized into PageResponse26. Page type, heading,
 * page info, page map and buttons are copied onto the model, and convert only delegates to
 * parseMediaList.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.westworld.model.MediaListResponseModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaListConverter
  implements Converter
{
  @Override
  public BaseResponse convert(String paramString)
  {
    return parseMediaList(paramString);
  }
  
  public MediaListResponseModel parseMediaList(String paramString)
  {
    // The body is logged under its own tag before it is reshaped, so the log carries the text as
    // received.
    FileLogger2.debug("WestworldMediaListConverter", "MediaListResponseModel JSON = " + paramString);
    AppLogger.getInstance().logResponse(paramString);
    try
    {
      // Only a body that parses as a JSON object and has no top-level "Page" is rewrapped. Text
      // that fails to parse passes through unchanged, because the handler is empty.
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
    // Unlike SetupSuccessConverter and SupportConverter, no module map is set on this model.
    MediaListResponseModel mediaListResponseModel = new MediaListResponseModel(localPageResponse.getPageInfo().getPageType(), localPageResponse.getPageInfo().getScreenHeading());
    mediaListResponseModel.setPageInfo(localPageResponse.getPageInfo());
    mediaListResponseModel.setPageMapInfo(localPageResponse.getPageMapInfo());
    mediaListResponseModel.setButtonMap(toActionMap(localPageResponse.getPageInfo().getButtonMap()));
    return mediaListResponseModel;
  }
  
  public static Map<String, Action> toActionMap(Map<String, ButtonCopy> paramMap)
  {
    Map<String, Action> localObject;
    // Returns null for a null map. Each value's getters are called directly, so values must be
    // non-null, and keys are kept exactly as given.
    if (paramMap != null)
    {
      Iterator localIterator = paramMap.keySet().iterator();
      localObject = new HashMap();
      while (localIterator.hasNext())
      {
        String str = (String)localIterator.next();
        ButtonCopy localButtonCopy = paramMap.get(str);
        ((Map)localObject).put(str, new OpenPageAction(localButtonCopy.getTitle(), localButtonCopy.getPageType(), localButtonCopy.getApplicationContext(), localButtonCopy.getPresentationStyle()));
      }
    }
    else
    {
      localObject = null;
    }
    return localObject;
  }
}

/*
 * Parses a JSON page body into a SupportResponseModel. A body lacking "Page" is wrapped, the
 * result is deserialized into PageResponse26, and page type, heading, page info, page map, module
 * map and buttons are copied onto the model. convert only delegates to parseSupport.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.westworld.model.SupportResponseModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SupportConverter
  implements Converter
{
  @Override
  public BaseResponse convert(String paramString)
  {
    return parseSupport(paramString);
  }
  
  public SupportResponseModel parseSupport(String paramString)
  {
    FileLogger2.debug("5GHome", "SupportConverter JSON " + paramString);
    AppLogger.getInstance().logResponse(paramString);
    
    try
    {
    if (!new JSONObject(paramString).has("Page"))
    {
      JSONObject localJSONObject = new JSONObject();
      localJSONObject.put("Page", new JSONObject(paramString));
      paramString = localJSONObject.toString();
    }
    }
    catch (JSONException localJSONException)
    {
        // Unlike the other page converters, a body that is not a JSON object gets its stack trace
        // printed. Parsing still goes on with the unwrapped text.
        localJSONException.printStackTrace();
    }
    PageResponse26 pageResponse = JsonSerializationHelper.deserializeObject(PageResponse26.class, paramString);
    SupportResponseModel localSupportResponseModel = new SupportResponseModel(pageResponse.getPageInfo().getPageType(), pageResponse.getPageInfo().getScreenHeading());
    localSupportResponseModel.setPageInfo(pageResponse.getPageInfo());
    localSupportResponseModel.setPageMapInfo(pageResponse.getPageMapInfo());
    localSupportResponseModel.setPageModuleMapInfo(pageResponse.getModuleMap());
    localSupportResponseModel.setButtonMap(toActionMap(pageResponse.getPageInfo().getButtonMap()));
    return localSupportResponseModel;
  }
  
  public static Map<String, Action> toActionMap(Map<String, ButtonCopy> paramMap)
  {
    Map<String, Action> localObject;
    if (paramMap != null)
    {
      // Every value, null included, goes to ActionConverterUtils.toActionWithParams, so that
      // method decides which Action type each button becomes. A null map yields null.
      Iterator localIterator = paramMap.keySet().iterator();
      localObject = new HashMap();
      while (localIterator.hasNext())
      {
        String str = (String)localIterator.next();
        ((Map)localObject).put(str, ActionConverterUtils.toActionWithParams(paramMap.get(str)));
      }
    }
    else
    {
      localObject = null;
    }
    return localObject;
  }
}

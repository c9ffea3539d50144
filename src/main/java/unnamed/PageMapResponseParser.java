/*
 * Routes responses that carry a "PageMap" object to the converter registered for one of its keys.
 * hasPageMapEntry only reports whether any key is registered. parseResponse takes the first
 * registered key found, serializes that page object, creates a new instance of its converter
 * reflectively, and returns the converter's result. All four registered page types map to
 * ConfirmNextActionConverter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageMapResponseParser
{
  // Page types inside "PageMap" that are handled by a dedicated converter
  private static Map<String, Class<? extends Converter>> pageConverters = new HashMap<>();
  
  /**
   * Runs once at class load; a page type added here is recognized by both hasPageMapEntry and
   * parseResponse.
   */
  static
  {
    pageConverters.put("confirmClaimRewardPopUp", ConfirmNextActionConverter.class);
    pageConverters.put("duplicatePaymentPopup", ConfirmNextActionConverter.class);
    pageConverters.put("sendCallFilterAppLink", ConfirmNextActionConverter.class);
    pageConverters.put("numberShareCompatiblePage", ConfirmNextActionConverter.class);
  }
  
  public static boolean hasPageMapEntry(String json)
  {
    try
    {
      JSONObject jsonObject = new JSONObject(json);
      if (jsonObject.has("PageMap"))
      {
        // Returns true at the first registered key. Invalid JSON, or a PageMap that is not an
        // object, raises a JSONException that is caught, and the result is false.
        Iterator iterator = jsonObject.getJSONObject("PageMap").keys();
        while (iterator.hasNext())
        {
          String key = (String)iterator.next();
          if (pageConverters.containsKey(key)) {
            return true;
          }
        }
      }
    }
    catch (JSONException e) {}
    return false;
  }
  
  public static BaseResponse parseResponse(String json)
  {
    try
    {
      JSONObject jsonObject = new JSONObject(json);
      if (jsonObject.has("PageMap"))
      {
        JSONObject pageMap = jsonObject.getJSONObject("PageMap");
        Iterator iterator = pageMap.keys();
        while (iterator.hasNext())
        {
          String key = (String)iterator.next();
          // When several registered keys are present, the one used depends on JSONObject's key
          // iteration order.
          if (pageConverters.containsKey(key))
          {
            // getJSONObject throws when the value is not an object; that exception is caught
            // below, and the method then returns null.
            String pageJson = pageMap.getJSONObject(key).toString();
            return instantiateConverter(pageConverters.get(key), pageJson);
          }
        }
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    catch (InstantiationException e)
    {
      e.printStackTrace();
    }
    catch (IllegalAccessException e)
    {
      e.printStackTrace();
    }
    // Reached when there is no PageMap, no registered key, or any of the caught exceptions.
    return null;
  }
  
  /**
   * The converter class needs an accessible no-argument constructor, and a fresh instance is made
   * on every call. The cast to R is unchecked and takes its type from the caller.
   */
  private static <R extends BaseResponse> R instantiateConverter(Class<? extends Converter> converterClass, String json)
    throws IllegalAccessException, InstantiationException
  {
    if (converterClass != null) {
      return (R)converterClass.newInstance().convert(json);
    }
    return null;
  }
}

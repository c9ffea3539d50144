/*
 * Converts an interstitial page response into an InterstitialResponseModel and also pre-converts
 * and caches pages carried in the response's PageMap. parseInterstitial wraps a body that lacks
 * "Page", deserializes it into InterstitialResponse, builds header, page, footer, error and
 * page-map models, and then hands the JSON string to cachePageData. cachePageData reparses that
 * string with Gson and saves the module map and raw page-map entries to the cache repository. For
 * a fixed list of page keys, myFeed and participationAgreement, it converts each page through the
 * page uploader and queues the result as a SaveToCacheModel that ends up on the model.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.fivegutils.SaveToCacheModel;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.westworld.model.InterstitialPageModel;
import com.cybemex.mobilefirst.westworld.model.InterstitialResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InterstitialConverter
  implements Converter
{
  /**
   * Both fields are static and are reassigned on every parseInterstitial call. The static helpers
   * below read them, so those helpers depend on that call having run first.
   */
  static PageUploader responseConverter;
  static CacheRepository cacheRepository;
  
  @Override
public BaseResponse convert(String paramString) {
    return parseInterstitial(paramString);
}

  public InterstitialResponseModel parseInterstitial(String paramString)
  {
	  
	cacheRepository = ComponentLocator2.fromContext(CommonViewsUtils.getContext()).providesCacheRepository();
    responseConverter = ComponentLocator2.fromContext(CommonViewsUtils.getContext()).getPageUploader();
    	
	  // Page-map keys whose pages are pre-converted and queued for caching. A key absent from the
	  // response's PageMap is simply skipped, because cachePage ignores null.
	  ArrayList<String> localArrayList = new ArrayList<String>();
	    localArrayList.add("walkthroughPage");
	    localArrayList.add("acctPinIntercept");
	    localArrayList.add("participationAgreement");
	    localArrayList.add("communityInterstitialAppUpdate");
	    localArrayList.add("lteHomeSetupOverview");
	    localArrayList.add("lteHomeSetupOverviewAntenna");
	    localArrayList.add("geminiFivegOverview");
	    localArrayList.add("geminiFivegSetupLocationOverview");
	    
    FileLogger2.debug("5GHome", "InterstitialConverter JSON " + paramString);
    AppLogger.getInstance().logResponse(paramString);
    try
    {
      // The possibly wrapped string is also what cachePageData reparses. An unwrapped body's own
      // top-level ModuleMap and PageMap therefore end up nested inside "Page" and are not found by
      // cachePageData's top-level checks.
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
    // getPage() is dereferenced below without a check, so a body with no "Page" object is
    // wrapped above first.
    InterstitialResponse localInterstitialResponse = JsonSerializationHelper.deserializeObject(InterstitialResponse.class, paramString);
    InterstitialPageModel localInterstitialPageModel = new InterstitialPageModel(SetupModelMapper2.toSetupPageModel(localInterstitialResponse.getPage()));
    localInterstitialPageModel.setPageInfo(localInterstitialResponse.getPage());
    localInterstitialPageModel.setPageModuleMapInfo(localInterstitialResponse.getModuleMap());
    // Button entries become OpenPageActions, and a null button map leaves the model's button map
    // null.
    localInterstitialPageModel.setButtonMap(toButtonActions(localInterstitialResponse.getPage().getButtonMap()));
    InterstitialResponseModel localInterstitialResponseModel = new InterstitialResponseModel(SetupModelMapper2.toHeaderModel(localInterstitialResponse.getPage()), localInterstitialPageModel, SetupModelMapper2.toFooterModel(localInterstitialResponse.getPage()), BusinessErrorConverter.toModel(localInterstitialResponse.getResponseInfo()), SetupModelMapper2.generatePageMapModel(localInterstitialResponse.getPageMap()));
    // cachePageData fills this list and also adds converted pages to the response model's page
    // map, so the model has to exist before the call.
    ArrayList<SaveToCacheModel> cacheModels = new ArrayList<SaveToCacheModel>();
    cachePageData(paramString, cacheModels, 
	            localArrayList, localInterstitialResponseModel);
    localInterstitialResponseModel.setSaveToCacheModels(cacheModels);
    return localInterstitialResponseModel;
  }
  
public static Map<String, Action> toButtonActions(HashMap<String, ClearCacheButtonAction> map)
{
  Map<String, Action> localHashMap;
  if (map != null)
  {
    // Each value is cast to ButtonActionWithExtraParams. Only its title, page type, application
    // context and presentation style carry over into the OpenPageAction, and no extra parameters
    // are copied.
    Iterator localIterator = map.keySet().iterator();
    localHashMap = new HashMap();
    while (localIterator.hasNext())
    {
      String str = (String)localIterator.next();
      ButtonActionWithExtraParams localButtonActionWithExtraParams = (ButtonActionWithExtraParams)map.get(str);
      ((HashMap)localHashMap).put(str, new OpenPageAction(localButtonActionWithExtraParams.getTitle(), localButtonActionWithExtraParams.getPageType(), localButtonActionWithExtraParams.getApplicationContext(), localButtonActionWithExtraParams.getPresentationStyle()));
    }
  }
  else
  {
    localHashMap = null;
  }
  return localHashMap;
}
  
  private static void cachePageData(String paramString, List<SaveToCacheModel> cacheModelsList, ArrayList<String> paramArrayList, InterstitialResponseModel paramInterstitialResponseModel)
  {
    try
    {
      // never runs; lets the JSONException handler below compile
      if (false) {
        throw (JSONException) null;
      }
      // Gson parses the same string that was deserialized above, so the cached JSON matches what
      // the models were built from.
      Object localObject1 = new JsonParser();
      JsonObject localJsonObject1 = (JsonObject)((JsonParser)localObject1).parse(paramString);
      if (localJsonObject1.has("ModuleMap"))
      {
        JsonObject localJsonObject2 = localJsonObject1.getAsJsonObject("ModuleMap");
        cacheRepository.save(new Key("ModuleMap"), localJsonObject2.toString());
      }
      if (localJsonObject1.has("PageMap"))
      {
        JsonObject localJsonObject3 = localJsonObject1.getAsJsonObject("PageMap");
        // Gson's getAsJsonObject returns null for an absent member, and cachePage treats that as
        // nothing to do.
        for (int i = 0; i < paramArrayList.size(); i++) {
        cachePage(localJsonObject3.getAsJsonObject(paramArrayList.get(i)), cacheModelsList);
        }
        // mergePageObject edits the top-level object in place: its "Page" is swapped for the
        // myFeed page while ModuleMap and PageMap stay. That whole object is then converted and
        // queued. Example: {"Page":A,"PageMap":{"myFeed":F}} becomes
        // {"Page":F,"PageMap":{"myFeed":F}}.
        if (localJsonObject3.has("myFeed")) {
        localObject1 = mergePageObject(localJsonObject1, localJsonObject3.getAsJsonObject("myFeed"));
        BaseResponse localBaseResponse = toBaseResponse((JsonObject)localObject1);
        if (localBaseResponse != null)
          {
          addToCache(localBaseResponse, ((JsonObject)localObject1).toString(), cacheModelsList);
            paramInterstitialResponseModel.getPageMap().put("myFeed", localBaseResponse);
          }
        }
        // Every other PageMap entry is saved raw under its own key, including entries already
        // queued above. myFeed is left out in any letter case. Each value must be a JSON object
        // for getAsJsonObject to succeed.
        Iterator localIterator = localJsonObject3.entrySet().iterator();
        while (localIterator.hasNext())
        {
          Map.Entry localEntry = (Map.Entry)localIterator.next();
          if (!"myFeed".equalsIgnoreCase((String)localEntry.getKey())) {
          cacheRepository.save(new Key((String)localEntry.getKey()), 
            ((JsonElement)localEntry.getValue()).getAsJsonObject().toString());
          }
        }
        // Order matters here: the loop just saved the bare agreement page under
        // "participationAgreement", and this block saves that same key again with the wrapped
        // form. cachePage already queued one entry for the agreement page, and this block adds a
        // second one built from the wrapped JSON.
        if (localJsonObject3.has("participationAgreement"))
        {
          localObject1 = localJsonObject3.getAsJsonObject("participationAgreement");
          JsonObject localJsonObject4 =  null;
          if (localJsonObject3.has("fullAgreement")) {
            localJsonObject4 = localJsonObject3.getAsJsonObject("fullAgreement");
          }
          // Without a fullAgreement entry the wrapper holds only the agreement page, and that is
          // what gets saved and converted.
          JsonObject localJsonObject5 = wrapFullAgreement(localJsonObject4, (JsonObject)localObject1);
          cacheRepository.save(new Key("participationAgreement"), localJsonObject5.toString());
          BaseResponse localBaseResponse = toBaseResponse(localJsonObject5);
          if (localBaseResponse != null)
          {
            addToCache(localBaseResponse, localJsonObject5.toString(), cacheModelsList);
            paramInterstitialResponseModel.getPageMap().put("participationAgreement", localBaseResponse);
          }
        }
      }
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
    }
  }
  
  private static void cachePage(JsonObject paramJsonObject, List<SaveToCacheModel> cacheModelsList)
  {
    // A null page, such as a listed key missing from PageMap, is ignored. Otherwise the page is
    // wrapped as {"Page": page}, so the converter sees the same shape as a full response.
    if (paramJsonObject != null)
    {
      JsonObject localJsonObject = new JsonObject();
      localJsonObject.add("Page", paramJsonObject);
      BaseResponse localBaseResponse = toBaseResponse(localJsonObject);
      if (localBaseResponse != null) {
        addToCache(localBaseResponse, localJsonObject.toString(), cacheModelsList);
      }
    }
  }
  
  private static BaseResponse toBaseResponse(JsonObject paramJsonObject)
  {
    try
    {
      // The catch covers both an unset responseConverter and a NullPointerException thrown during
      // parsing. Either one becomes null, so the caller skips that page instead of ending the
      // whole caching pass.
      return responseConverter.parseResponse(paramJsonObject.toString());
    }
    catch (NullPointerException localNullPointerException)
    {
      return null;
    }
  }
  
  private static JsonObject mergePageObject(JsonObject paramJsonObject1, JsonObject paramJsonObject2)
  {
    // The first object is changed and returned, not copied. With a null replacement or no "Page"
    // key, it comes back untouched.
    if ((paramJsonObject2 != null) && (paramJsonObject1.has("Page")))
    {
      paramJsonObject1.remove("Page");
      paramJsonObject1.add("Page", paramJsonObject2);
    }
    return paramJsonObject1;
  }
  
  /**
   * Builds {"Page": agreement, "PageMap": {"fullAgreement": full}}. When full is null, it returns
   * {"Page": agreement} with no PageMap.
   */
  private static JsonObject wrapFullAgreement(JsonObject paramJsonObject1, JsonObject paramJsonObject2)
  {
    JsonObject localJsonObject1 = new JsonObject();
    localJsonObject1.add("Page", paramJsonObject2);
    if (paramJsonObject1 != null)
    {
      JsonObject localJsonObject2 = new JsonObject();
      localJsonObject2.add("fullAgreement", paramJsonObject1);
      localJsonObject1.add("PageMap", localJsonObject2);
    }
    return localJsonObject1;
  }
  
  private static void addToCache(BaseResponse paramBaseResponse, String paramString, List<SaveToCacheModel> cacheModelsList)
  {
	  // Each entry pairs the converted response with the exact JSON string it was converted from.
	  cacheModelsList.add(new SaveToCacheModel(paramBaseResponse, paramString));
  }
}

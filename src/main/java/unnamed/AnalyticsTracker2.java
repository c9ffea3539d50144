/*
 * Records analytics for page views and user actions, sending each one both to the static
 * AnalyticsTracker and to an AnalyticsService instance. The constructor builds a base attribute
 * map (category, language, app version, then caller entries or an MDN), starts the service and
 * loads a page-type mapping JSON asset. trackPageView looks a page type up in that mapping to get
 * a page name and flow attributes, derives SubCategory and SubsubCategory from the name's path
 * segments, and hands off to trackState, which merges the base map under the page's own
 * attributes. trackAction and trackActionWithPage lower-case the action name and log it as an
 * action plus an event record. The track methods catch any Throwable, so a failure drops the event
 * without reaching the caller.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.common.base.Charsets;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class AnalyticsTracker2
{
  private static final String TAG = "fwa";
  public static String ACCEPTED = "Accepted";
  public static String DENIED = "Denied";
  private AnalyticsService analytics;
  private Context context;
  /**
   * Base attributes merged into every state event; trackAction and trackVzwEvent send the caller's
   * map without them.
   */
  private Map<String, Object> data;
  private String pageName;
  /**
   * Only checked for null: non-null means the asset parsed, so this.map can be looked up.
   */
  JsonObject pageTypeMapping;
  /**
   * Gson Map copy of the mapping asset keyed by page type; each value is a nested map, and
   * extractPageInfo removes some of its entries.
   */
  private Map<String, Object> map;
  
  public AnalyticsTracker2(Context paramContext, HashMap<String, Object> paramHashMap)
  {
    // Any Throwable ends construction silently and skips the remaining steps; for example an asset
    // that is not valid JSON leaves initData unrun.
    try
    {
      this.data = new HashMap();
      this.data.put("vzwi.mvmapp.Category", "/mf");
      this.data.put("vzwi.mvmapp.language", "english");
      
      // Integer versionCode of the running package, 0 when the package lookup fails.
      this.data.put("vzwi.mvmapp.appVersion", getAppVersionNumber(paramContext, paramContext.getPackageName()));
      this.analytics = AnalyticsService.getInstance();
      this.analytics.init(paramContext, "https://collector.example/upload/appAnalytics", true);
      // Must be assigned before the next line, because loadPageTypeMapping opens the asset through
      // this.context.
      this.context = paramContext;
      this.pageTypeMapping = loadPageTypeMapping("dhc_analytics_page_type_mapping.json");
      // Runs after the defaults are put, so a caller entry such as "vzwi.mvmapp.language" replaces
      // "english".
      initData(paramContext, paramHashMap);
      return;
    }
    catch (Throwable localThrowable) {}
  }
  
  public void addData(Map<String, Object> paramMap)
  {
    // Later calls override earlier values for the same key.
    this.data.putAll(paramMap);
  }
  
  public void trackState(String paramString, Map<String, Object> paramMap)
  {
    try
    {
      // Copy so neither the base data nor the caller's map changes; caller values win because they
      // are put second.
      HashMap localHashMap = new HashMap();
      if (this.data != null) {
        localHashMap.putAll(this.data);
      }
      if (paramMap != null) {
        localHashMap.putAll(paramMap);
      }
      AnalyticsTracker.trackState(paramString, localHashMap);
      if ((paramMap != null) && (paramMap.containsKey("vzwi.mvmapp.PageType"))) {
        String pageType = (String)paramMap.get("vzwi.mvmapp.PageType");
      }
      this.analytics.logActivity(paramString, localHashMap,"mf", Boolean.valueOf(true));
      DiagLog.logSelfDebug(" TrackState: " + paramString + "  StateLog:" + localHashMap.toString());
      return;
    }
    catch (Throwable localThrowable) {}
  }
  
  public void trackAction(String paramString, Map<String, Object> paramMap)
  {
    try
    {
      if (paramString != null)
      {
        // A null or empty action name sends nothing.
        boolean e = "".equals(paramString);
        if (!e) {
          // Example: " Global Nav:Nav " becomes "global nav:nav", which then matches the menu
          // check below.
          String action = normalizeAction(paramString);
          AnalyticsTracker.trackAction(action, paramMap);
          // The normalized action also serves as the event record's category.
          trackVzwEvent(null, paramMap,action, 0, null,"mf", true);
          if (action.equalsIgnoreCase("global nav:nav")) {
            this.analytics.logActivity("/mf/menu", paramMap,"mf", Boolean.valueOf(true));
          }
          DiagLog.logSelfDebug("TrackAction: " + action + "  ActionLog: " + String.valueOf(paramMap));
        }
      }
    }
    catch (Throwable localThrowable)
    {
      
    }
  }
  
  public void trackActionWithPage(String plinkname, String plinkkey)
  {
    String pagename = null;
    try
    {
      if (plinkname != null)
      {
        boolean e = "".equals(plinkname);
        if (!e) {
          HashMap localHashMap;
          if (this.pageTypeMapping != null) {
          	// With no mapping entry for plinkkey, pagename stays null and pageLink becomes "null|"
          	// plus the link; with pageName "/mf/battery" and link "Details" it is
          	// "/mf/battery|Details".
          	pagename = resolvePageName(pagename,(Map) this.map.get(plinkkey));
          }
          localHashMap = new HashMap();
          localHashMap.put("vzwi.mvmapp.LinkName", plinkname);
          localHashMap.put("vzwi.mvmapp.pageLink", pagename+"|"+plinkname);
          // LinkName keeps the raw text while the action and category use the normalized form.
          AnalyticsTracker.trackAction(normalizeAction(plinkname), localHashMap);
          trackVzwEvent(null, localHashMap,normalizeAction(plinkname), 0, null, "mf",true);
          // Compared untrimmed, ignoring case only.
          if (plinkname.equalsIgnoreCase("global nav:nav")) {
            this.analytics.logActivity("/mf/menu", localHashMap,"mf", Boolean.valueOf(true));
          }
          DiagLog.logSelfDebug("TrackAction: " + normalizeAction(plinkname) + "  ActionLog: " + localHashMap.toString());
        }
      }
    }
    catch (Throwable localThrowable)
    {
      
    }
  }
  
  public void trackVzwEvent(String paramString1, Map<String, Object> paramMap, String category, int paramInt1, String paramString2, String paramString3, boolean paramBoolean)
  {
    try
    {
      // Any failure in the service is swallowed so logging never interrupts the caller.
      this.analytics.logEventRecord(null, paramMap,category,paramInt1,paramString2,paramString3, Boolean.valueOf(paramBoolean));
      
      return;
    }
    catch (Throwable localThrowable)
    {
      
    }
  }
  
  public void trackPageView(String paramString, Map<String, Object> paramMap)
  {
    // A null page type returns before any lookup or event.
    if (paramString == null) {
      return;
    }
    try
    {
      HashMap localHashMap = new HashMap();
      String pageName = null;
      if (this.pageTypeMapping != null) {
        // Mapping supplies the default page name, flowName and flowType for this page type, plus
        // any other extras still present.
        pageName = extractPageInfo(localHashMap, pageName, (Map) this.map.get(paramString));
      }
      localHashMap.put("vzwi.mvmapp.PageType", paramString);
      if (paramMap != null)
      {
        // A caller "pageName" overrides the mapped one and is removed from the caller's own map,
        // so it isn't also sent as a plain attribute; an unmodifiable map throws here and the view
        // is dropped.
        if (paramMap.get("pageName") != null)
        {
          pageName = paramMap.get("pageName").toString();
          paramMap.remove("pageName");
        }
        localHashMap.putAll(paramMap);
      }
      // A page with no name from either source is not tracked.
      if ((pageName != null) && (!"".equals(pageName)))
      {
        setPageName(pageName);
        // Example: "/mf/battery/detail" adds SubCategory "/mf/battery" and SubsubCategory
        // "/mf/battery/detail".
        addCategories(localHashMap, pageName);
        localHashMap.put("vzwi.mvmapp.pageName", pageName);
        trackState(pageName, localHashMap);
        return;
      }
    }
    catch (Throwable localThrowable) {}
  }
  
  private String resolvePageName(String paramString, Map paramMap)
  {
    // Returns the mapped pageName when present, otherwise the passed value unchanged.
    if ((paramMap != null) && (paramMap.get("pageName") != null)) {
      paramString = (String)paramMap.get("pageName");
    }
    return paramString;
  }
  
  // Copies the page's extra mapping entries into the tracking data and removes them from the mapping.
  @SuppressWarnings("unchecked")
private String extractPageInfo(Map<String, Object> paramMap, String paramString, Map paramMap1)
  {
    // A null entry (unknown page type) leaves paramMap unchanged and returns the passed name.
    if (paramMap1 != null)
    {
      if (paramMap1.get("pageName") != null) {
        paramString = (String)paramMap1.get("pageName");
      }
      if (paramMap1.get("flowName") != null) {
        paramMap.put("vzwi.mvmapp.flowName", paramMap1.get("flowName").toString());
      }
      if (paramMap1.get("flowType") != null) {
        paramMap.put("vzwi.mvmapp.flowType", paramMap1.get("flowType").toString());
      }
      // An explicit Iterator lets matched entries be removed during iteration without
      // ConcurrentModificationException.
      Iterator localIterator = paramMap1.entrySet().iterator();
      while (localIterator.hasNext())
      {
    	  Map.Entry localEntry = (Map.Entry)localIterator.next();
        String key = (String)localEntry.getKey();
        // A non-string value, such as a JSON number that Gson read as Double, throws
        // ClassCastException, which trackPageView catches, so that view is not tracked.
        String value = (String)localEntry.getValue();
        if ((key != null) && (value != null)) {
          // The exclusion is a substring test on one string, so a key like "flow" or "Name" is
          // skipped too, as are blank keys and values.
          if ((!key.trim().equals("")) && (!value.trim().equals("")) && (!"pageName,flowName,flowType".contains(key)))
          {
            paramMap.put(key, value);
            // Removal changes the shared nested map, so these extras are copied only on the first
            // view of a page type; pageName, flowName and flowType stay.
            localIterator.remove();
          }
        }
      }
    }
    return paramString;
  }
  
  private void addCategories(Map<String, Object> paramMap, String paramString)
  {
    if (paramString != null)
    {
      String path = paramString;
      // Stripping the leading slash keeps split from producing an empty first segment: "/mf/a"
      // gives ["mf", "a"].
      if (path.startsWith("/")) {
        path = path.trim().substring(1);
      }
      String[] arrayOfString = path.trim().split("/");
      addSubCategories(paramMap, arrayOfString);
    }
  }
  
  private void addSubCategories(Map<String, Object> paramMap, String[] paramArrayOfString)
  {
    if (paramArrayOfString != null)
    {
      String category = null;
      // A one-segment path such as "mf" yields just "/mf".
      category = buildCategory(paramArrayOfString[0], paramArrayOfString.length > 1 ? paramArrayOfString[1] : null);
      if (category != null)
      {
        paramMap.put("vzwi.mvmapp.SubCategory", category);
        // Only the third segment feeds SubsubCategory; any deeper segments are ignored.
        if ((paramArrayOfString.length > 2) && 
          (buildSubCategory(category, paramArrayOfString[2]) != null)) {
          paramMap.put("vzwi.mvmapp.SubsubCategory", buildSubCategory(category, paramArrayOfString[2]));
        }
      }
    }
  }
  
  private String buildCategory(String paramString1, String paramString2)
  {
    String strCategory = null;
    // A first segment that is a lone double-quote character yields no category, so neither
    // sub-category key is set.
    if ((paramString1 != null) && (!paramString1.equals("\"")))
    {
      StringBuffer localStringBuffer = new StringBuffer("/");
      localStringBuffer.append(paramString1);
      if (paramString2 != null)
      {
        localStringBuffer.append("/");
        localStringBuffer.append(paramString2);
      }
      strCategory = localStringBuffer.toString();
    }
    return strCategory;
  }
  
  private String buildSubCategory(String paramString1, String paramString2)
  {
    StringBuffer localStringBuffer = null;
    if (paramString2 != null)
    {
      localStringBuffer = new StringBuffer(paramString1);
      localStringBuffer.append("/");
      localStringBuffer.append(paramString2);
    }
    return localStringBuffer.toString();
  }
  
  public void initData(Context paramContext, Map<String, Object> paramMap)
  {
    try
    {
      // A caller map replaces the MDN lookup, so the MDN is added only when the map is null.
      if (paramMap != null)
      {
        addData(paramMap);
      }
      else
      {
        HashMap localHashMap = new HashMap();
        localHashMap.put("vzwi.mvmapp.MDN", AppUtils.getMDN(paramContext));
        addData(localHashMap);
      }
    }
    catch (Exception localException) {}
  }
  
  private String normalizeAction(String paramString)
  {
    if (paramString != null) {
      // Locale.ROOT keeps the result independent of the device locale; under a Turkish locale "I"
      // would otherwise lower-case to dotless "ı".
      paramString = paramString.trim().toLowerCase(Locale.ROOT);
    }
    return paramString;
  }
  
  private JsonObject loadPageTypeMapping(String fileName) {
		try {
			InputStream localInputStream = this.context.getAssets().open(fileName);
			InputStreamReader localInputStreamReader = new InputStreamReader(localInputStream, Charsets.UTF_8);
			// The tree is parsed once and also converted by Gson to nested Maps for lookups by
			// key.
			JsonElement localJsonElement = new JsonParser().parse(localInputStreamReader);
			Gson gs = new Gson();
			map = gs.fromJson(localJsonElement, Map.class);
			localInputStreamReader.close();
			localInputStream.close();
			return localJsonElement.getAsJsonObject();
		} catch (IOException localIOException) {
			// On read failure null is returned and this.map stays null, turning off page-name
			// lookups.
			DiagLog.logErrorSelf("Analytics - PageType Mapping json not read"
					+ localIOException);
		}

		return null;
	}
  
  public void setPageName(String paramString)
  {
    this.pageName = paramString;
  }
  
  public static int getAppVersionNumber(Context context, String appPackageName) {
		int versionCode = 0;
		try {
			versionCode = context.getPackageManager().getPackageInfo(
					appPackageName, 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {

		}
		return versionCode;
	}
}

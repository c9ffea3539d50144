/*
 * Collects app analytics as a process-wide singleton. The constructor fixes a set of base
 * parameters, starts AnalyticsService and loads a page-type mapping from a JSON asset.
 * trackPageView turns a page type into a page name, using that mapping and the caller's
 * parameters, adds category paths split from the name, and hands the result to trackState.
 * trackState merges the base parameters under the page's own and trims and lowercases every value.
 * It drops null entries and the account and ecp keys, reports to both AnalyticsTracker and
 * AnalyticsService, and logs the result. trackAction uses the same normalization but reports only
 * to AnalyticsTracker.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.common.base.Charsets;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AnalyticsManager {

    /**
     * Built once by getInstance with the first context passed in; contexts passed later are
     * ignored.
     */
    private static AnalyticsManager instance = null;
    private static final String TAG = AnalyticsManager.class.getSimpleName();

    private AnalyticsService analyticsService;
    /**
     * Base parameters merged under every state sent by trackState; filled once in the constructor.
     */
    private Map<String, Object> data = new HashMap<String, Object>();
    private SharedPreferences pageTypePrefs;

    private Context context;
    /**
     * Page-type mapping as a JSON object, or null when the asset could not be read; map holds the
     * same content as nested Java maps, and that is what trackPageView reads.
     */
    JsonObject pageTypeMapping;
    private Map<String, Object> map;
    private String appName;
    private String currentPageName;

    public static String accepted = "Accepted";
    public static String denied = "Denied";

    private AnalyticsManager(Context context) {

        pageTypePrefs = context.getSharedPreferences("pagetypepref", Context.MODE_PRIVATE);

        SharedPreferences userPref = PreferenceManager.getDefaultSharedPreferences(context);
        // Prepaid users are reported under a different app name, which is passed to
        // AnalyticsService.logActivity.
        boolean isPrepaidUser = userPref.getBoolean("MF_PREPAY", false);
        if (isPrepaidUser) {
            appName = "mfppd";
        } else {
            appName = "mf";
        }

        data.put("vzwi.mvmapp.Category", "/mf");
        data.put("vzwi.mvmapp.devicelanguage", context.getResources().getConfiguration().locale.getLanguage());
        data.put("vzwi.mvmapp.language", "english");

        data.put("vzwi.mvmapp.appVersion", getAppVersionNumber(context, context.getPackageName()));
        data.put("vzwi.mvmapp.sdkVersion", "4.13.3");
        data.put("vzwi.mvmapp.marketingCloudID", AnalyticsTracker3.getStaticVisitorId());

        analyticsService = AnalyticsService.getInstance();
        analyticsService.init(context, "https://analytics.example/upload/appAnalytics", true);
        // The context must be stored before loadPageTypeMapping runs, because that method reads
        // the asset manager through this field.
        this.context = context;
        pageTypeMapping = loadPageTypeMapping("analytics_page_type_mapping.json");
    }

    /**
     * Synchronized so that two threads calling it first at the same time cannot build two
     * instances.
     */
    public static synchronized AnalyticsManager getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsManager(context);
        }
        return instance;
    }

    /**
     * Returns 0 when the package is not found, so a missing version shows up as 0 instead of
     * failing construction.
     */
    private static int getAppVersionNumber(Context context, String packageName) {
        int appVersionCode = 0;

        try {
            appVersionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return appVersionCode;
    }

    /**
     * Caller entries override base entries with the same key, because data is copied first; for
     * example, a caller language value replaces the english default.
     */
    public void trackState(String state, Map<String, Object> map) {

        Map<String, Object> mapClone = new HashMap<String, Object>();
        if (data != null && data.size() > 0) {
            mapClone.putAll(data);
        }
        if (map != null && map.size() > 0) {
            mapClone.putAll(map);
        }

        Map<String, Object> normalizeParams = normalizeParams(mapClone);
        String normalizedState = normalize(state);
        AnalyticsTracker.trackState(normalizedState, normalizeParams);
        analyticsService.logActivity(normalizedState, normalizeParams, appName, true);

        // Turns a map string such as "{a=1, b=2}" into one entry per line for the log.
        String logMap = normalizeParams.toString().replaceAll(", ", "\n");

        LogChunker.logChunked("TrackState: " + normalizedState + "\n" + "StateLog:" + "\n" + logMap);
    }

    public void trackAction(String action, Map<String, Object> map) {

        // Null or empty actions are dropped without reporting anything.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        Map<String, Object> normalizeParams = normalizeParams(map);
        AnalyticsTracker.trackAction(normalize(action), normalizeParams);

        String logMap = normalizeParams.toString().replaceAll(", ", "\n");
        LogChunker.logChunked("TrackAction: " + normalize(action) + "\n" + "ActionLog: " + "\n" + logMap);
    }

    /**
     * The page name comes first from the mapping entry for pageType. The caller's pageName
     * replaces it, or failing that the caller's prefixed pageName key. The chosen key is removed
     * from callingMap itself, so the caller's map is changed.
     */
    public void trackPageView(String pageType, Map<String, Object> callingMap) {
        if (pageType == null)
            return;

        Map<String, Object> mapClone = new HashMap<String, Object>();
        String tagName = null;

        // map is null when the asset failed to load; in that case only the caller's values can
        // supply a name.
        if (map != null) {
            Map mapForPageType = (Map) map.get(pageType);
            tagName = applyPageMapping(mapClone, tagName, mapForPageType);
        }

        mapClone.put("vzwi.mvmapp.PageType", pageType);
        if (callingMap != null) {
            if (callingMap.get("pageName") != null) {
                tagName = callingMap.get("pageName").toString();
                callingMap.remove("pageName");
            } else if (callingMap.get("vzwi.mvmapp.pageName") != null) {
                tagName = callingMap.get("vzwi.mvmapp.pageName").toString();
                callingMap.remove("vzwi.mvmapp.pageName");
            }
            // Caller values are added after the mapping values, so they win on duplicate keys.
            mapClone.putAll(callingMap);
        }
        // "<value>" counts as a missing name, the same as null or empty; the page is then reported
        // under a placeholder name built from the page type.
        if (TextUtils.isEmpty(tagName) || "<value>".equals(tagName)) {
            mapClone.put("vzwi.mvmapp.pageName", pageType + "-page name not found");
            // With both debug flags on, a missing name is shown in a toast and the page type is
            // stored under its own name in the pagetypepref preferences.
            if (ApnFlags.apnRequired && FileLogger2.toastEnabled) {
                Toast.makeText(context, pageType + " Null or No tag", Toast.LENGTH_SHORT).show();
                savePageName(pageType, pageType);
            }

            LogChunker.logChunked("TrackState: " + pageType);
            if (callingMap != null) {
                String logMap = "\n StateLog:\n" + callingMap.toString().replaceAll(", ", "\n");
                LogChunker.logChunked(logMap);
            }
        } else {
            //Keep track of current page name.
            setCurrentPageName(tagName);

            //Add sub category paths based on the page name
            addCategoryPath(mapClone, tagName);

            mapClone.put("vzwi.mvmapp.pageName", tagName);
        }

        // When no name was found, tagName can still be null here; normalize passes the null on as
        // the state name.
        trackState(tagName, mapClone);

        if (FileLogger2.fileLogEnabled) {
            if (ApnFlags.apnRequired) {
                LogChunker.logChunked(TAG + " TrackPageData " + mapClone.toString());
            }
        }
    }

    /**
     * Copies the entry's extra keys into mapClone and returns the mapped page name, or the given
     * tagName when the entry has none. Each copied entry is removed from the entry itself, which
     * lives in the shared map, so a later view of the same page type no longer gets those keys.
     * Blank keys and values are skipped, as are keys that occur within the text
     * "pageName,flowName,flowType". Values are cast to String, so entries are expected to hold
     * only strings.
     */
    private String applyPageMapping(Map<String, Object> mapClone, String tagName, Map mapForPageType) {

        String keyName = null;

        if (mapForPageType != null) {

            if (mapForPageType.get("pageName") != null) {
                tagName = (String) mapForPageType.get("pageName");
            }

            // flowName and flowType are copied here under prefixed keys, because the loop below
            // skips them.
            if (mapForPageType.get("flowName") != null && mapForPageType.get("flowName") != "") {
                mapClone.put("vzwi.mvmapp.flowName", mapForPageType.get("flowName").toString());
            }
            if (mapForPageType.get("flowType") != null && mapForPageType.get("flowType") != "") {
                mapClone.put("vzwi.mvmapp.flowType", mapForPageType.get("flowType").toString());
            }
            for (Iterator<Map.Entry<String, Object>> iterator = mapForPageType.entrySet().iterator(); iterator.hasNext(); ) {

                Map.Entry<String, Object> mapData = iterator.next();
                keyName = mapData.getKey();
                String keyValue = (String) mapData.getValue();
                if (keyName != null && keyValue != null && !keyName.trim().equals("") && !keyValue.trim().equals("")
                        && !("pageName,flowName,flowType".contains(keyName))) {
                    mapClone.put(keyName, keyValue);
                    iterator.remove();
                }

            }

        }
        return tagName;
    }

    /***
     * Adds the subCategory and subsubCategory paths derived from the page name
     */
    private void addCategoryPath(Map<String, Object> mapClone, String pageName) {
        // Example: "/billing/plan/change" loses its leading slash and splits into three parts,
        // giving SubCategory "/billing/plan" and SubsubCategory "/billing/plan/change". A one-part
        // name such as "home" adds neither.
        if (pageName != null) {

            if (pageName.startsWith("/")) {
                pageName = pageName.trim().substring(1);
            }

            String[] tagNameArray = pageName.trim().split("/");

            addSubCategories(mapClone, tagNameArray);
        }
    }

    /***
     * Adds the subCategory and subsubCategory paths
     */
    private void addSubCategories(Map<String, Object> mapClone, String[] tagNameArray) {
        // Needs at least two parts for a SubCategory and three for a SubsubCategory; any parts
        // after the third are ignored.
        if (tagNameArray != null && tagNameArray.length > 1) {
            String subcategory = buildSubCategory(tagNameArray[0], tagNameArray[1]);
            if (subcategory != null) {
                mapClone.put("vzwi.mvmapp.SubCategory", subcategory);
                if (tagNameArray.length > 2 && buildSubsubCategory(subcategory, tagNameArray[2]) != null) {
                    mapClone.put("vzwi.mvmapp.SubsubCategory", buildSubsubCategory(subcategory, tagNameArray[2]));
                }
            }
        }
    }

    private String buildSubCategory(String tag1, String tag2) {
        String result = null;
        StringBuffer sb = null;
        // A first part that is a lone double-quote character yields no SubCategory.
        if (tag1 != null && !tag1.equals("\"")) {
            sb = new StringBuffer("/");
            sb.append(tag1);
            if (tag2 != null) {
                sb.append("/");
                sb.append(tag2);
            }
            result = sb.toString();
        }
        return result;
    }

    private String buildSubsubCategory(String subCategory, String tag3) {
        String result = null;
        StringBuffer sb = null;
        if (tag3 != null) {
            sb = new StringBuffer(subCategory);
            sb.append("/");
            sb.append(tag3);
            result = sb.toString();
        }
        return sb.toString();
    }

    /**
     * Trims and lowercases, so " Bill Pay " becomes "bill pay"; null stays null.
     */
    private String normalize(String string) {
        return string != null ? string.trim().toLowerCase() : null;
    }

    private static final List<String> ignoredKeys = Arrays.asList("vzwi.mvmapp.accountNum", "vzwi.mvmapp.ecpID");

    /**
     * Keys are kept as given, while values are turned into strings and normalized. Entries with a
     * null key or null value, and the ignored keys, are left out. Example: {"Plan"=" Unlimited ",
     * ecpID key="1"} becomes {"Plan"="unlimited"}.
     */
    private Map<String, Object> normalizeParams(Map<String, Object> parameters) {
        Map<String, Object> normalized = new HashMap<String, Object>();
        for (Map.Entry<String, Object> entry : parameters.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null && !ignoredKeys.contains(entry.getKey())) {
                normalized.put(entry.getKey(), normalize(entry.getValue().toString()));
            }
        }
        return normalized;
    }

    /**
     * Reads the asset once, keeps a Gson map copy in map and returns the parsed JSON object. On an
     * IOException both stay null, which turns off mapping in trackPageView.
     */
    private JsonObject loadPageTypeMapping(String fileName) {

        try {
            AssetManager assetManager = context.getAssets();
            InputStream is = assetManager.open(fileName);
            Reader reader = new InputStreamReader(is, Charsets.UTF_8);
            JsonElement jsonInfo = new JsonParser().parse(reader);
            Gson gson = new Gson();
            map = gson.fromJson(jsonInfo, Map.class);
            reader.close();
            is.close();
            return jsonInfo.getAsJsonObject();
        } catch (IOException e) {
            return null;
        }
    }

    public String getCurrentPageName() {
        return currentPageName;
    }

    public void setCurrentPageName(String currentPageName) {
        this.currentPageName = currentPageName;
    }

    /**
     * commit writes synchronously, so the call blocks until the preference is stored.
     */
    private void savePageName(String keyNamer, String keyValuer) {
        SharedPreferences.Editor editor = pageTypePrefs.edit();
        editor.putString(keyNamer, keyValuer);
        editor.commit();
    }

    /**
     * Returns the map field itself, which applyPageMapping shrinks as pages are tracked.
     */
    public Map<String, Object> getPageMap() {
        return map;
    }
}

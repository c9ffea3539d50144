/*
 * Turns the welcome page JSON into a WelcomePageResponseModel and, for one page type, saves each
 * PageMap entry to the cache repository. parseWelcome resolves the repository into an instance
 * field first because both caching helpers read it. Caching runs on the full response before the
 * Page wrapper is removed, since unwrapping drops PageMap. The bare page is then deserialized as
 * FivegHomeSetupOverview.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.WelcomePageResponseModel;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FivegHomeSetupOverview;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeConverter implements com.cybemex.mobilefirst.core.models.Converter {
    /**
     * Each parseWelcome call sets this field, and saveEntriesToCache needs it to be non-null.
     */
    CacheRepository cacheRepository;
    private final String tag = "WelcomeHomeSetupConverter";
    @Override
    public BaseResponse convert(String jsontext) {
        return parseWelcome(jsontext);
    }

    /**
     * Welcome page JSON Parse
     *
     */
    public WelcomePageResponseModel parseWelcome(String jsontext) {

        // This must run before cacheWelcomePageMap. It throws UnsupportedOperationException when
        // the shared context does not implement ComponentHost.
        cacheRepository = ComponentLocator.fromContext(CommonViewsUtils.getContext()).providesCacheRepository();

        FileLogger.debug("BASE_FRAGMENT", "WelcomePageResponseModel JSON = " + jsontext);

        AppLogger appLogger = AppLogger.getInstance();
        appLogger.log(jsontext);

        //Starts caching the Pagemap data

        cacheWelcomePageMap(jsontext);

        // Example: {"Page":{"pageType":"p"},"PageMap":{...}} becomes {"pageType":"p"}, so the
        // overview is read from the page object. Non-JSON text or text with no Page key is left as
        // is.
        try {
            //Unwraps an extra "Page" parent
            JSONObject jsonObject = new JSONObject(jsontext);
            if (jsonObject.has("Page")) {
                AppLogger.getInstance().log(jsontext);
                jsontext = jsonObject.get("Page").toString();
            }
        } catch (JSONException e) {
        }

        // A null result throws NullPointerException at getPageType.
        FivegHomeSetupOverview homeSetupOverview = JsonSerializationHelper.deserializeObject(FivegHomeSetupOverview.class, jsontext);

         /* parse the response JSON stream */
        WelcomePageResponseModel welcomeModelObj = new WelcomePageResponseModel(homeSetupOverview.getPageType(), homeSetupOverview.getScreenHeading());
        welcomeModelObj.setHomeSetupOverview(homeSetupOverview);

        return welcomeModelObj;
    }

    /**
     * Parse cached data from server JSON
     *
     * @param jsontext response string from server
     */
    private void cacheWelcomePageMap(String jsontext) {

        // Null or empty text skips caching entirely. Any JSONException below is only logged and
        // never stops parseWelcome.
        if (!TextUtils.isEmpty(jsontext)) {

            JSONObject rootJson;
            try {
                rootJson = new JSONObject(jsontext);
                JSONObject pageObj;
                if (rootJson.has("Page")) {
                    pageObj = rootJson.getJSONObject("Page");
                    // getString throws JSONException when pageType is absent, which ends caching
                    // through the catch below.
                    String currentPage = pageObj.getString("pageType");

                    FileLogger.debug("5GHome", tag+" Current page  > " + currentPage);

                    // Only the page type fivegReceiverMountOutdoorReceiver, matched in any letter
                    // case, caches its PageMap; other pages cache nothing here.
                    if(currentPage!=null && currentPage.equalsIgnoreCase("fivegReceiverMountOutdoorReceiver")) {
                        FileLogger.debug("5GHome", tag+" Adding pages in cache> ");
                        // getJSONObject throws JSONException when PageMap is missing or is not an
                        // object, so nothing is saved in that case.
                        JSONObject pageMapObj = rootJson.getJSONObject("PageMap");
                        saveEntriesToCache(pageMapObj);
                    }
                }
            } catch (JSONException e) {
                FileLogger.debug("5GHome",tag+e.getMessage());
            }
        }

    }

    /**
     * Saves each PageMap entry under a Key made from its name, so {"a":{...},"b":{...}} stores two
     * entries. A value that is not a JSONObject, including JSON null, throws ClassCastException at
     * the cast. The JSONException catch does not handle that, so it escapes parseWelcome.
     */
    private void saveEntriesToCache(JSONObject pageMapObj) {
        Iterator<String> pages;
        JSONObject returnPageMapObject = null;
        if (pageMapObj != null) {
            pages = pageMapObj.keys();
            while (pages.hasNext()) {
                String pageName = pages.next();
                try {
                    FileLogger.debug("5GHome", " > Key "+pageName);
                    returnPageMapObject = (JSONObject) pageMapObj
                            .get(pageName);
                    if(returnPageMapObject!=null) {
                        // Each value is stored as its JSON text.
                        cacheRepository.save(new Key(pageName), returnPageMapObject.toString());
                    }

                } catch (JSONException e) {
                    FileLogger.debug("5GHome",tag+e.getMessage());
                }
            }
        }
    }
}

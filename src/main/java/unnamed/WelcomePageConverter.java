/*
 * Converts the home setup welcome page JSON into a WelcomePageResponseModel while caching parts of
 * it. parse first looks up the cache repository, then works on the raw text. It caches each
 * PageMap page when the current page is the outdoor receiver mount page, passes the whole text
 * with the tag to ImageLoader4.save, and caches the ModuleMap when it holds the signal exposures
 * module. Only after that is a bare page wrapped under "Page" and deserialized as
 * HomeSetupWelcomePage, whose overview supplies the page type, heading and content.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.WelcomePageResponseModel;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The other version of this converter, for the many LTE setup pages registered in
 * LteConverterLoader, deserialized into HomeSetupWelcomePage; that path is kept as
 * parseWelcomePage.
 */
public class WelcomePageConverter implements Converter {
    /**
     * This is the tag for log lines; it is also passed with the raw text to ImageLoader4.save.
     */
    private final String tag="WelcomeHomeSetupConverter";
    /**
     * This is the module name looked for inside ModuleMap; prefixed with "gemini", it also forms
     * the cache key.
     */
    private final String moduleKey="fivegSignalExposures";
    /**
     * This is set anew on each parse call, and the caching helpers read it, so they work only
     * after parse has assigned it.
     */
    CacheRepository cacheRepository;

    @Override
    public BaseResponse convert(String json) {
        return parse(json);
    }

    public WelcomePageResponseModel parse(String json) {
        Logger6.d("BASE_FRAGMENT", "WelcomePageResponseModel JSON = " + json);
        cacheRepository =ComponentLocator.fromContext(CommonViewsUtils.getContext()).providesCacheRepository();
        AppLogger.getInstance().logResponse(json);
        // Caching reads the unwrapped text, so a response with no top-level "Page" caches no page
        // map pages.
        cachePageMap(json);
        ImageLoader4.save(cacheRepository,tag,json);
        cacheModuleMap(json);
        try{
            JSONObject jsonObject = new JSONObject(json);
            if(!jsonObject.has("Page")) {
                JSONObject rootObject = new JSONObject();
                rootObject.put("Page",new JSONObject(json));
                json=rootObject.toString();
            }
        }catch (JSONException e){
            // not a JSON object: parse it as it is
        }
        HomeSetupWelcomePage retailResponse = JsonSerializationHelper.deserializeObject(HomeSetupWelcomePage.class, json);
        WelcomePageResponseModel retailAppLaunchResponseModel = new WelcomePageResponseModel(retailResponse.getHomeSetupOverview().getPageType(), retailResponse.getHomeSetupOverview().getScreenHeading());
        retailAppLaunchResponseModel.setHomeSetupOverview(retailResponse.getHomeSetupOverview());
        // Without a module map, the model's module map is left untouched.
        if(retailResponse.getModuleMap()!=null) {
            retailAppLaunchResponseModel.setPageModuleMap(retailResponse.getModuleMap());
        }
        return retailAppLaunchResponseModel;
    }

    /**
     * Deserializes into HomeSetupWelcomePage and returns the westworld WelcomePageResponseModel.
     * Nothing is cached. convert does not call it.
     */
    public com.cybemex.mobilefirst.westworld.model.WelcomePageResponseModel parseWelcomePage(
            String paramString) {
        FileLogger2.debug("BASE_FRAGMENT",
                "WelcomePageResponseModel JSON = " + paramString);
        AppLogger.getInstance().logResponse(paramString);
        try {
            // This is the same wrapping as parse: a bare page object is nested under "Page", and
            // text that is not a JSON object is passed on unchanged.
            if (!new JSONObject(paramString).has("Page")) {
                JSONObject localJSONObject = new JSONObject();
                localJSONObject.put("Page", new JSONObject(paramString));
                paramString = localJSONObject.toString();
            }
        } catch (JSONException localJSONException) {
        }
        HomeSetupWelcomePage localObject = JsonSerializationHelper
                .deserializeObject(HomeSetupWelcomePage.class, paramString);

        com.cybemex.mobilefirst.westworld.model.WelcomePageResponseModel homesetupWelcomeResponseModel =
                new com.cybemex.mobilefirst.westworld.model.WelcomePageResponseModel(
                localObject.getHomeSetupOverview().getPageType(), localObject
                        .getHomeSetupOverview().getScreenHeading());
        homesetupWelcomeResponseModel.setHomeSetupOverview(localObject
                .getHomeSetupOverview());
        if (localObject.getModuleMap() != null) {
            homesetupWelcomeResponseModel
                    .setPageModuleMap(localObject.getModuleMap());
        }

        return homesetupWelcomeResponseModel;
    }

    /**
     * Only a page whose type matches "fivegReceiverMountOutdoorReceiver", ignoring case, triggers
     * caching of its PageMap. A missing pageType or PageMap raises JSONException, which is logged
     * and stops the caching.
     */
    private void cachePageMap(String json) {

        if(!TextUtils.isEmpty(json)){

            try {
                JSONObject jsonObject= new JSONObject(json);
                if(jsonObject.has("Page")){
                    String pageType=jsonObject.getJSONObject("Page").getString("pageType");
                    Logger6.d("5GHome",tag+" Current page  > "+pageType);
                    if(pageType!=null && pageType.equalsIgnoreCase("fivegReceiverMountOutdoorReceiver")) {
                        Logger6.d("5GHome",tag+" Adding pages in cache> ");
                        cacheEachPage(jsonObject.getJSONObject("PageMap"));
                    }
                }



            } catch (JSONException e) {
                Logger6.d("5GHome", tag+e.getMessage());
            }
        }

    }

    /**
     * Each entry of the page map is saved under a Key named by its own map key, with the page's
     * JSON text as the value, so {"a":{...},"b":{...}} yields two cache entries. A JSONException
     * on one key is logged and the loop goes on with the next.
     */
    private void cacheEachPage(JSONObject jsonObject) {
        if(jsonObject!=null)
        {
            Iterator<String> keys=jsonObject.keys();
            while(keys.hasNext()){
                String key=keys.next();
                try {
                    Logger6.d("5GHome", " > Key "+key);
                    JSONObject jsonPage= (JSONObject) jsonObject.get(key);
                    if(jsonPage!=null)
                        cacheRepository.save(new Key(key), jsonPage.toString());
                } catch (JSONException e) {
                    Logger6.d("5GHome", tag+e.getMessage());
                }

            }
        }
    }

    private void cacheModuleMap(String json) {

        if(!TextUtils.isEmpty(json)){

            try {
                JSONObject jsonObject= new JSONObject(json);
                JSONObject moduleMap;
                if(jsonObject.has("ModuleMap")) {
                    moduleMap = jsonObject.getJSONObject("ModuleMap");
                    if(moduleMap.has(moduleKey)) {
                        // The whole ModuleMap is saved, not just the one module, under "gemini"
                        // followed by the field value, which gives "geminifivegSignalExposures";
                        // this local name shadows the field.
                        String moduleKey = "gemini" + this.moduleKey;
                        Key key = new Key(moduleKey);
                        cacheRepository.save(key, moduleMap.toString());
                    }
                }

            } catch (JSONException e) {
                Logger6.d(tag, "JsonException "+e);
            }
        }

    }
}

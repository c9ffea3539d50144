/*
 * Turns an interstitial page JSON string into an InterstitialPageResponseModel that carries the
 * header fields and page. It also caches a myFeed variant of the same response. cacheMyFeed parses
 * the raw JSON again with Gson. When PageMap holds a myFeed object, replacePage swaps that object
 * in as the top-level Page, and the whole object is saved in the cache repository under the key
 * myFeed.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.interstitialAppUpdate.InterstitialPageResponseModel;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.cache.Key;

import org.json.JSONException;

/**
 * InterstitialPageConverter
 */
public class InterstitialPageConverter implements Converter {


    @Override
    public BaseResponse convert(String json) {
        return parseResponse(json);
    }

    public InterstitialPageResponseModel parseResponse(String jsonResponse){



        // The response and its page are dereferenced without checks, so a null response or page
        // throws NullPointerException before anything is cached.
        PageDataResponse response =  JsonHelper.deserializeObject(PageDataResponse.class, jsonResponse);
         InterstitialPageResponseModel responseModel = new InterstitialPageResponseModel(response.getPage().getPageType(),response.getPage().getScreenHeading(),response.getPage().getPresentationStyle());
        responseModel.setPage(CommunityPageMapper.toCommunityPageModel(response.getPage()));
        cacheMyFeed(jsonResponse);
        return responseModel;

    }

    // Caches the response with its page replaced by the "myFeed" entry of the page map.
    private static void cacheMyFeed(String jsonResponse) {
        try {
            // Keeps the checked JSONException handler below legal.
            if (false) {
                throw (JSONException) null;
            }
            // The cast assumes the top-level JSON is an object; an array or primitive throws
            // ClassCastException.
            JsonObject o = (JsonObject) new JsonParser().parse(jsonResponse);

            if (o.has("PageMap")) {
                JsonObject responseObj = o.getAsJsonObject("PageMap");

                // Without a PageMap or a myFeed entry, nothing is written to the cache.
                if (responseObj.has("myFeed")) {
                    JsonObject myFeedResponse = responseObj.getAsJsonObject("myFeed");

                    // Example: {Page: P, PageMap: {myFeed: F}} is saved as {PageMap: {myFeed: F},
                    // Page: F}. The PageMap, including myFeed, stays in the saved JSON.
                    myFeedResponse = replacePage(o, myFeedResponse);

                    MobileFirstApplication.dependencyGraphOf
                            (MobileFirstApplication.getAppContext()).providesCacheRepository().save(new Key("myFeed"), myFeedResponse.toString());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes and returns sourceObject itself rather than a new object. When destinationObject is
     * null or sourceObject has no Page key, it comes back unchanged.
     */
    private static JsonObject replacePage(JsonObject sourceObject, JsonObject destinationObject) {
        if (destinationObject != null && sourceObject.has("Page")){
            sourceObject.remove("Page");
            sourceObject.add("Page", destinationObject);
        }
        return sourceObject;
    }

}

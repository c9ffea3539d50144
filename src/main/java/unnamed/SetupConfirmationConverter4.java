/*
 * Parses a setup-confirmation response into a SetupConfirmationModel and, as a side effect, caches
 * pages from the response's PageMap. parseSetupConfirmation first builds the model from the
 * header, page, footer, business error and page map. cacheSetupPages then parses the raw JSON
 * again with Gson. Each page named in the event list is wrapped as a Page object and converted
 * through PageConverterLoader into a SaveToCacheModel. The reviewAlertPopUpPage and myFeed pages
 * are written to the application's cache repository under their own names.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.exceptions.ResourceConsumingException;
import com.cybemex.mobilefirst.commons.exceptions.SessionTimeOut;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationModel;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationPageModel;
import com.cybemex.mobilefirst.setup.models.signup.SaveToCacheModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class SetupConfirmationConverter4 extends SetupConfirmationConverter {

    @Override
    public BaseResponse convert(String jsonString) {
        return this.parseSetupConfirmation(jsonString);
    }

    @Override
    public SetupConfirmationModel parseSetupConfirmation(String jsonString) {
        // Page-map keys to convert and collect; only acctPinIntercept is listed.
        ArrayList<String> eventList = new ArrayList<>();
        eventList.add("acctPinIntercept");
        SetupConfirmationResponse confirmationModel = JsonHelper.deserializeObject(SetupConfirmationResponse.class, jsonString);
        SetupConfirmationPageModel pageModel = new SetupConfirmationPageModel(SetupModelMapper.toSetupPageModel(confirmationModel.getPage()));
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the general
        // message.
        if(TextUtils.isEmpty(confirmationModel.getPage().getMessage1())) {
            pageModel.setMessage1(confirmationModel.getPage().getMessage());
        } else {
            pageModel.setMessage1(confirmationModel.getPage().getMessage1());
        }

        pageModel.setMessage2(confirmationModel.getPage().getMessage2());
        pageModel.setImageUrl(confirmationModel.getPage().getImageUrl());
        pageModel.setAnalyticsData(confirmationModel.getPage().getAnalyticsData());
        SetupConfirmationModel setupConfirmation = new SetupConfirmationModel(SetupModelMapper.toHeaderModel(confirmationModel.getPage()), pageModel, SetupModelMapper.toFooterModel(confirmationModel.getPage()), BusinessErrorConverter.toModel(confirmationModel.getResponseInfo()), SetupModelMapper.generatePageMapModel(confirmationModel.getPageMap()));
        // Runs after the model is built and does not change the returned model.
        cacheSetupPages(jsonString, new ArrayList(), eventList, setupConfirmation);
        return setupConfirmation;
    }

    private static void cacheSetupPages(String jsonString, List<SaveToCacheModel> cacheModelList, ArrayList<String> eventList, SetupConfirmationModel confirmationModel) {
        try {
            // keeps the JSONException handler reachable for the compiler
            if (false) {
                throw (JSONException) null;
            }
            // Malformed or non-object JSON surfaces as Gson's unchecked exceptions or as a cast
            // failure, which the JSONException handler does not catch.
            JsonObject root = (JsonObject)(new JsonParser()).parse(jsonString);
            if(root.has("PageMap")) {
                JsonObject pageMap = root.getAsJsonObject("PageMap");

                for(int i = 0; i < eventList.size(); ++i) {
                    // A key missing from the page map gives null here, and cachePage skips null.
                    JsonObject pageResponse1 = pageMap.getAsJsonObject(eventList.get(i));
                    cachePage(pageResponse1, cacheModelList);
                }

                if(pageMap.has("reviewAlertPopUpPage")) {
                    // Stores the popup page's JSON on its own, without the surrounding response.
                    MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesCacheRepository().save(new Key("reviewAlertPopUpPage"), pageMap.getAsJsonObject("reviewAlertPopUpPage").toString());
                }

                if(pageMap.has("myFeed")) {
                    // replacePage edits root in place. The myFeed entry is therefore saved as the
                    // full response, response info and PageMap included, with its Page swapped for
                    // the myFeed page. This step comes last because it alters root.
                    JsonObject pageResponse = replacePage(root, pageMap.getAsJsonObject("myFeed"));
                    if(pageResponse != null) {
                        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesCacheRepository().save(new Key("myFeed"), pageResponse.toString());
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Wraps the page under a Page key so it has the shape of a full response for
     * PageConverterLoader. A page that fails to convert is not added.
     */
    private static void cachePage(JsonObject jsonObject, List<SaveToCacheModel> cacheModelList) {
        if(jsonObject != null) {
            JsonObject pagehandler = new JsonObject();
            pagehandler.add("Page", jsonObject);
            BaseResponse pageBaseResponse = toBaseResponse(pagehandler);
            if(pageBaseResponse != null) {
                addCacheModel(pageBaseResponse, pagehandler.toString(), cacheModelList);
            }
        }

    }

    /**
     * Returns null, after printing the stack trace, when conversion throws SessionTimeOut or
     * ResourceConsumingException.
     */
    private static BaseResponse toBaseResponse(JsonObject pagehandler) {
        BaseResponse pageResponse = null;

        try {
            if (false) {
                throw (SessionTimeOut) null;
            }
            if (false) {
                throw (ResourceConsumingException) null;
            }
            pageResponse = PageConverterLoader.buildPageResponse(pagehandler.toString(), (String)null);
        } catch (SessionTimeOut sessionTimeOut) {
            sessionTimeOut.printStackTrace();
        } catch (ResourceConsumingException resourceConsumingException) {
            resourceConsumingException.printStackTrace();
        }

        return pageResponse;
    }

    private static JsonObject replacePage(JsonObject pagehandler, JsonObject pageModel) {
        // Leaves the object unchanged when the new page is null or there is no Page member, and
        // returns the same object in every case.
        if(pageModel != null && pagehandler.has("Page")) {
            pagehandler.remove("Page");
            pagehandler.add("Page", pageModel);
        }

        return pagehandler;
    }

    private static void addCacheModel(BaseResponse pageResponse, String jsonString, List<SaveToCacheModel> cacheModelList) {
        cacheModelList.add(new SaveToCacheModel(pageResponse, jsonString));
    }
}

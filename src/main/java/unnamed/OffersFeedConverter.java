/*
 * Parses an offers feed response into OffersFeed by reading the JSON as a tree rather than binding
 * it to one type. The optional "Page" and "ResponseInfo" objects are bound with Gson. The page's
 * feed order then selects which objects under "ModuleMap" become FeedModels, and in what order. A
 * missing page leaves the feeds, message, description and heading unset.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;
import com.cybemex.mobilefirst.ubiquitous.models.myoffers.OffersFeed;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class OffersFeedConverter implements Converter {

    /**
     * Log tag for the message written when the feed order is missing.
     */
    private static final String TAG = "rem";

    private String KEY_JSON_PAGE = "Page";

    private String responseInfoKey = "ResponseInfo";

    @Override
    public BaseResponse convert(String result) {
        return this.parseOffersFeed(result);
    }

    public OffersFeed parseOffersFeed(String json) {
        Gson gson = new Gson();

        final JsonParser parser = new JsonParser();
        final JsonReader reader = new JsonReader(new StringReader(json));
        final JsonObject jsonObject = parser.parse(reader).getAsJsonObject();

        AccountPage3 page = null;
        // Page and business error stay null when their keys are absent, and the nulls are still
        // passed to the OffersFeed constructor.
        if (jsonObject.has(KEY_JSON_PAGE)) {
            page = gson.fromJson(jsonObject.getAsJsonObject(KEY_JSON_PAGE), AccountPage3.class);
        }

        BusinessError businessError = null;
        if (jsonObject.has(responseInfoKey)) {
            businessError = ConverterUtils2.toBusinessError(
                    gson.fromJson(jsonObject.getAsJsonObject(responseInfoKey), ResponseInfo.class));
        }

        OffersFeed response = new OffersFeed(ConverterUtils2.toPageModel(page), businessError);

        if (page != null) {
            response.setFeeds(buildFeedModels(gson, page, jsonObject));
            response.setMessage(page.getMessage());
            response.setDescription(page.getDescription());
            response.setHeading(page.getDescriptionHeader());
        }

        return response;
    }

    /**
     * Returns an empty list when the page has no feed order. Otherwise it does one lookup per key,
     * so a key listed twice yields two feed models and an unknown key yields none.
     */
    private List<FeedModel> buildFeedModels(Gson gson, AccountPage3 page, JsonObject jsonObject) {

        List<String> pageOrder = page.getFeedOrder();
        List<FeedModel> lstFeedModel = new ArrayList<>();
        if (pageOrder == null) {
            MobileFirstApplication.getLogHandler().debug(TAG, "Feed Order List is null return");
            return lstFeedModel;
        }

        for (String feedKey : pageOrder) {
            addFeedModule(gson, jsonObject, feedKey, lstFeedModel);
        }

        return lstFeedModel;
    }

    /**
     * Appends a feed model only when both "ModuleMap" and the key exist; getAsJsonObject throws if
     * the value under the key is not a JSON object. Each feed keeps its own business error, taken
     * from the item's error field.
     */
    private void addFeedModule(Gson gson, JsonObject jsonObject, String feedKey, List<FeedModel> lstFeedModel) {

        if (jsonObject.has("ModuleMap")) {
            JsonObject moduleObj = jsonObject.getAsJsonObject("ModuleMap");
            if (moduleObj.has(feedKey)) {
                FeedItem feedItem = gson.fromJson(moduleObj.getAsJsonObject(feedKey), FeedItem.class);
                FeedModel feedModel = new FeedModel(null, ConverterUtils2.toBusinessError(feedItem.getError()), feedItem);
                lstFeedModel.add(feedModel);
            }
        }

    }
}

/*
 * Turns the self-install page JSON into a NewCustSelfInstallModel and turns selected PageMap
 * sections into models attached to it for caching. parseSelfInstall resolves a cache repository
 * and a page uploader into static fields, then builds the page model field by field.
 * collectCacheEntries then walks the raw JSON again with Gson. Each chosen section is wrapped as
 * {"Page": section} and passed to pageUploader.parseResponse. On success it is paired with its
 * JSON in a SaveToCacheModel list set on the result. The static fields must be set before any
 * helper runs.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.fivegutils.SaveToCacheModel;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.NewCustAuth.NewCustAuthPageModel;
import com.cybemex.mobilefirst.homesetup.model.NewCustAuth.NewCustSelfInstallModel;

import java.util.ArrayList;
import java.util.List;


/**
 * Converts the self-install page JSON and collects its page map entries for caching.
 *
 */
public class SelfInstallConverter implements Converter {
    /**
     * Every parseSelfInstall call overwrites this field, and the static helpers read whatever
     * value was set last.
     */
    static CacheRepository cacheRepository;
    /**
     * submitPage turns any NullPointerException during parsing, including one from this field
     * being null, into a null result.
     */
    static PageUploader pageUploader;

    @Override
    public BaseResponse convert(String jsontext) {
        return parseSelfInstall(jsontext);
    }

    /**
     * parse method for selfInstall converter
     *
     */
    public NewCustSelfInstallModel parseSelfInstall(String jsontext) {

        // ComponentLocator.fromContext throws UnsupportedOperationException when the shared
        // context does not implement ComponentHost.
        cacheRepository = ComponentLocator.fromContext(CommonViewsUtils.getContext()).providesCacheRepository();
        pageUploader = ComponentLocator.fromContext(CommonViewsUtils.getContext()).getPageUploader();
        // These sections are sent through cacheSection in this order. A missing one is skipped
        // because Gson's getAsJsonObject returns null for an absent key.
        ArrayList<String> sectionNameList = new ArrayList<>();
        sectionNameList.add("walkthroughPage");
        sectionNameList.add("acctPinIntercept");
        sectionNameList.add("participationAgreement");
        sectionNameList.add("communityInterstitialAppUpdate");

        // The page object is read many times below without a null check, so a response lacking it
        // throws NullPointerException.
        SelfInstallResponse response = JsonSerializationHelper.deserializeObject(SelfInstallResponse.class, jsontext);
        NewCustAuthPageModel custAuthPageModel = new NewCustAuthPageModel(ImageConverter.getPageData(response.getSelfInstallPage()));
        custAuthPageModel.setImageURL(response.getSelfInstallPage().getImageURL());
        custAuthPageModel.setFooter(response.getSelfInstallPage().getFooter());
        custAuthPageModel.setSecondaryText( response.getSelfInstallPage().getSecondaryText());
        custAuthPageModel.setButtonText(response.getSelfInstallPage().getButtonText());
        custAuthPageModel.setLinkUrl(response.getSelfInstallPage().getSecondaryButtonBackgroundColor());
        custAuthPageModel.setLinkText(response.getSelfInstallPage().getSecondaryButtonBorderColor());
        custAuthPageModel.setTextColor(response.getSelfInstallPage().getTextColor());
        custAuthPageModel.setPrimaryButtonColor(response.getSelfInstallPage().getPrimaryButtonBackgroundColor());
        custAuthPageModel.setPrimaryButtonTextColor(response.getSelfInstallPage().getPrimaryButtonTextColor());
        custAuthPageModel.setSecondaryButtonColor(response.getSelfInstallPage().getSecondaryButtonBackgroundColor());
        custAuthPageModel.setDescription(response.getSelfInstallPage().getDescription());
        custAuthPageModel.setTitle(response.getSelfInstallPage().getTitle());
        custAuthPageModel.setMessage(response.getSelfInstallPage().getMessage());
        // The constructor takes the page type, the filled page model, the presentation style,
        // business error info from the response info, and a page map model built from the typed
        // PageMap.
        NewCustSelfInstallModel newCustSelfInstallModel = new NewCustSelfInstallModel(ImageConverter.getPageType(response.getSelfInstallPage()),
                custAuthPageModel, ImageConverter.getPresentationStyle(response.getSelfInstallPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), ImageConverter.generatePageMapModel(response.getPageMap()));
        ArrayList<SaveToCacheModel> saveToCacheModels = new ArrayList<>();
        // This runs after the model exists because it may put the myFeed and
        // participationAgreement models into the model's page map. The collected list is attached
        // only after the walk returns.
        collectCacheEntries(jsontext, saveToCacheModels, sectionNameList, newCustSelfInstallModel);
        newCustSelfInstallModel.setSaveToCacheModels(saveToCacheModels);
        return newCustSelfInstallModel;
    }

    /**
     * Gson reparses the original text instead of reusing the typed response, so each section's
     * JSON is kept as sent. Nothing is collected when the root has no PageMap, and a non-object
     * PageMap throws ClassCastException.
     */
    private static void collectCacheEntries(String jsontext, List<SaveToCacheModel> saveToCacheModels, ArrayList<String> sectionNameList, NewCustSelfInstallModel newCustSelfInstallModel) {
            // Gson parse and cast errors propagate out of parseSelfInstall.
            JsonObject rootObject = (JsonObject) new JsonParser().parse(jsontext);

            if (!rootObject.has("PageMap")) {
                return;
            }

            JsonObject pageMapObject = rootObject.getAsJsonObject("PageMap");

            // A section that is present but not an object makes getAsJsonObject throw
            // ClassCastException, which escapes parseSelfInstall.
            for (int i = 0; i < sectionNameList.size(); i++) {
                JsonObject sectionObj = pageMapObject.getAsJsonObject(sectionNameList.get(i));
                cacheSection(sectionObj, saveToCacheModels);
            }

            // This section is saved straight to the repository under its own name. It is not
            // parsed and gets no SaveToCacheModel entry.
            if (pageMapObject.has("reviewAlertPopUpPage")) {
                JsonObject sectionObj = pageMapObject.getAsJsonObject("reviewAlertPopUpPage");
                cacheRepository.save(new Key("reviewAlertPopUpPage"), sectionObj.toString());
            }

            if (pageMapObject.has("myFeed")) {
                JsonObject myfeedSection = pageMapObject.getAsJsonObject("myFeed");
                // mergePage edits rootObject in place: its Page becomes the myFeed section while
                // PageMap and the other root keys stay. Later steps read only pageMapObject, so
                // this change does not affect them.
                JsonObject pagePageWithKey = mergePage(rootObject, myfeedSection);
                BaseResponse checkoutModel = submitPage(pagePageWithKey);
                if (checkoutModel != null) {
                    addToCache(checkoutModel, pagePageWithKey.toString(), saveToCacheModels);
                    // Replaces whatever the typed page map held under myFeed with the uploader's
                    // model.
                    newCustSelfInstallModel.getPageMap().put("myFeed", checkoutModel);
                }
            }

            // Unlike the earlier pass through cacheSection, this pass bundles fullAgreement as a
            // PageMap child. It also saves the result to the repository under the
            // participationAgreement key.
            if (pageMapObject.has("participationAgreement")) {
                JsonObject participationAgreementSection = pageMapObject.getAsJsonObject("participationAgreement");
                JsonObject fullAgreementSection = null;
                if (pageMapObject.has("fullAgreement")) {
                    fullAgreementSection = pageMapObject.getAsJsonObject("fullAgreement");
                }
                // Without "fullAgreement", buildFullAgreement returns only the agreement page, and
                // that is what gets saved and uploaded.
                JsonObject pagePageWithKey = buildFullAgreement(fullAgreementSection, participationAgreementSection);
                // The save happens before parsing, so the JSON is stored even when submitPage
                // returns null.
                cacheRepository.save(new Key("participationAgreement"), pagePageWithKey.toString());
                BaseResponse checkoutModel = submitPage(pagePageWithKey);
                if (checkoutModel != null) {
                    addToCache(checkoutModel, pagePageWithKey.toString(), saveToCacheModels);
                    newCustSelfInstallModel.getPageMap().put("participationAgreement", checkoutModel);
                }
            }

    }

    /**
     * Null sections, from absent keys, are skipped. Otherwise the wrapped section is kept only
     * when the uploader returns a model.
     */
    private static void cacheSection(JsonObject sectionObj, List<SaveToCacheModel> saveToCachMap) {
        if (sectionObj != null) {
            JsonObject pagePageWithKey = new JsonObject();
            pagePageWithKey.add("Page", sectionObj);
            BaseResponse checkoutModel = submitPage(pagePageWithKey);
            if (checkoutModel != null) {
                addToCache(checkoutModel, pagePageWithKey.toString(), saveToCachMap);
            }
        }

    }

    /**
     * Returns null both when the uploader yields null and when parsing throws
     * NullPointerException. Other exceptions propagate.
     */
    private static BaseResponse submitPage(JsonObject obj) {
        try {
            return pageUploader.parseResponse(obj.toString());
        } catch (NullPointerException e) {
            //Intentionally left blank..nothing to do
        }
        return null;
    }

    /**
     * Changes and returns rootJson itself. When pageObject is null or there is no root Page,
     * rootJson comes back unchanged.
     */
    private static JsonObject mergePage(JsonObject rootJson, JsonObject pageObject) {
        if ((pageObject != null) && (rootJson.has("Page"))) {
            rootJson.remove("Page");
            rootJson.add("Page", pageObject);
        }
        return rootJson;
    }


    /**
     * Result shape: {"Page": participationAgreement, "PageMap": {"fullAgreement": ...}}. It has
     * no PageMap when fullAgreementSection is null.
     */
    private static JsonObject buildFullAgreement(JsonObject fullAgreementSection, JsonObject participationAgreementSection) {
        JsonObject pagePageWithKey = new JsonObject();
        pagePageWithKey.add("Page", participationAgreementSection);
        if (fullAgreementSection != null) {
            JsonObject otherParents = new JsonObject();
            otherParents.add("fullAgreement", fullAgreementSection);
            pagePageWithKey.add("PageMap", otherParents);
        }
        return pagePageWithKey;
    }

    /**
     * Entries keep call order: the listed sections first, then myFeed, then
     * participationAgreement. Each model sits with the exact JSON it came from.
     */
    private static void addToCache(BaseResponse checkoutModel, String json, List<SaveToCacheModel> saveToCacheModels) {
        saveToCacheModels.add(new SaveToCacheModel(checkoutModel, json));
    }
}

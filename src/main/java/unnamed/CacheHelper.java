/*
 * Keeps server JSON responses in two static in-memory maps keyed by Key, one for pages and one for
 * modules, and returns them either as raw strings or converted to response models. When a new
 * response arrives, updateResponsesInCache parses it once and spreads its parts into other cached
 * pages: the feed order goes to the two feed pages, a few named ModuleMap entries get special
 * handling, and each PageMap or ModuleMap section is copied into every page listed for it in the
 * pageUses and moduleUses routing tables. The static initializer fills those tables before any
 * lookup, and insertFeedModuleMap can add routes later. All state is static, so every instance
 * shares the same caches. The lastSaveWasDuplicate flag left by the most recent save decides
 * whether the page just saved is itself rewritten during that spreading.
 */
package unnamed;

import android.content.Intent;

import com.google.common.collect.Lists;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.services.ServerResponseProcessorService;
import com.cybemex.mobilefirst.commons.exceptions.InvalidJsonResponseElementException;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.fivegutils.SaveToCacheModel;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CacheRepository over static maps, so separate instances all read and write one shared
 * cache.
 */
public class CacheHelper implements CacheRepository {
    public CacheHelper() {
    }

    /**
     * Set by save and forceSave, and true only when the last save found an existing entry and left
     * it unchanged. updatePageUses and updateModuleUses read it to skip the freshly stored
     * triggering page, while a duplicate save lets the older cached copy be patched.
     */
    private static boolean lastSaveWasDuplicate;

    // pages to other pages in cache that we should also update
    public static final Map<String, Key[]> pageUses = new HashMap<>();
    /**
     * Routing table from a ModuleMap section name to the cached pages whose own ModuleMap receives
     * that section. It is keyed by plain strings, while the caches are keyed by Key.
     */
    public static final Map<String, Key[]> moduleUses = new HashMap<>();

    static {
        // Both tables are filled once when the class loads, before any method can run. moduleUses
        // can still grow later through insertFeedModuleMap.
        initModuleUses();
        initPageUses();
    }

    @Deprecated
    public static final Map<Key, String> deprecatedPageStore = new HashMap<>();
    /**
     * Main store, mapping a page key to the raw response text. Propagation steps parse this text
     * as JSON, edit it and put the re-serialized string back.
     */
    protected static HashMap<Key, String> pageCache = new HashMap<>();
    /**
     * Separate store reached through saveModule, getModule and clearModule and emptied by
     * clearAll. updateCachedPages and its helpers never touch it.
     */
    protected static HashMap<Key, String> moduleCache = new HashMap<>();

    @Override
    public BaseResponse findByKey(Key key) {
        // A direct hit is converted by loadResponse, which can still return null when no converter
        // is registered for the key's page type.
        if (pageCache.containsKey(key)) {
            return loadResponse(key);

        } else if (pageUses.get(key.getKey()) != null) {
            BaseResponse response = null;

            // Fallback for a page that is not cached itself but is routed into other pages. For
            // "promoCodeRtl" the table gives {cartRtl}, so a cached cartRtl response is converted
            // and returned.
            Key[] dependentPages = pageUses.get(key.getKey());
            if (dependentPages != null && dependentPages.length > 0) {
                for (int index = 0; index < dependentPages.length; index++) {
                    // Tries the listed pages in order and keeps the first one that converts. If
                    // none converts, response stays null.
                    if (loadResponse(dependentPages[index]) != null) {
                        response = loadResponse(dependentPages[index]);
                        break;
                    }
                }

                if (response != null) {
                    // Relabels the model with the requested page type, so the caller sees
                    // "promoCodeRtl" even though the data came from the cartRtl entry.
                    response.setPageType(key.getKey());
                }
                return response;
            }
        }
        // Reached when the key is neither cached nor a pageUses key.
        return null;
    }

    /*
     * Return String resource from PageCache
     */
    @Override
    public String findStringResourceByKey(Key key) {
        String result;
        // Returns the stored text without conversion, or null when the key is absent.
        if (pageCache.containsKey(key)) {
            result = pageCache.get(key);
        } else {
            result = null;
        }
        return result;
    }


    @Override
    public <KeyType extends Key> void save(KeyType key, String content) {
        // Keeps the first content stored under a key. A second save with the same key leaves the
        // old text in place and only records the duplicate, while a key mapped to null counts as
        // empty and is overwritten.
        if (pageCache.get(key) == null) {
            pageCache.put(key, content);               // for accessing stored response later
            lastSaveWasDuplicate = false;
        } else {
            lastSaveWasDuplicate = true;
        }
    }

    @Override
    public <KeyType extends Key> void forceSave(KeyType key, String content) {
        // Always replaces the stored text and clears the duplicate flag, so later propagation
        // treats this key as freshly saved.
        pageCache.put(key, content);
        lastSaveWasDuplicate = false;
    }


    @Override
    public void saveModule(Key key, String content) {
        moduleCache.put(key, content);
    }

    @Override
    public String getModule(Key key) {
        return moduleCache.get(key);
    }

    @Override
    public void clearModule(Key key) {
        moduleCache.remove(key);
    }


    @Override
    public void processResponseToCache(SaveToCacheModel model) {

        // Hands the response to a background service instead of processing it here. The response
        // text and model go to SessionStore2.cacheResponse, and only the string it returns travels
        // in the intent extra "uuid", so the service has to look the response up again by that
        // value.
        Intent intent = new Intent(MobileFirstApplication.getAppContext(), ServerResponseProcessorService.class);

        String uuid = SessionStore2.cacheResponse(model.getResponseString(), model.getResponse());

        intent.putExtra("uuid", uuid);

        MobileFirstApplication.getAppContext().startService(intent);

    }

    @Override
    public <KeyType extends Key> Set<Key> updateResponsesInCache(KeyType key, String response) {
        // Returns the page keys the response was merged into, as computed by updateCachedPages.
        return updateCachedPages(key, response);
    }

    @Override
    public void removeEntry(String key) {
        // Wraps the plain string in a new Key, so the entry is found only if Key's equals and
        // hashCode match the instance it was stored under.
        removeFromCache(new Key(key));
    }

    public static void removeFromCache(Key key) {
        if (pageCache.containsKey(key)) {
            pageCache.remove(key);
        }
    }

    /**
     * Static counterpart of findStringResourceByKey for callers that hold no repository instance.
     */
    public static String getCachedString(Key key) {
        String cache = null;
        if (pageCache.containsKey(key)) {
            cache = pageCache.get(key);
        }
        return cache;
    }

    /**
     * Clears cache
     */
    @Override
    public void clearAll() {
        // Empties both stores but not the routing tables, so feed modules added by
        // insertFeedModuleMap stay routed after a clear.
        pageCache.clear();
        moduleCache.clear();
    }

    @Override
    public int size() {
        // Counts page entries only and leaves module entries out.
        return pageCache.size();
    }

    /**
     * Returns the cached response converted to its model
     * @return the model, or null if the page is not cached or has no converter
     */
    public static <KeyType extends Key, R extends BaseResponse> R loadResponse(KeyType key) {
        // The converter is chosen by the key's page-type string, not by the stored content.
        // Because the cast to R is unchecked, a caller that expects the wrong model type fails
        // only where the result is used.
        R response = null;
        String loadedObject = pageCache.get(key);
        String targetType = key.getKey();
        if (loadedObject != null && ConverterRegistry4.getConverters().containsKey(targetType)) {
            response = (R) PageConverterLoader.convertWithConverter(targetType, loadedObject, null);

        } else {
            // Logged both when the page is missing and when it is cached but has no registered
            // converter.
            MobileFirstApplication.getLogHandler().d("InMemoryBaseResponseDAO",
                    "pageType: " + targetType + " not found in cache.");
        }
        return response;
    }

    /*
     * private method to update cached pages
     */
    private static <KeyType extends Key> Set<Key> updateCachedPages(KeyType key, String response) {
        MobileFirstApplication.getLogHandler().d("InMemoryBaseResponseDAO",
                "updateCachedPages");
        Set<Key> pagesUpdatedInCache;
        JSONObject responseJs;
        try {
            // Parses the response once. Text that is not valid JSON, or a JSONException from any
            // step below, ends the whole update with an empty set, even if earlier steps already
            // rewrote cache entries.
            responseJs = new JSONObject(response);
            // Order matters here. The feed order is merged first and may add routes to moduleUses
            // through insertFeedModuleMap before collectModuleMapUpdates reads that table, so feed
            // modules in this same response already reach myFeed and myFeedPR.
            Set<Key> pageUpdatedByPageTypeFeedOrder = updateFeedOrder(key, responseJs);

            // Its returned set is dropped. Only its direct writes to pageCache and the event it
            // may post take effect.
            updateFromModuleMap(key, responseJs);

            Set<Key> pageUpdatedByPageSection = collectPageMapUpdates(key, responseJs);

            //Updating Multiple pages by ModuleSection
            Set<Key> pageUpdatedByModuleSection = collectModuleMapUpdates(key, responseJs);

            // Union of the step results, so a page touched by several steps appears once. The feed
            // set is null when the key is not a feed page or the response has no feed order, hence
            // the check.
            pagesUpdatedInCache = new HashSet<>(pageUpdatedByPageSection);
            pagesUpdatedInCache.addAll(pageUpdatedByModuleSection);
            if (pageUpdatedByPageTypeFeedOrder != null) {
                pagesUpdatedInCache.addAll(pageUpdatedByPageTypeFeedOrder);
            }
            return pagesUpdatedInCache;
        } catch (JSONException e) {
            MobileFirstApplication.getLogHandler().d("InMemoryBaseResponseDAO",
                    e.getMessage(), e);
        }
        return Collections.emptySet();
    }

    /*
     * updateFeedOrder if PageType is myFeed or myFeedPR and has FeedOrder
     */
    private static <KeyType extends Key> Set<Key> updateFeedOrder(KeyType key, JSONObject response)
            throws JSONException {
        // Only the two feed page types qualify. Null rather than an empty set tells the caller the
        // step did not apply.
        if (!"myFeed".equals(key.getKey()) && !"myFeedPR".equals(key.getKey())) {
            return null;
        }
        if (response.has("Page")) {
            JSONObject podPageJs = response.getJSONObject("Page");
            if (podPageJs.has("feedOrder")) {
                JSONArray feedOrder = podPageJs.getJSONArray("feedOrder");
                JSONObject feedResponseJS = new JSONObject(pageCache.get(key));
                if (feedResponseJS.has("Page")) {
                    JSONObject feedPageJs = feedResponseJS.getJSONObject("Page");
                    // The cached feed order is replaced outright, not merged.
                    feedPageJs.put("feedOrder", feedOrder);
                    pageCache.put(key, feedResponseJS.toString());
                }

                // Carousel arrays are appended to feedOrder after the cached page was already
                // serialized, so carousel items only reach the routing step. With feedOrder ["A"]
                // and feedCarouselOrder {"c1":["B","C"]}, the stored page keeps ["A"] while routes
                // are added for A, B and C.
                if (podPageJs.has("feedCarouselOrder")) {
                    JSONObject feedCarouselOrder = podPageJs.getJSONObject("feedCarouselOrder");
                    if (feedCarouselOrder != null) {
                        Iterator feedCarouselIt = feedCarouselOrder.keys();
                        while (feedCarouselIt.hasNext()) {
                            String carouselKey = (String) feedCarouselIt.next();
                            // Values under a carousel key that are not arrays are ignored.
                            if (feedCarouselOrder.get(carouselKey) instanceof JSONArray) {
                                JSONArray feedArray = (JSONArray) feedCarouselOrder
                                        .get(carouselKey);
                                for (int i = 0; i < feedArray.length(); i++) {
                                    feedOrder.put(feedArray.get(i));
                                }
                            }
                        }
                    }
                }

                insertFeedModuleMap(feedOrder);

                Set<Key> updatedFeed = new HashSet<>();
                updatedFeed.add(new Key(key.getKey()));
                return updatedFeed;
            }
        }
        // Also null when the response has no Page or its Page has no feedOrder.
        return null;
    }

    /*
     * update ModuleMap All options
     */
    private static <KeyType extends Key> Set<Key> updateFromModuleMap(KeyType key,
            JSONObject response) throws JSONException {

        /* 
        If PageType == multiUserSignIn update multiUserSignIn page with response.
        */
        if (response.has("Page")) {
            JSONObject serverResponse = response.getJSONObject("Page");
            if (serverResponse.has("pageType")) {
                String pageType = serverResponse.getString("pageType");
                // Matched case-insensitively. The whole response, not just its Page part, replaces
                // the cached multiUserSignIn entry, and the ModuleMap handling below is skipped
                // for this response.
                if (pageType != null && pageType.equalsIgnoreCase("multiUserSignIn")) {
                    pageCache.put(new Key("multiUserSignIn"), response.toString());
                    Set<Key> updatedMultiUserPage = new HashSet<>();
                    updatedMultiUserPage.add(new Key(key.getKey()));
                    return updatedMultiUserPage;
                }
            }
        }

        /*
         * ModuleMap
         */
        if (response.has("ModuleMap")) {
            JSONObject modMapJS = response.getJSONObject("ModuleMap");

            // NotificationCenter
            if (modMapJS.has("NotificationCenter")) {
                // NotificationCenter is stored as a page of its own that holds only this module's
                // JSON, replacing any earlier copy. The same text is posted as a PageTypeParam
                // event when an event bus is available.
                pageCache.put(new Key("NotificationCenter"),
                        modMapJS.getJSONObject("NotificationCenter").toString());

                EventBus2 eventBus = MobileFirstApplication
                        .dependencyGraphOf(MobileFirstApplication.getAppContext())
                        .provideEventBus();
                if (eventBus != null) {
                    eventBus.post(
                            new PageTypeParam(
                                    modMapJS.getJSONObject("NotificationCenter")
                                            .toString()));
                }
            }

            // Alert messages
            if (modMapJS.has("alertsMessages") && pageCache.get(new Key("alertMessages")) != null) {
                JSONObject providedAlertsMessages = modMapJS.getJSONObject("alertsMessages");
                // Skipped when "alertMessages" is not cached; a cached copy without a ModuleMap
                // makes this step fail. The module name is "alertsMessages" while the page key is
                // "alertMessages".
                JSONObject cachedAlertsMessages = new JSONObject(
                        pageCache.get(new Key("alertMessages")));
                JSONObject cachedModuleMap = cachedAlertsMessages.getJSONObject("ModuleMap");
                // Either branch leaves the cached ModuleMap holding the new alertsMessages object.
                if (cachedModuleMap.has("alertsMessages")) {
                    cachedModuleMap.remove("alertsMessages");
                    cachedModuleMap.put("alertsMessages", providedAlertsMessages);
                } else {
                    cachedModuleMap.put("alertsMessages", providedAlertsMessages);
                }

                // Each Info entry lists further module names under "alertMessages", and any named
                // module also present in this response is copied in too. With Info
                // [{alertMessages:["m1","m2"]}] and only m1 in the response, m1 is copied and the
                // cached m2 stays as it was. A missing Info or alertMessages array throws and ends
                // the whole update.
                JSONArray infoArray = providedAlertsMessages.getJSONArray("Info");
                for (int i = 0; i < infoArray.length(); i++) {
                    JSONObject messageObject = infoArray.getJSONObject(i);
                    JSONArray alertMessagesArray = messageObject.getJSONArray("alertMessages");
                    for (int j = 0; j < alertMessagesArray.length(); j++) {
                        if (modMapJS.has(alertMessagesArray.get(j).toString())) {
                            cachedModuleMap.put(alertMessagesArray.get(j).toString(), modMapJS.getJSONObject(alertMessagesArray.get(j).toString()));
                        }
                    }
                }
                // Written back only after every module is merged, so a failure midway leaves the
                // stored alertMessages page unchanged.
                pageCache.put(new Key("alertMessages"), cachedAlertsMessages.toString());

            }


            // Any response with a ModuleMap reports the current key as updated, even when neither
            // special module was present.
            Set<Key> updatedPageType = new HashSet<>();
            updatedPageType.add(new Key(key.getKey()));
            return updatedPageType;
        }
        return null;
    }


    /**
     * Called once per PageMap section, with that section's name as the key. Only for a cached
     * myFeed or myFeedPR does it replace the cached feed order with that section's feedOrder and
     * register its modules in moduleUses. It returns that key, or null when nothing was patched.
     */
    private static <KeyType extends Key> Key updateFeedOrderFromPageMap(KeyType key, JSONObject response)
            throws JSONException {

        if (!"myFeed".equals(key.getKey()) && !"myFeedPR".equals(key.getKey())) {
            return null;
        }

        // An uncached feed has nothing to patch, so the section is skipped here.
        if (!pageCache.containsKey(key)) {
            return null;
        }

        Key updatedPage = null;

        if (response.has("PageMap")) {
            JSONObject pageMapJS = response.getJSONObject("PageMap");

            if (pageMapJS.has(key.getKey())) {
                JSONObject podPageJs = pageMapJS.getJSONObject(key.getKey());
                if (podPageJs != null) {
                    if (podPageJs.has("feedOrder")) {
                        JSONArray feedOrder = podPageJs.getJSONArray("feedOrder");
                        String feedResponse = pageCache.get(key);

                        // Empty stored text is treated like a missing entry.
                        if (feedResponse != null && !feedResponse.equals("")) {
                            JSONObject feedResponseJS = new JSONObject(feedResponse);
                            if (feedResponseJS.has("Page")) {
                                JSONObject feedPageJs = feedResponseJS.getJSONObject("Page");
                                feedPageJs.put("feedOrder", feedOrder);
                                // Routes are registered only when the cached feed has a Page
                                // object, and no carousel items are added on this path.
                                insertFeedModuleMap(feedOrder);
                                pageCache.put(key, feedResponseJS.toString());
                                updatedPage = key;
                            }
                        }
                    }
                }
            }
        }
        return updatedPage;
    }


    /*
     * Update Page Map
     */
    private static <KeyType extends Key> Set<Key> collectPageMapUpdates(KeyType key, JSONObject response)
            throws JSONException {
        // Returns an empty set rather than null, so the caller can copy the result directly.
        if (!response.has("PageMap")) {
            return Collections.emptySet();
        }

        Set<Key> pagesUpdatedInCache = new HashSet<>();

        /*
         * PageMap
         */
        JSONObject modMapJS = response.getJSONObject("PageMap");
        // Sections are handled independently. A validation failure skips only that section, while
        // a JSONException escapes the loop and ends the whole update.
        for (Iterator pageKeysIterator = modMapJS.keys(); pageKeysIterator.hasNext(); ) {
            try {
                String pageMapKey = (String) pageKeysIterator.next();
                MobileFirstApplication.getLogHandler().d("InMemoryBaseResponseDAO", "pageMapKey: " + pageMapKey);
                // Throws for an empty section, an error ResponseInfo, or a section that holds only
                // ResponseInfo, so such sections are neither copied nor used for feed order.
                validateElement(modMapJS, pageMapKey);

                // Runs before the pageUses check, so a feed section can patch the feed order even
                // when its name has no pageUses route.
                Key updatedFeedPage = updateFeedOrderFromPageMap(new Key(pageMapKey), response);
                if (updatedFeedPage != null) {
                    pagesUpdatedInCache.add(updatedFeedPage);
                }

                // From here the local name shadows the static table. Sections with no route are
                // logged and skipped.
                Key[] pageUses = CacheHelper.pageUses.get(pageMapKey);
                if (pageUses == null) {
                    MobileFirstApplication.getLogHandler().d("InMemoryBaseResponseDAO", "returning, pageUses is NULL");
                    continue;
                }
                updatePageUses(key, modMapJS, pageMapKey, pageUses, pagesUpdatedInCache);
            } catch (InvalidJsonResponseElementException e) {
                MobileFirstApplication.getLogHandler().d("InMemoryBaseResponseDAO",
                        e.getMessage(), e);
            }
        }

        return pagesUpdatedInCache;
    }
    
    private static <KeyType extends Key> Set<Key> collectModuleMapUpdates(KeyType key, JSONObject response)
            throws JSONException {
        if (!response.has("ModuleMap")) {
            return Collections.emptySet();
        }

        Set<Key> pagesUpdatedInCache = new HashSet<>();
        JSONObject moduleMapJS = response.getJSONObject("ModuleMap");
        for (Iterator pageKeysIterator = moduleMapJS.keys(); pageKeysIterator.hasNext(); ) {

            try {
                String moduleKey = (String) pageKeysIterator.next();

                MobileFirstApplication.getLogHandler().d("InMemoryBaseResponseDAO", "module Key: " + moduleKey);

                // e911TopAlert bypasses validation, so it is copied even when it is empty or
                // carries only ResponseInfo.
                if (!moduleKey.equalsIgnoreCase("e911TopAlert")) {
                    validateElement(moduleMapJS, moduleKey);
                }

                // Read after updateFeedOrder has run, so modules named in this response's feed
                // order already have routes.
                Key[] moduleUsesArray = moduleUses.get(moduleKey);
                if (moduleUsesArray == null) {
                    MobileFirstApplication.getLogHandler().d("InMemoryBaseResponseDAO", "Returning, mapUses is null");
                    continue;
                }
                updateModuleUses(key, moduleMapJS, moduleKey, moduleUsesArray, pagesUpdatedInCache);
            } catch (InvalidJsonResponseElementException e) {
                MobileFirstApplication.getLogHandler().d("InMemoryBaseResponseDAO",
                        e.getMessage(), e);
            }
        }

        return pagesUpdatedInCache;
    }

    /*
     * update ModuleUses
     */
    private static <KeyType extends Key> void updateModuleUses(KeyType key,
            JSONObject modMapJS, String moduleKey,
            Key[] moduleUsesArray, Set<Key> pagesUpdatedInCache) throws JSONException {
        if (moduleUsesArray == null || moduleUsesArray.length <= 0) {
            return;
        }
        // Walks the targets from last to first. Each target is a separate cache entry, so the
        // order does not change the result.
        for (int i = moduleUsesArray.length; i-- > 0; ) {
            Key pageType = moduleUsesArray[i];
            // The triggering page is skipped after a fresh save, because its stored text is this
            // same response, and patched after a duplicate save. The flag reflects the most recent
            // save call, so this relies on that call having been for this key. For example, a
            // fresh save of myFeed carrying Greeting writes Greeting into accountLanding and
            // myFeedPR but not into myFeed.
            if (pageType.equals(key) && !lastSaveWasDuplicate) {
                MobileFirstApplication.getLogHandler().d("InMemoryBaseResponseDAO", "Skip page: " + key);
            } else {
                MobileFirstApplication.getLogHandler().d("InMemoryBaseResponseDAO",
                        "Trying to update module " + pageType);
                putIntoCacheObject(modMapJS, moduleKey, "ModuleMap", pageType);
                // Targets are reported as updated even when putIntoCacheObject finds them uncached
                // and writes nothing.
                pagesUpdatedInCache.add(pageType);
            }

        }
    }


    /*
     * update PageUses
     */
    private static <KeyType extends Key> void updatePageUses(KeyType key,
            JSONObject modMapJS, String pageMapKey,
            Key[] pageUsesArray, Set<Key> pagesUpdatedInCache) throws JSONException {
        if (pageUsesArray == null || pageUsesArray.length <= 0) {
            return;
        }
        for (int i = pageUsesArray.length; i-- > 0; ) {

            Key pageType = pageUsesArray[i];
            MobileFirstApplication.getLogHandler().d("InMemoryBaseResponseDAO",
                    "Page type to update: " + pageType);
            // Same skip rule as updateModuleUses. A fresh save of cartRtl whose PageMap holds
            // promoCodeRtl skips cartRtl, while the same response after a duplicate save copies
            // the section into the cached cartRtl.
            if (key.equals(pageType) && !lastSaveWasDuplicate) {
                MobileFirstApplication.getLogHandler().d("InMemoryBaseResponseDAO",
                        "Skipping page: " + pageType);
            } else {
                MobileFirstApplication.getLogHandler().d("InMemoryBaseResponseDAO",
                        "Trying to update page: " + pageType);
                putIntoCacheObject(modMapJS, pageMapKey, "PageMap", pageType);
                pagesUpdatedInCache.add(pageType);
            }

        }
    }

    /*
     * helper method to put values into cache
     */
    private static <KeyType extends Key> void putIntoCacheObject(JSONObject modMapJS,
            String modulePageKey, String modMapKey, KeyType cacheKey) throws JSONException {
        // Only pages already in the cache are patched, and no entry is created for an absent page.
        if (pageCache.containsKey(cacheKey)) {
            MobileFirstApplication.getLogHandler().d("InMemoryBaseResponseDAO",
                    "updateCacheObject() in cache");


            JSONObject rtlFeedJS = new JSONObject(pageCache.get(cacheKey));

            // The container (PageMap or ModuleMap) is created when the cached page lacks one, and
            // the named section replaces any existing one. Cached {"Page":{}} plus a Greeting
            // section becomes {"Page":{},"ModuleMap":{"Greeting":{...}}}.
            JSONObject modMapObj = rtlFeedJS.has(modMapKey) ?
                    rtlFeedJS.getJSONObject(modMapKey) :
                    new JSONObject();
            modMapObj.put(modulePageKey, modMapJS.getJSONObject(modulePageKey));
            // Needed when the container was just created. For an existing container it stores the
            // same object again.
            rtlFeedJS.put(modMapKey, modMapObj);
            pageCache.put(cacheKey, rtlFeedJS.toString());
        }
    }

    private static void validateElement(JSONObject moduleMapJS, String moduleKey)
            throws InvalidJsonResponseElementException, JSONException {

        // getJSONObject throws JSONException when the entry is not an object. That exception
        // escapes the callers' per-section catch and aborts the whole update.
        Iterator elemenKeysIterator = moduleMapJS.getJSONObject(moduleKey).keys();
        //Check json element is not empty.
        if (!elemenKeysIterator.hasNext()) {
            throw new InvalidJsonResponseElementException(
                    String.format("Element %s is empty ", moduleKey));
        }
        //Check for Response info error and if only response with ResponseInfo.
        JSONObject moduleJSON = moduleMapJS.getJSONObject(moduleKey);
        if (moduleJSON != null && moduleJSON
                .has("ResponseInfo")) {
            // ResponseInfo is read as JSON text and deserialized into the model that
            // BusinessErrorConverter maps to a BusinessError.
            String responseInJSON = moduleJSON.getString("ResponseInfo");
            if (responseInJSON != null) {
                ResponseInfo responseInfo = JsonHelper
                        .deserializeObject(ResponseInfo.class, responseInJSON);
                BusinessError convertedBusinessError = BusinessErrorConverter
                        .toModel(responseInfo);
                // Only an error flagged as an exception rejects the section, and other
                // ResponseInfo values pass.
                if (convertedBusinessError != null && convertedBusinessError
                        .isException()) {
                    throw new InvalidJsonResponseElementException(
                            String.format("Element %s - ResponseInfo is an error",
                                    moduleKey));
                }

                Iterator it = moduleMapJS.getJSONObject(moduleKey).keys();
                // A section whose only key is ResponseInfo has no content to copy.
                // {"ResponseInfo":{...}} is rejected, while
                // {"ResponseInfo":{...},"Greeting":{...}} passes.
                List<String> keys = Lists.newArrayList(it);
                if (keys.size() < 2) {
                    throw new InvalidJsonResponseElementException(
                            String.format("Element %s only contains ResponseInfo ",
                                    moduleKey));
                }
            }
        }
    }


    /**
     * Maps a PageMap section name to the pages it is copied into, and many sub-pages point at a
     * parent. For example, five cart breakdown sections all land in cartRtl, and findByKey uses
     * this table to serve a sub-page from its parent.
     */
    private static void initPageUses() {

        pageUses.put("requestAcctManager", new Key[] {new Key("requestAcctManager")});
        pageUses.put("userSignIn", new Key[] {new Key("userSignIn")});
        pageUses.put("forgotPwdConfirmNumber", new Key[] {new Key("userSignIn")});

        pageUses.put("prvPolicy", new Key[] {new Key("userSignIn")});

        pageUses.put("walkthroughPage", new Key[] {new Key("firstTimeTnCPage")});
        pageUses.put("acctPinIntercept", new Key[] {new Key("firstTimeTnCPage")});

        pageUses.put("cancelCheckInPopupFeed", new Key[] {new Key("myFeed")});

        pageUses.put("dueTodayBreakdownRtl", new Key[] {new Key("cartRtl")});
        pageUses.put("monthlyBillBreakdownRtl", new Key[] {new Key("cartRtl")});
        pageUses.put("promoCodeRtl", new Key[] {new Key("cartRtl")});
        pageUses.put("mailInRebateBreakdownRtl", new Key[] {new Key("cartRtl")});
        pageUses.put("changeZIPCodeRtl", new Key[] {new Key("cartRtl")});

        pageUses.put("reviewDueTodayBreakdownRtl", new Key[] {new Key("reviewOrderRtl")});
        pageUses.put("shippingAddressRtl", new Key[] {new Key("reviewOrderRtl")});
        pageUses.put("alertMessages", new Key[] {new Key("alertMessages")});
        pageUses.put("messagesTab", new Key[] {new Key("messagesTab")});
        pageUses.put("multiUserSignIn", new Key[] {new Key("multiUserSignIn")});
        pageUses.put("byodInStorePickUP", new Key[] {new Key("byodInStorePickUP")});
        pageUses.put("byodStoreDetails", new Key[] {new Key("byodInStorePickUP")});
        pageUses.put("byodContactInfo", new Key[] {new Key("byodInStorePickUP")});
        pageUses.put("fivegHomeSpeedTestComplete", new Key[] {new Key("fivegHomeSpeedTestComplete")});
        pageUses.put("viewScheduledAppointments", new Key[] {new Key("viewScheduledAppointments")});
        pageUses.put("fivegHomeSpeedTestComplete", new Key[] {new Key("fivegHomeSpeedTestComplete")});
        pageUses.put("mPlusHTnCPage", new Key[] {new Key("mPlusHTnCPage")});
        // Entries from ProductDetailUtils are added last, so they replace any same-named entry
        // above.
        ProductDetailUtils.putPrsKeys(pageUses);
    }

    /**
     * Gives each module named in a feed order a route to both myFeed and myFeedPR, so later
     * ModuleMap sections with those names are copied into both feeds. Names already routed keep
     * their existing targets, and entries that cannot be read as strings are skipped.
     */
    public static void insertFeedModuleMap(JSONArray feedOrder) {
        try {
            for (int i = 0; i < feedOrder.length(); i++) {
                String orderModuleName = null;
                try {
                    orderModuleName = feedOrder.getString(i);
                } catch (JSONException e) {
                    continue;
                }
                if (orderModuleName != null && !moduleUses.containsKey(orderModuleName)) {
                    moduleUses.put(orderModuleName, new Key[]{new Key("myFeed"), new Key("myFeedPR")});
                }
            }
        } catch (Exception e) {
            // Failures are logged and swallowed, so the feed-order update that called this still
            // completes.
            MobileFirstApplication.getLogHandler().d("InMemoryBaseResponseDAO",
                    "insertFeedModuleResponseMap() failed:  " + e.getMessage());
        }
    }

    /**
     * Maps a ModuleMap section name to every cached page that holds a copy of that module. For
     * example, Greeting is copied into myFeed, accountLanding and myFeedPR.
     */
    private static void initModuleUses() {

        moduleUses.put("MVMAppSection", new Key[] {new Key("myFeed"), new Key("myFeedPR")});
        moduleUses.put("Greeting", new Key[] {new Key("myFeed"), new Key("accountLanding"), new Key("myFeedPR")});
        moduleUses.put("NavigationMenu", new Key[] {new Key("myFeed"), new Key("myFeedPR")});
        moduleUses.put("ClearSpotUsageFeed", new Key[] {new Key("myFeed")});
        moduleUses.put("Greeting", new Key[] {new Key("myFeed"), new Key("accountLanding"), new Key("myFeedPR")});
        moduleUses.put("e911TopAlert", new Key[] {new Key("fbMdnSelection"), new Key("fbLimitsDetailLanding"), new Key("fbGroupSummary"), new Key("familyBase")});
        moduleUses.put("AddPaymentMethod", new Key[] {new Key("payBill"), new Key("addPaymentMethodPage")});

        moduleUses.put("NewDevicesList", new Key[] {new Key("manageDevices")});
        moduleUses.put("HybridDevicesList", new Key[] {new Key("manageDevices")});
        moduleUses.put("deviceNickname", new Key[] {new Key("manageLineDevice"), new Key("manageDevices"), new Key("myFeed"), new Key("myFeedPR")});

        moduleUses.put("accountLandingLink", new Key[] {new Key("myPlanFinished"), new Key("accountLanding")});
        moduleUses.put("Devices", new Key[] {new Key("fgSmartDevices"), new Key("fiveGSmartDevices")});

        moduleUses.put("Routers", new Key[] {new Key("manage5GExtender")});
        moduleUses.put("militaryDevicesList", new Key[] {new Key("manageMilitaryLines")});
        moduleUses.put("WPSCountDownModule", new Key[] {new Key("addDeviceViaWPS")});
        moduleUses.put("fbTrustedContactsLines", new Key[] {new Key("fbTrustedContactsLanding")});
        moduleUses.put("UsageAlertsLineItems", new Key[] {new Key("fbUsageAlertLanding")});
        moduleUses.put("fbBlockedContactsLines", new Key[] {new Key("fbBlockedContactsLanding")});
        moduleUses.put("fbTimeLimitLines", new Key[] {new Key("fbTimeLimitsLanding")});
        moduleUses.put("fbTimeLimitLines", new Key[] {new Key("fbTimeLimitsLanding")});

        moduleUses.put("ByodInStorePickUP", new Key[]{new Key("byodInStorePickUP")});
        // ProductDetailUtils adds its entries at this point, so the lines after it replace any
        // same-named entry it added.
        ProductDetailUtils.putPrsDetailKeys(moduleUses);

        moduleUses.put("GiftCardDetails", new Key[] {new Key("reviewOrderRtl")});
        moduleUses.put("SmartTopAlert", new Key[] {new Key("onEntryRtl")});
        moduleUses.put("SmartReturnParams", new Key[] {new Key("onEntryRtl")});
        moduleUses.put("SmartFlags", new Key[] {new Key("onEntryRtl"), new Key("refreshFeedCard")});
        moduleUses.put("RetailGeofencingCache", new Key[] {new Key("getFence")});
        moduleUses.put("bookAnAppointment", new Key[] {new Key("visitUsRtl")});
        moduleUses.put("RetailFeedRefreshByPolling", new Key[] {new Key("refreshFeedCard"), new Key("myFeed"), new Key("myFeedPR")});
        moduleUses.put("RetailGeofencingLnk", new Key[] {new Key("getFence"), new Key("myFeed")});
        moduleUses.put("RtlARPromoDetails", new Key[] {new Key("rtlarLanding")});
        moduleUses.put("UpdatedNickNameDetails", new Key[] {new Key("manageLineDevice")});
        moduleUses.put("alexaSetup", new Key[] {new Key("fivegAlexaSetupDeviceList")});
        moduleUses.put("fivegPollingModule",new Key[] {new Key("fivegRouterPairWithWifiExtenderMiniResp"), new Key("fivegCheckYourWiFiExtenderMiniConnectionStatusResp")});
        moduleUses.put("storeLocator", new Key[] {new Key("storeLocator")});
        moduleUses.put("searchedInput", new Key[] {new Key("storeLocator")});
    }
}

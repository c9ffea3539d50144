/*
 * Turns the JSON text of an app-launch response into a LaunchAppModel and, along the way, pushes
 * many settings into process-wide stores: AppConfig5, SessionStore2, GlobalContextSingleton, the
 * injected AppPreferences and the cache repository. parseLaunchApp reads the root object in a
 * fixed order: Page becomes the feed page model and top notification, ResponseInfo a business
 * error, SystemParams a raw map of flags, then PageMap and finally ModuleMap. ModuleMap is handed
 * to a chain of apply methods, each looking for one key and filling the ModuleModel, the
 * LaunchAppModel or a shared store. Feed cards come from the page's feed order or, when there is
 * none, from module JSON saved earlier in the cache repository. PageMap must be applied before
 * ModuleMap, because the confirm dialogs it keeps in this instance's fields are attached to feed
 * cards while those cards are parsed.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory;
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter;
import com.cybemex.hss.myverizon.atomic.models.atoms.TabBarAtomModel;
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel;
import com.cybemex.hss.myverizon.atomic.models.molecules.NavigationBarMoleculeModel;
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.calldeflection.util.CallDeflectionUtils;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.SearchTextFieldAtomModel;
import com.cybemex.mobilefirst.commonviews.utils.GlobalContextSingleton;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.models.SearchFieldModel;
import com.cybemex.mobilefirst.core.models.TabAndNavModel;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.DismissedFeedCard;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.inStore.model.RetailFeedRefreshByPollingModel;
import com.cybemex.mobilefirst.inStore.model.RetailFlagsModel;
import com.cybemex.mobilefirst.inStore.model.RetailGeofenceLinkModel;
import com.cybemex.mobilefirst.inStore.net.tos.Flags;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.RetailGeofencingLnk;
import com.cybemex.mobilefirst.inStore.net.tos.RetailFeedRefreshByPolling;
import com.cybemex.mobilefirst.mfsupport.models.GetSupportPageModel;
import com.cybemex.mobilefirst.mfsupport.models.SupportBasePageModel;
import com.cybemex.mobilefirst.ubiquitous.models.AccessoryCarouselModuleModel;
import com.cybemex.mobilefirst.ubiquitous.models.AppLinkDataModel;
import com.cybemex.mobilefirst.ubiquitous.models.AppLinksModel;
import com.cybemex.mobilefirst.ubiquitous.models.AppShortcutMenuModel;
import com.cybemex.mobilefirst.ubiquitous.models.BreadcrumbModel;
import com.cybemex.mobilefirst.ubiquitous.models.BuyDataFeedModel;
import com.cybemex.mobilefirst.ubiquitous.models.CloudIntegrationFeedModel;
import com.cybemex.mobilefirst.ubiquitous.models.FeedCarouselModel;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;
import com.cybemex.mobilefirst.ubiquitous.models.FeedOrderModuleModel;
import com.cybemex.mobilefirst.ubiquitous.models.FeedPageModel;
import com.cybemex.mobilefirst.ubiquitous.models.GlassboxModel;
import com.cybemex.mobilefirst.ubiquitous.models.LaunchAppModel;
import com.cybemex.mobilefirst.ubiquitous.models.LaunchTaggingModel;
import com.cybemex.mobilefirst.ubiquitous.models.ModuleModel;
import com.cybemex.mobilefirst.ubiquitous.models.NavigationMenuModel;
import com.cybemex.mobilefirst.ubiquitous.models.NotificationCenterModel;
import com.cybemex.mobilefirst.ubiquitous.models.ParentMenuModel;
import com.cybemex.mobilefirst.ubiquitous.models.PlanUpgradeFeedModel;
import com.cybemex.mobilefirst.ubiquitous.models.ReactNativePageListModel;
import com.cybemex.mobilefirst.ubiquitous.models.SavedCartModel;
import com.cybemex.mobilefirst.ubiquitous.models.SpotLightModel;
import com.cybemex.mobilefirst.ubiquitous.models.StoreLocatorFeedModel;
import com.cybemex.mobilefirst.ubiquitous.models.SupportFABLongPressModel;
import com.cybemex.mobilefirst.ubiquitous.models.SupportFABModel;
import com.cybemex.mobilefirst.ubiquitous.models.TimerFeedModel;
import com.cybemex.mobilefirst.ubiquitous.models.TopBarModel;
import com.cybemex.mobilefirst.ubiquitous.models.TopBarNotificationModel;
import com.cybemex.mobilefirst.ubiquitous.models.UpgradeEligibilityFeedModel;
import com.cybemex.mobilefirst.ubiquitous.models.UsageFeedModel;
import com.cybemex.mobilefirst.ubiquitous.models.VerizonUpCarouselModuleModel;
import com.cybemex.mobilefirst.ubiquitous.models.WishListModel;
import com.cybemex.mobilefirst.ubiquitous.net.tos.DatameterBroadcastData;
import com.cybemex.mobilefirst.ubiquitous.net.tos.DeepLinkObject;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Instances keep state between calls: the two confirm fields survive from one parse to the next
 * and are replaced only when a response carries the matching PageMap entry.
 */
public class LaunchAppResponseParser implements Converter {
    private static final String TAG;
    /**
     * Confirm dialog built from PageMap's purchaseDataBoostFeedConfirm, with action
     * purchaseDataFromFeed and id 3, and attached to each BuyDataFeed card in parseFeed.
     */
    private ConfirmOperation boostFeedConfirm;
    /**
     * Confirm dialog built from PageMap's cancelCheckInPopupFeed, set only when that entry has at
     * least one link, and attached to RetailCheckInFeed cards in the generic branch of parseFeed.
     */
    private ConfirmOperation cancelCheckInConfirm;
    /**
     * Filled by the dependency graph at the start of parseLaunchApp and of applyFeeds; it is null
     * until one of them has run.
     */
    @Inject
    AppPreferences sharedPreferencesUtil;
    static {
        // Log tag for the debug messages written while parsing.
        TAG = "ree";
    }

    @Override
    public BaseResponse convert(String re) {
        // Delegates, so the generic converter path gets the same LaunchAppModel as a direct call
        // to parseLaunchApp.
        return this.parseLaunchApp(re);
    }

    public LaunchAppModel parseLaunchApp(String re) {
        // Injection has to come first, because the Page, SystemParams and feed steps below all
        // read or write sharedPreferencesUtil.
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);
        Gson gson = new Gson();
        StringReader reader = new StringReader(re);
        JsonReader jsonReader = new JsonReader(reader);
        // getAsJsonObject throws IllegalStateException when the top-level JSON is an array or a
        // primitive, so the input must be a JSON object.
        JsonObject rootObject = new JsonParser().parse(jsonReader).getAsJsonObject();
        TopBarNotificationModel topBarNotification = null;
        AccountPage3 page = null;
        FeedPageModel feed = null;
        if(rootObject.has("Page")) {
            // Page is read twice: once through Gson into AccountPage3 for the typed fields, and
            // again raw below for the navigation bar molecule.
            page = gson.fromJson(rootObject.getAsJsonObject("Page"), AccountPage3.class);
            // parsePage only ever builds a FeedPageModel, so the cast holds; feed stays null for
            // responses without Page.
            feed = ((FeedPageModel)this.parsePage(page));
            // A top notification is created only when Page is present. A TopPersistent
            // ResponseInfo wins, and the page's own ResponseInfo is the fallback.
            ButtonActionInfo responseInfo = rootObject.has("ResponseInfo") ? gson.fromJson(rootObject.getAsJsonObject("ResponseInfo"), ButtonActionInfo.class) : null;
            if(responseInfo != null && responseInfo.getMessageStyle() != null && responseInfo.getMessageStyle().equalsIgnoreCase("TopPersistent")) {
                topBarNotification = new TopBarNotificationModel(responseInfo);
            }
            else if(page.getResponseInfo() != null) {
                topBarNotification = new TopBarNotificationModel(page.getResponseInfo());
            }

            // pageType must be present here. A myFeed page stores the current UTC time as the
            // launch time stamp, while other page types leave the stored stamp as it was.
            if(page.getPageType().equalsIgnoreCase("myFeed")) {
                this.sharedPreferencesUtil.setLaunchAppTimeStamp(CommonUtils.formatUtcDate(new Date()));
            }

            // navigationBar goes through MoleculeModelFactory, which takes the raw JsonObject, so
            // the Gson-built AccountPage3 is not used for it.
            JsonObject jobiject = rootObject.getAsJsonObject("Page");
            if(jobiject.has("navigationBar")) {
                JsonObject navigationBar = jobiject.getAsJsonObject("navigationBar");
                if(navigationBar != null && navigationBar.has("moleculeName")){
                    BaseModel moleculeModel = MoleculeModelFactory.Companion.getMoleculeModel(navigationBar.get("moleculeName").getAsString(), navigationBar);
                    // Any other molecule type returned for the name is dropped, and no
                    // TabAndNavModel is created for it.
                    if (moleculeModel instanceof NavigationBarMoleculeModel) {
                        // Created only when missing, so an existing TabAndNavModel keeps its other
                        // values.
                        if (feed.getTabAndNavModel() == null){
                            feed.setTabAndNavModel(new TabAndNavModel());
                        }
                        feed.getTabAndNavModel().setNavigationBarMoleculeModel((NavigationBarMoleculeModel) moleculeModel);
                    }
                }
            }
        }

        // ResponseInfo is read again as a plain ResponseInfo, independent of Page, so a response
        // that has only ResponseInfo still yields a business error alongside a null feed.
        BusinessError businessError = rootObject.has("ResponseInfo") ? this.toBusinessError(gson.fromJson(rootObject.getAsJsonObject("ResponseInfo"), ResponseInfo.class)) : null;
        Map map = null;
        if(rootObject.has("SystemParams")) {
            // For an untyped Map, Gson produces String for strings, Boolean for booleans, Double
            // for numbers and nested maps for objects; the casts below rely on those types.
            map = gson.fromJson(rootObject.getAsJsonObject("SystemParams"), Map.class);
            // When SystemParams lacks this key the log shows null.
            MobileFirstApplication.getLogHandler().debug(this.TAG, "ClearSpotTime::::" + map.get("clearSpotTimeRemaining"));
        }

        // feed and businessError may each be null here; a response with neither Page nor
        // ResponseInfo gives a model holding two nulls.
        LaunchAppModel launchAppModel = new LaunchAppModel(feed, businessError);
        if(topBarNotification != null) {
            launchAppModel.setTopBarFirst(topBarNotification);
        }

        // The raw SystemParams map, or null when the key is absent, is kept on the model as its
        // payload.
        launchAppModel.setPayload(map);
        // A fresh ModuleModel is attached before it is filled, so every apply step below writes
        // into the same object the caller receives.
        ModuleModel moduleModel = new ModuleModel();
        launchAppModel.setModule(moduleModel);
        if(map != null) {
            // A key present with an empty string changes nothing; a key mapped to null sets
            // visible to false and stores a null timer in AppConfig5.
            if(map != null && map.containsKey("clearSpotTimeRemaining") && !"".equals(map.get("clearSpotTimeRemaining"))){
                moduleModel.setVisible(map.get("clearSpotTimeRemaining") != null);
                AppConfig5.getInstance().setClearSpotTimer((String)map.get("clearSpotTimeRemaining"));
            }

            // From here on, each key read with a plain cast must hold a JSON boolean, or a string
            // for the String casts; any other value type makes the cast throw ClassCastException
            // and aborts the whole parse.
            if(map.containsKey("disableGlassbox")) {
                this.sharedPreferencesUtil.setGlassboxDisableMf((Boolean) map.get("disableGlassbox"));
            }

            if(map.containsKey("feedDismissalEnabled")) {
                AppConfig5.getInstance().setClearSpotEnabled((Boolean) map.get("feedDismissalEnabled"));
            }

            if(map.containsKey("disableContentSquareFlag")) {
                AppConfig5.getInstance().setStripeEnabled((Boolean) map.get("disableContentSquareFlag"));
            }

            if(map.containsKey("sendReceipt")) {
                AppConfig5.getInstance().setSendReceipt((Boolean) map.get("sendReceipt"));
            }

            if(map.containsKey("strictPIEEncrypt")) {
                AppConfig5.getInstance().setStrictPIEEncrypt((Boolean) map.get("strictPIEEncrypt"));
            }

            if(map.containsKey("handScrollAnimation")) {
                AppConfig5.getInstance().setRecentlyUsedEnabled((Boolean) map.get("handScrollAnimation"));
            }

            if(map.containsKey("enableTokenization")) {
                AppConfig5.getInstance().setEnableTokenization((Boolean) map.get("enableTokenization"));
            }

            if(map.containsKey("pieServerUrl")) {
                AppConfig5.getInstance().setPieServerUrl((String) map.get("pieServerUrl"));
            }

            if(map.containsKey("merchantId")) {
                AppConfig5.getInstance().setMerchantId((String) map.get("merchantId"));
            }

            if(map.containsKey("logresponsetime")) {
                AppConfig5.getInstance().setAnalyticsPrompt((Boolean) map.get("logresponsetime"));
            }

            if(map.containsKey("userPref")) {
                Type mapType = new TypeToken<Map<String, String>>() {
                }.getType();
                // The value is turned into text with String.valueOf and parsed again as a
                // string-to-string map, so it has to carry JSON text of that shape; the result is
                // saved through toHashMap.
                this.sharedPreferencesUtil.saveUserPrefsMap(this.toHashMap(((Map)gson.fromJson(String.valueOf(map.get("userPref")), mapType))));
            }

            // These four keys are guarded by instanceof, so a non-boolean value is skipped instead
            // of throwing; the String round trip then returns the same boolean, for example true
            // becomes "true" and then Boolean true again.
            if(map.containsKey("disableChatBot") && map.get("disableChatBot") instanceof Boolean) {
                AppConfig5.getInstance().setRewardsEnabled(Boolean.valueOf((boolean)java.lang.Boolean.valueOf(String.valueOf(map.get("disableChatBot")))));
            }

            if(map.containsKey("enableMedalia") && map.get("enableMedalia") instanceof Boolean) {
                AppConfig5.getInstance().setOfflineMode(Boolean.valueOf((boolean)java.lang.Boolean.valueOf(String.valueOf(map.get("enableMedalia")))));
            }

            if(map.containsKey("showChatOverlay") && map.get("showChatOverlay") instanceof Boolean) {
                AppConfig5.getInstance().setPushEnabled(Boolean.valueOf((boolean)java.lang.Boolean.valueOf(String.valueOf(map.get("showChatOverlay")))));
            }

            if(map.containsKey("isVoiceActivated") && map.get("isVoiceActivated") instanceof Boolean) {
                AppConfig5.getInstance().setVoiceActivated(Boolean.valueOf(Boolean.valueOf(java.lang.Boolean.valueOf(String.valueOf(map.get("isVoiceActivated")))).booleanValue()));
            }

            if(map.containsKey("supportMenuIcon")) {
                AppConfig5.getInstance().setHeaderTitle(((String)map.get("supportMenuIcon")));
            }

            if(map.containsKey("supportMicIcon")) {
                AppConfig5.getInstance().setHeaderSubtitle(((String)map.get("supportMicIcon")));
            }

            if(map.containsKey("supportKeyboardIcon")) {
                AppConfig5.getInstance().setFooterLink(((String)map.get("supportKeyboardIcon")));
            }

            if(map.containsKey("supportSystemAvtarIcon")) {
                AppConfig5.getInstance().setSupportEmail(((String)map.get("supportSystemAvtarIcon")));
            }

            if(map.containsKey("supportUserAvtarIcon")) {
                AppConfig5.getInstance().setSupportPhone(((String)map.get("supportUserAvtarIcon")));
            }

            if(map.containsKey("voiceIconsRemote")) {
                AppConfig5.getInstance().setFaqEnabled((Boolean) map.get("voiceIconsRemote"));
            }

            if(map.containsKey("isOneAppUser") && map.get("isOneAppUser") instanceof Boolean) {
                AppConfig5.getInstance().setChatEnabled(Boolean.valueOf(Boolean.valueOf(java.lang.Boolean.valueOf(String.valueOf(map.get("isOneAppUser")))).booleanValue()));
            }
        }
        else if(AppConfig5.getInstance().getClearSpotTimer() != null) {
            moduleModel.setVisible(true);
        }

        // Order matters: applyPageMap sets boostFeedConfirm and cancelCheckInConfirm, which
        // parseFeed reads while applyModuleMap builds the feed cards of the same response.
        this.applyPageMap(gson, rootObject, launchAppModel);
        // feed is passed separately because applyModuleMap writes tab bar, search field and tag
        // attributes into it.
        this.applyModuleMap(gson, rootObject, feed, moduleModel, launchAppModel);
        return launchAppModel;
    }

    /**
     * Returns an empty HashMap for null, so the caller never receives null.
     */
    public HashMap toHashMap(Map<String, String> map) {
        HashMap hashMap = new HashMap();
        if(map != null) {
            // An existing HashMap is returned as is, any other map is copied
            if(map instanceof HashMap) {
                // In this case the caller shares the same map object rather than a copy.
                hashMap = (HashMap) map;
            }
            else {
                hashMap.putAll(map);
            }
        }

        return hashMap;
    }

    /**
     * Does nothing when ModuleMap is absent, leaving moduleModel with only the visibility set from
     * SystemParams.
     */
    private void applyModuleMap(Gson gson, JsonObject ject, FeedPageModel feed, ModuleModel moduleModel, LaunchAppModel launchAppModel) {
        if(ject.has("ModuleMap")) {
            JsonObject object = ject.getAsJsonObject("ModuleMap");
            // The navigation menu runs before the tab bar, and each sets GlobalContextSingleton's
            // tab-bar flow flag, so when both keys are present the tab bar's true is what remains.
            this.applyNavigationMenu(gson, moduleModel, object);
            this.applyTabBar(moduleModel, object);
            this.applySearchField(gson, moduleModel, object);
            // This copy into feed needs applyTabBar and applySearchField to have run above, since
            // their results are the only source of these values.
            if(launchAppModel.getPageModel() != null) {
                if(feed.getTabAndNavModel() == null) {
                    feed.setTabAndNavModel(new TabAndNavModel());
                }

                if(feed.getSearchFieldModel() == null) {
                    feed.setSearchFieldModel(new SearchFieldModel());
                }

                if(moduleModel.getTabBarAtomModel() != null) {
                    feed.getTabAndNavModel().setTabBarHidden(moduleModel.getTabBarAtomModel().isHidden());
                    feed.getTabAndNavModel().setTabBarIndex(moduleModel.getTabBarAtomModel().getSelectedTab());
                }

                if(moduleModel.getSearchTextField() != null) {
                    // The search field is shown when the molecule is not hidden, so a molecule
                    // with hidden true yields showSearchField false.
                    feed.getSearchFieldModel().setShowSearchField(!moduleModel.getSearchTextField().isHidden());
                }
            }

            this.applyGlassbox(gson, object);
            this.applyReviewPopup(gson, object);
            this.applySupportFloatingIcon(gson, object);
            this.applyNotificationCenter(gson, moduleModel, object);
            this.applyAppShortcut(gson, moduleModel, object);
            this.applyGreeting(gson, moduleModel, object);
            this.applyTopBar(gson, moduleModel, object);
            this.applyBreadcrumb(gson, moduleModel, object);
            // Runs before applyFeeds, which reads the dismissed cards from sharedPreferencesUtil
            // when filtering the feed list.
            this.applyDismissedFeedCards(gson, moduleModel, object);
            // Receives the same ModuleMap object; on the cache path applyFeeds adds cached modules
            // into it, so the steps after it also see those extra entries.
            this.applyFeeds(gson, feed, moduleModel, object);
            this.applyDeepLinkMapping(gson, moduleModel, object);
            this.applySavedCart(gson, launchAppModel, object);
            this.applyWishList(gson, launchAppModel, object);
            this.applyRetailFeedRefresh(gson, moduleModel, object);
            this.applyRetailGeofence(gson, moduleModel, object);
            this.applySmartFlags(gson, moduleModel, object);
            this.applySpotlight(gson, launchAppModel ,object);
            this.applyAppLinks(gson, launchAppModel ,object);
            this.applyReactNativeRollout(gson, launchAppModel, object);
            this.applyFallDetection(gson, launchAppModel, object);
            this.applyLaunchTagging(gson, moduleModel, object);
            this.applyDeepLinkService(object);
            if(object.has("DataMeterData")) {
                launchAppModel.setLaunchIntent(ConverterUtils2.buildDatameterIntent(gson.fromJson(object.getAsJsonObject("DataMeterData"), DatameterBroadcastData.class)));
            }

            if(object.has("ClearSpotTopAlertMain")) {
                // parseTopBarNotification returns null when the alert lacks ResponseInfo, so the
                // second or third top bar can be set to null.
                launchAppModel.setTopBarSecond(this.parseTopBarNotification(gson, object.getAsJsonObject("ClearSpotTopAlertMain")));
            }

            if(object.has("ClearSpotTopAlertEnded")) {
                launchAppModel.setTopBarThird(this.parseTopBarNotification(gson, object.getAsJsonObject("ClearSpotTopAlertEnded")));
            }
        }
    }

    private void applyReactNativeRollout(Gson gson, LaunchAppModel launchModel, JsonObject object) {
        if(object.has("ReactNativeRollout")) {
            ReactNativeConfig config = gson.fromJson(object.getAsJsonObject("ReactNativeRollout"), ReactNativeConfig.class);
            // The result goes to the AppConfig5 singleton, not to launchModel; a config that
            // parses to null stores a null page list.
            AppConfig5.getInstance().setPageListModel(this.toReactNativePageList(config));
        }
    }

    private void applyFallDetection(Gson gson, LaunchAppModel launchModel, JsonObject object) {
        // The fall-detection config is saved only for asyncPullMyFeed pages; other page types or a
        // missing page leave the stored config untouched.
        if(object.has("fallDetection") && launchModel.getFeedPage() != null && launchModel.getFeedPage().getPageType().equalsIgnoreCase("asyncPullMyFeed")) {
            FallDetectionConfig config = gson.fromJson(object.getAsJsonObject("fallDetection"), FallDetectionConfig.class);
            this.sharedPreferencesUtil.setFallDetectionModel(config);
        }
    }

    private void applyDismissedFeedCards(Gson gson, ModuleModel moduleModel, JsonObject object) {
        if(object.has("DismissedFeedCards")) {
            JsonObject dismissedCardsObject = object.getAsJsonObject("DismissedFeedCards");
            // The inner object uses the same key name. SessionStore2's tracked flag limits saving
            // to the first response that carries it while the flag is unset; later responses are
            // ignored.
            if(dismissedCardsObject.has("DismissedFeedCards") && !SessionStore2.getInstance().isTracked()) {
                SessionStore2.getInstance().setTracked(true);
                // Deserialised as a raw HashMap, so its values keep Gson's untyped forms such as
                // String, Double, Boolean and nested maps.
                HashMap dismissedLst = gson.fromJson(dismissedCardsObject.getAsJsonObject("DismissedFeedCards"), java.util.HashMap.class);
                this.sharedPreferencesUtil.saveDismissedFeedCardMap(dismissedLst);
            }
        }
    }

    private void applySavedCart(Gson gson, LaunchAppModel launchModel, JsonObject object) {
        if(object.has("SavedCart")) {
            launchModel.setSavedCart(this.parseSavedCart(gson, object));
        }
    }

    /**
     * Expects ject to hold SavedCart; without it Gson returns null and the getter calls throw
     * NullPointerException, which is why applySavedCart checks the key first.
     */
    public SavedCartModel parseSavedCart(Gson gson, JsonObject ject) {
        CartStatus savedCartRsp = gson.fromJson(ject.getAsJsonObject("SavedCart"), CartStatus.class);
        SavedCartModel savedCartModel = new SavedCartModel();
        savedCartModel.setItemCount(savedCartRsp.getItemCount());
        savedCartModel.setSavedCart(savedCartRsp.isSavedCart());
        savedCartModel.setSharedCart(savedCartRsp.isSharedCart());
        // The cart's action is the primary entry that ConverterUtils2 picks from the cart's button
        // map.
        savedCartModel.setAction(ConverterUtils2.getPrimaryAction(savedCartRsp.getButtonActionMap()));
        return savedCartModel;
    }

    private void applyWishList(Gson gson, LaunchAppModel launchModel, JsonObject object) {
        if(object.has("WishList")) {
            launchModel.setWishList((this.parseWishList(gson, object)));
        }
    }

    public WishListModel parseWishList(Gson gson, JsonObject ject) {
        ButtonMapConfig wishListRsp = gson.fromJson(ject.getAsJsonObject("WishList"), ButtonMapConfig.class);
        // Same precondition as parseSavedCart: ject must hold WishList, or the getters run on
        // null.
        return new WishListModel(wishListRsp.getItemCount(), ConverterUtils2.getPrimaryAction(wishListRsp.getButtonActionMap()), wishListRsp.getWishlist());
    }

    /**
     * Returns null when ResponseInfo is missing, so callers may store a null notification.
     */
    private TopBarNotificationModel parseTopBarNotification(Gson gson, JsonObject object) {
        TopBarNotificationModel topBarModel1 = null;
        if(object.has("ResponseInfo")) {
            ButtonActionInfo buttonActionInfo = gson.fromJson(object.getAsJsonObject("ResponseInfo"), ButtonActionInfo.class);
            topBarModel1 = new TopBarNotificationModel(buttonActionInfo);
        }
        return topBarModel1;
    }

    private void applyBreadcrumb(Gson gson, ModuleModel moduleModel, JsonObject ject) {
        if(ject.has("Breadcrumb")) {
            BillDataValuesResponse billDataRsp = gson.fromJson(ject.getAsJsonObject("Breadcrumb"), BillDataValuesResponse.class);
            BreadcrumbModel breadcrumb = new BreadcrumbModel();
            // Labels are filled in a fixed mapping: 1 bill value, 2 bill text, 3 bill colour, 4
            // data colour, 5 data text, 6 data value.
            breadcrumb.setBusinessError(ConverterUtils2.toBusinessError(billDataRsp.getResponseInfo()));
            breadcrumb.setCrumbLabel2(billDataRsp.getBillMsgText());
            breadcrumb.setCrumbLabel1(billDataRsp.getBillMsgValue());
            breadcrumb.setCrumbLabel3(billDataRsp.getBillValColor());
            breadcrumb.setCrumbLabel5(billDataRsp.getDataMsgText());
            breadcrumb.setCrumbLabel6(billDataRsp.getDataMsgValue());
            breadcrumb.setCrumbLabel4(billDataRsp.getDataValColor());
            moduleModel.setBreadcrumb(breadcrumb);
        }
    }

    private void applyRetailFeedRefresh(Gson gson, ModuleModel moduleModel, JsonObject ject) {
        if(ject.has("RetailFeedRefreshByPolling")) {
            RetailFeedRefreshByPolling refreshRsp = gson.fromJson(ject.getAsJsonObject("RetailFeedRefreshByPolling"), RetailFeedRefreshByPolling.class);
            RetailFeedRefreshByPollingModel refresh = new RetailFeedRefreshByPollingModel();
            // Copies only the refresh interval and page type; the model is read later through
            // moduleModel.
            refresh.setRefreshInterval(refreshRsp.getRefreshInterval());
            refresh.setPageType(refreshRsp.getPageType());
            moduleModel.setRetailFeedRefresh(refresh);
        }
    }

    private void applyRetailGeofence(Gson gson, ModuleModel moduleModel, JsonObject ject) {
        if(ject.has("RetailGeofencingLnk")) {
            RetailGeofencingLnk geofenceRsp = gson.fromJson(ject.getAsJsonObject("RetailGeofencingLnk"), RetailGeofencingLnk.class);
            RetailGeofenceLinkModel geofenceLink = new RetailGeofenceLinkModel();
            geofenceLink.setFlgs(geofenceRsp.getFlgs());
            geofenceLink.setContentID(geofenceRsp.getContentID());
            geofenceLink.setLink(geofenceRsp.getLink());
            geofenceLink.setModuleName(geofenceRsp.getModuleName());
            moduleModel.setRetailGeofenceLink(geofenceLink);
        }
    }

    private void applySmartFlags(Gson gson, ModuleModel moduleModel, JsonObject object) {
        if(object.has("SmartFlags")) {
            Flags flagRsp = gson.fromJson(object.getAsJsonObject("SmartFlags"), Flags.class);
            RetailFlagsModel retailFlagModel = new RetailFlagsModel();
            retailFlagModel.setCheckedIn(flagRsp.getCheckedIn());
            retailFlagModel.setInStore(flagRsp.getInStore());
            retailFlagModel.setLaunchapp(flagRsp.getLaunchapp());
            retailFlagModel.setMfCustomer(flagRsp.getIsMfCustomer());
            moduleModel.setRetailFlags(retailFlagModel);
        }
    }

    private void applyDeepLinkMapping(Gson gson, ModuleModel moduleModel, JsonObject object) {
        if(object.has("DeepLinkMapping")) {
            // The TypeToken makes Gson build DeepLinkObject values instead of untyped maps.
            Map deepLinkMapping = gson.fromJson(object.getAsJsonObject("DeepLinkMapping"), new TypeToken<Map<String, DeepLinkObject>>() {
            }.getType());
            moduleModel.setDeepLinks(deepLinkMapping);
        }
    }

    /**
     * Public and injects again, so it can run without parseLaunchApp; a null feed or a feed
     * without labels selects the cache path below.
     */
    public void applyFeeds(Gson gson, FeedPageModel feed, ModuleModel moduleModel, JsonObject object) {
        FeedModel feedModel;
        boolean isIgNoreFeed = false;
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);
        // Starts empty, so moduleModel always receives a list, which may have no entries.
        ArrayList<FeedModel> list = new ArrayList<>();
        List<String> labels = feed != null ? feed.getLabels() : null;
        // Read once before the loops; every card parsed on either path is checked against this
        // list.
        List<DismissedFeedCard> dismissedCards = this.sharedPreferencesUtil.getDismissedFeedCards();
        // With labels, cards come from this response's ModuleMap in label order; without labels,
        // they come from modules saved in the cache repository.
        if(labels != null) {
            Iterator<String> feedList = labels.iterator();
            while(feedList.hasNext()) {
                String feedName = feedList.next();
                // A label with no ModuleMap entry or with a blank feedTemplate is skipped.
                // Example: labels UsageFeed and BuyDataFeed with only UsageFeed in ModuleMap give
                // a one-card list. A label listed twice is parsed and added twice.
                if(object.has(feedName) && this.hasFeedTemplate(object, feedName)) {
                    feedModel = this.parseFeed(gson, object, feedName, moduleModel);

                    // Checking if Feed is Dismissed
                    isIgNoreFeed = false;
                    if(dismissedCards != null) {
                        for(DismissedFeedCard card : dismissedCards) {
                            // A card is dropped only when both content id and module name match a
                            // dismissed entry; the log prints the feed name, which parseFeed
                            // stores in secondaryAmount.
                            if(card.getContentID().equals(feedModel.getContentID())
                                    && card.getModuleName().equals(feedModel.getModuleName())) {
                                isIgNoreFeed = true;
                                MobileFirstApplication.getLogHandler().debug(this.TAG,
                                        "Feed Found in Dismissed List Ignore - FeedName :: " + feedModel.getSecondaryAmount());
                                break;

                            }
                        }
                    }
                    if(!isIgNoreFeed) {
                        list.add(feedModel);
                    }
                }
            }

            if(labels.contains("UsageFeed")) {
                // Stores the position of UsageFeed in the label order, counted from 0, as the
                // refresh interval; in the example above that is 0.
                moduleModel.setRefreshInterval(labels.indexOf("UsageFeed"));
            }

        }
        else {
            CacheRepository cacheRepository;
            // Lets the cache path add modules into an empty object when called without a
            // ModuleMap.
            if(object == null) {
                object = new JsonObject();
            }

            cacheRepository = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesCacheRepository();
            // The cached FeedOrder module lists the names of other cached modules, in display
            // order.
            String feedRspJson = cacheRepository.getModule(new Key("FeedOrder"));
            if(feedRspJson != null) {
                FeedTagConfig feedRsp = gson.fromJson(feedRspJson, FeedTagConfig.class);
                if(feedRsp != null) {
                    FeedOrderModuleModel feedOrderModule = new FeedOrderModuleModel();
                    if(feedRsp.getAdobeTags() != null) {
                        Map adobeTag = new HashMap();
                        for(Map.Entry<String, String> entry : feedRsp.getAdobeTags().entrySet()){
                            adobeTag.put(entry.getKey(), entry.getValue());
                        }
                        feedOrderModule.setAdobeTag(adobeTag);
                    }
                    if(feed != null) {
                        // setAttributes is called in each of the three cache blocks, in the order
                        // FeedOrder, Accessory Carousel, then the second carousel, each with its
                        // own tag map.
                        feed.setAttributes(feedRsp.getAdobeTags());
                    }
                    if(feedRsp.getFeedOrder() != null) {
                        feedOrderModule.setFeedOrder(feedRsp.getFeedOrder());
                        for(String feedModule : feedOrderModule.getFeedOrder()) {
                            String cachedModule = cacheRepository.getModule(new Key(feedModule));
                            // Names with no cached JSON are skipped without notice.
                            if(cachedModule == null) {
                                continue;
                            }
                            // JsonObject.add replaces any entry with the same name, so cached JSON
                            // overrides a ModuleMap entry with that key.
                            object.add(feedModule, gson.fromJson(cachedModule, JsonObject.class));
                            if(this.hasFeedTemplate(object, feedModule)) {
                                feedModel = this.parseFeed(gson, object, feedModule, moduleModel);

                                // Checking if Feed is Dismissed
                                isIgNoreFeed = false;
                                // Same dismissed-card check as on the label path.
                                if(dismissedCards != null) {
                                    for(DismissedFeedCard card : dismissedCards) {
                                        if(card.getContentID().equals(feedModel.getContentID())
                                                && card.getModuleName().equals(feedModel.getModuleName())) {
                                            isIgNoreFeed = true;
                                            MobileFirstApplication.getLogHandler().debug(this.TAG,
                                                    "Feed Found in Dismissed List Ignore - FeedName :: " + feedModel.getSecondaryAmount());
                                            break;

                                        }
                                    }
                                }

                                if(!isIgNoreFeed) {
                                    list.add(feedModel);
                                }
                            }
                        }
                    }

                    // Set even when the cached module had no feed order or no card was added.
                    moduleModel.setFeedOrder(feedOrderModule);
                }

            }

            String accessoryCarouselRspJson = cacheRepository.getModule(new Key("Accessory Carousel"));
            if(accessoryCarouselRspJson != null) {
                FeedConfig feedResponse = gson.fromJson(accessoryCarouselRspJson, FeedConfig.class);
                if(feedResponse != null) {
                    AccessoryCarouselModuleModel accessoryCarouselModuleModel = new AccessoryCarouselModuleModel();
                    if(feedResponse.getAdobeTags() != null) {
                        Map adobeTag = new HashMap();
                        for(Map.Entry<String, String> entry : feedResponse.getAdobeTags().entrySet()){
                            adobeTag.put(entry.getKey(), entry.getValue());
                        }
                        accessoryCarouselModuleModel.setAdobeTag(adobeTag);
                    }
                    if(feed != null) {
                        feed.setAttributes(feedResponse.getAdobeTags());
                    }
                    if(feedResponse.getFeedOrder() != null) {
                        accessoryCarouselModuleModel.setFeedOrder(feedResponse.getFeedOrder());
                        // Child cards of the carousel are not checked against the dismissed list.
                        for(String feedName : accessoryCarouselModuleModel.getFeedOrder()) {
                            String cachedModule = cacheRepository.getModule(new Key(feedName));
                            if(cachedModule == null) {
                                continue;
                            }
                            object.add(feedName, gson.fromJson(cachedModule, JsonObject.class));
                            if(this.hasFeedTemplate(object, feedName)) {
                                FeedModel feedModel1 = this.parseFeed(gson, object, feedName, moduleModel);

                                // Each child is appended to every carousel card in list whose
                                // content id is Accessory Carousel; when list has no such card,
                                // the parsed child is discarded.
                                for(FeedModel feedmodel : list) {
                                    if(feedmodel instanceof FeedCarouselModel
                                            && feedmodel.getContentID().equals("Accessory Carousel")) {
                                        ((FeedCarouselModel)feedmodel).getFeedModels().add(feedModel1);
                                    }
                                }
                            }
                        }
                    }

                    moduleModel.setAccessoryCarousel(accessoryCarouselModuleModel);
                }

            }

            // Same steps as the accessory carousel, using the second carousel key both for the
            // cached module and for the content id the children are attached to.
            String verizonUpFeedRspJson = cacheRepository.getModule(new Key("VerizonUpCarousel"));
            if(verizonUpFeedRspJson != null) {
                FeedConfig feedResponse = gson.fromJson(verizonUpFeedRspJson, FeedConfig.class);
                if(feedResponse != null) {
                    VerizonUpCarouselModuleModel vUpCarouselModuleModel = new VerizonUpCarouselModuleModel();
                    if(feedResponse.getAdobeTags() != null) {
                        Map adobeTag = new HashMap();
                        for(Map.Entry<String, String> entry : feedResponse.getAdobeTags().entrySet()){
                            adobeTag.put(entry.getKey(), entry.getValue());
                        }
                        vUpCarouselModuleModel.setAdobeTag(adobeTag);
                    }
                    if(feed != null) {
                        feed.setAttributes(feedResponse.getAdobeTags());
                    }
                    if(feedResponse.getFeedOrder() != null) {
                        vUpCarouselModuleModel.setFeedOrder(feedResponse.getFeedOrder());
                        for(String feedName : vUpCarouselModuleModel.getFeedOrder()) {
                            String cachedModule = cacheRepository.getModule(new Key(feedName));
                            if(cachedModule == null) {
                                continue;
                            }
                            object.add(feedName, gson.fromJson(cachedModule, JsonObject.class));
                            if(this.hasFeedTemplate(object, feedName)) {
                                FeedModel feedModel2 = this.parseFeed(gson, object, feedName, moduleModel);

                                for(FeedModel feedmodel : list) {
                                    if(feedmodel instanceof FeedCarouselModel
                                            && feedmodel.getContentID().equals("VerizonUpCarousel")) {
                                        ((FeedCarouselModel)feedmodel).getFeedModels().add(feedModel2);
                                    }

                                }
                            }

                        }

                    }

                    moduleModel.setVerizonUpCarousel(vUpCarouselModuleModel);
                }

            }

        }

        moduleModel.setFeeds(list);
    }

    private void applyGreeting(Gson gson, ModuleModel moduleModel, JsonObject ject) {
        if(ject.has("Greeting")) {
            GreetingInfo2 greeting = gson.fromJson(ject.getAsJsonObject("Greeting"), GreetingInfo2.class);
            // The greeting name is stored as the module's page URL.
            moduleModel.setPageUrl(greeting.getGreetingName());
        }
    }

    private void applySupportFloatingIcon(Gson gson, JsonObject ject) {
        if(ject.has("FloatingIcon")) {
            // IconDetails must be present, since it is dereferenced below without a check.
            FabConfig fabRsp = gson.fromJson(ject.getAsJsonObject("FloatingIcon"), FabConfig.class);
            SupportFABModel supportFabModel = new SupportFABModel();
            supportFabModel.setState(fabRsp.getState());
            supportFabModel.setImageName(fabRsp.getIconDetails().getName());
            supportFabModel.setBackgroundColor(fabRsp.getIconDetails().getBackgroundColor());
            if(fabRsp.getIconDetails().getText() != null) {
                supportFabModel.setButtonText(fabRsp.getIconDetails().getText());
            }

            supportFabModel.setSubtitle(fabRsp.getIconDetails().getTextColor());
            supportFabModel.setTooltip(fabRsp.getIconDetails().getTooltip());
            supportFabModel.setDisplayOrder(fabRsp.getIconDetails().getDisplayOrder());
            supportFabModel.setIconResourceId(fabRsp.getIconDetails().getIconResourceId());
            if(fabRsp.getAnalyticsData() != null) {
                // analyticsData can be written twice: first from the icon's analytics data, then
                // replaced by the open-support action's data when that action exists.
                supportFabModel.setAnalyticsData(fabRsp.getAnalyticsData());
            }

            supportFabModel.setVisible(fabRsp.getIconDetails().getVisible());
            supportFabModel.setEnabled(fabRsp.getIconDetails().getEnabled());
            if(fabRsp.getIconDetails().getDeepLink() != null) {
                supportFabModel.setDeepLink(fabRsp.getIconDetails().getDeepLink());
            }

            supportFabModel.setPriority(fabRsp.getIconDetails().getPriority());
            supportFabModel.setDraggable(fabRsp.getIconDetails().getDraggable());
            // The draggable analytics data is set as drag data here and, when non-null, again as
            // extra data below.
            supportFabModel.setDragAnalyticsData(fabRsp.getDraggableAnalyticsData());
            supportFabModel.setTextSize(fabRsp.getIconDetails().getTextSize());
            supportFabModel.setTextColor(fabRsp.getIconDetails().getTextColor());
            supportFabModel.setFontName(fabRsp.getIconDetails().getFontStyleName());
            // Boolean.TRUE.equals treats a missing canCollapse as not collapsible instead of
            // failing on null.
            supportFabModel.setCollapsible(Boolean.TRUE.equals(fabRsp.getIconDetails().getCanCollapse()));
            supportFabModel.setPosition(fabRsp.getIconDetails().getAlign());
            supportFabModel.setCollapseDelay(fabRsp.getIconDetails().getExpandDuration());
            if(fabRsp.getDraggableAnalyticsData() != null) {
                supportFabModel.setExtraAnalyticsData(fabRsp.getDraggableAnalyticsData());
            }

            if(fabRsp.getFabShowAnalyticsData() != null) {
                supportFabModel.setFabShowAnalyticsData(fabRsp.getFabShowAnalyticsData());
                // Also stored in GlobalContextSingleton, where it is shared beyond this model.
                GlobalContextSingleton.INSTANCE.setFabShowAnalyticsData(fabRsp.getFabShowAnalyticsData());
            }

            if(fabRsp.getOpenSupportAction() != null) {
                supportFabModel.setAnalyticsData(fabRsp.getOpenSupportAction().getAnalyticsData());
            }

            // The long-press map must carry longPressAction, micAction and searchAction; each is
            // dereferenced without a check.
            if(fabRsp.getLongPressMap() != null) {
                SupportFABLongPressModel longPressModel = new SupportFABLongPressModel();
                longPressModel.setHint(fabRsp.getLongPressMap().getHint());
                longPressModel.setPressData(fabRsp.getLongPressMap().getLongPressAction().getAnalyticsData());
                longPressModel.setThirdPressData(fabRsp.getLongPressMap().getLongPressDismissAnalytics());
                longPressModel.setFirstPressData(fabRsp.getLongPressMap().getMicAction().getAnalyticsData());
                longPressModel.setFourthPressData(fabRsp.getLongPressMap().getMicAction().getExtraParameters());
                longPressModel.setSecondPressData(fabRsp.getLongPressMap().getSearchAction().getAnalyticsData());
                longPressModel.setFifthPressData(fabRsp.getLongPressMap().getSearchAction().getExtraParameters());
                supportFabModel.setLongPressModel(longPressModel);
            }

            // The finished model is stored in SessionStore2 rather than on moduleModel.
            SessionStore2.getInstance().setSupportFABModel(supportFabModel);
        }
    }

    private void applyTopBar(Gson gson, ModuleModel moduleModel, JsonObject object) {
        if(object.has("TopBar")) {
            ActionMessage2 msgRsp = gson.fromJson(object.getAsJsonObject("TopBar"), ActionMessage2.class);
            // TopBar must carry a button action map; its FeedLink entry supplies the bar's action.
            moduleModel.setTopBar(new TopBarModel(ConverterUtils2.toBusinessError(msgRsp.getResponseInfo()), ConverterUtils2.toAction(msgRsp.getButtonActionMap().get("FeedLink")), msgRsp.getMessage(), msgRsp.getTitle()));
        }
    }

    private void applyNavigationMenu(Gson gson, ModuleModel moduleModel, JsonObject ject) {
        if(ject.has("NavigationMenu")) {
            // Marks the flow as not using the tab bar; applyTabBar, which runs next, sets it back
            // to true when tabBar is present.
            GlobalContextSingleton.INSTANCE.setTabBarFlowEnabled(false);
            UserProfile4 navigationMenuRsp = gson.fromJson(ject.getAsJsonObject("NavigationMenu"), UserProfile4.class);
            NavigationMenuModel navigationMenu = new NavigationMenuModel();
            navigationMenu.setParentMenus(this.parseParentMenus(navigationMenuRsp.getMenu()));
            // toBundle and parseParentMenus both need non-null input, so the button map and the
            // menu list must be present.
            navigationMenu.setMetadata(this.toBundle(navigationMenuRsp.getButtonActionMap()));
            navigationMenu.setDisplayName(navigationMenuRsp.getDisplayName());
            navigationMenu.setLinkUrl(navigationMenuRsp.getUserImageName());
            navigationMenu.setIconUrl(navigationMenuRsp.getUserImageURL());
            navigationMenu.setMenuUrl(navigationMenuRsp.getDisplayRole());
            moduleModel.setNavigationMenu(navigationMenu);
        }
    }

    public void applyTabBar(ModuleModel moduleModel, JsonObject object) {
        if (object.has("tabBar")){
            // The flag is set as soon as tabBar exists, even when its molecule is missing or of
            // another type.
            GlobalContextSingleton.INSTANCE.setTabBarFlowEnabled(true);
            JsonObject jsonObject = object.getAsJsonObject("tabBar");
            if (jsonObject.has("moleculeName")) {
                BaseModel moleculeModel = MoleculeModelFactory.Companion.getMoleculeModel(jsonObject.get("moleculeName").getAsString(), jsonObject);
                if(moleculeModel instanceof TabBarAtomModel){
                    moduleModel.setTabBarAtomModel((TabBarAtomModel) moleculeModel);
                }
            }
        }
    }

    public void applySearchField(Gson gson, ModuleModel moduleModel, JsonObject object) {
        if(object.has("SearchField")) {
            JsonObject searchFieldObject = object.getAsJsonObject("SearchField");
            // The inner searchField object must exist; only a SearchTextFieldAtomModel built from
            // it is kept.
            if(searchFieldObject.getAsJsonObject("searchField").has("moleculeName")) {
                BaseModel moleculeModel = MoleculeModelFactory.Companion.getMoleculeModel(searchFieldObject.getAsJsonObject("searchField").get("moleculeName").getAsString(), searchFieldObject.getAsJsonObject("searchField"));
                if (moleculeModel instanceof SearchTextFieldAtomModel) {
                    moduleModel.setSearchTextField((SearchTextFieldAtomModel) moleculeModel);
                }
            }

            // A missing action key leaves that action unset; the search action becomes the header
            // action and the done action the footer action.
            if (searchFieldObject.getAsJsonObject("searchAction") != null) {
                Action action = gson.fromJson(searchFieldObject.getAsJsonObject("searchAction"), Action.class);
                moduleModel.setHeaderAction(new ActionConverter().convertNullableAction(action));
            }

            if (searchFieldObject.getAsJsonObject("searchDoneAction") != null) {
                Action action = gson.fromJson(searchFieldObject.getAsJsonObject("searchDoneAction"), Action.class);
                moduleModel.setFooterAction(new ActionConverter().convertNullableAction(action));
            }
        }
    }

    public void applyLaunchTagging(Gson gson, ModuleModel moduleModel, JsonObject object) {
        if (object.has("launchTagging")) {
            ListResponse modelResponse = gson.fromJson(object.getAsJsonObject("launchTagging"), ListResponse.class);
            // A launchTagging object without a list leaves the tagging unset.
            if(modelResponse.getList() != null) {
                moduleModel.setLaunchTagging(new LaunchTaggingModel(modelResponse.getList()));
            }
        }
    }

    public void applyDeepLinkService(JsonObject object) {
        if (object.has("DeepLinkService")) {
            // The raw JSON object is stored as it is in SessionStore2.
            SessionStore2.getInstance().setJsonPayload(object.getAsJsonObject("DeepLinkService"));
        }
    }

    private void applyAppShortcut(Gson gson, ModuleModel moduleModel, JsonObject ject) {
        if(ject.has("AppShortcut")) {
            MenuResponse2 appShortcutrsp = gson.fromJson(ject.getAsJsonObject("AppShortcut"), MenuResponse2.class);
            AppShortcutMenuModel appShortMenu = new AppShortcutMenuModel();
            // Shortcut menus use the same filtering as the navigation menu: null items and items
            // without an action map are dropped.
            appShortMenu.setMenus(this.parseParentMenus(appShortcutrsp.getMenu()));
            moduleModel.setAppShortcutMenu(appShortMenu);
        }
    }

    public void applyGlassbox(Gson gson, JsonObject ject) {
        if(ject.has("glassbox")) {
            GlassboxConfig glassBoxRsp = gson.fromJson(ject.getAsJsonObject("glassbox"), GlassboxConfig.class);
            GlassboxModel glassboxModel = new GlassboxModel();
            // Only the params are copied into the model, which is stored in SessionStore2 rather
            // than on the module.
            glassboxModel.setGlassboxData(glassBoxRsp.getGlassboxParams());
            SessionStore2.getInstance().setGlassboxModel(glassboxModel);
        }
    }

    private void applyReviewPopup(Gson gson, JsonObject ject) {
        if(ject.has("myVerizonReviewPopup")) {
            ButtonAction btnRsp = gson.fromJson(ject.getAsJsonObject("myVerizonReviewPopup"), ButtonAction.class);
            // The popup's button action is converted and stored in SessionStore2, not on the
            // launch model.
            com.cybemex.mobilefirst.core.models.Action action = SetupActionConverter.toModel(btnRsp);
            SessionStore2.getInstance().setAction(action);
        }
    }

    public void applyNotificationCenter(Gson gson, ModuleModel moduleModel, JsonObject ject) {
        if(ject.has("NotificationCenter")) {
            NotificationCounts notificationCountRsp = gson.fromJson(ject.getAsJsonObject("NotificationCenter"), NotificationCounts.class);
            // The alerts count becomes the badge count and the messages count the display order;
            // the NotificationLink entry of the button map becomes the main action.
            if(notificationCountRsp != null) {
                NotificationCenterModel notificationCenter = new NotificationCenterModel();
                notificationCenter.setError(BusinessErrorConverter.toModel(notificationCountRsp.getResponseInfo()));
                notificationCenter.setButtonMap(CommunityPageMapper.toActionMap(notificationCountRsp.getButtonMap()));
                notificationCenter.setAction(CommunityPageMapper.getButtonAction(notificationCountRsp.getButtonMap(), "NotificationLink"));
                notificationCenter.setNotificationCount(notificationCountRsp.getNotificationCount());
                notificationCenter.setBadgeCount(notificationCountRsp.getAlertsCount());
                notificationCenter.setDisplayOrder(notificationCountRsp.getMessagesCount());
                moduleModel.setNotificationCenter(notificationCenter);
            }

        }
    }

    private void applyPageMap(Gson gson, JsonObject object, LaunchAppModel launchAppModel) {
        if(object.has("PageMap")) {
            JsonObject pageMap = object.getAsJsonObject("PageMap");
            if(pageMap.has("confirmSignOut")) {
                // Each confirm gets its confirm action name, "cancel" as the other action, and a
                // distinct id from 1 to 4.
                launchAppModel.setPrimaryConfirm(ConverterUtils2.buildConfirmOperation(gson.fromJson(pageMap.getAsJsonObject("confirmSignOut"), ClearSpotConfirmation.class), "signOut", "cancel", 1));
            }

            if(pageMap.has("leavingApp")) {
                launchAppModel.setSecondaryConfirm(ConverterUtils2.buildConfirmOperation(gson.fromJson(pageMap.getAsJsonObject("leavingApp"), ClearSpotConfirmation.class), "invalidateSession", "cancel", 2));
            }

            if(pageMap.has("purchaseDataBoostFeedConfirm")) {
                // Kept in a field, not on the model, because parseFeed attaches it to BuyDataFeed
                // cards.
                this.boostFeedConfirm = ConverterUtils2.buildConfirmOperation(gson.fromJson(pageMap.getAsJsonObject("purchaseDataBoostFeedConfirm"), ClearSpotConfirmation.class), "purchaseDataFromFeed", "cancel", 3);
            }

            if(pageMap.has("cancelCheckInPopupFeed")) {
                ClearSpotConfirmation checkinRsp = gson.fromJson(pageMap.getAsJsonObject("cancelCheckInPopupFeed"), ClearSpotConfirmation.class);
                // With no links, the previous cancelCheckInConfirm, possibly from an earlier
                // response, is kept.
                if(checkinRsp.getLinks() != null && checkinRsp.getLinks().size() > 0) {
                    this.cancelCheckInConfirm = ConverterUtils2.buildConfirmOperation(checkinRsp, "cancelCustomerSelfCheckInRtl", "cancel", 4);
                }
            }

            if(pageMap.has("getSupport")) {
                ChatSession chatSesRsp = gson.fromJson(pageMap.getAsJsonObject("getSupport"), ChatSession.class);
                String str = chatSesRsp.getPageType();
                String screenHeading = chatSesRsp.getScreenHeading();
                String presentationStyle = chatSesRsp.getPresentationStyle();
                SupportBasePageModel basePageModel = SupportPageMapper.buildBasePageModel(chatSesRsp);
                GetSupportPageModel supportModelPage = new GetSupportPageModel(str, screenHeading, presentationStyle);
                supportModelPage.setSupportPageModelValue(basePageModel);
                supportModelPage.setValues(chatSesRsp);
                // The support page model goes into a static field of MfSupportFragment, so it
                // outlives this parse and is shared across instances.
                MfSupportFragment.supportPageModel = supportModelPage;
            }

            if(pageMap.has("reviewAlertPopUpPage")) {
                // Stores the JSON text as the page tag, caches it under the same key and runs it
                // through its page converter right away.
                launchAppModel.setPageTag(pageMap.getAsJsonObject("reviewAlertPopUpPage").toString());
                MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesCacheRepository().save(new Key("reviewAlertPopUpPage"), pageMap.getAsJsonObject("reviewAlertPopUpPage").toString());
                PageConverterLoader.convertWithConverter("reviewAlertPopUpPage", pageMap.getAsJsonObject("reviewAlertPopUpPage").toString(), null);
            }

            if(pageMap.has("cancelCheckInPopupFeed")) {
                // Runs after the review popup, so when both keys are present the page tag ends up
                // holding the check-in popup JSON.
                launchAppModel.setPageTag(pageMap.getAsJsonObject("cancelCheckInPopupFeed").toString());
                MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesCacheRepository().save(new Key("cancelCheckInPopupFeed"), pageMap.getAsJsonObject("cancelCheckInPopupFeed").toString());
            }

            if(pageMap.has("oneAppSupportInterstitialPage")) {
                JsonObject jsonobject = pageMap.getAsJsonObject("oneAppSupportInterstitialPage");
                JsonObject pageObject = new JsonObject();
                // Wrapped under Page so the cached text has the same shape as a full page
                // response.
                pageObject.add("Page", jsonobject);
                MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesCacheRepository().save(new Key("oneAppSupportInterstitialPage"), pageObject.toString());
            }

            // Call deflection settings are saved only for asyncPullMyFeed responses; the raw page
            // type is read from the model built earlier.
            if((pageMap.has("callDeflection")) &&("asyncPullMyFeed".equals(launchAppModel.getRawPageType()))) {
                String rsp = null;
                if(pageMap.has("callDeflection")) {
                    rsp = pageMap.getAsJsonObject("callDeflection").toString();
                }

                CallDeflectionUtils.saveCallDeflectionSettings(MobileFirstApplication.getAppContext(), rsp);
            }

        }

    }

    /**
     * The caller must ensure feedName exists, since the lookup result is used directly. Example: a
     * feedTemplate of "" or no feedTemplate gives false, while "F_T4_LargeTimer" gives true.
     */
    private boolean hasFeedTemplate(JsonObject object, String feedName) {
        JsonObject feedResponse = object.getAsJsonObject(feedName);
        return feedResponse.has("feedTemplate") && feedResponse.get("feedTemplate") != null ? !TextUtils.isEmpty(feedResponse.get("feedTemplate").getAsString()) : false;
    }

    /**
     * Picks the model by checking names and templates in a fixed order, so the first match wins.
     * Example: an entry named BuyDataFeed whose template is F_T4_LargeTimer becomes a
     * TimerFeedModel, because the timer check comes before the BuyDataFeed name check.
     */
    private FeedModel parseFeed(Gson gson, JsonObject object, String feedName, ModuleModel moduleModel) {
        JsonObject jsonObject = object.getAsJsonObject(feedName);
        String feedType = jsonObject.has("feedTemplate") ? jsonObject.get("feedTemplate").getAsString() : null;
        FeedModel feedModel = null;
        if("UsageFeed".equals(feedName)) {
            PlanUsage usageRsp = gson.fromJson(object.getAsJsonObject(feedName), PlanUsage.class);
            feedModel = new UsageFeedModel(null, this.toBusinessError(usageRsp.getError()), usageRsp);
            moduleModel.setUsageFeed(((UsageFeedModel)feedModel));
            // ClearSpotUsageFeed is looked up in the same object as UsageFeed.
            moduleModel.setSecondaryUsageFeed(this.parseClearSpotUsageFeed(gson, object));

            // Saving Current Label Feed into the Provider
            sharedPreferencesUtil.setDataHubCategoryName(feedModel.getCategoryName());
            // When a clear-spot card exists, the regular card is marked clearSpot and kept only in
            // moduleModel, and the clear-spot card is returned and ends up in the feed list.
            if(moduleModel.getSecondaryUsageFeed() != null) {
                ((UsageFeedModel)feedModel).setClearSpot(true);
                feedModel = moduleModel.getSecondaryUsageFeed();
            }
            else {
                ((UsageFeedModel)feedModel).setClearSpot(false);
            }
        }
        else if("F_T4_LargeTimer".equals(feedType) || "F_T7_LargeFullImageTimer".equals(feedType)) {
            TimerConfig timerRsp = gson.fromJson(object.getAsJsonObject(feedName), TimerConfig.class);
            FeedModel miniFeed = null;
            // The nested swapFeed is wrapped under its own key so parseFeed can look it up by
            // name; it needs its own feedTemplate, because no name check matches swapFeed and the
            // template branch reads it directly.
            if(object.getAsJsonObject(feedName).has("swapFeed")) {
                JsonObject swapObject = new JsonObject();
                swapObject.add("swapFeed", object.getAsJsonObject(feedName).getAsJsonObject("swapFeed"));
                miniFeed = this.parseFeed(gson, swapObject, "swapFeed", moduleModel);
            }

            feedModel = new TimerFeedModel(null, this.toBusinessError(timerRsp.getError()), timerRsp, miniFeed);
        }
        else if("PlanUpgradeFeed".equals(feedName)) {
            HeadlineLabels planUpgradeRsp = gson.fromJson(object.getAsJsonObject(feedName), HeadlineLabels.class);
            feedModel = new PlanUpgradeFeedModel(null, this.toBusinessError(planUpgradeRsp.getError()), planUpgradeRsp);
        }
        else if("UpgradeEligibilityFeed".equals(feedName) || "LineAdditionFeed".equals(feedName)) {
            DeviceInfo16 upgEligFeedRsp = gson.fromJson(object.getAsJsonObject(feedName), DeviceInfo16.class);
            feedModel = new UpgradeEligibilityFeedModel(null, this.toBusinessError(upgEligFeedRsp.getError()), upgEligFeedRsp);
        }
        else if("BuyDataFeed".equals(feedName)) {
            FeedItem buyDataRsp = gson.fromJson(object.getAsJsonObject(feedName), FeedItem.class);
            feedModel = new BuyDataFeedModel(null, this.toBusinessError(buyDataRsp.getError()), buyDataRsp);
            ((BuyDataFeedModel)feedModel).setConfirmOperation2(this.boostFeedConfirm);
        }
        else if("PayInCashStoreLocatorFeed".equals(feedName)) {
            StoreLocatorFeedResponse storeLocatorRsp = gson.fromJson(object.getAsJsonObject(feedName), StoreLocatorFeedResponse.class);
            feedModel = new StoreLocatorFeedModel(null, this.toBusinessError(storeLocatorRsp.getError()), storeLocatorRsp);
        }

        else if("CloudIntegrationFeed".equals(feedName)){
            GraphDataResponse cloudGraghResponse = gson.fromJson(object.getAsJsonObject(feedName), GraphDataResponse.class);
            feedModel = new CloudIntegrationFeedModel(null, this.toBusinessError(cloudGraghResponse.getError()), cloudGraghResponse);
        }
        else if(jsonObject.get("feedTemplate").getAsString().equalsIgnoreCase("FC_T1_LargeContainer")) {
            OrderedFeedItem feedItemResponse = gson.fromJson(object.getAsJsonObject(feedName), OrderedFeedItem.class);
            feedModel = new FeedCarouselModel(null, this.toBusinessError(feedItemResponse.getError()), feedItemResponse);
            // feedOrder must be present; each name is looked up as a sibling entry in the same
            // object, not inside the carousel entry.
            List<String> orderedList = feedItemResponse.getFeedOrder();
            List<FeedModel> feedmodellist = new ArrayList<>();
            for(int i = 0; i < orderedList.size(); i++){
                FeedItem feedItem = gson.fromJson(object.getAsJsonObject(orderedList.get(i)), FeedItem.class);
                // A name with no sibling entry gives null from Gson and is skipped, so the
                // carousel can hold fewer cards than its feed order lists.
                if(feedItem != null){
                    if(feedItem.getError()!=null){
                        FeedModel carouselfeedModel = new FeedModel(null, this.toBusinessError(feedItem.getError()), feedItem);
                        feedmodellist.add(carouselfeedModel);
                    }else{
                        FeedModel carouselfeedModel = new FeedModel(null, null, feedItem);
                        feedmodellist.add(carouselfeedModel);
                    }
                }

            }

            ((FeedCarouselModel)feedModel).setFeedModels(feedmodellist);
        }
        else {
            FeedItem feedResponse = gson.fromJson(object.getAsJsonObject(feedName), FeedItem.class);
            feedModel = new FeedModel(null, this.toBusinessError(feedResponse.getError()), feedResponse);
            if("RetailCheckInFeed".equalsIgnoreCase(feedName)) {
                feedModel.setConfirmOperation(this.cancelCheckInConfirm);
            }
        }

        // The raw feed JSON text is kept in heading and the feed name in secondaryAmount; the
        // dismissed-card log reads the latter.
        feedModel.setHeading(jsonObject.toString());
        feedModel.setSecondaryAmount(feedName);
        return feedModel;
    }

    private UsageFeedModel parseClearSpotUsageFeed(Gson gson, JsonObject object) {
        UsageFeedModel clearSpotFeed = null;
        if(object.has("ClearSpotUsageFeed")) {
            PlanUsage usageRsp = gson.fromJson(object.getAsJsonObject("ClearSpotUsageFeed"), PlanUsage.class);
            clearSpotFeed = new UsageFeedModel(null, this.toBusinessError(usageRsp.getError()), usageRsp);
        }

        return clearSpotFeed;
    }

    private PageModel parsePage(AccountPage3 page) {
        PageModel pageModel = null;
        if(page == null) {
            return null;
        }

        // Labels come from the page's feedOrder; applyFeeds uses them to choose between the
        // ModuleMap and the cache path.
        pageModel = new FeedPageModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle());
        ((FeedPageModel)pageModel).setRole(page.getRole());
        ((FeedPageModel)pageModel).setLabels(page.getFeedOrder());
        ((FeedPageModel)pageModel).setCaption(page.getLoggedInMdn());
        ((FeedPageModel) pageModel).setAttributes(page.getAdobeTagging());
        ((FeedPageModel)pageModel).setPinned(page.isNonsmartonentry());
        ((FeedPageModel)pageModel).setVisible(page.isSuppressPostLaunchRequests());
        // The duration text must be a decimal integer or parseInt throws NumberFormatException; it
        // is multiplied by 1000 for the poll interval, so "30" gives 30000.
        if(page.getFeedDismissDuration() != null) {
            ((FeedPageModel)pageModel).setPosition(Integer.parseInt(page.getFeedDismissDuration()));
            SessionStore2.getInstance().setPollInterval(((FeedPageModel)pageModel).getPosition() * 1000);
        }

        // The secure flag is only ever set to true here, never cleared.
        if(((FeedPageModel)pageModel).isPinned()) {
            SessionStore2.getInstance().setSecure(((FeedPageModel)pageModel).isPinned());
        }

        Map<String, ButtonActionWithExtraParams> buttonMap = page.getButtonMap();
        if(buttonMap != null) {
            // Support, Cart and FivegSelfInstall map to the primary, cart and secondary actions;
            // other entries are ignored.
            ButtonAction buttonAction = buttonMap.get("Support");
            if(buttonAction != null) {
                ((FeedPageModel)pageModel).setPrimaryAction(new com.cybemex.mobilefirst.core.models.Action(buttonAction.getActionType(), buttonAction.getPageType(), buttonAction.getTitle(), buttonAction.getApplicationContext(), buttonAction.getPresentationStyle()));
            }

            buttonAction  = buttonMap.get("Cart");
            if(buttonAction != null) {
                ((FeedPageModel)pageModel).setCartAction(new com.cybemex.mobilefirst.core.models.Action(buttonAction.getActionType(), buttonAction.getPageType(), buttonAction.getTitle(), buttonAction.getApplicationContext(), buttonAction.getPresentationStyle()));
            }

            buttonAction = buttonMap.get("FivegSelfInstall");
            if(buttonAction != null) {
                ((FeedPageModel)pageModel).setSecondaryAction(new com.cybemex.mobilefirst.core.models.Action(buttonAction.getActionType(), buttonAction.getPageType(), buttonAction.getTitle(), buttonAction.getApplicationContext(), buttonAction.getPresentationStyle()));
            }
        }

        return pageModel;
    }

    private Bundle toBundle(Map<String, ButtonActionWithExtraParams> map) {
        Bundle bundl = new Bundle();
        // map must not be null; each entry's key becomes its bundle key.
        Iterator<Map.Entry<String, ButtonActionWithExtraParams>> iter = map.entrySet().iterator();
        while(iter.hasNext()) {
            Map.Entry<String, ButtonActionWithExtraParams> mapEntry = iter.next();
            // A Feedback entry, matched ignoring case, goes through SetupActionConverter instead
            // of the five-field toAction copy.
            if(mapEntry.getKey().equalsIgnoreCase("Feedback")) {
                bundl.putParcelable(mapEntry.getKey(), SetupActionConverter.toModel(mapEntry.getValue()));
                continue;
            }
            bundl.putParcelable(mapEntry.getKey(), this.toAction(mapEntry.getValue()));
        }

        return bundl;
    }

    private com.cybemex.mobilefirst.core.models.Action toAction(ButtonActionWithExtraParams param) {
        // Copies five fields only: action type, page type, title, application context and
        // presentation style.
        return new com.cybemex.mobilefirst.core.models.Action(param.getActionType(), param.getPageType(), param.getTitle(), param.getApplicationContext(), param.getPresentationStyle());
    }

    private BusinessError toBusinessError(ResponseInfo info) {
        // Null guard, so feeds without an error object get a null BusinessError.
        if(info == null) {
            return null;
        }
        return ConverterUtils2.toBusinessError(info);
    }

    private List<ParentMenuModel> parseParentMenus(List<MenuItem2> list) {
        // list must not be null. Items that are null or lack an action map are skipped, so the
        // result may be shorter than the input.
        Iterator<MenuItem2> listIter = list.iterator();
        ArrayList menuModelList = new ArrayList();
        while(listIter.hasNext()) {
            MenuItem2 menuItem = listIter.next();
            if(menuItem == null || menuItem.getActionMap() == null) {
                continue;
            }
            com.cybemex.mobilefirst.core.models.Action action = ConverterUtils2.toActionWithParams(menuItem.getActionMap());
            ParentMenuModel menuModel = new ParentMenuModel(menuItem.getName(), action);
            menuModel.setImageName(menuItem.getImageName());
            // The remaining fields map as follows: alt image name to label, search key to badge,
            // search name to caption and highlighted colour to tracking id.
            menuModel.setLabel(menuItem.getAltImageName());
            menuModel.setBadge(menuItem.getSearchKey());
            menuModel.setCaption(menuItem.getSearchName());
            menuModel.setTrackingId(menuItem.getHighlightedColor());
            menuModelList.add(menuModel);
        }
        return menuModelList;
    }

    private void applySpotlight(Gson gson, LaunchAppModel launchAppModel , JsonObject object) {
        if(object.has("Spotlight")) {
            MenuResponse spotlightRsp = gson.fromJson(object.getAsJsonObject("Spotlight"), MenuResponse.class);
            SpotLightModel spotLightModel = new SpotLightModel();
            // Spotlight items are converted like the other menus and put on the launch model
            // rather than on the module.
            spotLightModel.setMenuItems(this.parseParentMenus(spotlightRsp.getMenu()));
            launchAppModel.setSpotLight(spotLightModel);
        }
    }

    private void applyAppLinks(Gson gson, LaunchAppModel launchAppModel , JsonObject object) {
        if(object.has("AppLinkModule")) {
            AppLinkConfig appLinkRsp = gson.fromJson(object.getAsJsonObject("AppLinkModule"), AppLinkConfig.class);
            AppLinksModel appLinskModel = new AppLinksModel();
            // The shop flag sets enabled and the self-serve flag sets expanded.
            appLinskModel.setEnabled(appLinkRsp.isShopEnabled());
            appLinskModel.setExpanded(appLinkRsp.isSelfServeEnabled());
            appLinskModel.setLinkData(this.toAppLinkDataMap(appLinkRsp.getAppLinkData()));
            launchAppModel.setAppLinks(appLinskModel);
        }
    }

    private Map<String ,AppLinkDataModel> toAppLinkDataMap(Map<String, AppLinkConfig.AppLinkData> map) {
        // Returns null for a null map, and each null entry value maps to null while keeping its
        // key.
        Map modelMap = null;
        if(map!=null){
            modelMap = new HashMap();
            for(Map.Entry<String, AppLinkConfig.AppLinkData> entry : map.entrySet())
                modelMap.put(entry.getKey(), this.toAppLinkData(entry.getValue()));
        }
        return modelMap;
    }

    private AppLinkDataModel toAppLinkData(AppLinkConfig.AppLinkData data) {
        AppLinkDataModel applData = null;
        if(data != null) {
            applData = new AppLinkDataModel();
            applData.setExtraParams(data.getExtraParams());
            applData.setLinkUrl(data.getDeepLinkMapping());
        }
        return applData;
    }

    private ReactNativePageListModel toReactNativePageList(ReactNativeConfig config) {
        ReactNativePageListModel reactNativePageListModel = null;
        if(config != null) {
            reactNativePageListModel = new ReactNativePageListModel();
            reactNativePageListModel.setEnabled(config.isReactNativeEnabled());
            reactNativePageListModel.setPages(config.getEnabledReactPages());
            reactNativePageListModel.setPageIds(config.getEnabledReactTabPages());
            // The current and fallback version strings are kept as title and subtitle, and the
            // metadata as checksum.
            reactNativePageListModel.setTitle(config.getCurrentAvailableVersion());
            reactNativePageListModel.setSubtitle(config.getFallbackVersion());
            reactNativePageListModel.setChecksum(config.getMetaData());
            if(!TextUtils.isEmpty(config.getDownloadBaseURL())) {
                // Example: base "B" and version "7" give "B/index.android_v7.bundle"; an empty or
                // null base leaves the download URL unset.
                String url = config.getDownloadBaseURL() + "/index.android_v" + config.getCurrentAvailableVersion() + ".bundle";
                reactNativePageListModel.setDownloadUrl(url);
            }
        }
        return reactNativePageListModel;
    }
}

/*
 * Drives the home feed screen: it builds a RecyclerView of feed cards from the launch model passed
 * in its arguments, then fills it in through async fetches of the remaining feeds and the
 * load-cart data, whose results come back through the callback fields. Server and cache updates
 * arrive as bus events and go through updateLaunchModel, which diffs or replaces feedList, keeps
 * cachedFeedList in step and restores tab and navigation values that a newer model omits.
 * Dismissing a card swaps it for an undo card that holds the original; a FeedLoadState event then
 * restores the card or removes it for good, and onDestroy commits any dismissal still pending.
 * Alongside this it handles deep links, analytics and latency reporting, and a summary strip that
 * expands and collapses as the list scrolls past stripPosition.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.VisitorID;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.NotificationOverlay;
import com.cybemex.android.component.ui.TopNotificationClickedEvent;
import com.cybemex.hss.mvm.feedback.ErrorReporter;
import com.cybemex.hss.myverizon.atomic.models.molecules.NavigationBarMoleculeModel;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.services.ServerResponseProcessorService;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.commons.services.LatencyJobIntentService;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commonviews.utils.animation.MFAnimationUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.CartEvent;
import com.cybemex.mobilefirst.core.events.DisplayProgressSpinnerEvent;
import com.cybemex.mobilefirst.core.events.OnDataChangeEvent;
import com.cybemex.mobilefirst.core.events.SupportModuleEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.models.Permission;
import com.cybemex.mobilefirst.core.models.PermissionGrantListener;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.tos.DismissedFeedCard;
import com.cybemex.mobilefirst.core.utils.DateFormatHelper;
import com.cybemex.mobilefirst.core.utils.MFBase64Coder;
import com.cybemex.mobilefirst.core.utils.ScreenUtils;
import com.cybemex.mobilefirst.inStore.StoreUtil;
import com.cybemex.mobilefirst.inStore.net.response.InStoreBaseResponse;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.ubiquitous.models.AppLinkDataModel;
import com.cybemex.mobilefirst.ubiquitous.models.AppLinksModel;
import com.cybemex.mobilefirst.ubiquitous.models.BreadcrumbModel;
import com.cybemex.mobilefirst.ubiquitous.models.FeedCarouselModel;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;
import com.cybemex.mobilefirst.ubiquitous.models.FeedPageModel;
import com.cybemex.mobilefirst.ubiquitous.models.LaunchAppModel;
import com.cybemex.mobilefirst.ubiquitous.models.ModuleModel;
import com.cybemex.mobilefirst.ubiquitous.models.SavedCartModel;
import com.cybemex.mobilefirst.ubiquitous.models.WishListModel;
import com.cybemex.mobilefirst.ubiquitous.net.tos.DeepLinkObject;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

/**
 * Receives bus events through its onEventMainThread overloads only while registered on
 * stickyEventBus, which happens between onResume and onPause, and re-posts most of them as sticky
 * events on that same bus.
 */
public class MyFeedFragment extends BaseFragment implements PermissionGrantListener {

    private static final String TAG = "rqx";

    /**
     * Message codes for AnimationHandler2: FeedScrollListener sends 0 to expand the strip and 1 to
     * collapse it, and 2 makes the handler redraw every row through the adapter.
     */
    protected static final int
            STRIP_ENLARGED = 0,
            STRIP_COLLPSED = 1,
            STRIP_RESTART = 2;

    /**
     * Registered through addFeedListener; the fragment calls these from onResume, onPause and
     * onDestroy, walking the list from the last registered listener to the first.
     */
    public interface FeedLifecycleListener {
        void onResumeFeed();
        void onPauseFeed();
        void onDestroyFeed();
    }

    /**
     * Kept in configListeners under a caller-chosen id, so registering a second listener with the
     * same id replaces the first; it is called only when the new orientation is landscape or
     * portrait.
     */
    public interface ConfigurationListener{
        void onConfigurationChanged(Configuration newConfig);
    }

    /**
     * Handed to the adapter in initFragment and used for analytics logging, for location refreshes
     * and for running deep-link and notification actions.
     */
    protected HomePresenter homePresenter;

    /**
     * Passed to the adapter in initFragment as its feed action listener; the fragment itself does
     * not call it.
     */
    protected NetworkRequestor2 feedActionListener;

    /**
     * Returns null while feedList is null; otherwise builds a fresh map in three layers, where a
     * later layer overwrites any key an earlier one set. Per-feed status comes first, then the
     * launch model's feed page attributes, then the session headers. For example, if both the
     * in-store block and the session headers carry "pageName", the session header value is the one
     * returned.
     */
    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics(){
        if(this.feedList!=null) {
            Map<String, Object> additionalInfoForAnalyticsModel = new HashMap<String, Object>();
            for (int index = 0; index < feedList.size(); index++) {
                FeedModel feedModel = feedList.get(index);
                // Only feeds with a non-empty feed name (secondaryAmount) count, and the switch
                // compares that name case-sensitively, so "usagefeed" adds nothing.
                if (feedModel != null && StringUtils2.isNonEmpty(feedModel.getSecondaryAmount())) {
                    String feedAnalyticsName = getFeedAnalyticsName(feedModel);
                    switch (feedModel.getSecondaryAmount()) {
                        case "UsageFeed":
                            additionalInfoForAnalyticsModel.put("vzwi.mvmapp.dataStatus", feedAnalyticsName);
                            break;
                        case "BillingFeed":
                            additionalInfoForAnalyticsModel.put("vzdl.user.billsStatus", feedModel.getOverlayText());
                            break;
                    }
                }
                // Runs once per feed rather than once per call, but it writes the same four fixed
                // keys each time, so the resulting map is the same as after a single call.
                additionalInfoForAnalyticsModel = this.addInStoreParams(additionalInfoForAnalyticsModel);
            }

            additionalInfoForAnalyticsModel = this.addLaunchAppParams(additionalInfoForAnalyticsModel);
            additionalInfoForAnalyticsModel = this.addSessionParams(additionalInfoForAnalyticsModel);
            return additionalInfoForAnalyticsModel;
        }
        return null;
    }

    /**
     * Copies every feed page attribute into the given map and returns that same map; with no
     * launch model, feed page or attributes, the map comes back unchanged.
     */
    private Map<String, Object> addLaunchAppParams(Map<String, Object>additionalInfoForAnalyticsModel){
        if(launchAppModel!=null && launchAppModel.getFeedPage() != null && launchAppModel.getFeedPage().getAttributes() != null){
            additionalInfoForAnalyticsModel.putAll(launchAppModel.getFeedPage().getAttributes());
        }

        return additionalInfoForAnalyticsModel;
    }

    /**
     * The session headers are the feed page attributes that logLoadCartAction stored, so this
     * layer repeats those keys from the latest load-cart response.
     */
    private Map<String, Object> addSessionParams(Map<String, Object>additionalInfoForAnalyticsModel){
        if(SessionStore2.getInstance().getHeaders() != null && SessionStore2.getInstance().getHeaders().size() > 0){
            additionalInfoForAnalyticsModel.putAll(SessionStore2.getInstance().getHeaders());
        }

        return additionalInfoForAnalyticsModel;
    }

    /**
     * Reads the cached JSON stored under "InStoreonEntry", parses it with Gson and, when both
     * store flags are true, sets the in-store page name, flow name, flow type and flow-initiated
     * count. A null anywhere in the chain of store module map and flags raises a
     * NullPointerException that is caught, and the map comes back as it was.
     */
    private Map<String, Object> addInStoreParams(Map<String, Object>additionalInfoForAnalyticsModel){
        try {
            SharedPreferences prefs = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).getSharedPreferences();
            InStoreBaseResponse inStoreBaseResponse = null;
            if (prefs != null) {
                String onEntryResponse = prefs.getString("InStoreonEntry", null);
                if(onEntryResponse != null){
                    Gson gson = new Gson();
                    inStoreBaseResponse = gson.fromJson(onEntryResponse, InStoreBaseResponse.class);
                }
            }

            if(inStoreBaseResponse != null) {
                if (inStoreBaseResponse.getStoreModuleMap().getFlags().getIsMfCustomer() && inStoreBaseResponse.getStoreModuleMap().getFlags().getLaunchapp()) {
                    additionalInfoForAnalyticsModel.put("pageName", "/mf/myfeed/in store");
                    additionalInfoForAnalyticsModel.put("flowName", "in store");
                    additionalInfoForAnalyticsModel.put("vzdl.page.flowType", "store visit");
                    additionalInfoForAnalyticsModel.put("vzdl.events.flowinitiated", 1);
                }
            }
        }
        catch(NullPointerException e){

        }
        return additionalInfoForAnalyticsModel;
    }

    /**
     * Cards of sub label "headlineNoImage" are named by their price label, all others by their
     * label; dots become spaces and the ends are trimmed, so "data.used." becomes "data used". A
     * null name is returned as null.
     */
    private String getFeedAnalyticsName(FeedModel feedModel) {
        String feedName = null;
        if("headlineNoImage".equals(feedModel.getSubLabel())) {
            feedName = feedModel.getPriceLabel();
        } else {
            feedName = feedModel.getLabel();
        }
        if(feedName != null && feedName.indexOf(".") != -1) {
            feedName = feedName.replace('.', ' ');
            feedName = feedName.trim();
        }
        return feedName;
    }

    /**
     * Empty here; a subclass can override it.
     */
    public void onStripPositionChanged(int newPosition){
    }

    /**
     * Finds the row after which the strip starts to expand: it walks the resolved feed order and
     * returns the index of whichever of UsageFeed and BillingFeed comes second once both have been
     * seen. With order [Promo, UsageFeed, Offers, BillingFeed] it returns 3. If only one of them
     * is present it returns the list size, for example 4 for a four-item order, and it returns 0
     * with no feed page or an empty order. launchAppModel must be non-null when this runs.
     */
    private int findStripPosition(){
        FeedPageModel fm=launchAppModel.getFeedPage();
        if (fm == null) {
            return 0;
        }
        List<String> feedPriority=resolveFeedOrder(fm.getLabels());
        if(feedPriority!=null && feedPriority.size() != 0) {
            // set the priority position for the bread crumb component to display after the usage or billing strip
            int tempPos = -1;
            int internalPos = -1;
            for (int i = 0; i < feedPriority.size(); i++) {
                String nameStr = feedPriority.get(i);

                // UsageFeed matches in any letter case, while BillingFeed below matches only
                // exactly. The stripPosition field is written as each match is met, but the caller
                // in initFragment overwrites it with the return value.
                if ("UsageFeed".equalsIgnoreCase(nameStr)) {
                    stripPosition = i;
                    // Return i if the other component has been set
                    if (internalPos >= 0) {

                        return i;
                    }
                    // mark flag that the required component has been set
                    tempPos = i;
                }
                if ("BillingFeed".equals(nameStr)) {
                    stripPosition = i;
                    // Return i if the other component has been set
                    if (tempPos >= 0) {

                        return i;
                    }
                    // mark flag that the required component has been set
                    internalPos = i;
                }
            }
            return feedPriority.size();
        }

        return 0;
    }


    /**
     * The model currently shown; read from the arguments in initFragment and replaced by
     * updateLaunchModel whenever a newer response arrives from the server or the cache.
     */
    private LaunchAppModel launchAppModel;
    /**
     * Static, so it is shared by every instance and holds the error from the most recent
     * createWithLaunchModel call; initFragment shows it as a top notification when its style is
     * "TopPersistent".
     */
    private static BusinessError launchBusinessError;
    private BreadcrumbModel breadcrumbModel;

    // Cache Feed List
    private List<FeedModel> cachedFeedList = new ArrayList<>();
    /**
     * The rows the adapter displays, including the progress row and any undo cards.
     * handleFeedResponse changes it in place, while updateLaunchModel replaces the reference and
     * passes the new list to the adapter.
     */
    private List<FeedModel> feedList;
    private RelativeLayout feedContainer;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private RelativeLayout accountInfoContainer;
    private FeedAdapter feedAdapter;
    /**
     * Row index compared against the first fully visible row while scrolling; -1 turns the strip
     * logic off. It is kept in the session under "STRIP_SHOW_POSITION" so it is computed once per
     * session.
     */
    private int stripPosition;
    /**
     * Read from the session when the fragment is constructed, so a new instance made after one
     * fetch has finished skips the remaining-feeds fetch in initFragment.
     */
    private boolean feedsFetched = SessionStore2.getInstance().getBoolean("IsFeedFetched");
    /**
     * Also restored from the session; until it is true, OnDataChangeEvent refreshes for the feed
     * page are dropped.
     */
    private boolean loadCartFinished = SessionStore2.getInstance().getBoolean("is_on_loadcard_call_finished");
    /**
     * Placeholder row appended to the end of feedList while the remaining feeds load;
     * showFeedError and the success callback put their errors on it and redraw the last row.
     */
    private FeedModel progressFeed;
    private boolean isFeedLoading;
    /**
     * Set when a location refresh is sent to the server and cleared when an OnDataChangeEvent for
     * the feed page arrives, so only one refresh is in flight at a time.
     */
    private boolean locationUpdateInProgress = false;
    /**
     * Result of comparing the current app version with the saved one; 1 means the current version
     * is newer.
     */
    private int versionComparison = 0;
    private FrameLayout feedParent;
    private NavigationBarMoleculeModel navigationBarMoleculeModel;
    private Boolean showSearchField;

    /**
     * First fully visible row from the last scroll, used to restore the scroll position after a
     * rotation.
     */
    int lastVisiblePosition;
    /**
     * While true, updateLaunchModel skips the animated diff and only swaps in the new list;
     * initFragment resets it to false.
     */
    private boolean cardRemoved;

    FingerprintManagerCompat fingerprintManager;

    /**
     * getEventBus returns stickyEventBus rather than this field, so events this fragment posts
     * through getEventBus go to the sticky bus.
     */
    public EventBus2 eventBus;

    protected EventBus2 stickyEventBus;

    /**
     * Runs the "asyncPullMyFeed" and "loadCart" page actions and reports their results to the
     * callback fields below; handlers also pass it unexpected responses.
     */
    protected AsyncPullFeedPresenter mAsyncPullFeedPresenter;

    AppPreferences sharedPreferencesUtil;

    protected FIDODatabase fidoDatabase;

    AppPreferencesRepository mvmPreferenceRepository;

    SetupBasePresenter setupBasePresenter;

    /**
     * Last known tab and navigation values; syncPageModelState writes them into a newer model that
     * leaves them null.
     */
    private Integer tabBarIndex;
    private Boolean tabBarHidden;


    String googleOauthScope = "oauth2:https://www.googleapis.com/auth/plus.login email";
    /**
     * Guards the skeleton rows so they are added once and cleared once.
     */
    boolean skeletonShown = false;

    /**
     * Iterated under its own lock, from last to first, by the notify methods.
     */
    private List<FeedLifecycleListener> feedLifecycleListeners = new ArrayList<>();
    private HashMap<String, ConfigurationListener> configListeners = new HashMap<>();
    /**
     * A single instance added in initFragment; it closes open cards on every scroll and drives the
     * strip animation.
     */
    private RecyclerView.OnScrollListener scrollListener = new FeedScrollListener();


    public MyFeedFragment() {
        // Required empty public constructor
    }

    public static MyFeedFragment newInstance() {
        return new MyFeedFragment();
    }

    /**
     * Stores the model as a parcelable under "BUNDLE_LAUNCHAPP_MODEL", to be read back in
     * initFragment, and saves its business error in the static field. launchAppModel must be
     * non-null.
     */
    public static MyFeedFragment createWithLaunchModel(LaunchAppModel launchAppModel) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_LAUNCHAPP_MODEL", launchAppModel);
        MyFeedFragment fragment = new MyFeedFragment();
        fragment.setArguments(args);
        launchBusinessError = launchAppModel.getBusinessError();
        return fragment;
    }

    /**
     * Replaces the cache with the references from a non-empty list; a null or empty list leaves
     * the previous cache in place and is only logged.
     */
    private void cacheFeedList(List<FeedModel> feedModelList) {
        if (feedModelList != null && feedModelList.size() > 0) {
            cachedFeedList.clear();
            cachedFeedList.addAll(feedModelList);
        } else {
            MobileFirstApplication.getLogHandler().d(TAG, "Invalid mFeedList return");
        }
    }

    /**
     * Creates the undo card shown in place of a dismissed feed.
     */
    private FeedModel createUndoFeedModel(FeedModel dimissedFeedModel) {

        // The undo card is recognised by sub label "undoDismiss" together with feed name
        // "UndoDismissFeed", the pair that hasUndoFeedCard and removeUndoFeedCache test. It keeps
        // the dismissed card in nextFeed so that a FeedLoadState event can put the card back or
        // remove it for good.
        FeedModel undoFeedModel = new FeedModel(new PageModel(null, null), null, null);
        undoFeedModel.setSubLabel("undoDismiss");
        undoFeedModel.setSecondaryAmount("UndoDismissFeed");
        undoFeedModel.setModuleName(dimissedFeedModel.getModuleName());
        undoFeedModel.setPriceLabel(getString(R.string.card_diamissed_text));
        undoFeedModel.setNextFeed(dimissedFeedModel);
        // The action carries only the button text.
        Action action = new Action(null, null, getString(R.string.undo_text), null, null, null);
        undoFeedModel.setAction(action);
        return undoFeedModel;
    }

    /**
     * Add Undo Card at the removed Item position
     */
    private void addUndoFeedModel(FeedModel dissmisedFeedModel) {
        // Find the old position
        int feedPosition = indexOfFeed(dissmisedFeedModel, cachedFeedList);
        // Looks in cachedFeedList rather than feedList because the dismissed card has already been
        // removed from feedList, and the cache still holds the card at its original index.
        if (feedPosition == -1) {
            MobileFirstApplication.getLogHandler().d(TAG, "addUndoFeedModel - undoFeedModel not found - return :: " + dissmisedFeedModel.getSecondaryAmount());
            return;
        }
        // The dismissed card and its undo card both get the original index as sort order; the undo
        // card goes to insertFeed with that value.
        dissmisedFeedModel.setSortOrder(feedPosition);
        // Create Undo Feed
        final FeedModel undoFeedModel = createUndoFeedModel(dissmisedFeedModel);
        undoFeedModel.setSortOrder(feedPosition);
        // Puts a fast 100 ms add animation in place of the item animator set up in initFragment.
        mRecyclerView.setItemAnimator(new FeedAddAnimator());
        mRecyclerView.getItemAnimator().setAddDuration(100L);
        feedAdapter.insertFeed(undoFeedModel);
        // If the undo card ended up as the last row, the list scrolls to it; for example, with a
        // cached index of 4 and a list of size 5 after the insert, it scrolls to row 4.
        if (feedList.size() == dissmisedFeedModel.getSortOrder() + 1) {
            mRecyclerView.scrollToPosition(dissmisedFeedModel.getSortOrder());
        }
        MobileFirstApplication.getLogHandler().d(TAG, "addUndoFeedModel - feedName:: " + dissmisedFeedModel.getSecondaryAmount() + " feedPosition:: " + dissmisedFeedModel.getSortOrder() + " FeedList Size:: " + feedList.size());
    }


    /**
     * Add Progress Feed to show Progress Bar
     */
    private void addProgressFeed() {
        // Adds at most one progress row: a new one is appended only if none exists yet or the
        // previous one has left feedList.
        if (progressFeed == null || !feedList.contains(progressFeed)) {
            progressFeed = new FeedModel(new PageModel("showProgress", "progress"), null, null);
            progressFeed.setSubLabel("onProgress");
            progressFeed.setBusinessError(null);
            feedList.add(progressFeed);
        }
    }





    @Override
    public EventBus2 getEventBus() {
        return stickyEventBus;
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_my_feed;
    }


    @Override
    public void loadFragmentArguments() {

    }

    /**
     * Asks the application's dependency graph to inject this fragment, through the application
     * context.
     */
    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(MyFeedFragment.this);
    }

    /**
     * A module page URL, when present, becomes the store name in the session, and the header shows
     * whatever store name the session holds, even one left by an earlier model.
     */
    @Override
    public void onSetScreenHeading() {
        if(launchAppModel!=null && launchAppModel.getModule()!=null && launchAppModel.getModule().getPageUrl()!=null) {
            SessionStore2.getInstance().setStoreName(launchAppModel.getModule().getPageUrl());
        }
        updateHeaderName(SessionStore2.getInstance().getStoreName());
    }

    @Override
    public void initFragment(View rootView) {
        // The tab bar, navigation bar and search field values are copied here so that
        // syncPageModelState can restore them when a later model leaves them null.
        if (getArguments() != null) {
            launchAppModel = getArguments().getParcelable("BUNDLE_LAUNCHAPP_MODEL");
            if (launchAppModel != null && launchAppModel.getPageModel() != null) {
                tabBarHidden = launchAppModel.getPageModel().getTabAndNavModel().getTabBarHidden();
                tabBarIndex = launchAppModel.getPageModel().getTabAndNavModel().getTabBarIndex();
                navigationBarMoleculeModel = launchAppModel.getPageModel().getTabAndNavModel().getNavigationBarMoleculeModel();
                showSearchField = launchAppModel.getPageModel().getSearchFieldModel().getShowSearchField();
            }
            if (launchBusinessError != null) {
                if (launchBusinessError.getMessageStyle() != null && launchBusinessError.getMessageStyle().equalsIgnoreCase("TopPersistent")) {
                    showTopNotification(launchBusinessError);
                }
            }
        }

        if (launchAppModel != null) {
            MobileFirstApplication.getLogHandler().d(TAG, "LoadfragmentArguments is called>>>");
            // With no module, feedList and the adapter's list start as null.
            feedList = launchAppModel.getModule() != null ? launchAppModel.getModule().getFeeds() : null;

            cacheFeedList(feedList);

            feedAdapter = new FeedAdapter(this, feedList);
            feedAdapter.setPresenter(homePresenter);
            feedAdapter.setFeedActionListener(feedActionListener);

            // The breadcrumb decides whether the usage strip is filled in and whether scrolling
            // animates it.
            breadcrumbModel = launchAppModel.getModule() != null ? launchAppModel.getModule().getBreadcrumb() : null;
            if (launchAppModel.getModule() != null) {
                refreshNotifications(launchAppModel.getModule());
            }
        }
        cardRemoved = false;
        MobileFirstApplication.getLogHandler().d(TAG, "InitFragment getCalled>>>>>>>>>>>>>>>>>>>");
        SessionStore2.getInstance().removeAttribute("IsMapLoaded");
        super.initFragment(rootView);


        feedContainer = (RelativeLayout) rootView.findViewById(R.id.feed_container);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.fragment_my_feed_recyclerView);
        accountInfoContainer = (RelativeLayout) rootView.findViewById(R.id.fragment_my_feed_accountInfoContainer);

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);


        int feedItemMarginHorizontal = getResources().getDimensionPixelOffset(R.dimen.feed_margin);
        int feedItemTopMargin = getResources().getDimensionPixelOffset(R.dimen.view_margin_twelve_dp);
        int feedItemBottomMargin = getResources().getDimensionPixelOffset(R.dimen.view_margin_two_dp);

        // The decoration receives the feedList reference that exists at this point.
        mRecyclerView.addItemDecoration(new MarginItemDecoration(feedItemMarginHorizontal, feedItemMarginHorizontal, feedItemTopMargin, feedItemBottomMargin, feedList));
        FeedItemAnimator feedItemAnimator = new FeedItemAnimator();
        mRecyclerView.setItemAnimator(feedItemAnimator);
        mRecyclerView.addOnScrollListener(scrollListener);
        mRecyclerView.setAdapter(feedAdapter);
        feedParent = (FrameLayout) rootView.findViewById(R.id.feed_parent);

        // From here on, launchAppModel must be non-null and its page model must be a
        // FeedPageModel, since both are used without checks.
        FeedPageModel feedPageModel = (FeedPageModel) launchAppModel.getPageModel();

        if(launchAppModel.getModule()!=null && launchAppModel.getModule().getPageUrl()!=null) {
            SessionStore2.getInstance().setStoreName(launchAppModel.getModule().getPageUrl());
        }

        updateHeaderName(SessionStore2.getInstance().getStoreName());

        // The page caption is saved as the session page name, and further down it is stored as the
        // hash, reported to the error reporter and hashed for the identity sync.
        SessionStore2.getInstance().setAccountRole(feedPageModel.getRole());
        SessionStore2.getInstance().setPageName(feedPageModel.getCaption());

        FirebaseAnalyticsHelper.Companion.enableAnalytics();

        AppUtils2.sendAppLaunchFinished();

        AppUtils2.registerDevice(getContext(), fidoDatabase, sharedPreferencesUtil);
        if(getActivity() instanceof HomeActivity){
            // The platform preference is set only when the activity's MDN equals the session page
            // name, ignoring case.
            if(((BaseActivity)getActivity()).getMDN()!=null && ((BaseActivity)getActivity()).getMDN().equalsIgnoreCase(SessionStore2.getInstance().getPageName()))
            sharedPreferencesUtil.setPlatform("Mobile_First");
        }else{
            MobileFirstApplication.getLogHandler().d(TAG,"getActivity is not instance of HomeActivity couldn't update platform");
        }



        //Review the app if the application version name changes
        if (sharedPreferencesUtil.getAppVersionName().equalsIgnoreCase("")) {
            sharedPreferencesUtil.setAppVersionName(getAppVersionName());
        }
        // This branch is skipped only when getAppVersionName returned "" on both calls; on a first
        // run the saved and current names are equal.
        if (!sharedPreferencesUtil.getAppVersionName().equalsIgnoreCase("")) {

            String saved = sharedPreferencesUtil.getAppVersionName();
            String current = getAppVersionName();
            VersionNumber v1 = new VersionNumber(current);
            VersionNumber v2 = new VersionNumber(saved);
            versionComparison = v1.compareVersion(v2);
            // Reset the preferences if the current app version is newer than the saved one
            if (versionComparison == 1) {
                sharedPreferencesUtil.updateRemindMeLaterCount(true);
                sharedPreferencesUtil.setAppVersionName(getAppVersionName());
                sharedPreferencesUtil.setReviewApp(true);
            }

        }


        // saveSystemParams receives the config model, which may be null here; the null check comes
        // only further down.
        sharedPreferencesUtil.saveMdnHash(feedPageModel.getCaption());
        sharedPreferencesUtil.saveSystemParams(AppConfig5.getInstance().getConfigModel());


        ErrorReporter.getInstance().setMdn(feedPageModel.getCaption());
        // Syncs the SHA-256 hash of the caption as the authenticated "x_device_id" identifier.
        Identity.syncIdentifier("x_device_id", hashMdn(feedPageModel.getCaption()), VisitorID.AuthenticationState.AUTHENTICATED);

        getAnalyticsUtil().setVzaAnalyticsSignedMDN(SessionStore2.getInstance().getPageName());

        // The analytics URL and its switch are set only once the config model has loaded.
        if (AppConfig5.getInstance().getConfigModel() != null) {
            getAnalyticsUtil().setVzwAnalyticsUrl(AppConfig5.getInstance().getVzwAnalyticsUrl());
            getAnalyticsUtil().setEnableVzwAnalytics(AppConfig5.getInstance().isEnableVzwAnalytics());
        }



        openSupportIfRequested();

       // The strip position is computed only when a breadcrumb exists and the session still holds
       // -1; otherwise the stored value is reused as it is, even without a breadcrumb.
       if (breadcrumbModel != null && SessionStore2.getInstance().getInt("STRIP_SHOW_POSITION") == -1) {
            stripPosition = findStripPosition();
            SessionStore2.getInstance().putInt("STRIP_SHOW_POSITION", stripPosition);
        } else {
            stripPosition = SessionStore2.getInstance().getInt("STRIP_SHOW_POSITION");
        }


        setupUsageStrip();

        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).hideNavigationFeatures(false);
        }

        // A visible page with no labels gets skeleton rows until the feed order or a server
        // response arrives.
        if (feedPageModel.isVisible() && (feedPageModel.getLabels() == null || feedPageModel.getLabels().isEmpty())) {
            showSkeletonLoader();
        }
        MobileFirstApplication.getLogHandler().d(TAG, "mFeedPostionToShowStrip::" + stripPosition);
        // Runs only until the feeds are fetched in this session. A visible page handles pending
        // deep links, top notifications, the update check and the in-store checks; a page that is
        // not visible appends the progress row and fetches the remaining feeds.
        if (!isFeedFetched()) {
            if (feedPageModel.isVisible()) {
                handleDeepLink(rootView);
                supportDeeplink();
                if (null != launchAppModel && null != launchAppModel.getTopBarFirst()) {
                    AppUtils2.showTopNotification(launchAppModel, getContext(), stickyEventBus);
                }
                if (!AppConfig5.getInstance().isSurveyEnabled()) {
                    if(getActivity() != null)
                    ((BaseActivity) getActivity()).checkForUpdate(0);
                }

                RetailUtils.scanWifiNonSmartEntry(getContext());
                RetailUtils.checkDeepLinkInStore(getContext());
            } else {
                fetchRemainingFeeds();
            }
        }

        AppLinkComponentToggle.enableOAuthLauncher(MobileFirstApplication.getAppContext());

       sharedPreferencesUtil.setFirstLaunchMf(false);
        StoreUtil.checkToEnableSmart(getContext(), feedPageModel.getCaption());
        // Writes "" under "deeplink_sourceid" whenever the stored value is empty or absent.
        if (StringUtils2.isEmpty(mvmPreferenceRepository.read("deeplink_sourceid", ""))) {
            mvmPreferenceRepository.save("deeplink_sourceid", "");
        }

        MvmSettings.peekInstance().putString("cust_type", "postpay", true);


        // The tablet margins are applied now and again on every configuration change.
        adjustTabletMargins();
        FileLogger2.debug("Glassbox", "calling set glassbox session data from my feed");
    }


    /**
     * Returns the Base64 form of the SHA-256 digest of the string's bytes in the platform default
     * charset; null input, or a missing algorithm, returns the input unchanged.
     */
    private String hashMdn(String mdn) {
        String xdeviceid=mdn;
        if(mdn!=null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
            // Hash the MDN with SHA-256 and Base64-encode it
            MessageDigest digest = null;
            try {
                digest = MessageDigest.getInstance("SHA-256");
                byte[] hash = digest.digest(mdn.getBytes());
                xdeviceid = new String(MFBase64Coder.encode(hash));
            } catch (NoSuchAlgorithmException e) {
                MobileFirstApplication.getLogHandler().d(TAG, "failed to get sha-256 algorithm", e);
            }
        }
        return xdeviceid;
    }

    /**
     * Reports the "launchApp" render latency once the view exists.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackLatency("launchApp");
    }



    /**
     * Looks up the record for the page type, measures the time from its start to now, queues the
     * report and deletes the record, so each page type is reported once per record.
     */
    private void trackLatency(String pageType){

        if(PageViewTracker.getInstance().getRecords() != null && PageViewTracker.getInstance().getRecords().get(pageType) != null){
            PageViewRecord viewRecord =PageViewTracker.getInstance().getRecords().get(pageType);

            long timeToRender = System.currentTimeMillis() - viewRecord.getTimestampStart();

            sendLatencyEvent(MyFeedFragment.this.getContext(),viewRecord.getDate(),timeToRender, viewRecord.getPageType(),viewRecord.getTimestampEnd());
            PageViewTracker.getInstance().removeRecord(pageType);
        }
    }

    /**
     * Puts the record's date string, render time, end timestamp and page type into the intent,
     * marked "uiloading", and enqueues it on LatencyJobIntentService.
     */
    private void sendLatencyEvent(Context context,String reqCompletionTime,long timeToRender, String pageType,long endTime){
        Intent intent = new Intent(context, LatencyJobIntentService.class);
        intent.putExtra("uiloading","uiloading");
        intent.putExtra("requestStartTime",reqCompletionTime);
        intent.putExtra("requestTime",timeToRender);
        intent.putExtra("reqresTime",endTime);
        intent.putExtra("pageType",pageType);
        LatencyJobIntentService.enqueueLatency(context,intent);
    }


    /**
     * One-shot: the flag is cleared before the event is posted, so the support view opens only
     * once per request, with state 102.
     */
    private void openSupportIfRequested() {
        if (AppConfig5.getInstance().isOpenSupport()) {
            AppConfig5.getInstance().setOpenSupport(false);
            HashMap<String, Object> map = new HashMap<>();
            map.put("state", 102);
            this.getEventBus().postEvent(new SupportModuleEvent("ACTION_OPEN_SUPPORT_VIEW", map));
        }
    }

    /**
     * Returns "" when the package is not found; initFragment treats "" as no saved version.
     */
    public String getAppVersionName() {
        try {
            return MobileFirstApplication.getAppContext().getPackageManager().getPackageInfo(MobileFirstApplication.getAppContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            nameNotFoundException.printStackTrace();
        }
        return "";
    }

    /**
     * Does nothing for an empty header or when the activity is not a HomeActivity.
     */
    private void updateHeaderName(String header) {
        if (StringUtils2.isNonEmpty(header)) {
            Activity activity = getActivity();
            if (activity != null && activity instanceof HomeActivity) {
                ((HomeActivity) activity).setHeaderName(header);
            }
        }
    }
    /**
     * Builds each strip line as a colored part plus plain text; for example, crumb label 3
     * "#ff0000", label 1 "$45" and label 2 "due" give "<font color='#ff0000'>$45</font> due". The
     * data line uses label 4 for the color, label 6 for the colored text and label 5 for the rest.
     */
    private void setupUsageStrip() {
        if (breadcrumbModel != null) {
            MFTextView billCrumbText = (MFTextView) accountInfoContainer.findViewById(R.id.fragment_my_feed_billUsageText);
            MFTextView dataCrumbText = (MFTextView) accountInfoContainer.findViewById(R.id.fragment_my_feed_dataUsageText);

            StringBuilder strBill = new StringBuilder();
            strBill.append("<font color='")
                    .append(breadcrumbModel.getCrumbLabel3())
                    .append("'>")
                    .append(breadcrumbModel.getCrumbLabel1())
                    .append("</font>")
                    .append(" ")
                    .append(breadcrumbModel.getCrumbLabel2());

            billCrumbText.setText(Html.fromHtml(strBill.toString()), TextView.BufferType.SPANNABLE);

            StringBuilder strData = new StringBuilder();
            strData.append("<font color='")
                    .append(breadcrumbModel.getCrumbLabel4())
                    .append("'>")
                    .append(breadcrumbModel.getCrumbLabel6())
                    .append("</font>")
                    .append(" ")
                    .append(breadcrumbModel.getCrumbLabel5());

            MobileFirstApplication.getLogHandler().d(TAG, strData.toString());

            dataCrumbText.setText(Html.fromHtml(strData.toString()), TextView.BufferType.SPANNABLE);
            // Setting a listener, even an empty one, makes the container clickable, so taps on the
            // strip are consumed there and do not reach views behind it.
            accountInfoContainer.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    //Analytics
    @Override
    public String getPageType() {
        // Falls back to "myFeed"; OnDataChangeEvent also uses this value as the cache key for the
        // feed page.
        if (launchAppModel != null && launchAppModel.getPageModel() != null)
            return launchAppModel.getPageModel().getPageType();
        else
            return "myFeed";
    }

    @Override
    public String getParentPage() {
        if (launchAppModel != null && launchAppModel.getPageModel() != null)
            return launchAppModel.getPageModel().getPageType();
        else
            return "myFeed";
    }


    /**
     * Handle FeedResponse from Server
     */
    private synchronized void handleFeedResponse(BaseResponse response) {
        // Marks the feeds as fetched, in the session as well, so no later instance fetches again.
        // A response that is not a LaunchAppModel shows an error on the progress row and is passed
        // on to the presenter's success callback.
        isFeedLoading = false;
        feedsFetched = true;
        SessionStore2.getInstance().putBoolean("IsFeedFetched", feedsFetched);
        MobileFirstApplication.getLogHandler().d(TAG, "onResultSuccess-- all Feeds Are fetched>>>" + feedsFetched);
        if (!(response instanceof LaunchAppModel)) {
            showFeedError(new Exception());
            mAsyncPullFeedPresenter.getOnActionSuccessCallback().notify(response);
            return;
        }

        LaunchAppModel launchAppModel = (LaunchAppModel) response;
        ModuleModel module = launchAppModel.getModule();
        if (module != null) {
            refreshNotifications(module);
        }

        // Remove Progressbar Feed
        if (feedList.size() > 0) {
            // Drops the last row, which is the progress row added by fetchRemainingFeeds, and
            // reports its removal at the new size.
            feedList.remove(feedList.size() - 1);
            feedAdapter.notifyItemRemoved(feedList.size());
        }

        // check any new Feeds added
        // Only update when the response has more feeds than the current list
        if (module != null && module.getFeeds() != null && module.getFeeds().size() > feedList.size()) {
            // For example, with 3 rows left and 7 feeds in the response, the list is cleared and
            // refilled with all 7, and rows 3 to 6 are reported as inserted; a response with 3 or
            // fewer feeds leaves the list unchanged.
            int mFeedsCount = feedList.size();
            feedList.clear();
            feedList.addAll(module.getFeeds());
            cacheFeedList(feedList);
            feedAdapter.notifyItemRangeInserted(mFeedsCount, feedList.size() - mFeedsCount);
        }
        if (getActivity() == null) {
            return;
        }

        // The top notification comes from the original launch model when it has a top bar,
        // otherwise from the new response.
        if (null != this.launchAppModel && null != this.launchAppModel.getTopBarFirst()) {
            AppUtils2.showTopNotification(this.launchAppModel, getContext(), stickyEventBus);
        } else {
            AppUtils2.showTopNotification(launchAppModel, getContext(), stickyEventBus);
        }

        // Load cart is requested only after the feeds have arrived and the fragment is still
        // attached.
        refreshLoadCart();
        logLoadCartAction(launchAppModel);
        trackLatency("asyncPullMyFeed");


    }

    private void refreshNotifications(ModuleModel moduleModel) {
        Activity activity = getActivity();
        if(activity instanceof HomeActivity  && moduleModel.getNotificationCenter()!=null){
            ((HomeActivity)activity).refreshNotificationCenter(moduleModel.getNotificationCenter());
        }
    }

    /**
     * Show Failure to fetch Remaining Feeds
     */
    private void showFeedError(Exception exception) {
        // Creates a "-1" error from the exception's message, which is null for the plain
        // exceptions created here, and redraws the last row. progressFeed must already exist, so
        // fetchRemainingFeeds must have run first.
        BusinessError businessError = new BusinessError("-1", exception.getMessage(), null, null, null);
        progressFeed.setBusinessError(businessError);
        int mFeedsCount = feedList.size();
        feedAdapter.notifyItemChanged(mFeedsCount - 1);
    }

    /**
     * Post Cart Event
     */
    private void postCartEvent(SavedCartModel saveCartModel) {
        // The event is flagged as coming from the feeds before it is posted to the sticky bus.
        CartEvent cartEvent = new CartEvent();
        cartEvent.setItemCount(saveCartModel.getItemCount());
        cartEvent.setCartAction(saveCartModel.getAction());
        cartEvent.setSavedCart(saveCartModel.isSavedCart());
        cartEvent.setSharedCart(saveCartModel.isSharedCart());
        cartEvent.setEventFromFeeds(true);
        getEventBus().postEvent(cartEvent);
    }

    /**
     * Post Wish List Event
     */
    private void postWishListEvent(WishListModel wishListModel) {
        FeedItemState feedItemState = new FeedItemState();
        feedItemState.setItemCount(wishListModel.getItemCount());
        feedItemState.setAction(wishListModel.getWishListAction());
        feedItemState.setWishlist(wishListModel.isWishList());
        getEventBus().postEvent(feedItemState);
    }

    /**
     * On Rest Load Cart API
     */
    private void handleLoadCartResponse(BaseResponse response) {
        // Marks load cart as finished, in the session too, before the type check, so
        // OnDataChangeEvent refreshes are unblocked even for a failed response. It then posts cart
        // and wish-list events, logs the attributes, starts AR downloads and runs the update
        // check.
        MobileFirstApplication.getLogHandler().d(TAG, "onLoadCartResultSucess-- Load Cart Fetched>>>");
        loadCartFinished = true;
        SessionStore2.getInstance().putBoolean("is_on_loadcard_call_finished", loadCartFinished);
        if (!(response instanceof LaunchAppModel)) {
            showFeedError(new Exception());
            mAsyncPullFeedPresenter.getOnActionSuccessCallback().notify(response);
            return;
        }
        LaunchAppModel launchAppModel = (LaunchAppModel) response;
        if (launchAppModel.getSavedCart() != null) {
            postCartEvent(launchAppModel.getSavedCart());
        }
        if (launchAppModel.getWishList() != null) {
            postWishListEvent(launchAppModel.getWishList());
        }

        logLoadCartAction(launchAppModel);

        startArDownloads();
        if (!AppConfig5.getInstance().isSurveyEnabled()) {
            if(getActivity() != null)
            ((BaseActivity) getActivity()).checkForUpdate(0);
        }
    }

    /**
     * Verify if feedlist has gc feed and start the download service
     */
    private void startArDownloads() {
        // Starts the download service once for each qualifying carousel, and only when both the AR
        // download URL and the model version are configured.
        for (FeedModel feedModel : feedList) {
            if (isInRetailStoreGcCarousel(feedModel)) {
                if (!TextUtils.isEmpty(AppConfig5.getInstance().getArDownloadURL()) && !TextUtils.isEmpty(AppConfig5.getInstance().getArModelVersion())) {
                    if ((BaseActivity) getActivity() != null) {
                        ((BaseActivity) getActivity()).startdDownloadService();
                    }
                }
            }
        }

    }



    /**
     * checks if available feeds are gift card feeds
     */
    private boolean isInRetailStoreGcCarousel(FeedModel feedModel) {
        // True only for a carousel with content ID "InRetailStoreGC", ignoring case, that contains
        // a child with content ID "CID1411"; a null content ID on any of these throws.
        if (!(feedModel instanceof FeedCarouselModel)) {
            return false;
        }
        if (!feedModel.getContentID().equalsIgnoreCase("InRetailStoreGC")) {
            return false;
        }
        for (FeedModel fm : ((FeedCarouselModel) feedModel).getFeedModels()) {
            if (fm.getContentID().equalsIgnoreCase("CID1411")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Log Load Cart Action
     */
    private void logLoadCartAction(LaunchAppModel launchAppModel) {
        // Only for non-empty feed page attributes: they become the session headers read by
        // addSessionParams, and a log map of the attributes plus the session key and footer text,
        // where set, is sent as a "loadCart" action.
        if (launchAppModel != null && launchAppModel.getFeedPage() != null && launchAppModel.getFeedPage().getAttributes() != null && launchAppModel.getFeedPage().getAttributes().size() > 0) {
            SessionStore2.getInstance().setHeaders(launchAppModel.getFeedPage().getAttributes());
            Action action = new Action("", launchAppModel.getPageType(), "loadCart", "mobileFirstSS", "");
            HashMap<String, String> attributeLogMap = new HashMap<>();
            attributeLogMap.putAll(launchAppModel.getFeedPage().getAttributes());
            if (StringUtils2.isNonEmpty(AppConfig5.getInstance().getSessionKey())) {
                attributeLogMap.put("vzwi.mvmapp.accountNum", AppConfig5.getInstance().getSessionKey());
            }
            if (StringUtils2.isNonEmpty(AppConfig5.getInstance().getFooterText())) {
                attributeLogMap.put("vzdl.page.channelSession", AppConfig5.getInstance().getFooterText());
            }
            action.setLogMap(attributeLogMap);
            homePresenter.logAction(action);
        }
    }

    /**
     * Set by handleDeepLink when the deep-link page type contains "openPanel", and read by
     * supportDeeplink.
     */
    private String supportPageDeepLink = null;

    private void supportDeeplink(){
        //Check for support
        MobileFirstApplication.getLogHandler().d(TAG, "Checking for supportDeeplink");
        // Opens the support drawer only if all of these hold: the pending page type contains
        // "openPanel", "support_deeplink" holds JSON with a page type, the module's deep links map
        // that type, and the mapping's action type is "openPanel". The message list is cleared
        // before the drawer opens. A NullPointerException or IndexOutOfBoundsException along the
        // way ends the check silently.
        try {
            boolean isSupport = false;

            //Check if deeplinking is for opening support
            if(!TextUtils.isEmpty(supportPageDeepLink)) {
                isSupport = supportPageDeepLink.contains("openPanel");
            }

            if(isSupport) {
                //Check if support panel should be open
                String supportLink = mvmPreferenceRepository.read("support_deeplink", null);
                MobileFirstApplication.getLogHandler().d(TAG, "Support Link -- " + supportLink);
                if(!TextUtils.isEmpty(supportLink)) {
                    //Check if deeplink mapping is available
                    Gson gson = new Gson();
                    Map<String, DeepLinkObject> deeplinkMap = launchAppModel.getModule().getDeepLinks();
                    Map<String, Object> gsonMap =  gson.fromJson(supportLink, Map.class);
                    if(gsonMap != null) {
                        String pageType = (String)gsonMap.get("deep_linking_page_type");
                        MobileFirstApplication.getLogHandler().d(TAG, "Support Page Type-- " + pageType);
                        DeepLinkObject deepLinkObject = deeplinkMap.get(pageType);
                        MobileFirstApplication.getLogHandler().d(TAG, "Deep Link mapping for " + pageType + " ::: " + deepLinkObject);

                        if (deepLinkObject != null) {
                            if (deepLinkObject.getActionType().equalsIgnoreCase("openPanel")) {
                                //Open support panel
                                MobileFirstApplication.getLogHandler().d(TAG, "Opening Support Panel.. ");
                                SupportMessageList2.getInstance().messageItems.clear();
                                ((HomeActivity) getActivity()).openSupportDrawer();
                            }
                        }
                    }
                }
            }
        }catch(NullPointerException npe){
            //Do Nothing
        }catch (IndexOutOfBoundsException ex){
            //Do Nothing
        }
    }



    /**
     * Fetch load Cart Feed
     */
    private void fetchLoadCart(String token) {
        MobileFirstApplication.getLogHandler().d(TAG, "fetchLoadCartFeed called>>>>>>>>>>");
        MobileFirstApplication.getLogHandler().d(TAG, "fetchLoadCartFeed called>>>>>>>>>> TOKEN :" + token);

        // The token is only logged; the action carries no parameters, and its results go to the
        // load-cart callbacks.
        Action action = new Action("openPage", "loadCart", null, null, null);
        mAsyncPullFeedPresenter.execute(action, loadCartSuccessCallback, loadCartFailureCallback);
    }

    /**
     * Fetch Remaining Feeds from Server
     */
    private void fetchRemainingFeeds() {
        MobileFirstApplication.getLogHandler().d(TAG, "onFetchedRemainingfeed called>>>>>>>>>>");
        // The progress row is added before the request, so both the error path and
        // handleFeedResponse find it at the end of feedList.
        addProgressFeed();
        Action action = new Action("openPage", "asyncPullMyFeed", null, null, null);

        mAsyncPullFeedPresenter.execute(action, onSuccess, onFailure);
        // After the request is started, a server stat is written for biometric support and, when
        // supported, for whether a stored registration exists.
        if (CommonUtils.hasFingerprintSupport(MobileFirstApplication.getAppContext())) {
            setupBasePresenter.writeServerStat("#BIOMETRIC_ENABLED");
            if (FidoUtils.fetchFido(fidoDatabase) == null)
                setupBasePresenter.writeServerStat("#FIDO_NOT_REGISTERED");
            else
                setupBasePresenter.writeServerStat("#FIDO_REGISTERED");
        } else {
            setupBasePresenter.writeServerStat("#BIOMETRIC_DISABLED");
        }
    }


    private com.cybemex.mobilefirst.core.models.Callback<BaseResponse> onSuccess = new com.cybemex.mobilefirst.core.models.Callback<BaseResponse>() {
        @Override
        public void notify(BaseResponse response) {
            // Deep links are handled before the response is checked, so they are processed even
            // when the response is null.
            handleDeepLink(rootView);
            supportDeeplink();
            if (response == null) {
                return;
            }
            BusinessError businessError = response.getBusinessError();
            if (businessError != null) {
                // The error code is parsed as an int, so a non-numeric code throws
                // NumberFormatException. Code 0 counts as success; any other code is shown on the
                // progress row.
                int errorCode = Integer.parseInt(businessError.getErrorCode());
                switch (errorCode) {
                    case 0: {
                        handleFeedResponse(response);
                    }
                    break;
                    default: {
                        progressFeed.setBusinessError(businessError);
                        int mFeedsCount = feedList.size();
                        feedAdapter.notifyItemChanged(mFeedsCount - 1);
                    }
                }
            } else {
                handleFeedResponse(response);
            }
        }
    };

    private com.cybemex.mobilefirst.core.models.Callback<Exception> onFailure = new com.cybemex.mobilefirst.core.models.Callback<Exception>() {
        @Override
        public void notify(Exception exception) {
            // On failure the error is shown on the progress row; the pending support deep link is
            // still checked.
            isFeedLoading = false;
            supportDeeplink();
            showFeedError(exception);
        }
    };

    private com.cybemex.mobilefirst.core.models.Callback<BaseResponse> loadCartSuccessCallback = new com.cybemex.mobilefirst.core.models.Callback<BaseResponse>() {
        @Override
        public void notify(BaseResponse response) {
            // After the load-cart data is handled, the in-store checks run and fall detection
            // starts on a HomeActivity, and the skeleton rows are cleared.
            handleLoadCartResponse(response);
            RetailUtils.scanWifiNonSmartEntry(getContext());
            RetailUtils.checkDeepLinkInStore(getContext());
            if(getActivity() instanceof HomeActivity)
                ((HomeActivity)getActivity()).startFallDetectionService();
            hideSkeletonLoader();

        }
    };
    private com.cybemex.mobilefirst.core.models.Callback<Exception> loadCartFailureCallback = new com.cybemex.mobilefirst.core.models.Callback<Exception>() {
        @Override
        public void notify(Exception exception) {
            // A failure still marks load cart as finished, so OnDataChangeEvent refreshes are not
            // blocked for the rest of the session.
            loadCartFinished = true;
            SessionStore2.getInstance().putBoolean("is_on_loadcard_call_finished", loadCartFinished);
            MobileFirstApplication.getLogHandler().d(TAG, "onLoadCartFailure-- Load Cart Fetched>>>");
            hideSkeletonLoader();
        }
    };

    public void onEventMainThread(BaseResponseEvent event) {
        MobileFirstApplication.getLogHandler().d(TAG, TAG + " ===== " + event.getBaseResponse());

    }

    public void onEventMainThread(final FeedHolder faf) {
        // Replaces a row with the event's model when the row's name matches the module name. The
        // index comes from the module's place in the feed order; for example, with order [A, B, C]
        // and module B the index is 1, and row 1 is replaced only if it is named B. Index 0 is
        // never replaced.
        stickyEventBus.postSticky(faf);
        if(feedList!=null && feedList.size()>0) {
            List<String> feedOrderList = resolveFeedOrder(launchAppModel.getFeedPage().getLabels());
            if (feedOrderList != null && feedOrderList.size() > 0) {
                MobileFirstApplication.getLogHandler().d(TAG, "onFeedchangeEvent>>>>>" + feedOrderList.size());
                int contentPosition = feedOrderList.indexOf(faf.getFeedModel().getModuleName());
                if (contentPosition > 0 && contentPosition < feedList.size()) {
                    FeedModel feedModel = feedList.get(contentPosition);
                    if (feedModel.getSecondaryAmount().equalsIgnoreCase(faf.getFeedModel().getModuleName())) {
                        MobileFirstApplication.getLogHandler().d(TAG, "onFeedchangeEvent index>>>>>" + contentPosition);
                        feedList.set(contentPosition, faf.getFeedModel());
                        feedAdapter.notifyItemChanged(contentPosition);
                    }
                }
            }
        }
    }



    /**
     * A given order wins; a null order falls back to the module's feed order, and in that case
     * launchAppModel must be non-null.
     */
    public List<String> resolveFeedOrder(List<String> feedOrderList){
        if(feedOrderList==null && launchAppModel.getModule()!=null && launchAppModel.getModule().getFeedOrder()!=null && launchAppModel.getModule().getFeedOrder().getFeedOrder()!=null){
            feedOrderList=launchAppModel.getModule().getFeedOrder().getFeedOrder();
        }
        return feedOrderList;
    }

    public void onEventMainThread(AnalyticsEvent2 analyticsEvent) {
        getAnalyticsUtil().trackAction(analyticsEvent.getAction(), analyticsEvent.getMap());
    }

    public synchronized void onEventMainThread(final FeedLoadState feedLoadState) {
        if (getContext() == null) {
            return;
        }
        // The event's model is the undo card, and its nextFeed is the dismissed card. When loaded
        // is true (undo chosen), the undo card is removed, the card is dropped from the stored
        // dismissed cards and, 200 ms later, put back highlighted at its cached index unless an
        // equal card is already there. Otherwise the card's module is removed from the cache, and
        // the undo row and the cached entry at the same index are deleted.
        stickyEventBus.postSticky(feedLoadState);
        final FeedModel nextFeedModel = feedLoadState.getFeedModel().getNextFeed();
        int position = indexOfFeed(feedLoadState.getFeedModel(), feedList);
        if (position == -1) {
            MobileFirstApplication.getLogHandler().d(TAG, "onEventMainThread :: Feed not found in feedlist return feedName:: " + feedLoadState.getFeedModel().getNextFeed().getSecondaryAmount());
            return;
        }
        if (feedLoadState.isLoaded()) {
            // remove Undo Feed Model
            feedAdapter.removeFeedAt(position);
            MobileFirstApplication.getLogHandler().d(TAG, "onEventMainThread :: undo Dummy Feed Position:: " + position + " FeedList Size:: " + feedList.size());
            // drop the card from the stored dismissed cards
            sharedPreferencesUtil.removeDismissedFeedCard(nextFeedModel.getContentID(), nextFeedModel.getModuleName());
            // Animate Feed Add
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If the dismissed card is null, only the undo card goes.
                    if (nextFeedModel != null) {

                        if (!containsFeed(nextFeedModel)) {
                            int oldFeedPosition = indexOfFeed(nextFeedModel, cachedFeedList);
                            if (oldFeedPosition == -1) {
                                MobileFirstApplication.getLogHandler().d(TAG, "onEventMainThread :: Feed not found in feedlist return feedName:: " + nextFeedModel.getSecondaryAmount());
                                return;
                            }
                            nextFeedModel.setHighlighted(true);
                            mRecyclerView.getItemAnimator().setAddDuration(200L);
                            nextFeedModel.setSortOrder(oldFeedPosition);
                            feedAdapter.insertFeed(nextFeedModel);
                            // As with the undo card, the list scrolls to the restored card when it
                            // became the last row.
                            if (feedList.size() == oldFeedPosition + 1) {
                                mRecyclerView.scrollToPosition(oldFeedPosition);
                            }
                        } else{

                            MobileFirstApplication.getLogHandler().d(TAG, "Feed Already Exit ignore add Feed Item "+nextFeedModel.getSecondaryAmount());


                        }
                    }
                }
            }, 200L);

        } else {
            if (nextFeedModel != null) {
                MobileFirstApplication.getLogHandler().d(TAG, "onEventMainThread - remove from Cache feedName:: " + nextFeedModel.getSecondaryAmount() + " feedPosition:: " + position);
                // Remove from MobileFirst Cache
                removeModuleFromCache(nextFeedModel.getSecondaryAmount());
                // Show Card Removal Animation Here
                mRecyclerView.setItemAnimator(new FeedAddAnimator());
                // The cached entry is removed at the undo card's index in feedList, so this relies
                // on both lists having the same order; an index past the cache's end is skipped.
                feedAdapter.removeFeedAt(position);
                // Update local cache
                if(cachedFeedList.size() > position){
                    cachedFeedList.remove(position);
                }
            } else {
                MobileFirstApplication.getLogHandler().d(TAG, "onEventMainThread - mUndoFeedModel is null :: UndoFeedDismissEvent is not handled");
            }
        }
    }

    /**
     * Uses the same match as indexOfFeed: name, module name and sub label, all ignoring case; a
     * null field on either side throws.
     */
    private boolean containsFeed(FeedModel item) {
        for (FeedModel feedModel : feedList) {
            MobileFirstApplication.getLogHandler().d(TAG, "FeedName:: "+feedModel.getSecondaryAmount()+" == "+item.getSecondaryAmount()
                    +" Module Name:: "+feedModel.getModuleName()+
                    " == "+item.getModuleName()+" Feed Type:: "+feedModel.getSubLabel()+" == "+item.getSubLabel());
            if (feedModel.getSecondaryAmount().equalsIgnoreCase(item.getSecondaryAmount()) &&
                    feedModel.getModuleName().equalsIgnoreCase(item.getModuleName()) &&
                        feedModel.getSubLabel().equalsIgnoreCase(item.getSubLabel())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Records the card with the current time in seconds, for the dismissed-cards store in
     * preferences.
     */
    private DismissedFeedCard buildDismissedCard(String contentID, String moduleName) {
        DismissedFeedCard dismissedFeedCard = new DismissedFeedCard();
        dismissedFeedCard.setContentID(contentID);
        dismissedFeedCard.setModuleName(moduleName);
        dismissedFeedCard.setSecondsSince1970(DateFormatHelper.getTimeInSeconds());
        return dismissedFeedCard;
    }


    public void onEventMainThread(TopNotificationClickedEvent topNotificationClickedEvent) {
        // Only SafetyMode notifications run their action.
        if (topNotificationClickedEvent != null && topNotificationClickedEvent.getViewType() == NotificationOverlay.ViewType.SafetyMode) {
            homePresenter.executeAction(topNotificationClickedEvent.getNotificationModel().getmAction());
        }
    }

    public void onEventMainThread(DisplayProgressSpinnerEvent displayProgressSpinnerEvent) {
        // Needs a BaseActivity host; a detached fragment would throw here.
        stickyEventBus.postSticky(displayProgressSpinnerEvent);
        ((BaseActivity) getActivity()).showProgressSpinner();
    }


    public synchronized void onEventMainThread(final IntentEvent event) {
       MobileFirstApplication.getLogHandler().d(TAG, event.getIntent().getAction());
        // A location refresh is sent only when none is in flight, no undo card is pending and the
        // feed order contains "LocationServiceFeed"; the event's handled flag is passed along with
        // it.
        stickyEventBus.postSticky(event);
        List<String> priorityList = resolveFeedOrder(launchAppModel.getFeedPage().getLabels());
        if (!locationUpdateInProgress && !hasUndoFeedCard() && priorityList != null && priorityList.contains("LocationServiceFeed")) {

            locationUpdateInProgress = true;
            Action action = new Action("", "myFeed", "", "", "");
            homePresenter.executeActionWithLocationFlag(action,event.isHandled());
        } else{
            MobileFirstApplication.getLogHandler().d(TAG, "Ignore Location Service update to Server - UndoFeedCardPresent:: " + hasUndoFeedCard() + " update in progress:: " + locationUpdateInProgress);
        }
    }


    public void onEventMainThread(ResponseUpdateTracker tracker) {
        MobileFirstApplication.getLogHandler().d(TAG, "onModuleChangeEvent " + tracker);
        // Runs once per "FeedOrder" update: the key is removed after it is handled. It creates an
        // empty feed page and module when they are missing, lets the parser apply feeds to them
        // from an empty JSON object, and then refreshes the list, the analytics headers and the AR
        // downloads.
        if (tracker.isResponseUpdated(new Key("FeedOrder")) && launchAppModel != null) {
            hideSkeletonLoader();
            tracker.removeKey(new Key("FeedOrder"));

            if(launchAppModel.getFeedPage()==null){
                launchAppModel.setFeedPage(new FeedPageModel(launchAppModel.getPageType(), launchAppModel.getHeader(), launchAppModel.getPresentationStyle()));
            }
            if(launchAppModel.getModule()==null){
                launchAppModel.setModule(new ModuleModel());
            }
            new LaunchAppResponseParser().applyFeeds( new Gson() ,launchAppModel.getFeedPage(),launchAppModel.getModule(), new JsonObject());
            updateLaunchModel(launchAppModel);
            logLoadCartAction(launchAppModel);
            startArDownloads();
        }
    }


    /*
    * Reloads the feed page from the cache when it has been updated
    */
    public synchronized void onEventMainThread(final OnDataChangeEvent onDataChangeEvent) {
        // Reacts only to an update of the feed page key. The cached response is loaded off the
        // main thread on a new cached pool, and the list is refreshed on the main thread; until
        // load cart has finished the event is dropped, though the location flag is cleared first.
        MobileFirstApplication.getLogHandler().d(TAG, "OnDataChangeEvent " + onDataChangeEvent);
        if (onDataChangeEvent.isResponseUpdated(new Key(this.getPageType()))) {
            MobileFirstApplication.getLogHandler().d(TAG, "Feed page has been updated - need to fetch data from cache and refresh");
            stickyEventBus.postSticky(onDataChangeEvent);
            this.locationUpdateInProgress = false;
            MobileFirstApplication.getLogHandler().d(TAG, "after onLoadCart:" + loadCartFinished);
            if (!this.loadCartFinished) {
                return;
            }
            new AsyncTask<Void, Void, BaseResponse>() {
                @Override
                protected BaseResponse doInBackground(Void... params) {
                    MobileFirstApplication.getLogHandler().d(TAG, "doInBackground asynctask onDataSetChanged...");
                    // Read the cached response
                    BaseResponse baseResponse = InMemoryBaseResponseDAO.loadResponse(new Key(getPageType()));
                    return (LaunchAppModel) baseResponse;
                }

                @Override
                protected void onPostExecute(BaseResponse launchAppModel) {
                    updateLaunchModel((LaunchAppModel) launchAppModel);
                }
            }.executeOnExecutor(Executors.newCachedThreadPool());
        }
    }


    /**
     * For each of the four values, a null in the new model is filled from the last known value,
     * and a non-null one becomes the new last known value; for example, an index of 2 from the
     * first model is written into a later model that has none. The tab-and-nav and search-field
     * models must be non-null.
     */
    private void syncPageModelState(){
        if(this.launchAppModel!=null && this.launchAppModel.getPageModel()!=null){
            if(this.launchAppModel.getPageModel().getTabAndNavModel().getTabBarHidden()==null){
                this.launchAppModel.getPageModel().getTabAndNavModel().setTabBarHidden(tabBarHidden);
            }else{
                tabBarHidden=this.launchAppModel.getPageModel().getTabAndNavModel().getTabBarHidden();
            }
            if(this.launchAppModel.getPageModel().getTabAndNavModel().getTabBarIndex()==null){
                this.launchAppModel.getPageModel().getTabAndNavModel().setTabBarIndex(tabBarIndex);
            }else{
                tabBarIndex=this.launchAppModel.getPageModel().getTabAndNavModel().getTabBarIndex();
            }
            if(this.launchAppModel.getPageModel().getTabAndNavModel().getNavigationBarMoleculeModel()==null){
                this.launchAppModel.getPageModel().getTabAndNavModel().setNavigationBarMoleculeModel(navigationBarMoleculeModel);
            }else{
                navigationBarMoleculeModel=this.launchAppModel.getPageModel().getTabAndNavModel().getNavigationBarMoleculeModel();
            }
            if(this.launchAppModel.getPageModel().getSearchFieldModel().getShowSearchField()==null){
                this.launchAppModel.getPageModel().getSearchFieldModel().setShowSearchField(showSearchField);
            }else{
                showSearchField=this.launchAppModel.getPageModel().getSearchFieldModel().getShowSearchField();
            }
        }
    }

    private void updateLaunchModel(LaunchAppModel model){
        // Nothing in the list changes while an undo card is pending, so a pending undo is not
        // wiped out by the refresh. Without a module, only the model reference changes.
        this.launchAppModel=model;
        syncPageModelState();
        //process response
        MobileFirstApplication.getLogHandler().d(TAG, "onPostExecute is Card Removed.." + cardRemoved);
        if (this.launchAppModel != null && this.launchAppModel.getModule() != null) {
            //check for Undo Feed Card if present skip feed update
            if (!hasUndoFeedCard()) {
                if (feedList != null) {
                    // Store Previous FeedList for Diff
                    if (!cardRemoved) {
                        MobileFirstApplication.getLogHandler().d(TAG, "updated Feed List");
                        // The diff animates the changes first; the list swap and full redraw below
                        // then run in both branches.
                        diffAndUpdateFeeds(this.launchAppModel.getModule().getFeeds(), feedList);
                    }
                    feedList = this.launchAppModel.getModule().getFeeds();
                    cacheFeedList(feedList);
                    feedAdapter.setFeeds(feedList);
                    feedAdapter.notifyDataSetChanged();
                } else {
                    feedList = this.launchAppModel.getModule().getFeeds();
                    cacheFeedList(feedList);
                    feedAdapter.setFeeds(feedList);
                    feedAdapter.notifyDataSetChanged();
                }

                if (this.launchAppModel.getModule() != null) {
                    // Geofences are requested only when the module's geofence link asks for an
                    // on-entry call after the async load.
                    if (this.launchAppModel.getModule().getRetailGeofenceLink() != null && this.launchAppModel.getModule().getRetailGeofenceLink().getFlgs().isCallonEntryAfterAsync()) {
                        RetailUtils.requestGeofences(this.launchAppModel.getModule().getRetailGeofenceLink(), getContext());
                    }
                }
                Activity activity= getActivity();
                if (activity instanceof HomeActivity) {

                    if(this.launchAppModel.getModule()!=null && this.launchAppModel.getModule().getPageUrl()!=null) {
                        SessionStore2.getInstance().setStoreName(this.launchAppModel.getModule().getPageUrl());
                    }

                    // The header is rewritten only while this fragment is the activity's current
                    // fragment; the in-store bar is updated either way.
                    if(((HomeActivity) activity).getCurrentFragment() instanceof MyFeedFragment) {
                        updateHeaderName(SessionStore2.getInstance().getStoreName());
                    }
                    ((HomeActivity) activity).setInStoreBarSessionManager(this.launchAppModel, false);
                }
            }
        }
    }

    /**
     * Hands the adapter the new list before dispatching, so rows bound during the dispatch read
     * the new items.
     */
    public void diffAndUpdateFeeds(final List<FeedModel> newFeeds, List<FeedModel> oldFeeds) {
        FeedDiffCallback diffCallback = new FeedDiffCallback(newFeeds, oldFeeds);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        feedAdapter.setFeeds(newFeeds);
        // After computing difference - pass it to Adapter
        diffResult.dispatchUpdatesTo(feedAdapter);
    }

    private void showSkeletonLoader(){
        // Puts five references to one placeholder model in the adapter's list; feedList itself is
        // not changed.
        if(!skeletonShown) {
            FeedModel skeletonLoader = new FeedModel(new PageModel("", ""), new BusinessError("", "", "", "", ""));
            skeletonLoader.setPageType("sceleton_loader");
            skeletonLoader.setSecondaryAmount("sceleton_loader");
            skeletonLoader.setSubLabel("sceleton_loader");
            List<FeedModel> skeletonFeeds = new ArrayList<>();
            for(int i=0; i<5; i++){
                skeletonFeeds.add(skeletonLoader);
            }
            feedAdapter.setFeeds(skeletonFeeds);
            skeletonShown = true;
        }
    }

    private void hideSkeletonLoader(){
        if(skeletonShown) {
            skeletonShown = false;
            // The adapter shows no rows until a later setFeeds call, such as the one in
            // updateLaunchModel.
            feedAdapter.setFeeds(new ArrayList<>());
        }
    }


    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        hideSkeletonLoader();
        super.processServerResponse(baseResponse);
    }

    /**
     * Stores the launch model in the session, passes the returned uuid, and asks
     * ServerResponseProcessorService to remove the named module from the module cache; nothing is
     * sent while detached.
     */
    public void removeModuleFromCache(String moduleName) {
        Intent intent = new Intent(getContext(), ServerResponseProcessorService.class);
        Bundle ipBundle = new Bundle();
        ipBundle.putString("feed_operation", "remove");
        ipBundle.putString("operation", "remove");
        intent.putExtra("uuid", SessionStore2.cacheResponse(null, launchAppModel));
        ipBundle.putString("module_name", moduleName);
        ipBundle.putString("repositoryType", "ModuleRepositoryCache");

        intent.putExtras(ipBundle);

        if(getActivity() != null)
            getActivity().startService(intent);
    }

    /**
     * The same as removeModuleFromCache but with the "update" operation, and with the model stored
     * under the given page type.
     */
    public void updateModuleCache(String moduleName, String pageType) {
        Intent intent = new Intent(getContext(), ServerResponseProcessorService.class);
        intent.putExtra("uuid", SessionStore2.cacheResponse(pageType, launchAppModel));
        intent.putExtra("operation", "update");
        intent.putExtra("module_name", moduleName);
        intent.putExtra("repositoryType", "ModuleRepositoryCache");
        if(getActivity() != null)
            getActivity().startService(intent);
    }

    @Override
    public void onResume() {
        MobileFirstApplication.getLogHandler().d(TAG, "onResume called>>>>");
        // Listeners are notified before the bus is registered; the isRegistered check avoids
        // registering twice.
        notifyResumeListeners();
        if (!stickyEventBus.isRegistered(this)) {
            stickyEventBus.register(this);
        }
        if (ScreenUtils.isSoftKeyboardVisible(getContext()) && getView() != null) {
            ScreenUtils.hideKeyboard(getContext(), getView());
        }

        // Cards whose condition has been met are dropped from the cache on each resume.
        checkPushNotificationFeed();
        checkDataRoamingFeed();
        super.onResume();
        feedAdapter.onResume();
        ((BaseActivity) getActivity()).showFabIconOnFeedPage();
    }

    public void checkPushNotificationFeed(){
        // Once notifications are enabled, the push notification card is removed from the cache.
        if(NotificationManagerCompat.from(getContext()).areNotificationsEnabled()){
            removeModuleFromCache("PushNotificationFeed");
        }
    }
    public void checkDataRoamingFeed(){
        boolean isDataRoaming = ViewHelper2.isDataRoaming(getContext());
        // While data roaming is on, the data roaming card is removed from the cache.
        if(isDataRoaming){
            removeModuleFromCache("DataRoamingFeed");
        }
    }

    @Override
    public void onPause() {
        MobileFirstApplication.getLogHandler().d(TAG, "onPause called>>>>");
        notifyPauseListeners();
        // After this, no bus events reach the fragment until the next onResume.
        if (stickyEventBus.isRegistered(this)) {
            stickyEventBus.unregister(this);
        }
        super.onPause();
        feedAdapter.onPause();

    }

    private void notifyResumeListeners(){
        synchronized (feedLifecycleListeners){
            // Going from the last listener to the first means a listener that removes itself
            // during its callback does not cause another to be skipped.
            for(int i=feedLifecycleListeners.size()-1; i>=0; i--){
                feedLifecycleListeners.get(i).onResumeFeed();
            }
        }
    }

    private void notifyPauseListeners(){
        synchronized (feedLifecycleListeners){
            for(int i=feedLifecycleListeners.size()-1; i>=0; i--){
                feedLifecycleListeners.get(i).onPauseFeed();
            }
        }
    }

    private void notifyDestroyListeners(){
        synchronized (feedLifecycleListeners){
            for(int i=feedLifecycleListeners.size()-1; i>=0; i--){
                feedLifecycleListeners.get(i).onDestroyFeed();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Commits dismissals still pending when the fragment is destroyed: each undo card's
        // original is stored as dismissed and removed from the cache, so the card stays gone.
        removeUndoFeedCache();
        notifyDestroyListeners();
    }

    private void removeUndoFeedCache(){
        if(feedList != null){
            for(FeedModel feedModel:feedList){
                if ("undoDismiss".equalsIgnoreCase(feedModel.getSubLabel())
                        && "UndoDismissFeed".equalsIgnoreCase(feedModel.getSecondaryAmount())) {
                    if(feedModel.getNextFeed() != null){
                        FeedModel removeFeed = feedModel.getNextFeed();
                        MobileFirstApplication.getLogHandler().d(TAG, "Remove Feed from Cache:: " + removeFeed.getSecondaryAmount());
                        sharedPreferencesUtil.addDismissedFeedCard(buildDismissedCard(removeFeed.getContentID(), removeFeed.getModuleName()));
                        removeModuleFromCache(removeFeed.getSecondaryAmount());
                    }
                }
            }
        }
    }

    /**
     * Reads the pending link from "MVMSettings" and clears it with a synchronous commit, so each
     * link is handled once. With no stored link, Gson returns null and the root view is made
     * visible. Page types are matched case-insensitively, so "billOverview" finds a key
     * "BillOverview". Types containing "openPanel" are left for supportDeeplink, and an unmapped
     * type falls through to the app-link lookup. With a link present, launchAppModel's module must
     * be non-null.
     */
    private void handleDeepLink(View rootView) {
        Gson gson = new Gson();
        Map<String, Object> deepLinkMap;
        String deepLinkingJson = "";
        if (MobileFirstApplication.getAppContext() != null) {
            SharedPreferences sharedPreferences = MobileFirstApplication.getAppContext().getSharedPreferences(
                    "MVMSettings", Context.MODE_PRIVATE);
            AppLinkComponentToggle.enableSelfServeLauncher(MobileFirstApplication.getAppContext());
            AppLinkComponentToggle.enableShopLauncher(MobileFirstApplication.getAppContext());
            AppLinkComponentToggle.enableOAuthLauncher(MobileFirstApplication.getAppContext());
            deepLinkingJson = sharedPreferences.getString("deep_linking", null);
            sharedPreferences.edit().putString("deep_linking", null).commit();
        }
        deepLinkMap = gson.fromJson(deepLinkingJson, Map.class);

        if (deepLinkMap != null) {
            String pageType = (String) deepLinkMap.get("deep_linking_page_type");
            final String extraParams = (String) deepLinkMap.get("deep_linking_extra");
            if(!TextUtils.isEmpty(pageType) ){

                if (launchAppModel != null) {
                    Map<String, DeepLinkObject> deeplinkMap = launchAppModel.getModule().getDeepLinks();

                    if(deeplinkMap != null && deeplinkMap.size() > 0 ) {
                        Map<String, DeepLinkObject> deeplinkMapInsensitive = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                        deeplinkMapInsensitive.putAll(deeplinkMap);
                        DeepLinkObject deepLinkObject = deeplinkMapInsensitive.get(pageType);
                        if (deepLinkObject != null) {
                            if(!pageType.contains("openPanel")) {
                                triggerDeepLinkAction(deepLinkObject, extraParams);
                            }else{
                                supportPageDeepLink = pageType;
                            }
                        } else if (launchAppModel.getAppLinks() != null) {
                            triggerAppLinkDeepLink(pageType, deeplinkMapInsensitive);
                        }
                    }
                }

            }
        } else {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    private void triggerDeepLinkAction(DeepLinkObject deepLinkObject, String extraParams){
        String pageType = deepLinkObject.getPageType();
        // Diagnostic notification deep links keep their own action type
        Action action = null;
        // A diagnostic notification link keeps its own action type, an "openURL" link becomes an
        // OpenURLAction with the browser URL and webview flag, and any other link opens its page
        // type.
        if (deepLinkObject.getActionType() != null && deepLinkObject.getActionType().equalsIgnoreCase("openDiagnostic") && deepLinkObject.getPageType() != null && deepLinkObject.getPageType().equalsIgnoreCase("openDHCNotification")) {
            action = new Action(deepLinkObject.getActionType(), pageType, "", "", "");
        } else if ((deepLinkObject.getActionType() != null && deepLinkObject.getActionType().equalsIgnoreCase("openURL"))) {
            action = new OpenURLAction(pageType, deepLinkObject.getTitle(), deepLinkObject.getAppContext(), deepLinkObject.getPresentationStyle(), deepLinkObject.getBrowserUrl());
            ((OpenURLAction) action).setOpenInWebview(deepLinkObject.isOpenInWebview());
        } else {
            action = new Action("", pageType, "", "", "");
        }
        // The mapping's own extra params are set first, and the link's extra string is merged into
        // them afterwards.
        if (deepLinkObject.getExtraParams() != null && deepLinkObject.getExtraParams().size() > 0 ){ action.setExtraParams(deepLinkObject.getExtraParams());}
        getDeepLinkExtraParams(extraParams, action);
        homePresenter.handleActionWithSpinner(action);

    }

    private void triggerAppLinkDeepLink(String pageType, Map<String, DeepLinkObject> deeplinkMap){
        // The self-serve launcher is toggled by "expanded" and the shop launcher by "enabled". The
        // first link-data key contained in the page type wins; for example, "shopDeals" matches a
        // key "shop". That entry's link URL must map to a deep link, or nothing happens.
        AppLinksModel appLinksModel = launchAppModel.getAppLinks();
        if(appLinksModel.getExpanded()){
            AppLinkComponentToggle.enableSelfServeLauncher(getActivity());
        }else{
            AppLinkComponentToggle.disableSelfServeLauncher(getActivity());
        }
        if(appLinksModel.getEnabled()){
            AppLinkComponentToggle.enableShopLauncher(getActivity());
        }else {
            AppLinkComponentToggle.disableShopLauncher(getActivity());
        }

        if((appLinksModel.getExpanded() || appLinksModel.getEnabled()) && appLinksModel.getLinkData() != null && appLinksModel.getLinkData().size() > 0){
            for (Map.Entry<String, AppLinkDataModel> eligibleLinks : appLinksModel.getLinkData().entrySet()) {

                if (pageType.contains(eligibleLinks.getKey().toString())) {

                    AppLinkDataModel appLinkDataModel = eligibleLinks.getValue();
                    DeepLinkObject deepLinkObject = deeplinkMap.get(appLinkDataModel.getLinkUrl());
                    if(deepLinkObject == null){
                        return;
                    }
                    String pageTypeLocal = deepLinkObject.getPageType();
                    Action action = new Action("", pageTypeLocal, "", "", "");
                    action.setExtraParams(appLinkDataModel.getExtraParams());
                    homePresenter.handleActionWithSpinner(action);
                    break;
                }
            }
        }
    }

    private void getDeepLinkExtraParams(String extraParams, Action action) {
        // Starts from the action's existing params, or a new map when they are null or empty, and
        // sets them on the action only if parsing left at least one entry; a non-empty existing
        // map is filled in place.
        Map<String, String> actionExtraParam = action.getExtraParams();

        if(actionExtraParam == null || actionExtraParam.size() == 0){
            actionExtraParam = new HashMap<String,String>();
        }

        if (StringUtils2.hasValue(extraParams)) {
            CommonAppUtil.applyExtraParams(extraParams, actionExtraParam);
            if(actionExtraParam.size() > 0){
                action.setExtraParams(actionExtraParam);
            }
        }

    }

    private void refreshLoadCart() {
        fetchLoadCart("");
    }

    /**
     * A swipe card finished its action and took the new state from the response: its row is
     * redrawn. Cards are matched by feed name (secondaryAmount), as elsewhere in this fragment.
     */
    public void onFeedSwiped(String feedName, String heading) {
        // Only the first matching row is redrawn; a null list or name, or no match, does nothing.
        MobileFirstApplication.getLogHandler().d(TAG, "onFeedSwiped - feedName:: " + feedName + " heading:: " + heading);
        if (feedList == null || feedName == null) {
            return;
        }
        for (int i = 0; i < feedList.size(); i++) {
            if (feedName.equalsIgnoreCase(feedList.get(i).getSecondaryAmount())) {
                feedAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * FeedDismiss Cards
     */
    public void onCardRemoved(final FeedModel feedModel) {

        // Removes the card with a 200 ms remove animation and records it as dismissed at once; 100
        // ms later an undo card goes in at its former index. A card not found in feedList is
        // ignored.
        final int feedPosition = indexOfFeed(feedModel, feedList);
        if (feedPosition == -1) {
            MobileFirstApplication.getLogHandler().d(TAG, "removedCard - feedModel not found in feedlist return :: " + feedModel.getSecondaryAmount());
            return;
        }

        MobileFirstApplication.getLogHandler().d(TAG, "removedCard - feedName:: " + feedModel.getSecondaryAmount() + " feedPosition:: " + feedPosition + "FeedList Size:: " + feedList.size());
        if (feedPosition < feedList.size()) {
            final int oldModelPossition = feedPosition;
            mRecyclerView.setItemAnimator(new FeedRemoveAnimator());
            mRecyclerView.getItemAnimator().setRemoveDuration(200L);
            final FeedModel removedFeed = feedAdapter.removeFeedAt(feedPosition);
            sharedPreferencesUtil.addDismissedFeedCard(buildDismissedCard(removedFeed.getContentID(), removedFeed.getModuleName()));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (removedFeed != null) {
                        removedFeed.setSortOrder(oldModelPossition);
                        addUndoFeedModel(removedFeed);
                    }
                }
            }, 100L);
        }
    }

    /**
     * Find feed index in feed collection
     */
    private int indexOfFeed(FeedModel feedModel, List<FeedModel> feedListList) {
        // Linear search that returns the first row matching name, module name and sub label, all
        // ignoring case, or -1; for example, a card matching rows 2 and 5 gives 2. A null field in
        // either model throws.
        int position = -1;
        for (FeedModel feedModel1 : feedListList) {
            ++position;
            MobileFirstApplication.getLogHandler().d(TAG, " FeedName:: "+feedModel.getSecondaryAmount()+" == "+feedModel1.getSecondaryAmount()
                    +" Module Name:: "+feedModel.getModuleName()+
                    " == "+feedModel1.getModuleName()+" Feed Type:: "+feedModel.getSubLabel()+" == "+feedModel1.getSubLabel());
            if (feedModel.getSecondaryAmount().equalsIgnoreCase(feedModel1.getSecondaryAmount()) &&  feedModel.getModuleName().equalsIgnoreCase(feedModel1.getModuleName()) && feedModel.getSubLabel().equalsIgnoreCase(feedModel1.getSubLabel())) {
                MobileFirstApplication.getLogHandler().d(TAG, "Feed index found:: " + position);
                return position;
            }
        }
        return -1;
    }

    /**
     * check if Undo Feed Card present return true else return false
     *
     * @return boolean
     */
    private boolean hasUndoFeedCard() {
        // Returns false for a null or empty list, and otherwise true if any row is an undo card.
        if (feedList != null && feedList.size() > 0) {
            for (FeedModel feedModel : feedList) {
                if ("undoDismiss".equalsIgnoreCase(feedModel.getSubLabel())
                        && "UndoDismissFeed".equalsIgnoreCase(feedModel.getSecondaryAmount())) {
                    return true;
                }
            }
            return false;
        } else {
            MobileFirstApplication.getLogHandler().d(TAG, "Invalid mFeedList return");
        }
        return false;
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        super.onLatestResponse(baseResponse);
        MobileFirstApplication.getLogHandler().d(TAG, "onLatestResponse Called:::" + baseResponse.getPageType() + "  " + baseResponse.getClass().getName());
    }

    /**
     * Check if feeds has already been fetched
     */
    public boolean isFeedFetched() {
        // True once either the initial session value or handleFeedResponse has marked the feeds as
        // fetched.
        return feedsFetched;
    }

    public void addFeedListener(FeedLifecycleListener feedListener){
        feedLifecycleListeners.add(feedListener);
    }

    public void removeFeedListener(FeedLifecycleListener feedListener){
        feedLifecycleListeners.remove(feedListener);
    }

    public void addConfigurationListener(String id, ConfigurationListener configurationListener){
        configListeners.put(id,configurationListener);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Resetting the adapter makes the RecyclerView rebuild every item view for the new
        // configuration, and the saved position is restored only if it is still within the item
        // count.
        super.onConfigurationChanged(newConfig);
        adjustTabletMargins();
        if ((newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ||
                newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)) {
            mRecyclerView.setAdapter(null);
            // Reattach the adapter so the item views are rebuilt
            mRecyclerView.setAdapter(feedAdapter);
            if(lastVisiblePosition < feedAdapter.getItemCount()) {
                mRecyclerView.scrollToPosition(lastVisiblePosition);
            }
            if(configListeners != null){
                for(HashMap.Entry<String,ConfigurationListener> configItem : configListeners.entrySet()){
                    if(configItem.getValue()!= null){
                        configItem.getValue().onConfigurationChanged(newConfig);
                    }
                }
            }
        }
    }

    private void adjustTabletMargins() {
        // Applies only on tablets; feedParent must use LinearLayout parameters. Dimensions are cut
        // to whole pixels, and the bottom margin is set to 0.
        if (getResources() != null && getResources().getBoolean(R.bool.isTablet)) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) feedParent.getLayoutParams();
            int feedSideMargin = getResources() != null ? (int) getResources().getDimension(R.dimen.tablet_feed_side_margin) : 0;
            int feedTopMargin = getResources() != null ? (int) getResources().getDimension(R.dimen.tablet_feed_top_margin) : 0;
            layoutParams.setMargins(feedSideMargin, feedTopMargin, feedSideMargin, 0);
            feedParent.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onPermissionGranted(List<Permission> permissions) {

    }

    @Override
    public boolean shouldOverrideSavingBundle() {
        return true;
    }

    /**
     * Scroll Listeners Check if Strip needs to be Collapsed or Expanded
     */
    class FeedScrollListener extends RecyclerView.OnScrollListener {
        private boolean stripExpanded;
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Every scroll event first closes any open cards.
            if(stickyEventBus!=null) {
                stickyEventBus.dispatchEvent(new CloseCardsEvent());
            }
            if (breadcrumbModel == null || stripPosition == -1) {
                return;
            }

            int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            // Nothing more happens at the very top or when no row is fully visible (-1), and
            // lastVisiblePosition keeps its old value.
            if (firstCompletelyVisibleItemPosition <= 0) {
                return;
            }

            // For example, with stripPosition 3, a first fully visible row of 5 sends 0 (expand)
            // and a first row of 2 sends 1 (collapse).
            if(firstCompletelyVisibleItemPosition>stripPosition){
                stripExpanded = true;
                handler.sendEmptyMessage(0);
            }else{
                stripExpanded = false;
                handler.sendEmptyMessage(1);
            }
            lastVisiblePosition = firstCompletelyVisibleItemPosition;
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            View view = layoutManager.findViewByPosition(firstVisibleItemPosition);
            Rect rectStripPosition = new Rect();
            view.getGlobalVisibleRect(rectStripPosition);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }
    }

    /**
     * Animation Handler to handle Collapse and Expand
     */
    class AnimationHandler2 extends Handler {
        /**
         * Repeated codes are ignored, so the strip animation does not restart on every scroll
         * step; only a change of direction animates.
         */
        private int lastMessage = -1;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (lastMessage == msg.what) {
                return;
            }
            switch (msg.what) {
                case STRIP_ENLARGED:
                    lastMessage = msg.what;
                    MFAnimationUtils.animateExpand(accountInfoContainer, 200);
                    break;
                case STRIP_COLLPSED:
                    lastMessage = msg.what;
                    MFAnimationUtils.animateCollpase(accountInfoContainer, 200);
                    break;
                case STRIP_RESTART:
                    lastMessage = msg.what;
                    feedAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }


    /**
     * The default item animator from initFragment; it only adds logging to the base animator.
     */
    class FeedItemAnimator extends BaseFeedAnimator {

        @Override
        public void onRemoveFinished(RecyclerView.ViewHolder item) {
            super.onRemoveFinished(item);
            MobileFirstApplication.getLogHandler().d(TAG, "onRemoveFinished End>>>>>>isRunning():" + isRunning() + MyFeedFragment.this.isRemoving());
        }

        @Override
        public void onAddFinished(RecyclerView.ViewHolder item) {
            super.onAddFinished(item);
            MobileFirstApplication.getLogHandler().d(TAG, "Animation End>>>>>>isRunning():" + isRunning() + " isRemoving()>>" + MyFeedFragment.this.isRemoving());
        }
    }
    /**
     * Created with the no-argument Handler constructor, so it posts to the looper of the thread
     * that constructs the fragment; the scroll listener sends it the strip codes.
     */
    private Handler handler = new AnimationHandler2();
}

package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;

import com.adobe.marketing.mobile.ExtensionError;
import com.adobe.marketing.mobile.ExtensionErrorCallback;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.target.mobile.NaradaClientService;
import com.adobe.target.mobile.TargetActivityLifecycleCallbacks;
import com.adobe.target.mobile.TargetVECExtension;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The core manager class, responsible for activity display and user interaction.
 */
public class ActivityOverlayManager {

    /**
     * Created once by initialize(), which init() calls. getInstance() returns null until init()
     * has run, and later init() calls keep the existing instance.
     */
    private static ActivityOverlayManager instance;
    /**
     * resourceLoader, jsonFactory and settings are static and are set by init(). Every instance
     * method that builds requests or applies offers needs init() to have run first.
     */
    private static ImageLoader2 resourceLoader;
    private static TargetPreferences settings;

    /**
     * The name of the currently loaded activity.
     */
    static volatile String currentActivityName;
    /**
     * Set by init() just before it calls initialize(), which throws while this is false. In
     * checkConfigChange a parameter with the same name hides this field.
     */
    private static boolean initialized;

    private TargetActivityLifecycleCallbacks lifecycleCallbacks;
    private TargetPrefetchManager deliveryManager;
    private NaradaSession service;
    private Application application;
    private Activity activity;
    private String sessionId;
    /**
     * Read through the synchronized getter from the Narada listeners and from posted runnables.
     * Null or empty means no view has been selected yet.
     */
    private volatile String currentView;
    /**
     * Bound to the main looper, so every runnable posted here that touches views or the overlay
     * runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private static JsonFactory jsonFactory;

    /**
     * Read by resumeDelivery: true restarts the delivery manager timeout, false runs the auto
     * fetch instead.
     */
    public boolean deliveryEnabled = true;

    private volatile boolean sessionActive;

    /**
     * On connect this wires the state and message listeners and pushes the session id. On
     * disconnect or a dead binding it only drops the reference, so the next startService() call
     * binds again.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        public void onServiceConnected(ComponentName className, IBinder service) {
            // The binder must be the one NaradaClientService returns when bound, otherwise this
            // cast fails.
            ActivityOverlayManager.this.service = ((NaradaClientService.LocalBinder) service).getService();
            ActivityOverlayManager.this.service.setStateListener(new NaradaClientService.StateListener() {

                @Override
                public void onStateChanged(NaradaClientService.ConnectionState state) {
                    // The state of the authoring connection has changed.
                    switch (state) {
                        // SELECTED and SELECT both start authoring.
                        case SELECTED:
                        case SELECT: { // Start authoring...
                            // Cancelled first so the five-minute fallback cannot switch back to
                            // DELIVERY during an active session.
                            sessionTimer.cancel();
                            showOverlay();
                            if (AppMode.getCurrent() != AppMode.AUTHORING) {
                                AppMode.setCurrent(AppMode.AUTHORING);
                                // The id is reset only when entering authoring. applyDomChanges
                                // stores sessionId + 1, so for any non-negative session id the
                                // first message stores at least 1. That differs from 0 and
                                // triggers a full syncViews.
                                SessionTracker.setCurrentId(0);
                            }
                            // Polls until some view has been selected, then re-syncs all enabled
                            // views with it.
                            waitForViewAndSync();
                            break;
                        }
                        case DESELECTED: { // Stop authoring...
                            // Order matters here. The mode must already be DELIVERY when the
                            // posted reapply runs, so the views get delivery offers. reapplyViews
                            // only posts, so MutationStore.clear() below runs before any view is
                            // reselected.
                            clearActivityOverlay();
                            stopService();
                            AppMode.setCurrent(AppMode.DELIVERY);
                            reapplyViews();
                            MutationStore.clear();
                            break;
                        }
                        case DISCONNECTED: {
                            // Unlike DESELECTED, this keeps AUTHORING mode, the binding and the
                            // timer, and removes only the overlay.
                            Logger2.logDebug(TargetConstants.TAG, "Disconnected!");
                            clearActivityOverlay();
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
            });

            // Narada callbacks used to send metadata and apply DOM changes
            ActivityOverlayManager.this.service.setListener(new NaradaClientService.OfferListener() {
                @Override
                public void onMetadataRequest() {
                    // Metadata can be requested before any view is selected. Nothing is sent until
                    // one is.
                    if (TargetUtils.isNullOrEmpty(getCurrentView())) {
                        return;
                    }
                    sendMetadata(getCurrentView());
                }

                @Override
                public void onOffer(int sessionId, JsonFactory.JsonArray2 message) {
                    // The current view is read when the message arrives, not when the posted
                    // update runs.
                    applyDomChanges(sessionId, message, getCurrentView());
                }
            });
            // This is null when setSessionId() was not called before the connection.
            ActivityOverlayManager.this.service.setSessionId(sessionId);
        }

        public void onBindingDied(ComponentName className) {
            // pauseSession and resumeSession do nothing until the next connection.
            service = null;
        }

        public void onServiceDisconnected(ComponentName className) {
            service = null;
        }
    };

    private final Runnable reapplyRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on the main thread. Each enabled view of the current activity is reselected
            // with metadata sending on, because selectView always passes true.
            for (String viewName : MboxStatusRegistry.getEnabledKeys(currentActivityName)) {
                selectView(viewName);
            }
        }
    };

    // Switches back to DELIVERY mode when the authoring session times out.
    private CountDownTimer sessionTimer = new CountDownTimer(300000L, 300000L) {

        public void onTick(long millisUntilFinished) {
            // Do nothing...
        }

        public void onFinish() {
            stopService();
            AppMode.setCurrent(AppMode.DELIVERY);
            reapplyViews();
        }
    };

    private ActivityOverlayManager(Application application) {
        this.application = application;
        this.deliveryManager = new TargetPrefetchManager(this);
        this.lifecycleCallbacks = new TargetActivityLifecycleCallbacks(this);
        // Registration happens in the constructor, so lifecycle callbacks begin as soon as
        // initialize() creates the instance.
        registerLifecycle();
    }

    /**
     * Removes the overlay from the current activity.
     */
    private void clearActivityOverlay() {
        // Passes the activity held at call time. The detach itself runs later on the main thread.
        removeOverlay(activity);
    }

    /**
     * Get the current instance of the ActivityOverlayManager class.
     *
     * @return Reference to the current instance.
     */
    public static ActivityOverlayManager getInstance() {
        return ActivityOverlayManager.instance;
    }

    /**
     * Creates an empty JSON object that includes the deviceId and appId.
     *
     * @return the JSON object.
     * @throws LoadException if there was a problem creating the JSON object.
     */
    private JsonFactory.JsonObject2 createBaseRequest() throws LoadException {
        // Every request starts from these ids. tenantId is added only when a client code is
        // configured.
        JsonFactory.JsonObject2 rawJson = jsonFactory.parseObject("{}");
        rawJson.putString("deviceId", DeviceInfoProvider.getAndroidId());
        rawJson.putString("appId", AppInfoProvider.getPackageName());

        if (settings.hasClientCode()) {
            rawJson.putString("tenantId",
                    settings.getConfigData().get("target.clientCode"));
        }
        return rawJson;
    }

    /**
     * Creates a {@link TrackingClickListener} for the view found at the metric's selector,
     * or adds the metric's token to the listener already attached to that view.
     *
     * @param result the views that already got a listener.
     * @param metric the click metric.
     * @param config the configuration holding the metric.
     * @return the listener, or null if the view was not found.
     */
    private TrackingClickListener buildClickListener(Set<View> result, ElementEvent metric, ActivityConfig config) {
        Set<String> tokens = new HashSet<>();
        TrackingClickListener click = null;
        // Several click metrics may point at the same view. The first creates the listener, and
        // later ones add their token to it.
        View view = ViewPathResolver.findViewAtPath(metric.getSelector(), activity);
        if (view != null) {
            // result holds the views handled so far in this attachClickListeners pass. add()
            // returns false for a view already seen.
            if (result.add(view)) {
                // This is a new tracking click
                tokens.add(metric.getEventToken());
                click = new TrackingClickListener(ClickListenerStore.getClickListener(config.getName(), metric.getSelector()), getDeliveryManager(), config, tokens);
            } else {
                // This view already has a tracking click attached
                click = (TrackingClickListener) ViewTreeInspector.getClickListener(view);
                click.addName(metric.getEventToken());
            }
        }
        return click;
    }

    /**
     * Applies a set of modifications received from the authoring session to the given view.
     *
     * @param message the JSONArray containing the modifications to apply
     */
    private void applyDomChanges(final int sessionId, final JsonFactory.JsonArray2 message, final String viewToUpdate) {
        // Posted because applying changes touches views, which must happen on the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Logger2.logDebug(TargetConstants.TAG, "Start updating DOM for " + viewToUpdate);
                    List<ViewAction> actions = new ArrayList<>();
                    for (int i = 0; i < message.size(); i++) {
                        actions.add(ViewAction.fromJson(message.getObject(i)));
                    }
                    // The tracker holds sessionId + 1, and the returned flag says whether that
                    // value changed. For example, session 4 is stored as 5.
                    boolean sessionChanged = SessionTracker.setCurrentId(sessionId + 1);
                    // The same session with no actions leaves nothing to apply or reselect.
                    if (!sessionChanged && TargetUtils.isListEmpty(actions)) {
                        return;
                    }
                    final List<ContentItem> mutations = ViewAction.toViewUpdates(actions);
                    // stopLoading lets the next onViewSelected for this view refetch instead of
                    // taking the cached path.
                    if (MutationStore.store(mutations, viewToUpdate)) {
                        // Mark the status as no longer loading once the content is stored.
                        MboxStatusRegistry.getOrCreate(viewToUpdate).stopLoading();
                    }
                    // A new session reselects every enabled view, with this one last. Otherwise
                    // only this view is reselected.
                    if (sessionChanged) {
                        syncViews(viewToUpdate);
                    } else {
                        selectView(viewToUpdate);
                    }
                } catch (LoadException e) {
                    // One bad element drops the whole message. Actions parsed before it are not
                    // applied.
                    Logger2.logError(TargetConstants.TAG, "Invalid sync message JSON: " + message);
                }
            }
        });
    }

    /**
     * Registers click listeners on the specified AV.
     *
     * @param config The {@link ActivityConfig} object containing click metric information.
     */
    private void attachClickListeners(ActivityConfig config) {
        // Shared across all metrics of this config, so a view with several click metrics ends up
        // with one listener that holds all their tokens.
        Set<View> result = new HashSet<>();
        // The store's listeners are registered only once per config name.
        if (!ClickListenerStore.hasListeners(config.getName())) {
            ClickListenerStore.registerClickListeners(config, activity);
        }
        if (config.getMetrics() != null) {
            for (ElementEvent metric : config.getMetrics()) {
                if (metric != null && metric.isClick()) {
                    View view = ViewPathResolver.findViewAtPath(metric.getSelector(), activity);
                    if (view != null) {
                        // Registers the tracking click listener on the specified view.
                        view.setOnClickListener(buildClickListener(result, metric, config));
                    }
                }
            }
        }
    }

    /**
     * Loops through the list of supplied offers and applies them.
     *
     * @param config  the offers to apply.
     * @param preview if true, the offers are saved as well as applied.
     */
    private void runActions(final ActivityConfig config, final boolean preview) {
        if (config == null || TargetUtils.isListEmpty(config.getOptions())) {
            return;
        }
        // Counts offers whose application has completed. The count is checked once after 1000 ms,
        // so offers that complete later are not seen by that check.
        final AtomicInteger displayedCounter = new AtomicInteger(0);
        scheduleDelayedNotify(displayedCounter);
        for (final EventResponse offer : config.getOptions()) {
            // Only non-empty offers of type ACTIONS are applied. Other offers are skipped without
            // a display notification.
            if (offer != null && offer.getType() == EditorConstants.ContentType.ACTIONS && !TargetUtils.isListEmpty(offer.getContent())) {
                OfferApplier offerApplier = new OfferApplier(offer.getContent(), activity, resourceLoader);
                if (preview) {
                    offerApplier.saveAndApplyOffers(new OfferApplier.OfferCallback() {
                        @Override
                        public void onComplete(int offset) {
                            notifyActionDisplayed(displayedCounter, config, offer);
                        }
                    });
                } else {
                    offerApplier.applyOffers(new OfferApplier.OfferCallback() {
                        @Override
                        public void onComplete(int offset) {
                            notifyActionDisplayed(displayedCounter, config, offer);
                        }
                    });
                }
            }
        }
        // The analytics payload is forwarded even when no offer was applied.
        applyPayload(config.getAnalytics());
    }

    /**
     * Initializes the dependencies required for downloading or re-applying certain aspects of views.
     *
     * @param application The {@link Application} instance
     */
    private static void setupDependencies(Application application) {
        // Must run before settings is used. init() calls it before setBaseActivityName.
        TargetPreferences.init(application);
        ActivityOverlayManager.settings = TargetPreferences.getInstance();
    }

    /**
     * Returns the name of the currently selected view.
     *
     * @return the name of the view.
     */
    private synchronized String getCurrentView() {
        return currentView;
    }

    /**
     * Put a reference to the current view in a class property.
     *
     * @param viewName the view name.
     */
    private synchronized void setCurrentView(String viewName) {
        currentView = viewName;
    }

    /**
     * Unregisters the {@link TargetActivityLifecycleCallbacks} instance.
     */
    private void unregisterLifecycle() {
        try {
            this.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        } catch (Exception e) {
            Logger2.logError(TargetConstants.TAG, "Error removing activity callback listener: " + e.getMessage());
        }
    }

    /**
     * Registers the {@link TargetActivityLifecycleCallbacks} instance.
     */
    private void registerLifecycle() {
        // Unregistering first means a repeated call does not leave the same callbacks registered
        // twice.
        unregisterLifecycle();
        this.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    private static void registerExtension() {
        // Register main extension class
        final boolean result = MobileCore.registerExtension(TargetVECExtension.class, new ExtensionErrorCallback<ExtensionError>() {
            @Override
            public void error(final ExtensionError extensionError) {
                Logger2.logError(TargetConstants.TAG, String.format(Locale.US,
                        "An error occurred while registering the TargetVECExtension %d %s", extensionError.getErrorCode(), extensionError.getErrorName()));
            }
        });

        // A false result and the error callback are separate failure paths, and both only log.
        if (!result) Logger2.logError(TargetConstants.TAG, "Failed to register the TargetVECExtension.");
    }

    /**
     * Returns the current activity in focus. This method won't always return a valid Activity, so it must be null-checked.
     *
     * @return the currently loaded activity.
     */
    public Activity getActivity() {
        return activity;
    }

    Handler getHandler() {
        return handler;
    }

    /**
     * Returns the deliveryManager instance associated with this singleton.
     *
     * @return the manager instance
     */
    public TargetPrefetchManager getDeliveryManager() {
        return deliveryManager;
    }

    /**
     * Selects again every enabled view of the current activity.
     */
    public void reapplyViews() {
        handler.post(reapplyRunnable);
    }

    /**
     * Sets the {@link Activity} associated with this singleton.
     *
     * @param activity the activity to set to the class property.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        // This name keys the MboxStatusRegistry lookups. For example, com.example.app.MainActivity
        // in package com.example.app gives "com.example.app/.MainActivity". activity must not be
        // null.
        currentActivityName = activity.getComponentName().flattenToShortString();
    }

    /**
     * Selects the given view and sends its metadata once the content is applied.
     *
     * @param viewName the name of the view that has been selected
     */
    void selectView(String viewName) {
        // Passing true makes AUTHORING mode send metadata after applying. syncViews passes false
        // for the other views.
        onViewSelected(viewName, true);
    }

    synchronized void setSessionActive(boolean active) {
        this.sessionActive = active;
    }

    /**
     * Removes the overlay from the specified Activity.
     *
     * @param activity the activity from which to remove the overlay.
     */
    public void removeOverlay(final Activity activity) {
        // The activity parameter is captured now, not read from the field when the runnable runs.
        handler.post(new Runnable() {
            @Override
            public void run() {
                HighlighterOverlay.getInstance(application).detach(activity);
            }
        });
    }

    /**
     * Setter method for the Narada SessionId.
     *
     * @param sessionId the session id.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Prefetches through the deliveryManager, unless an authoring session is active.
     *
     * @param enable the flag passed on to the prefetch.
     */
    public void updateDelivery(boolean enable) {
        // While the mode is AUTHORING, nothing is prefetched and only a warning is logged.
        if (AppMode.getCurrent() == AppMode.AUTHORING) {
            Logger2.logWarning(TargetConstants.TAG, "Unfinished authoring session detected - delivery disabled");
        } else {
            deliveryManager.prefetch(enable);
        }
    }

    /**
     * Getter method for the value of the sessionActive flag.
     *
     * @return the sessionActive flag.
     */
    public synchronized boolean isSessionActive() {
        return sessionActive;
    }

    /**
     * Starts the NaradaClientService and binds it to the application.
     */
    public void startService() {
        // Setting up authoring...
        if (service == null) {
            // The service is both started and bound. Only the binding sets service, through
            // onServiceConnected.
            Intent serviceIntent = new Intent(application, NaradaClientService.class);
            application.startService(serviceIntent);
            application.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            sessionTimer.start();
        }
    }

    /**
     * Unbinds the NaradaClientService and stops the session timer.
     */
    public void stopService() {
        if (service != null) {
            // Cleared before unbinding. Nothing happens while service is null, including before
            // the first connection completes.
            service = null;
            application.unbindService(serviceConnection);
            sessionTimer.cancel();
        }
    }

    /**
     * Pauses the current authoring session.
     */
    public void pauseSession() {
        // Copied to a local so a concurrent reset by the connection callbacks cannot null it
        // between the check and the call.
        NaradaSession session = service;
        if (session != null) session.pause();
    }

    /**
     * Resumes the current authoring session.
     */
    public void resumeSession() {
        NaradaSession session = service;
        if (session != null) session.resume();
    }

    /**
     * Builds the metadata message describing the current screen.
     *
     * @param viewName the name of the view to which the metadata pertains.
     * @return the JSON object containing information about the state of the target activity or activity overlay.
     */
    private JsonFactory.JsonObject2 buildMetadataRequest(final String viewName) throws LoadException {
        String currentViewName;
        if (viewName == null) {
            // A null view name falls back to the activity's class name.
            currentViewName = activity.getClass().getName();
        } else {
            currentViewName = viewName;
        }
        final View rootView = ViewTreeInspector.getContentView(activity);
        final List<View> flatViews = ViewTreeInspector.flattenViews(rootView);
        final List<Map<String, Object>> metadataList = ViewTreeInspector.describeViews(flatViews, currentViewName);
        final JsonFactory.JsonObject2 data = createBaseRequest();
        final List<JsonFactory.JsonObject2> items = new ArrayList<>();
        for (Map<String, Object> metadata : metadataList) {
            items.add(jsonFactory.jsonFromMap(metadata));
        }
        // List.toString wraps the elements' toString in brackets, separated by ", ". That parses
        // as a JSON array when each element prints as JSON, e.g. [{"a":1}, {"b":2}].
        final JsonFactory.JsonArray2 metadataArray = jsonFactory.parseArray(items.toString());
        data.putArray(EditorConstants.PropertyName.METADATA.getValue(), metadataArray);
        final String screenshot = TargetUtils.encodeBitmap(ScreenshotCapture.captureActivity(activity));
        data.putString(EditorConstants.PropertyName.SCREENSHOT.getValue(), screenshot);
        final Rect rootDimensions = new Rect();
        // The root's visible rectangle gives the reported height and width in pixels.
        ViewTreeInspector.getRootView(activity).getGlobalVisibleRect(rootDimensions);
        data.putInt(EditorConstants.PropertyName.HEIGHT.getValue(), rootDimensions.height());
        data.putInt(EditorConstants.PropertyName.WIDTH.getValue(), rootDimensions.width());
        data.putDouble(EditorConstants.PropertyName.DEVICE_DENSITY.getValue(), DeviceInfoProvider.getDensity());
        data.putString(EditorConstants.PropertyName.VIEW.getValue(), currentViewName);
        data.putString(EditorConstants.PropertyName.PROPERTY.getValue(), settings.getTargetAtProperty());
        data.putInt(EditorConstants.PropertyName.SCREEN_ORIENTATION.getValue(), TargetUtils.getOrientation(application));
        DeviceInfo2 info = DeviceInfoProvider.getDeviceInfo();
        AppInfo app = AppInfoProvider.getAppInfo();
        data.putObject("deviceInfo", jsonFactory.parseObject(info.toString()));
        data.putObject("appInfo", jsonFactory.parseObject(app.toString()));
        // Ask for the offers to be resent when back on the last destroyed activity
        if (settings.getLastActivityDestroyed().equals(activity.getLocalClassName())) {
            // The resend flag is sent only once. Clearing the stored name keeps later metadata for
            // this activity from repeating it.
            data.putBoolean(EditorConstants.PropertyName.RESEND_OFFERS.getValue(), true);
            settings.setLastActivityDestroyed(null);
        }
        return data;
    }

    /**
     * Selects the view with the supplied resource name and handles it according to the current mode.
     *
     * @param resourceName the name of the view to select
     */
    private void onViewSelected(String resourceName, boolean preview) {
        setCurrentView(resourceName);
        final MboxStatus status = MboxStatusRegistry.getOrCreate(resourceName);
        // If the mode has changed or we've loaded for a new session then re-fetch.
        final boolean shouldFetch = status.isModeChanged() || status.isSessionChanged()
                || !status.isLoading();
        if (shouldFetch) {
            // Before refetching, pending cached offers are applied and cleared. The view's
            // original click listeners are also restored, and the stored ones dropped.
            clearPendingView(resourceName);
            ClickListenerStore.restoreClickListeners(resourceName, activity);
            ClickListenerStore.removeListeners(resourceName);
        }
        switch (AppMode.getCurrent()) {
            case AUTHORING: {
                if (shouldFetch) {
                    loadAndDisplay(resourceName, preview);
                } else {
                    loadCachedAndDisplay(resourceName, preview);
                }
                break;
            }
            // In PREVIEW with nothing to fetch, nothing is applied.
            case PREVIEW: {
                if (shouldFetch) {
                    previewView(resourceName);
                }
                break;
            }
            case DELIVERY: {
                if (shouldFetch) {
                    deliverOffersImmediate(resourceName);
                } else {
                    deliverOffers(resourceName);
                }
                break;
            }
        }

        // The status records the current mode and session and starts loading. The next selection
        // in the same mode and session then takes the cached path until stopLoading is called.
        status.updateMode();
        status.updateSession();
        status.ensureValue();
        status.setEnabled(true);
        status.startLoading();
    }

    /**
     * Applies the offers associated with the specified view.
     *
     * @param resourceName the name of the view to be selected.
     */
    private void deliverOffers(final String resourceName) {
        if (TargetUtils.isNullOrEmpty(resourceName)) {
            return;
        }
        // Applies without saving. deliverOffersImmediate is the saving variant.
        showContent(resourceName, OfferRegistry.find(resourceName), false);
    }

    /**
     * Displays the cached preview configuration of the selected view.
     *
     * @param viewName the name of the view to be previewed.
     */
    private void previewView(final String viewName) {
        if (TargetUtils.isNullOrEmpty(viewName))
            return;
        // Reads from ActivityConfigCache rather than OfferRegistry, and saves while applying.
        showContent(viewName, ActivityConfigCache.find(viewName), true);
    }

    /**
     * Saves and applies the offers associated with the specified view.
     *
     * @param resourceName the name of the view to be selected.
     */
    private void deliverOffersImmediate(final String resourceName) {
        if (TargetUtils.isNullOrEmpty(resourceName)) {
            return;
        }
        showContent(resourceName, OfferRegistry.find(resourceName), true);
    }

    /**
     * Runs the actions of the given configuration and attaches its click listeners.
     *
     * @param resourceName   the name of the view.
     * @param activityConfig the configuration to show.
     * @param preview        if true, the offers are saved as well as applied.
     */
    private void showContent(final String resourceName, final ActivityConfig activityConfig, final boolean preview) {
        // A missing config is only logged, so views without content are skipped.
        if (TargetUtils.isNullOrEmpty(resourceName) || activityConfig == null) {
            Logger2.logDebug(TargetConstants.TAG, "No cached content for view: " + resourceName);
            return;
        }
        runActions(activityConfig, preview);
        attachClickListeners(activityConfig);
    }

    /**
     * Applies the cached offers of the given view, then clears them from the cache.
     *
     * @param viewName the name of the view.
     */
    private void clearPendingView(final String viewName) {
        List<ContentItem> currentOffers = OfferContentCache.getOffers(viewName);
        OfferApplier applier = new OfferApplier(currentOffers, activity, resourceLoader);
        applier.applyOffers(new OfferApplier.OfferCallback() {
            @Override
            public void onComplete(int offset) {
                // The cache is cleared only once the apply has completed.
                OfferContentCache.clearOffers(viewName);
            }
        });
    }

    /**
     * Saves and applies the stored mutations of the given view.
     *
     * @param resourceName the current view name.
     * @param async        whether to send the metadata afterwards.
     */
    private void loadAndDisplay(final String resourceName, final boolean async) {
        final List<ContentItem> itemsToLoad = MutationStore.get(resourceName);
        OfferApplier applier = new OfferApplier(itemsToLoad, activity, resourceLoader);
        applier.saveAndApplyOffers(new OfferApplier.OfferCallback() {
            @Override
            public void onComplete(int result) {
                // async here means "send metadata afterwards", which happens 100 ms later.
                if (async) sendMetadataLater(resourceName);
            }
        });
    }

    /**
     * Sends the metadata of the given view right away.
     *
     * @param view The name of the view we want metadata for.
     */
    private void sendMetadata(final String view) {
        sendMetadataDelayed(0L, view);
    }

    /**
     * Sends the metadata of the given view after a short delay.
     *
     * @param view the view name to post when the delayed runnable is executed.
     */
    private void sendMetadataLater(final String view) {
        sendMetadataDelayed(100L, view);
    }

    /**
     * Helper method that posts a {@code Runnable} with optional delay, used to send metadata,
     * via the Narada {@link NaradaSession} service.
     *
     * @param millis the delay to use (in milliseconds).
     * @param view   the name of the current view.
     */
    private void sendMetadataDelayed(long millis, final String view) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked when the runnable runs rather than when it is posted, since the session
                // or activity may change during the delay.
                if (settings.isNaradaSelected() && activity != null && service != null) {
                    try {
                        service.sendMetadata(buildMetadataRequest(view));
                    } catch (LoadException e) {
                        Logger2.logDebug(TargetConstants.TAG, "Unable to send metadata" + e);
                    }
                } else {
                    Logger2.logDebug(TargetConstants.TAG, "Authoring offline, not sharing the screen.");
                }
            }
        }, millis);
    }

    private void scheduleDelayedNotify(final AtomicInteger counter) {
        if (counter == null) {
            return;
        }
        // One second after runActions starts, pending notifications are sent if at least one offer
        // had completed by then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (counter.get() != 0) {
                    getDeliveryManager().sendPendingNotifications();
                }
            }
        }, 1000);
    }

    /**
     * Counts the displayed action and adds a display notification for it.
     *
     * @param config the current activity config.
     * @param action the current action.
     */
    private void notifyActionDisplayed(final AtomicInteger counter, final ActivityConfig config, final EventResponse action) {
        if (config == null || action == null) {
            return;
        }
        // Counted before the notification is added, so an offer whose notification fails still
        // counts as displayed.
        counter.incrementAndGet();
        try {
            getDeliveryManager().addDisplayNotification(config, action.getEventToken());
        } catch (LoadException e) {
            Logger2.logDebug(TargetConstants.TAG, "Error while adding view display notification" + e);
        }
    }

    /**
     * Resets the authoring state if the configuration requires it and completes the prefetch.
     */
    public void onConfigModified(boolean isInit) {
        Logger2.logDebug(TargetConstants.TAG, "Config modified");
        // isInit forces the authoring reset. The prefetch completes afterwards whether or not a
        // reset happened.
        checkConfigChange(settings.getConfigData(), isInit);
        deliveryManager.completePrefetch(isInit);
    }

    /**
     * Re-selects every other enabled view of the current activity, then selects the given view.
     *
     * @param viewName the view to select last.
     */
    private void syncViews(final String viewName) {
        // A null name does nothing. Otherwise the other views are reselected without metadata, and
        // the given one last with it.
        if (viewName == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (String view : MboxStatusRegistry.getEnabledKeys(currentActivityName)) {
                    // Names that differ only in case count as the same view.
                    if (!view.equalsIgnoreCase(viewName)) {
                        onViewSelected(view, false);
                    }
                }
                selectView(viewName);
            }
        });
    }

    /**
     * Waits until a view is selected, then syncs the views with it.
     */
    private void waitForViewAndSync() {
        if (TargetUtils.isNullOrEmpty(getCurrentView())) {
            // Retries every 20 ms, with no limit, until a view is selected.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    waitForViewAndSync();
                }
            }, 20L);
            return;
        }
        syncViews(getCurrentView());
    }

    /**
     * Applies the stored mutations of the given view without saving them.
     *
     * @param resourceName the current view name.
     * @param async        whether to send the metadata afterwards.
     */
    private void loadCachedAndDisplay(final String resourceName, final boolean async) {
        // Simply re-fetch all of the mutations by content item.
        final List<ContentItem> items = MutationStore.get(resourceName);
        OfferApplier loader = new OfferApplier(items, activity, resourceLoader);
        loader.applyOffers(new OfferApplier.OfferCallback() {
            @Override
            public void onComplete(int result) {
                if (async) sendMetadataLater(resourceName);
            }
        });
    }

    /**
     * Initializes the visual editor for the given application.
     *
     * @param application the application.
     */
    public static void init(Application application) {
        // Dependencies are set up in order: loaders, then settings, then the extension. settings
        // must exist before the launcher name is stored.
        if (application == null) {
            throw new TargetRuntimeException("Please pass application context for enabling the visual editor");
        }
        resourceLoader = new ImageLoader2(application.getApplicationContext());
        jsonFactory = new JsonProviderImpl();
        setupDependencies(application);
        registerExtension();
        String launcherActivity = TargetUtils.getLaunchActivityName(application.getApplicationContext());
        if ("".equals(launcherActivity)) {
            // Thrown after the extension has already been registered.
            throw new TargetRuntimeException("Please define a LAUNCHER activity in your app's AndroidManifest.xml");
        }
        settings.setBaseActivityName(launcherActivity);
        AppInfoProvider.init(application.getApplicationContext());
        DeviceInfoProvider.initialize(application.getApplicationContext());
        // Set before initialize(), which throws otherwise.
        initialized = true;
        initialize(application);
    }

    /**
     * Forwards the payload entries, with their keys prefixed by "&&", to the {@link TargetVECExtension}.
     *
     * @param orderMap the map holding the payload.
     */
    private void applyPayload(Map<String, Map<String, String>> orderMap) {
        // For example, payload {"a":"1"} is forwarded as {"&&a":"1"}. A missing or empty map
        // forwards nothing.
        if (TargetUtils.isMapEmpty(orderMap) || !orderMap.containsKey(TrackingKeys.RequestKey.PAYLOAD.getKey())) {
            return;
        }
        Map<String, String> payload = orderMap.get(TrackingKeys.RequestKey.PAYLOAD.getKey());
        if (TargetUtils.isMapEmpty(payload)) {
            return;
        }
        Map<String, String> prefixed = new HashMap<>();
        for (Map.Entry<String, String> entry : payload.entrySet()) {
            prefixed.put("&&" + entry.getKey(), entry.getValue());
        }
        TargetVECExtension.sendAnalyticsForTarget(prefixed);
    }

    /**
     * Resets the authoring state when forced or when the client code or organization has changed.
     *
     * @param appConfig the new configuration
     */
    private static void checkConfigChange(Map<String, String> appConfig, boolean initialized) {
        Map<String, String> originalConfig = settings.getConfigData();
        // With no stored config there is nothing to compare, so no reset happens.
        if (originalConfig == null) {
            return;
        }
        // Resets when the initialized parameter is true, or when the stored client code or
        // organization differs, ignoring case.
        if ((initialized
                || (originalConfig.containsKey("target.clientCode") && !originalConfig.get("target.clientCode").equalsIgnoreCase(appConfig.get("target.clientCode")))
                || (originalConfig.containsKey("experienceCloud.org")
                && !originalConfig.get("experienceCloud.org").equalsIgnoreCase(appConfig.get("experienceCloud.org")))
        )) {
            // Read before the mode is forced to DELIVERY below.
            final boolean wasAuthoring = AppMode.getCurrent() == AppMode.AUTHORING;
            // Clear the connected information...
            settings.setNaradaClientId((String) null);
            settings.setNaradaWebclientId(null);
            settings.setNaradaSelected(false);
            AppMode.setCurrent(AppMode.DELIVERY);
            // After a reset the tracker holds 1, unlike the 0 set when authoring starts.
            SessionTracker.setCurrentId(1);
            // The service is stopped and the views reapplied only when authoring was active and
            // the instance exists.
            if (instance != null && wasAuthoring) {
                Logger2.logWarning(TargetConstants.TAG, "Config has changed - stopping active authoring session");
                instance.stopService();
                instance.reapplyViews();
            }
        }
    }

    private static void initialize(Application app) {

        if (!initialized) {
            throw new TargetRuntimeException("Please initialize the SDK, by calling AdobeTargetUIEditor.init() in your application class");
        }

        // Repeated calls keep the first instance and its Application.
        if (instance == null) {
            instance = new ActivityOverlayManager(app);
        }

    }

    /**
     * Updates the delivery if auto fetch is enabled.
     */
    void startAutoFetch() {
        if (settings.isTargetAutoFetch()) {
            // The background flag is passed to prefetch as its enable argument.
            updateDelivery(settings.isTargetFetchBackground());
        }
    }

    void resumeDelivery() {
        if (!deliveryEnabled) {
            startAutoFetch();
        } else {
            deliveryManager.startTimeout();
        }
    }

    public void showOverlay() {
        // Delayed 20 ms. The activity field is read when the runnable runs, not when this is
        // called.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                HighlighterOverlay.getInstance(application).attach(activity);
            }
        }, 20);
    }

    public String getSessionId() {
        return sessionId;
    }

}

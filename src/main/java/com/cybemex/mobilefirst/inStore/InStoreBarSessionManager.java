/*
 * Runs an in-store banner session on two event buses and two handlers bound to the constructing
 * thread's looper. At launch it replays a stored on-entry response and, when its flags allow,
 * starts rotating the top alert's messages, caches the response and schedules a retail feed-card
 * refresh through the presenter. The rotation posts InStoreBarDataMessage objects to the sticky
 * bus, and this same object receives them and turns them into TopNotificationEvent models: full
 * view first, collapsed after. Tap, expand and refresh events reset that to full view.
 * registerEventBus must come before events can arrive, and unregisterEventBus cancels all pending
 * rotation and polling work.
 */
package com.cybemex.mobilefirst.inStore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.cybemex.android.component.ui.NotificationModel;
import com.cybemex.android.component.ui.NotificationOverlay;
import com.cybemex.android.component.ui.TopNotificationClickedEvent;
import com.cybemex.android.component.ui.TopNotificationEvent;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.events.OnDataChangeEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.inStore.model.Refresh.RetailRefreshResponseModel;
import com.cybemex.mobilefirst.inStore.net.response.InStoreBaseResponse;
import com.cybemex.mobilefirst.inStore.net.tos.RetailFeedRefreshByPolling;
import com.cybemex.mobilefirst.inStore.net.tos.TopAlert;
import com.cybemex.mobilefirst.inStore.wear.MFInStoreSendDataService;
import com.cybemex.mobilefirst.ubiquitous.models.LaunchAppModel;
import com.cybemex.mobilefirst.ubiquitous.views.widget.MFSnackbar;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;
import com.google.android.material.snackbar.Snackbar;

import java.util.Set;

import javax.inject.Inject;

import org.json.JSONException;

import unnamed.FileLogger;
import unnamed.AppResources;
import unnamed.InMemoryBaseResponseDAO;
import unnamed.NetworkRequestor2;
import unnamed.AppPreferences;
import unnamed.ResourceUtils;
import unnamed.InStoreRefreshEvent;
import unnamed.EventBus2;

/**
 * Every handler built here uses this object as its Handler.Callback. So messages sent to them
 * reach handleMessage, while posted runnables run directly.
 */
public class InStoreBarSessionManager implements Handler.Callback {

    private static final String TAG = InStoreBarSessionManager.class.getName();
    private static final String ISMFENV = "/mobileFirstSS/";
    private boolean isClearSpotSessionActive = false;
    /**
     * The root activity context.
     */
    Context mContext;
    /**
     * A single runnable serves every polling schedule, and each run sends one refresh request.
     */
    private Runnable mRefreshFeedRunnable;
    /**
     * Index of the next entry in the current alert's message list. It is not reset when the alert
     * changes, so the rotation runnable wraps it back to zero.
     */
    private int mTextCount = 0;
    /**
     * Drives the message rotation; clearing its queue stops the rotation.
     */
    private Handler mHandler;
    /**
     * Drives feed-card polling. Null marks polling as stopped, and the methods that restart
     * polling rebuild it.
     */
    private Handler mRetailPollingHandler;
    public static final int DELAY_MILLIS = 1000 * 4;

    /**
     * The time period in milliseconds between two top alert messages.
     */
    public static final int UPDATE_MILLIS = 1000 * 10;

    private Activity activity;
    RetailLandingPresenter mPresenter;

    /**
     * Alert whose messages the rotation shows. When it is null, the rotation stops at its next
     * run.
     */
    private TopAlert mCurrentTopAlert;

    /**
     * Holds the what code of the last message passed to handleMessage.
     */
    private int pingCount;

    private MediaPlayer mMediaPlayer;


    @Inject
    AnalyticsReporter analyticsUtil;

    @Inject
    EventBus2 eventBus;

    @Inject
    protected EventBus2 stickyEventBus;

    @Inject
    protected DeviceInfo deviceInfo;

    @Inject
    AppPreferences sharedPreferencesUtil;



    @Inject
    CacheRepository cacheRepository;

    @Inject
    protected NetworkRequestor2 networkRequestor;

    @Inject
    protected LogHandler log;

    /**
     * Page type sent by every refresh request. It holds the same text as the cache key that
     * registerEventBus reads the last refresh response from.
     */
    public static String mRefreshPageType = "refreshFeedCard";

    /**
     * True once a full-view banner has been posted. Later messages post collapsed until a tap,
     * expand or refresh event resets it.
     */
    public boolean isShowing=false;

    public InStoreBarSessionManager(final Context context) {
        mContext = context;

        // Injection runs first so the log, buses and deviceInfo exist before anything below uses
        // them.
        MobileFirstApplication.dependencyGraphOf(context.getApplicationContext()).inject(this);

        mHandler = new Handler(this);
        mRetailPollingHandler = new Handler(this);
        // Throws ClassCastException unless the context is an Activity; showError needs it to find
        // the content view.
        activity = (Activity) context;
        mRefreshFeedRunnable = new Runnable() {
            @Override
            public void run() {
                triggerRefreshCall();
            }
        };

    }

    /**
     * Handlers remove sticky events after use, so sticky registration is how events posted before
     * this call, such as a pending TopAlert, still arrive.
     */
    public void registerEventBus() {
        log.d(TAG, "registerEventBus");
        if (!this.eventBus.isRegistered(this)) {
            this.eventBus.register(this);
        }
        if (!this.stickyEventBus.isRegistered(this)) {
            this.stickyEventBus.registerSticky(this);
        }
        // The last refresh response cached under refreshFeedCard decides whether polling resumes.
        // A missing model, storeModuleMap or polling block, or an interval of zero or less, leaves
        // polling off.
        RetailRefreshResponseModel retailRefreshResponseModel = (RetailRefreshResponseModel)InMemoryBaseResponseDAO.loadResponse(new Key("refreshFeedCard"));
        if (retailRefreshResponseModel != null && retailRefreshResponseModel.getStoreModuleMap() != null
                && retailRefreshResponseModel.getStoreModuleMap().getFeedRefreshByPolling() != null
                && retailRefreshResponseModel.getStoreModuleMap().getFeedRefreshByPolling().getRefreshInterval()> 0) {
            // Restarts the rotation from the kept index so the banner comes back after
            // re-registration.
            if(mCurrentTopAlert != null){
                mHandler.removeCallbacksAndMessages(null);
                mHandler.post(mRunnble);
            }
            // A fresh handler replaces the one unregisterEventBus set to null, and the refresh
            // runs at once instead of after an interval.
            mRetailPollingHandler = new Handler(this);
            mRetailPollingHandler.post(mRefreshFeedRunnable);
        }
    }

    /**
     * Drops all pending rotation and polling callbacks. mHandler is kept so rotation can restart,
     * while the polling handler is nulled and must be rebuilt.
     */
    public void unregisterEventBus() {
        log.d(TAG, "unregisterEventBus");
        if (this.eventBus.isRegistered(this)) {
            this.eventBus.unregister(this);
        }
        if (this.stickyEventBus.isRegistered(this)) {
            this.stickyEventBus.unregister(this);
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mRetailPollingHandler != null) {
            mRetailPollingHandler.removeCallbacksAndMessages(null);
            mRetailPollingHandler = null;
        }
    }

    public boolean isClearSpotSessionActive() {
        return isClearSpotSessionActive;
    }

    /**
     * Waits 200 ms, then replays the on-entry JSON saved in shared preferences under
     * InStoreonEntry. Only a response flagged as an MF customer with launchapp set starts the
     * banner, caching, smart-return setup and polling. updateCount decides whether the
     * HitNotification analytics event is sent.
     */
    public void checkIsInStoreAtLaunch(final LaunchAppModel launchModel , final boolean updateCount) {
        log.d(TAG, "checkIsInStoreAtLaunch");
        new Handler(this).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    log.d(TAG, "Inside handler post delayed!!");
                    String onEntryJson = null;
                    SharedPreferences onEntryResponse = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).getSharedPreferences();
                    if (onEntryResponse != null) {
                        onEntryJson = onEntryResponse.getString("InStoreonEntry", null);
                        log.d(TAG, "checkIsInStoreAtLaunch onEntryJson: " + onEntryJson);
                        if (onEntryJson != null) {
                            Gson gson = new Gson();
                            InStoreBaseResponse data = gson.fromJson(onEntryJson, InStoreBaseResponse.class);
                            // A missing storeModuleMap or flags throws NullPointerException here.
                            // The catch at the end swallows it, so the run ends silently.
                            if (data != null && data.getStoreModuleMap().getFlags().getIsMfCustomer() && data.getStoreModuleMap().getFlags().getLaunchapp()) {
                                sendTopNotification(data.getStoreModuleMap().getTopAlert());
                                if(analyticsUtil!=null  && updateCount){
                                    analyticsUtil.trackVzwEvent(null,null,"HitNotification",0,null,"mf",false);
                                }
                                // An in-memory copy wins over the stored JSON. Only when none
                                // exists is the stored JSON saved under onEntryRtl.
                                String jsonOnEntryResponse = InMemoryBaseResponseDAO.getCachedString(new Key("onEntryRtl"));
                                log.d(TAG, "checkIsInStoreAtLaunch jsonOnEntryResponse: " + jsonOnEntryResponse);
                                if (jsonOnEntryResponse == null) {
                                    cacheRepository = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesCacheRepository();
                                    if (cacheRepository != null) {
                                        cacheRepository.save(new Key("onEntryRtl"), onEntryJson);
                                    }
                                }
                                // Existing smart-return parameters are kept; a parse failure is
                                // printed and leaves them unset.
                                if (deviceInfo.getSmartReturnParams() == null) {
                                    try {
                                        deviceInfo.setSmartReturnParams(StoreUtil.toMap(jsonOnEntryResponse != null ? jsonOnEntryResponse : onEntryJson));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // for polling retail feed cards.
                                startPollingRetailFeedsCards(launchModel);
                            }
                        }
                    }
                }catch (NullPointerException npe){}
            }
        }, 200);
    }

    /**
     * Reads the interval in seconds and the page type from the launch model's retail feed refresh
     * settings. With no such settings, polling is not started. The page type is only logged,
     * because requests always use mRefreshPageType.
     */
    private void startPollingRetailFeedsCards(LaunchAppModel launchModel) {
        FileLogger.d(TAG, "Inside startPollingRetailFeedsCards");
        if(launchModel.getModule().getRetailFeedRefresh() != null){
            int interval = launchModel.getModule().getRetailFeedRefresh().getRefreshInterval();
            String pageType = launchModel.getModule().getRetailFeedRefresh().getPageType();
            if(mRetailPollingHandler == null){
                mRetailPollingHandler = new Handler(this);
            }
            pollingServerCall(interval, pageType);
        }
    }

    /**
     * Replaces any pending refresh with one after pollingTime seconds; for example, 30 becomes a
     * 30000 ms delay. The product is an int, so values up to 2147483 fit. A time of zero or less
     * stops polling and nulls the handler, and a null handler schedules nothing.
     */
    private void pollingServerCall(final int pollingTime, String refreshPageType) {

        FileLogger.d(TAG, "###########Polling Time: "+pollingTime +" pageType: "+refreshPageType);
        if(pollingTime > 0 && mRetailPollingHandler != null ){
            mRetailPollingHandler.removeCallbacksAndMessages(null);
            mRetailPollingHandler.postDelayed(mRefreshFeedRunnable, pollingTime * 1000);
        }else{
            if (mRetailPollingHandler != null) {
                mRetailPollingHandler.removeCallbacksAndMessages(null);
                mRetailPollingHandler = null;
            }
        }
    }

    /**
     * mPresenter must be set before the first poll fires. Success goes to getOnSuccessCallback,
     * and failure goes to getOnExceptionCallBack, which also closes the banner.
     */
    private void triggerRefreshCall() {
        OpenPageAction action = new OpenPageAction("",mRefreshPageType,"","");
            mPresenter.handleEmptyRequestActionWithCallback(action, getOnSuccessCallback(), getOnExceptionCallBack());
    }

    /**
     * Inspects only RetailRefreshResponseModel responses. An interval of zero or less stops
     * polling by clearing and nulling the polling handler. A positive interval is only logged and
     * schedules nothing here.
     */
    private <R extends BaseResponse> Callback<R> getOnSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                if(response instanceof RetailRefreshResponseModel){
                    RetailRefreshResponseModel model = (RetailRefreshResponseModel) response;
                    if (model != null) {
                        if ((model != null && model.getStoreModuleMap() != null) &&
                                model.getStoreModuleMap().getFeedRefreshByPolling() != null) {
                            RetailFeedRefreshByPolling feedRefreshByPolling = model.getStoreModuleMap().getFeedRefreshByPolling();
                            if (feedRefreshByPolling != null) {
                                if (feedRefreshByPolling.getRefreshInterval() > 0) {
                                    FileLogger.d(TAG, "Inside extractRefreshFeedCard:");
                                }else {
                                    if (mRetailPollingHandler != null) {
                                        mRetailPollingHandler.removeCallbacksAndMessages(null);
                                        mRetailPollingHandler = null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        };
    }

    /**
     * Logs a refresh failure and nothing more; the refresh path itself uses
     * getOnExceptionCallBack.
     */
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E e) {

                FileLogger.e(TAG, "Exception while calling refresh API!!!");
            }
        };
    }

    /**
     * When the onEntryRtl response changes, stores it through setInStoreOnEntry and rebuilds the
     * smart-return parameters. It then tells the wear service whether the user is checked in, as
     * the string true or false.
     */
    public synchronized void onEventMainThread(OnDataChangeEvent event) {
            MobileFirstApplication.getLogHandler().d(TAG, "OnDataChangeEvent " + event);
            boolean isLaunchAppResponseChanged = event.isResponseUpdated(new Key("onEntryRtl"));

            if (isLaunchAppResponseChanged) {
                String jsonOnEntryResponse = InMemoryBaseResponseDAO.getCachedString(new Key("onEntryRtl"));

                if (jsonOnEntryResponse != null) {

                    if (sharedPreferencesUtil != null)
                        sharedPreferencesUtil.setInStoreOnEntry(jsonOnEntryResponse);

                    if (deviceInfo != null) {
                        try {
                            deviceInfo.setSmartReturnParams(StoreUtil.toMap(jsonOnEntryResponse));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    Gson gson = new Gson();
                    InStoreBaseResponse model = gson.fromJson(jsonOnEntryResponse, InStoreBaseResponse.class);
                    boolean isCheckedIn = model.getStoreModuleMap().getFlags().getCheckedIn();
                    MFInStoreSendDataService.wearCheckinResponseStatus(mContext, isCheckedIn ? "true" : "false");
                }
            }
    }


    /**
     * Fetches the repository from the application graph, replaces the refreshFeedCard responses
     * and announces the keys that changed.
     */
    private void updateRetailFeedCardsInCache(String response) {
        FileLogger.d(TAG, "updateRetailFeedCardsInCache");
        cacheRepository = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesCacheRepository();
        if (cacheRepository != null) {
            Set<Key> updatedConfigKeys = cacheRepository.updateResponsesInCache(new Key("refreshFeedCard"), response);
            publishDataChangeEvent(updatedConfigKeys);
        }
    }

    private void publishDataChangeEvent(Set<Key> updatedConfigKeys) {
        // An empty set posts nothing, so listeners hear only about real changes.
        if (!updatedConfigKeys.isEmpty()) {
            OnDataChangeEvent event = new OnDataChangeEvent(updatedConfigKeys);
            this.stickyEventBus.post(event);
        }
    }

    /**
     * Clearing the queue first keeps a single rotation loop. The new alert shows at once,
     * continuing from the current index.
     */
    private void sendTopNotification(TopAlert topAlert) {
        log.d(TAG, "sendTopNotification");
        mCurrentTopAlert = topAlert;
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(mRunnble);
    }

    /**
     * Removing the sticky copy stops the same alert from being delivered again on a later sticky
     * registration.
     */
    public void onEventMainThread(TopAlert event) {
        log.d(TAG, "onEventMainThread topAlert");
            stickyEventBus.removeStickyEvent(event);
            sendTopNotification(event);
    }

    /**
     * Rotates the current alert's messages on the alert handler. Each run posts the next entry as
     * an InStoreBarDataMessage on the sticky bus and reposts itself after UPDATE_MILLIS. With
     * three messages, indexes 0, 1 and 2 appear at 0 s, 10 s and 20 s, and index 0 appears again
     * at 30 s. The loop ends once the current alert or its message list is null or empty.
     */
    private Runnable mRunnble = new Runnable() {
        @Override
        public void run() {
            if (mCurrentTopAlert != null && mCurrentTopAlert.getTopMessage() != null && !mCurrentTopAlert.getTopMessage().isEmpty()) {
                // Also covers an index left over from a longer earlier alert: with index 3 and a
                // new two-message list, rotation restarts at 0.
                if (mTextCount >= mCurrentTopAlert.getTopMessage().size()) {
                    mTextCount = 0;
                }
                InStoreBarDataMessage messageModel = new InStoreBarDataMessage();
                String topMessage = mCurrentTopAlert.getTopMessage().get(mTextCount++);
                messageModel.setTopMessage(topMessage);
                messageModel.setHeaderMessage(mCurrentTopAlert.getTitle());
                messageModel.setSubHeaderMessage(mCurrentTopAlert.getUserMessage());
                // Only the PrimaryButton entry becomes the banner action, and convertAction yields
                // null when that entry is absent.
                if (mCurrentTopAlert.getButtonMap() != null) {
                    messageModel.setAction(convertAction(mCurrentTopAlert.getButtonMap().get("PrimaryButton")));
                }

                log.d(TAG, "inside runnable" + messageModel.getTopMessage());
                // The posted message comes back to onEventMainThread(InStoreBarDataMessage) below,
                // which displays it.
                stickyEventBus.post(messageModel);
                if (mTextCount >= mCurrentTopAlert.getTopMessage().size()) {
                    mTextCount = 0;
                }
                mHandler.postDelayed(mRunnble, UPDATE_MILLIS);
            }
        }
    };

    /**
     * Copies a RetailOption into an OpenRetailPageAction, including its extra parameters; null
     * input gives null.
     */
    public static OpenRetailPageAction convertAction(RetailOption oldAction) {
        if (oldAction != null) {
            OpenRetailPageAction newAction = new OpenRetailPageAction(oldAction.getActionType(), oldAction.getPageType(), oldAction.getTitle(), oldAction.getApplicationContext(), oldAction.getPresentationStyle());
            newAction.setExtraParams(oldAction.getExtraParams());
            return newAction;
        }
        return null;
    }


    /**
     * The first message after a reset posts a full-view banner that collapses after 5000 ms and
     * sets isShowing. Each later message goes straight to the collapsed view, so the text updates
     * without expanding.
     */
    private void showRetailTopAlert(InStoreBarDataMessage data) {
        log.d(TAG, "inside showRetailTopAlert"+isShowing);
        NotificationModel notificationModel ;
        if(!isShowing){
            notificationModel = new NotificationModel.Builder()
                    .withNotificationBackgroundColor(ResourceUtils.getColor(mContext, AppResources.Color.notification_blue))
                    .withMessage(data.getTopMessage()).withMessage2(data.getHeaderMessage()).withMessage3(data.getSubHeaderMessage())
                    .withAction(data.getAction()).withTimer(5000).afterTimer(NotificationOverlay.ViewMode.CollapseView)
                    .alignment(NotificationOverlay.ViewAlignment.Top).withViewType(NotificationOverlay.ViewType.InStore)
                    .withXButtonVisibility(NotificationOverlay.ViewVisibility.ViewGone)
                    .withViewMode(NotificationOverlay.ViewMode.FullView).build();
            isShowing = true;
        }else{
            notificationModel = new NotificationModel.Builder()
                    .withNotificationBackgroundColor(ResourceUtils.getColor(mContext, AppResources.Color.notification_blue))
                    .withMessage(data.getTopMessage()).withMessage2(data.getHeaderMessage()).withMessage3(data.getSubHeaderMessage())
                    .withAction(data.getAction()).alignment(NotificationOverlay.ViewAlignment.Top).withViewType(NotificationOverlay.ViewType.InStore)
                    .withXButtonVisibility(NotificationOverlay.ViewVisibility.ViewGone)
                    .withViewMode(NotificationOverlay.ViewMode.CollapseView).build();
        }
        TopNotificationEvent event = new TopNotificationEvent();
        event.setNotificationModel(notificationModel);
        stickyEventBus.post(event);
    }

    /**
     * Only InStore taps are consumed. Taps on other view types stay on the sticky bus for their
     * own listeners.
     */
    public void onEventMainThread(TopNotificationClickedEvent event) {
        log.d(TAG, "onEventMainThread topNotiClickedEvent:");
            if (event != null && event.getViewType() == NotificationOverlay.ViewType.InStore) {
                stickyEventBus.removeStickyEvent(event);
                expandTopAlertNotification();
            }
    }

    /**
     * Handled the same way as a tap, for an explicit request to expand.
     */
    public void onEventMainThread(ExpandTopNotificationBar event) {
        log.d(TAG, "onEventMainThread ExpandTopNotificationBar:");
            if (event != null && event.getViewType() == NotificationOverlay.ViewType.InStore) {
                stickyEventBus.removeStickyEvent(event);
                expandTopAlertNotification();
            }
    }

    /**
     * Resetting isShowing makes the next message, posted at once, appear in full view.
     */
    private void expandTopAlertNotification() {
        isShowing = false;
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(mRunnble);
    }

    /**
     * A removeStatusBar message closes the banner, stops the rotation and pending polls, and
     * forgets the alert. The polling handler itself is kept for later restarts. Other messages are
     * displayed only when they carry top text.
     */
    public void onEventMainThread(InStoreBarDataMessage popDataMessage) {
                stickyEventBus.removeStickyEvent(popDataMessage);
                log.d(TAG, "inside onEventMainThread popDataMessage" + popDataMessage.isRemoveStatusBar());
                if (popDataMessage != null) {
                    if (popDataMessage.isRemoveStatusBar()) {
                        closeTopNotification();
                        mHandler.removeCallbacksAndMessages(null);
                        mCurrentTopAlert = null;
                        if (mRetailPollingHandler != null) {
                            mRetailPollingHandler.removeCallbacksAndMessages(null);
                        }
                    } else if (popDataMessage.getTopMessage() != null) {
                        showRetailTopAlert(popDataMessage);
                    }
                }

    }

    /**
     * Posts a CloseView model for the InStore top view; the rotation is not stopped here.
     */
    public void closeTopNotification() {
        log.d(TAG, "inside closeTopNotification");
        NotificationModel notificationModel = new NotificationModel.Builder()
                .alignment(NotificationOverlay.ViewAlignment.Top).withViewMode(NotificationOverlay.ViewMode.CloseView).withViewType(NotificationOverlay.ViewType.InStore)
                .build();
        TopNotificationEvent event = new TopNotificationEvent();
        event.setNotificationModel(notificationModel);
        stickyEventBus.post(event);
    }

    /**
     * msg.obj must be an Action or null, and a non-null Action is passed to the presenter.
     * Returning true marks the message as handled.
     */
    @Override
    public boolean handleMessage(Message msg) {
        final Action action = (Action) msg.obj;
        pingCount = msg.what;
        if (action != null) {
            mPresenter.requestAction(action);
        }

        return true;
    }


    /**
     * Shows a business error in a snackbar.
     *
     * @param error the error to show, ignored when null
     */
    private void showError(BusinessError error) {

        if (error == null)
            return;
        // The action button shows the user message and only dismisses the snackbar.
        final MFSnackbar snackbar = MFSnackbar.make(activity.findViewById(android.R.id.content), error.getErrorMessage(), Snackbar.LENGTH_LONG);

        snackbar.setBackgroundColor(ResourceUtils.getColor(mContext, AppResources.Color.mf_scarlet))
                .setTextColor(Color.WHITE)
                .setActionListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        snackbar.dismiss();
                    }
                }).setActionText(error.getUserMessage()).show();
    }


    /**
     * Closes the banner, then passes the failure to the presenter's own exception callback.
     */
    public Callback<Exception> getOnExceptionCallBack() {

        return new Callback<Exception>() {
            @Override
            public void notify(Exception data) {
                MobileFirstApplication.getLogHandler().d(TAG, "getOnExceptionCallBack Called>>>>>>>");
                closeTopNotification();
                mPresenter.getOnActionExceptionCallback().notify(data);
            }
        };
    }

    /**
     * Closes the banner, then passes the error page response to the presenter.
     */
    public Callback<BaseResponse> getOnPageErrorCallback() {
        return new Callback<BaseResponse>() {
            @Override
            public void notify(BaseResponse data) {
                MobileFirstApplication.getLogHandler().d(TAG, "getOnPageErrorCallback Called>>>>>>>");
                closeTopNotification();
                mPresenter.getOnPageErrorCallback().notify(data);
            }
        };
    }
    /**
     * Plays the sound once and releases the player when it completes.
     *  @param context
     * @param resource
     */
    public void play(Context context, int resource) {
        // Releasing any earlier player first means only one sound plays at a time.
        stop();
        mMediaPlayer = MediaPlayer.create(context, resource);
        final MediaPlayer mp = mMediaPlayer;

        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                // Releases the player in mMediaPlayer, which is this one, since a newer play call
                // would already have released it.
                stop();
            }

        });
        mp.start();
    }
    /**
     * A manual refresh stops the rotation and makes the next message full view. It also schedules
     * a refresh one second out and plays the sound four seconds later.
     */
    public void onEventMainThread(InStoreRefreshEvent data) {
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
        isShowing=false;
        if(mRetailPollingHandler == null){
            mRetailPollingHandler = new Handler(this);
        }
        pollingServerCall(1, mRefreshPageType);
        Log.d(TAG,"In Fragment");
        // new Handler() binds to the looper of the thread delivering this event.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                play(mContext, AppResources.Raw.magic_wand_noise);
            }
        }, 4000);

    }
    /**
     * Stops the media player and sets mediaplayer to null.
     */
    public void stop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}

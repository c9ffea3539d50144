/*
 * Runs a ClearSpot session shown as a top notification overlay and keeps it alive by pinging the
 * server on a background thread. It reacts to events from a plain bus and a sticky bus. A
 * PopDataHolder either shows a collapsed countdown or, when it carries a PopDataModel, shows the
 * full view and schedules the first ping. Pings run in handleMessage on a HandlerThread, and the
 * success callback schedules the next one until a final page, an error or the ping limit ends the
 * chain. Other events close the session. initialize must run before any event arrives, because the
 * handlers read the injected buses, context and launch model.
 */
package com.cybemex.mobilefirst.ubiquitous.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

import com.cybemex.android.component.ui.NotificationModel;
import com.cybemex.android.component.ui.NotificationOverlay;
import com.cybemex.android.component.ui.TopNotificationEvent;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.ubiquitous.models.LaunchAppModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.BaseDataModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataOverviewModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.popData.PopDataModel;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;

import java.util.concurrent.TimeUnit;

import unnamed.FileLogger;
import unnamed.R;
import com.cybemex.mobilefirst.commonviews.events.SignOutEvent;
import unnamed.SessionTimeoutEvent;
import unnamed.ResponseBundle;
import unnamed.SessionStore;
import unnamed.SessionStore2;
import unnamed.AppConfig;
import unnamed.ResourceUtils;
import unnamed.PlaceholderModel;
import unnamed.PopDataHolder;
import unnamed.ClearSpotStopEvent;
import unnamed.UsageSession;
import unnamed.FeedHolder;
import unnamed.ClearSpotClosedEvent;
import unnamed.ActionService;
import unnamed.EventBus2;

/**
 * Implements Handler.Callback so that messages for mHandler are handled by handleMessage on the
 * background thread.
 */
public class PopDataSessionManager implements Handler.Callback{


    private static final String TAG = PopDataSessionManager.class.getName();
    //Maximum number of server pings
    private int maxPingCount;
    //This pingInterval is in milliseconds
    private int pingIntervalMillis=0;
    /**
     * The ping number last read from a message. Each message's what field carries its ping number,
     * starting at 1.
     */
    private int pingCount=0;


    /**
     * Bound to the HandlerThread's looper, so delayed pings run off the thread that delivered the
     * event.
     */
    private Handler mHandler;

    /**
     * Holds the base response from a timer holder, or the latest final ping response.
     */
    private BaseResponse lastResponse;


    /**
     * The action each ping performs, taken from the PopDataModel and re-attached to every
     * follow-up message.
     */
    private Action pendingAction;


    public EventBus2 eventBus;

    public EventBus2 stickyEventBus;


    /**
     * Reset by each PopDataHolder, so the UsageSession full view appears at most once per holder.
     */
    private boolean fullViewShown;

    public ActionService actionService;

    Context mContext;
    private LaunchAppModel mLaunchAppModel;
    private HomeActivity homeActivity;


    private FeedHolder feedChangeEvent;


    /**
     * Set true by any UsageSession event and false by buildCloseNotificationEvent and endSession.
     * While it is true, new PopDataHolder events are ignored.
     */
    private boolean isClearSpotSessionActive = false;


    public PopDataSessionManager() {


        MobileFirstApplication.getLogHandler().d(TAG, "PopDataSessionManager object being Created...");

        // Background thread that runs the server pings
        HandlerThread handlerThread = new HandlerThread("PopDataSessionHandler");
        handlerThread.start();
        // Passing this as the callback routes every message sent to mHandler into handleMessage.
        mHandler = new Handler(handlerThread.getLooper(), this);
    }


    /**
     * Injects the dependencies and binds the manager to the home activity.
     */

    public void initialize(Activity activity, LaunchAppModel launchAppModel) {
        MobileFirstApplication.getLogHandler().d(TAG, "PopDataSessionManager initilized...");

        // Injection fills eventBus, stickyEventBus and actionService, which the event handlers and
        // ping callbacks depend on.
        MobileFirstApplication.dependencyGraphOf(activity.getApplicationContext()).inject(this);
        mLaunchAppModel = launchAppModel;

        mContext = activity.getApplicationContext();

        // Throws ClassCastException if the activity is not a HomeActivity.
        homeActivity = (HomeActivity) activity;


    }



    public void registerEventBus(){

        // The isRegistered checks make repeated calls do nothing while already registered, and
        // unregisterEventBus mirrors them.
        if ( !eventBus.isRegistered(this) ) {
            eventBus.register(PopDataSessionManager.this);
        }

        if ( !stickyEventBus.isRegistered(this) ) {
            stickyEventBus.registerSticky(this);
        }

    }

    public void unregisterEventBus(){
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }

        if ( stickyEventBus.isRegistered(this) ) {
            stickyEventBus.unregister(this);
        }
    }

    /**
     * Posts the stored ClearSpot timer as a sticky event when it is valid and clears it from the config.
     */
    public void startClearSpotTimer() {

        // The timer string is read from AppConfig, where a stored ClearSpot countdown is kept.
        String popDataTimer = AppConfig.getInstance().getClearSpotTimer();
        MobileFirstApplication.getLogHandler().d(TAG, "ClearSpotTimer:" + popDataTimer + "  CurrentTime:" + TimeUnit.MILLISECONDS.toSeconds(SystemClock.elapsedRealtime()));


        // A missing, blank or badly formatted timer leaves the config untouched and posts nothing.
        if (popDataTimer == null || popDataTimer.trim().length() <= 0 || !isValidTimer(popDataTimer)) {
            return;
        }
        // Cleared before posting, so the same stored timer is posted only once.
        AppConfig.getInstance().setClearSpotTimer(null);

        PopDataHolder popDataHolder = new PopDataHolder(popDataTimer);
        // Sticky, so the onEventMainThread(PopDataHolder) handler receives it, and it removes the
        // event on receipt.
        stickyEventBus.postSticky(popDataHolder);
    }

    private boolean isValidTimer(String popDataTimer) {
        if (popDataTimer != null && !"".equals(popDataTimer)) {
            // Needs one or two digits on each side of a colon. For example, "5:07" and "12:30"
            // pass, while "120:00", "5:" and "5:07:00" fail.
            return popDataTimer.matches("[0-9]{1,2}:[0-9]{1,2}");
        }
        return false;
    }

    /**
     * Mutable holder for overlay text. Fields left unset stay null; the collapsed view uses
     * topMessage, timer and action, and the full view uses the three messages.
     */
    class NotificationContent {

        private String topMessage;
        private String headerMessage;
        private String subHeaderMessage;
        private String timer;
        private Action action;

        private NotificationContent() {
        }
    }


    private void showClearSpotNotification(final NotificationContent notificationContent) {


        NotificationModel notificationModel = new NotificationModel.Builder().
                withNotificationBackgroundColor(ResourceUtils.getColor(mContext, R.color.notification_bg_color)).
                withMessage(notificationContent.topMessage).
                withMessage2(notificationContent.headerMessage).
                withMessage3(notificationContent.subHeaderMessage).
                withAction(notificationContent.action).
                withTimeCountDown(notificationContent.timer).
                alignment(NotificationOverlay.ViewAlignment.Top).
                withViewType(NotificationOverlay.ViewType.PopData).
                withViewMode(NotificationOverlay.ViewMode.CollapseView).
                build();

        TopNotificationEvent topNotificationEvent = new TopNotificationEvent();
        // The "clearspot" type is set only on this collapsed countdown event, not on the full-view
        // or close events.
        topNotificationEvent.setNotificationType("clearspot");
        topNotificationEvent.setNotificationModel(notificationModel);

        stickyEventBus.postSticky(topNotificationEvent);


        // Remove any pending sticky feed change event
        FeedHolder changeEvent = stickyEventBus.getStickyEvent(FeedHolder.class);
        MobileFirstApplication.getLogHandler().d(TAG, "Removing onFeedChangeEvent::" + changeEvent);

        if (changeEvent != null) {
            stickyEventBus.removeStickyEvent(changeEvent);
        }

    }


    private void showFullNotification(final NotificationContent notificationContent) {

        NotificationModel notificationModel = new NotificationModel.Builder().
                withNotificationBackgroundColor(ResourceUtils.getColor(mContext, R.color.notification_bg_color)).
                withMessage(notificationContent.topMessage).
                withMessage2(notificationContent.headerMessage).
                withMessage3(notificationContent.subHeaderMessage).
                alignment(NotificationOverlay.ViewAlignment.Top).
                withViewMode(NotificationOverlay.ViewMode.FullView).
                withViewType(NotificationOverlay.ViewType.PopData).
                build();


        TopNotificationEvent topNotificationEvent = new TopNotificationEvent();
        topNotificationEvent.setNotificationModel(notificationModel);

        stickyEventBus.postSticky(topNotificationEvent);

    }


    /**
     * Event captured when data for overlay notification is available
     */
    public void onEventMainThread(final PopDataHolder popDataHolder) {
        // Removed before the checks, so the sticky holder is handled at most once even when it is
        // then ignored.
        stickyEventBus.removeStickyEvent(popDataHolder);

        if (popDataHolder == null || isClearSpotSessionActive) {
            return;
        }

        fullViewShown = false;

        String timer = popDataHolder.getLabel();

        // A non-empty label means timer mode. A valid label such as "4:59" shows the collapsed
        // countdown. An invalid label is dropped without falling through to the full-notification
        // path.
        if (timer != null && !"".equals(timer)) {

            if (isValidTimer(timer)) {
                lastResponse = popDataHolder.getBaseResponse();

                NotificationContent notificationContent = new NotificationContent();

                notificationContent.topMessage = mLaunchAppModel.getTopBarSecond().getUserMessage();
                notificationContent.timer = timer;

                showClearSpotNotification(notificationContent);
            }
            return;
        }


        // Full Notification
        PopDataModel popDataModel = popDataHolder.getPopDataModel();

        // With pinging disabled, no feed update, notification or ping is produced.
        if (!popDataModel.isPingEnabled()) {
            return;
        }

        // Update Current Feed Card
        if (popDataModel.getFeed() != null) {
            // Kept in a field and posted sticky so the feed list can update.
            // showClearSpotNotification later removes it from the bus.
            feedChangeEvent = new FeedHolder(popDataModel.getFeed());
            MobileFirstApplication.getLogHandler().d(TAG, "Putting event to update feed list..." + feedChangeEvent);
            stickyEventBus.postSticky(feedChangeEvent);
        }

        NotificationContent notificationContent = new NotificationContent();
        notificationContent.headerMessage = popDataModel.getHeaderMessage();
        notificationContent.subHeaderMessage = popDataModel.getSubMessage();

        showFullNotification(notificationContent);

        pendingAction = popDataModel.getAction();
        maxPingCount = popDataModel.getNumberOfPings();
        // For example, 3 seconds becomes 3000 ms. The first ping waits this long, and the success
        // callback measures later gaps against the same value.
        pingIntervalMillis = popDataModel.getSecondsBeforePing() * 1000;


        // Drop any pings still queued from an earlier chain
        mHandler.removeCallbacksAndMessages(null);

        // Send delayed message to call the next Server Ping
        Message message = Message.obtain();
        message.obj = pendingAction;
        // Marks this message as ping number 1. handleMessage compares that number with
        // maxPingCount.
        message.what = 1;

        MobileFirstApplication.getLogHandler().d(TAG, "Event:" + Thread.currentThread().getName() + "  " + Thread.currentThread().toString());
        MobileFirstApplication.getLogHandler().d(TAG, "Handler:" + mHandler.getLooper().toString() + " " + mHandler);
        mHandler.sendMessageDelayed(message, pingIntervalMillis);

    }


    public void onEventMainThread(final UsageSession usageSession) {


        // Set before the duration check, so any UsageSession, even one that shows nothing, blocks
        // new PopDataHolder handling.
        isClearSpotSessionActive = true;

        // Only a session whose getDurationMs() returns exactly 5 can show the full view.
        if (usageSession == null || usageSession.getDurationMs() != 5) {
            return;
        }


        // Only the first qualifying UsageSession after a PopDataHolder shows the view, because
        // fullViewShown blocks the rest.
        if (fullViewShown) {
            return;
        }

        fullViewShown = true;

        NotificationModel notificationModel = new NotificationModel.Builder().
                withNotificationBackgroundColor(ResourceUtils.getColor(mContext, R.color.notification_bg_color)).
                withMessage(mLaunchAppModel.getTopBarSecond().getUserMessage()).
                withMessage2(mLaunchAppModel.getTopBarSecond().getMessage()).
                alignment(NotificationOverlay.ViewAlignment.Top).
                hideNotification(false).
                withNotificationLogoVisibility(NotificationOverlay.ViewVisibility.ViewVisible).
                withTimer(5000).
                withAction(mLaunchAppModel.getTopBarSecond().getAction()).
                withViewMode(NotificationOverlay.ViewMode.FullView).
                withViewType(NotificationOverlay.ViewType.PopData).
                build();


        TopNotificationEvent topNotificationEvent = new TopNotificationEvent();
        topNotificationEvent.setNotificationModel(notificationModel);

        stickyEventBus.postSticky(topNotificationEvent);


    }


    /**
     * Ends the session in order: posts the close notification, posts a placeholder, then requests
     * the usage feed, which also erases the session state.
     */
    public void onEventMainThread(final ClearSpotStopEvent clearSpotStopEvent) {
        stickyEventBus.removeStickyEvent(clearSpotStopEvent);

        TopNotificationEvent topNotificationEvent = buildCloseNotificationEvent();

        stickyEventBus.postSticky(topNotificationEvent);


        // A sticky placeholder model is posted between the close notification and the usage-feed
        // request.
        stickyEventBus.postSticky(new PlaceholderModel());


        requestClearSpotUsageFeed();
    }


    /**
     * Marks the session inactive as a side effect, even if the caller never posts the returned
     * event. The view shows the third top-bar content for 5000 ms and then switches to CloseView.
     */
    public TopNotificationEvent buildCloseNotificationEvent() {

        isClearSpotSessionActive = false;

        NotificationModel notificationModel = new NotificationModel.Builder().
                withNotificationBackgroundColor(ResourceUtils.getColor(mContext, R.color.notification_bg_color)).
                withMessage2(mLaunchAppModel.getTopBarThird().getMessage()).
                withMessage3(mLaunchAppModel.getTopBarThird().getUserMessage()).
                alignment(NotificationOverlay.ViewAlignment.Top).
                withNotificationLogoVisibility(NotificationOverlay.ViewVisibility.ViewVisible).
                withTimer(5000).
                afterTimer(NotificationOverlay.ViewMode.CloseView).
                withAction(mLaunchAppModel.getTopBarThird().getAction()).
                withViewMode(NotificationOverlay.ViewMode.FullView).
                withViewType(NotificationOverlay.ViewType.PopData).
                build();


        TopNotificationEvent topNotificationEvent = new TopNotificationEvent();
        topNotificationEvent.setNotificationModel(notificationModel);

        return topNotificationEvent;
    }

    private void requestClearSpotUsageFeed() {
        // Erase clear spot data
        endSession(false);

        // Invoke Usage Feed
        BaseResponse myDataUsage = new BaseResponse("myData", "myData");
        // Pairs a "myData" secondary response with the launch model as the primary response in a
        // bundle named "ClearSpotUsageFeed".
        ResponseBundle myDataBundle = new ResponseBundle.Builder2().
                setSecondaryResponse(myDataUsage).
                setName("ClearSpotUsageFeed").
                        setPrimaryResponse(mLaunchAppModel).build();

        stickyEventBus.postSticky(myDataBundle);
    }

    /**
     * Sign-out and session timeout both perform a full close.
     */
    public void onEventMainThread(final SignOutEvent signOutEvent) {
        endSession(true);
    }

    public void onEventMainThread(final SessionTimeoutEvent sessionTimeoutEvent) {
        endSession(true);
    }

    private void endSession(boolean isFullClose) {

        // Drop any queued server pings
        if (mHandler != null) {
            // Removing every callback and message stops the ping chain, whether it is waiting on a
            // delay or not yet started.
            mHandler.removeCallbacksAndMessages(null);
        }

        // Close the handler thread
        if (mHandler != null && isFullClose) {
            // After this quit, mHandler's looper no longer processes messages, so this instance
            // cannot ping again after a full close.
            mHandler.getLooper().quit();
        }

        // Clearing SessionStore
        AppConfig.getInstance().setClearSpotTimer(null);
        // Resets the stored cart id and refreshing flag along with the ClearSpot timer.
        SessionStore2.getInstance().setCartId(null);
        SessionStore2.getInstance().setRefreshing(false);

        isClearSpotSessionActive = false;


        // Notify that the ClearSpot session was closed
        if (isFullClose) {
            ClearSpotClosedEvent clearSpotClosedEvent = new ClearSpotClosedEvent();
            // Only a full close announces itself, and it uses the plain bus rather than the sticky
            // one.
            eventBus.post(clearSpotClosedEvent);
        }

    }

    /**
     * A partial close: the stored state is cleared without quitting the thread or posting
     * ClearSpotClosedEvent.
     */
    public void clear() {
        endSession(false);
    }

    public void closeTopNotification() {
        // Has no text or colour, only the CloseView mode that closes the top overlay.
        NotificationModel notificationModel = new NotificationModel.Builder().
                alignment(NotificationOverlay.ViewAlignment.Top).
                withViewMode(NotificationOverlay.ViewMode.CloseView).
                withViewType(NotificationOverlay.ViewType.PopData).
                build();

        TopNotificationEvent topNotificationEvent = new TopNotificationEvent();
        topNotificationEvent.setNotificationModel(notificationModel);

        stickyEventBus.postSticky(topNotificationEvent);
    }

    /**
     * Invoked on the handler thread to ping the server with the pending action.
     */
    @Override
    public boolean handleMessage(Message msg) {


        MobileFirstApplication.getLogHandler().d(TAG, "Message Received on Thread....." + Thread.currentThread().getName());

        Action action = (Action) msg.obj;
        // The ping number comes from the message rather than being counted here, so each message
        // carries its own position in the chain.
        pingCount = msg.what;

        // With maxPingCount 3, pings 1 to 3 run. Message 4 performs nothing and schedules nothing,
        // which ends the chain. A null action also ends it.
        if (action != null && pingCount <= maxPingCount) {

            //Performs the action; the callbacks handle the response
            actionService.performAction(action, pingCount, getOnSuccessCallback(System.currentTimeMillis()), getOnExceptionCallBack(), getOnPageErrorCallback());
        }

        // Returning true tells the Handler that the message is consumed.
        return true;
    }

    /**
     * The start time lets the next ping be scheduled a full interval after this request began, not
     * after its response.
     */
    public Callback<BaseResponse> getOnSuccessCallback(final long requestInitiatedMillis) {

        return new Callback<BaseResponse>() {
            @Override
            public void notify(BaseResponse baseResponse) {
                MobileFirstApplication.getLogHandler().d(TAG, "getOnSuccessCallBack Called>>>>>>>");

                // A null response ends the chain, because nothing below runs.
                if (baseResponse != null) {
                    MobileFirstApplication.getLogHandler().d(TAG, "getOnSuccessCallBack Called>>>>>>>::" + baseResponse.getPageType());
                    BusinessError businessError = baseResponse.getBusinessError();
                    if (businessError != null) {
                        String businessCode = businessError.getErrorCode();
                        // Only all-digit codes are checked. A non-numeric code such as "E12" is
                        // ignored and the response is handled as a success.
                        if (businessCode != null && businessCode.matches("[\\d]+")) {
                            int businessCodeInt = Integer.parseInt(businessError.getErrorCode());
                            //0 is considered as success
                            if (businessCodeInt != 0) {
                                MobileFirstApplication.getLogHandler().d(TAG, "Inside BusinessError>>>>>>>");
                                closeTopNotification();
                                return;
                            }
                        }
                    }

                    PageModel pageModel = baseResponse.getPageModel();

                    // Any page other than the status-check page (compared case-insensitively) is
                    // the final result. It is forwarded and the chain stops. A missing page model,
                    // or the status-check page, means the session is still pending and another
                    // ping follows.
                    if (pageModel != null && !"clearSpotStatusCheck".equalsIgnoreCase(pageModel.getPageType())) {

                        MobileFirstApplication.getLogHandler().d(TAG, "Inside PageCheck>>>>>>>");

                        lastResponse = baseResponse;

                        actionService.getOnActionSuccessCallback().notify(baseResponse);

                        // For MyData only (Datameter)
                        if ("myData".equalsIgnoreCase(baseResponse.getPageType())) {
                            try {
                                // A cast failure here is caught and ignored, so a
                                // non-BaseDataModel response, or a secondary response that is not
                                // a DataOverviewModel, skips the broadcast.
                                BaseDataModel myDataModel = (BaseDataModel) baseResponse;
                                // Send updated data meter parsed value
                                broadcastUsageUpdate((DataOverviewModel) myDataModel.getSecondaryResponse());
                            } catch (ClassCastException cce) {
                                // Ignored: the response does not carry data overview content
                            }
                        }

                        return;
                    }

                    MobileFirstApplication.getLogHandler().d(TAG, "Pushing next server ping>>>>>>>");
                    long elapsedTime = System.currentTimeMillis() - requestInitiatedMillis;
                    Message msg = Message.obtain();
                    msg.obj = pendingAction;

                    // Increments the shared ping count and stores it in the message, so
                    // handleMessage can compare it with maxPingCount.
                    msg.what = ++pingCount;

                    // With a 3000 ms interval, a response after 1200 ms waits another 1800 ms. A
                    // response after 3500 ms sends the next ping at once.
                    if (elapsedTime >= pingIntervalMillis) {
                        mHandler.sendMessage(msg);
                    } else {
                        mHandler.sendMessageDelayed(msg, pingIntervalMillis - elapsedTime);
                    }
                }
            }
        };
    }

    private void broadcastUsageUpdate(final DataOverviewModel model) {
        // Nothing is sent when the model or its intent is null. Otherwise the model's intent gets
        // the update-usage action and is broadcast through the application context.
        if (model != null && model.getIntent() != null) {
            Intent intent = model.getIntent();
            intent.setAction("com.cybemex.hss.datameter.widget.action.UPDATE_USAGE_FROM_APP");
            mContext.sendBroadcast(intent);
            FileLogger.d("MyDataOverviewFragement: ", "broadcasting datameter parsed data");
        }
    }

    public Callback<Exception> getOnExceptionCallBack() {

        return new Callback<Exception>() {
            @Override
            public void notify(Exception exception) {
                MobileFirstApplication.getLogHandler().d(TAG, "getOnExceptionCallBack Called>>>>>>>");
                // Any exception closes the overlay and ends the chain, because no further ping is
                // scheduled, then it is passed to the action service's handler.
                closeTopNotification();
                actionService.getOnActionExceptionCallback().notify(exception);
            }
        };
    }

    public Callback<BaseResponse> getOnPageErrorCallback() {

        return new Callback<BaseResponse>() {
            @Override
            public void notify(BaseResponse baseResponse) {
                MobileFirstApplication.getLogHandler().d(TAG, "getOnPageErrorCallback Called>>>>>>>");
                // A page error is handled like an exception: the overlay closes, pinging stops and
                // the action service's page-error handler takes over.
                closeTopNotification();
                actionService.getOnPageErrorCallback().notify(baseResponse);
            }
        };
    }
}

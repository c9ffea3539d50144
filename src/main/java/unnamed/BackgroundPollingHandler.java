/*
 * Drives a polling loop on the Android Handler created with this object: scheduleBackgroundCall
 * posts backgroundCallRunnable, and each run either reads the cached status response or asks the
 * presenter for the next page. The status module is picked according to the static pollingState.
 * While its clear-timer flag is false, the runnable is posted again after the module's interval.
 * Once it is true, polling stops, the module's LINK action is forwarded as a dialog event on the
 * event bus when its page type matches, and the presenter is asked to display that page. The
 * fields action, callPending and failureNotified carry state between these asynchronous steps, and
 * every step runs on the handler's thread.
 */
package unnamed;

import android.os.Handler;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;
import com.cybemex.mobilefirst.homesetup.model.extender.HomeSetupWifiExtenderConnectionResponseModel;
import com.cybemex.mobilefirst.homesetup.net.tos.extender.FivegWifiStatusModule;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

/**
 * Background polling of the home setup status endpoint.
 */
public class BackgroundPollingHandler {

    /**
     * Receives the delayed DialogActionEvent built in dispatchPageEvent; publishEvent skips
     * posting when this is null.
     */
    EventBus2 eventBus;
    /**
     * Supplies both the intermediate status requests (getNextPageDirect) and the final page
     * navigation (displayAndRequestNextPage).
     */
    public WelcomeHomesetupPresenter presenter;

    private final String logTag = "HomesetupBackgroundPollingCallHandler ";
    private boolean timerScheduled;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so every
     * posted runnable and callback here runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Set by scheduleBackgroundCall so that the first run after scheduling skips the cached
     * response and goes to the server; makeBackgroundCall and stopPolling clear it.
     */
    private boolean callPending = false;
    /**
     * Limits the immediate retry after a failed request to one per scheduleBackgroundCall, which
     * resets it to false.
     */
    private boolean failureNotified;
    /**
     * The action sent with the next request; it starts as the one given to scheduleBackgroundCall
     * and is replaced by the LINK button of a status module.
     */
    private Action action;
    /**
     * Static, so every instance reads and writes the same state through getPollingState and
     * setPollingState.
     */
    public static PollingState pollingState = PollingState.ROUTER_EXTERNDER_SETUP;
    /**
     * Static, so constructing another handler replaces the value that existing instances read.
     */
    public static String pollingId;
    /**
     * Key of the cached status response read by makeBackgroundCall; it is static and overwritten
     * by each constructor call.
     */
    public static String cacheKey;
    CacheRepository cacheRepository;
    private boolean responsesPaused;
    /**
     * Compared case-insensitively with "fivegRouterEthernetPairLoad" in handleResponse to choose a
     * fallback module; it starts empty so the comparison never sees null.
     */
    private String pollingModuleName="";


    public PollingState getPollingState() {
        return pollingState;
    }

    public void setPollingState(PollingState state) {
        pollingState = state;
    }

    public BackgroundPollingHandler(WelcomeHomesetupPresenter presenter, EventBus2 eventBus, String cacheKey, String pollingId, CacheRepository cacheRepository) {
        this.presenter = presenter;
        this.eventBus = eventBus;
        this.cacheRepository=cacheRepository;
        BackgroundPollingHandler.cacheKey = cacheKey;
        BackgroundPollingHandler.pollingId = pollingId;
    }

    /**
     * This is runnable to execute the background call after certain time interval.
     */
    private Runnable backgroundCallRunnable = new Runnable() {
        @Override
        public void run() {
            FileLogger2.debug("5GHome", "HomesetupBackgroundPollingCallHandler backgroundCallRunnable started >> ");

            makeBackgroundCall();
        }
    };


    /**
     * Right after scheduling the call goes to the server; later runs first use the cached response.
     */
    private void makeBackgroundCall() {
        // Read on every run so a cached response can replace a network call once callPending has
        // been cleared.
        BaseResponse baseResponse = cacheRepository.findByKey(new Key(cacheKey));

        FileLogger2.debug("5GHome", "HomesetupBackgroundPollingCallHandler makeBackgroundCall started >> "+baseResponse);
        // The cache path needs both the expected response type and no pending first call;
        // otherwise the request goes to the server with the current action.
        if (baseResponse instanceof HomeSetupWifiExtenderConnectionResponseModel&&!callPending) {

            FileLogger2.debug("5GHome", "HomesetupBackgroundPollingCallHandler makeBackgroundCall started  instance of HomeSetupWifiExtenderConnectionResponseModel>> ");

            FivegWifiStatusModule fivegWifiStatusModule = selectModule((HomeSetupWifiExtenderConnectionResponseModel) baseResponse);
            handleFetchedModule(fivegWifiStatusModule);
        } else if (action != null) {
            // Clearing the flag here makes later runs, such as the retry after a failure, prefer
            // the cached response when one exists.
            callPending = false;
            FileLogger2.debug("5GHome", "HomesetupBackgroundPollingCallHandler makeBackgroundCall first time Only");
            // A null module makes handleModuleCall take its request branch, because the
            // clear-timer check needs a non-null module.
            handleModuleCall(null);
        }
    }

    /**
     *  Find the status module for the current polling state in the response.
     */
    private FivegWifiStatusModule selectModule(HomeSetupWifiExtenderConnectionResponseModel response) {
        FivegWifiStatusModule fivegWifiStatusModule = null;
        if (response == null) {
            return null;
        }

        // ROUTER_RECEIVER_PAIRING and ROUTER_RECEIVER_LOST_CONNECTION_LOADING both read the
        // receiver pairing module; unlike handleResponse, no fallback is tried for
        // FHGS_CONNECTION_STATUS_POLLING.
        if (getPollingState() == PollingState.ROUTER_EXTERNDER_SETUP) {

            fivegWifiStatusModule = response.getPageModuleMapInfo().getFivegWifiExtenderConnectionStatusModule();
        } else if (getPollingState() == PollingState.ROUTER_EXTERNDER_PAIRING_SETUP) {
            fivegWifiStatusModule = response.getPageModuleMapInfo().getRouterWifiExtenderPairingModule();
        } else if (getPollingState() == PollingState.ROUTER_RECEIVER_PAIRING) {
            fivegWifiStatusModule = response.getPageModuleMapInfo().getRouterReceiverPairingModule();
        }
        else if(getPollingState() == PollingState.ROUTER_RECEIVER_LOST_CONNECTION_LOADING){
            fivegWifiStatusModule=response.getPageModuleMapInfo().getRouterReceiverPairingModule();
        }
        else if (getPollingState()==PollingState.FHGS_CONNECTION_STATUS_POLLING){
            fivegWifiStatusModule = response.getPageModuleMapInfo().getFivegPollingModule();
        }

         return fivegWifiStatusModule;
    }

    /**
     *  Fetch fhgs module and update the LINK of background action with forward and again call the background call by calling handleModulecall.
     */
    private void handleFetchedModule(FivegWifiStatusModule fivegWifiStatusModule) {
        // With no module, no button map or no LINK entry, this run schedules nothing more, so
        // polling ends until scheduleBackgroundCall is called again.
        if (fivegWifiStatusModule != null && fivegWifiStatusModule.getButtonMap() != null) {
            HomesetupActionMapModel homesetupAction = fivegWifiStatusModule.getButtonMap().get(ActionKey.LINK.getAction());
            if (homesetupAction != null) {
                action = homesetupAction;

                FileLogger2.debug("5GHome", "HomesetupBackgroundPollingCallHandler  Action set to "+homesetupAction.getPageType());
                FileLogger2.debug("5GHome", "HomesetupBackgroundPollingCallHandler fivegWifiStatusModule  Not null  >>" + fivegWifiStatusModule.getClearTimer() + " " + fivegWifiStatusModule.getIntervalTime());
                // The LINK action now becomes the next request, or the final navigation target if
                // the module's clear timer is set.
                handleModuleCall(fivegWifiStatusModule);
            }

        }
    }

    /**
     * If clear timer = true then fire the next action call with forward link based on pagetype by timer.
     * And incase if clearTimer = false then again call the presenter for the next page.
     */
    private void handleModuleCall(FivegWifiStatusModule fivegWifiStatusModule) {
        FileLogger2.debug("5GHome", "HomesetupBackgroundPollingCallHandler  handleCall");
        if (fivegWifiStatusModule != null && fivegWifiStatusModule.getClearTimer()) {
            FileLogger2.debug("5GHome", "HomesetupBackgroundPollingCallHandler  clear timer so remove all callbacks");

            // Removes any queued polling run first, so no status request races the navigation that
            // follows.
            stopPolling();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    FileLogger2.debug("5GHome", "HomesetupBackgroundPollingCallHandler trigger next page started >> " );
                    if (action != null) {
                        // The two page-type lists are disjoint, so at most one dialog event is
                        // dispatched, after another 200 ms delay; the presenter is asked for the
                        // next page whenever action is non-null.
                        forwardTimeoutPage(action);
                        forwardConnectionPage(action);
                        presenter.displayAndRequestNextPage(action);
                    }

                }
            }, 200);
        } else {
            FileLogger2.debug("5GHome", "HomesetupBackgroundPollingCallHandler  intermediate call continue");
            // The request is asynchronous; success goes through onCallbackResponse and may post
            // the next run, and failure retries only once.
            presenter.getNextPageDirect(action, new Callback<BaseResponse>() {
                @Override
                public void notify(BaseResponse value) {
                    FileLogger2.debug("5GHome", "HomesetupBackgroundPollingCallHandler  Got callback success ");
                    onCallbackResponse(value);
                }
            }, new Callback<Exception>() {
                @Override
                public void notify(Exception value) {
                    FileLogger2.debug("5GHome", "HomesetupBackgroundPollingCallHandler  Got callback Exception " + value.getMessage());

                    if (!failureNotified) {
                        // A zero delay still defers the retry to the handler's queue instead of
                        // calling back into itself; because callPending is already false, that run
                        // uses the cached response if one is present.
                        handler.postDelayed(backgroundCallRunnable, 0);
                        failureNotified = true;
                    }
                }
            });
        }
    }


    /**
     * Forward to timeout page based on pagetype and action type.
     */
    private void forwardTimeoutPage(Action action) {
        // Null page type or action type skips the event, and the page-type match ignores case.
        if (action != null && action.getPageType() != null && action.getActionType() != null && (action.getPageType().equalsIgnoreCase("fivegWifiExtenderMiniConnectionTimeout")
                || action.getPageType().equalsIgnoreCase("fivegNameTheWiFiExtenderMiniLocation") || action.getPageType().equalsIgnoreCase("fivegPhoneCPEPairPostFirmwareUpdate"))) {
            dispatchPageEvent(action);
        }
    }

    /**
     *  Forward to the connection or pair success page based on pagetype and action type.
     */
    private void forwardConnectionPage(Action action) {
        if (action != null && action.getPageType() != null && action.getActionType() != null && (action.getPageType().equalsIgnoreCase("fivegHomeSetupWifiExtenderNameConnection")
                || action.getPageType().equalsIgnoreCase("fivegHomeSetupRouterReceiverPairSuccess") || action.getPageType().equalsIgnoreCase("fivegHomeSetupWifiExtenderPairSuccess"))) {
            dispatchPageEvent(action);
        }
    }

    /**
     * Dispatch the action event to page.
     */
    private void dispatchPageEvent(final Action action) {
        // The event is built inside the runnable, so it carries the page type and action type the
        // action holds when the runnable runs, with an empty third argument.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                publishEvent(new DialogActionEvent(action.getPageType(), action.getActionType(), ""));
            }
        }, 200);
    }


    /**
     * Handle the response model and call handleResponse.
     */
    private void onCallbackResponse(BaseResponse baseResponse) {
        // A paused handler drops late responses, so no further run is posted from them.
        if (responsesPaused) {
            return;
        }

        handleResponse(baseResponse);
    }

    /**
     * Select the module from the response and handle it.
     */
    private void handleResponse(BaseResponse baseResponse) {
        FileLogger2.debug("5GHome", "HomesetupBackgroundPollingCallHandler  onResponseHandle " + baseResponse);
        // The instanceof check also rejects null, so any other response type ends the loop without
        // scheduling.
        if (baseResponse != null && baseResponse instanceof HomeSetupWifiExtenderConnectionResponseModel) {
            FileLogger2.debug("5GHome", "HomesetupBackgroundPollingCallHandler  onResponseHandle  >> "+baseResponse);

            HomeSetupWifiExtenderConnectionResponseModel homeSetupWifiExtenderConnectionResponseModel = (HomeSetupWifiExtenderConnectionResponseModel) baseResponse;
            FivegWifiStatusModule fivegWifiStatusModule = null;
            if (getPollingState() == PollingState.ROUTER_EXTERNDER_SETUP) {
                fivegWifiStatusModule = homeSetupWifiExtenderConnectionResponseModel.getPageModuleMapInfo().getFivegWifiExtenderConnectionStatusModule();
            } else if (getPollingState() == PollingState.ROUTER_EXTERNDER_PAIRING_SETUP) {
                fivegWifiStatusModule = homeSetupWifiExtenderConnectionResponseModel.getPageModuleMapInfo().getRouterWifiExtenderPairingModule();
            } else if (getPollingState() == PollingState.ROUTER_RECEIVER_PAIRING
                    || getPollingState() == PollingState.ROUTER_RECEIVER_LOST_CONNECTION_LOADING) {
                fivegWifiStatusModule = homeSetupWifiExtenderConnectionResponseModel.getPageModuleMapInfo().getRouterReceiverPairingModule();
            }else if (getPollingState() == PollingState.FHGS_CONNECTION_STATUS_POLLING) {
                fivegWifiStatusModule = homeSetupWifiExtenderConnectionResponseModel.getPageModuleMapInfo().getFivegPollingModule();

                FileLogger2.debug("5GHome", "HomesetupBackgroundPollingCallHandler  Polling module  "+getPollingModuleName());
                // In FHGS polling, a response with no polling module falls back to the receiver
                // pairing module, but only when the polling module name is
                // "fivegRouterEthernetPairLoad".
                if(fivegWifiStatusModule==null&& getPollingModuleName().equalsIgnoreCase("fivegRouterEthernetPairLoad")){
                    fivegWifiStatusModule = homeSetupWifiExtenderConnectionResponseModel.getPageModuleMapInfo().getRouterReceiverPairingModule();
                    FileLogger2.debug("5GHome", "HomesetupBackgroundPollingCallHandler  Polling module NOT null = "+getPollingModuleName());
                }
            }

            handleResponseModule(fivegWifiStatusModule);
        }
    }

    /**
     * If clear timer = true then fire the next action call with forward link.
     * If clearTimer = false && timeremaining >= 0 then run the background call again after the interval time.
     */
    private void handleResponseModule(FivegWifiStatusModule fivegWifiStatusModule) {
        if (fivegWifiStatusModule != null) {
            FileLogger2.debug("5GHome", "HomesetupBackgroundPollingCallHandler  handleResponse  getClearTimer >> " +fivegWifiStatusModule.getClearTimer());

            // Clear-timer takes priority over the interval; with clear-timer false and a negative
            // remaining time nothing is posted, so polling stops quietly.
            if (fivegWifiStatusModule.getClearTimer()) {
                // If the map has no LINK entry, action becomes null and the delayed navigation in
                // handleModuleCall does nothing.
                action = fivegWifiStatusModule.getButtonMap().get(ActionKey.LINK.getAction());
                FileLogger2.debug("5GHome", "HomesetupBackgroundPollingCallHandler Another call to get next page > "+(action != null ? action.getPageType() : null));
                handleModuleCall(fivegWifiStatusModule);
            } else if (fivegWifiStatusModule.getTimeRemaining() >= 0) {
                FileLogger2.debug("5GHome", "Call to run after: " + fivegWifiStatusModule.getIntervalTime() * 1000);
                // The interval is taken as seconds; for example, an interval of 5 posts the next
                // run after 5000 ms.
                handler.postDelayed(backgroundCallRunnable, fivegWifiStatusModule.getIntervalTime() * 1000);

            }

        }
    }

    /**
     * Reset the timer for background call and schedule the next background call after 'time' seconds.
     */
    public void scheduleBackgroundCall(Action action, int time) {
        FileLogger2.debug("5GHome", "HomesetupBackgroundPollingCallHandler scheduleBackgroundCall");
        this.action = action;
        // Removing the queued runnable first means that repeated scheduling leaves a single
        // pending run instead of several.
        handler.removeCallbacks(backgroundCallRunnable);
        callPending = true;
        // The time is in seconds; a value of 3 delays the first run by 3000 ms, and 0 posts it to
        // the queue at once.
        handler.postDelayed(backgroundCallRunnable, time * 1000);
        timerScheduled = true;
        failureNotified = false;

    }

    /**
     * Only unqueued polling runs are removed; a request already in flight or a delayed navigation
     * runnable can still complete.
     */
    public void stopPolling() {
        timerScheduled = false;
        callPending = false;
        handler.removeCallbacks(backgroundCallRunnable);

    }

    private void publishEvent(DialogActionEvent event) {
        if (event != null && eventBus != null) {
            eventBus.post(event);
        }
    }

    public String getPollingModuleName() {
        return pollingModuleName;
    }

    public void setPollingModuleName(String pollingModuleName) {
        this.pollingModuleName = pollingModuleName;
    }

    public enum PollingState {
        /**
         * Each state selects which status module of the response is read, in both selectModule and
         * handleResponse.
         */
        ROUTER_EXTERNDER_SETUP, ROUTER_EXTERNDER_PAIRING_SETUP, ROUTER_RECEIVER_PAIRING,ROUTER_RECEIVER_LOST_CONNECTION_LOADING,FHGS_CONNECTION_STATUS_POLLING
    }
}

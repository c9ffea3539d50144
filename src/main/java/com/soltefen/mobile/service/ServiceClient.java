/*
 * Client side of a request and response exchange with a background service. Each send builds an
 * Intent carrying a request id, the shared ResultReceiver and the config, then hands it to the
 * IntentLauncher. Callbacks wait in pendingCallbacks, one slot per request id. ResultHandler takes
 * a callback out when a RESULT_CODE_CALLBACK result for that id arrives on the dedicated handler
 * thread. A slot must be free before a send with a callback; a result or a start failure frees it,
 * and shutdown clears every slot.
 */
package com.soltefen.mobile.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.soltefen.mobile.events.model.BasicEvent;
import com.soltefen.mobile.events.model.Event;
import com.soltefen.mobile.events.model.ParcelableEvent;
import com.soltefen.mobile.lifecycle.LifecycleState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Also registered as an activity lifecycle listener, but of its hooks only shutdown does any work.
 */
public class ServiceClient implements ServiceApi, com.soltefen.mobile.activity.ActivityListeners.Listener {

    public final HandlerThread handlerThread;
    public ResultReceiver resultReceiver;
    public final AppConfig config;
    public final Context context;
    /**
     * Indexed by request id, where a non-null entry means a callback is waiting for that request's
     * result; caller threads and the handler thread both write it, hence the atomic slots.
     */
    public final AtomicReferenceArray<ResultCallback> pendingCallbacks;
    public final IntentLauncher intentLauncher;
    public SecurityBreachListener listener;

    public ServiceClient(Context context,AppConfig config,IntentLauncher intentLauncher,
                  SecurityBreachListener listener){
        this.context = context;
        this.config = config;
        // Sized to SERVICE_NAMES, which has six entries, so request ids 0 through 5 are valid and
        // SEND_BATCH_FLAG 5 lands on the last slot.
        this.pendingCallbacks = new AtomicReferenceArray<>(SERVICE_NAMES.length);
        this.intentLauncher = intentLauncher;
        handlerThread = new HandlerThread("SoltefenService.Handler");
        handlerThread.start();
        // Giving the receiver a Handler on this looper makes onReceiveResult run on handlerThread
        // rather than on the thread that sent the request.
        resultReceiver = new ResultHandler(new Handler(handlerThread.getLooper()));
        this.listener = listener;
    }

    @Override
    public void onServiceEvent(LifecycleState lifecycleState) {
        // no-op
    }

    @Override
    public void shutdown() {
        if(handlerThread != null){
            handlerThread.quit();
        }
        // Callbacks cleared here are dropped without onResult or onError ever being called.
        for(int i = 0; i < pendingCallbacks.length(); ++i){
            pendingCallbacks.set(i,null);
        }
    }

    @Override
    public void onDestroy() {
        //no-op.
    }

    public static Parcelable toParcelable(Event event) {
        // Checked before BasicEvent so an event that is already Parcelable is passed as is rather
        // than wrapped.
        if (event instanceof Parcelable) {
            return (Parcelable) event;
        }
        if (event instanceof BasicEvent) {
            return new ParcelableEvent((BasicEvent) event);
        }
        return null;
    }
    private ArrayList<Parcelable> toParcelables(List<? extends Event> list){
        ArrayList<Parcelable> newList = new ArrayList<>(list.size());
        for (Event o : list) {
            Parcelable parcelable = toParcelable(o);
            // Events of any other type convert to null and are skipped, so the sent list can be
            // shorter than the input with no error reported.
            if(parcelable != null){
                newList.add(parcelable);
            }
        }
        return newList;
    }

    /**
     * Create intent.
     *
     * @param request {@link ServiceApi}.
     * @return Intent.
     */
    private Intent createIntent(int request) {
        Intent intent = intentLauncher.createIntent(context);
        intent.putExtra(EXTRA_REQUEST,request);
        intent.putExtra(EXTRA_RECEIVER,resultReceiver);
        // The config must implement Parcelable, or this cast throws ClassCastException before
        // anything is sent.
        intent.putExtra(EXTRA_AGENT_METADATA, (Parcelable) config);
        return intent;
    }

    /**
     * Send intent.
     *
     * @param request request type.
     * @param intent intent to send.
     */
    private void dispatchIntent(int request,Intent intent) {
        // The callback is registered before this call, so a failed start must release the slot
        // here; otherwise the request id would stay busy and every later send with a callback
        // would be rejected.
        try {
            intentLauncher.startService(context,intent);
        } catch (Exception e) {
            ResultCallback callback = pendingCallbacks.getAndSet(request,null);
            if(callback != null){
                callback.onError(e);
            }
        }
    }
    /**
     * Register callback for given request.
     *
     * @param request request type.
     * @param callback callback to register.
     */
    private void registerCallback(int request, ResultCallback callback) {
        // With no callback nothing is registered, so such sends never block the slot and
        // isProcessing stays false for them.
        if(callback == null){
            return;
        }
        // Only one outstanding callback per request id: two batch sends with callbacks in a row
        // both target slot 5, and the second throws here until the first result or failure clears
        // it.
        if(!pendingCallbacks.compareAndSet(request,null,callback)){
            throw new RejectedExecutionException(String.format("Service already processing task %s with registered service callback",request));
        }
    }

    @Override
    public void sendEventIds(List<Integer> eventIds, String session, ResultCallback callback) {
        // Registration comes before dispatch so that a result arriving quickly still finds its
        // callback.
        registerCallback(SERVICE_ID_EVENTS,callback);
        Intent intent = createIntent(SERVICE_ID_EVENTS);
        intent.putIntegerArrayListExtra(EXTRA_EVENT_IDS, new ArrayList<>(eventIds));
        intent.putExtra(EXTRA_SESSION,session);
        dispatchIntent(SERVICE_ID_EVENTS,intent);
    }

    @Override
    public void sendEvents(List<? extends Event> event, boolean batch, ResultCallback callback) {
        // Batch sends use slot 5 and plain sends use slot 0, so one of each can be pending at the
        // same time.
        int request = batch ? SEND_BATCH_FLAG : ServiceApi.SERVICE_ID_NONE;
        registerCallback(request,callback);
        Intent intent = createIntent(request);
        intent.putParcelableArrayListExtra(EXTRA_EVENTS,toParcelables(event));
        dispatchIntent(request,intent);
    }

    @Override
    public boolean isProcessing(int serviceId) {
        // Reports true only while a callback is registered; a request sent with a null callback
        // never counts.
        return null != pendingCallbacks.get(serviceId);
    }

    /**
     * Exposes a result Bundle through BundleReader, where missing keys give Bundle's defaults of
     * null, 0 and false.
     */
    public static class BundleWrapper implements BundleReader {

        public final Bundle bundle;

        public BundleWrapper(Bundle b) {
            this.bundle = b;
        }

        @Override
        public String getString(String key) {
            return bundle.getString(key);
        }

        @Override
        public int getInt(String key) {
            return bundle.getInt(key);
        }

        @Override
        public boolean getBoolean(String key) {
            return bundle.getBoolean(key);
        }
    }

    /**
     * result handler for service api response.
     */
    public class ResultHandler extends ResultReceiver {

        public ResultHandler(Handler handler) {
            super(handler);
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            if (RESULT_CODE_CALLBACK == resultCode) {
                int request = resultData.getInt(EXTRA_REQUEST,-1);
                // On a security breach the callback is removed here, so the lookup below finds
                // null and the caller gets neither onResult nor onError.
                if(resultData.getBoolean(ServiceApi.EXTRA_SECURITY_BREACH,false)){
                    if(listener != null){
                        listener.onSecurityBreach();
                    }
                    pendingCallbacks.getAndSet(request,null);
                }
                // Tokens are stored into the config before the callback is invoked.
                Bundle tokenBundle = resultData.getBundle(EXTRA_TOKEN);
                if(tokenBundle != null){
                    HashMap<String,String> tokens = new HashMap<>();
                    for(String key : tokenBundle.keySet()){
                        tokens.put(key,tokenBundle.getString(key));
                    }
                    // An empty token bundle leaves the existing tokens unchanged; the config must
                    // also be an AgentMetadata for the cast below.
                    if(!tokens.isEmpty()){
                        ((AgentMetadata) config).setTokens(tokens);
                    }
                }
                // getAndSet frees the slot before the callback runs, so the callback can issue a
                // new request of the same type.
                ResultCallback callback = pendingCallbacks.getAndSet(request,null);
                if(callback != null){
                    callback.onResult(new BundleWrapper(resultData));
                }
            }
        }
    }

    /**
     * Implemented by client in order to launch service intent.
     */
    public interface IntentLauncher{

        /**
         * Any exception thrown here is caught by dispatchIntent and passed to the waiting
         * callback's onError.
         */
        void startService(Context context, Intent intent);

        Intent createIntent(Context context);

    }
}

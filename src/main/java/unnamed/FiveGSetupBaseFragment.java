/*
 * Base fragment for setup screens: it times each page visit and reports analytics events through
 * the injected presenter, using the injected preferences store for stored totals and metrics.
 * onResume stamps the start time, and onPause sends a "pageDisplay"/"stop" event whose duration
 * feeds a per-session total and an all-sessions total. The session total lives in static fields,
 * so every fragment in the process adds to it. Subclasses also gather UI and BLE log lines into
 * JSON buffers and flush them as events with sendCollectedLog. presenter and dataStore are set by
 * FiveGSetupBaseFragmentMembersInjector.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.fiveghomecommon.FiveGSetupPresenter;

import java.util.ArrayList;
import java.util.Date;

public abstract class FiveGSetupBaseFragment extends BaseFragment
{
    FiveGSetupPresenter presenter;
    FivegPreferences dataStore;
    /**
     * Zero means no visit is being timed, and sendPageEvent then leaves out all time fields.
     */
    private long pageStartTime = 0;
    /**
     * Static: it keeps growing across fragments while DiagnosticInfo.getSessionHash returns the
     * same key as lastSessionKey.
     */
    private static long sessionTimeMillis;
    private static String lastSessionKey = "";

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        pageStartTime = System.currentTimeMillis();
        Log.i("FiveGSetupBaseFragment", "fiveghome lib version: 3.17.0.1");
    }

    @Override
    public void onPause()
    {
        // The event is sent before pageStartTime is reset, because logPageEvent reads the start
        // time to work out the duration.
        logPageEvent("pageDisplay", "stop", null);
        // Resetting stops a second pause without a resume from reporting a stale duration.
        pageStartTime = 0;
        super.onPause();
    }


    private void logPageEvent(String pageEventType, String eventName, JsonObject eventProps)
    {
        sendPageEvent(pageEventType, eventName, getPageType(),
                this.getClass().getSimpleName(), pageStartTime, eventProps, presenter, dataStore);
    }

    /**
     * Builds one JSON event and hands it to presenter.sendAnalyticsEvent. It does nothing when
     * presenter is null. Any exception, including a null dataStore on the stop or metrics paths,
     * is caught and logged, so analytics errors never reach the lifecycle callbacks.
     */
    public static void sendPageEvent(String pageEventType, String eventName, String pageType,
                                     String pageClass, long pageStartTime, JsonObject eventProps, FiveGSetupPresenter presenter, FivegPreferences dataStore)
    {
        if(presenter == null)
            return;

        try {
            JsonObject eventData = new JsonObject();
            //required pageEvent attributes
            eventData.add("eventType", new JsonPrimitive(pageEventType));
            eventData.add("pageType", new JsonPrimitive(pageType));
            eventData.add("eventName", new JsonPrimitive(eventName));

            //optional eventProps attribute
            if (eventProps != null) {
                eventData.add("eventProps", eventProps);
            }

            eventData.add("pageClass", new JsonPrimitive(pageClass));

            // Example: start 10000 and now 25000 give pageTimeMillis 15000. If the session hash
            // equals lastSessionKey and sessionTimeMillis was 5000, it becomes 20000; a new hash
            // restarts it at 15000.
            if ("stop".equalsIgnoreCase(eventName) && pageStartTime != 0){
                long pageTimeMillis = System.currentTimeMillis() - pageStartTime;
                String currentSessionKey = DiagnosticInfo.getSessionHash();
                // With an "UNKNOWN" hash both session fields are left out, but timeSpentPage is
                // still sent.
                if(!currentSessionKey.equalsIgnoreCase("UNKNOWN")){
                    sessionTimeMillis = currentSessionKey.equalsIgnoreCase(lastSessionKey) ? sessionTimeMillis + pageTimeMillis : pageTimeMillis;
                    lastSessionKey = currentSessionKey;
                    eventData.add("timeSpentSession", new JsonPrimitive(sessionTimeMillis));
                    // The page duration goes to the store, and the value it returns is reported as
                    // the all-sessions total.
                    eventData.add("timeSpentAllSessions", new JsonPrimitive(dataStore.addUserTimeSpent(pageTimeMillis)));
                }
                eventData.add("timeSpentPage", new JsonPrimitive(pageTimeMillis));
            }

            // Values missing from the store fall back to "", 0 or an empty object, so every
            // metrics event carries all five keys.
            if("metrics".equalsIgnoreCase(pageEventType)) {
                String preMountSignal = dataStore.getObject("preMountSignal", String.class);
                preMountSignal = preMountSignal == null ? "" : preMountSignal;
                eventData.add("preMountSignal", new JsonPrimitive(preMountSignal));

                String postMountSignal = dataStore.getObject("postMountSignal", String.class);
                postMountSignal = postMountSignal == null ? "" : postMountSignal;
                eventData.add("postMountSignal", new JsonPrimitive(postMountSignal));

                Long internetEnabled = dataStore.getObject("internetEnabled", Long.class);
                internetEnabled = internetEnabled == null ? 0L : internetEnabled;
                eventData.add("internetEnabled", new JsonPrimitive(internetEnabled));

                JsonObject speedTestResult = dataStore.getObject("speedTestResults", JsonObject.class);
                speedTestResult = speedTestResult == null ? new JsonObject() : speedTestResult;
                eventData.add("speedTestResults", speedTestResult);

                // Passing 0 adds no new time; the returned value is reported as setupTime.
                final long totalSetupTime = dataStore.addUserTimeSpent(0);
                eventData.add("setupTime", new JsonPrimitive(totalSetupTime));
            }

            presenter.sendAnalyticsEvent(eventData);

        } catch (Exception e) {
            FileLogger2.error("FiveGSetupBaseFragment", "Error logging event", e);
        }
    }

    /**
     * Created on first use with the shape {"LogType":"UI","logs":[]}, and set back to null once
     * sent.
     */
    private JsonObject uiLog;
    protected void addUiLog(String message){
        if(uiLog == null){
            uiLog = new JsonObject();
            uiLog.add("LogType", new JsonPrimitive("UI"));
            uiLog.add("logs", new JsonArray());
        }
        appendLog(uiLog, message);
    }

    private JsonObject bleLog;
    protected void addBleLog(String message){
        if(bleLog == null){
            bleLog = new JsonObject();
            bleLog.add("LogType", new JsonPrimitive("BLE"));
            bleLog.add("logs", new JsonArray());
        }
        appendLog(bleLog, message);
    }

    /**
     * Each entry is {time, message}, with the time formatted by ImageLoader4.dateFormat at the
     * moment of the call.
     */
    private void appendLog(JsonObject log, String message){
        JsonObject logObj = new JsonObject();
        String time = ImageLoader4.dateFormat.format(new Date()).toString();
        logObj.add("time", new JsonPrimitive(time));
        logObj.add("message", new JsonPrimitive(message));
        log.getAsJsonArray("logs").add(logObj);
    }

    /**
     * Sends the UI buffer right away as an event of type eventName named "uilog", then clears it.
     * The BLE buffer follows 500 ms later on the main looper, so the two arrive as separate events
     * in that order.
     */
    public void sendCollectedLog(String eventName){
        Log.d("FiveGSetupBaseFragment", "sendCollectedLog: " + (uiLog != null ? uiLog.toString() : "null"));
        if(uiLog != null){
            logPageEvent(eventName, "uilog", uiLog);
            uiLog = null;
        }

        if(bleLog != null){
            FiveGSetupBaseFragment baseFragment = this;
            new Handler(Looper.getMainLooper()).postDelayed(() ->
                    baseFragment.sendBleLog(eventName), 500);
        }
    }

    private void sendBleLog(String eventName){
        // Checked again because the buffer may already have been sent and cleared by an earlier
        // delayed call.
        if(bleLog == null)
            return;
        logPageEvent(eventName, "uilog", bleLog);
        bleLog = null;
    }

    public JsonObject getUiLog(){
        return uiLog;
    }

    /**
     * Sends a one-entry log holding the library version. It has no LogType key and uses the event
     * name "uiLog", which differs in case from the "uilog" used elsewhere.
     */
    protected void sendLibVersionLog(String eventName){
        JsonObject BuildLog = new JsonObject();
        BuildLog.add("logs", new JsonArray());

        JsonObject logObj = new JsonObject();
        String time = ImageLoader4.dateFormat.format(new Date());
        logObj.add("time", new JsonPrimitive(time));
        logObj.add("message", new JsonPrimitive("fivegLibVer: 3.17.0.1"));
        BuildLog.getAsJsonArray("logs").add(logObj);

        logPageEvent(eventName, "uiLog", BuildLog);
    }

    /**
     * Unlike sendPageEvent, this calls presenter with no null check.
     */
    protected void sendItemsEvent(String actionType, ArrayList<Gen3LogAttribute> gen3LogAttributes){
        presenter.sendGen3Log(ImageLoader4.createLog(actionType,gen3LogAttributes));
    }

    /**
     * Sends no props; sendPageEvent adds the stored metrics because the type is "metrics".
     */
    protected void sendMetricsEvent() {
        logPageEvent("metrics", "uilog", null);
    }
}

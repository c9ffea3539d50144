/*
 * Collects analytics records for named app keys and sends each one either to a paired wearable
 * through the Wearable Data API or to the local AnalyticsDatabase, tagged with a per-app session
 * id. A singleton holds the context, upload URL, enable flag and signed-in MDN, and copies the URL
 * and MDN into PreferenceStore5 so they can be reloaded later. Each log method checks the enable
 * flag and the context, gets the session id from getSessionId (which starts a session for an
 * unknown key), turns a record object into a string and stores it under a short type code. As an
 * activity lifecycle listener it tracks whether the app is in the foreground and launches
 * BackgroundService when the app leaves it. init or setContext must supply a context first,
 * because without one every log call returns at once.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.cybemex.vzwanalytics.AnalyticData;
import com.cybemex.vzwanalytics.BackgroundService;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsService implements Application.ActivityLifecycleCallbacks, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,DataApi.DataListener
{
    /**
     * Maps an app key to its session id, which is the millisecond time at which startSession ran.
     * getInstance creates it, and it is public, so callers may read or change it directly.
     */
    public ConcurrentHashMap<String,String> sessionMap;
    private Context mContext;
    private String mUrl;
    private String COUNT_KEY = "com.wer.count";
    private static AnalyticsService instance;
    /**
     * Header record of the most recent session for any app key, not per key; buildEventData puts
     * its text into the payload header.
     */
    private AnalyticsRecord sessionInfo;
    private String storedMdn;
    /**
     * Bound to the main looper, so the delayed background check posted from onActivityPaused runs
     * on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The last background check posted, kept so that onActivityStarted and onActivityStopped can
     * cancel it.
     */
    private Runnable pendingCheck;
    /**
     * Set by the first onActivityStarted that is not a configuration change, and cleared when
     * checkBackground reports that the app went to the background.
     */
    private boolean isForeground;
    /**
     * The activity that started most recently; checkBackground acts only when the activity being
     * checked is this one.
     */
    private Activity foregroundActivity;
    /**
     * When this is non-null on a wear device, the log methods send records as data items instead
     * of saving them locally.
     */
    private GoogleApiClient mGoogleApiClient;

    private String signedInMdn;
    private String customerType;
    private String jsessionId;

    /**
     * Drops the session id for an app key, so the next getSessionId call for it starts a new
     * session. A null key makes the map throw, and the catch turns that into a silent no-op.
     */
    public void removeSession(String key){
        try {
            String appName = sanitizeAppName(key);
            if (this.sessionMap.containsKey(appName)) {
                this.sessionMap.remove(appName);
            }
        }catch (Exception ex){

        }
    }
    /**
     * If another thread removes a key between keySet() and get(), get returns null and that key is
     * skipped.
     */
    public boolean containsSessionValue(String sValue){
        try {
            // Scans every app key and returns true if any of them holds the given session id.
            for (String key : this.sessionMap.keySet()) {

                String sessionValue = this.sessionMap.get(key);
                if (sessionValue != null && sessionValue.equals(sValue)) {
                    return true;
                }
            }
        }catch (Exception ex){

        }
        return false;
    }
    int count = 0;

    public String getSignedInMdn() {
        return signedInMdn;
    }

    /**
     * Replaces the field even with null or empty, while saveSignedMdn persists only non-empty
     * values, so a cleared MDN can come back through loadSignedMdn.
     */
    public void setSignedInMdn(String signedInMdn) {
        this.signedInMdn = signedInMdn;
        saveSignedMdn(signedInMdn);
    }

    public String getJsessionId() {
        return jsessionId;
    }

    public String getCustomerType() {
        return customerType;
    }

    /**
     * Does nothing until an MDN has been set. Otherwise it logs an unencrypted extra record named
     * "MDN" under the "MVM" app key, with the MDN, session id and customer type as attributes.
     */
    public void sendSignInRecord(){
        if(getSignedInMdn()==null)
            return;
        Map<String,Object> attributes = new HashMap<String,Object>();
        attributes.put("SignedInMDN", getSignedInMdn());
        attributes.put("JsessionId", getJsessionId());
        attributes.put("CustomerType", getCustomerType());
        AnalyticsService.getInstance().logExtra("MDN",attributes, false,"MVM");
    }
    public enum TriggerType{
        BATTERY,
        REQUEST
    }
    public enum GestureType {
        TOUCH,
        SWIPE,
        CLICK,
        LONGCLICK,
        OTHER
    }
    /**
     * In-memory flag that every log method checks. It starts true, and only setAnalyticsEnabled
     * changes it; isAnalyticsEnabled reads the persisted copy instead.
     */
    private boolean analyticsEnabled = true;

    private AnalyticsService(){
    }
    /**
     * Creates the singleton lazily under the class lock and gives it an empty session map; every
     * later call returns the same instance.
     */
    public static synchronized AnalyticsService getInstance(){
        if(instance == null) {
            instance = new AnalyticsService();
            instance.sessionMap = new ConcurrentHashMap<>();
        }
        return instance;
    }
    /**
     * Stores the context first, because setUrl and setAnalyticsEnabled return early without one.
     * Analytics stay enabled only if the URL is non-empty and enable is true, so init(ctx, "",
     * true) turns them off.
     */
    public void init(Context context,String url,boolean enable){
        try {
            mContext = context;
            setUrl(url);
            setAnalyticsEnabled(!TextUtils.isEmpty(url) && enable);
            AnalyticsLog.logInfo("LogAnalytics", "Version 1.1.0");
        } catch (Exception ex) {

        }
    }
    public void setAnalyticsEnabled(boolean enableFlag){
        try {
            if (!hasContext()) {
                return;
            }
            // The preference is written on a background task, so isAnalyticsEnabled may return the
            // old value for a moment after this call.
            PreferenceStore5.getInstance(mContext).putBoolean("ana_enabled", enableFlag);
            analyticsEnabled = enableFlag;
        } catch (Exception ex) {

        }
    }
    public void setUrl(String url){
        try {
            if (!hasContext()) {

                return;
            }
            // An empty URL clears the in-memory value but keeps the one already stored, so getUrl
            // will load that stored value again later.
            if (!TextUtils.isEmpty(url)) {
                PreferenceStore5.getInstance(mContext).putString("urlValue", url);
            }
            mUrl = url;
        } catch (Exception ex) {

        }
    }
    /**
     * When the field is empty, it loads the persisted URL and caches it. If the lookup throws, it
     * returns the empty string.
     */
    public String getUrl(){
        try {
            if (TextUtils.isEmpty(mUrl)) {
                mUrl = PreferenceStore5.getInstance(mContext).getString("urlValue", null);
            }
            return mUrl;
        }catch (Exception ex){
            return "";
        }
    }
    /**
     * Uses the same lazy fallback as getUrl for the signed-in MDN, but returns null if the lookup
     * throws.
     */
    public String loadSignedMdn(){
        try {
            if (TextUtils.isEmpty(storedMdn)) {
                storedMdn = PreferenceStore5.getInstance(mContext).getString("MVMSignedMDN", null);
            }
            return storedMdn;
        }catch (Exception ex) {
            return null;
        }
    }
    public void saveSignedMdn(String mdn){
        try {
            if (!hasContext()) {
                return;
            }
            // Empty values are not persisted, but the cached storedMdn is still overwritten with
            // them.
            if (!TextUtils.isEmpty(mdn)) {
                PreferenceStore5.getInstance(mContext).putString("MVMSignedMDN", mdn);
            }
            storedMdn = mdn;
        } catch (Exception ex) {

        }
    }

    /**
     * Each call makes a new session id for the key and replaces any existing one, then rebuilds
     * the shared sessionInfo from props, the context and the wear client.
     */
    public void startSession(Map<String,String> props,String key,TriggerType triggerType){
        try {
            if (!analyticsEnabled||!hasContext()) {
                return;
            }
            String appName = sanitizeAppName(key);

                // The id is the current time in milliseconds written as a decimal string, so two
                // sessions started in the same millisecond get the same id.
                String sessionId = String.valueOf(System.currentTimeMillis());
                sessionMap.put(appName, sessionId);
                sessionInfo = new AnalyticsRecord.AnalyticsRecordBuilder().build(sessionId, mContext, appName, props,mGoogleApiClient);

                AnalyticsLog.logDebug("LogAnalytics", "AppInfo");

        } catch (Exception ex) {

        }
    }


    /**
     * Runs under the instance lock, so two threads asking for the same unknown key start only one
     * session.
     */
    public String getSessionId(String key){
        synchronized (this) {
            try {
                if (!sessionMap.containsKey(key)) {
                    // If startSession returns early because analytics are off or there is no
                    // context, the map stays empty and the get below returns null.
                    startSession(null, key, TriggerType.BATTERY);
                }

                return sessionMap.get(key);
            } catch (Exception ex) {
                return "";
            }
        }
    }

    public void logExtra(String name,Map<String,Object> attributes, Boolean encrypt,String key) {
        try {
            if (!analyticsEnabled||!hasContext()) {
                return;
            }
            String appName = sanitizeAppName(key);
            String sessionId = getSessionId(appName);
            // Type code "ex". Each log method that follows uses the same routing: on a wear device
            // with a client, the record goes out as a /record data item holding its type,
            // serialized value, session and app name; otherwise it is saved to the local database.
            NotificationRecord record = new NotificationRecord(name,attributes,encrypt);
            if(DeviceInfo17.getInstance(mContext).isWearDevice() && mGoogleApiClient!= null){
                PutDataMapRequest dataMapRequest=PutDataMapRequest.create("/record");
                dataMapRequest.getDataMap().putString("recored_type", "ex");
                dataMapRequest.getDataMap().putString("recored_value", record.toString());
                dataMapRequest.getDataMap().putString("record_session",sessionId);
                dataMapRequest.getDataMap().putString("Record_app_name", appName);
                PutDataRequest request=dataMapRequest.asPutDataRequest();
                Wearable.DataApi.putDataItem(mGoogleApiClient, request);
            }
            else
            AnalyticsDatabase.getInstance(mContext).saveRecord("ex", record.toString(), sessionId,appName);

            AnalyticsLog.logDebug("LogAnalytics", "//Log Extra " + name);
        } catch (Exception ex) {

        }
    }
    /**
     * Records a gesture on a view as an event of type "et", built from the view, the gesture type,
     * the attributes and the event name.
     */
    public void logEvent(View view,Map<String,Object> attributes,String eventName,GestureType type, String key,Boolean encrypt) {
        try {
            if (!analyticsEnabled||!hasContext()) {
                return;
            }

            AnalyticsLog.logDebug("LogAnalytics", "//Log Event " + eventName);
            String appName = sanitizeAppName(key);
            String sessionId = getSessionId(appName);
            AnalyticsEvent5 analyticsRecord = new AnalyticsEvent5(view, type, attributes, eventName,encrypt);
            if(DeviceInfo17.getInstance(mContext).isWearDevice() && mGoogleApiClient!= null){
                PutDataMapRequest dataMapRequest=PutDataMapRequest.create("/record");
                dataMapRequest.getDataMap().putString("recored_type", "et");
                dataMapRequest.getDataMap().putString("recored_value", analyticsRecord.toString());
                dataMapRequest.getDataMap().putString("record_session",sessionId);
                dataMapRequest.getDataMap().putString("Record_app_name", appName);
                PutDataRequest request=dataMapRequest.asPutDataRequest();
                Wearable.DataApi.putDataItem(mGoogleApiClient, request);
            }
            else
                AnalyticsDatabase.getInstance(mContext).saveRecord("et", analyticsRecord.toString(), sessionId,appName);

            AnalyticsLog.logDebug("LogAnalytics", "//Log Event " + eventName);
        } catch (Exception ex) {

        }
    }

    public void logEventRecord(String eventName,Map<String,Object> fields, String customEventName, int eventId,
                         String action, String key, Boolean encrypt)
    {
        try {
            if (!analyticsEnabled||!hasContext()) {
                return ;
            }
            String appName = sanitizeAppName(key);
            String sessionId = getSessionId(appName);
            AnalyticsEvent5 analyticsRecord = new AnalyticsEvent5(eventName,eventId, fields,customEventName,action,encrypt);
            if(DeviceInfo17.getInstance(mContext).isWearDevice() && mGoogleApiClient!= null){
                // Unlike the other log methods, the wear path here uses the /ana_record data path
                // instead of /record.
                PutDataMapRequest dataMapRequest=PutDataMapRequest.create("/ana_record");
                dataMapRequest.getDataMap().putString("recored_type", "et");
                dataMapRequest.getDataMap().putString("recored_value", analyticsRecord.toString());
                dataMapRequest.getDataMap().putString("record_session",sessionId);
                dataMapRequest.getDataMap().putString("Record_app_name", appName);
                PutDataRequest request=dataMapRequest.asPutDataRequest();
                Wearable.DataApi.putDataItem(mGoogleApiClient, request);
            }
            else
                AnalyticsDatabase.getInstance(mContext).saveRecord("et", analyticsRecord.toString(), sessionId,appName);

            AnalyticsLog.logDebug("LogAnalytics", "//Log Event " + customEventName );
        } catch (Exception ex) {

        }
    }


    /**
     * Logs an activity record of type "ac", whose attributes can be encrypted.
     */
    public void logActivity(String activityName,Map<String,Object> attributes,String key,Boolean encrypt){
        try {
            if (!analyticsEnabled||!hasContext()) {
                return;
            }
            String appName = sanitizeAppName(key);
            String sessionId = getSessionId(appName);
            EncryptedAnalyticsEvent record = new EncryptedAnalyticsEvent(activityName, attributes,encrypt);

            if(DeviceInfo17.getInstance(mContext).isWearDevice() && mGoogleApiClient!= null){
                PutDataMapRequest dataMapRequest=PutDataMapRequest.create("/record");
                dataMapRequest.getDataMap().putString("recored_type", "ac");
                dataMapRequest.getDataMap().putString("recored_value", record.toString());
                dataMapRequest.getDataMap().putString("record_session",sessionId);
                dataMapRequest.getDataMap().putString("Record_app_name", appName);
                PutDataRequest request=dataMapRequest.asPutDataRequest();
                Wearable.DataApi.putDataItem(mGoogleApiClient, request);
            }
            else
            AnalyticsDatabase.getInstance(mContext).saveRecord("ac", record.toString(), sessionId,appName);

            AnalyticsLog.logDebug("LogAnalytics", "//Log Activity " + activityName + "App name " + appName);
        } catch (Exception ex) {

        }
    }
    /**
     * Builds an "ex" entry stamped with the upload time but does not save or send it; the caller
     * receives the entry. Returns null when analytics are off, when there is no context, or when
     * anything throws.
     */
    public AnalyticsDatabase.LogEntry uploadExtraLog(String key){
        try {
            if (!analyticsEnabled||!hasContext()) {
                return null;
            }
            String appName = sanitizeAppName(key);
            String sessionId = getSessionId(appName);
            Map<String, Object> properties = new HashMap<String, Object>();
            long lt = System.currentTimeMillis();
            properties.put("Upload Time",lt);

            NotificationRecord record = new NotificationRecord("Upload Extra Log", properties, false);
            AnalyticsDatabase.LogEntry entry = AnalyticsDatabase.getInstance(mContext).createEntry();
            entry.sessionId = sessionId;
            entry.appName = appName;
            entry.value = record.toString();
            // The entry's key field holds DataEncryptor.certSource, the same value buildEventData
            // writes as the payload key.
            entry.key = DataEncryptor.certSource;
            entry.recType = "ex";

            AnalyticsLog.logDebug("LogAnalytics","//Log Extra Upload Extra Log");
            return  entry;
        }
        catch (Exception ex){

        }
        return null;
    }
    /**
     * Logs an activity resume record of type "ar".
     */
    public void logActivityResume(String activityName,Map<String,Object> attributes,Boolean encrypt,String key){
        try {
            if (!analyticsEnabled||!hasContext()) {
                return;
            }
            String appName = sanitizeAppName(key);
            String sessionId = getSessionId(appName);
            AnalyticsEvent4 record = new AnalyticsEvent4(activityName, attributes,encrypt);
            if(DeviceInfo17.getInstance(mContext).isWearDevice() && mGoogleApiClient!= null){
                PutDataMapRequest dataMapRequest=PutDataMapRequest.create("/record");
                dataMapRequest.getDataMap().putString("recored_type", "ar");
                dataMapRequest.getDataMap().putString("recored_value", record.toString());
                dataMapRequest.getDataMap().putString("record_session",sessionId);
                dataMapRequest.getDataMap().putString("Record_app_name", appName);
                PutDataRequest request=dataMapRequest.asPutDataRequest();
                Wearable.DataApi.putDataItem(mGoogleApiClient, request);
            }
            else
            AnalyticsDatabase.getInstance(mContext).saveRecord("ar", record.toString(), sessionId,appName);

            AnalyticsLog.logDebug("LogAnalytics","//Log Activity Resume " + activityName + "App name " + appName);
        } catch (Exception ex) {

        }
    }
    /**
     * Builds a crash record of type "cr" from the thread name, a name and the stack frames.
     */
    public void logCrash(String threadName,String name,StackTraceElement[] trace, String key){
        try {
            if (!analyticsEnabled||!hasContext()) {
                return;
            }
            String appName = sanitizeAppName(key);
            String sessionId = getSessionId(appName);
            ErrorReport3 errorReport = new ErrorReport3(threadName,name,trace);
            if(DeviceInfo17.getInstance(mContext).isWearDevice() && mGoogleApiClient!= null){
                PutDataMapRequest dataMapRequest=PutDataMapRequest.create("/record");
                dataMapRequest.getDataMap().putString("recored_type", "cr");
                dataMapRequest.getDataMap().putString("recored_value", errorReport.toString());
                dataMapRequest.getDataMap().putString("record_session",sessionId);
                dataMapRequest.getDataMap().putString("Record_app_name", appName);
                PutDataRequest request=dataMapRequest.asPutDataRequest();
                Wearable.DataApi.putDataItem(mGoogleApiClient, request);
            }
            else
            AnalyticsDatabase.getInstance(mContext).saveRecord("cr", errorReport.toString(), sessionId,appName);

            AnalyticsLog.logDebug("LogAnalytics","//Log Crash " + errorReport.toString() + "App name " + appName);
        } catch (Exception ex) {

        }
    }
    /**
     * Logs a notification record of type "nt".
     */
    public void logNotification(String name,Map<String,Object> attributes,Boolean encrypt,String key){
        try {
            if (!analyticsEnabled||!hasContext()) {
                return;
            }
            String appName = sanitizeAppName(key);
            String sessionId = getSessionId(appName);
            NotificationRecord record = new NotificationRecord(name, attributes,encrypt);

            if(DeviceInfo17.getInstance(mContext).isWearDevice() && mGoogleApiClient!= null){
                PutDataMapRequest dataMapRequest=PutDataMapRequest.create("/record");
                dataMapRequest.getDataMap().putString("recored_type", "nt");
                dataMapRequest.getDataMap().putString("recored_value", record.toString());
                dataMapRequest.getDataMap().putString("record_session",sessionId);
                dataMapRequest.getDataMap().putString("Record_app_name", appName);
                PutDataRequest request=dataMapRequest.asPutDataRequest();
                Wearable.DataApi.putDataItem(mGoogleApiClient, request);
            }
            else
            AnalyticsDatabase.getInstance(mContext).saveRecord("nt", record.toString(), sessionId, appName);

            AnalyticsLog.logDebug("LogAnalytics","//Log Notification" + "App name " + appName);
        } catch (Exception ex) {

        }
    }
    /**
     * Builds a complete upload payload for a single event without storing it. Unlike the log
     * methods, it skips the enable and context checks, and it expects sessionInfo to have been set
     * by an earlier startSession, since it calls toString on it without a null check.
     */
    public AnalyticData buildEventData( String screenName,Map<String,Object> fields, String customEventName, int eventId,
                                      String action, String key, Boolean encrypt)
    {
        String appName = sanitizeAppName(key);
        String sessionId = getSessionId(appName);
        AnalyticsEvent5 analyticsRecord = new AnalyticsEvent5(screenName,eventId, fields,customEventName,action,encrypt);
        AnalyticData  logEntry = new AnalyticData();
        logEntry.sessionId = sessionId;
        logEntry.appName = appName;
        logEntry.value = analyticsRecord.toString();
        logEntry.subCategory = DataEncryptor.certSource;
        logEntry.category = "et";
        AnalyticsLog.logDebug("LogAnalytics", "//Log Event " + customEventName);
        StringBuffer buffer = new StringBuffer();
        String footer = "]}}]}";

        // The signed-in MDN and the device identifier go into bracketed fields; when no MDN is
        // set, the text null appears.
        String header = "[MDN=" + getSignedInMdn() + "][UUID=" + DeviceInfo17.getInstance(mContext).getImei() + "]{\"log\":[";

        String line ="{\"key\": \""+ DataEncryptor.certSource + "\",\"hr\":"+(sessionInfo.toString());

        buffer.append(header);
        // The category is always "et" here, so this branch runs and gives {"key":
        // "<certSource>","hr":<session>,"et": {"e": [<event> after the header. The footer ]}}]}
        // then closes the e array, the et object, the entry object, the log array and the outer
        // object.
        if(!"".equals(logEntry.getCategory()))
            buffer.append(line+",\""+logEntry.getCategory()+"\": {\"e\": ["+ logEntry.getValue());
        else
            buffer.append(line+","+ logEntry.getValue());
        StringBuffer stringBuffer = buffer.append(footer);
        // Only value and sessionId are set on the returned data.
        AnalyticData data = new AnalyticData();
        data.value = stringBuffer.toString();
        data.sessionId = sessionId;
        return data;
    }

    public void launchBackgroundService(Context context) {
        startBackgroundService(context);
    }
    /**
     * Launches BackgroundService with an explicit intent; checkBackground also calls this when the
     * app goes to the background.
     */
    public void startBackgroundService(Context context) {
        Intent service = new Intent(context, BackgroundService.class);
        BackgroundService.start(context, service);
    }
    /**
     * Checks only the in-memory URL, not the persisted one, so after the field is lost it can
     * return false even when getUrl would load a stored value.
     */
    public boolean hasUrl(){
        try {
            return !TextUtils.isEmpty(mUrl);
        }catch (Exception e){
            return false;
        }
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public boolean hasContext() {
        return  mContext != null ;
    }

    /**
     * The Google API client and Data API callbacks only write debug logs, and only on wear
     * devices.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if(DeviceInfo17.getInstance(mContext).isWearDevice()) {
            AnalyticsLog.logDebug("LogAnalytics", "Wear OnConnection Cnnected");
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        if(DeviceInfo17.getInstance(mContext).isWearDevice())
        AnalyticsLog.logDebug("LogAnalytics","Wear onConnection Suspended");
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        if(DeviceInfo17.getInstance(mContext).isWearDevice())
        AnalyticsLog.logDebug("LogAnalytics","Wear onDataChanged");
    }

    /**
     * Reads the persisted flag, with false as the default, not the field that the log methods
     * check, so the two can differ before setAnalyticsEnabled first runs.
     */
    public boolean isAnalyticsEnabled() {
        try {
            return PreferenceStore5.getInstance(mContext).getBoolean("ana_enabled",false);
        }catch (Exception e){
            return false;
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        if(DeviceInfo17.getInstance(mContext).isWearDevice())
        AnalyticsLog.logDebug("LogAnalytics","Wear onConnectionFailed");
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        AnalyticsLog.logDebug("LogAnalytics",activity.toString()+" onActivityCreated");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AnalyticsLog.logDebug("LogAnalytics",activity.toString() + " onActivityResumed");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        AnalyticsLog.logDebug("LogAnalytics",activity.toString() + " onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AnalyticsLog.logDebug("LogAnalytics",activity.toString() + " onActivityDestroyed");
    }

    /**
     * Waits 2000 ms before the background check, so a quick move to another activity of the app,
     * whose onActivityStarted cancels pendingCheck, is not reported as leaving. A configuration
     * change posts no check at all.
     */
    @Override
    public void onActivityPaused(Activity activity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            AnalyticsLog.logDebug("LogAnalytics",activity.toString() + " onActivityPaused");
            if (!activity.isChangingConfigurations()) {
                // Holds the activity weakly so the delayed task does not keep it alive; if it has
                // been collected, checkBackground gets null and only logs.
                final WeakReference<Activity> activityRef = new WeakReference<Activity>(
                        activity);
                mHandler.postDelayed(pendingCheck = new Runnable() {
                    @Override
                    public void run() {
                        checkBackground(activityRef.get());
                    }
                }, 2000);
            }
        }
    }

    /**
     * Records the newest activity and cancels any pending check before deciding whether the app
     * has just come to the foreground.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            AnalyticsLog.logDebug("LogAnalytics",activity.toString() + " onActivityStarted");
            foregroundActivity = activity;
            if (pendingCheck != null)
                mHandler.removeCallbacks(pendingCheck);
            // Only the first start after going to the background sets the flag; later starts while
            // already in the foreground, or during a configuration change, leave it as it is.
            if (!isForeground && activity != null
                    && !activity.isChangingConfigurations()) {
                isForeground = true;
                AnalyticsLog.logDebug("LogAnalytics","became mIsForeground");
            } else {
                AnalyticsLog.logDebug("LogAnalytics","still mIsForeground");
            }
        }
    }

    /**
     * Cancels the delayed check and runs it at once. Because checkBackground compares against
     * foregroundActivity, an older activity stopping after a newer one has started does not count
     * as the app leaving.
     */
    @Override
    public void onActivityStopped(Activity activity) {
        AnalyticsLog.logDebug("LogAnalytics",activity.toString() + " onActivityStopped");
        if (pendingCheck != null)
            mHandler.removeCallbacks(pendingCheck);
        checkBackground(activity);
    }

    /**
     * Reports background only once per foreground period. It requires the activity to be the
     * latest started one, not changing configuration, and its class simple name not to equal
     * "SearchActivity" (ignoring case). Clearing isForeground stops repeat service starts until the
     * next onActivityStarted.
     */
    private void checkBackground(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return;
        }
        if (!isForeground) {
            AnalyticsLog.logInfo("LogAnalytics","still bac4kground");
            return;
        }
        if (activity == foregroundActivity
                && activity != null
                && !activity.isChangingConfigurations()
                && !activity.getClass().getSimpleName().equalsIgnoreCase("SearchActivity")) {

            activity.getWindow().getWindowStyle();
            isForeground = false;
            AnalyticsLog.logDebug("LogAnalytics", "went background");
            // Starts the service using the activity as its context.
            startBackgroundService(activity);
        } else {
            AnalyticsLog.logInfo("LogAnalytics", "still mIsForeground");
        }
    }



    /**
     * Returns the key unchanged, so app keys, null included, are used exactly as passed in.
     */
    public String sanitizeAppName(String name) {
        return name;
    }
}

/*
 * Receives named commands from a Cordova web layer and turns them into calls on the Glassbox
 * recording API and its hybrid bridge. onCordovaCommand maps the action string to a code through
 * commandIds and sends the JSON arguments to one handler method, turning any JSONException into a
 * GlassboxRecordingException. All state is static and shared by every caller: the registered
 * activity, the service provider, and the session cookie that applyAuthentication merges into DOM
 * reports. Most handlers need a started agent. The start command, or startLightWeightMode, must
 * run first; otherwise those handlers return early or throw.
 */
package com.soltefen.mobile;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.webkit.URLUtil;

import com.soltefen.mobile.exceptions.GlassboxRecordingException;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.service.ServiceProvider;
import com.soltefen.mobile.service.ServiceProviderImpl;
import com.soltefen.mobile.util.JsonMapUtils;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Glassbox cordova bridge.
 */
public final class CordovaBridge {

    public static final Logger LOG = LogFactory.getLogger(CordovaBridge.class);
    public static final int COMMAND_START = 0;
    public static final int COMMAND_STOP = 1;
    public static final int COMMAND_REPORT_EVENT = 2;
    public static final int COMMAND_SET_SCREEN_SENSITIVE = 3;
    public static final int COMMAND_ON_EVENT = 4;
    public static final int COMMAND_DOM_REPORT = 5;
    public static final int COMMAND_SET_SESSION_COOKIE = 6;
    public static final int COMMAND_ON_BRIDGE_READY = 7;
    public static final int COMMAND_START_SCREEN = 8;
    public static final String COOKIE_KEY = "Cookie";
    /**
     * Held weakly so the bridge does not keep an activity alive, which means get() can return null
     * once the activity has been collected.
     */
    public static WeakReference<Activity> activityRef;
    /**
     * Created lazily by startLightWeightMode when null; setServiceProvider can inject one
     * beforehand.
     */
    public static ServiceProvider serviceProvider;
    /**
     * Holds at most the single "Cookie" entry written by onSetSessionCookie; startLightWeightMode
     * clears it.
     */
    public static final Map<String,String> sessionHeaders = new HashMap<>();
    /**
     * Maps each JS action name to a COMMAND_* code; onCordovaCommand throws for any name not
     * listed here.
     */
    public static final Map<String, Integer> commandIds = new HashMap<>();

    static{
        commandIds.put("start",COMMAND_START);
        commandIds.put("stop",COMMAND_STOP);
        commandIds.put("reportEvent",COMMAND_REPORT_EVENT);
        commandIds.put("setScreenAsSensitive",COMMAND_SET_SCREEN_SENSITIVE);
        commandIds.put("onEvent",COMMAND_ON_EVENT);
        commandIds.put("domReport",COMMAND_DOM_REPORT);
        commandIds.put("setSessionCookie",COMMAND_SET_SESSION_COOKIE);
        commandIds.put("onBridgeReady",COMMAND_ON_BRIDGE_READY);
        commandIds.put("startScreen", COMMAND_START_SCREEN);
    }

    /**
     * Merges the stored session cookie into the event's own Cookie value, joined with ';'. For
     * example, "a=1" plus a session cookie "b=2" gives "a=1;b=2". When only one of them exists,
     * that one is used. When neither exists, the map is left unchanged and the hybrid bridge is
     * not called.
     */
    public static void applyAuthentication(Map<String,String> map){
        String cookies = map.get(COOKIE_KEY);
        String sessionCookie = sessionHeaders.get(COOKIE_KEY);
        if(cookies == null){
            cookies = sessionCookie;
        }else{
            if(sessionCookie != null){
                cookies = String.format("%s;%s" , cookies , sessionCookie);
            }
        }
        if(cookies != null){
            map.put(COOKIE_KEY , cookies);
            Glassbox.agent.getHybridBridge().setCookies(cookies);
        }
    }

    public static boolean isStarted(){
        return Glassbox.isStarted();
    }

    /**
     * Does nothing until the agent is started or when no argument is given. The first argument is
     * passed to the hybrid bridge as the cls cookie.
     */
    public static void onBridgeReady(JSONArray jsonArray) throws JSONException {
        if(!isStarted()) {
            return;
        }else if(jsonArray.length() < 1){
            return;
        }
        String cls = jsonArray.getString(0);
        if(cls != null){
            LOG.log('i', "Setting cls cookie");
            Glassbox.agent.getHybridBridge().setClsCookie(cls);
        }
    }

    /**
     * Lookup happens before the try, so an unknown action fails with its own message rather than
     * the wrapped JSON error. A known code with no matching case falls through the switch and does
     * nothing.
     */
    public static void onCordovaCommand(String action, JSONArray args, View webview) throws GlassboxRecordingException {
        Integer actionCode = commandIds.get(action);
        if(actionCode == null){
            throw new GlassboxRecordingException(String.format("Unrecognized command %s", action));
        }
        try {
            switch (actionCode) {
                case COMMAND_START:
                    startAction(args,webview);
                    break;
                case COMMAND_STOP:
                    Glassbox.stop();
                    break;
                case COMMAND_REPORT_EVENT:
                    reportEventAction(args);
                    break;
                case COMMAND_ON_EVENT:
                    onEventAction(args,webview);
                    break;
                case COMMAND_DOM_REPORT:
                    onDomEvent(args, webview);
                    break;
                case COMMAND_SET_SESSION_COOKIE:
                    onSetSessionCookie(args);
                    break;
                case COMMAND_ON_BRIDGE_READY:
                    onBridgeReady(args);
                    break;
                case COMMAND_START_SCREEN:
                    onStartScreen(args);
            }
        } catch (JSONException e) {
            // Arguments that are missing or of the wrong type in any handler surface here as a
            // JSONException and are rethrown with the action name.
            throw new GlassboxRecordingException("Failed performing command : " + action + "error : " + e.getMessage());
        }
    }

    /**
     * The expected argument order is [eventType, eventData object, host, path]; the host and path
     * are passed to the hybrid bridge in the reverse order. Unlike onEventAction, this method
     * returns silently when the agent is not started, and it does not check the argument count.
     */
    public static void onDomEvent(JSONArray args, View webview) throws JSONException {
        if(!isStarted()){
            return;
        }
        String eventType = args.getString(0);
        JSONObject jsonEventData = args.getJSONObject(1);
        Map<String,String> extras = JsonMapUtils.jsonToStringMap(jsonEventData);
        applyAuthentication(extras);
        String jsHost = args.getString(2);
        String jsPath = args.getString(3);
        Glassbox.agent.getHybridBridge().onDomEvent(eventType, extras, jsPath, jsHost, webview);
    }

    /**
     * The count is checked before the started state, so a wrong count is reported even when the
     * agent is not running.
     */
    public static void onEventAction(JSONArray args, View webview) throws GlassboxRecordingException, JSONException {
        final int length = args.length();
        if (length != 1) {
            throw new GlassboxRecordingException("Wrong number of arguments for onEvent action: " + length);
        }
        if (!isStarted()) {
            throw new GlassboxRecordingException("Can't report event before soltefen agent was initialized");
        }
        String eventName = args.getString(0);
        Glassbox.agent.getHybridBridge().onEvent(eventName, webview);
    }

    /**
     * Works whether or not the agent is started, so a cookie can be stored before start and used
     * later by applyAuthentication. A new value replaces the previous one.
     */
    public static void onSetSessionCookie(JSONArray args) throws JSONException {
        if(args.length() < 1){
            return;
        }
        String cookies = args.getString(0);
        if(cookies != null){
            LOG.log('i', "Setting session cookies");
            sessionHeaders.put(COOKIE_KEY,cookies);
        }
    }

    /**
     * Needs exactly one argument, the screen name, which is passed straight to
     * Glassbox.startScreen.
     */
    public static void onStartScreen(JSONArray args) throws GlassboxRecordingException, JSONException {
        if (args == null || args.length() != 1) {
            throw new GlassboxRecordingException("Wrong number of arguments for onStartScreen action: " + args);
        }
        String name = args.getString(0);
        Glassbox.startScreen(name);
    }

    /**
     * Register to extract and store {@link Activity} reference.
     *
     * @param activity The Activity to register with.
     */
    public static void register(Activity activity) {
        activityRef = new WeakReference<Activity>(activity);
    }

    /**
     * Expects [eventName, attributesObject]. The JSON object is converted to a map before the
     * event is reported.
     */
    public static void reportEventAction(JSONArray args) throws GlassboxRecordingException, JSONException {
        final int length = args.length();
        if (length != 2) {
            throw new GlassboxRecordingException("Wrong number of arguments for reportEvent action: " + length);
        }
        JSONObject jEvents = args.getJSONObject(1);
        Map<String, String> events = JsonMapUtils.jsonToMap(jEvents);
        String eventName = args.getString(0);
        Glassbox.reportCustomEvent(eventName, events);
    }

    public static void setServiceProvider(ServiceProvider serviceProvider) {
        CordovaBridge.serviceProvider = serviceProvider;
    }

    /**
     * An activity found as the web view's context replaces any earlier registration. Otherwise the
     * activity registered earlier is used, and the method throws if there is none.
     */
    public static void startAction(JSONArray args, View webView) throws GlassboxRecordingException, JSONException {
        Context context = webView.getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            CordovaBridge.register(activity);
        }
        if (activityRef == null) {
            throw new GlassboxRecordingException("Activity was not registered");
        }
        StartupSettings.StartupSettingsBuilder builder = StartupSettings.StartupSettingsBuilder.aSettingsBuilder();
        final int length = args.length();
        // Two arguments carry the report URL and the app key. With no arguments, only the internal
        // configuration policy is used. Any other count throws.
        if (length == 2) {
            String serverUrl = args.getString(0);
            String appKey = args.getString(1);
            builder.setInternalConfigurationPolicy()
                    .withReportUrl(serverUrl)
                    .withAppId(appKey)
                    .disableAndroidXSupport()
                    .disableNativeDetection();
        } else if (length == 0) {
            builder.disableAndroidXSupport()
                    .disableNativeDetection()
                    .setInternalConfigurationPolicy();
        } else {
            throw new GlassboxRecordingException("Wrong number of arguments for start action: " + length);
        }
        // Applies to both argument forms; the activity may be null if it has already been
        // collected.
        builder.withActivityCtx(activityRef.get());
        StartupSettings startupSettings = builder.build();
        Glassbox.start(startupSettings);
    }

    /**
     * Builds the service provider only once, resolving the session-end activity class from the
     * application's activities. If no Application object is available, the provider stays null.
     */
    public static void startLightWeightMode(Context context) throws GlassboxRecordingException {
        if (serviceProvider == null) {
            Application application = ContextHelper.getApplicationObject();
            if (application != null) {
                Collection activityClasses = ActivityClassResolver.findActivityClasses(context, false);
                ActivityClassResolver resolver = new ActivityClassResolver(application, activityClasses);
                Class sessionEndActivity = resolver.resolve();
                serviceProvider = new ServiceProviderImpl(application, sessionEndActivity, new HashMap<>());
            }
        }
        // Runs on every call, even when start is skipped below, so a session cookie stored earlier
        // does not carry over.
        sessionHeaders.clear();
        String url = serviceProvider != null ? (String) serviceProvider.get("url") : null;
        // Recording starts only when the provider holds a valid "url"; a missing provider gives
        // null, which is not a valid URL.
        if (URLUtil.isValidUrl(url)) {
            StartupSettings startupSettings = StartupSettings.StartupSettingsBuilder.aSettingsBuilder().setInternalConfigurationPolicy()
                    .withApplicationCtx(context)
                    .disableAndroidXSupport()
                    .disableNativeDetection()
                    .build();
            Glassbox.start(startupSettings);
        }
        // Registration happens after the start attempt and does not depend on whether the start
        // happened.
        if(context instanceof Activity) {
            CordovaBridge.register((Activity) context);
        }
    }
}

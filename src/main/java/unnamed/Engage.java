package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.cybemex.engage.AppIndexJobIntentService;
import com.cybemex.engage.AppInstallJobIntentService;
import com.cybemex.engage.NotificationEventJobIntentService;
import com.cybemex.engage.SmartLinkJobIntentService;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONObject;

import unnamed.EngageApi.EngageConstants.EventType;

/**
 * The main Engage entry point for the application. Provides access to functionality needed to integrate with the engage system.
 */
public final class Engage {
    private static final Object queueLock = new Object();
    static boolean debugEnabled;
    static int versionCode = 0;
    static ConcurrentLinkedQueue<Task2> pendingTasks = new ConcurrentLinkedQueue<>();
    static ConcurrentMap<Long, Future<?>> runningFutures = new ConcurrentHashMap<>();
    private static boolean pollingNeeded;
    private static String pushToken;
    private static String clientId;
    private static boolean pollingEnabled = true;
    private static boolean sdkActive;
    private static boolean authInProgress;
    private static String sourceTag;
    private static boolean anonymousRegistrationsEnabled = true;
    private static boolean appIndexEnabled;
    private static boolean appIndexInitialized;
    private static String engageApiKey;
    private static InstallListener listener;
    private static Context appContext;
    private static AtomicLong taskIdCounter = new AtomicLong();
    private static SmartLinkListener smartLinkListener;
    private static ExecutorService executor;
    private static int authRetryCount;
    private static boolean purgeRequested;

    public static void init(final Context context, final String engageApiKey, SmartLinkListener smartLinkListener) {
        if (context == null) throw new IllegalArgumentException("context cannot be null");
        if (TextUtils.isEmpty(engageApiKey)) throw new IllegalArgumentException("engageApiKey cannot be null");

        // Activity lifecycle tracking is registered only when an Application is passed. An
        // Activity context skips it.
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(ActivityTracker2.getInstance());
        }

        FirebaseApp.initializeApp(context);
        appContext = context.getApplicationContext();
        Engage.engageApiKey = engageApiKey;
        Engage.smartLinkListener = smartLinkListener;

        setupContext(context);

        // Both flags are copied to preferences only here. doRegister reads the anonymous flag from
        // preferences, so the setters must be called before init to take effect.
        EngagePreferences.getInstance(context).putBoolean2("anonymousRegistrationsEnabled", anonymousRegistrationsEnabled);
        EngagePreferences.getInstance(context).putBoolean2("appIndexEnabled", appIndexEnabled);

        if (EngagePreferences.getInstance(context).getDeviceInstanceId() == null) {
            // Generated once and kept. The token request sends it in the Device-Instance-Id
            // header.
            EngagePreferences.getInstance(context).putString2("deviceInstanceId", UUID.randomUUID().toString());
        }

        if (EngagePreferences.getInstance(context).getLastPolledDate() == null) {
            // 604800 seconds is 7 days. The last polled date is set 7 days ahead, which pushes the
            // first in-app notification poll back by a week on a fresh install.
            final int initialPollingDelay = 604800;
            Date maxLastPolledDate = new Date(new Date().getTime() + TimeUnit.SECONDS.toMillis(initialPollingDelay));
            EngagePreferences.getInstance(context).setLastPolledDate(maxLastPolledDate.getTime());
            EngagePreferences.getInstance(context).setPollingEnabled(pollingEnabled);
            String.format(Locale.US, "Delaying initial in app notification polling. InitialPollingDelay=%d, LastPolledDate=%s", initialPollingDelay, maxLastPolledDate);
        }

        ActiveNotifManager.initialize(context);

        // a changed API key clears the previous auth failure
        String apiKeyHash = EngageUtils.hashApiKey(engageApiKey);
        // The stored "apiKey" value exists only after a 401 and is removed after a successful
        // token request.
        if (!apiKeyHash.equals(EngagePreferences.getInstance(context).getStringOrNull("apiKey"))) {
            EngagePreferences.getInstance(context).putBoolean2("authFailed", false);
            authRetryCount = 0;
        }

        // resume any queued registration state updates
        if (! TextUtils.isEmpty(EngagePreferences.getInstance(context).getString3("updateStateQueue"))) {
            // A non-empty update queue means state updates were left unfinished. They are resumed
            // before the users are re-registered.
            new RegistrationImpl(context).onFinished();
        }

        if (EngagePreferences.getInstance(context).getUsers() != null) {
            // Users are known: record the install, retry pending events and re-register all users
            AppInstallJobIntentService.enqueueTrackInstall(context, null);
            NotificationEventJobIntentService.enqueueRetry(context);

            registerAllUsers();

            String appVersion = EngagePreferences.getInstance(context).getAppVersion();
            String currentVersion = EngageUtils.getAppVersion(context);
            // A changed app version also clears the auth failure, so a new build gets a fresh set
            // of attempts.
            if (!appVersion.equalsIgnoreCase(currentVersion)) {
                // the app version changed: reset the auth state and track the app update
                EngagePreferences.getInstance(context).putBoolean2("authFailed", false);
                authRetryCount = 0;

                final String trackedVersion = EngagePreferences.getInstance(appContext).getString3("trackedAppVersion");
                if (!EngageUtils.normalizeVersion(trackedVersion).equalsIgnoreCase(EngageUtils.getAppVersion(appContext))) {
                    // A pending smart link is delivered straight to the listener, and the update
                    // is tracked without a listener. Otherwise the tracking job receives the
                    // listener.
                    SmartLink pendingSmartLink = EngagePreferences.getInstance(appContext).getPendingSmartLink(true);
                    if (pendingSmartLink != null) {
                        if (Engage.smartLinkListener != null) {
                            Engage.smartLinkListener.onSmartLinkRetrieved(pendingSmartLink, null);
                        }
                        AppInstallJobIntentService.enqueueTrackAppUpdate(appContext, null, false);
                        SmartLinkJobIntentService.enqueueDeferredDeeplink(appContext, pendingSmartLink);
                    } else {
                        AppInstallJobIntentService.enqueueTrackAppUpdate(appContext, Engage.smartLinkListener, true);
                    }
                }
            } else {
                // The app version is unchanged, so a stored smart link cannot be honoured. The
                // listener gets APP_NOT_UPDATED with the link's short URL.
                SmartLink smartLink = EngagePreferences.getInstance(appContext).getPendingSmartLink(true);
                if (Engage.smartLinkListener != null && smartLink != null) {
                    Uri smartLinkUrl = Uri.parse(smartLink.getShortUrl());
                    SmartLinkResult smartLinkResult = new SmartLinkResult(SmartLinkResult.Status.APP_NOT_UPDATED,
                        "The SmartLink is incompatible and the user did not update the app to the latest version", smartLinkUrl);
                    Engage.smartLinkListener.onSmartLinkRetrieved(null, smartLinkResult);
                }
            }
        } else {
            // attempt resuming pending smart link
            SmartLinkJobIntentService.enqueuePendingSmartLink(appContext, Engage.smartLinkListener);
        }
    }

    /**
     * Requests that the app index be purged instead of updated. This method must be called prior to SDK initialization and requires
     * that app indexing was configured through {@link #setAppIndexEnabled(boolean)}.
     */
    public static void purge() {
        // Order matters: setAppIndexEnabled first, then purge, then init. setupContext reads
        // purgeRequested when it runs during init.
        if (!appIndexInitialized) {
            throw new IllegalStateException("App indexing must be initialized");
        }
        if (appContext != null) {
            throw new IllegalStateException("Purge must be called prior to SDK initialization");
        }
        purgeRequested = true;
    }

    private static void setupContext(Context context) {
        if (context == null) throw new IllegalArgumentException("context cannot be null");

        final Context applicationContext = context.getApplicationContext();
        FirebaseApp.initializeApp(applicationContext);
        ActiveNotifManager.initialize(applicationContext);
        EngageUtils.initialize();
        EngagePreferences.getInstance(context).initialize(applicationContext);

        // Either updates or purges the app index. It runs on every setupContext call, which
        // includes the lazy path in ensureInitialized.
        if (! purgeRequested) {
            AppIndexJobIntentService.enqueueUpdate(context);
        } else {
            new AppIndexManager(context).purgeAppIndex();
        }
    }

    /**
     * Sets whether anonymous registrations are enabled. Anonymous registrations are
     * enabled by default.
     *
     * @param enabled true if anonymous registrations are enabled, false otherwise
     */
    public static void setAnonymousRegistrationsEnabled(boolean enabled) {
        anonymousRegistrationsEnabled = enabled;
    }

    /**
     * Enables or disables app indexing.
     * <p>This feature is disabled by default</p>
     *
     * @param enabled true to enable app indexing, false otherwise
     */
    @SuppressWarnings("JavadocReference")
    public static void setAppIndexEnabled(boolean enabled) {
        appIndexEnabled = enabled;
        appIndexInitialized = true;
    }

    /**
     * Sets whether debugging is enabled.
     *
     * @param enabled true to enable debugging, false otherwise
     */
    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    /**
     * Sets an installation listener that will be notified of installation results.
     */
    public static void setListener(InstallListener listener) {
        Engage.listener = listener;
    }

    /**
     * Sets the version code of the application
     */
    public static void setVersionCode(int versionCode) {
        Engage.versionCode = versionCode;
    }

    public static void setClientId(String clientId) {
        Engage.clientId = clientId;
    }

    static InstallListener getListener() {
        return listener;
    }

    static String getClientId() {
        return clientId;
    }

    /**
     * Retrieves the device instance id generated and used by Engage
     */
    public static UUID getDeviceInstanceId() {
        // The value comes from the stored device instance id in preferences, so appContext must
        // already be set.
        return EngagePreferences.getInstance(appContext).getDeviceInstanceId();
    }

    /**
     * Registers the specified userId with the Engage provider and enables receipt of Engage messages
     * Example:
     * <pre><code>
     * //...Sign in user
     * //Provide engage with the userId so notification messages can be delivered
     * Engage.register(activity, user.getId());
     * </code></pre>
     *
     * @param context the current context
     * @param userId  the unique id of the user in the system. Once push notifications have been enabled
     *                call {@link #deregister(Context, UUID)} to remove the registration
     */
    public static void register(Context context, UUID userId) {
        if (userId == null) throw new IllegalArgumentException("userId cannot be null");
        doRegister(userId, RegistrationState.AUTHENTICATED, null, null);
    }


    /**
     * Registers the specified userId with the Engage provider and enables receipt of Engage messages
     * Example:
     * <pre><code>
     * //...Sign in user
     * //Provide engage with the userId so notification messages can be delivered
     * Engage.register(activity, user.getId(), SMARTLINK_URL);
     * </code></pre>
     *
     * @param context             the current context
     * @param userId              the unique id of the user in the system. Once push notifications have been enabled
     *                            call {@link #deregister(Context, UUID)} to remove the registration
     * @param sourceSmartLinkLink smart link that originated the request, if any
     */
    public static void register(Context context, UUID userId, String sourceSmartLinkLink) {
        register(context, userId, sourceSmartLinkLink, null);
    }

    /**
     * Registers the specified userId with the Engage provider and enables receipt of Engage messages
     * Example:
     * <pre><code>
     * //...Sign in user
     * //Provide engage with the userId so notification messages can be delivered
     * Engage.register(activity, user.getId(), SMARTLINK_URL, extras);
     * </code></pre>
     *
     * @param context             the current context
     * @param userId              the unique id of the user in the system. Once push notifications have been enabled
     *                            call {@link #deregister(Context, UUID)} to remove the registration
     * @param sourceSmartLinkLink smart link that originated the request, if any
     * @param extras              optional properties to associate with the user
     */
    public static void register(Context context, UUID userId, String sourceSmartLinkLink, Map<String, String> extras) {
        if (userId == null) throw new IllegalArgumentException("userId cannot be null");
        doRegister(userId, RegistrationState.AUTHENTICATED, sourceSmartLinkLink, extras);
    }

    /* package */
    static void register(UUID userId, RegistrationState registrationState) {
        doRegister(userId, registrationState, null, null);
    }

    private static void doRegister(final UUID userId, final RegistrationState registrationState, final String sourceSmartLink,
            final Map<String, String> properties) {
        ensureInitialized(appContext);
        if (appContext == null) {
            throw new IllegalStateException("Application must call Engage.init() prior to calling Engage.register()");
        }
        User user = EngagePreferences.getInstance(appContext).getUser(userId);
        // anonymous registrations of unknown users only when enabled
        if (registrationState == RegistrationState.ANONYMOUS && user == null && !EngagePreferences.getInstance(appContext)
                .getBoolean("anonymousRegistrationsEnabled", true)) {
            return;
        }
        // The user is looked up at submission time. The task uses that snapshot even if
        // preferences change before it runs.
        final User finalUser = user;
        Task2 registrationTask = new Task2(new Runnable() {
            @Override
            public void run() {
                new RegistrationImpl(appContext).onRegistrationRequested(appContext, userId, registrationState, finalUser, sourceSmartLink,
                        properties);
            }
        });
        registrationTask.type = EventType.REGISTRATION;
        submitTask(registrationTask, false);
    }

    /**
     * Deregisters the specified userId from the Engage provider
     * Example:
     * <code><pre>
     * //...Log Off User
     * //Remove userId with engage so notification messages are no longer received
     * Engage.deregister(activity, user.getId());
     * </pre></code>
     *
     * @param context the current context
     * @param userId  the unique id of the user in the system
     */
    public static void deregister(Context context, UUID userId) {
        ensureInitialized(context);
        if (userId == null) throw new IllegalArgumentException("userId cannot be null");

        Log.i("ENGAGE-Main", "Application calling deregister");

        if (!EngagePreferences.getInstance(context).hasUser(userId)) {
            Log.i("ENGAGE-Main", "User is NOT registered with Engage, not processing de-registration");
            EngageUtils.broadcastResult(context, UpdateResult.NO_CHANGE, null, RegistrationChangeType.NO_USER, ResultCode.ERROR);
            return;
        }

        // Runs on the caller's thread, not through the executor.
        submitUserChange(userId, RegistrationChangeType.DEREGISTRATION, false);
    }

    /**
     * Logs out a user.
     * Users that are not registered or are registered anonymously are not logged out.
     *
     * @param context the current context
     * @param userId  the unique id of the user in the system
     */
    public static void logout(Context context, UUID userId) {
        ensureInitialized(context);
        if (userId == null) throw new IllegalArgumentException("userId cannot be null");

        Log.i("ENGAGE-Main", "Application calling logout");

        if (!EngagePreferences.getInstance(context).hasUser(userId)) {
            Log.i("ENGAGE-Main", "User is NOT registered with Engage, not processing logout");
            return;
        }

        User user = EngagePreferences.getInstance(context).getUser(userId);
        // Anonymous users are not logged out. deregister has no such check.
        if (user != null && user.getRegistrationState() == RegistrationState.ANONYMOUS) {
            Log.i("ENGAGE-Main", "User is ANONYMOUS registered with Engage, no need to logout");
            return;
        }

        submitUserChange(userId, RegistrationChangeType.LOGOUT, true);
    }

    /* package */
    static void submitUserChange(UUID userId, RegistrationChangeType changeType, boolean stateChange) {
        User user = EngagePreferences.getInstance(appContext).getUser(userId);
        new RegistrationImpl(appContext).onUserRegistered(appContext, user, changeType, stateChange);
    }

    /**
     * Called when the FCM device token has been refreshed
     */
    public static void onTokenRefresh2(Context context, String token) {
        String.format(Locale.US, "onTokenRefresh(%s)", token);
        ensureInitialized(context);
        pushToken = token;
        if (EngagePreferences.getInstance(context).hasUsers()) {
            registerAllUsers();
        } else if (!EngagePreferences.getInstance(context).hasUsers() && !EngagePreferences.getInstance(context).preferences.getBoolean("authFailed", false)) {
            // no users yet and authentication has not failed: register anonymously
            doRegister(null, RegistrationState.ANONYMOUS, null, null);
        }
    }

    public static boolean onRemoteMessage(final Context context, final RemoteMessage remoteMessage) {
        ensureInitialized(context);
        Map<String, String> data = remoteMessage.getData();
        // Only payloads carrying engageSDKPayload are handled. Returning false leaves other
        // messages to the app.
        if (data != null && data.get("engageSDKPayload") != null) {
            final Map<String, String> finalData = data;
            Runnable listener = new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(remoteMessage.getCollapseKey())) {
                        // Adds the collapse key to the message's own data map before it is passed
                        // to the handler.
                        finalData.put("collapseKey", remoteMessage.getCollapseKey());
                    }
                    new PushNotificationHandler(getAppContext()).handleMap(finalData);
                    NotificationEventJobIntentService.enqueueRetry(getAppContext());
                }
            };
            // On the main thread, handling moves to AsyncTask so the UI thread does not block. On
            // any other thread it runs before this method returns.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                AsyncTask.execute(listener);
            } else {
                listener.run();
            }
            return true;
        }
        return false;
    }

    /* package */
    static void registerAllUsers() {
        // Each stored user gets a separate registration task with its stored state.
        final List<User> users = EngagePreferences.getInstance(appContext).getUsers();
        if (users != null) {
            for (int i = 0; i < users.size(); i++) {
                doRegister(users.get(i).getUserId(), users.get(i).getRegistrationState(), null, null);
            }
        }
    }

    /**
     * Retrieves the cached FCM push token, fetching it from Firebase if it is not known yet.
     *
     * @return the FCM push token, or null if it could not be retrieved
     */
    /* package */
    static String getFcmToken() {
        // The token is cached after the first successful fetch. A failed fetch leaves it null, so
        // the next call tries again.
        if (pushToken == null) {
            try {
                String senderId = FirebaseApp.getInstance().getOptions().getGcmSenderId();
                String.format("Application sender id : %s", senderId);
                // The Firebase token call can block, so this should run off the main thread.
                pushToken = FirebaseInstanceId.getInstance().getToken(FirebaseApp.getInstance().getOptions().getGcmSenderId(), "FCM");
            } catch (Exception ex) {
                Log.e("ENGAGE-Main", "Error retrieving FCM push token", ex);
            }
        }
        String.format("FCM Token : %s", pushToken);
        return pushToken;
    }

    /* package */
    static String getSourceTag() {
        return sourceTag;
    }

    /**
     * Sets the optional source tag.
     *
     * @param sourceTag can be null
     */
    public static void setSourceTag(String sourceTag) {
        Engage.sourceTag = sourceTag;
    }

    /* package */
    static Context getAppContext() {
        return appContext;
    }

    /* package */
    static void setSdkActive(boolean sdkActive) {
        Engage.sdkActive = sdkActive;
    }

    /* package */
    static boolean getSdkActive() {
        return sdkActive;
    }

    /**
     * The flag indicating if polling occurs
     */
    public static boolean getPollingEnabled() {
        return pollingEnabled;
    }

    /* package */
    static boolean ensureAuthenticated() {
        // Gives up once four attempts have been counted. The counter starts at 0 and is raised
        // before each request, so counts 0 to 3 each start one request and the fifth call lands
        // here. The counter is reset on success, on a changed API key and on a changed app
        // version.
        if (authRetryCount > 3) {
            EngagePreferences.getInstance(appContext).putBoolean2("authFailed", true);
            Engage.cancelPendingTasks(EventType.REGISTRATION);
            Log.w("ENGAGE-Main", "Auth retry count exceeded. Not retrying");
            EngageUtils.broadcastResult(appContext, UpdateResult.FAILED, null, null, ResultCode.AUTHENTICATION_FAILED);
            return false;
        }
        ensureExecutor();
        // While a token request is in flight, callers get false and queue their task. The queue is
        // drained from the success callback.
        if (authInProgress) {
            // Auth in progress, cannot drain pending tasks currently
            return false;
        }

        if (EngagePreferences.getInstance(appContext).getAuthToken() != null && EngagePreferences.getInstance(appContext).getAuthToken()
            .hasAccessToken()) {
            AuthToken token = EngagePreferences.getInstance(appContext).getAuthToken();

            // Token is still valid, return true to signal that we are authenticated
            if (!(new Date().after(token.expirationDate))) {
                return true;
            }
        }

        // Mark auth as in progress so that no other attempt starts meanwhile
        authInProgress = true;
        authRetryCount++;

        Task2 authTask = new Task2(EventType.AUTHORIZATION);
        authTask.runnable = new Runnable() {
            @Override
            public void run() {
                Log.i("ENGAGE-Main", "EOA started");
                try {
                    final RequestQueue queue = ApiHelper.getInstance(appContext).getRequestQueue();

                    StringRequest apiRequest = new StringRequest(Request.Method.POST, EngageConstants.Api.tokenUrl, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String s) {

                            // Cleared first, so that the drainPendingTasks call below can pass
                            // ensureAuthenticated.
                            authInProgress = false;
                            Log.i("ENGAGE-Main", "EOA complete");
                            try {
                                JSONObject result = new JSONObject(s);
                                AuthToken token = new AuthToken(result);
                                if (token.hasAccessToken()) {
                                    // Successfully authenticated, reset auth retry, save the token to prefs, and then drain the pending queue
                                    authRetryCount = 0;
                                    EngagePreferences.getInstance(appContext).putString2("authToken", token.toJson());
                                    EngagePreferences.getInstance(appContext).putBoolean2("authFailed", false);
                                    EngagePreferences.getInstance(appContext).removePreference("apiKey");
                                    // Now that the token is stored and not yet expired,
                                    // ensureAuthenticated returns true and every queued task is
                                    // handed to the executor.
                                    drainPendingTasks();
                                } else {
                                    EngageUtils.broadcastResult(appContext, UpdateResult.FAILED, null, null, ResultCode.AUTHENTICATION_FAILED);
                                }
                            } catch (Exception ex) {
                                Log.e("ENGAGE-Main", "EOA failed");
                                Log.e("ENGAGE-Main", "Authentication failed", ex);
                                EngageUtils.broadcastResult(appContext, UpdateResult.FAILED, null, null, ResultCode.AUTHENTICATION_FAILED);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(final VolleyError error) {
                            authInProgress = false;
                            String.format("Auth flow Error=%s", error);
                            Log.e("ENGAGE-Main", "EOA failed");
                            // A failed token request drops only queued REGISTRATION tasks. Other
                            // queued types wait for a later successful authentication.
                            cancelPendingTasks(EventType.REGISTRATION);

                            // The SSL cause is checked before the Volley error types because a
                            // handshake failure can arrive as a connection error whose cause is
                            // the SSLHandshakeException. Moving it later would report it as
                            // NO_CONNECTION.
                            if(error.getCause() instanceof SSLHandshakeException) {
                                EngageUtils.broadcastResult(appContext, UpdateResult.FAILED, null, null, ResultCode.SSL_HANDSHAKE_FAILED);
                            }
                            else if(error instanceof NoConnectionError) {
                                EngageUtils.broadcastResult(appContext, UpdateResult.FAILED, null, null, ResultCode.NO_CONNECTION);
                            }
                            else if(error instanceof TimeoutError) {
                                EngageUtils.broadcastResult(appContext, UpdateResult.FAILED, null, null, ResultCode.ERROR);
                            }
                            else if(error != null && error.networkResponse != null) {
                                int statusCode = error.networkResponse.statusCode;
                                if (statusCode == 401) {
                                    // invalid API key, prevent retries
                                    EngagePreferences.getInstance(appContext).putString2("apiKey", EngageUtils.hashApiKey(engageApiKey));
                                    EngageUtils.broadcastResult(appContext, UpdateResult.FAILED, null, null, ResultCode.INVALID_API_KEY);
                                } else if (statusCode == 500 || statusCode == 503) {
                                    EngageUtils.broadcastResult(appContext, UpdateResult.FAILED, null, null, ResultCode.ERROR);
                                } else {
                                    // error in authentication, have valid API key, retrying
                                    ensureAuthenticated();
                                }
                            }
                        }
                    }) {
                        /**
                         * Passing some request headers
                         *
                         */
                        @Override
                        public Map<String, String> getHeaders() {

                            HashMap<String, String> headers = new HashMap<String, String>();

                            byte[] authKey = null;
                            try {
                                // Basic credentials are "appIdentifier:apiKey" in UTF-8, Base64
                                // encoded. NO_WRAP keeps line breaks out of the header value. For
                                // example, "app:key" becomes "Basic YXBwOmtleQ==".
                                authKey = String.format("%s:%s", EngageUtils.getAppIdentifier(appContext), engageApiKey)
                                    .getBytes("UTF-8");
                                String base64Value = android.util.Base64.encodeToString(authKey, Base64.NO_WRAP);
                                headers.put("Authorization", String.format("Basic %s", base64Value));
                            } catch (UnsupportedEncodingException e) {
                                String.format("API key get bytes failed: %s", e);
                            }

                            headers.put("Device-Instance-Id", EngagePreferences.getInstance(appContext).getDeviceInstanceId().toString());
                            return headers;
                        }

                    };

                    apiRequest.setRetryPolicy(EngageUtils.getRetryPolicy());
                    // Add the request to the RequestQueue.
                    queue.add(apiRequest);

                    // Once the request queue returns (either a success or error), the in progress flag will be reset
                } catch (Exception ex) {
                    Log.e("ENGAGE-Main", "Error occurred during SDK authentication");
                    // Resets the flag so a later call can try again. The retry count stays raised.
                    authInProgress = false;
                }
            }
        };

        // Submit the auth task without waiting for authentication
        submitTask(authTask, false);

        // Always false after starting a request, so the caller queues its task rather than running
        // it unauthenticated.
        return false;
    }

    private static void ensureExecutor() {
        if (executor == null || executor.isShutdown()) {
            ThreadFactory factory = new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r);
                    thread.setName(String.format(Locale.US, "ENGAGE_EXECUTOR_%d", thread.getId()));
                    return thread;
                }
            };
            // Single thread, so submitted tasks run one at a time in submission order. A shut-down
            // executor is replaced on the next submit.
            executor = Executors.newSingleThreadExecutor(factory);
        }
    }

    private static void submitTask(Task2 task, boolean ensureAuth) {
        String.format(Locale.US, "Submitting task Id=%d, Type=%s", task.taskId, task.type);

        ensureExecutor();
        // may or may not need authentication depending on the operation
        boolean authenticated = !ensureAuth || ensureAuthenticated();
        if (!authenticated) {
            pendingTasks.add(task);
            return;
        }
        // If the executor rejects the task, it is queued and a drain is attempted. The drain
        // always requires authentication, even when ensureAuth was false.
        if (!executor.isShutdown()) {
            try {
                executor.submit(task);
                return;
            } catch (Exception ex) {
                Log.w("ENGAGE-Main", String.format("Error submitting task: %s to executor. Adding to pending tasks", task.taskId));
            }
        }

        pendingTasks.add(task);
        drainPendingTasks();
    }

    /* package */
    static void submitTask(Task2 task) {
        submitTask(task, true);
    }

    /**
     * queueLock serialises draining and cancelling, so a cancel cannot interleave with tasks being
     * polled and submitted.
     */
    private static void drainPendingTasks() {
        synchronized (queueLock) {
            if (!pendingTasks.isEmpty()) {
                ensureExecutor();
                // If no valid token exists, this may start a token request and leave the queue
                // untouched until that request succeeds.
                boolean authenticated = ensureAuthenticated();
                if (authenticated) {
                    while (!pendingTasks.isEmpty()) {
                        Task2 pendingTask = pendingTasks.poll();
                        Future<?> future = executor.submit(pendingTask);
                        // Only tasks drained from the queue get a tracked future. Tasks submitted
                        // directly are not in runningFutures and cannot be interrupted through
                        // cancel().
                        runningFutures.put(pendingTask.taskId, future);
                    }
                }
            }
        }
    }

    /* package */
    static void cancelPendingTasks(EventType type) {
        synchronized (queueLock) {
            // cancel any pending executor tasks
            if (!pendingTasks.isEmpty()) {
                for (Iterator<Task2> it = pendingTasks.iterator(); it.hasNext(); ) {
                    Task2 task = it.next();
                    // Only tasks of the given type are removed. A task still in the queue has no
                    // future yet, so cancel() only sets its flag.
                    if (task.type == type) {
                        it.remove();
                        task.cancel();
                    }
                }
            }
        }
    }

    @SuppressWarnings("Contract")
    private static void ensureInitialized(Context context) {
        // Lazy setup stores the context, runs setupContext and gives the device instance id that
        // the token request sends (the app never calls init). The API key and other init steps
        // are not applied here.
        if (appContext == null) {
            appContext = context.getApplicationContext();
            setupContext(context.getApplicationContext());
        }
        if (EngagePreferences.getInstance(context).getDeviceInstanceId() == null) {
            EngagePreferences.getInstance(context).putString2("deviceInstanceId", UUID.randomUUID().toString());
        }
    }

    /**
     * Gets the registered smart link listener
     */
    public static SmartLinkListener getSmartLinkListener() {
        return smartLinkListener;
    }

    /**
     * Retrieves the user registrations cached in prefs.
     *
     * @param context the application context
     * @return the list of registrations or null
     */
    public static List<User> getUserRegistrations(final Context context) {
        ensureInitialized(context);
        return EngagePreferences.getInstance(context.getApplicationContext()).getUsers();
    }

    /**
     * Records a notification event such as a notification displayed, discarded or clicked.
     *
     * @param context    the application context
     * @param messageId  the id of the notification message
     * @param tag        the string tag of the notification
     * @param actionName the action that should be logged
     * @param clicked    true if the notification was clicked, false otherwise
     * @param userId     the userId to associate the record
     */
    public static void recordEvent(final Context context, final String messageId, final String tag, final String actionName,
            final boolean clicked, final UUID userId) {
        ensureInitialized(context);
        new PushNotificationHandler(context.getApplicationContext()).handleEvent(messageId, tag, actionName, clicked, userId);
    }

    public static void logAppCleared(Context context, String tag, UUID userId) {
        ensureInitialized(context);
        ActiveNotifManager.cancelById(context.getApplicationContext(), tag, "App_Cleared", EngagePreferences.getInstance(context.getApplicationContext())
            .getUser(userId));
    }

    /**
     * Resolves the smart link url of the calling intent with the Engage service and reports the result to the
     * given {@link SmartLinkListener}.
     *
     * @param activity                the context to open the SmartLink in if successful
     * @param intent                  the calling intent, cannot be null
     * @param smartLinkResultListener the smart link listener, receives notifications of SmartLink retrieval status
     */
    public static void retrieveSmartLink(final Context activity, Intent intent, SmartLinkListener smartLinkResultListener) {
        ensureInitialized(activity);

        SmartLinkImpl smartLinkImpl = new SmartLinkImpl(activity);
        // Marked as processing before any early return, including the missing-link and
        // web-redirect results.
        SmartLinkImpl.processing = true;
        String.format(Locale.US, "Retrieving SmartLink URL=%s", intent.getData());
        Log.i("ENGAGE-SmartLinkImpl", "Retrieving SmartLink");

        Uri shortUrl = intent.getData();
        if (shortUrl == null) {
            // A null intent data URI is reported through the listener rather than thrown.
            SmartLinkResult result = new SmartLinkResult(SmartLinkResult.Status.MISSING_SMARTLINK, "The SmartLink is missing", null);
            smartLinkResultListener.onSmartLinkRetrieved(null, result);
            return;
        }

        // web links that were not forwarded yet are opened in a browser with the eng_c_fwr param added
        boolean redirectedToWeb = false;
        Uri uri = intent.getData();
        // Web paths are sent to a browser once. The appended eng_c_fwr parameter stops the link
        // from being forwarded again when it comes back to the app.
        if (uri.getPath().startsWith("/w/") && uri.getQueryParameter("eng_c_fwr") == null) {
            PackageManager pm = smartLinkImpl.context.getPackageManager();

            // use the first browser that is not this app
            String bufferAppName = null;
            // A generic https URL is used to list browser activities. The first package that is
            // not this app is chosen.
            Intent tempIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.android.com"));
            for (ResolveInfo resolveInfo : pm.queryIntentActivities(tempIntent, PackageManager.MATCH_DEFAULT_ONLY)) {
                String browserPackageInfo = resolveInfo.activityInfo.packageName;
                if (!browserPackageInfo.equals(smartLinkImpl.context.getPackageName())) {
                    bufferAppName = browserPackageInfo;
                    break;
                }
            }

            if (bufferAppName != null) {
                Intent browserIntent = pm.getLaunchIntentForPackage(bufferAppName);
                final String browserUrl = uri.toString();
                final String redirectedToWebParam = "eng_c_fwr";
                String separator = "?";
                if (browserUrl.contains("?")) {
                    separator = "&";
                }
                browserIntent.setData(Uri.parse(String.format(Locale.US, "%s%s%s=true", browserUrl, separator, redirectedToWebParam)));
                smartLinkImpl.context.startActivity(browserIntent);
                redirectedToWeb = true;
                String.format(Locale.US, "Forcing URL=%s to web browser. Browser Package=%s", uri, bufferAppName);
                Log.i("ENGAGE-SmartLinkImpl", "Forcing URL to web browser");
            }
        }

        if (redirectedToWeb) {
            String.format(Locale.US, "SmartLink URL=%s redirected to the web", shortUrl);
            SmartLinkResult result = new SmartLinkResult(SmartLinkResult.Status.REDIRECTED_TO_WEB, "Request redirected to web browser", shortUrl);
            smartLinkResultListener.onSmartLinkRetrieved(null, result);
            return;
        }

        // If we already have a user or a referrer user id, use our existing ids.
        // Otherwise use the userId of the smartlink, else a new random id

        if (!EngagePreferences.getInstance(smartLinkImpl.context).hasUsers() && EngagePreferences.getInstance(smartLinkImpl.context).getReferrerUserId()
            == null) {
            UUID userId = null;

            if (!TextUtils.isEmpty(shortUrl.getQueryParameter("userId"))) {
                String.format(Locale.US, "Using UserId from SmartLink Url UserId=%s", shortUrl.getQueryParameter("userId"));
                String userIdStr = shortUrl.getQueryParameter("userId");
                try {
                    userId = UUID.fromString(userIdStr);
                } catch (Exception ex) {
                    String.format(Locale.US, "Error parsing SmartLink UserId=%s", userIdStr);
                    Log.w("ENGAGE-SmartLinkImpl", "Unable to parse userId from SmartLink Url");
                }
            }

            if (userId == null) {
                userId = UUID.randomUUID();
            }

            // Store the temporary user id for this smartlink click
            EngagePreferences.getInstance(smartLinkImpl.context).putStringSync("temporarySmartLinkUserId", userId.toString());
            String.format(Locale.US, "Generated random UUID for SmartLink click and user registration UserId=%s", userId);
            Log.i("ENGAGE-SmartLinkImpl", "Generated UUID during SmartLink flow");
        }

        Task2 smartLinkTask = new Task2(new SmartLinkRetrieveRunnable(smartLinkImpl, shortUrl, intent, smartLinkResultListener));
        smartLinkTask.type = EventType.SMARTLINK;
        submitTask(smartLinkTask);
    }

    /**
     * Sets the prefered user agent on all HTTP requests made by the SDK
     *
     * @param agent a string to be used as useragent when making http requests
     */
    public static void setUserAgent(String agent) {
        EngageUtils.applyUserAgent(agent);
    }

    static final class Task2 implements Runnable {
        /**
         * Ids are unique and start at 1. They key runningFutures.
         */
        long taskId = taskIdCounter.incrementAndGet();
        EventType type;
        Runnable runnable;
        private boolean cancelled = false;

        Task2() {
        }

        Task2(Runnable runnable) {
            this();
            this.runnable = runnable;
        }

        /**
         * The runnable is assigned afterwards. It must be set before run, or run fails.
         */
        Task2(EventType eventType) {
            this();
            this.type = eventType;
        }

        @Override
        public final void run() {
            // A task cancelled before it runs does nothing. On a normal finish, its future entry
            // is removed.
            if (!cancelled) {
                runnable.run();
                runningFutures.remove(taskId);
            } else {
                String.format(Locale.US, "Task Id=%d cancelled", taskId);
            }
        }

        public final void cancel() {
            cancelled = true;
            final Future<?> future = runningFutures.get(taskId);
            if (future != null) {
                if (!future.cancel(true)) {
                    String.format(Locale.US, "Task Id=%d was not cancelled", taskId);
                }
                runningFutures.remove(taskId);
            }
        }
    }
}

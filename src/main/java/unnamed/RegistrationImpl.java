/*
 * Decides whether this device's registration must be sent to the server, sends it as a Volley JSON
 * POST, and sends logout and deregistration state changes as PATCH requests.
 * onRegistrationRequested compares the stored User with the current device (notification setting,
 * hashed push token, app, OS and SDK versions, locale, age of the last registration) and picks one
 * change type. NO_CHANGE finishes at once with a broadcast; any other type wraps the work in a
 * Task2 given to Engage.submitTask, where resolveUserId, buildPayload and the response listeners
 * run. onUserRegistered records failed state changes in the updateStateQueue preference, which
 * loadFailedQueue reads and onFinished replays. Engage.setSdkActive is switched on when a
 * registration starts and off on its no-change, result and failure paths.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Engage.Task2;

/**
 * Holds the application Context used by the instance helpers for preference access; the callback
 * methods use the Context passed to them instead.
 */
final class RegistrationImpl implements RegistrationCallback {
    /**
     * Tag for the instance Log calls; the static buildPayload logs under
     * RegistrationRequest.logTag instead.
     */
    private final String logTag = "ENGAGE-RegistrationImpl";

    /**
     * Builds the request through the RegistrationRequest constructor, then copies each tag into
     * request.tags, creating that JSONObject only when the first tag arrives, so a null or empty
     * map leaves tags as the constructor set it. The two exception kinds are kept apart on
     * purpose: a reserved key surfaces as IllegalArgumentException and any JSONException from put
     * is wrapped in a plain Exception. The registration Runnable relies on this split, mapping the
     * first to BLACKLISTED_TAGS and the second to INVALID_TAGS.
     */
    static RegistrationRequest buildPayload(Context context, UUID userId, String pushToken, RegistrationChangeType changeType, RegistrationState state, String source, Map<String, String> tagsMap) throws Exception {
        RegistrationRequest request = new RegistrationRequest(context, userId, pushToken, changeType, state, source);
        if (tagsMap != null) {
            for (String key : tagsMap.keySet()) {
                String value = tagsMap.get(key);
                if (request.tags == null) {
                    request.tags = new JSONObject();
                }
                try {
                    // find() only needs the pattern to occur somewhere in the key, not to match
                    // all of it. The null check keeps a null key away from the matcher, so such a
                    // key goes on to put.
                    if (key != null && RegistrationRequest.userIdPattern.matcher(key).find()) {
                        throw new IllegalArgumentException(String.format(Locale.US, "The '%s' tag is reserved and cannot be used", key));
                    }
                    request.tags.put(key, value);
                } catch (JSONException je) {
                    Log.e(RegistrationRequest.logTag, String.format(Locale.US, "Error adding Tag=%s", key), je);
                    // Wrapping in a plain Exception keeps this case out of the caller's
                    // IllegalArgumentException branch, so it is reported as INVALID_TAGS rather
                    // than BLACKLISTED_TAGS.
                    throw new Exception(String.format("Invalid tag: %s", key), je);
                } catch (IllegalArgumentException e) {
                    // Rethrown unchanged so the caller still sees an IllegalArgumentException and
                    // reports a reserved tag.
                    Log.e(RegistrationRequest.logTag, null, e);
                    throw e;
                }
            }
        }
        return request;
    }

    /**
     * Application context kept for the preference lookups in resolveUserId,
     * handlePendingNotification, loadFailedQueue and onFinished.
     */
    final Context appContext;

    public RegistrationImpl(Context context) {
        this.appContext = context;
    }

    /**
     * Chooses one RegistrationChangeType by testing conditions in a fixed priority order, where
     * the first true test wins. For example, an authenticated user whose notifications were turned
     * off and whose app version also changed gets PUSH_DISABLED only, because that test comes
     * first. NO_CHANGE finishes synchronously; every other type builds and queues a POST inside a
     * task.
     */
    @Override
    public final void onRegistrationRequested(final Context context, UUID userIdToRegister, RegistrationState registrationState, final User user, final String source, final Map<String, String> tagsMap) {
        // Marks the SDK busy before any decision is made; the no-change, result and failure paths
        // below set it back to false.
        Engage.setSdkActive(true);

        // Declared final so each branch assigns it exactly once and the Runnable and listeners
        // below can capture it.
        final RegistrationChangeType event;

        // No stored user and an anonymous request means a first anonymous registration.
        if (user == null && RegistrationState.ANONYMOUS.equals(registrationState)) {
            String.format(Locale.US, "Registration Event=%s", RegistrationChangeType.ANONYMOUS_REGISTRATION);
            event = RegistrationChangeType.ANONYMOUS_REGISTRATION;
        } else if ((user == null || !registrationState.equals(user.getRegistrationState())) && RegistrationState.AUTHENTICATED.equals(registrationState)) {
            event = RegistrationChangeType.NEW_REGISTRATION;
            String.format(Locale.US, "Registration Event=%s", RegistrationChangeType.NEW_REGISTRATION);
        } else if (user != null && user.pushEnabled && !EngageUtils.areNotificationsEnabled(context)) {
            String.format(Locale.US, "Registration Event=%s", RegistrationChangeType.PUSH_DISABLED);
            event = RegistrationChangeType.PUSH_DISABLED;
        } else if (user != null && !user.pushEnabled && EngageUtils.areNotificationsEnabled(context)) {
            String.format(Locale.US, "Registration Event=%s", RegistrationChangeType.PUSH_ENABLED);
            event = RegistrationChangeType.PUSH_ENABLED;
        } else if (!TextUtils.isEmpty(user.pushToken) && !TextUtils.isEmpty(Engage.getFcmToken()) && !EngageUtils.hashPushToken(Engage.getFcmToken()).equalsIgnoreCase(user.pushToken)) {
            String.format(Locale.US, "Registration Event=%s", RegistrationChangeType.PUSH_TOKEN_CHANGED);
            event = RegistrationChangeType.PUSH_TOKEN_CHANGED;
        } else if (!EngageUtils.getAppVersionName(context).equalsIgnoreCase(EngageUtils.normalizeVersion(user.appVersion))) {
            String.format(Locale.US, "Registration Event=%s", RegistrationChangeType.APP_VERSION_CHANGED);
            ActiveNotifManager.cancelUpdated(context, user);
            event = RegistrationChangeType.APP_VERSION_CHANGED;
        } else if (!EngageUtils.getOsVersion().equalsIgnoreCase(user.osVersion)) {
            String.format(Locale.US, "Registration Event=%s", RegistrationChangeType.OS_VERSION_CHANGED);
            event = RegistrationChangeType.OS_VERSION_CHANGED;
        } else if (!EngageUtils.getSdkVersion().equalsIgnoreCase(user.sdkVersion)) {
            String.format(Locale.US, "Registration Event=%s", RegistrationChangeType.SDK_VERSION_CHANGED);
            event = RegistrationChangeType.SDK_VERSION_CHANGED;
        } else if (!TextUtils.isEmpty(user.locale) && !EngageUtils.getLocale().equalsIgnoreCase(user.locale)) {
            String.format(Locale.US, "Registration Event=%s", RegistrationChangeType.LOCALE_CHANGED);
            event = RegistrationChangeType.LOCALE_CHANGED;
        } else {
            // With nothing else changed, a registration is sent again once it is older than
            // EngageConstants.retentionPeriod; a timestamp of 0 never counts as stale.
            boolean isStale = false;
            // The difference is in milliseconds, so retentionPeriod is compared as a millisecond
            // duration.
            if (user.registrationTimestamp != 0 && System.currentTimeMillis() - user.registrationTimestamp >= EngageConstants.retentionPeriod) {
                String.format("Stale registration. Last registered Date=%s, Threshold=%d days", EngageConstants.dateFormat.format(new Date(user.registrationTimestamp)), 30);
                isStale = true;
            }
            if (isStale) {
                String.format(Locale.US, "Registration Event=%s", RegistrationChangeType.STALE_REGISTRATION);
                event = RegistrationChangeType.STALE_REGISTRATION;
            } else {
                String.format(Locale.US, "Registration Event=%s", RegistrationChangeType.NO_CHANGE);
                event = RegistrationChangeType.NO_CHANGE;
            }
        }

        // NO_CHANGE sends nothing: it refreshes the last authenticated user id for an
        // authenticated caller, delivers or drops any held notification for this user, clears the
        // busy flag and broadcasts SUCCESS.
        if (event == RegistrationChangeType.NO_CHANGE) {
            if (registrationState == RegistrationState.AUTHENTICATED && user != null) {
                EngagePreferences.getInstance(context).setLastAuthenticatedUserId(user.getUserId());
            }
            handlePendingNotification(user);
            Engage.setSdkActive(false);
            EngageUtils.broadcastResult(context, UpdateResult.NO_CHANGE, user, RegistrationChangeType.NO_CHANGE, ResultCode.SUCCESS);
        } else {
            // Any other event is sent through a task tagged with the REGISTRATION event type whose
            // Runnable resolves the id, builds the payload and enqueues the POST.
            final Task2 task = new Task2(EngageConstants.EventType.REGISTRATION);
            // Copied to a final local for capture by the Runnable; when null, the Runnable
            // resolves an id itself.
            final UUID userId = userIdToRegister;
            task.runnable = new Runnable() {
                @Override
                public final void run() {
                    final RegistrationRequest registrationRequest;

                    try {
                        // resolveUserId is only consulted when the caller gave no id; it may poll
                        // preferences with 50 ms sleeps for up to about 10 seconds, and here that
                        // happens inside the task's Runnable rather than in
                        // onRegistrationRequested.
                        UUID userIdToUse = userId == null ? RegistrationImpl.this.resolveUserId(user) : userId;
                        String fcmToken = Engage.getFcmToken();
                        // A missing FCM token does not stop the registration; the literal
                        // "Unknown" is sent in its place.
                        if (TextUtils.isEmpty(fcmToken)) {
                            Log.w("ENGAGE-RegistrationImpl", "Failed to retrieve FCM push token");
                            fcmToken = "Unknown";
                        }
                        // Tag errors are sorted here: a reserved tag (IllegalArgumentException)
                        // reports BLACKLISTED_TAGS and any other exception from buildPayload
                        // reports INVALID_TAGS. Both clear the busy flag and broadcast FAILED with
                        // a null user.
                        try {
                            registrationRequest = RegistrationImpl.buildPayload(context, userIdToUse, fcmToken, event, registrationState, source, tagsMap);
                        } catch (IllegalArgumentException e) {
                            Engage.setSdkActive(false);
                            EngageUtils.broadcastResult(context, UpdateResult.FAILED, null, event, ResultCode.BLACKLISTED_TAGS);
                            return;
                        } catch (Exception e) {
                            Engage.setSdkActive(false);
                            EngageUtils.broadcastResult(context, UpdateResult.FAILED, null, event, ResultCode.INVALID_TAGS);
                            return;
                        }
                    } catch (Exception e2) {
                        Engage.setSdkActive(false);
                        EngageUtils.broadcastResult(context, UpdateResult.FAILED, null, event, ResultCode.ERROR);
                        return;
                    }

                    // self keeps a reference to this Runnable so a 401 response can resubmit the
                    // same work as a new task.
                    RequestQueue requestQueue = ApiHelper.getInstance(context).getRequestQueue();
                    final Runnable self = this;
                    // The body is the request's toJson(context) output; headers come from
                    // ApiHelper through the getHeaders override below.
                    JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, EngageConstants.registrationUrl, registrationRequest.toJson(context), new Response.Listener<JSONObject>() {
                        @Override
                        public final void onResponse(JSONObject response) {
                            JSONObject responseJson = response;

                            // parseResponse turns any exception from RegistrationResponse into a
                            // FAILED response, so the code below always has a status to act on.
                            RegistrationResponse registrationResponse = RegistrationImpl.parseResponse(context, responseJson);

                            Engage.setSdkActive(false);
                            Log.i(logTag, String.format("Registration Status=%s", registrationResponse.status));
                            // On SUCCESS with no stored user a new User is created, so a first
                            // anonymous registration creates the user record here.
                            User registeredUser = user;
                            if (registrationResponse.status == UpdateResult.SUCCESS) {
                                if (registeredUser == null) {
                                    registeredUser = new User();
                                }
                                // The stored fields are overwritten from the request that was
                                // sent, so the next onRegistrationRequested compares against what
                                // the server received. Only the locale is read fresh, and the push
                                // token is stored hashed to match the hashed comparison in the
                                // PUSH_TOKEN_CHANGED test.
                                registeredUser.registrationRetry = 0;
                                registeredUser.registrationState = registrationRequest.state;
                                if (registrationResponse.userId != null) {
                                    // The server's id only replaces the local one when the
                                    // response carries it.
                                    registeredUser.userId = registrationResponse.userId;
                                }
                                // The sent app version is also kept as a standalone preference
                                // under appVersion.
                                EngagePreferences.getInstance(context).putString2("appVersion", registrationRequest.applicationVersion);
                                registeredUser.appVersion = registrationRequest.applicationVersion;
                                registeredUser.osVersion = registrationRequest.osVersion;
                                registeredUser.pushEnabled = registrationRequest.pushEnabled;
                                registeredUser.pushToken = EngageUtils.hashPushToken(registrationRequest.pushToken);
                                registeredUser.sdkVersion = registrationRequest.sdkVersion;
                                registeredUser.locale = EngageUtils.getLocale();
                                registeredUser.registrationTimestamp = System.currentTimeMillis();
                                // Any campaign attached to the user is dropped once a registration
                                // succeeds.
                                if (registeredUser.campaign != null) {
                                    registeredUser.campaign = null;
                                }
                                // After an authenticated registration the referrerUserId
                                // preference and the temporarySmartLinkUserId that resolveUserId
                                // falls back to are removed, and this user becomes the last
                                // authenticated one.
                                if (registrationRequest.state == RegistrationState.AUTHENTICATED) {
                                    EngagePreferences.getInstance(context).removePreference("referrerUserId");
                                    EngagePreferences.getInstance(context).removePreference("temporarySmartLinkUserId");
                                    EngagePreferences.getInstance(context).setLastAuthenticatedUserId(registeredUser.getUserId());
                                }
                                // In-app settings returned by the server are applied on each
                                // successful registration.
                                InAppNotificationManager.getInstance();
                                InAppNotificationManager.applySettings(context, registrationResponse.inAppSettings);
                            } else if (registrationResponse.status == UpdateResult.FAILED && registeredUser != null) {
                                registeredUser.registrationRetry++;
                            }

                            // The user is saved whenever one exists, so both the SUCCESS updates
                            // and the retry count above persist.
                            if (registeredUser != null) {
                                EngagePreferences.getInstance(context).saveUser(registeredUser);
                            }

                            // A notification held for an unregistered user is processed after any
                            // authenticated registration, whatever the status;
                            // handlePendingNotification ignores a null user.
                            if (registrationRequest.state == RegistrationState.AUTHENTICATED) {
                                RegistrationImpl.this.handlePendingNotification(registeredUser);
                            }
                            // ResultCode is SUCCESS here even when the server status is FAILED,
                            // because the request itself completed.
                            EngageUtils.broadcastResult(context, registrationResponse.status, registeredUser, registrationRequest.event, ResultCode.SUCCESS);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public final void onErrorResponse(VolleyError volleyError) {
                            // Transport failures are checked first and end without touching the
                            // retry count: SSL handshake, no connection and timeout each broadcast
                            // FAILED, the last with ERROR.
                            Engage.setSdkActive(false);
                            int statusCode = 0;
                            Log.w(logTag, String.format(Locale.US, "Registration failed Error=%s", volleyError.getMessage()));

                            if (volleyError.getCause() instanceof SSLHandshakeException) {
                                EngageUtils.broadcastResult(context, UpdateResult.FAILED, user, registrationRequest.event, ResultCode.SSL_HANDSHAKE_FAILED);
                                return;
                            } else if (volleyError instanceof NoConnectionError) {
                                EngageUtils.broadcastResult(context, UpdateResult.FAILED, user, registrationRequest.event, ResultCode.NO_CONNECTION);
                                return;
                            } else if (volleyError instanceof TimeoutError) {
                                EngageUtils.broadcastResult(context, UpdateResult.FAILED, user, registrationRequest.event, ResultCode.ERROR);
                                return;
                            } else if (volleyError != null && volleyError.networkResponse != null) {
                                Log.i(logTag, String.format("Engage registration Status=%s, StatusCode=%d", UpdateResult.FAILED, volleyError.networkResponse.statusCode));
                                statusCode = volleyError.networkResponse.statusCode;
                                if (statusCode == 401) {
                                    // Drop the stale auth token and queue this registration again
                                    EngagePreferences.getInstance(context).removePreference("authToken");
                                    // Wrapping self reruns the whole Runnable, so the user id and
                                    // payload are built again from scratch.
                                    Task2 task = new Task2(self);
                                    task.type = EngageConstants.EventType.REGISTRATION;
                                    Engage.submitTask(task);
                                } else if (statusCode != 409) {
                                    if (statusCode == 410) {
                                        Log.w(logTag, "Engage user is no longer valid. Removing user");
                                        String.format(Locale.US, "Engage user Id=%s is no longer valid on the server. Removing user from the preferences", registrationRequest.userId);
                                        // Before the user is removed, its active and in-app
                                        // notifications are dismissed with the reason
                                        // User_Removed.
                                        ActiveNotifManager.cancelAll(context, "User_Removed", user);
                                        InAppNotificationManager.getInstance().dismissForUser(context, user.getUserId(), "User_Removed");
                                        EngagePreferences.getInstance(context).removeUser(registrationRequest.userId);
                                        EngageUtils.broadcastResult(context, UpdateResult.REMOVED, user, registrationRequest.event, ResultCode.ERROR);
                                        return;
                                    }
                                } else {
                                    String.format(Locale.US, "A duplicated anonymous registration was attempted and was blocked by the server. Do not retry. UserId=%s", registrationRequest.userId);
                                    Log.i(logTag, String.format(Locale.US, "Duplicate %s registration", RegistrationState.ANONYMOUS));
                                    return;
                                }

                                // Skips the FAILED broadcast for 401, which was already
                                // resubmitted above.
                                if (401 != volleyError.networkResponse.statusCode) {
                                    EngageUtils.broadcastResult(context, UpdateResult.FAILED, user, registrationRequest.event, ResultCode.ERROR);
                                }
                            }
                            // Failures reaching here (other HTTP codes, 401, or a VolleyError with
                            // no network response) add one retry to the stored user and register
                            // again while the count stays below 2. E.g. a first failure moves the
                            // count from 0 to 1 and calls Engage.register; a second moves it to 2
                            // and stops.
                            if (EngagePreferences.getInstance(context).hasUser(userId)) {
                                user.registrationRetry++;
                                EngagePreferences.getInstance(context).saveUser(user);
                                if (user.registrationRetry < 2) {
                                    Engage.register(registrationRequest.userId, registrationRequest.state);
                                }
                            }
                        }
                    }) {
                        @Override
                        public final Map<String, String> getHeaders() {
                            return ApiHelper.getInstance(context).getHeaders();
                        }
                    };
                    // NEW_REGISTRATION keeps Volley's default retry policy; every other event uses
                    // EngageUtils.getRetryPolicy.
                    if (event != RegistrationChangeType.NEW_REGISTRATION) {
                        jsonObjectRequest.setRetryPolicy(EngageUtils.getRetryPolicy());
                    }
                    requestQueue.add(jsonObjectRequest);
                }
            };
            Engage.submitTask(task);
        }
    }

    /**
     * Returns the stored user's id at once when a user exists. Otherwise it polls preferences
     * until an app version is stored, the install referrer is processed, a pending smart link is
     * processed, or 10000 ms of waiting has passed (at most 200 sleeps of 50 ms), then calls
     * SmartLinkImpl.waitForProcessing. The referrer id wins when set and not the empty id, then
     * the temporary smart link id; with neither it returns null.
     */
    final UUID resolveUserId(User user) {
        UUID userIdToRegister = null;
        if (user != null) {
            return user.getUserId();
        }
        boolean installReferrerProcessed = EngagePreferences.getInstance(this.appContext).wasInstallReferrerProcessed();
        boolean pendingSmartLinkProcessed = EngagePreferences.getInstance(this.appContext).preferences.getBoolean("processedPendingSmartLink", false);
        String latestAppVersion = EngagePreferences.getInstance(this.appContext).getAppVersion();
        int waitTime = 0;
        // Wait up to 10 seconds for the install referrer to be handled
        while (TextUtils.isEmpty(latestAppVersion) && !installReferrerProcessed && !pendingSmartLinkProcessed && waitTime < 10000) {
            try {
                // A failed or interrupted sleep is only logged; waitTime still advances, so the
                // loop still ends after at most 200 passes.
                Thread.sleep(50);
            } catch (Exception ie) {
                Log.i(logTag, "Error waiting for Google Play Referrer", ie);
            }
            waitTime += 50;
            // All three values are re-read on each pass, and a change in any of them ends the
            // wait.
            installReferrerProcessed = EngagePreferences.getInstance(this.appContext).wasInstallReferrerProcessed();
            pendingSmartLinkProcessed = EngagePreferences.getInstance(this.appContext).preferences.getBoolean("processedPendingSmartLink", false);
            latestAppVersion = EngagePreferences.getInstance(this.appContext).getAppVersion();
        }
        SmartLinkImpl.waitForProcessing();
        if (user == null) {
            // The id from EngageUtils.getEmptyUserId counts as unset, so it never wins over the
            // smart link id.
            if (EngagePreferences.getInstance(this.appContext).getReferrerUserId() != null && !EngageUtils.getEmptyUserId().equals(EngagePreferences.getInstance(this.appContext).getReferrerUserId())) {
                userIdToRegister = EngagePreferences.getInstance(this.appContext).getReferrerUserId();
                Log.i(logTag, "Registering with referred userId");
                String.format(Locale.US, "Registering with referred UserId=%s", userIdToRegister);
            } else if (!TextUtils.isEmpty(EngagePreferences.getInstance(this.appContext).getString3("temporarySmartLinkUserId"))) {
                // UUID.fromString throws on a malformed stored value, which the registration
                // Runnable's outer catch reports as ERROR.
                userIdToRegister = UUID.fromString(EngagePreferences.getInstance(this.appContext).getString3("temporarySmartLinkUserId"));
                Log.i(logTag, String.format(Locale.US, "Registering with %s", "temporarySmartLinkUserId"));
                String.format(Locale.US, "Registering with %s UserId=%s", "temporarySmartLinkUserId", userIdToRegister);
            }
        }
        return userIdToRegister;
    }

    /**
     * Any exception while building RegistrationResponse becomes a FAILED response instead of
     * reaching the Volley listener.
     */
    static RegistrationResponse parseResponse(Context context, JSONObject responseJson) {
        String.format("Registration Response=%s", responseJson);
        RegistrationResponse response;
        try {
            response = new RegistrationResponse(context, responseJson);
        } catch (Exception e) {
            return new RegistrationResponse(UpdateResult.FAILED);
        }
        return response;
    }

    /**
     * Sends a logout or deregistration for one device as a PATCH to
     * registrationUrl/userId/devices/deviceInstanceId with event, active, sdkVersion and os in the
     * body. A 200 status in the response removes the user from the failed queue and updates local
     * state; connection, timeout and most HTTP failures put the change into updateStateQueue for
     * onFinished to replay.
     */
    @Override
    public final void onUserRegistered(final Context context, final User user, final RegistrationChangeType changeType, final boolean active) {
        String.format(Locale.US, "Updating State for UserId=%s, NewState=%s, Active=%s", user.getUserId(), changeType, Boolean.valueOf(active));
        // The campaign is only cleared for a user still present in preferences; the request below
        // is sent either way.
        if (EngagePreferences.getInstance(context).hasUser(user.getUserId())) {
            PushNotificationHandler.clearCampaign(context, changeType, user);
        }
        Task2 task = new Task2(new Runnable() {
            @Override
            public final void run() {
                JsonObjectRequest request;
                JSONObject body;
                String url;
                try {
                    RequestQueue requestQueue = ApiHelper.getInstance(context).getRequestQueue();
                    body = new JSONObject();
                    body.put("event", changeType);
                    body.put("active", active);
                    body.put("sdkVersion", EngageUtils.getSdkVersion());
                    body.put("os", "Android");
                    EngagePreferences.getInstance(context);
                    url = String.format("%s/%s/devices/%s", EngageConstants.registrationUrl, user.getUserId(), EngagePreferences.getInstance(context).getDeviceInstanceId());
                    String.format("URL=%s, Request=%s ", url, body);

                    final Runnable self = this;
                    request = new JsonObjectRequest(Request.Method.PATCH, url, body, new Response.Listener<JSONObject>() {
                        @Override
                        public final void onResponse(JSONObject response) {
                            JSONObject responseJson = response;

                            String.format(Locale.US, "Update State request completed Response=%s", responseJson);
                            Log.i(logTag, "Update State request completed");
                            // Only a response body whose statusCode field is 200 counts; optInt
                            // gives 0 when the field is missing, and any other value ends with no
                            // broadcast.
                            if (responseJson.optInt("statusCode") == 200) {
                                try {
                                    // A successful change removes this user from the failed queue
                                    // and rewrites the preference, or removes the preference when
                                    // the queue is left empty.
                                    Map<String, RegistrationChangeType> failedUpdateStateQueue = RegistrationImpl.this.loadFailedQueue();
                                    if (failedUpdateStateQueue.containsKey(user.getUserId().toString())) {
                                        String.format(Locale.US, "Removing UserId=%s from failed logout/deregistration queue", user.getUserId());
                                        failedUpdateStateQueue.remove(user.getUserId().toString());
                                        JSONObject json = new JSONObject();
                                        for (String uid : failedUpdateStateQueue.keySet()) {
                                            try {
                                                json.put(uid, failedUpdateStateQueue.get(uid));
                                            } catch (Exception e) {
                                                Log.e(RegistrationImpl.this.logTag, "Error checking failed logout/deregister queue ", e);
                                            }
                                        }
                                        if (json.length() > 0) {
                                            EngagePreferences.getInstance(RegistrationImpl.this.appContext);
                                            EngagePreferences.getInstance(RegistrationImpl.this.appContext).putString2("updateStateQueue", json.toString());
                                        } else {
                                            EngagePreferences.getInstance(RegistrationImpl.this.appContext).removePreference("updateStateQueue");
                                        }
                                    }
                                    // The SUCCESS broadcast goes out before the local state below
                                    // is changed.
                                    EngageUtils.broadcastResult(context, UpdateResult.SUCCESS, user, changeType, ResultCode.SUCCESS);
                                    // LOGOUT keeps the user but stores it as ANONYMOUS, and clears
                                    // the last authenticated id only if it belongs to this user.
                                    if (RegistrationChangeType.LOGOUT.equals(changeType)) {
                                        user.registrationState = RegistrationState.ANONYMOUS;
                                        EngagePreferences.getInstance(context).saveUser(user);
                                        EngagePreferences.getInstance(context).clearLastAuthenticatedUserIdIfMatches(user.getUserId());
                                    } else if (RegistrationChangeType.DEREGISTRATION.equals(changeType)) {
                                        EngagePreferences.getInstance(context).removeUser(user.getUserId());
                                        InAppNotificationManager.getInstance().dismissForUser(context, user.getUserId(), "Deregister_Cleared");
                                        if (EngagePreferences.getInstance(context).getBoolean("anonymousRegistrationsEnabled", true) && EngagePreferences.getInstance(context).getUsers() == null && !Engage.getSdkActive()) {
                                            EngagePreferences.getInstance(context).clearPreferences();
                                            Engage.register(null, RegistrationState.ANONYMOUS);
                                        }
                                    }
                                } catch (Exception je) {
                                    Log.i(RegistrationImpl.this.logTag, "Error processing logout/de-registration response ");
                                    EngageUtils.broadcastResult(context, UpdateResult.FAILED, user, changeType, ResultCode.ERROR);
                                }
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public final void onErrorResponse(VolleyError volleyError) {
                            String.format(Locale.US, "Error updating user state Request=%s", body);
                            Log.i(RegistrationImpl.this.logTag, "Error updating user state");
                            // SSL handshake failures are broadcast but not queued, so onFinished
                            // does not replay them.
                            if (volleyError.getCause() instanceof SSLHandshakeException) {
                                EngageUtils.broadcastResult(context, UpdateResult.FAILED, user, changeType, ResultCode.SSL_HANDSHAKE_FAILED);
                            } else if ((volleyError instanceof NoConnectionError) || (volleyError instanceof TimeoutError)) {
                                if (user.getUserId() != null) {
                                    Map<String, RegistrationChangeType> failedUpdateStateQueue = RegistrationImpl.this.loadFailedQueue();
                                    if (!failedUpdateStateQueue.containsKey(user.getUserId().toString())) {
                                        failedUpdateStateQueue.put(user.getUserId().toString(), changeType);
                                    } else {
                                        String.format("Logout/deregister UserId=%s already exists in failed logout/deregister failed queue. Not adding to queue", user.getUserId());
                                    }
                                    JSONObject json = new JSONObject();
                                    for (String uid : failedUpdateStateQueue.keySet()) {
                                        try {
                                            json.put(uid, failedUpdateStateQueue.get(uid));
                                        } catch (Exception e) {
                                            Log.e(RegistrationImpl.this.logTag, "Error adding to failed logout/deregister failed queue ", e);
                                        }
                                    }
                                    EngagePreferences.getInstance(RegistrationImpl.this.appContext);
                                    EngagePreferences.getInstance(RegistrationImpl.this.appContext).putString2("updateStateQueue", json.toString());
                                }
                            } else {
                                // 401 drops the stored authToken and resubmits this Runnable; 404
                                // and 410 both remove the user locally and broadcast REMOVED; any
                                // other code broadcasts FAILED. 401 and other codes then go on to
                                // the queueing below.
                                if (volleyError != null && volleyError.networkResponse != null) {
                                    String.format("Error in deregister request : %s", volleyError.getMessage());
                                    int statusCode = volleyError.networkResponse.statusCode;
                                    if (statusCode == 401) {
                                        // Drop the stale auth token and queue this update again
                                        EngagePreferences.getInstance(context).removePreference("authToken");
                                        Task2 task = new Task2(self);
                                        task.type = EngageConstants.EventType.REGISTRATION;
                                        Engage.submitTask(task);
                                    } else if (statusCode != 404) {
                                        if (statusCode == 410) {
                                            Log.w(RegistrationImpl.this.logTag, "Engage user is no longer valid. Removing user");
                                            String.format(Locale.US, "Engage userId=%s is no longer valid on the server. Removing user from the preferences", user.getUserId());
                                            ActiveNotifManager.cancelAll(context, "User_Removed", user);
                                            InAppNotificationManager.getInstance().dismissForUser(context, user.getUserId(), "User_Removed");
                                            EngagePreferences.getInstance(context).removeUser(user.getUserId());
                                            EngageUtils.broadcastResult(context, UpdateResult.REMOVED, user, changeType, ResultCode.ERROR);
                                            return;
                                        }
                                    } else {
                                        Log.w(RegistrationImpl.this.logTag, "User Id not found for logout/deregister");
                                        String.format(Locale.US, "Engage userId=%s not found on the server. Removing user from the preferences", user.getUserId());
                                        ActiveNotifManager.cancelAll(context, "User_Removed", user);
                                        InAppNotificationManager.getInstance().dismissForUser(context, user.getUserId(), "User_Removed");
                                        EngagePreferences.getInstance(context).removeUser(user.getUserId());
                                        EngageUtils.broadcastResult(context, UpdateResult.REMOVED, user, changeType, ResultCode.ERROR);
                                        return;
                                    }

                                    if (401 != volleyError.networkResponse.statusCode) {
                                        EngageUtils.broadcastResult(context, UpdateResult.FAILED, user, changeType, ResultCode.ERROR);
                                    }
                                }
                                // Reached for 401, other HTTP codes and errors with no network
                                // response; the change is queued the same way as for a lost
                                // connection.
                                if (user.getUserId() != null) {
                                    Map<String, RegistrationChangeType> failedUpdateStateQueue = RegistrationImpl.this.loadFailedQueue();
                                    if (!failedUpdateStateQueue.containsKey(user.getUserId().toString())) {
                                        failedUpdateStateQueue.put(user.getUserId().toString(), changeType);
                                    } else {
                                        String.format("Logout/deregister UserId=%s already exists in failed logout/deregister failed queue. Not adding to queue", user.getUserId());
                                    }
                                    JSONObject json = new JSONObject();
                                    for (String uid : failedUpdateStateQueue.keySet()) {
                                        try {
                                            json.put(uid, failedUpdateStateQueue.get(uid));
                                        } catch (Exception e) {
                                            Log.e(RegistrationImpl.this.logTag, "Error adding to failed logout/deregister failed queue ", e);
                                        }
                                    }
                                    EngagePreferences.getInstance(RegistrationImpl.this.appContext);
                                    EngagePreferences.getInstance(RegistrationImpl.this.appContext).putString2("updateStateQueue", json.toString());
                                }
                            }
                        }
                    }) {
                        @Override
                        public final Map<String, String> getHeaders() {
                            return ApiHelper.getInstance(context).getHeaders();
                        }
                    };
                    // Unlike the registration POST, this PATCH always uses the SDK retry policy.
                    request.setRetryPolicy(EngageUtils.getRetryPolicy());
                    requestQueue.add(request);
                } catch (Exception ex) {
                    EngageUtils.broadcastResult(context, UpdateResult.FAILED, user, changeType, ResultCode.ERROR);
                }
            }
        });
        // Queued with the REGISTRATION event type, like the registration task.
        task.type = EngageConstants.EventType.REGISTRATION;
        Engage.submitTask(task);
    }

    /**
     * Processes the notification stored under pendingUnregisteredNotification. When its userId
     * matches the given user it is handed to PushNotificationHandler.handleJson and the method
     * returns. Otherwise Delivered and Pending_Notification_Mismatch delivery receipts are queued
     * and the stored payload is removed. A null user or no stored payload does nothing.
     */
    private void handlePendingNotification(User user) {
        if (user == null) {
            return;
        }
        JSONObject payload = EngagePreferences.getInstance(this.appContext).getPendingUnregisteredNotification();
        if (payload != null) {
            // optString gives an empty string when userId is missing, which never equals a UUID
            // string, so such a payload takes the mismatch path.
            String userId = payload.optString("userId");
            if (user.getUserId().toString().equals(userId)) {
                new PushNotificationHandler(this.appContext).handleJson(payload);
                String.format(Locale.US, "Processed %s, JSON=%s", "pendingUnregisteredNotification", payload);
                return;
            } else {
                String.format(Locale.US, "%s UserId=%s does not match registered UserId=%s. Dropping notification", "pendingUnregisteredNotification", userId, user.getUserId());
                try {
                    // Receipts are only queued when the payload parses as a BasePayload; a parse
                    // exception is logged and the notification is still dropped.
                    BasePayload basePayload = BasePayload.fromJson(payload, BasePayload.class);
                    if (basePayload != null) {
                        DeliveryReceipt receipt = new DeliveryReceipt(this.appContext, "Delivered", basePayload);
                        DeliveryReceipt mismatchReceipt = new DeliveryReceipt(this.appContext, "Pending_Notification_Mismatch", basePayload);
                        DeliveryReceiptSender2 sender = new DeliveryReceiptSenderImpl();
                        sender.enqueue(this.appContext, receipt);
                        sender.enqueue(this.appContext, mismatchReceipt);
                    }
                } catch (Exception e) {
                    String.format(Locale.US, "Error processing mismatched pending notification DR. Payload=%s", payload);
                    Log.w(this.logTag, "Error processing mismatched pending notification DR");
                }
            }
            // Runs only on the mismatch path, since the matching path returns above.
            EngagePreferences.getInstance(this.appContext).removePreference("pendingUnregisteredNotification");
        }
    }

    /**
     * Reads updateStateQueue, a JSON object mapping user id strings to change labels, into a new
     * map, converting each label with RegistrationChangeType.fromLabel. An empty preference or any
     * parse error gives an empty map, so callers can always change the result and write it back.
     * JSONObject.names() returns null for an object with no keys, which ends in the catch as well.
     */
    final Map<String, RegistrationChangeType> loadFailedQueue() {
        Map<String, RegistrationChangeType> failedUpdateStateQueue = new HashMap<>();
        EngagePreferences.getInstance(this.appContext);
        if (!TextUtils.isEmpty(EngagePreferences.getInstance(this.appContext).getString3("updateStateQueue"))) {
            try {
                EngagePreferences.getInstance(this.appContext);
                JSONObject json = new JSONObject(EngagePreferences.getInstance(this.appContext).getString3("updateStateQueue"));
                String.format(Locale.US, "Failed State Queue=%s", json);
                for (int i = 0; i < json.names().length(); i++) {
                    RegistrationChangeType changeType = RegistrationChangeType.fromLabel(json.getString(json.names().getString(i)));
                    failedUpdateStateQueue.put(json.names().getString(i), changeType);
                }
                return failedUpdateStateQueue;
            } catch (Exception e) {
                Log.e(this.logTag, "Error getting failed update state queue ", e);
            }
        }
        return new HashMap<>();
    }

    /**
     * Replays each queued change through Engage.submitUserChange, passing true for LOGOUT and
     * false for DEREGISTRATION; entries of any other type are dropped. The preference is removed
     * once every entry has been submitted.
     */
    @Override
    public final void onFinished() {
        Map<String, RegistrationChangeType> failedUpdateStateQueue = loadFailedQueue();
        if (failedUpdateStateQueue.size() > 0) {
            List<String> list = new ArrayList<>(failedUpdateStateQueue.keySet());
            // The list and the map lose one key per pass, so the loop runs once per queued user;
            // keys are user id strings parsed back with UUID.fromString.
            while (failedUpdateStateQueue.size() > 0) {
                String str = list.get(0);
                RegistrationChangeType change = failedUpdateStateQueue.get(str);
                String.format("Retrying Logout/De-registration: %s", str);
                if (RegistrationChangeType.LOGOUT.equals(change)) {
                    Engage.submitUserChange(UUID.fromString(str), failedUpdateStateQueue.get(str), true);
                } else if (RegistrationChangeType.DEREGISTRATION.equals(change)) {
                    Engage.submitUserChange(UUID.fromString(str), failedUpdateStateQueue.get(str), false);
                }
                list.remove(0);
                failedUpdateStateQueue.remove(str);
            }
            EngagePreferences.getInstance(this.appContext);
            EngagePreferences.getInstance(this.appContext).removePreference("updateStateQueue");
        }
    }
}

/*
 * Registers the device with a remote registration gateway as queued background work and stores the
 * outcome in persistent settings. `enqueueRegistration` or `requestRegistration` queues an intent,
 * and `onHandleWork` checks the throttle time before `checkAndRegister` applies gates in order:
 * permissions, device type, SIM, network, carrier and the retry counter. `performRegistration`
 * then asks `checkRegistrationNeeded` for a reason code by comparing current device facts with the
 * snapshot saved by the last success. If a code is returned, a JSON POST with device identifiers
 * is sent and the response updates the retry counter, throttle time and snapshot, and broadcasts
 * usage data. Shared state lives in `MvmSettings` under the `KEY_` constants and in the
 * registration-in-progress flag on `MMGReceiver`.
 */
package com.cybemex.hss.mvm.common.datameter;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.VzwJobIntentService;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.cybemex.hss.mvm.common.sso.SSOLoginClient;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.FirebaseApp;
import unnamed.MvmSettings;
import unnamed.DataMeterWidgetUtil;
import unnamed.UsageResponse;
import unnamed.Base64Encoder;
import unnamed.DeviceUtils;
import unnamed.FileLogger;
import unnamed.NotificationHelper;
import unnamed.ResourceUtils;

public class MMGRegistrationService extends VzwJobIntentService {
    private static final String TAG = "MMG-MMGRegistrationServ";

    /**
     * Action string that `onHandleWork` requires; intents with any other action are logged and
     * ignored.
     */
    private static final String ACTION_MMG_REGISTRATION = "com.cybemex.hss.mvm.common.datameter.action.MMG_REGISTRATION";

    /**
     * Fallback gateway base, ending in a slash, used when no URL is stored under `KEY_SSF_URL` and
     * for the extra registration request.
     */
    private static final String DEFAULT_SSF_GATEWAY_URL = "https://mobileapps.carrier.example/SSFGateway/WidgetUtils/";

    /**
     * Intent extra names written by `enqueueRegistration` and read back in `onHandleWork`; both
     * sides must use the same strings.
     */
    private static final String EXTRA_TRIGGER_EVENT_NUMBER = "triggerEventCode";
    private static final String EXTRA_EXPERIENCE = "experience";
    private static final String EXTRA_ENGAGE_USER_ID = "engageUserId";
    private static final String EXTRA_MVM_USER_ID = "mvmUserId";

    /**
     * Extra carrying the optional `PendingIntent` that is fired after a registration request has
     * been sent.
     */
    private static final String EXTRA_COMPLETION_INTENT = "com.cybemex.hss.mvm.common.datameter.extra.PENDING_INTENT";

    /**
     * Scope passed with the sender id when requesting the Firebase token in `getPushToken`.
     */
    private static final String FIREBASE_APP_ID = "FCM";

    /**
     * Settings keys for the snapshot written by `saveRegistrationState` and compared by
     * `checkRegistrationNeeded`; a change in any of these values triggers a new registration.
     */
    private static final String KEY_APP_VERSION = "appVersion";
    private static final String KEY_DEVICE_OS_VERSION = "deviceOSVersion";
    private static final String KEY_MDN_FINGERPRINT = "mdnFingerprint";
    private static final String KEY_REGISTERED = "registered";
    private static final String KEY_PHONE_STATE_PERMISSION = "phoneStatePermission";
    private static final String KEY_PUSH_ENABLED = "pushEnabled";
    private static final String KEY_PUSH_TOKEN = "pushToken";
    private static final String KEY_CLEAR_GCM_TOKEN = "clearGCMToken";
    private static final String KEY_DATA_METER_REMOVED = "dmRemoved";
    private static final String KEY_SSF_URL = "ssfUrl";
    /**
     * Count of failed attempts; `retryRegistration` stops sending once it reaches 5, and a success
     * clears it.
     */
    private static final String KEY_RETRY_COUNTER = "retryCounter";
    /**
     * App version recorded when the retry counter was last written, so that `clearStaleRetryState`
     * can reset the counter after an update.
     */
    private static final String KEY_COUNTER_FULL_VERSION = "counterFullVersion";
    /**
     * Absolute epoch time in milliseconds, computed from the server's `retryAfter`, before which
     * `onHandleWork` skips all work.
     */
    private static final String KEY_THROTTLED_TIME = "retryAfter";
    private static final String KEY_REGISTRATION_SUCCESS = "registrationSuccess";

    private static final String KEY_ENGAGE_REGISTRATION_MAP = "engageRegistrationMap";
    private static final String KEY_EXPERIENCE = "experience";
    /**
     * One-shot flag that makes `performRegistration` send a second request to the default gateway;
     * it is removed before that request is sent.
     */
    private static final String KEY_TRIGGER_ENGAGE_PROD_MMG_REGISTRATION = "triggerEngageMMGProdRegistration";

    /**
     * Settings instance cached statically by `getSettings`, so every service instance and the
     * static helpers share one object.
     */
    private static MvmSettings mvmSettings;

    private SSOLoginClient loginClient;

    /**
     * Static LTE capability flag, refreshed in `onCreate` and read by `addRequestParams` to choose
     * between MEID and SSO/IMEI/IMSI identifiers.
     */
    private static boolean is4gDevice = true;
    /**
     * SSO token kept for this service instance; once obtained, it is reused for every later
     * request built by the same instance.
     */
    private String ssoToken = null;
    /**
     * Number of SSO logins tried by this instance, capped at `MAX_SSO_LOGIN_ATTEMPTS` so a failing
     * login is not retried forever.
     */
    private int ssoLoginAttempts = 0;
    /**
     * Completion callback from the current intent, stored here because `retryRegistration` reads
     * it instead of receiving it as a parameter.
     */
    private PendingIntent pendingCompletionCallback = null;

    private static final int MAX_SSO_LOGIN_ATTEMPTS = 5;

    /**
     * Lazily creates the shared settings on first use; later calls return the cached instance
     * whatever context they pass.
     */
    private static MvmSettings getSettings(Context context) {
        if (mvmSettings == null) {
            mvmSettings = MvmSettings.getInstance(context);
        }
        return mvmSettings;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The hardware LTE check is tried first, and the network subtype is used only when the
        // hardware reports no LTE.
        is4gDevice = DeviceUtils.isHardwareLteSupported(this);
        if (!is4gDevice) {
            is4gDevice = DeviceUtils.hasLteNetworkSubtype(this);
        }
    }

    /**
     * Packs the trigger code, experience, user ids and optional completion callback into an intent
     * for `onHandleWork`.
     */
    public static void enqueueRegistration(Context context, PendingIntent completionCallback,
            int triggerEventCode, String experience, String engageUserId, String mvmUserId) {
        Intent intent = new Intent(context, MMGRegistrationService.class);
        intent.setAction(ACTION_MMG_REGISTRATION);
        intent.putExtra(EXTRA_TRIGGER_EVENT_NUMBER, triggerEventCode);
        intent.putExtra(EXTRA_EXPERIENCE, experience);
        intent.putExtra(EXTRA_ENGAGE_USER_ID, engageUserId);
        intent.putExtra(EXTRA_MVM_USER_ID, mvmUserId);
        intent.putExtra(EXTRA_COMPLETION_INTENT, completionCallback);
        // Every registration request is queued under the same fixed job id, 70707.
        enqueueWork(context, MMGRegistrationService.class, 70707, intent);
    }

    /**
     * Convenience entry point that uses the stored experience, defaulting to "MobileFirst", and
     * passes no completion callback.
     */
    public static void requestRegistration(Context context, int triggerEventCode, String engageUserId,
            String mvmUserId) {
        String experience = getSettings(context).getStringOrDefault(KEY_EXPERIENCE, "MobileFirst");
        enqueueRegistration(context, null, triggerEventCode, experience, engageUserId, mvmUserId);
    }

    @Override
    public void onHandleWork(Intent intent) {
        // block service call if throttled time is present
        if (System.currentTimeMillis() < getSettings(this).getLong(KEY_THROTTLED_TIME)) {
            FileLogger.debug(TAG, "Outgoing call registration is being throttled until : "
                    + getSettings(this).getLong(KEY_THROTTLED_TIME));
            return;
        } else {
            FileLogger.debug(TAG, "Outgoing call registration can happen, throttled time has passed");
        }
        String action = null;
        if (intent != null) {
            // Any `Throwable` from the registration chain is caught and logged, so one failed
            // request does not crash the service.
            try {
                action = intent.getAction();
                FileLogger.info(TAG, "Handling MMG Registration Service with action=" + action);

                if (ACTION_MMG_REGISTRATION.equals(action)) {
                    PendingIntent completionCallback = intent.getParcelableExtra(EXTRA_COMPLETION_INTENT);
                    // The callback is saved on the instance before the chain starts, because
                    // `retryRegistration` picks it up from the field.
                    pendingCompletionCallback = completionCallback;
                    checkAndRegister(this, intent.getIntExtra(EXTRA_TRIGGER_EVENT_NUMBER, 0),
                            intent.getStringExtra(EXTRA_EXPERIENCE),
                            intent.getStringExtra(EXTRA_ENGAGE_USER_ID), intent.getStringExtra(EXTRA_MVM_USER_ID));
                }
            } catch (Throwable t) {
                FileLogger.error(TAG, "Failed to process service request" + ((action == null) ? "" : ": " + action), t);
            }
        }
    }

    /**
     * Gate that runs before any network work. It de-duplicates token-refresh triggers, resets a
     * stale retry state, then checks permissions before `registerByDeviceType`. Every refusal
     * marks registration as unsuccessful and clears the in-progress flag.
     */
    private void checkAndRegister(Context context, int triggerEventCode, String experience, String engageUserId,
            String mvmUserId) {
        // This logic is to prevent the duplicate registration call after initial registration
        if (triggerEventCode == 3000) {
            try {
                FileLogger.debug(TAG, "Waiting for initial registration to complete");
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                FileLogger.debug(TAG, "Error waiting for initial registration to complete", e);
            }
            String pushToken = getSettings(context).getStringOrDefault(KEY_PUSH_TOKEN, null);
            String updatedToken = MMGReceiver.hashSha256(getPushToken());
            // A null current token, or any other failure in the comparison, is caught, and the
            // registration continues.
            try {
                if (getSettings(context).getBooleanOrDefault(KEY_REGISTERED, false) && updatedToken.equals(pushToken)) {
                    FileLogger.debug(TAG, "The push token did not actually change since the previous registration. "
                            + "Not triggering another registration");
                    FileLogger.info(TAG,
                            "Duplicate MMG registration detected. Not triggering another registration");
                    return;
                }
            } catch (Exception e) {
                FileLogger.debug(TAG, "Error checking if the push token changed during initial registration", e);
            }
        }

        // Must run before the retry counter is read, so that a counter filled by an older app
        // version does not block the new one.
        clearStaleRetryState(context);
        int phoneState = ResourceUtils.checkPermission(context, Manifest.permission.READ_PHONE_STATE);
        int receiveSms = ResourceUtils.checkPermission(context, Manifest.permission.RECEIVE_SMS);
        // The SMS permission is additionally required on devices that are Nexus on the home
        // carrier or have no carrier provider.
        boolean isNexus = DeviceUtils.isNexusOnHomeCarrier(context);
        if (!isNexus) {
            isNexus = !DeviceUtils.hasCarrierProvider(context);
        }
        // With the data meter widget on the home screen, `READ_PHONE_STATE` is always needed, and
        // `RECEIVE_SMS` only in the case above; without the widget, only the phone-state
        // permission is checked.
        if (DataMeterWidgetUtil.isInstalledOnHomeScreen(context)) {
            if (phoneState == PackageManager.PERMISSION_GRANTED && (!isNexus || receiveSms
                    == PackageManager.PERMISSION_GRANTED)) {
                FileLogger
                        .debug(TAG, "DataMeter is installed. Permissions (Phone State) and (Receive SMS) are granted");
                registerByDeviceType(context, triggerEventCode, experience, engageUserId, mvmUserId);
            } else {
                // The current permission value is stored so that `checkRegistrationNeeded` returns
                // reason 4000 once it changes.
                getSettings(context).putInt(KEY_PHONE_STATE_PERMISSION,
                        ResourceUtils.checkPermission(context, Manifest.permission.READ_PHONE_STATE), true);
                getSettings(context).put(KEY_REGISTRATION_SUCCESS, false, true);
                MMGReceiver.setRegistrationInProgress(false);
                FileLogger.debug(TAG,
                        "DataMeter is installed. Permissions (Phone State) and/or (Receive SMS) are NOT granted");
            }
        } else if (phoneState == PackageManager.PERMISSION_GRANTED) {
            FileLogger.debug(TAG, "Permission (Phone State) is granted");
            registerByDeviceType(context, triggerEventCode, experience, engageUserId, mvmUserId);
        } else {
            getSettings(context).putInt(KEY_PHONE_STATE_PERMISSION,
                    ResourceUtils.checkPermission(context, Manifest.permission.READ_PHONE_STATE), true);
            getSettings(context).put(KEY_REGISTRATION_SUCCESS, false, true);
            MMGReceiver.setRegistrationInProgress(false);
            FileLogger.debug(TAG, "Permission (Phone State) is NOT granted");
        }
    }

    /**
     * A device counts as 4G if any of hardware LTE, an LTE network subtype or a present SIM is
     * found; otherwise it takes the 3G path.
     */
    private void registerByDeviceType(Context context, int triggerEventCode, String experience, String engageUserId,
            String mvmUserId) {
        if (DeviceUtils.isHardwareLteSupported(context) || DeviceUtils.hasLteNetworkSubtype(
                context) || DeviceUtils.isSimCardPresent(context)) {
            FileLogger.debug(TAG, "4G Device");
            register4gDevice(context, triggerEventCode, experience, engageUserId, mvmUserId);
        } else {
            FileLogger.debug(TAG, "3G Device");
            register3gDevice(context, triggerEventCode, experience, engageUserId, mvmUserId);
        }
    }

    /**
     * A 3G device only needs cellular data or Wi-Fi before the retry-counter check; no SIM or
     * carrier check applies.
     */
    private void register3gDevice(Context context, int triggerEventCode, String experience, String engageUserId,
            String mvmUserId) {
        if (DeviceUtils.isDataServiceAvailable(context) || DeviceUtils.isWifiConnected(context)) {
            FileLogger.debug(TAG, "3G device has a network connection");
            retryRegistration(context, triggerEventCode, experience, engageUserId, mvmUserId);
        } else {
            getSettings(context).put(KEY_REGISTRATION_SUCCESS, false, true);
            FileLogger.debug(TAG, "3G device does NOT have a network connection");
            MMGReceiver.setRegistrationInProgress(false);
        }
    }

    /**
     * A 4G device must pass three nested checks in order: SIM present, then data or Wi-Fi, then a
     * home-carrier SIM. Each failure records an unsuccessful registration and clears the
     * in-progress flag.
     */
    private void register4gDevice(Context context, int triggerEventCode, String experience, String engageUserId,
            String mvmUserId) {
        if (DeviceUtils.isSimCardPresent(context)) {
            FileLogger.debug(TAG, "4G Device has available or active SIM card");

            if (DeviceUtils.isDataServiceAvailable(context) || DeviceUtils.isWifiConnected(context)) {
                FileLogger.debug(TAG, "4G device has a network connection");

                if (DeviceUtils.isHomeCarrierSim(context)) {
                    FileLogger.debug(TAG, "The carrier of the device is ExampleCarrier");
                    retryRegistration(context, triggerEventCode, experience, engageUserId, mvmUserId);
                } else {
                    getSettings(context).put(KEY_REGISTRATION_SUCCESS, false, true);
                    MMGReceiver.setRegistrationInProgress(false);
                    FileLogger.debug(TAG, "The carrier of the device is NOT ExampleCarrier");
                }
            } else {
                getSettings(context).put(KEY_REGISTRATION_SUCCESS, false, true);
                MMGReceiver.setRegistrationInProgress(false);
                FileLogger.debug(TAG, "4G device does NOT have a network connection");
            }
        } else {
            FileLogger.debug(TAG, "4G Device does NOT have available or active SIM card");
            getSettings(context).put(KEY_REGISTRATION_SUCCESS, false, true);
            MMGReceiver.setRegistrationInProgress(false);
        }
    }

    /**
     * Stops sending once five failures have been counted. The counter is reset only by a success,
     * by `clearStaleRetryState` after an app version change, or is forced full by status 19999.
     */
    private void retryRegistration(Context context, int triggerEventCode, String experience, String engageUserId,
            String mvmUserId) {
        if (getSettings(context).getInt(KEY_RETRY_COUNTER) < 5) {
            FileLogger
                    .debug(TAG, "Retry counter : " + getSettings(context).getInt(KEY_RETRY_COUNTER));
            performRegistration(context, pendingCompletionCallback, triggerEventCode, experience, engageUserId,
                    mvmUserId);
        } else {
            FileLogger.debug(TAG,
                    "Retry counter is full : " + getSettings(context).getInt(KEY_RETRY_COUNTER));
            MMGReceiver.setRegistrationInProgress(false);
        }
    }

    /**
     * Compares the app version stored with the retry counter against the running version. On any
     * difference it drops the counter, its version and the throttle time, so an update gets fresh
     * attempts.
     */
    private void clearStaleRetryState(Context context) {
        String counterFullLibVersion = getSettings(context).getString(KEY_COUNTER_FULL_VERSION);
        String phoneStateLibVersion = DeviceUtils.getVersionNameForClass(context, context.getClass());
        if (!phoneStateLibVersion.equals(counterFullLibVersion)) {
            getSettings(context).removeKey(KEY_RETRY_COUNTER);
            getSettings(context).removeKey(KEY_COUNTER_FULL_VERSION);
            getSettings(context).removeKey(KEY_THROTTLED_TIME);
            FileLogger.debug(TAG, "App version changed, clearing the retry counter");
        }
    }

    /**
     * Sends the registration only when `checkRegistrationNeeded` returns a nonzero reason code.
     * With code 0 it returns at once, without sending the completion callback or changing the
     * in-progress flag.
     */
    private void performRegistration(final Context context, PendingIntent completionCallback, int triggerEventCode,
            final String experience, final String engageUserId, final String mvmUserId) {
        final int eventCode = checkRegistrationNeeded(this, triggerEventCode, experience, engageUserId, mvmUserId);

        if (eventCode == 0) {
            return;
        } else {
            // The request is passed as a `Callable` so that it is built inside
            // `sendRegistrationRequest`'s try block. A missing MDN or identifier thrown while
            // building it is then handled as a failed registration.
            FileLogger.debug(TAG, String.format("MMG Registration Response JSON=%s",
                    sendRegistrationRequest(false, eventCode,
                            new Callable<HttpPost>() {
                                @Override
                                public HttpPost call() throws Exception {
                                    return buildRequest(context, eventCode, experience, engageUserId, mvmUserId);
                                }
                            }, experience, engageUserId, mvmUserId)));

            // Optional second registration to the default gateway URL. The flag is removed before
            // sending, so it happens at most once even if that request fails.
            if (getSettings(context).getBoolean(KEY_TRIGGER_ENGAGE_PROD_MMG_REGISTRATION)) {
                getSettings(context).removeKey(KEY_TRIGGER_ENGAGE_PROD_MMG_REGISTRATION);
                FileLogger.debug(TAG, String.format("Prod MMG Registration Response JSON=%s",
                        sendRegistrationRequest(false, eventCode,
                                new Callable<HttpPost>() {
                                    @Override
                                    public HttpPost call() throws Exception {
                                        return buildHttpPost(context, eventCode, experience, engageUserId, mvmUserId,
                                                DEFAULT_SSF_GATEWAY_URL + "mmgRegistration");
                                    }
                                }, experience, engageUserId, mvmUserId)));
            }
            // The callback fires after the request regardless of its outcome; a cancelled
            // `PendingIntent` is only logged.
            if (completionCallback != null) {
                try {
                    completionCallback.send();
                } catch (PendingIntent.CanceledException e) {
                    FileLogger.warn(TAG, "after completion action was canceled");
                }
            }

            MMGReceiver.setRegistrationInProgress(false);
        }
    }

    /**
     * Returns a reason base plus the trigger code, or 0 when no registration is needed; the first
     * matching check wins. For example, trigger 500000 with the widget newly added but inactive
     * gives 7000 + 500000 = 507000. A device never registered always gets 1000 + trigger, even for
     * trigger 100000, which otherwise means up to date.
     */
    private static int checkRegistrationNeeded(Context context, int currentEventCode, String experience,
            String engageUserId, String mvmUserId) {

        FileLogger.debug(TAG, "Check Event Called");
        final String currentMdn = MMGReceiver.getPhoneNumber(context, null);
        final String currentToken = getPushToken();

        if (!getSettings(context).containsKey(KEY_REGISTERED)) {
            FileLogger.debug(TAG, "The client has been factory reset, or has never made a registration");
            return 1000 + currentEventCode;
        }

        if (currentEventCode == 100000) {
            FileLogger.debug(TAG, "Registration is up to date");
            return 0;
        }
        // The phone-number check applies only when a number can be read; an empty number never
        // triggers reason 2000.
        if (!TextUtils.isEmpty(currentMdn) && !currentMdn
                .equals(getSettings(context).getString(KEY_MDN_FINGERPRINT))) {
            FileLogger.debug(TAG, "The phone number of the device has changed");
            return 2000 + currentEventCode;
        }
        // When the experience differs but no widget is on the home screen, the new experience is
        // saved, the remaining checks are skipped, and 0 is returned.
        if (!experience.equals(getSettings(context)
                .getStringOrDefault(KEY_EXPERIENCE, "Legacy"))) {
            FileLogger.debug(TAG, "Widget experience changed");
            if (DataMeterWidgetUtil.isInstalledOnHomeScreen(context)) {
                return 1100 + currentEventCode;
            } else {
                getSettings(context).put(KEY_EXPERIENCE, experience, true);
            }
        } else if (DataMeterWidgetUtil.isInstalledOnHomeScreen(context) && !DataMeterWidgetUtil.isActivated(context)) {
            FileLogger.debug(TAG, "The data meter widget has been added and is not active");
            return 7000 + currentEventCode;
        } else if (getSettings(context).getBoolean(KEY_DATA_METER_REMOVED)) {
            FileLogger.debug(TAG, "The data meter widget has been removed");
            return 8000 + currentEventCode;
        } else if (currentToken != null && !MMGReceiver.hashSha256(currentToken)
                .equals(getSettings(context).getString(KEY_PUSH_TOKEN))) {
            getSettings(context).removeKey(KEY_CLEAR_GCM_TOKEN);
            FileLogger.debug(TAG, "The push token of the device has changed");
            return 3000 + currentEventCode;
        } else if (ResourceUtils.checkPermission(context, Manifest.permission.READ_PHONE_STATE) !=
                (getSettings(context).getInt(KEY_PHONE_STATE_PERMISSION))) {
            FileLogger.debug(TAG, "Permissions required to register have been granted");
            return 4000 + currentEventCode;
        } else if (arePushNotificationsEnabled(context) != getSettings(context).getBoolean(KEY_PUSH_ENABLED)) {
            FileLogger.debug(TAG, "Push permissions have been revoked");
            return 5000 + currentEventCode;
        } else if (!String.valueOf(Build.VERSION.RELEASE)
                .equals(getSettings(context).getString(KEY_DEVICE_OS_VERSION))) {
            FileLogger.debug(TAG, "The OS of the device changed");
            return 9000 + currentEventCode;
        } else if (!DeviceUtils.getVersionNameForClass(
                context, context.getClass()).equals(getSettings(context)
                .getString(KEY_APP_VERSION))) {
            FileLogger.debug(TAG, "The client\u2019s application version has changed");
            return 6000 + currentEventCode;
        } else if (!TextUtils.isEmpty(engageUserId) && !TextUtils.isEmpty(mvmUserId)) {
            return 1200 + currentEventCode;
        }

        FileLogger.debug(TAG, "Registration is up to date");
        return 0; //customer is registered and everything is set
    }

    /**
     * Copies the parsed usage fields into a broadcast for the data meter widget. The resources map
     * is persisted under "res" as a JSON string. The package is set on the intent so the broadcast
     * reaches only this app's receivers.
     */
    private void broadcastUsageUpdate(UsageResponse usageResponse) {
        Intent intent = new Intent("com.cybemex.hss.datameter.widget.action.UPDATE_USAGE_FROM_APP");

        // Usage extras are added only when the response has a data block; settings and resources
        // are each handled independently.
        if (usageResponse.getData() != null) {
            intent.putExtra("category", "domestic");
            intent.putExtra("dataUnits", "KB");
            intent.putExtra("dmRegisterAck", "Y");
            intent.putExtra("TotalAvailableData", usageResponse.getData().getAvailable());
            intent.putExtra("usageinkb", usageResponse.getData().getUsage());
            intent.putExtra("allowance", usageResponse.getData().getAllowance());
            intent.putExtra("billCyle", usageResponse.getData().getBillCycle());
            intent.putExtra("timestamp", usageResponse.getData().getTimeStamp());
            intent.putExtra("message", usageResponse.getData().getMessage());
            intent.putExtra("experience", usageResponse.getData().getMessage());
            intent.putExtra("daysLeft", usageResponse.getData().getDaysLeft());
            intent.putExtra("planRemaining", usageResponse.getData().getPlanRemaining());
            intent.putExtra("percentageRemaining", usageResponse.getData().getPercentageRemaining());
            intent.putExtra("overageAmount", usageResponse.getData().getOverageAmount());
            intent.putExtra("overageGB", usageResponse.getData().getOverageGB());
            intent.putExtra("planState", usageResponse.getData().getPlanState());
            intent.putExtra("usageMdn", DeviceUtils.getMDN(this));
            intent.putExtra("lowSpeedInd", usageResponse.getData().getLowSpeedInd());
            intent.putExtra("popDataTimeRemaining", usageResponse.getData().getPopDataTimeRemaining());
            intent.putExtra("experienceId", usageResponse.getData().getExperienceId());
        }

        if (usageResponse.getSettings() != null) {
            intent.putExtra("dmPollEnabled", usageResponse.getSettings().isPollEnabled());
            intent.putExtra("dmLongPollTime", usageResponse.getSettings().getLongPollTime());
        }

        if (usageResponse.getResources() != null) {
            JSONObject json = new JSONObject(usageResponse.getResources());
            getSettings(this).put("res", json.toString(), true);
        }

        if (getApplicationContext() != null) {
            intent.setPackage(getApplicationContext().getPackageName());
            getApplicationContext().sendBroadcast(intent);
            FileLogger.debug(TAG, "Broadcasting INTENT from MMG REGISTRATION RESPONSE");
        }
    }

    /**
     * Builds the request through the callable, executes it with retries, parses the body and
     * applies any `retryAfter` before handling the status. Every exception path records a failure
     * through `handleRegistrationResponse` with a null response, and the request is closed in
     * `finally`. It returns the parsed JSON on success and null otherwise.
     */
    private JSONObject sendRegistrationRequest(Boolean forceRefresh, int eventCode,
            Callable<HttpPost> requestBuilder, String experience, String engageUserId, String mvmUserId) {
        HttpRequestFactory.ClientHttpRequest clientHttpRequest = null;
        String responseBody = null;
        JSONObject response = null;
        try {
            clientHttpRequest = HttpRequestFactory.create(this, requestBuilder.call());
            // Checks whether the event part is 7000, 1000 or 1100 and the trigger is not 500000;
            // the result of the call inside has no effect on the request.
            if ((getCodePart("eventCode", eventCode) == 7000 ||
                    getCodePart("eventCode", eventCode) == 1000 ||
                    getCodePart("eventCode", eventCode) == 1100) &&
                    (getCodePart("triggerCode", eventCode) != 500000)) {
                getCodePart("triggerCode", eventCode);
            }
            responseBody = EntityUtils.toString(clientHttpRequest.executeWithRetry(forceRefresh, true).getEntity());
            FileLogger.verbose(TAG, "ssf response: " + responseBody);
            response = new JSONObject(responseBody);
            // Applied before the response is handled, so a throttle returned with a failure status
            // still blocks later attempts.
            applyRetryAfter(response);
            handleRegistrationResponse(response, eventCode, experience, engageUserId, mvmUserId);
            return response;
        } catch (IOException e) {
            handleRegistrationResponse(null, -1, null, null, null);
            FileLogger.error(TAG, "failed to reach SSF cache", e);
        } catch (JSONException e) {
            handleRegistrationResponse(null, -1, null, null, null);
            FileLogger.error(TAG, "failed to parse SSF response", e);
        } catch (IllegalStateException e) {
            handleRegistrationResponse(null, -1, null, null, null);
            FileLogger.error(TAG, "failed to create SSF request", e);
        } catch (Exception e) {
            handleRegistrationResponse(null, -1, null, null, null);
            FileLogger.error(TAG, "failed to parse SSF response", e);
        } finally {
            if (clientHttpRequest != null) {
                clientHttpRequest.close();
            }
        }

        return null;
    }

    /**
     * Converts the server's `retryAfter` seconds into an absolute deadline. For example, "30" at
     * now = 1000000 ms stores 1030000. A missing key leaves the stored throttle unchanged. A
     * `JSONException` stores 0, which lifts any throttle.
     */
    private void applyRetryAfter(JSONObject jsonObject) {
        long delay = 0;
        try {
            if (jsonObject.has("retryAfter")) {
                delay = Long.valueOf(jsonObject.getString("retryAfter"));
                delay = TimeUnit.SECONDS.toMillis(delay);
                long currentTimeMillis = System.currentTimeMillis();
                delay = currentTimeMillis + delay;
                getSettings(getApplicationContext()).putLong(KEY_THROTTLED_TIME, delay, true);
                FileLogger.debug(TAG, "Throttled Time is : " + delay);
            }
        } catch (JSONException e) {
            getSettings(getApplicationContext()).putInt(KEY_THROTTLED_TIME, 0, true);
            FileLogger.debug(TAG, "Throttled Time is : " + delay);
        }
    }

    /**
     * Maps the numeric status code onto a settings update. 0 means success: the widgets are
     * refreshed, the data meter is updated and the snapshot is saved. 19999 fills the retry
     * counter so no further attempts are made until the app version changes. Anything else,
     * including a null response (-1), counts as a failure.
     */
    private boolean handleRegistrationResponse(JSONObject jsonObject, int triggerEventCode, String experience,
            String engageUserId, String mvmUserId) {
        switch (getStatusCode(jsonObject, -1)) {
            case 0:
                FileLogger.info(TAG, "MMG Registration was SUCCESSFUL");
                if (DataMeterWidgetUtil.isInstalledOnHomeScreen(this)) {
                    DataMeterWidgetUtil.refreshAllWidgets(this);
                }
                updateDataMeter(jsonObject, experience);
                return saveRegistrationState(engageUserId, mvmUserId);
            case 19999:
                FileLogger.info(TAG, "SSF says stop registering, setting retry counter to full");
                getSettings(this).put(KEY_REGISTRATION_SUCCESS, false, true);
                getSettings(this).putInt(KEY_RETRY_COUNTER, 5, true);
                getSettings(this).put(KEY_COUNTER_FULL_VERSION,
                        DeviceUtils.getVersionNameForClass(this, getClass()), true);
                if (DataMeterWidgetUtil.isInstalledOnHomeScreen(this)) {
                    DataMeterWidgetUtil.refreshAllWidgets(this);
                }
                return false;
            default:
                FileLogger.error(TAG, "MMG Registration FAILED");
                // The counter only grows up to 5, and the app version is recorded with it so
                // `clearStaleRetryState` can reset it after an update.
                if (getSettings(this).getInt(KEY_RETRY_COUNTER) < 5) {
                    getSettings(this).putInt(KEY_RETRY_COUNTER,
                            getSettings(this).getInt(KEY_RETRY_COUNTER) + 1, true);
                    getSettings(this).put(KEY_COUNTER_FULL_VERSION,
                            DeviceUtils.getVersionNameForClass(this, getClass()), true);
                }
                getSettings(this).put(KEY_REGISTRATION_SUCCESS, false, true);
                // A failed experience-change registration (event part 1100) drops the stored
                // experience. The next check then compares against the "Legacy" default again and
                // can retry.
                if (1100 == getCodePart("eventCode", triggerEventCode)) {
                    getSettings(this).removeKey(KEY_EXPERIENCE);
                }
                if (DataMeterWidgetUtil.isInstalledOnHomeScreen(this)) {
                    DataMeterWidgetUtil.refreshAllWidgets(this);
                }
                if (jsonObject != null) {
                    if (jsonObject.has("statusCode")) {
                        FileLogger.error(TAG, "saw ssf error code: " +
                                jsonObject.optString("statusCode"));
                    } else {
                        FileLogger.error(TAG, "saw ssf error code: " +
                                jsonObject.optString("errorCode"));
                    }
                } else {
                    FileLogger.error(TAG, "unknown response:"
                            + jsonObject);
                }
                return false;
        }
    }

    /**
     * Derives the stored experience from the response. A "TVP" usage message forces MobileFirst;
     * otherwise the requested experience is normalised to V3 (also for MVA3), MobileFirst or
     * Legacy. When "dataMeter" is missing, `getString` throws and the requested experience is
     * stored unchanged.
     */
    private void updateDataMeter(JSONObject jsonObject, String experience) {
        UsageResponse usageResponse = null;

        try {
            usageResponse = new Gson()
                    .fromJson(jsonObject.getString("dataMeter"), UsageResponse.class);
            FileLogger.info(TAG, "Updating DataMeter");
            if (usageResponse.getData() != null && "TVP".equals(usageResponse.getData().getMessage())) {
                getSettings(this).put(KEY_EXPERIENCE, "MobileFirst", true);
            } else {
                if ("V3".equals(experience) || "MVA3".equals(experience)) {
                    getSettings(this).put(KEY_EXPERIENCE, "V3", true);
                } else if ("MobileFirst".equals(experience)) {
                    getSettings(this).put(KEY_EXPERIENCE, "MobileFirst", true);
                } else {
                    getSettings(this).put(KEY_EXPERIENCE, "Legacy", true);
                }
            }
        } catch (JSONException ex) {
            if (experience != null) {
                getSettings(this).put(KEY_EXPERIENCE, experience, true);
            }
        }

        if (jsonObject.has("dataMeter")) {
            broadcastUsageUpdate(usageResponse);
        } else {
            // With no data meter block, no cached widget model and the widget on the home screen,
            // the success flag is turned back to false even though the status was 0.
            if (DataMeterWidgetUtil.getModel(getApplicationContext()) == null &&
                    DataMeterWidgetUtil.isInstalledOnHomeScreen(this) &&
                    !jsonObject.has("dataMeter")) {
                getSettings(getApplicationContext()).put(KEY_REGISTRATION_SUCCESS, false, true);
            }
        }
    }

    /**
     * Records every value that `checkRegistrationNeeded` compares, so the next check returns 0
     * until something changes. It also clears the retry counter, its version and the throttle
     * time. The token is stored as its SHA-256 hash, matching the comparisons elsewhere.
     */
    private boolean saveRegistrationState(String engageUserId, String mvmUserId) {
        getSettings(this).put(KEY_REGISTRATION_SUCCESS, true, true);
        getSettings(this).put(KEY_REGISTERED, true, true);
        getSettings(this).put(KEY_MDN_FINGERPRINT, MMGReceiver.getPhoneNumber(this, null), true);
        getSettings(this).put(KEY_DEVICE_OS_VERSION, String.valueOf(Build.VERSION.RELEASE), true);
        getSettings(this).put(KEY_APP_VERSION, DeviceUtils.getVersionNameForClass(this, getClass()), true);
        getSettings(this).put(KEY_PUSH_ENABLED, arePushNotificationsEnabled(this), true);
        getSettings(this).putInt(KEY_PHONE_STATE_PERMISSION,
                ResourceUtils.checkPermission(this, Manifest.permission.READ_PHONE_STATE), true);
        getSettings(this).put(KEY_PUSH_TOKEN, MMGReceiver.hashSha256(getPushToken()), true);
        getSettings(this).removeKey(KEY_DATA_METER_REMOVED);
        getSettings(this).removeKey(KEY_RETRY_COUNTER);
        getSettings(this).removeKey(KEY_COUNTER_FULL_VERSION);
        getSettings(this).removeKey(KEY_THROTTLED_TIME);

        // The Engage map is a JSON object from the phone number for `mvmUserId` to the Engage user
        // id; existing entries are kept and the same number is overwritten.
        if (!TextUtils.isEmpty(engageUserId) && !TextUtils.isEmpty(mvmUserId)) {
            JSONObject obj = null;
            try {
                String existingObjectStr = getSettings(this).getString(KEY_ENGAGE_REGISTRATION_MAP);
                if (!TextUtils.isEmpty(existingObjectStr)) {
                    obj = new JSONObject(existingObjectStr);
                } else {
                    obj = new JSONObject();
                }
                obj.put(MMGReceiver.getPhoneNumber(this, mvmUserId), engageUserId);
                FileLogger.info(TAG, "Updated Engage user mapping");
            } catch (JSONException e) {
                FileLogger.debug(TAG, "Failed to user MDN-UUID mapping");
            }
            getSettings(this).put(KEY_ENGAGE_REGISTRATION_MAP, obj.toString(), true);
            FileLogger.debug(TAG, "Saved MDN-UUID mapping" + getSettings(this).getString(KEY_ENGAGE_REGISTRATION_MAP));
        }
        return true;
    }

    /**
     * Reads "statusCode" as either an `Integer` or a numeric `String`, so 0 and "0" both mean
     * success. A null object, a missing key, an unparsable string or any other value type returns
     * `dft`.
     */
    private static int getStatusCode(JSONObject object, int dft) {
        if (object == null) {
            return dft;
        } else if (object.has("statusCode")) {
            try {
                Object node = null;
                if (object.has("statusCode")) {
                    node = object.get("statusCode");
                }
                if (node instanceof String) {
                    try {
                        return Integer.parseInt((String) node);
                    } catch (NumberFormatException e) {
                        FileLogger.error(TAG, "failed to int parse status/error code : " + node);
                    }
                } else if (node instanceof Integer) {
                    return ((Integer) node);
                } else {
                    FileLogger.error(TAG, "unknown status/error code type: " + node.getClass());
                }
            } catch (JSONException e) {
                FileLogger.error(TAG, "json parsing status/error code failure", e);
            }
            return dft;
        } else {
            FileLogger.error(TAG, "status/error code found");
            return dft;
        }
    }

    /**
     * True only when the number is a key of the device's subscription map, that is, it belongs to
     * a SIM on this device.
     */
    private boolean isDeviceMdn(Context context, String mdn) {
        if (TextUtils.isEmpty(mdn)) {
            return false;
        }
        if (DeviceUtils.getMdnSubscriptionIdMap(context).containsKey(mdn)) {
            FileLogger.debug(TAG,
                    String.format(Locale.US, "MDN=%s is a device MDN", mdn));
            return true;
        }
        return false;
    }

    /**
     * Fills the request body. It picks the MDN to register and adds device identifiers, then
     * network, device type, OS, app, push, widget, locale and time-zone fields. It throws
     * `IllegalStateException` when no MDN can be found, or on the SSO path when both the SSO token
     * and the IMSI are empty.
     */
    private void addRequestParams(Context context, JSONObject requestJson, String experience, String engageUserId,
            String mvmUserId) throws JSONException {
        if ("MobileFirst".equals(experience)) {
            requestJson.put("appName", "MF");
        } else if ("V3".equals(experience)) {
            requestJson.put("appName", "MVA3");
        } else {
            requestJson.put("appName", "MVM");
        }
        String targetMdn = null;
        // On Android Q and above, `mvmUserId` is used as the target only if it is one of the
        // device's own numbers; otherwise the device MDN is used.
        if (DeviceUtils.isAndroidQOrAbove() && isDeviceMdn(context, mvmUserId)) {
            targetMdn = mvmUserId;
        }
        if (TextUtils.isEmpty(targetMdn)) {
            targetMdn = DeviceUtils.getMDN(context);
            if (TextUtils.isEmpty(targetMdn)) {
                FileLogger.debug(TAG, "Missing device MDN. Not triggering registration");
                throw new IllegalStateException("mandatory fields (mdn) are not available to build request");
            }
        }
        requestJson.put("deviceMdn", targetMdn);
        // When the registered number differs from the user's number, the user's number is sent
        // separately as "tagMdn".
        if (!targetMdn.equals(mvmUserId)) {
            requestJson.put("tagMdn", mvmUserId);
        }

        Integer subId = !DeviceUtils.getMdnSubscriptionIdMap(context).isEmpty()
                ? DeviceUtils.getMdnSubscriptionIdMap(context).get(targetMdn) : null;
        // Only a device without LTE and without a SIM sends a Base64 MEID. On dual-SIM devices the
        // MEID comes from the SIM whose line number contains the target MDN.
        if (!is4gDevice && !DeviceUtils.isSimCardPresent(this)) {
            String meid = DeviceUtils.getMeid(this);
            if (DeviceUtils.isDualSim(context)) {
                List<TelephonyManager> tms = DeviceUtils.getSimTelephonyManagers(context);
                try {
                    for (TelephonyManager tm : tms) {
                        String phoneNumber = tm.getLine1Number();
                        if (phoneNumber != null && phoneNumber.contains(targetMdn)) {
                            meid = DeviceUtils.getMeidForSim(context, tm);
                        }
                    }
                } catch (Exception ex) {
                    FileLogger.error(TAG, "Failed to retrieve MEID for DSDS device", ex);
                }
            }
            if (meid != null) {
                requestJson.put("deviceId", Base64Encoder.encodeString(meid));
            }
        } else {
            try {
                // The SSO login runs at most five times per service instance and only while no
                // token is held. A null token is still put, which `JSONObject` treats as removing
                // the key.
                if (TextUtils.isEmpty(ssoToken) && ssoLoginAttempts < MAX_SSO_LOGIN_ATTEMPTS) {
                    loginClient = new SSOLoginClient(context, null, null, subId != null ? String.valueOf(subId) : null);
                    ssoLoginAttempts++;
                    FileLogger.debug(TAG, String.format(Locale.US,
                            "Attempting to retrieve SSO Token for SubscriberId=%s, MDN=%s", subId, targetMdn));
                    if (loginClient != null) {
                        SSOLoginClient.LoginResult result = loginClient.login();
                        if (result.getResultCode() == SSOLoginClient.ResultCode.success) {
                            ssoToken = result.getLoginData().token;
                        } else {
                            FileLogger.debug(TAG, String.format(Locale.US,
                                    "Failed to retrieve SSO Token for SubscriberId=%s, MDN=%s", subId,
                                    targetMdn), result.getException());
                            FileLogger.warn(TAG, "Failed to retrieve SSO Token");
                        }
                    }
                }
                requestJson.put("ssoToken", ssoToken);
            } catch (SecurityException ex) {
                FileLogger.error(TAG, "Failed to retrieve SSO Token due to security error", ex);
            }
            String deviceId = DeviceUtils.getImei2(context);
            String subscriberId = DeviceUtils.getIMSI(context);
            // On dual-SIM devices, the IMEI and IMSI are taken from the SIM whose line number
            // contains the target MDN; otherwise the defaults from `DeviceUtils` are kept.
            if (DeviceUtils.isDualSim(context)) {
                List<TelephonyManager> tms = DeviceUtils.getSimTelephonyManagers(context);
                try {
                    for (TelephonyManager tm : tms) {
                        String phoneNumber = tm.getLine1Number();
                        if (phoneNumber != null && phoneNumber.contains(targetMdn)) {
                            deviceId = DeviceUtils.getImeiForSim(context, tm);
                            subscriberId = DeviceUtils.getImsiForSim(context, tm);
                        }
                    }
                } catch (Exception ex) {
                    FileLogger.error(TAG, "Failed to retrieve IMEI or IMSI for DSDS device", ex);
                }
            }
            if (deviceId != null) {
                requestJson.put("deviceId", deviceId);
            }
            if (subscriberId != null) {
                requestJson.put("subscriberId", subscriberId);
            }
            if (TextUtils.isEmpty(ssoToken) && TextUtils.isEmpty(subscriberId)) {
                throw new IllegalStateException(
                        "mandatory fields (sso token and imsi) are not available to build request");
            }
        }
        // Cellular data takes precedence over Wi-Fi; with neither, no network mode is sent.
        if (DeviceUtils.isDataServiceAvailable(this)) {
            requestJson.put("deviceNetworkMode", "CELL");
        } else if (DeviceUtils.isWifiConnected(this)) {
            requestJson.put("deviceNetworkMode", "WIFI");
        }

        boolean hasTelephony = getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
        // Any LTE or SIM device reports 4G; otherwise a device without the telephony feature
        // reports WIFI and the rest report 3G.
        if (is4gDevice || DeviceUtils.isSimCardPresent(this)) {
            requestJson.put("deviceType", "4G");
        } else {
            if (!hasTelephony) {
                requestJson.put("deviceType", "WIFI");
            } else {
                requestJson.put("deviceType", "3G");
            }
        }

        String deviceName = DeviceUtils.getDeviceCode(this);
        if (deviceName != null) {
            requestJson.put("deviceName", deviceName);
        }

        requestJson.put("deviceOS", "Android");
        String osVersion = String.valueOf(Build.VERSION.RELEASE);
        if (osVersion != null) {
            requestJson.put("deviceOSVersion", osVersion);
        }

        String appVersion = DeviceUtils.getVersionNameForClass(this, getClass());
        if (appVersion != null) {
            requestJson.put("appVersion", appVersion);
        }

        requestJson.put("pushEnabled", arePushNotificationsEnabled(this));

        if (DataMeterWidgetUtil.isInstalledOnHomeScreen(this)) {
            requestJson.put("dmEnabled", true);
        } else {
            requestJson.put("dmEnabled", false);
        }

        String pushToken = getPushToken();
        if (pushToken != null) {
            requestJson.put("pushToken", pushToken);
        }

        // Only the language part of the default locale is sent, upper-cased, for example "en_US"
        // becomes "EN".
        String deviceLocale = Locale.getDefault().getLanguage().toUpperCase();
        requestJson.put("deviceLocale", deviceLocale);

        requestJson.put("deviceTimeZone", DeviceUtils.getTimeZone());

        if (engageUserId != null) {
            requestJson.put("engageUserId", engageUserId);
        }
    }

    /**
     * Requests the Firebase token for the configured sender id with the "FCM" scope. Any failure,
     * including a missing default `FirebaseApp`, is logged and yields null.
     */
    private static String getPushToken() {
        String pushToken = null;
        try {
            pushToken = FirebaseInstanceId.getInstance().getToken(
                    FirebaseApp.getInstance().getOptions().getGcmSenderId(), FIREBASE_APP_ID);
        } catch (Exception e) {
            FileLogger.warn(TAG, "Failed to retrieve FCM token", e);
        }
        return pushToken;
    }

    /**
     * Targets the stored gateway URL, or the default one when none is stored, through
     * `getRegistrationUrl`.
     */
    private HttpPost buildRequest(Context context, int eventCode, String experience, String engageUserId,
            String mvmUserId) throws JSONException, UnsupportedEncodingException {
        final String url = getRegistrationUrl();
        return buildHttpPost(context, eventCode, experience, engageUserId, mvmUserId, url);
    }

    private HttpPost buildHttpPost(Context context, int eventCode, String experience, String engageUserId,
            String mvmUserId, String url) throws JSONException, UnsupportedEncodingException {
        HttpPost httpPost = new HttpPost(url);
        httpPost.setHeader("Content-Type", "application/json");
        httpPost.setHeader("Accept", "application/json");
        httpPost.setHeader("client_id", "MMG-Android");

        // An extra 10 is added to the reason code only when the widget is on the home screen and
        // its cached model does not match the experience. With an experience other than
        // MobileFirst or V3, it is also added for an experience change (1100) or when no model is
        // cached.
        boolean registrationNeeded = false;
        if (DataMeterWidgetUtil.isInstalledOnHomeScreen(this)) {
            if ("MobileFirst".equals(experience)) {
                registrationNeeded = !"MobileFirstModel".equals(DataMeterWidgetUtil.getModelType(this));
            } else if ("V3".equals(experience)) {
                registrationNeeded = !"MobileFirstV3Model".equals(DataMeterWidgetUtil.getModelType(this));
            } else {
                if (1100 == getCodePart("eventCode", eventCode)) {
                    registrationNeeded = true;
                } else if (DataMeterWidgetUtil.getModel(this) == null) {
                    registrationNeeded = true;
                }
            }
        }

        int reasonCode = 0;
        JSONObject params = new JSONObject();
        if (registrationNeeded) {
            // The tens digit marks that widget data is needed and the units digit carries the
            // retry count. For example, event 507000 with the flag set and 2 retries gives 507012.
            reasonCode = eventCode + 10 + getSettings(this).getInt(KEY_RETRY_COUNTER);
            params.put("reasonCode", reasonCode);
        } else {
            reasonCode = eventCode + getSettings(this).getInt(KEY_RETRY_COUNTER);
            params.put("reasonCode", reasonCode);
        }

        addRequestParams(context, params, experience, engageUserId, mvmUserId);
        StringEntity stringEntity = new StringEntity(params.toString().trim());
        httpPost.setEntity(stringEntity);
        // the SSO token is left out of the logged request
        JSONObject loggedParams = new JSONObject(params.toString());
        loggedParams.remove("ssoToken");
        FileLogger.debug(TAG, "Built MMG Registration Request: " + loggedParams);
        return httpPost;
    }

    /**
     * Splits a reason code into its decimal fields. For 507012: "triggerCode" gives 500000,
     * "eventCode" gives 7000 ((507012/100) % 100 * 100), "needsDataCode" gives 1 and
     * "retryCounterCode" gives 2. An unknown field name returns 0.
     */
    public int getCodePart(String code, int eventCode) {
        if ("triggerCode".equals(code)) {
            return eventCode / 10000 * 10000;
        } else if ("eventCode".equals(code)) {
            return (eventCode / 100 % 100) * 100;
        } else if ("needsDataCode".equals(code)) {
            return eventCode / 10 % 10;
        } else if ("retryCounterCode".equals(code)) {
            return eventCode % 10;
        }
        return 0;
    }

    /**
     * A stored URL gets "/mmgRegistration" appended with a slash, whereas the default base already
     * ends in one.
     */
    String getRegistrationUrl() {
        String ssfUrl = getSettings(this).getString(KEY_SSF_URL);
        String url = "";
        if (!TextUtils.isEmpty(ssfUrl)) {
            url = ssfUrl + "/mmgRegistration";
        } else {
            url = DEFAULT_SSF_GATEWAY_URL + "mmgRegistration";
        }
        FileLogger.debug(TAG, String.format(Locale.US, "MMG Registration URL=%s", url));
        return url;
    }

    @SuppressWarnings("deprecation")
    public static boolean arePushNotificationsEnabled(Context context) {
        try {
            final NotificationHelper manager = NotificationHelper.getInstance(context);
            return manager.areNotificationsEnabled();
        } catch (Exception ex) {
            Log.w(TAG, "Failed to determine push notification preference. Falling back to legacy flow", ex);
            return legacyPushNotificationsEnabled(context);
        }
    }

    @SuppressWarnings("deprecation")
    private static boolean legacyPushNotificationsEnabled(Context context) {
        boolean enabled = true;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                ApplicationInfo appInfo = context.getApplicationInfo();
                String pkg = context.getApplicationContext().getPackageName();
                int uid = appInfo.uid;

                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass
                        .getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

                // `OP_POST_NOTIFICATION` is a static field, so the argument passed to `Field.get`
                // is ignored.
                int value = (int) opPostNotificationValue.get(Integer.class);
                enabled = ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            }
        } catch (Throwable t) {
            Log.e(TAG, "Failed to determine push notification preference. Defaulting to 'true'", t);
        }
        return enabled;
    }
}

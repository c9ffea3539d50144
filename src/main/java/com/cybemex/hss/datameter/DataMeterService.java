/*
 * Runs the data meter's background jobs: it fetches usage, deregisters, and sends delivery
 * receipts to a remote gateway, then records the results in DataMeterPreferences. The static
 * enqueue methods put an action and PendingIntent extras into an Intent and submit it under one
 * job ID, and onHandleWork dispatches on that action. Each network job builds a JSON body through
 * buildBaseRequest (number, auth fields, source type) and queues it on ApiHelper2's request queue.
 * The response listeners read a numeric status with parseStatusCode and update preferences, tokens
 * and activation to match. SSO tokens come from preferences or from blocking on an SSOLoginClient
 * callback for up to 15 seconds.
 */
package com.cybemex.hss.datameter;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.VzwJobIntentService;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cybemex.hss.datameter.widget.DataMeterWidget;
import com.cybemex.hss.datameter.widget.DataMeterWidgetDark;
import com.cybemex.hss.mvm.common.sso.SSOLoginClient;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import org.apache.http.client.methods.HttpPost;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiHelper2;
import unnamed.DataMeterConfig;
import unnamed.DataMeterPreferences;
import unnamed.DeviceUtils;
import unnamed.FileLogger;
import unnamed.NetworkProbe;
import unnamed.DataMeterWidgetUtil;
import unnamed.Base64Encoder;
import unnamed.MvmSettings;
import unnamed.PrePayUsageModel;
import unnamed.UsageEventParser;
import unnamed.UsageModel;

public class DataMeterService extends VzwJobIntentService {
    private static final String NAME = "DM-DataMeterService";
    /**
     * Register client intent
     */
    private static final String ACTION_REGISTER_CLIENT =
            "com.cybemex.hss.datameter.service.action.REGISTER_CLIENT";

    /**
     * De-register client intent
     */
    private static final String ACTION_DEREGISTER_CLIENT =
            "com.cybemex.hss.datameter.service.action.DEREGISTER_CLIENT";

    /**
     * Refresh intent
     */
    private static final String ACTION_REFRESH_USAGE =
            "com.cybemex.hss.datameter.service.action.REFRESH_USAGE";

    /**
     * Send delivery receipt intent
     */
    private static final String ACTION_SEND_DELIVERY_RECEIPT =
            "com.cybemex.hss.datameter.service.action.SEND_DELIVERY_RECEIPT";

    /**
     * Pending Intent for showing results once the refresh has completed.
     */
    private static final String EXTRA_PENDING_INTENT =
            "com.cybemex.hss.datameter.service.extra.PENDING_INTENT";

    /**
     * Pending Intent to show result on dark mode once the refresh has completed
     */
    private static final String EXTRA_PENDING_INTENT_DARK =
            "com.cybemex.hss.datameter.service.extra.PENDING_INTENT_DARK";

    /**
     * Message id for transaction.
     */
    private static final String EXTRA_TRANSACTION_ID =
            "com.cybemex.hss.datameter.service.extra.TRANSACTION_ID";

    /**
     * Job Id
     */
    private static final int DATA_METER_SERVICE_JOB_ID = 10001;

    /**
     * Monitor that guards activeTransaction between enqueueRegisterClient, which runs on the
     * caller's thread, and the finally block of onHandleWork, which runs on the worker.
     */
    private static final Object mLock = new Object();
    /**
     * Transaction that enqueueRegisterClient aborts before it queues a new registration;
     * onHandleWork resets it to null after every job.
     */
    private static volatile HttpPost activeTransaction;

    /**
     * Static, so the value that onCreate computes carries over to later service instances;
     * addAuthFields and addSourceType read it. It stays true until onCreate first runs.
     */
    private static boolean isFourGDevice = true;
    /**
     * Holds the last token that fetchSsoToken resolved; each call to it overwrites this field.
     */
    private String mSSOTokenString;
    /**
     * The most recent SSOLoginClient; fetchSsoToken and invalidateSsoToken each replace it with a
     * new instance.
     */
    private SSOLoginClient loginClient;

    @Override
    public void onCreate() {
        super.onCreate();
        // Hardware support is checked first, and the network-subtype check runs only when that
        // says no, so either signal marks the device as 4G.
        isFourGDevice = DeviceUtils.isHardwareLteSupported(this);

        if (!isFourGDevice) {
            isFourGDevice = DeviceUtils.hasLteNetworkSubtype(this);
        }
    }

    /**
     * Starts this service to perform action Register Client. If
     * the service is already performing a task this action will be queued.
     */
    public static void enqueueRegisterClient(Context context,
                                             final PendingIntent after_completion_action) {
        // The check and the abort happen under mLock, so onHandleWork cannot null the field
        // between the isAborted test and the abort call.
        synchronized (mLock) {
            if (activeTransaction != null && !activeTransaction.isAborted()) {
                // Any failure from abort is swallowed so that the registration is still queued.
                try {
                    FileLogger.warn(
                            NAME, "aborting existing transaction: " + activeTransaction.getURI());
                    activeTransaction.abort();
                } catch (Throwable ignored) {
                }
                activeTransaction = null;
            }
        }

        // The completion PendingIntent may be null; activateOnRegister skips sending it in that
        // case.
        Intent registerIntent = new Intent(context, DataMeterService.class);
        registerIntent.setAction(ACTION_REGISTER_CLIENT);
        registerIntent.putExtra(EXTRA_PENDING_INTENT, after_completion_action);
        // Every enqueue method uses DATA_METER_SERVICE_JOB_ID, so all actions go into the same
        // work queue.
        enqueueWork(context,
                    DataMeterService.class,
                    DATA_METER_SERVICE_JOB_ID,
                    registerIntent);
    }

    /**
     * Starts this service to perform action -Refresh Usage. If
     * the service is already performing a task this action will be queued.
     */
    public static void enqueueRefreshUsage(
            Context context,
            final PendingIntent after_completion_action,
            final PendingIntent after_completion_action_dark) {
        // Both PendingIntents are sent by notifyWidgets only after a usage response arrives; if
        // the request fails, neither is sent.
        Intent refreshIntent = new Intent(context, DataMeterService.class);
        refreshIntent.setAction(ACTION_REFRESH_USAGE);
        refreshIntent.putExtra(EXTRA_PENDING_INTENT, after_completion_action);
        refreshIntent.putExtra(EXTRA_PENDING_INTENT_DARK, after_completion_action_dark);
        enqueueWork(context,
                    DataMeterService.class,
                    DATA_METER_SERVICE_JOB_ID,
                    refreshIntent);
    }

    /**
     * Starts this service to perform action -Send Delivery Receipt. If
     * the service is already performing a task this action will be queued.
     */
    public static void enqueueDeliveryReceipt(
            Context context,
            String transactionId, final PendingIntent after_completion_action) {
        Intent sendDeliveryReceiptIntent = new Intent(context, DataMeterService.class);
        sendDeliveryReceiptIntent.setAction(ACTION_SEND_DELIVERY_RECEIPT);
        sendDeliveryReceiptIntent.putExtra(EXTRA_PENDING_INTENT, after_completion_action);

        // A null id ends up with no transactionID key in the request body, because JSONObject.put
        // with a null value removes the key.
        sendDeliveryReceiptIntent.putExtra(EXTRA_TRANSACTION_ID, transactionId);
        enqueueWork(context,
                    DataMeterService.class,
                    DATA_METER_SERVICE_JOB_ID,
                    sendDeliveryReceiptIntent);
    }

    /**
     * Prefers responseCode over errorCode when both are present. A String code is parsed, an
     * Integer is used as is, and anything else gives defaultCode. Example:
     * {"responseCode":"13013","errorCode":0} gives 13013, while {"errorCode":"abc"} gives
     * defaultCode.
     */
    private static int parseStatusCode(final JSONObject resp, final int defaultCode) {
        if (resp == null) {
            return defaultCode;
        }

        Object code;
        if (resp.has("errorCode") || resp.has("responseCode")) {
            try {
                // Whichever key is present is read as a raw Object, because the gateway may send
                // the code as a JSON string or as a JSON number.
                code = resp.has("responseCode") ? resp.get("responseCode") : resp.get("errorCode");
                int result;
                if (code instanceof String) {
                    try {
                        result = Integer.parseInt((String) code);
                    } catch (NumberFormatException ex) {
                        FileLogger.error(NAME, "failed to int parse status/error code : " + code);
                        result = defaultCode;
                    }
                } else if (code instanceof Integer) {
                    result = (Integer) code;
                } else {
                    FileLogger.error(
                            NAME, "unknown status/error code type: " + code.getClass());
                    result = defaultCode;
                }
                return result;
            } catch (JSONException e) {
                FileLogger.error(
                        NAME, "json parsing status/error code failure", e);
                return defaultCode;
            }
        } else {
            FileLogger.error(NAME, "no status/error code found");
            return defaultCode;
        }
    }

    /**
     * A null intent or an unknown action does nothing. Any Throwable is logged together with the
     * action, so one bad job does not stop later ones.
     */
    @Override
    public void onHandleWork(Intent intent) {
        String action = null;
        try {
            if (intent != null) {
                action = intent.getAction();
                FileLogger.info(NAME, "handling service request with action :" + action);
                if (ACTION_REFRESH_USAGE.equals(action)) {
                    final PendingIntent after_completion_action =
                            intent.getParcelableExtra(EXTRA_PENDING_INTENT);
                    final PendingIntent after_completion_action_dark =
                            intent.getParcelableExtra(EXTRA_PENDING_INTENT_DARK);
                    refreshUsage(after_completion_action, after_completion_action_dark);
                } else if (ACTION_REGISTER_CLIENT.equals(action)) {
                    final PendingIntent after_completion_action =
                            intent.getParcelableExtra(EXTRA_PENDING_INTENT);
                    activateOnRegister(after_completion_action);
                } else if (ACTION_DEREGISTER_CLIENT.equals(action)) {
                    final PendingIntent after_completion_action =
                            intent.getParcelableExtra(EXTRA_PENDING_INTENT);
                    deregisterClient(after_completion_action);
                } else if (ACTION_SEND_DELIVERY_RECEIPT.equals(action)) {
                    final PendingIntent after_completion_action =
                            intent.getParcelableExtra(EXTRA_PENDING_INTENT);
                    String transactionId = intent.getStringExtra(EXTRA_TRANSACTION_ID);
                    sendDeliveryReceipt(transactionId, after_completion_action);
                }
            }
        } catch (Throwable t) {
            FileLogger.error(
                    NAME,
                    "failed to process service request" +
                    (action == null ? "" : ": " + action),
                    t);
        } finally {
            // Runs after every job, including failed ones, so no later enqueueRegisterClient call
            // sees a stale transaction from this job.
            synchronized (mLock) {
                activeTransaction = null;
            }
        }
    }

    /**
     * The completion action is sent as soon as the receipt request has been queued, not when the
     * server replies, so receivers cannot tell whether delivery succeeded.
     */
    private void sendDeliveryReceipt(String transactionId,
                                     PendingIntent after_completion_action) {
        String url = this.getBaseUrl() + "/deliveryReceipt";
        postDeliveryReceipt(getApplicationContext(), url, transactionId);

        if (after_completion_action != null) {
            try {
                after_completion_action.send();
            } catch (PendingIntent.CanceledException ex) {
                FileLogger.warn(NAME, "after completion action was canceled");
            }
        }
    }

    /**
     * Like sendDeliveryReceipt, this sends the completion action right after queueing; activation
     * is cleared later, in the response listener, and only on success.
     */
    private void deregisterClient(PendingIntent after_completion_action) {
        String url = this.getBaseUrl() + "/dmDeregistration";
        sendDeregistration(getApplicationContext(), url);

        if (after_completion_action != null) {
            try {
                after_completion_action.send();
            } catch (PendingIntent.CanceledException ex) {
                FileLogger.warn(NAME, "after completion action was canceled");
            }
        }
    }

    /**
     * Makes no network call. Activation is set only when the widget counts as installed on the
     * home screen (or by default); either way the completion action is still sent.
     */
    private void activateOnRegister(PendingIntent after_completion_action) {
        DataMeterPreferences prefs = new DataMeterPreferences(this);
        if (prefs.isInstalledOnHomeScreenOrDefault()) {
            if (!prefs.isActivated()) {
                prefs.setActivated(true);
            }
        }

        if (after_completion_action != null) {
            try {
                after_completion_action.send();
            } catch (PendingIntent.CanceledException ex) {
                FileLogger.warn(NAME, "after completion action was canceled");
            }
        }
    }

    /**
     * The usage endpoint is the base URL (debug override or default) plus a fixed path.
     */
    private void refreshUsage(final PendingIntent after_completion_action,
                              final PendingIntent after_completion_action_dark) {
        String url = this.getBaseUrl() + "/getDataUsage";
        fetchUsage(getApplicationContext(), url, after_completion_action, after_completion_action_dark);
    }

    /**
     * Checks isDeviceReady first, then builds and queues a POST. Everything that goes wrong before
     * queueing, including the IllegalStateException from buildBaseRequest, is caught and logged
     * here, and no request or widget notification follows.
     */
    public void fetchUsage(final Context context, String url,
                           final PendingIntent after_completion_action,
                           final PendingIntent after_completion_action_dark) {
        try {
            if (isDeviceReady(context)) {
                // Throws IllegalStateException when the number, a required device id, or a
                // required SSO token is missing; the catch below absorbs it.
                JSONObject body = buildBaseRequest(context);
                String home = getHome();
                // The home tag saved from an earlier successful response is sent back; before the
                // first one arrives the key is left out.
                if (!TextUtils.isEmpty(home)) {
                    body.put("home", home);
                }
                JsonObjectRequest request =
                        new JsonObjectRequest(Request.Method.POST, url,
                                              body,
                                              new Response.Listener<JSONObject>() {
                                                  @Override
                                                  public void onResponse(
                                                          final JSONObject response) {
                                                      FileLogger.info(
                                                              NAME,
                                                              "Retrieved DataMeter usage");
                                                      // Preferences are updated before the widgets are
                                                      // notified, so the broadcast refreshes read the new
                                                      // usage.
                                                      handleUsageResponse(response);
                                                      notifyWidgets(after_completion_action,
                                                                    after_completion_action_dark);
                                                  }
                                              }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(final VolleyError error) {
                                FileLogger.error(
                                        NAME,
                                        "Error retrieving DataMeter usage",
                                        error);
                            }
                        }) {
                            // Headers are built each time Volley asks for them; this.getClass()
                            // here is the anonymous request subclass.
                            @Override
                            public Map<String, String> getHeaders() {
                                return ApiHelper2.buildCommonHeaders(
                                        context, this.getClass());
                            }
                        };

                // set the retry policy
                request.setRetryPolicy(ApiHelper2.DEFAULT_RETRY_POLICY);
                ApiHelper2.getInstance(context)
                        .addRequest(request);
            } else {
                // Jumps to the catch below, so a device that is not ready only produces a log
                // entry.
                throw new IllegalStateException("Device is not activated");
            }
        } catch (Exception ex) {
            FileLogger.error(NAME, "Error retrieving DataMeter usage", ex);
        }
    }

    /**
     * Sends the light and dark widget refresh actions independently, so a cancelled one does not
     * stop the other.
     */
    private void notifyWidgets(PendingIntent after_completion_action,
                               final PendingIntent after_completion_action_dark) {

        if (after_completion_action != null) {
            try {
                after_completion_action.send();
            } catch (PendingIntent.CanceledException ex) {
                FileLogger.warn(NAME, "Widget completion action was canceled");
            }
        }
        if (after_completion_action_dark != null) {
            try {
                after_completion_action_dark.send();
            } catch (PendingIntent.CanceledException ex) {
                FileLogger.warn(NAME, "Dark Widget completion action was canceled");
            }
        }
    }

    /**
     * Sends the base body as a PATCH. Local activation is cleared only when isDeregisterSuccess
     * accepts the reply; errors leave the activation in place.
     */
    public void sendDeregistration(final Context context, String url) {
        try {
            JsonObjectRequest request =
                    new JsonObjectRequest(Request.Method.PATCH, url,
                                          buildBaseRequest(context),
                                          new Response.Listener<JSONObject>() {
                                              @Override
                                              public void onResponse(
                                                      final JSONObject response) {
                                                  // The listener runs after the job has finished, so
                                                  // it builds its own preferences from the captured
                                                  // context.
                                                  if (isDeregisterSuccess(response)) {
                                                      DataMeterPreferences prefs =
                                                              new DataMeterPreferences(
                                                                      context);
                                                      prefs.clearActivation();
                                                  }
                                              }
                                          },
                                          new Response.ErrorListener() {
                                              @Override
                                              public void onErrorResponse(
                                                      final VolleyError error) {
                                                  FileLogger.error(
                                                          NAME,
                                                          "Error de-registering DataMeter",
                                                          error);
                                              }
                                          }) {
                        @Override
                        public Map<String, String> getHeaders() {
                            return ApiHelper2.buildCommonHeaders(
                                    context, this.getClass());
                        }
                    };

            // set the retry policy
            request.setRetryPolicy(ApiHelper2.DEFAULT_RETRY_POLICY);
            ApiHelper2.getInstance(context)
                    .addRequest(request);
        } catch (Exception ex) {
            FileLogger.error(NAME, "Error de-registering DataMeter", ex);
        }
    }

    /**
     * Adds fixed delivered-status fields to the base body and PATCHes it. The outcome is only
     * logged, and nothing is retried beyond the Volley retry policy.
     */
    public void postDeliveryReceipt(final Context context, String url,
                                    final String transactionId) {
        try {
            JSONObject request = buildBaseRequest(context);
            request.put("transactionID", transactionId);
            request.put("appName", "MVM");
            request.put("statusCode", "200");
            request.put("statusDesc", "Delivered");
            JsonObjectRequest jsObjRequest =
                    new JsonObjectRequest(Request.Method.PATCH, url,
                                          request,
                                          new Response.Listener<JSONObject>() {
                                              @Override
                                              public void onResponse(
                                                      final JSONObject response) {
                                                  FileLogger.info(
                                                          NAME,
                                                          String.format(Locale.US,
                                                                 "DataMeter DR: Status=Sent, TransactionId=%s",
                                                                 transactionId));
                                              }
                                          }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(final VolleyError error) {
                            FileLogger.error(
                                    NAME,
                                    String.format(Locale.US,
                                           "DataMeter DR: Status=Failed, TransactionId=%s",
                                           transactionId), error);
                        }
                    }) {
                        @Override
                        public Map<String, String> getHeaders() {
                            return ApiHelper2.buildCommonHeaders(
                                    context, this.getClass());
                        }
                    };

            // set the retry policy
            jsObjRequest.setRetryPolicy(ApiHelper2.DEFAULT_RETRY_POLICY);
            ApiHelper2.getInstance(context)
                    .addRequest(jsObjRequest);
        } catch (Exception ex) {
            FileLogger.error(NAME, String.format(Locale.US,
                             "DataMeter DR: Status=Failed, TransactionId=%s",
                             transactionId), ex);
        }
    }

    /**
     * Order matters: the number is checked first, then auth fields and source type are added. Each
     * may throw the unchecked IllegalStateException, which callers catch. The number is looked up
     * with this service as context, not with the context parameter.
     */
    private JSONObject buildBaseRequest(final Context context) throws JSONException {
        final JSONObject request = new JSONObject();
        // getMDN may return null or empty, and both of those throw below.
        String mdn = getMDN(this);

        if (TextUtils.isEmpty(mdn)) {
            throw new IllegalStateException("mdn or sso token is not available");
        } else {
            request.put("mdn", mdn);
        }

        addAuthFields(request);
        addSourceType(request);

        return request;
    }

    /**
     * Two paths. A device that is not 4G and has no SIM identifies itself with a hash token and/or
     * a Base64 MEID. Every other device sends an SSO token, plus a hash token or IMSI where these
     * are available.
     */
    private void addAuthFields(JSONObject request) throws JSONException {
        boolean isWifiConnected;

        String meid;

        // Read from stored preferences; it is empty until a successful usage response has saved
        // one.
        String hashToken = getHashToken();

        // if device is not capable of 4G support and there is no sim card present
        // proceed with below code.
        if (!isFourGDevice && !DeviceUtils.isSimCardPresent(this)) {
            // Try to add hashToken in request, if its not empty.
            if (useHashToken() && !TextUtils.isEmpty(hashToken)) {
                // On the non-4G, no-SIM path the hash token is added only when useHashToken allows
                // it and the token is non-empty; no SSO token is requested on this path.
                request.put("hashToken", hashToken);
            }
            isWifiConnected = DeviceUtils.isWifiConnected(this);

            // Without Wi-Fi the MEID is optional and the request relies on network authentication.
            // On Wi-Fi the MEID is mandatory, and a missing one throws below.
            if (!isWifiConnected) {
                meid = DeviceUtils.getMeid(this);
                if (!TextUtils.isEmpty(meid)) {
                    // The MEID is sent Base64-encoded and marked as type ESN.
                    request.put("deviceId", Base64Encoder.encodeString(meid));
                    request.put("deviceIdType", "ESN");
                }
                FileLogger.debug(
                        NAME,
                        "3g device will attempt to use AAA authentication");
            } else {
                meid = DeviceUtils.getMeid(this);
                if (!TextUtils.isEmpty(meid)) {
                    request.put("deviceId", Base64Encoder.encodeString(meid));
                    request.put("deviceIdType", "ESN");
                } else {
                    throw new IllegalStateException(
                            "mandatory fields (deviceId) is not available to build request");
                }
                FileLogger.debug("DM-DataMeterService",
                                 "3g device will attempt to use deviceId authentication");
            }
        } else {
            // useSso is true when the hash token is disabled or empty. With a hash token, the
            // cached SSO token is used if present. Without one, a fresh token is forced from the
            // provider, which can block for up to 15 seconds.
            boolean useSso = !(useHashToken() && !TextUtils.isEmpty(hashToken));
            String ssoToken;

            if (!useSso) {
                request.put("hashToken", hashToken);
                ssoToken = fetchSsoToken(false);
            } else {
                ssoToken = fetchSsoToken(true);
            }

            // Read before validation; on non-flagged devices an empty IMSI aborts the request
            // below.
            String imsi = DeviceUtils.getIMSI(this);
            boolean isNexusOnVerizon = DeviceUtils.isNexusOnVerizon(this);
            boolean isSimActive;
            // Before Lollipop the SIM is treated as inactive, so the IMSI is never sent as
            // deviceId there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                NetworkProbe.getInstance(getApplicationContext());
                isSimActive = NetworkProbe.isNetworkAvailable();
            } else {
                isSimActive = false;
            }
            // Flags a device that reports a carrier provider and fails the DeviceUtils device
            // check.
            boolean isNonVzwDevice = !isNexusOnVerizon && DeviceUtils.hasCarrierProvider(this);

            // Flagged devices must have an SSO token. Others must have an IMSI instead and may go
            // on with an empty SSO token.
            if (isNonVzwDevice) {
                if (TextUtils.isEmpty(ssoToken)) {
                    throw new IllegalStateException(
                            "SSO Token is not available to build request");
                }
            } else if (TextUtils.isEmpty(imsi)) {
                throw new IllegalStateException(
                        "DeviceId is not available to build request");
            }
            // A null token leaves the ssoToken key out, because JSONObject.put with a null value
            // removes the key.
            request.put("ssoToken", ssoToken);

            if (!isSimActive) {
                FileLogger.debug(
                        NAME,
                        "SIM is not active, will not attempt GED cache call");
            }
            // IMSI is sent as deviceId only for unflagged devices whose SIM is reported active.
            // Example: unflagged, IMSI present, no network gives no deviceId.
            if (!isNonVzwDevice && !TextUtils.isEmpty(imsi) && isSimActive) {
                request.put("deviceId", imsi);
                request.put("deviceIdType", "IMSI");
            }
            FileLogger.debug("DM-DataMeterService",
                             "4g device will attempt to use sso or deviceId authentication");
        }
    }

    /**
     * Marks the request prepay when the stored usage model is PrePayUsageModel or the settings
     * cust_type is "prepay"; otherwise no sourceType key is added.
     */
    private void addSourceType(JSONObject request) throws JSONException {
        boolean isPrepay = false;
        String customerType = null;

        if (new DataMeterPreferences(this).getUsageModel() instanceof PrePayUsageModel) {
            isPrepay = true;
        } else {
            // If the stored usage model is not prepay, then check if the user is
            // prepay using cust_type

            try {
                // If peekInstance returns null, the resulting NullPointerException is caught below
                // and customerType stays null, so the request is not marked prepay.
                MvmSettings mvmSettings = MvmSettings.peekInstance();
                customerType = mvmSettings.getString("cust_type");
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            if ("prepay".equals(customerType)) {
                isPrepay = true;
            } else if (!isFourGDevice) {
                // non-4G devices get no source type either
            }
        }

        // Only the prepay case writes a sourceType; postpaid requests leave the key out.
        if (isPrepay) {
            request.put("sourceType", "prepay");
        }
    }

    /**
     * Only status 0 counts as success. Status 13013 also drops the cached tokens so that the next
     * request fetches a new SSO token. A null response falls to the default case through
     * parseStatusCode's fallback of -1.
     */
    private boolean isDeregisterSuccess(final JSONObject response) {
        int statusCode = parseStatusCode(response, -1);
        boolean success;
        switch (statusCode) {
            case 0: {
                FileLogger.info(NAME, "saw a successful ssf call");
                success = true;
                break;
            }
            case 13013: {
                FileLogger.error(
                        NAME,
                        "server says the sso token we used is stale, clear the one we have cached");
                invalidateSsoToken();
                success = false;
                break;
            }
            default: {
                // any other code: log it and keep moving.
                if (response != null) {
                    FileLogger.error(
                            NAME,
                            "saw ssf error code: " + response.optString("errorCode"));
                } else {
                    FileLogger.error(NAME, "unknown response:" + response);
                }
                success = false;
                break;
            }
        }

        return success;
    }

    /**
     * Dispatches on the parsed status. Status 0 stores the home tag, hash token and usage; 13013
     * drops the tokens; 13017 clears activation; other codes are only logged.
     */
    private void handleUsageResponse(final JSONObject response) {
        // always update the last check date.
        DataMeterPreferences prefs = new DataMeterPreferences(this);
        // The date is stamped before the status is checked, so failed or unknown replies also
        // postpone the next poll in checkForUsageUpdate.
        prefs.setLastCheckDateToNow();

        int statusCode = parseStatusCode(response, -1);
        switch (statusCode) {
            case 0: { // success
                FileLogger.info(
                        NAME,
                        "saw a successful data meter cache call, will attempt to parse response");

                // check for and save the home tag returned, so that we can have it
                // around for future requests.
                if (response.has("home") && response.opt("home") instanceof String) {
                    // Saved so that fetchUsage can send it back as "home" on the next request.
                    prefs.setHomeTag(response.optString("home"));
                }

                // check for and save the hash token returned, so that we can have it
                // around for future requests.
                if (response.has("hashToken") && response.opt("hashToken") instanceof String) {
                    // Stored as the SSF token, which getHashToken returns for addAuthFields on the
                    // next request.
                    prefs.setSsfToken(response.optString("hashToken"));
                }

                // data payload might be missing, log it and move on.
                if (response.has("data") && response.opt("data") instanceof String) {
                    // only store the new usage while data meter is active.
                    if (prefs.isActivated()) {
                        // Usage is parsed only while activated, so replies that arrive after
                        // deactivation do not bring back stored data.
                        UsageModel usage =
                                UsageEventParser.parseUsageEvent(
                                        response.optString("data"));

                        UsageModel existingUsage = prefs.getUsageModel();
                        if (existingUsage != null) {
                            FileLogger.info(
                                    NAME,
                                    "attempting to update poll event usage");
                            // An existing model is merged with the new one through updateWith
                            // instead of being replaced, and the merged result is what gets
                            // stored.
                            usage = existingUsage.updateWith(usage);
                        } else {
                            FileLogger.info(
                                    NAME,
                                    "no usage was stored, updating with poll event usage");
                        }
                        prefs.setUsageModel(usage);
                    } else {
                        FileLogger.warn(
                                NAME,
                                "data meter is currently not active during poll event, not storing any data");
                    }
                } else {
                    FileLogger.error(NAME, "data section was missing from response:" + response);
                }
                break;
            }
            // Usage is unavailable: nothing is stored apart from the check date already stamped
            // above.
            case 13001: {
                FileLogger.warn(NAME, "data usage is unavailable");
                break;
            }
            case 13013: {
                FileLogger.error(
                        NAME,
                        "server says the sso token we used is stale, clear the one we have cached");
                // Clears the SSO and SSF tokens, so the next addAuthFields has no hash token and
                // forces a provider fetch.
                invalidateSsoToken();
                break;
            } case 13017: {
                FileLogger.info(NAME, "server says widget is not registered, need to make sure widget reverts back to tap to activate");
                // Records that automatic re-registration is wanted and clears the local
                // activation, so the widget falls back to its not-activated state.
                MvmSettings.getInstance(getApplicationContext()).putBoolean("automaticRereg", true, true);
                prefs.clearActivation();

                break;
            }
            default: {
                // any other code: log it and keep moving.
                FileLogger.error(NAME, "unknown response:" + response);
                break;
            }
        }
    }

    /**
     * In debug builds a non-empty URL override from preferences takes precedence over the built-in
     * gateway address.
     */
    private String getBaseUrl() {
        if (DataMeterConfig.DEBUG) {
            DataMeterPreferences prefs = new DataMeterPreferences(this);
            if (!TextUtils.isEmpty(prefs.getDebugSsfUrlOverride())) {
                return prefs.getDebugSsfUrlOverride();
            }
        }

        return "https://mobileapps.carrier.example/SSFGateway/WidgetUtils";
    }

    /**
     * Release builds return true. In debug builds an explicit TRUE or FALSE override wins, and a
     * null override falls through to true.
     */
    private boolean useHashToken() {
        if (DataMeterConfig.DEBUG) {
            DataMeterPreferences prefs = new DataMeterPreferences(this);
            if (Boolean.FALSE.equals(prefs.getDebugHashTokenUseOverride())) {
                return false;
            } else if (Boolean.TRUE.equals(prefs.getDebugHashTokenUseOverride())) {
                return true;
            }
        }

        return true;
    }

    /**
     * Returns the cached preference token unless it is empty or a forced refresh is asked for.
     * Otherwise it requests one from SSOLoginClient and waits on the callback for up to 15
     * seconds. A timeout or failure returns null, which addAuthFields then validates.
     */
    private String fetchSsoToken(boolean forceFetchFromProvider) {
        if (DataMeterConfig.DEBUG) {
            DataMeterPreferences prefs = new DataMeterPreferences(this);
            if (Boolean.FALSE.equals(prefs.getDebugSsoUseOverride())) {
                // In debug builds with SSO disabled, a fixed literal is returned and no provider
                // is contacted.
                return "abcdefg-hijklmnopqu-asdvetggladf-23dfaasd";
            }
        }

        mSSOTokenString = new DataMeterPreferences(this).getSsoToken();
        // Example: a cached "t1" with forceFetchFromProvider false returns "t1" at once; with true
        // it is discarded and a new token is requested.
        if (TextUtils.isEmpty(mSSOTokenString) || forceFetchFromProvider) {
            mSSOTokenString = null;
            long startTimeMillis = System.currentTimeMillis();
            try {
                SsoTokenCallback cb = new SsoTokenCallback();
                loginClient = new SSOLoginClient(getApplicationContext(), cb);
                // The lock is taken before requestToken. A callback that runs on this thread
                // re-enters the lock and sets tokenReceived, so the wait is skipped. A callback on
                // another thread blocks until wait releases the lock, so its notify cannot be
                // missed.
                synchronized (cb) {
                    loginClient.requestToken();
                    if (!cb.isTokenReceived()) {
                        // The wait is capped at 15 seconds; if no callback arrives in time,
                        // getToken below returns null.
                        cb.wait(15000);
                    }
                }
                // This is null after a provider error or timeout, and possibly empty when the
                // provider returns an empty token.
                mSSOTokenString = cb.getToken();
            } catch (SecurityException e) {
                FileLogger.error(NAME, "unable to query sso token due to security error", e);
            } catch (Throwable t) {
                FileLogger.error(NAME, "unable to query sso token due to unknown error", t);
            }

            // The time logged covers both a successful and a failed fetch.
            FileLogger.info(
                    NAME,
                    "retrieve sso token time taken: " + (System.currentTimeMillis() - startTimeMillis));
        }
        return mSSOTokenString;
    }

    /**
     * Clears both stored tokens and asks the SSO client to delete its copy; a failed delete is
     * only logged, and the preferences stay cleared.
     */
    private void invalidateSsoToken() {
        FileLogger.info(NAME, "about to invalidate sso token");
        DataMeterPreferences prefs = new DataMeterPreferences(this);
        prefs.setSsoToken(null);
        prefs.setSsfToken(null);

        try {
            // No listener is passed, because only deleteToken is called on this client.
            loginClient = new SSOLoginClient(getApplicationContext(), null);
            loginClient.deleteToken();
        } catch (Exception e) {
            FileLogger.debug(NAME, "Cannot delete SSO Token " + e.toString());
        }
    }

    private String getHashToken() {
        return new DataMeterPreferences(this).getSsfToken();
    }

    private String getHome() {
        return new DataMeterPreferences(this).getHomeTag();
    }

    /**
     * Requires a number and a network. A missing ConnectivityManager, or an exception while
     * checking, counts as connected; an exception while reading the number counts as no number.
     */
    public static boolean isDeviceReady(Context context) {
        boolean hasMdn = false;
        boolean hasActiveNetworkConnection = true;
        try {
            hasMdn = !TextUtils.isEmpty(getMDN(context));
        } catch (Throwable t){
            FileLogger.error(NAME, "failed to check for device mdn", t);
        }
        try {
            final ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(
                            Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no default network, which makes the
            // device not ready.
            hasActiveNetworkConnection =
                    connectivityManager == null
                    || connectivityManager.getActiveNetworkInfo() != null;
        } catch (Throwable t) {
            FileLogger.error(NAME, "failed to check for device's network connectivity", t);
        }
        FileLogger.debug(NAME, String.format(
                "activated check results : hasMdn=%s hasActiveNetworkConnection=%s",
                hasMdn, hasActiveNetworkConnection));

        return hasMdn && hasActiveNetworkConnection;
    }


    /**
     * When activated and polling is enabled, a refresh is queued if usage was never checked or the
     * last check plus the poll timeout is in the past. When not activated, the widgets are only
     * redrawn.
     */
    public static void checkForUsageUpdate(final Context context) {
        DataMeterPreferences prefs = new DataMeterPreferences(context);
        if (prefs.isActivated()) {
            if (prefs.isPollEnabled()) {
                if (prefs.getLastCheckDate() != null) {
                    // Returns the last check date moved forward by the poll timeout, which is the
                    // earliest time a new poll is allowed.
                    Calendar cal = computeRefreshTime(prefs);
                    if (Calendar.getInstance(Locale.US).after(cal)) {
                        FileLogger.info(
                                NAME,
                                "event usage is old will try and update");
                        // Separate refresh broadcasts are built for the light and the dark widget
                        // classes, so both get redrawn after the response.
                        PendingIntent pendingIntent =
                                PendingIntent.getBroadcast(
                                        context, 0,
                                        DataMeterWidgetUtil.createRefreshIntent(
                                                context, DataMeterWidget.class.getName()), 0);

                        // create and pass dark pending intent
                        PendingIntent pendingIntentDark =
                                PendingIntent.getBroadcast(
                                        context, 0,
                                        DataMeterWidgetUtil.createRefreshIntent(
                                                context, DataMeterWidgetDark.class.getName()), 0);
                        DataMeterService.enqueueRefreshUsage(context, pendingIntent, pendingIntentDark);
                    } else {
                        FileLogger.info(
                                NAME,
                                "event usage is not old enough to trigger a refresh");
                    }
                } else {
                    FileLogger.info(
                            NAME,
                            "have never checked for usage before, will try and update");
                    PendingIntent pendingIntent =
                            PendingIntent.getBroadcast(
                                    context, 0,
                                    DataMeterWidgetUtil
                                            .createRefreshIntent(context, DataMeterWidget.class.getName()),
                                    0);
                    // create and pass dark pending intent
                    PendingIntent pendingIntentDark =
                            PendingIntent.getBroadcast(
                                    context, 0,
                                    DataMeterWidgetUtil
                                            .createRefreshIntent(context, DataMeterWidgetDark.class.getName()),
                                    0);

                    DataMeterService.enqueueRefreshUsage(context, pendingIntent, pendingIntentDark);
                }
            } else {
                FileLogger.info(
                        NAME,
                        "DataMeter polling is disabled, will not check for usage update");
            }
        } else {
            FileLogger.info(
                    NAME,
                    "DataMeter is not active, will not check for usage update");
            // Redraws the widgets even though no usage request is made, so they show the
            // not-activated state.
            DataMeterWidgetUtil.refreshAllWidgets(context);
        }
    }

    /**
     * Example: last check 10:00:00 with a poll timeout of 3600 gives 11:00:00. With no last check
     * it returns now minus one second, which is already due.
     */
    public static Calendar computeRefreshTime(final DataMeterPreferences prefs) {
        Calendar cal = prefs.getLastCheckDate();
        if (cal != null) {
            cal.add(
                    Calendar.SECOND,
                    prefs.getPollTimeout());
        } else {
            cal = Calendar.getInstance();
            cal.add(Calendar.SECOND, -1);
        }
        return cal;
    }

    /**
     * On Android Q and above, each subscription number is matched against the stored activation
     * fingerprint, and the last match wins. If nothing matches, or below Q, the default number
     * from DeviceUtils is used.
     */
    public static String getMDN(Context context) {
        String phoneNumberFromActivation = null;

        if (DeviceUtils.isAndroidQOrAbove()) {
            DataMeterPreferences prefs = new DataMeterPreferences(context);
            // check all active subscriptions for activation.
            for (String key : DeviceUtils.getMdnSubscriptionIdMap(context).keySet()) {
                String deviceFingerprint = DataMeterPreferences.getDeviceFingerprint(context, key);
                // Compares a fingerprint derived from this subscription's number with the one
                // saved at activation, which ties the widget to the line it was activated on.
                if (deviceFingerprint.equals(prefs.getActivationFingerprint())) {
                    phoneNumberFromActivation = key;
                }
            }
        }

        // if there is no matching activation fingerprint, then get the default mdn value
        if (phoneNumberFromActivation == null) {
            phoneNumberFromActivation = DeviceUtils.getMDN(context);
        }

        return phoneNumberFromActivation;
    }

    /**
     * Inner class, so that onTokenReceived can save the token through DataMeterService.this. Both
     * fields are accessed only under its own monitor, which fetchSsoToken also waits on.
     */
    class SsoTokenCallback implements SSOLoginClient.TokenListener {

        private String token;
        private boolean tokenReceived;

        private SsoTokenCallback() {
        }

        private String getToken() {
            synchronized (this) {
                return token;
            }
        }

        private boolean isTokenReceived() {
            synchronized (this) {
                return tokenReceived;
            }
        }

        @Override
        public void onTokenReceived(SSOLoginClient.TokenResult listenerResult) {
            synchronized (this) {
                // An empty or null token is still recorded here, but only a non-empty one is saved
                // to preferences.
                token = listenerResult.token;
                if (!TextUtils.isEmpty(token)) {
                    FileLogger.warn(NAME, "Retrieved valid SSO Token");
                    new DataMeterPreferences(DataMeterService.this).setSsoToken(token);
                } else {
                    FileLogger.warn(NAME, "unable to query sso token due to provider not returning one");
                }
                // Set before notify so that fetchSsoToken's isTokenReceived check sees the result
                // even when the callback ran on the same thread.
                tokenReceived = true;
                notify();
            }
        }

        @Override
        public void onTokenError(SSOLoginClient.ResultCode errorCode, Throwable exception) {
            synchronized (this) {
                FileLogger.debug(NAME, "Error retrieving SSO Token", exception);
                FileLogger.warn(NAME, "Error retrieving SSO Token");
                // The token stays null, so fetchSsoToken returns null after an error.
                tokenReceived = true;
                notify();
            }
        }
    }
}

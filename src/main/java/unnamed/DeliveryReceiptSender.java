/*
 * Builds delivery-receipt JSON from an intent's extras, posts it, and queues failed receipts for
 * retry. sendDeliveryReceipt chooses how to identify the device: an SSO token on LTE-capable
 * devices, otherwise the encoded MEID. buildPayload then fills the fields and calls sendRequest,
 * which posts through the shared Volley queue. Error-coded responses and network errors go to
 * addToRetryQueue, which stores at most ten entries as a JSON array under the "drQueue" setting.
 * The single shared instance also keeps the last fetched SSO token.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cybemex.hss.mvm.common.datameter.MMGReceiver;
import com.cybemex.hss.mvm.common.sso.SSOLoginClient;

import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryReceiptSender {

    /**
     * getInstance creates this lazily and without synchronization, so it keeps the Context from
     * the first call.
     */
    private static DeliveryReceiptSender instance;

    private final Context context;
    private final MvmSettings mvmSettings;

    private SSOLoginClient ssoClient;

    /**
     * Holds the token from the last successful fetch on the shared instance. A later failed fetch
     * leaves the earlier token in place, and buildPayload still sends it on either path.
     */
    private String ssoToken;

    DeliveryReceiptSender(Context context) {

        this.context = context;
        mvmSettings = MvmSettings.getInstance(context);
        FileLogger2.debug("VNS-DRService", "DR service initialized");
    }

    public static DeliveryReceiptSender getInstance(Context context) {

        if (instance == null) {
            instance = new DeliveryReceiptSender(context);
        }

        return instance;
    }

    /**
     * Uses the "ssfUrl" setting plus "/deliveryReceipt" only when ApnFlags.apnRequired is set and
     * that setting exists. Otherwise it uses the fixed default endpoint.
     */
    private String getUrl() {

        final String ssf = mvmSettings.getString("ssfUrl");

        if (ApnFlags.apnRequired && ssf != null) {
            FileLogger2.debug("VNS-DRService", String.format(Locale.US, "VNS DR URL=%s%s", ssf, "/deliveryReceipt"));
            return ssf + "/deliveryReceipt";
        }

        FileLogger2.debug("VNS-DRService", String.format(Locale.US, "VNS DR URL=%s", "https://mobileapps.example/SSFGateway/WidgetUtils/deliveryReceipt"));
        return "https://mobileapps.example/SSFGateway/WidgetUtils/deliveryReceipt";
    }

    /**
     * Nothing is sent when the device is neither LTE-capable nor reports an MEID. The mdn is
     * resolved before branching, so both paths pass the same value to buildPayload.
     */
    public void sendDeliveryReceipt(final Intent intent) {

        final JSONObject payload = new JSONObject();

        final String userId = intent.getStringExtra("userId");
        final String mdn = getMdn(userId);

        if (DeviceUtils5.isHardwareLteSupported(context) || DeviceUtils5.hasLteNetworkSubtype(context)) {

            try {
                // The subscriber id reaches the SSO client only on Android Q and above. Older
                // versions build the client without one.
                final Integer subscriberId = findSubscriberId(userId);

                if (DeviceUtils5.isAndroidQOrAbove()) {
                    ssoClient = new SSOLoginClient(context, null, null, subscriberId != null ? String.valueOf(subscriberId) : null);
                } else {
                    ssoClient = new SSOLoginClient(context, null, null, null);
                }

                FileLogger2.debug("VNS-DRService", String.format(Locale.US,
                        "Attempting to retrieve SSO Token for SubscriberId=%s, MDN=%s, HashedUserId=%s",
                        subscriberId, mdn, userId));

                // A non-success result is only logged. The payload is still built and sent,
                // without a fresh token.
                final SSOLoginClient.TokenResult result = ssoClient.fetchToken();

                if (result.getResultCode() == SSOLoginClient.ResultCode.success) {
                    ssoToken = result.getTokenInfo().token;
                } else {
                    FileLogger2.debug("VNS-DRService", String.format(Locale.US,
                            "Failed to retrieve SSO Token for SubscriberId=%s, MDN=%s, HashedUserId=%s",
                            subscriberId, mdn, userId), result.getException());
                }

                buildPayload(payload, intent, mdn);

            } catch (final Exception e) {
                // Any exception thrown before buildPayload skips it, including one from
                // findSubscriberId or the SSO client, so no receipt goes out for this intent.
                FileLogger2.debug("VNS-DRService", "Error retrieving SSO Token", e);
                FileLogger2.warn("VNS-DRService", "Error retrieving SSO Token");
            }
        } else if (!TextUtils.isEmpty(DeviceUtils5.getMeid(context))) {

            try {
                // On this path the device id is the Base64-encoded MEID, tagged with type "ESN".
                payload.put("deviceId", Base64Encoder.encodeString(DeviceUtils5.getMeid(context)));
                payload.put("deviceIdType", "ESN");

                buildPayload(payload, intent, mdn);
            } catch (final JSONException e) {
                FileLogger2.debug("VNS-DRService", "Error populating deviceId", e);
                FileLogger2.info("VNS-DRService", "Error populating deviceId");
            }
        }
    }

    /**
     * Find the SubscriptionId given an MDN or userId
     */
    private Integer findSubscriberId(final String mdnOrUserId) {

        // Needs a non-empty id and API 22 or higher. It compares each map key's phone number from
        // MMGReceiver with the given value and returns the mapped value of the first match, or
        // null if nothing matches.
        if (!TextUtils.isEmpty(mdnOrUserId) && DeviceUtils5.getSdkVersion() >= 22) {

            final Map<String, Integer> mdnSubIdMap = DeviceUtils5.getMdnSubscriptionIdMap(context);

            for (final String sub : mdnSubIdMap.keySet()) {
                final String phoneNumber = MMGReceiver.getPhoneNumber(context, sub);
                if (phoneNumber.equals(mdnOrUserId)) {
                    return mdnSubIdMap.get(sub);
                }
            }
        }

        return null;
    }

    /**
     * @param userId The hashed Mobile Number
     */
    private String getMdn(final String userId) {

        // With a non-empty userId on API 22 or higher, it returns the first map key whose phone
        // number is non-empty and equal to userId, or null if none is. In every other case it
        // returns the device MDN from DeviceUtils5.
        if (!TextUtils.isEmpty(userId) && DeviceUtils5.getSdkVersion() >= 22) {

            final Map<String, Integer> mdnSubIdMap = DeviceUtils5.getMdnSubscriptionIdMap(context);

            // Match hashed userId and SIM
            for (final String subscriptionId : mdnSubIdMap.keySet()) {

                final String mdn = MMGReceiver.getPhoneNumber(context, subscriptionId);

                if (!TextUtils.isEmpty(mdn) && mdn.equals(userId)) {
                    return subscriptionId;
                }
            }

            return null;

        } else {
            return DeviceUtils5.getMDN(context);
        }
    }

    /**
     * Reads the extras, writes the JSON fields and calls sendRequest. Any exception, including one
     * from sendRequest, is only logged, so the receipt is dropped rather than queued.
     */
    private void buildPayload(final JSONObject payload, final Intent intent, final String mdn) {
        try {
            final String transactionId = intent.getStringExtra("transactionId");
            final String action = intent.getStringExtra("action");
            final String clientId = intent.getStringExtra("clientId");
            final String statusCode = intent.getStringExtra("statusCode");
            final String sentTime = intent.getStringExtra("sentTime");
            final String userId = intent.getStringExtra("userId");

            payload.put("transactionID", transactionId);
            payload.put("appName", "MVM");
            payload.put("statusCode", statusCode);
            // receivedTime is the moment of building, formatted with the shared DateFormats
            // pattern.
            payload.put("receivedTime", DateFormats.dateFormat.format(new Date()));

            FileLogger2.debug("VNS-DRService", String.format(Locale.US,
                    "Building DR payload TransactionID=%s, Action=%s, ClientId=%s, SentTime=%s",
                    transactionId, action, clientId, sentTime));

            if (!TextUtils.isEmpty(ssoToken)) {
                payload.put("ssoToken", ssoToken);
            }

            if ("prepay".equals(mvmSettings.getString("cust_type"))) {
                payload.put("sourceType", "prepay");
            }

            // The mdn field is always present: a fixed constant is written when no mdn was
            // resolved.
            if (TextUtils.isEmpty(mdn)) {
                FileLogger2.debug("VNS-DRService", "Mandatory fields (mdn) is not available to build request. Setting empty MDN");
                payload.put("mdn", "0000000000");
            } else {
                payload.put("mdn", mdn);
            }

            // A missing or empty action, or "Delivered", gives statusDesc "Delivered". Any other
            // action becomes "ACTION_" plus the upper-cased action with spaces turned into
            // underscores. For example, "alert cleared" becomes "ACTION_ALERT_CLEARED".
            // addToRetryQueue relies on this prefix.
            if (TextUtils.isEmpty(action) || action.equals("Delivered")) {
                payload.put("statusDesc", "Delivered");
            } else {
                final String statusDesc = String.format(Locale.US, "ACTION_%s", action.toUpperCase(Locale.US).replace(" ", "_"));
                payload.put("statusDesc", statusDesc);

                FileLogger2.debug("VNS-DRService",
                        String.format(Locale.US, "Formatted Action=%s to Action=%s. JSON=%s",
                                action, statusDesc, redactForLog(payload)));
            }

            if (!TextUtils.isEmpty(sentTime)) {
                payload.put("sentTime", sentTime);
            }
            if (!TextUtils.isEmpty(clientId)) {
                payload.put("clientId", clientId);
            }

            // userId travels separately: only the error path adds it to the payload, so queued
            // entries carry it.
            sendRequest(payload, userId);
        } catch (final Exception e) {
            FileLogger2.debug("VNS-DRService", "Error building DR request", e);
            FileLogger2.warn("VNS-DRService", "Error building DR request");
        }

    }

    // Payload as text for logging, without the SSO token
    private static String redactForLog(final JSONObject payload) {
        try {
            // Works on a copy parsed from the payload's text, so removing the token never changes
            // the payload being sent or queued. If parsing fails, "{}" is returned for the log.
            final JSONObject copy = new JSONObject(payload.toString());
            copy.remove("ssoToken");
            return copy.toString();
        } catch (final JSONException e) {
            return "{}";
        }
    }

    private void sendRequest(final JSONObject payload, final String userId) {

        FileLogger2.debug("VNS-DRService", String.format(Locale.US, "Sending DR JSON=%s", redactForLog(payload)));

        // The request posts the payload with the DR headers. Both callbacks run asynchronously
        // after this method returns.
        final JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, getUrl(), payload,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        handleResponse(payload, response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(final VolleyError error) {

                        // This is the same JSONObject that handleError queues, so the stored entry
                        // includes userId.
                        try {
                            if (!TextUtils.isEmpty(userId)) {
                                payload.put("userId", userId);
                            }
                        } catch (final JSONException e) {
                            FileLogger2.debug("VNS-DRService", String.format(Locale.US,
                                    "Error adding UserId=%s to DR request JSON=%s", userId, redactForLog(payload)), e);
                        }

                        handleError(payload, error);
                    }
                }) {

            @Override
            public Map<String, String> getHeaders() {
                return VolleyManager2.getInstance(context).getDrHeaders();
            }
        };

        // Volley calls the error listener only after the attempts allowed by this policy are used
        // up.
        req.setRetryPolicy(VolleyManager2.createRetryPolicy());

        VolleyManager2.getInstance(context).getRequestQueue().add(req);
    }

    private void handleResponse(final JSONObject payload, final JSONObject response) {

        if (response == null) {
            FileLogger2.warn("VNS-DRService", "DR response is null. Not processing");
        }

        FileLogger2.debug("VNS-DRService", String.format(Locale.US, "DR Response=%s", response));

        // Any errorCode other than "00", including a missing one, counts as a failure and queues
        // the payload.
        if (!"00".equals(response.optString("errorCode"))) {
            FileLogger2.debug("VNS-DRService", String.format(Locale.US, "DR=%s failed. Adding to retry queue", redactForLog(payload)));
            FileLogger2.warn("VNS-DRService", "DR failed. Adding to retry queue");
            addToRetryQueue(payload);
        }
    }

    private void handleError(final JSONObject payload, final VolleyError error) {
        addToRetryQueue(payload);
    }

    /**
     * Cap on entries kept in "drQueue". When the cap is reached, the oldest entries are dropped
     * first.
     */
    private static final int MAX_RETRY_QUEUE_SIZE = 10;

    /**
     * Loads the stored array (or starts empty), handles a matching entry, trims from the front,
     * appends, and writes the whole array back. A stored value that is not a JSON array throws
     * JSONException, as does a payload without transactionID or statusDesc; either way the payload
     * is not queued.
     */
    private void addToRetryQueue(final JSONObject payload) {

        try {
            final JSONArray queue;

            if (mvmSettings.containsKey("drQueue")) {
                final String queueStr = mvmSettings.getString("drQueue");
                queue = new JSONArray(queueStr);
            } else {
                queue = new JSONArray();
            }

            final String transactionId = payload.getString("transactionID");
            final String statusDesc = payload.getString("statusDesc");
            String action = statusDesc;

            // Used only in the logs. It strips the 7-character "ACTION_" prefix, so
            // "ACTION_ALERT_CLEARED" becomes "ALERT_CLEARED".
            if (!action.equals("Delivered")) {
                action = statusDesc.substring(7);
            }

            boolean duplicate = false;

            for (int i = 0; i < queue.length(); i++) {
                final JSONObject drJson = queue.getJSONObject(i);
                final String queueAction = drJson.optString("statusDesc", "");
                final String queueTransactionId = drJson.optString("transactionID", "");

                // A stored entry with the same transactionID and statusDesc means this receipt
                // failed again. The old entry is removed and the new payload is not appended, so
                // the receipt leaves the queue.
                if (statusDesc.equals(queueAction) && transactionId.equals(queueTransactionId)) {
                    queue.remove(i);
                    duplicate = true;
                    FileLogger2.debug("VNS-DRService",
                            String.format(Locale.US, "DR TransactionID=%s, Action=%s with same status desc exists, not retrying again",
                                    transactionId, action));
                }
            }

            // Trims so the queue holds ten entries after this call. Example: with ten stored
            // entries and a new payload, one entry is dropped to leave nine, and the append makes
            // ten. After a duplicate nothing is appended, so up to ten may remain.
            while (queue.length() > (duplicate ? MAX_RETRY_QUEUE_SIZE : MAX_RETRY_QUEUE_SIZE - 1)) {
                queue.remove(0);
                FileLogger2.debug("VNS-DRService", "DR Queue is full Total=" + MAX_RETRY_QUEUE_SIZE + ". Removing the first entry");
            }

            if (!duplicate) {
                queue.put(payload);
                FileLogger2.debug("VNS-DRService",
                        String.format(Locale.US, "Adding DR to retry queue TransactionID=%s, Action=%s", transactionId, action));
            }

            mvmSettings.putString3("drQueue", queue.toString(), true);

            FileLogger2.debug("VNS-DRService", "Saved DR retry queue");

        } catch (final JSONException e) {
            FileLogger2.debug("VNS-DRService", String.format(Locale.US, "Error adding DR=%s to retry queue", redactForLog(payload)), e);
            FileLogger2.warn("VNS-DRService", "Error adding DR to retry queue");
        }
    }
}

/*
 * Handles install-referrer broadcasts by checking the action, URL-decoding the "referrer" extra
 * and parsing it as JSON. An empty referrer falls back to a JSON holding the default sourceId
 * "GooglePlay" and clientId "MVM". A referrer that parses is first turned into a deferred
 * deeplink, a page type plus a query-style extra string, saved under "deep_linking". Unless
 * parsing failed, the referrer JSON is then stamped with a transaction id and saved as
 * "installReferrer" in MvmSettings. The install is also reported through PushEventTracker unless
 * the referrer sets engageReferrer.
 */
package com.cybemex.android.lib.vns.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FileLogger2;
import unnamed.MvmSettings;
import unnamed.PushEventTracker;

/**
 * BroadcastReceiver for install referrer broadcasts; stores the referrer data
 * and sets up a deferred deeplink when a pageType is given.
 */
public class InstallReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // Only these two actions are accepted; any other action is logged and ignored, and no
        // stored state changes.
        if (!("com.android.vending.INSTALL_REFERRER".equals(intent.getAction()) || "com.vns.action.INSTALL_REFERRER".equals(intent.getAction()))) {
            FileLogger2.warn("InstallReferrerReceiver",
                    String.format(Locale.US, "Action=%s is not allowed by this receiver", intent.getAction()));
            return;
        }

        JSONObject referrerJson = null;
        String sourceId = "GooglePlay";
        // These defaults apply when the referrer is empty or lacks these keys; referrerJson stays
        // null until a referrer parses.
        String clientId = "MVM";

        String referrer = intent.getStringExtra("referrer");

        // The transaction id comes from the intent extra, else a random UUID; a transactionId
        // inside the referrer JSON later overrides either.
        String transactionId = intent.hasExtra("transactionId") ? intent.getStringExtra("transactionId") : UUID.randomUUID().toString();

        if (!TextUtils.isEmpty(referrer)) {
            try {
                // If decoding fails, the raw referrer is kept and still parsed; for example
                // "%7B%22sourceId%22%3A%22X%22%7D" decodes to {"sourceId":"X"}.
                referrer = URLDecoder.decode(referrer, "UTF-8");
            } catch (Exception e) {
                FileLogger2.warn("InstallReferrerReceiver", String.format("Error decoding referrer=%s", referrer));
            }
            FileLogger2.info("InstallReferrerReceiver", String.format("Decoded referrer=%s", referrer));
            try {
                // Any exception in this block ends onReceive before anything is stored or tracked,
                // whether from malformed JSON or a JSONException thrown by setDeferredDeeplink.
                referrerJson = new JSONObject(referrer);
                sourceId = referrerJson.optString("sourceId", "GooglePlay");
                clientId = referrerJson.optString("clientId", "MVM");

                if (referrerJson.optString("transactionId", null) != null) {
                    transactionId = referrerJson.getString("transactionId");
                }
                FileLogger2.info("InstallReferrerReceiver", String.format("Installation sourceId=%s", sourceId));
                // The deeplink is built before trackInstallRequest stamps transactionId into
                // referrerJson. So it sees only an id the referrer itself carried, not the intent
                // extra or the generated UUID.
                setDeferredDeeplink(referrerJson);

            } catch (Exception e) {
                FileLogger2.debug("InstallReferrerReceiver", String.format("Error creating referrer JSON=%s. Not processing install", referrer));
                FileLogger2.debug("InstallReferrerReceiver", String.format("Error creating referrer. Not processing install", referrer));
                return;
            }
        } else {
            FileLogger2.info("InstallReferrerReceiver", "Install referrer is empty");
        }
        // Reached only for an empty referrer, so the stored and tracked JSON still carries
        // sourceId and clientId.
        if (referrerJson == null) {
            referrerJson = new JSONObject();
            try {
                referrerJson.put("sourceId", sourceId);
                referrerJson.put("clientId", clientId);
            } catch (Exception e) {
                FileLogger2.error("InstallReferrerReceiver", "Error populating referrerJson with default values", e);
            }
        }

        if (!sourceId.equals("GooglePlay")) {
            onNonGooglePlayReferrer();
        }

        // trackInstallRequest adds transactionId to referrerJson in place, so the tracking call
        // below receives the stamped object.
        trackInstallRequest(transactionId, referrerJson, context);
        // Track App install in Adobe
        trackInstallInAdobe(referrerJson);
    }
    /**
     * Collects campaign fields into a map, then lays any additionalTrackingData pairs over them.
     * The install is reported with campaignId (null when absent) and campaignName (empty when
     * absent) unless engageReferrer is true. Any exception is logged, not thrown.
     */
    private void trackInstallInAdobe(JSONObject referrerJson) {

        try {
            Map<String, Object> map = new HashMap<String, Object>();

            // optString without a fallback yields "" for a missing key, so every one of these map
            // keys is present.
            map.put("vzdl.cmp.all", referrerJson.optString("campaignId"));
            map.put("vzdl.cmp.name", referrerJson.optString("campaignName"));
            map.put("vzdl.cmp.group", referrerJson.optString("campaignGroup"));
            map.put("vzdl.cmp.source", referrerJson.optString("campaignSource"));
            map.put("vzwi.mvmapp.acquisitionReferrerUrl", referrerJson.optString("url"));

            map.put("vzdl.cmp.medium", referrerJson.optString("medium"));
            map.put("vzwi.mvmapp.expectedTransaction", referrerJson.optString("expectedTransaction"));

            // Nested pairs are added after the fixed fields, so a nested key with the same name
            // replaces the value set above.
            map = addAdditionalTrackingData(map, referrerJson.optJSONObject("additionalTrackingData"));

            String referrerCampaignId = referrerJson.optString("campaignId", null);
            String referrerCampaignName = referrerJson.optString("campaignName");
            // engageReferrer defaults to false, so the install is reported unless the referrer
            // explicitly sets it true.
            boolean engageReferrer = referrerJson.optBoolean("engageReferrer", false);

            if (!engageReferrer) {
                PushEventTracker.trackAppInstall(referrerCampaignId, referrerCampaignName);
            }
        } catch (Exception e) {
            FileLogger2.error("InstallReferrerReceiver", "Error tracking App Install in Adobe", e);
        }
    }
    /**
     * Copies each contextData pair into data, reading values with getString, and returns the same
     * map it was given. A null or empty contextData returns data unchanged. A pair that throws is
     * logged and skipped while the remaining pairs are still copied.
     */
    private Map<String, Object> addAdditionalTrackingData(Map<String, Object> data, JSONObject contextData) {
        if ((contextData == null) || (contextData.length() == 0)) {
            return data;
        }
        for (int i = 0; i < contextData.names().length(); i++) {
            String key = null;
            String value = null;
            try {
                key = contextData.names().getString(i);
                value = contextData.getString(contextData.names().getString(i));

                data.put(key, value);
            } catch (JSONException e) {
                FileLogger2.error("InstallReferrerReceiver", String.format("Error adding context data: %s - %s", key, value), e);
            }
        }
        return data;
    }
    private void onNonGooglePlayReferrer() {
    }
    /**
     * Stamps transactionId into the caller's referrerJson and persists its JSON text under
     * "installReferrer". If stamping fails, the JSON is still saved without the id; any other
     * failure is logged as a warning.
     */
    private void trackInstallRequest(String transactionId, JSONObject referrerJson, Context context) {
        try {
            try {
                referrerJson.put("transactionId", transactionId);
            } catch (Exception e) {
                FileLogger2.error("InstallReferrerReceiver", String.format("Error adding transactionId: %s to referrer", transactionId), e);
            }
            MvmSettings.getInstance(context).putString3("installReferrer", referrerJson.toString(), true);
        } catch (Exception e1) {
            FileLogger2.warn("InstallReferrerReceiver", "Error executing Track Install Request");
        }
    }

    /**
     * Example: pageType "?bill&tab=2", sourceId "S", campaignId "C" and transactionId "T" give
     * page type "bill" and extra "sourceID=S~C&extSystemTransactionId=T", then any data pairs,
     * then "&tab=2". An empty pageType stores nothing.
     */
    private void setDeferredDeeplink(JSONObject referrerJson) throws JSONException {

        String sourceId = referrerJson.optString("sourceId");
        String campaignId = referrerJson.optString("campaignId", null);
        String campaignName = referrerJson.optString("campaignName", null);
        String campaignSource = referrerJson.optString("campaignSource", null);
        String campaignGroup = referrerJson.optString("campaignGroup", null);
        String expectedTransaction = referrerJson.optString("expectedTransaction", null);

        String pageType = referrerJson.optString("pageType");
        String transactionId = referrerJson.optString("transactionId");

        FileLogger2.debug("InstallReferrerReceiver", String.format(Locale.US, "Install referrer pageType=%s", pageType));
        if (TextUtils.isEmpty(pageType)) {
            FileLogger2.warn("InstallReferrerReceiver", "PageType is empty. Not setting deferred deeplink");
            return;
        }
        Map<String, String> deeplinkMap = new HashMap<>();

        // replace strips every "?", not just a leading one.
        pageType = pageType.replace("?", "");
        String[] pageParts = pageType.split("&");

        // String.format prints a missing campaignId as "null", giving "S~null", and a missing
        // sourceId as "", giving "~C".
        String sourceIdValue = String.format(Locale.US, "%s~%s", sourceId, campaignId);

        String deeplinkExtra = String.format(Locale.US, "sourceID=%s",sourceIdValue);

        if (!TextUtils.isEmpty(transactionId)) {
            deeplinkExtra = String.format(Locale.US, "%s&extSystemTransactionId=%s",deeplinkExtra, transactionId);
        }

        // The referrer's data object is changed in place. In org.json, putting a null value
        // removes the key, so absent campaign fields are dropped from data.
        if (referrerJson.has("data")) {
            JSONObject data = referrerJson.getJSONObject("data");
            data.put("campaignId", campaignId);
            data.put("campaignName", campaignName);
            data.put("campaignGroup", campaignGroup);
            data.put("campaignSource", campaignSource);
            data.put("expectedTransaction", expectedTransaction);

            Iterator<String> keysIter = data.keys();
            while (keysIter.hasNext()) {
                String key = keysIter.next();
                Object value = data.get(key);
                try {
                    // Values are URL-encoded but keys are appended as they are.
                    deeplinkExtra = String.format("%s&%s=%s",deeplinkExtra, key, URLEncoder.encode(value.toString(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // If UTF-8 encoding throws, the value is encoded with Uri.encode instead, so
                    // the pair is still appended.
                    deeplinkExtra = String.format("%s&%s=%s",deeplinkExtra, key, Uri.encode(value.toString()));
                    FileLogger2.error("InstallReferrerReceiver", "Error encoding value", e);
                }
            }
        }

        // Parts after the first are appended verbatim, after the data pairs.
        if (pageParts.length > 1) {
            for (int i = 1; i < pageParts.length; i++) {
                String p = pageParts[i];
                deeplinkExtra = String.format(Locale.US, "%s&%s", deeplinkExtra, p);
            }
        }

        // split always returns at least one element, so pageParts[0] exists; for a pageType of "?"
        // it is the empty string.
        deeplinkMap.put("deep_linking_page_type",pageParts[0] );
        deeplinkMap.put("deep_linking_extra", deeplinkExtra);

        // The deeplink map and the sourceId~campaignId value are stored under separate keys.
        MvmSettings.peekInstance().putMap("deep_linking",deeplinkMap,true);
        MvmSettings.peekInstance().putString3("deeplink_sourceid", sourceIdValue, true);
    }
}

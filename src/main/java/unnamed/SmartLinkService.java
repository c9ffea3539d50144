/*
 * Drives SmartLink handling on the client. It stamps outgoing HTTP requests with client, OS,
 * network and locale headers. It turns a service response into one of three outcomes: open a
 * deeplink built with DeeplinkUrlBuilder, show an update prompt, or open the fallback URL, using
 * parseVersion to compare the app version with the required minimum. It also builds app URLs whose
 * query pairs are added by appendParams with exact-pair duplicate checks, stores deferred
 * deeplinks in MvmSettings and broadcasts install referrers. The class holds no fields of its own.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.ubiquitous.engage.EngageReceiver;
import com.cybemex.mobilefirst.ubiquitous.engage.SmartLinkActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.apache.http.HttpRequest;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SmartLinkService {

    /**
     * The private constructor leaves the class usable only through its static methods.
     */
    private SmartLinkService() {
        FileLogger2.i("SmartLinkService", "SmartLinkService initialized");
    }


    public static void addRequestHeaders(Context context, HttpRequest request, Class<?> cls) {
        // Fixed headers go through setHeader, which replaces any header of the same name that the
        // caller already set.
        request.setHeader("Client-Version", DeviceUtils5.getVersionNameForClass(context, cls));
        request.setHeader("OS", "Android");
        request.setHeader("OS-Version", String.valueOf(Build.VERSION.RELEASE));
        request.setHeader("App-Request", "true");
        request.setHeader("App", "MVM");

        // MDN is sent only when it is non-empty.
        if (!TextUtils.isEmpty(DeviceUtils5.getMDN(context)))
            request.setHeader("MDN", DeviceUtils5.getMDN(context));

        // Network mode is chosen in order: Wi-Fi wins, then hardware LTE support or an LTE network
        // subtype gives "4G", and anything else reports "3G".
        if (DeviceUtils5.isWifiConnected(context)) {
            request.setHeader("network_mode", "WIFI");
        } else if (DeviceUtils5.isHardwareLteSupported(context)
                || DeviceUtils5.hasLteNetworkSubtype(context)) {
            request.setHeader("network_mode", "4G");
        } else {
            request.setHeader("network_mode", "3G");
        }


        // Language and country are joined with a hyphen; for example "en" and "US" give "en-US".
        String language = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();

        if (!TextUtils.isEmpty(language)) {
            // Unlike the headers above, Accept-Language and User-Agent are added only when absent,
            // so a value the caller already set is kept.
            if (request.getFirstHeader("Accept-Language") == null) {
                request.setHeader("Accept-Language", language);
            }
        }

        // The user agent comes from the platform's default WebView user agent for this context.
        String userAgent = WebSettings.getDefaultUserAgent(context);
        if (!TextUtils.isEmpty(userAgent)) {
            if (request.getFirstHeader("User-Agent") == null) {
                request.setHeader("User-Agent", userAgent);
            }
        }
    }

    public static boolean promptForUpdate(final Activity activity, String updatePromptMessage, String updateUrl) {
        // Returns false without showing anything when the message or URL is empty, so the caller
        // must fall back itself. True only means the dialog was queued, not that the user chose to
        // update.
        if (TextUtils.isEmpty(updatePromptMessage)) {
            FileLogger2.i("SmartLinkService", "Update prompt message is empty. Not prompting the user to update");
            return false;
        } else if (TextUtils.isEmpty(updateUrl)) {
            FileLogger2.w("SmartLinkService", "App Store URL is empty. Not prompting the user to update");
            return false;
        }
        final Uri uri = Uri.parse(updateUrl);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, AppResources10.style.AlertDialogStyle);
        alertDialog.setTitle("Example Mobile");
        alertDialog.setMessage(updatePromptMessage);
        // Not cancelable, so the dialog closes only through one of its two buttons.
        alertDialog.setCancelable(false);

        alertDialog.setPositiveButton("Update", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Update opens updateUrl with a VIEW intent and then finishes the activity that
                // hosted the dialog.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(uri);
                activity.startActivity(intent);
                activity.finish();
            }
        });
        alertDialog.setNegativeButton("Don't Update", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Declining takes the same fallback path as a SmartLink error, with the reason
                // "NotUpdated".
                SmartLinkActivity.fallback(activity, "NotUpdated");
            }
        });


        // Showing is posted with runOnUiThread, so this method may be called from a background
        // thread.
        activity.runOnUiThread(() -> showUpdateDialog(alertDialog));

        return true;
    }

    /**
     * Separated method for UI updates.
     */
    private static void showUpdateDialog(AlertDialog.Builder dialog) {
        dialog.show();
    }

    /**
     * An unparseable required version parses to 0, so any app version passes. An unparseable app
     * version also parses to 0 and passes only when the requirement is 0 too.
     */
    public static boolean isCurrentVersionAtLeast(Context context, String requiredVersionStr) {
        // Compare version of this app to the minimum version in the SmartLinkResponse.
        long requiredVersion = parseVersion(requiredVersionStr);
        String versionStr = DeviceUtils5.getVersionNameForClass(context, SmartLinkService.class);
        long currentVersion = parseVersion(versionStr);

        return currentVersion >= requiredVersion;
    }

    /**
     * Converts a version into a numeric value, each part weighted by a power of 1000.
     *
     * @param version Version in the form [1-9][\\.[0-9]]{2,}
     * @return A numeric representation of the version
     * The minimum accepted format is 1.0.0 and 1.0 will be converted to 1.0.0.
     */
    public static long parseVersion(String version) {
        // Each caught failure returns 0, as does blank input, so callers cannot tell "0.0.0" from
        // an unreadable version.
        try {
            if (TextUtils.isEmpty(version) || TextUtils.isEmpty(version.trim())) {
                FileLogger2.d("SmartLinkService", String.format("No version to parse Version=%s", version));
                return 0; // Nowhere to start from
            }

            long num = 0;
            // Every character other than a digit or a dot is dropped first, so "v1.2.3" becomes
            // "1.2.3" and "1.2.3-rc1" becomes "1.2.31".
            version = sanitizeVersion(version);
            // split drops trailing empty strings, so "1.2." yields two tokens and is padded like
            // "1.2".
            String[] tokens = version.split("\\."); // must escape the dot
            String[] fixedTokens = new String[3]; // must be at least this many for our conversion

            // Fewer than three parts are padded with "0", so "7" is read as 7.0.0; inputs with
            // three or more parts keep all their tokens.
            if (tokens.length < 3) {
                System.arraycopy(tokens, 0, fixedTokens, 0, tokens.length);

                for (int i = tokens.length; i < fixedTokens.length; i++) {
                    fixedTokens[i] = "0";
                }

                tokens = fixedTokens;
            }

            int index = 0;

            do {
                // Weights come from the padded length of three, so "1.2.3" gives 1×1000² + 2×1000
                // + 3 = 1002003 and "1.2" gives 1002000. A fourth part gets power -1, so it adds
                // its value divided by 1000 and truncated by the long cast; for example, 4 adds 0.
                // Parts are not bounded, so "1.1000.0" equals "2.0.0".
                int power = fixedTokens.length - 1 - index;
                // An empty or too-large part makes parseInt throw NumberFormatException, which the
                // catch below turns into 0. Examples are the middle of "1..2" or an input that
                // sanitizes to an empty string.
                num += (long) (Integer.parseInt(tokens[index]) * (Math.pow(1000, power))); // Thousand is the cumulative here.
                index++;
            } while (index < tokens.length);
            return num;
        } catch (NullPointerException e) {
            FileLogger2.d("SmartLinkService", "Error retrieving numeric version. Version=null", e);
            // Return 0 because we don't know what the version is
        } catch (IndexOutOfBoundsException ioob) {
            FileLogger2.d("SmartLinkService", String.format(Locale.US, "Error processing numeric Version=%s", version), ioob);
            // Return 0 because we don't know what the version is
        } catch (NumberFormatException nfe) {
            FileLogger2.d("SmartLinkService", String.format(Locale.US, "Error processing numeric Version=%s", version), nfe);
            // Return 0 because we don't know what the version is
        }
        // don't know what the version is
        return 0;
    }

    public static String sanitizeVersion(String version) {
        // Strips every character that is not a digit or a dot; a null version throws
        // NullPointerException here.
        return version.replaceAll("[^\\d.]", "");
    }

    public static String buildSmartLinkUrl(String applicationId, String label, JSONObject additionalData) {
        String sourceId = buildSourceId("SmartLink", label);
        String appUrl = String.format(Locale.US, "openmvm://?pageType=%s&sourceID=%s", applicationId, sourceId);
        String codeParam = appendCampaignCode(appUrl, label);

        // Extra pairs are added through appendParams, which skips nested objects, empty values and
        // pairs already present.
        if (additionalData != null) {
            codeParam = appendParams(codeParam, additionalData);
        }

        return codeParam;
    }

    /**
     * Handles a response from the SmartLink service.
     */
    public static void handleSmartLinkResponse2(Context context, SmartLinkResponse response, String pageName) {
        // Only code 200 takes the deeplink, update or fallback-URL paths; every other code goes to
        // the error branch.
        FileLogger2.d("SmartLinkService", String.format("handleSmartLinkResponse(%s, %s)", response, pageName));

        // The deeplink and fallback branches share this VIEW intent and differ only in its data
        // URI.
        Intent intent = new Intent(Intent.ACTION_VIEW); // default action - VIEW Uri. Needed for Fallback Urls
        JSONObject urlParams;

        if (response.getResponseCode() == 200) {
            SmartlinkAnalytics.trackUpdateSmartlinkClick(response, context);

            // The deeplink is used only when it is enabled and the app meets getMinAndroidVersion;
            // otherwise the update prompt or the fallback URL is used.
            if (response.isDeeplinkEnabled() && isCurrentVersionAtLeast(context, response.getMinAndroidVersion())) {
                // Build the deeplink URL from response data

                String transactionId;
                urlParams = response.getAdditionalParams();

                // Transaction ID is separated out so it can be added as transactionId instead of as part of the deeplinkData
                Object tranId = urlParams.remove("extSystemTransactionId");

                // When the key is absent, a random UUID is used, so every deeplink built here
                // carries a transaction id.
                if (tranId != null) {
                    transactionId = tranId.toString();
                } else {
                    transactionId = UUID.randomUUID().toString();
                }

                // The page type becomes the deeplink target, the source id is fixed to
                // "SmartLink", and the campaign fields come straight from the response.
                String deeplink = new DeeplinkUrlBuilder(response.getPageType())
                        .setSourceId("SmartLink")
                        .setTransactionId(transactionId)
                        .setDeeplinkData(urlParams)
                        .setCampaignId(response.getCampaignId())
                        .setCampaignName(response.getCampaignName())
                        .setCampaignGroup(response.getCampaignGroup())
                        .setCampaignSource(response.getCampaignSource())
                        .setExpectedTransaction(response.getExpectedTransaction())
                        .toAppLink();

                FileLogger2.d("SmartLinkService", String.format(Locale.US, "Deeplink=%s", deeplink));

                intent.setData(Uri.parse(deeplink));

                // Receives the same urlParams, which no longer contain extSystemTransactionId.
                SmartLinkActivity.setRestartFlag(context, intent, urlParams);
            } else if (response.isPromptToUpdate()) {
                // Update
                if (response.getAppStoreUrl() != null && !TextUtils.isEmpty(response.getAppStoreUrl())) {
                    // When a prompt is shown, the method returns without starting the intent,
                    // because the dialog buttons handle navigation. If the prompt message is
                    // empty, promptForUpdate returns false and the fallback URL is opened instead.
                    if (promptForUpdate((Activity) context, response.getUpdatePromptMessage(), response.getAppStoreUrl())) {
                        return;
                    }
                }

                // No update prompt was shown. Fall back to the fallback URL of the response
                intent.setData(Uri.parse(response.getFallbackUrl()));
            } else {
                // Fallback Url has been provided
                FileLogger2.i("SmartLinkService", String.format("Redirecting to fallback URL=%s", response.getFallbackUrl().split("\\?")[0]));
                intent.setData(Uri.parse(response.getFallbackUrl()));
            }
            // Context must be an Activity here, since it is cast in order to finish it after the
            // intent starts.
            context.startActivity(intent);
            ((Activity) context).finish();
        } else {
            // SmartLink service returned an error
            String errorMessage = "error"; // default

            // Codes above 200 become their number as the reason, so 404 gives "404"; 100 gives
            // "Headers"; anything else, such as 0, stays "error". The reason is both tracked and
            // passed to the fallback.
            if (response.getResponseCode() > 200) {
                errorMessage = String.valueOf(response.getResponseCode());
            } else if (response.getResponseCode() == 100) {
                errorMessage = "Headers";
            }
            FileLogger2.e("SmartLinkService", String.format("SmartLink Error: %s - Response: %s", errorMessage,
                    response));
            SmartlinkAnalytics.trackSmartlinkError(pageName, errorMessage);
            SmartLinkActivity.fallback(context, errorMessage);
        }
    }

    /**
     * Maps the campaign data of a SmartLink to campaign attributes.
     *
     * @param smartLink SmartLink data object
     * @return Campaign data mapped to campaign attributes
     */
    public static JSONObject buildCampaignParams(SmartLink smartLink) {
        // Copies trackingId, name, group, source and expectedTransaction into a new object as
        // campaignId, campaignName, campaignGroup, campaignSource and expectedTransaction, leaving
        // other keys out. For example, {"trackingId":"123","name":"Spring"} becomes
        // {"campaignId":"123","campaignName":"Spring"}.
        JSONObject originalCampaign = smartLink.getCampaign();

        if (originalCampaign != null) {
            try {
                JSONObject transformedCampaign = new JSONObject();

                if (originalCampaign.has("trackingId"))
                    transformedCampaign.put("campaignId", originalCampaign.get("trackingId"));
                if (originalCampaign.has("name"))
                    transformedCampaign.put("campaignName", originalCampaign.get("name"));
                if (originalCampaign.has("group"))
                    transformedCampaign.put("campaignGroup", originalCampaign.get("group"));
                if (originalCampaign.has("source"))
                    transformedCampaign.put("campaignSource", originalCampaign.get("source"));
                if (originalCampaign.has("expectedTransaction"))
                    transformedCampaign.put("expectedTransaction", originalCampaign.get("expectedTransaction"));

                return transformedCampaign;
            } catch (JSONException jsone) {
                FileLogger2.d("SmartLinkService", String.format(Locale.US, "Error transforming campaign object Campaign=%s", originalCampaign), jsone);
                FileLogger2.e("SmartLinkService", "Error transforming campaign object");
            }
        }
        // Returns null when there is no campaign, and after a JSONException returns the original
        // object with its keys unrenamed.
        return originalCampaign;
    }

    /**
     * Parse failures use the same tracking and fallback path as service errors, with the reason
     * "ParsingError".
     */
    public static void handleParsingError(Context context, String pageName) {
        SmartlinkAnalytics.trackSmartlinkError(pageName, "ParsingError");
        SmartLinkActivity.fallback(context, "ParsingError");
    }

    private static String buildSourceId(String passedInSource, String label) {
        StringBuilder requestedSourceIdTmp = new StringBuilder();
        requestedSourceIdTmp.append(passedInSource);

        // An empty label yields plain "SmartLink"; otherwise a tilde and the encoded label follow.
        if (!TextUtils.isEmpty(label)) {
            requestedSourceIdTmp.append("~").append(EngageReceiver.encode(label));
        }

        return requestedSourceIdTmp.toString();
    }

    private static String appendCampaignCode(String appUrl, String label) {
        // Appends with "&", relying on the URL already having a query; the URL built in
        // buildSmartLinkUrl always contains "?".
        if (!TextUtils.isEmpty(label)) {
            return String.format(Locale.US, "%s&cmp=%s", appUrl, EngageReceiver.encode(label));
        } else {
            return appUrl;
        }
    }

    /**
     * Appends additional parameters to a URL
     *
     * @param applicationId Base (unqualified) URL
     * @param data          Parameters to append
     * @return A qualified URL
     */
    public static String appendParams(String applicationId, JSONObject data) {
        // Null or empty data returns the URL unchanged.
        if (data == null || data.length() == 0)
            return applicationId;

        String mvmUrl = applicationId;
        JSONArray names = data.names();

        // A JSONException on one entry is logged, and only that entry is skipped.
        for (int i = 0; i < names.length(); i++) {
            try {
                String name = names.getString(i);
                Object value = data.get(name);

                // Don't append nested JSONObjects
                if (value instanceof JSONObject) {
                    continue;
                }

                // Don't append any empty values
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(value.toString()))
                    continue;

                String seperator = "&";

                // The first pair added to a URL without "?" opens the query, and later pairs use
                // "&".
                if (!mvmUrl.contains("?"))
                    seperator = "?";

                // The duplicate check below matches whole pairs bounded by separators in the URL
                // built so far.
                String nameValuePair = String.format(Locale.US, "%s=%s", name, EngageReceiver.encode(value.toString()));
                String paddedUrl = mvmUrl + "&";

                // Don't append any pairs that already exist
                if (!paddedUrl.contains("?" + nameValuePair + "&") && !paddedUrl.contains("&" + nameValuePair + "&"))
                    mvmUrl = String.format(Locale.US, "%s%s%s", mvmUrl, seperator, nameValuePair);
            } catch (JSONException jsone) {
                FileLogger2.e("SmartLinkService", "Error appending additional parameter to MVM Url", jsone);
            }
        }

        return mvmUrl;
    }

    /**
     * Sorts through the install referrer fields from an Install to determine if it needs to be tracked.
     */
    public static void trackInstallReferrer(Context context, AppInstall install) {
        // Only the "Unknown" and SmartLink branches fill installReferrer. Organic installs, and
        // "Unknown" ones whose referrer is not JSON, still broadcast with an empty referrer.
        String installReferrer = "";
        AppLaunchType installType = install.getInstallType();

        // Updates stop here, with no tracking and no broadcast.
        if (AppLaunchType.UPDATE == installType) {
            FileLogger2.d("SmartLinkService", String.format("InstallType=%s. Not tracking install", installType));
            return;
        } else if ("Unknown".equalsIgnoreCase(install.getChannel())) {
            // Channel matching ignores case, and a null channel matches neither "Unknown" nor
            // "Organic", so it takes the SmartLink branch.
            try {
                // Throws exception if this is not JSON
                new JSONObject(install.getReferrer());

                // The JSON check on getReferrer only gates this branch; the value encoded is
                // getGooglePlayReferrer. This branch never calls trackAppInstall.
                installReferrer = URLEncoder.encode(install.getGooglePlayReferrer(), "UTF-8");
            } catch (JSONException jsone) {
                FileLogger2.d("SmartLinkService", String.format("Unable to parse JSON. Not processing legacy Install Referrer=%s", install.getReferrer()), jsone);
            } catch (UnsupportedEncodingException uee) {
                FileLogger2.e("SmartLinkService", "Unable to encode install referrer", uee);
                // If UTF-8 is unavailable, Uri.encode still produces an encoded referrer rather
                // than an empty one.
                installReferrer = Uri.encode(install.getGooglePlayReferrer());
            }
        } else if ("Organic".equalsIgnoreCase(install.getChannel())) {
            FileLogger2.d("SmartLinkService", "Tracking organic install");
            SmartlinkAnalytics.trackAppInstall(install);
        } else {
            // Any other channel is treated as a SmartLink install: the referrer is the encoded
            // JSON from buildSmartLinkReferrer, and the install is tracked.
            installReferrer = SmartLinkService.buildSmartLinkReferrer(install);

            SmartlinkAnalytics.trackAppInstall(install);
        }

        // Only INSTALL broadcasts the referrer; any other launch type reaching this point is
        // tracked but not broadcast.
        if (install.getInstallType() == AppLaunchType.INSTALL) {
            Intent intent = new Intent();
            intent.setAction("com.vns.action.INSTALL_REFERRER");
            intent.putExtra("referrer", installReferrer);
            intent.putExtra("transactionId", install.getTransactionId());
            CommonUtils.broadcastToReceivers(intent, context);
        }
    }


    public static void handleDeferredDeeplink(Context context, SmartLink asset, SmartLinkResult result) {
        // A null result skips the status check. Only INCOMPATIBLE_VERSION and APP_NOT_UPDATED stop
        // processing; other statuses still store the deeplink.
        if (result != null) {
            FileLogger2.d("SmartLinkService", String.format(Locale.US, "Pending SmartLink Error=%s, Message=%s, URI=%s", result.getStatus(), result.getMessage(), result.getUri()));
            // The info log keeps only the status, while the debug log above also carries the
            // message and URI.
            FileLogger2.i("SmartLinkService", String.format(Locale.US, "Pending SmartLink Error=%s", result.getStatus()));

            if (result.getStatus() == SmartLinkResult.Status.INCOMPATIBLE_VERSION || result.getStatus() == SmartLinkResult.Status.APP_NOT_UPDATED) {
                FileLogger2.w("SmartLinkService", "The SmartLink is not compatible with the current app version");
                return;
            }
        }

        // A non-empty deeplink is required, and it becomes the stored page type.
        if (asset != null && !TextUtils.isEmpty(asset.getDeeplink())) {
            // Build a sourceId
            String pageType = asset.getDeeplink();

            JSONObject campaign;

            // Without a campaign the suffix is "DeferredDeeplink"; a campaign lacking trackingId
            // makes optString return "", leaving "sourceID=SmartLink~". The trackingId is inserted
            // without encoding.
            String sourceId = String.format(Locale.US, "sourceID=SmartLink~%s", asset.getCampaign() != null ? asset.getCampaign().optString("trackingId") : "DeferredDeeplink");
            String sourceIdParamTmp;
            Map<String, String> deferredDeeplink = new HashMap<>();
            String urlParams;

            if (asset.getData() != null) {
                // The leading "?" makes appendParams join with "&" and lets its duplicate check
                // see the first pair as "?pair&"; substring(1) then strips it. For data
                // {"plan":"x"}, the source id is followed by "&plan=" and the encoded value.
                sourceIdParamTmp = appendParams("?" + sourceId, asset.getData()).substring(1);
            } else {
                sourceIdParamTmp = sourceId;
            }

            // Campaign keys are appended after the data under their renamed names, such as
            // campaignId; after a transform error the original keys are used.
            campaign = SmartLinkService.buildCampaignParams(asset);

            if (campaign != null) {
                sourceIdParamTmp = appendParams("?" + sourceIdParamTmp, campaign).substring(1);
            }

            // The transaction id goes last, encoded, under extSystemTransactionId, the same key
            // handleSmartLinkResponse2 removes from additional params.
            urlParams = String.format(Locale.US, "%s&extSystemTransactionId=%s", sourceIdParamTmp, EngageReceiver.encode(asset.getTransactionId()));

            deferredDeeplink.put("deep_linking_page_type", pageType);
            deferredDeeplink.put("deep_linking_extra", urlParams);

            // The map holds the page type and the query string, and the source id is stored
            // separately with its "sourceID=" prefix still attached.
            MvmSettings.peekInstance().putMap("deep_linking", deferredDeeplink, true);
            MvmSettings.peekInstance().putString3("deeplink_sourceid", sourceId, true);

            FileLogger2.i("SmartLinkService", String.format(Locale.US, "Set deferred deeplink. TransactionId=%s",
                    asset.getTransactionId()));
            FileLogger2.d("SmartLinkService", String.format(Locale.US, "Set deferred deeplink. TransactionId=%s, PageType=%s, Params=%s",
                    asset.getTransactionId(), pageType, urlParams));

            // The click is tracked only when a deferred deeplink was stored.
            SmartlinkAnalytics.trackSmartlinkClick(asset, true);
        }
    }

    /**
     * Builds an Encoded Referrer using SmartLink data for campaign tracking
     *
     * @param install
     * @return Encoded referrer using campaign details
     */
    private static String buildSmartLinkReferrer(AppInstall install) {
        JSONObject referrer = new JSONObject();
        // Campaign values come through EngageReceiver.withDefaultCampaign, and optString turns any
        // missing key into an empty string.
        JSONObject campaign = EngageReceiver.withDefaultCampaign(install.getCampaign(), false);
        JSONObject utm = install.getUtm();
        String installReferrer;

        try {
            referrer.put("sourceId", "SmartLink");
            referrer.put("transactionId", install.getTransactionId());
            referrer.put("campaignId", campaign.optString("trackingId"));
            referrer.put("campaignName", campaign.optString("name"));
            referrer.put("campaignGroup", campaign.optString("group"));
            referrer.put("campaignSource", campaign.optString("source"));
            referrer.put("expectedTransaction", campaign.optString("expectedTransaction"));
            // Keeps only the part before "?", so the SmartLink URL's query stays out of the
            // referrer.
            referrer.put("url", install.getSmartLinkUrl().split("\\?")[0]);
            referrer.put("medium", install.getChannel());
            referrer.put("clientId", install.getClient());
            // With no UTM object, content and term are put as null, which org.json treats as
            // removing the key, so they are absent from the referrer.
            referrer.put("content", (utm != null) ? utm.optString("utm_content") : null);
            referrer.put("pageType", install.getDeeplink());
            referrer.put("term", (utm != null) ? utm.optString("utm_term") : null);
            referrer.put("engageReferrer", true);

            // The JSON text is URL-encoded as UTF-8, so the referrer travels as a single
            // query-safe string.
            installReferrer = URLEncoder.encode(referrer.toString(), "UTF-8");
        } catch (JSONException jsone) {
            FileLogger2.e("SmartLinkService", "Error building SmartLink referrer", jsone);
            // A JSON error yields an empty referrer, which trackInstallReferrer still broadcasts
            // for installs.
            installReferrer = "";
        } catch (UnsupportedEncodingException uee) {
            // Falls back to the Uri encoder if there's a problem encoding - not null
            FileLogger2.e("SmartLinkService", "Error encoding SmartLink referrer. Falling back to Uri encoder", uee);
            installReferrer = Uri.encode(referrer.toString());
        }

        return installReferrer;
    }
}

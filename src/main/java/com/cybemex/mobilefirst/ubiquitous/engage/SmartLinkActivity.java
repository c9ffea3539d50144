/*
 * Activity that takes a tapped SmartLink URL, classifies it by host and path, and turns it into
 * one of several outcomes: an app launch, a store page, a web page or a broadcast. onCreate passes
 * the launching intent to processSmartLink. That method either starts a direct MVM or Moxie
 * request guarded by a main-thread timeout, or asks Engage.retrieveSmartLink to resolve the link
 * and answer through onSmartLinkRetrieved. The callback fills one shared ACTION_VIEW intent with
 * the setter for the link's LinkType, and uses setWebData as the catch-all when that setter
 * returns null. Failures that are not redirected to the web end in the static fallback, which
 * opens the launch page with the error code in its sourceID.
 */
package com.cybemex.mobilefirst.ubiquitous.engage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Engage;
import unnamed.FallbackType;
import unnamed.FeatureFlags;
import unnamed.FileLogger2;
import unnamed.LinkType;
import unnamed.SmartLink;
import unnamed.SmartLinkListener;
import unnamed.SmartLinkMoxieRequest;
import unnamed.SmartLinkRequest2;
import unnamed.SmartLinkResult;
import unnamed.SmartLinkService;
import unnamed.SmartlinkAnalytics;
import unnamed.DeeplinkUrlBuilder;

/**
 * The bridge between SmartLink and the application.
 */
public class SmartLinkActivity extends Activity implements SmartLinkListener {

    /**
     * Domain that, when a failed link's URL contains it, makes handleSmartLinkError open that URL
     * in an external browser instead of falling back.
     */
    public static String APP_INDEX_DOMAIN = "www.telecomcompany.example";

    /**
     * Prefix test in setWebData; because it is a plain startsWith, https URLs match it too, while
     * custom schemes do not.
     */
    private static final String KEY_HTTP = "http";

    /**
     * Action of the broadcast sent for CUSTOM links; receivers must filter on it, and on the
     * client category when one is set.
     */
    public static final String SMARTLINK_CUSTOM_ACTION = "com.engage.vzw.smartlink.action.custom";

    // Default SourceIDs
    public static String SMARTLINK_SOURCE_ID = "SmartLink";
    public static String DEFAULT_SOURCE_ID = "GooglePlay";

    // LinkTypes
    public static String SMARTLINK_ACTION_DEEPLINK = "deeplink";
    /**
     * Values the per-type setters return as linkedType; onSmartLinkRetrieved compares only against
     * the CUSTOM name, so for these a non-null value just means the intent is filled.
     */
    public static String SMARTLINK_ACTION_WEB = "web";
    public static String SMARTLINK_ACTION_DONT_UPDATE = "dont update";
    public static String SMARTLINK_ACTION_UPDATE = "update";
    public static String SMARTLINK_ACTION_APP_STORE = "appstore";
    public static String SMARTLINK_ACTION_ERROR = "Error";
    public static String SMARTLINK_ACTION_WEBVIEW = "webview";
    public static String SMARTLINK_ACTION_EXTERNAL_DEEPLINK = "external deeplink";

    /**
     * Error codes appended to the fallback sourceID and passed to SmartlinkAnalytics, e.g. Timeout
     * gives sourceID SmartLink~ErrorTimeout.
     */
    public static String SMARTLINK_ERROR_NO_DATA = "NoData";
    public static String SMARTLINK_ERROR_NO_APN = "NoAPN";
    public static String SMARTLINK_ERROR_AIRPLANE_MODE = "AirplaneMode";
    public static String SMARTLINK_ERROR_TIMEOUT = "Timeout";
    public static String SMARTLINK_ERROR_REQUEST_FAILED = "RequestFailed";
    public static String SMARTLINK_NOT_FOUND = "Not_Found";

    private static final String SMARTLINK_ADDITIONAL_TRACKING_DATA = "additionalTrackingData";

    /**
     * The incoming link's host and path under the https scheme, with the query dropped.
     * processSmartLink sets it before branching; errors are tracked against it, and it stands in
     * when a failed SmartLink has no short URL.
     */
    private String smartLinkUrl;
    private String smartLinkQueryString;

    private static final String TAG = "SmartLinkActivity";

    private static final String WEBVIEW_PAGE_TYPE = "feedsAuthenticatedWebView";

    private static final String WEBVIEW_KEY_BROWSER_URL = "browserUrl";

    /**
     * Milliseconds before a still-running direct request is cancelled; the Moxie value is also
     * 6000, so both kinds wait six seconds.
     */
    private static final int SMARTLINK_TIMEOUT = 6000;

    public static final String KEY_SMARTLINK = "smartLink";

    private static final String KEY_TRANSACTION_ID = "extSystemTransactionId";

    public static final int SMARTLINK_HEADER_ERROR = 100;

    private static final int SMARTLINK_MOXIE_TIMEOUT = 6000;

    /**
     * Handles the SmartLink from the launching intent as soon as the activity is created; the
     * window flag lets its layout extend past the screen bounds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        processSmartLink(getIntent());

    }

    /**
     * Processes a SmartLink. MVM and Moxie SmartLinks are requested directly, Engage SmartLinks are retrieved
     * using the Engage library.
     * 
     * @param intent
     *            the Intent computed by SmartLinkActivity
     */

    private void processSmartLink(Intent intent) {

        boolean isMoxieUri = false;

        if (intent.getData() != null) {

            // Lowercased copy used only for the type checks; the original Uri keeps its case for
            // building smartLinkUrl.
            String link = intent.getData().toString().toLowerCase();

            Uri uri = intent.getData();

            // The scheme is replaced by https whatever it was, and query and fragment are dropped,
            // e.g. host h, path /p and query a=1 become https, h and /p only.
            smartLinkUrl = String.format(Locale.US, "%s://%s%s", "https", uri.getHost(), uri.getPath());

            String host = uri.getHost();
            // Accepts either fixed domain or any subdomain of it, through isHostOf.
            isMoxieUri = isHostOf(host, "m.mobilecarrier.example") || isHostOf(host, "mobile.mobilecarrier.example");

            // Moxie/Legacy SmartLink for MVM Apps.
            if ((isMoxieUri && link.contains("/m/")) || isMoxieSmartLink(link)) {
                // The direct path is taken when the host is one of those domains and the path
                // contains /m/, or when the link matches a Moxie app index. It is checked before
                // the Engage indexes, so a link matching both goes here.
                processMVMSmartLink(intent);

            } else if (isEngageSmartLink(link)) {
                // Engage SmartLink
                smartLinkQueryString = uri.getQuery();

                // Engage answers through onSmartLinkRetrieved on this activity; a
                // NullPointerException thrown during the call becomes a ContextError fallback.
                try {

                    Engage.retrieveSmartLink(this, intent, this);

                } catch (final NullPointerException e) {
                    SmartLinkActivity.fallback(this, "ContextError");

                    FileLogger2.warn(TAG, "Unable to retrieve SmartLink", e);

                }

            } else {

                // The link has data but matches neither kind.
                SmartLinkActivity.fallback(this, "UnknownHost");
            }
        } else {

            // The activity was started with no URI at all.
            SmartLinkActivity.fallback(this, "NoSmartLink");
        }
    }

    /**
     * Checks if the SmartLink is Engage SmartLink
     * 
     * @param link
     *            SmartLink Url
     * @return true for Engage SmartLinks
     */
    private boolean isEngageSmartLink(String link) {
        // The index list comes from FeatureFlags; with an empty list this is always false.
        return matches(link, FeatureFlags.ENGAGE_APP_INDEXES);
    }

    /**
     * Checks if the SmartLink is Moxie SmartLink
     * 
     * @param link
     *            SmartLink Url
     * @return true for Moxie SmartLinks
     */
    private boolean isMoxieSmartLink(String link) {
        return matches(link, FeatureFlags.MOXIE_APP_INDEXES);
    }

    /**
     * Checks if the SmartLink Url matches any of the app indexes in the list.
     */
    private boolean matches(String link, String[] appIndexes) {

        // A string without a host, such as one with no scheme, never matches.
        Uri uri = Uri.parse(link);
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        // A missing path is treated as empty, so it matches only index entries whose own path is
        // empty.
        String path = uri.getPath() != null ? uri.getPath().toLowerCase(Locale.US) : "";

        for (String appIndex : appIndexes) {
            String index = appIndex.toLowerCase(Locale.US);
            Uri indexUri = Uri.parse(index.contains("://") ? index : "https://" + index);
            String indexPath = indexUri.getPath() != null ? indexUri.getPath() : "";
            // The link's host must equal the entry's host or be a subdomain of it, and its path
            // must start with the entry's path, so entry /app matches link paths /app and /app/x.
            // The first matching entry wins.
            if (isHostOf(host, indexUri.getHost()) && path.startsWith(indexPath)) {
                return true;
            }
        }

        return false;

    }

    /**
     * Checks if the host is the given domain or one of its subdomains.
     */
    private static boolean isHostOf(String host, String domain) {
        // A null host or an empty domain is never a match, so an index entry whose host cannot be
        // parsed matches nothing.
        if (host == null || TextUtils.isEmpty(domain)) {
            return false;
        }
        String h = host.toLowerCase(Locale.US);
        String d = domain.toLowerCase(Locale.US);
        // The subdomain test needs the dot, so a.b.c is under b.c but ab.c is not; Locale.US keeps
        // lowercasing free of locale-specific rules.
        return h.equals(d) || h.endsWith("." + d);
    }

    /**
     * Processes an MVM or Moxie SmartLink request and falls back when the request is still running after the
     * timeout.
     * 
     * @param intent
     *            the Intent computed by SmartLinkActivity
     */
    private void processMVMSmartLink(Intent intent) {

        Uri uri = intent.getData();

        // Classification uses the original, non-lowercased link; matches lowercases the path
        // itself, and isHostOf the host.
        boolean isMoxieRequest = isMoxieSmartLink(intent.getData().toString());

        // Same https host-and-path form as smartLinkUrl, used only for timeout logging and
        // analytics.
        final String url = String.format(Locale.US, "%s://%s%s", "https", uri.getHost(), uri.getPath());

        final AsyncTask<Void, Void, JSONObject> thread;

        if (isMoxieRequest) {

            FileLogger2.debug(TAG, String.format("User clicked Moxie SmartLink URL=%s", uri));
            // The Moxie request gets the full URI string and the other request gets the Uri
            // object; both are AsyncTasks producing a JSONObject.
            thread = new SmartLinkMoxieRequest(this, uri.toString());
        } else {

            thread = new SmartLinkRequest2(this, uri);
        }

        // The timeout check is posted on the main looper, so it runs on the UI thread after the
        // delay, however far the task has got.
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {

                // Only a task still RUNNING is cancelled, tracked and sent to fallback;
                // cancel(true) allows its worker thread to be interrupted.
                if (thread.getStatus() == AsyncTask.Status.RUNNING) {
                    thread.cancel(true);
                    SmartlinkAnalytics.trackSmartlinkError(url, SMARTLINK_ERROR_TIMEOUT);

                    FileLogger2
                            .error(TAG, String.format(Locale.US, "SmartLinkRequest timed out. URL=%s", url));
                    SmartLinkActivity.fallback(SmartLinkActivity.this, SMARTLINK_ERROR_TIMEOUT);
                }

            }
        }, isMoxieRequest ? SMARTLINK_MOXIE_TIMEOUT : SMARTLINK_TIMEOUT);

    }

    /**
     * Falls back to the default launch URL, with the error code added to the sourceID.
     * 
     * @param context
     *            the current context
     * @param errorCode
     *            the SmartLink error code
     */
    public static void fallback(Context context, String errorCode) {

        // e.g. errorCode NoSmartLink gives SmartLink~ErrorNoSmartLink, inserted into the URI query
        // as is.
        String defaultSourceIdWithErrorReason = String.format("SmartLink~Error%s", errorCode);

        FileLogger2.info(TAG,
                String.format("SmartLink failed to execute. Falling back to default launch URL with sourceID: %s",
                        defaultSourceIdWithErrorReason));

        Intent fallbackIntent = new Intent(Intent.ACTION_VIEW);
        // The launch URI uses the openmvm scheme with pageType launchRCApp, so the activity
        // handling that scheme receives the error as its sourceID.
        fallbackIntent.setData(Uri.parse(String.format("openmvm://?pageType=launchRCApp&sourceID=%s", defaultSourceIdWithErrorReason)));

        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; such a
        // caller is not finished.
        if (!(context instanceof Activity)) {
            fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(fallbackIntent);

        } else {

            Activity activity = (Activity) context;
            // Every caller shown here passes this activity, which finishes right after starting
            // the fallback, so Back does not return to it.
            activity.startActivity(fallbackIntent);
            // Close activity after starting new activity
            activity.finish();
        }
    }

    /**
     * Callback from Engage.retrieveSmartLink. A non-null result always takes the error path, even
     * when a SmartLink is also given; with both null the request is reported as RequestFailed.
     */
    @Override
    public void onSmartLinkRetrieved(SmartLink smartLink, SmartLinkResult smartLinkResult) {

        // One ACTION_VIEW intent is shared by the setters, and each fills its data and flags
        // before the single startActivity below.
        Intent intent = new Intent(Intent.ACTION_VIEW);

        Settings.Secure.getString(this.getContentResolver(), "android_id");

        if (smartLinkResult != null) {
            handleSmartLinkError(smartLink, smartLinkResult);
        } else if (smartLink != null) {

            final String campaign = setCampaign(smartLink);

            String linkedType = null;
            final LinkType action = smartLink.getAction();
            // A setter returns null when its type cannot be served, e.g. a deeplink needing a
            // newer app version; setWebData then fills the intent instead.
            if (action == LinkType.DEEPLINK) {
                linkedType = setDeeplinkData(smartLink, intent);
            } else if (action == LinkType.APP_STORE) {

                linkedType = setAppStoreData(smartLink, intent);
            } else if (action == LinkType.CUSTOM) {

                linkedType = broadcastCustomSmartLink(smartLink);
            } else if (action == LinkType.EXTERNAL_DEEPLINK) {

                linkedType = setExternalDeeplinkData(smartLink, intent);
            } else if (action == LinkType.WEBVIEW) {

                linkedType = setWebViewData(smartLink, intent, campaign);
            }

            if (linkedType == null) {
                linkedType = setWebData(smartLink, intent);
            }

            // The click is tracked for every resolved link, before it is known whether the launch
            // succeeds.
            SmartlinkAnalytics.trackSmartlinkClick(smartLink, false);

            try {

                // CUSTOM links were already delivered by broadcast, so no activity is started for
                // them. A launch failure, such as no matching activity, is swallowed, and the
                // activity still finishes.
                if (!LinkType.CUSTOM.toString().equals(linkedType)) {
                    startActivity(intent);
                }

            } catch (Exception e) {
                // Nothing to launch; the activity is closed below
            }

            this.finish();
        } else {
            SmartlinkAnalytics.trackSmartlinkError(
                    smartLinkUrl,
                    SMARTLINK_ERROR_REQUEST_FAILED);
            SmartLinkActivity.fallback(this, SMARTLINK_ERROR_REQUEST_FAILED);
        }
    }

    /**
     * Starts the intent unless the link errored or was a CUSTOM broadcast, logs a launch failure
     * instead of throwing, and always finishes this activity.
     */
    private void startActivity(Intent intent, String linkedType, boolean error) {

        boolean clickedHere = true;

        if (error || LinkType.CUSTOM.toString().equals(linkedType)) {
            clickedHere = false;
        }

        if (clickedHere) {

            try {
                startActivity(intent);
            } catch (Exception e) {
                FileLogger2.error(TAG, String.format(Locale.US, "Error starting activity: Deeplink=%s", intent.getData()), e);
            }
        }

        finish();
    }

    /**
     * Forces URL to load in the Android Browser. This is used when smart link is invalid to redirect users to the
     * Landing page.
     * 
     * @param url
     *            the URL to load
     * @return true if FORCING the URL to the browser, else false;
     */
    private boolean redirectedToWebBrowser(String url) {

        // Targets an explicit browser package so the URL cannot resolve back into this app;
        // returns false and starts nothing when no other app handles web URLs.
        PackageManager packageManager = getPackageManager();
        String browserPackage = getWebBrowserPackage(packageManager);
        if (browserPackage != null) {

            // The chosen package's launcher intent gets the URL as its data, so that package's
            // launcher activity receives it.
            Intent intent = packageManager.getLaunchIntentForPackage(browserPackage);
            intent.setData(Uri.parse(url));
            this.startActivity(intent);

            FileLogger2.debug(TAG,
                    String.format(Locale.US, "Forcing URL=%s to web browser. Browser Package=%s", url, browserPackage));

            FileLogger2.info(TAG, "Forcing URL to web browser");
            return true;
        }

        return false;
    }

    /**
     * Get the package name of a web browser
     * 
     * @param packageManager
     *            the packageManager used for querying
     * @return the package name of the first web browser other than this app, or null
     */
    private String getWebBrowserPackage(PackageManager packageManager) {

        // A generic https VIEW intent serves as a probe for which apps act as browsers.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.android.com"));

        List<ResolveInfo> resInfo = packageManager.queryIntentActivities(browserIntent, PackageManager.MATCH_DEFAULT_ONLY);

        // Find the first resolve info that is different from the current app
        for (ResolveInfo resolveInfo : resInfo) {
            // This app's own package is skipped, so the result is the first other handler in the
            // order PackageManager returns.
            if (!resolveInfo.activityInfo.packageName.equals(getPackageName())) {
                return resolveInfo.activityInfo.packageName;
            }
        }

        return null;
    }

    /**
     * Will send out a broadcast to any applications listening to 'com.engage.vzw.smartlink.action.custom' intent
     * action. Use the client as the category, if it is available.
     */
    private String broadcastCustomSmartLink(final SmartLink smartLink) {

        Intent customIntent = new Intent();
        customIntent.setAction(SMARTLINK_CUSTOM_ACTION);
        // The whole SmartLink travels as its JSON string under the smartLink extra.
        customIntent.putExtra(KEY_SMARTLINK, smartLink.toJson().toString());
        if (!TextUtils.isEmpty(smartLink.getClient())) {
            // An intent with a category matches only filters that list that category, so only
            // receivers for this client get it.
            customIntent.addCategory(smartLink.getClient());
        }
        CommonUtils.broadcastToReceivers(customIntent, this);
        // The CUSTOM name tells onSmartLinkRetrieved not to start the shared intent.
        return LinkType.CUSTOM.toString();
    }

    /**
     * For a failed retrieval, chooses between finishing quietly, opening the link in an external
     * browser, and falling back with a mapped error code.
     */
    private void handleSmartLinkError(SmartLink smartLink, SmartLinkResult smartLinkResult) {

        final SmartLinkResult.Status status = smartLinkResult.getStatus();

        boolean linkSent = false;

        // REDIRECTED_TO_WEB means the link already went to the web, so nothing more is launched
        // here.
        if (status == SmartLinkResult.Status.REDIRECTED_TO_WEB) {
            // The SmartLink is redirected to second layer

            finish();
            linkSent = true;

        }

        if (!linkSent) {

            // Invalid smartlink. Most likely the smartlink or deeplink is invalid.
            String url = smartLink != null ? smartLink.getShortUrl() : smartLinkUrl;

            // An empty short URL is replaced by smartLinkUrl.
            if (TextUtils.isEmpty(url)) {
                url = smartLinkUrl;
            }

            // Only links on APP_INDEX_DOMAIN go to a browser; linkSent stays false when no browser
            // is found.
            if (url.toLowerCase().contains(APP_INDEX_DOMAIN)) {
                linkSent = redirectedToWebBrowser(url);
            }
        }

        if (linkSent) {

            finish();

        } else {

            final String errorCode;
            // SERVER_ERROR maps to RequestFailed and NETWORK_ERROR to NoData; any other status
            // uses its own toString as the code.
            if (status == SmartLinkResult.Status.SERVER_ERROR) {
                errorCode = SMARTLINK_ERROR_REQUEST_FAILED;
            } else if (status == SmartLinkResult.Status.NETWORK_ERROR) {
                errorCode = SMARTLINK_ERROR_NO_DATA;
            } else {
                errorCode = smartLinkResult.getStatus().toString();
            }

            if (smartLink != null) {

                setCampaign(smartLink);

            }

            // Tracked against the incoming link's URL, not the short URL.
            SmartlinkAnalytics.trackSmartlinkError(smartLinkUrl, errorCode);
            SmartLinkActivity.fallback(this, errorCode);
        }
    }

    /**
     * Returns the campaign's trackingId and stores nothing. A campaign without that key gives an
     * empty string from optString, and a missing campaign gives Campaign_Not_Present.
     */
    private String setCampaign(SmartLink smartLink) {

        JSONObject campaign = smartLink.getCampaign();

        String trackingId = campaign != null ? campaign.optString("trackingId") : "Campaign_Not_Present";

        return trackingId;
    }

    /**
     * Sets the deeplink as data and reports success only if at least one activity resolves it;
     * otherwise returns null, so the caller goes on to setWebData.
     */
    private String setExternalDeeplinkData(SmartLink smartLink, Intent intent) {

        if (!TextUtils.isEmpty(smartLink.getDeeplink())) {
            intent.setData(Uri.parse(smartLink.getDeeplink()));
            boolean launchedExternalApp = this.getPackageManager().queryIntentActivities(intent, 0).size() > 0;
            if (launchedExternalApp)
                return SMARTLINK_ACTION_EXTERNAL_DEEPLINK;
        }
        return null;
    }

    /**
     * Builds an in-app link only when deeplinks are enabled and this app meets the minimum client
     * version. Otherwise an APP_STORE fallback goes to the store, and any other case returns null
     * for setWebData.
     */
    private String setDeeplinkData(SmartLink smartLink, Intent intent) {

        String linkedType = null;

        if (smartLink.isDeeplinkEnabled() && SmartLinkService.isCurrentVersionAtLeast(this, smartLink.getMinimumClientVersion())) {

            // optString gives an empty string for any absent campaign key, so the builder always
            // receives non-null values.
            JSONObject campaign = EngageReceiver.withDefaultCampaign(smartLink.getCampaign(), true);

            JSONObject data = smartLink.getData();

            Uri link = Uri.parse(new DeeplinkUrlBuilder(smartLink.getDeeplink())
                    .setSourceId(SMARTLINK_SOURCE_ID)
                    .setTransactionId(smartLink.getTransactionId())
                    .setDeeplinkData(data)
                    .setCampaignId(campaign.optString("trackingId"))
                    .setCampaignName(campaign.optString("name"))
                    .setCampaignGroup(campaign.optString("group"))
                    .setCampaignSource(campaign.optString("source"))
                    .setExpectedTransaction(campaign.optString("expectedTransaction"))
                    .toAppLink());

            FileLogger2.debug(TAG, String.format(Locale.US, "Deeplink=%s", link));
            intent.setData(link);
            // Flags are set after the data because setRestartFlag may also retarget the intent to
            // HomeActivity.
            setRestartFlag(this, intent, smartLink.getData());

            linkedType = SMARTLINK_ACTION_DEEPLINK;

        } else if (smartLink.getFallback() == FallbackType.APP_STORE) {

            linkedType = setAppStoreData(smartLink, intent);
        }

        return linkedType;
    }

    /**
     * Copies each top-level key of the SmartLink data into a new object and adds
     * extSystemTransactionId. A key that fails to copy is logged and skipped; null or empty data
     * yields only the transaction id.
     */
    private JSONObject getDeeplinkParameters(SmartLink smartLink) {

        JSONObject params = new JSONObject();

        if (smartLink.getData() != null && smartLink.getData().length() > 0) {

            JSONObject data = smartLink.getData();

            for (int i = 0; i < data.names().length(); i++) {
                try {
                    String name = data.names().getString(i);
                    params.put(name, data.get(name));
                } catch (JSONException e) {
                    FileLogger2.error(TAG, "Error copying data from SmartLink", e);
                }

            }
        }

        try {
            // org.json's put with a null value removes the key, so a SmartLink without a
            // transaction id leaves it absent.
            params.put(KEY_TRANSACTION_ID, smartLink.getTransactionId());
        } catch (JSONException e) {
            FileLogger2.debug(TAG, "Error adding transactionId to the SmartLink data", e);
        }

        return params;
    }

    /**
     * A null or empty store URL returns null and leaves the intent untouched.
     */
    private String setAppStoreData(SmartLink smartLink, Intent intent) {

        if (!TextUtils.isEmpty(smartLink.getStoreUrl())) {

            intent.setData(Uri.parse(smartLink.getStoreUrl()));

            return SMARTLINK_ACTION_APP_STORE;
        }

        return null;
    }

    /**
     * Falls back in order: the store when the fallback type is APP_STORE, then the fallback URL,
     * then a rebuilt SmartLink URL marked ErrorMissingFallbackUrl.
     */
    private String setWebData(SmartLink smartLink, Intent intent) {

        String linkedType = null;

        if (smartLink.getFallback() == FallbackType.APP_STORE) {

            linkedType = setAppStoreData(smartLink, intent);
        } else if (!TextUtils.isEmpty(smartLink.getFallbackUrl())) {

            // A non-http fallback URL, such as an app scheme, clears activities above an existing
            // instance and delivers to it instead of creating a new one.
            if (!smartLink.getFallbackUrl().startsWith(KEY_HTTP)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }

            intent.setData(Uri.parse(smartLink.getFallbackUrl()));

            linkedType = SMARTLINK_ACTION_WEB;
        } else {

            // With no fallback URL, SmartLinkService rebuilds the link from the deeplink with the
            // ErrorMissingFallbackUrl marker, and the result is reported as a deeplink.
            String url = SmartLinkService.buildSmartLinkUrl(smartLink.getDeeplink(), "ErrorMissingFallbackUrl", smartLink.getData());
            intent.setData(Uri.parse(url));

            linkedType = SMARTLINK_ACTION_DEEPLINK;
        }

        return linkedType;
    }

    /**
     * Sets the launch flags of a deeplink intent, depending on the restart setting in the SmartLink data and on
     * whether the home activity is running.
     *
     * @param context
     *            the current context
     * @param intent
     *            the deeplink intent
     * @param data
     *            the SmartLink data
     */
    public static void setRestartFlag(Context context, Intent intent, JSONObject data) {

        // setFlags replaces any flags already on the intent. A restart, or a home activity that is
        // not running, starts a new task with the link's own target.
        if (EngageReceiver.isRestartEnabled(data) || !EngageReceiver.isHomeActivityRunning(context)) {

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {

            // Otherwise HomeActivity becomes the explicit target, so with SINGLE_TOP the running
            // home screen receives the link instead of a new copy.
            intent.setClass(context, HomeActivity.class);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
    }

    private String setWebViewData(SmartLink smartLink, Intent intent, String campaign) {

        // WebView request
        String browserUrl = smartLink.getFallbackUrl().split("\\?")[0];

        // browserUrl serves only the log message below. A too-low app version returns null, so the
        // caller uses setWebData instead.
        if (!SmartLinkService.isCurrentVersionAtLeast(this, smartLink.getMinimumClientVersion())) {

            FileLogger2.warn(TAG,
                    String.format(Locale.US,
                            "Incompatible webview page BrowserUrl=%s, MinimumVersion=%s. Falling back to web browser", browserUrl,
                            smartLink.getMinimumClientVersion()));

            return null;
        }
        // Unlike setDeeplinkData, this path uses getString, so any missing campaign key makes the
        // builder throw JSONException.
        JSONObject campaignParameters = EngageReceiver.withDefaultCampaign(smartLink.getCampaign(), true);

        // The fallback URL is combined with the SmartLink data by SmartLinkService.appendParams;
        // this combined URL is also the target if the build fails.
        String browserUrlLink = SmartLinkService.appendParams(smartLink.getFallbackUrl(), smartLink.getData());

        try {
            Uri link = Uri.parse(new DeeplinkUrlBuilder(smartLink.getDeeplink())
                    .setSourceId(SMARTLINK_SOURCE_ID)
                    .setBrowserUrlWithParams(browserUrlLink, false)
                    .setCampaignId(campaignParameters.getString("trackingId"))
                    .setCampaignName(campaignParameters.getString("name"))
                    .setCampaignGroup(campaignParameters.getString("group"))
                    .setCampaignSource(campaignParameters.getString("source"))
                    .setExpectedTransaction(campaignParameters.getString("expectedTransaction"))
                    .setDeeplinkData(smartLink.getData())
                    .setTransactionId(smartLink.getTransactionId())
                    .buildBrowserUrlLink());
            FileLogger2.debug(TAG, String.format(Locale.US, "WebView Deeplink=%s", link));
            intent.setData(link);
            setRestartFlag(this, intent, smartLink.getData());
        } catch (JSONException e) {
            // On a JSON error the combined web URL is opened directly, without restart flags, and
            // the result is still reported as webview.
            intent.setData(Uri.parse(browserUrlLink));
        }

        return SMARTLINK_ACTION_WEBVIEW;
    }

}

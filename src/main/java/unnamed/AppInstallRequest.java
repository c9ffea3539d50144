/*
 * Builds the install or launch report for this app, either from a SmartLink already in hand or by
 * parsing the raw Google Play install referrer string. The referrer constructor sorts the install
 * into a channel such as SmartLink, Organic, Preload or Unknown, moves known query parameters into
 * fields, campaign and utm, and keeps the leftovers as data. Both non-private constructors use the
 * firstInstallTransactionId preference, one to reuse an earlier id and the other to store its own.
 * toJson writes the fields that fromJson reads back, and incrementRetry marks a resend.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.net.URI;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

final class AppInstallRequest extends BaseRequest2 {
  private static final String ENCODED_HTTP_PREFIX = Uri.encode("http://");
  private static final String ENCODED_HTTP_PREFIX_ALT = Uri.encode("http://");

  private String targetApplication;

  /**
   * Number of resends, bumped by incrementRetry and carried through JSON under the key retry.
   */
  int retryCount;

  String googlePlayReferrer;
  String referrer;
  String channel;
  String smartLinkId;

  String smartLinkClickId;
  String smartLinkUrl;
  String transactionId;
  AppLaunchType installType;
  boolean checkDeferredDeeplink;
  Date installDate;
  Date clickDate;
  JSONObject data;
  JSONObject campaign;
  JSONObject utm;
  String client;
  String userId;
  private String engageCookieId;

  /**
   * Set true in the SmartLink referrer branch once userId has been read from the referrer
   * parameters.
   */
  private boolean referrerUserIdPersisted;

  // extra smart link params used for fallback
  FallbackType fallback;
  /**
   * These fallback fields are filled only from a SmartLink referrer and are not written by toJson,
   * so a request rebuilt by fromJson has them null.
   */
  String fallbackUrl;
  LinkType action;
  String deeplink;
  String minimumClientVersion;
  String maximumClientVersion;

  /**
   * Every other constructor, and fromJson, start here; installDate is now, and fromJson later
   * overwrites it with the stored time.
   */
  private AppInstallRequest(final Context context) {
    super(context);
    installDate = new Date();
  }

  /**
   * Builds the report from a known SmartLink, or with organic defaults when smartLink is null.
   * Unlike the referrer constructor, it does not look up stored users for userId.
   */
  AppInstallRequest(final Context context, final AppLaunchType launchType, final SmartLink smartLink, final boolean checkDeferredDeeplink) {
    this(context);

    this.installType = launchType;
    this.checkDeferredDeeplink = checkDeferredDeeplink;

    if (null != smartLink) {
      userId = smartLink.getUserId();
      smartLinkId = smartLink.getId();
      smartLinkClickId = smartLink.getClickId();
      smartLinkUrl = smartLink.getShortUrl();
      client = smartLink.getClient();
      // channel
      channel = ("PromptToUpdate");
      referrer = smartLink.getShortUrl();

      // transaction ID
      transactionId = EngagePreferences.getInstance(context).getStringOrNull("firstInstallTransactionId");
      // An already stored first-install id wins over the link's own, so repeated reports share one
      // id; the link's id is stored only when none was.
      if (TextUtils.isEmpty(transactionId)) {
        transactionId = smartLink.getTransactionId();
        EngagePreferences.getInstance(context).putString("firstInstallTransactionId", transactionId);
      }

      // campaign
      campaign = smartLink.getCampaign();

      // data
      this.data = smartLink.getData();

    }
    else {
      // transaction ID
      transactionId = EngagePreferences.getInstance(context).getStringOrNull("firstInstallTransactionId");
      // With no link, a missing id is drawn as a random UUID and stored.
      if (TextUtils.isEmpty(transactionId)) {
        transactionId = UUID.randomUUID().toString();
        EngagePreferences.getInstance(context).putString("firstInstallTransactionId", transactionId);
      }

      userId = EngagePreferences.getInstance(context).getUserIdsString();
      channel = "Organic";
      referrer = "com.android.vending";
    }
  }

  /**
   * installType starts as INSTALL and is revised at the end; channel, referrer and transactionId
   * are set on every path, and the final steps settle the user id and store the transaction id.
   */
  AppInstallRequest(final Context context, final String googlePlayReferrer) {
    this(context);
    this.googlePlayReferrer = new String(googlePlayReferrer);

    // default - in the case that we can't evaluate referrer data
    this.installType = AppLaunchType.INSTALL;

    if (!TextUtils.isEmpty(googlePlayReferrer)) {
      this.channel = ("SmartLink");
      checkDeferredDeeplink = false;

      try {
        // throws on a malformed referrer
        URI.create(googlePlayReferrer);
        Uri rawUri = Uri.parse(googlePlayReferrer);
        if (rawUri.getScheme() == null && rawUri.getHost() == null && rawUri.getQuery() == null) {
          rawUri = Uri.parse(String.format("referrer://?%s", googlePlayReferrer));
        }

        // Only the exact value SmartLink in source selects this branch. Every parameter is copied
        // into referrerData, each known key below is moved into a field and removed, and whatever
        // remains becomes data.
        if ("SmartLink".equals(rawUri.getQueryParameter("source"))) {
          final Set<String> queryParams = rawUri.getQueryParameterNames();
          JSONObject referrerData = new JSONObject();

          for (final String name : queryParams) {
            referrerData.put(name, rawUri.getQueryParameter(name));
          }

          //
          // standard data from referrerData
          //

          // user ID
          try {
            // An absent userId gives an empty string here; it can still be replaced by a stored
            // user id further down.
            this.userId = referrerData.optString("userId");
            referrerUserIdPersisted = true;
          } catch (Exception ex) {
            Log.w("ENGAGE-AppInstallReques", "Error parsing referrer userId");
          }

          // Everything before the first question mark; for a bare query string, which has none,
          // this is the whole referrer.
          this.smartLinkUrl = googlePlayReferrer.split("\\?")[0];
          referrerData.remove("userId");

          // target app
          targetApplication = referrerData.optString("e_t_a");
          referrerData.remove("e_t_a");

          // smartLinkId
          smartLinkId = referrerData.optString("smartLinkId");
          referrerData.remove("smartLinkId");

          // smartLinkClickId
          smartLinkClickId = referrerData.optString("smartLinkClickId");
          referrerData.remove("smartLinkClickId");

          // referrer
          this.referrer = referrerData.optString("referrer");
          referrerData.remove("referrer");

          // client ID
          client = referrerData.optString("client");
          referrerData.remove("client");

          // transaction ID
          this.transactionId = referrerData.optString("transactionId");
          referrerData.remove("transactionId");

          // channel
          this.channel = (referrerData.optString("channel"));
          referrerData.remove("channel");

          //
          // extra params for fallback
          //
          action = referrerData.has("action") ? LinkType.fromLabel(referrerData.optString("action")) : LinkType.DEEPLINK;
          referrerData.remove("action");

          deeplink = referrerData.optString("deeplink");
          referrerData.remove("deeplink");

          fallback = FallbackType.fromLabel(referrerData.optString("fallback"));
          referrerData.remove("fallback");

          fallbackUrl = referrerData.optString("fallbackUrl");
          referrerData.remove("fallbackUrl");

          minimumClientVersion = referrerData.optString("minimumClientVersion");
          referrerData.remove("minimumClientVersion");

          maximumClientVersion = referrerData.optString("maximumClientVersion");
          referrerData.remove("maximumClientVersion");

          engageCookieId = referrerData.optString("engcid");
          referrerData.remove("engcid");

          // Removed so that source does not show up in data.
          referrerData.remove("source");

          //
          // populate campaign and utm
          //
          campaign = new JSONObject();
          utm = new JSONObject();

          // campaign (as org json)
          campaign.put("id", referrerData.remove("campaignId"));
          campaign.put("trackingId", referrerData.remove("campaignTrackingId"));
          campaign.put("name", referrerData.remove("campaignName"));
          campaign.put("source", referrerData.remove("campaignSource"));
          campaign.put("group", referrerData.remove("campaignGroup"));
          campaign.put("expectedTransaction", referrerData.remove("expectedTransaction"));

          // utm
          utm.put("utm_campaign", referrerData.remove("utm_campaign"));
          utm.put("utm_source", referrerData.remove("utm_source"));
          utm.put("utm_medium", referrerData.remove("utm_medium"));
          utm.put("utm_content", referrerData.remove("utm_content"));
          utm.put("utm_term", referrerData.remove("utm_term"));

          // data (as org json)
          if (referrerData.length() > 0) {
            this.data = referrerData;
          }

          // click date, defaulting to now
          try {
            // get throws when clickDate is absent, so the catch sets the click time to now; a
            // digit string such as 1500 is read as milliseconds and gives new Date(1500), and an
            // unparsable value also ends in the catch.
            Object clickDateValue = referrerData.get("clickDate");
            referrerData.remove("clickDate");
            long clickTime = System.currentTimeMillis();
            if (clickDateValue instanceof Long) {
              clickTime = (Long) clickDateValue;
            }
            else if (clickDateValue instanceof String) {
              clickTime = Long.parseLong(clickDateValue.toString());
            }
            clickDate = new Date(clickTime);
          } catch (Exception ex) {
            clickDate = new Date();
          }

          // A SmartLink referrer without transactionId gets a fresh UUID rather than the stored
          // first-install id.
          if (TextUtils.isEmpty(this.transactionId)) {
            this.transactionId = UUID.randomUUID().toString();
          }
        }
        else {
          // Any referrer not marked as a SmartLink is treated as a plain Play campaign: utm values
          // are copied, a deferred deep link check is requested and a new transaction id is drawn.
          Log.i("ENGAGE-AppInstallReques", "Unknown referrer passed to Google Play");
          String.format(Locale.US, "Unknown referrer passed to Google Play Referrer=%s", googlePlayReferrer);

          final String medium = rawUri.getQueryParameter("utm_medium");
          final String source = rawUri.getQueryParameter("utm_source");

          utm = new JSONObject();
          utm.put("utm_campaign", rawUri.getQueryParameter("utm_campaign"));
          utm.put("utm_source", source);
          utm.put("utm_medium", medium);
          utm.put("utm_content", rawUri.getQueryParameter("utm_content"));
          utm.put("utm_term", rawUri.getQueryParameter("utm_term"));

          checkDeferredDeeplink = true;

          this.transactionId = UUID.randomUUID().toString();
          // The channel starts as utm_medium and is then overridden. Example:
          // utm_source=ads&utm_medium=cpc keeps cpc; a missing medium or the medium organic gives
          // Organic; the medium preload or the source play-auto-installs gives Preload, with
          // Organic checked first.
          this.channel = (medium);
          this.userId = rawUri.getQueryParameter("userId");

          final boolean organicReferrer = TextUtils.isEmpty(googlePlayReferrer) || TextUtils.isEmpty(medium) || "Organic".equalsIgnoreCase(medium) || "utm_source=google-play&utm_medium=organic".equalsIgnoreCase(googlePlayReferrer);
          final boolean preloadReferrer = "preload".equalsIgnoreCase(medium) || "play-auto-installs".equalsIgnoreCase(source);

          if (organicReferrer) {
            this.channel = ("Organic");
          }
          else if (preloadReferrer) {
            this.channel = ("Preload");
          }

          this.referrer = googlePlayReferrer;
        }

      } catch (Exception e) {
        Log.e("ENGAGE-AppInstallReques", "Error parsing Google Play referrer", e);
        String.format(Locale.US, "Error parsing Google Play Referrer=%s", googlePlayReferrer);

        checkDeferredDeeplink = true;
        this.referrer = googlePlayReferrer;
        this.transactionId = UUID.randomUUID().toString();

        if (TextUtils.isEmpty(referrer) || referrer.toLowerCase().contains("Organic".toLowerCase())) {
          this.channel = ("Organic");
        }
        else {
          this.channel = ("Unknown");
        }
      }
    }
    else {
      // No referrer at all counts as an organic Play install and requests a deferred deep link
      // check.
      checkDeferredDeeplink = true;
      this.transactionId = UUID.randomUUID().toString();
      this.channel = ("Organic");
      this.referrer = "com.android.vending";
    }

    // Explicitly categorize preloads
    if ("Preload".equals(this.channel)) {
      this.installType = AppLaunchType.PRELOAD;
    }
    else if (EngageUtils.isInitialLaunch(context)) {
      this.installType = AppLaunchType.INITIAL_LAUNCH;
    }

    // The first stored user's id takes priority over any id taken from the referrer.
    List<User> users = EngagePreferences.getInstance(context).getUsers();

    if (users != null && users.size() > 0) {
      userId = users.get(0).getUserId().toString();
    }

    // When there is still no id, the temporary smart link user id is read only after
    // SmartLinkImpl.waitForProcessing returns, and a random UUID is used only when that id is
    // empty as well.
    if (TextUtils.isEmpty(userId)) {
      // Wait for any smart link operations to occur
      SmartLinkImpl.waitForProcessing();

      String smartLinkUserId = EngagePreferences.getInstance(context).getString("temporarySmartLinkUserId");
      if (TextUtils.isEmpty(smartLinkUserId)) {
        userId = UUID.randomUUID().toString();
      }
      else {
        userId = smartLinkUserId;
      }
    }

    // Persist the transaction ID
    EngagePreferences.getInstance(context).putString("firstInstallTransactionId", this.transactionId);
  }

  /**
   * Prepares a resend: bumps retryCount and turns off the deferred deep link check so a retry
   * never requests it again, returning this for chaining.
   */
  final AppInstallRequest incrementRetry() {
    checkDeferredDeeplink = false;
    retryCount++;
    return this;
  }

  @Override
  public final JSONObject toJson() {
    // Null fields are left out, because org.json's put with a null value removes the key;
    // clickDate and the fallback fields are never written. trackUserData comes from
    // Engage.getPollingEnabled at serialization time rather than from a stored field.
    JSONObject serialized = super.toJson();

    try {
      serialized.put("retry", retryCount);
      serialized.put("targetApplication", targetApplication);
      serialized.put("userId", userId);
      serialized.put("smartLinkId", smartLinkId);
      serialized.put("smartLinkClickId", smartLinkClickId);
      serialized.put("smartLinkUrl", smartLinkUrl);
      serialized.put("referrer", referrer);
      serialized.put("googlePlayReferrer", googlePlayReferrer);
      serialized.put("client", client);
      serialized.put("transactionId", transactionId);
      serialized.put("channel", channel);
      serialized.put("engageCookieId", engageCookieId);

      serialized.put("checkDeferredDeeplink", checkDeferredDeeplink);
      serialized.put("referrerUserIdPersisted", referrerUserIdPersisted);

      serialized.put("trackUserData", Engage.getPollingEnabled());

      // fromJson reads this string back through AppLaunchType.fromLabel.
      serialized.put("installType", installType.toString());
      serialized.put("campaign", campaign);
      serialized.put("utm", utm);
      serialized.put("data", data);
      serialized.put("installDate", installDate.getTime());

    } catch (JSONException e) {
      Log.e("ENGAGE-AppInstallReques", "Error populating App Install Request", e);
    }

    return serialized;
  }

  /**
   * retry, userId, referrer, transactionId, channel, checkDeferredDeeplink,
   * installType and installDate are required. A missing one throws JSONException.
   */
  static AppInstallRequest fromJson(final Context context, final String jsonRaw) throws JSONException {
    // Malformed text throws JSONException here. Absent optional strings come back as empty strings
    // from optString, including those toJson left out because they were null; only
    // googlePlayReferrer keeps null. trackUserData is not read back.
    JSONObject json = new JSONObject(jsonRaw);
    AppInstallRequest request = new AppInstallRequest(context);

    request.retryCount = json.getInt("retry");
    request.targetApplication = json.optString("targetApplication");
    request.userId = json.getString("userId");
    request.smartLinkId = json.optString("smartLinkId");
    request.smartLinkClickId = json.optString("smartLinkClickId");
    request.smartLinkUrl = json.optString("smartLinkUrl");
    request.referrer = json.getString("referrer");
    request.googlePlayReferrer = json.optString("googlePlayReferrer", null);
    request.client = json.optString("client");
    request.transactionId = json.getString("transactionId");
    request.channel = json.getString("channel");
    request.engageCookieId = json.optString("engageCookieId");
    request.checkDeferredDeeplink = json.getBoolean("checkDeferredDeeplink");
    request.referrerUserIdPersisted = json.optBoolean("referrerUserIdPersisted", false);
    request.installType = AppLaunchType.fromLabel(json.getString("installType"));
    request.data = json.optJSONObject("data");
    request.campaign = json.optJSONObject("campaign");
    request.utm = json.optJSONObject("utm");
    // Replaces the creation time set by the private constructor with the stored install time.
    request.installDate = new Date(json.getLong("installDate"));

    return request;
  }
}

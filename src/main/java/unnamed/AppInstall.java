package unnamed;

import android.util.Log;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents an App Install, built from a SmartLink and serialized to and from JSON.
 */
public final class AppInstall {

    String smartLinkId;
    String smartLinkClickId;
    String smartLinkUrl;
    String referrer;
    String client;
    String transactionId;
    String channel;
    LinkType action;
    String deeplink;
    String minimumClientVersion;
    String maximumClientVersion;
    FallbackType fallback;
    String fallbackUrl;
    /**
     * App Install LaunchType. See {@link AppLaunchType}
     */
    AppLaunchType installType;
    /**
     * GooglePlayReferrer value
     */
    String googlePlayReferrer;
    /**
     * Optional json object representing additional key value information
     */
    JSONObject campaign;
    /**
     * Optional json object representing utm named values
     */
    JSONObject utm;
    /**
     * Optional json object representing arbitrary json. Arbitrary name and respective value stored as JSON
     */
    JSONObject data;
    /**
     * Install date
     */
    Date installDate;

    /**
     * Used by fromJson, which assigns every field directly after construction.
     */
    public AppInstall() {
    }

    /**
     * Creates a new AppInstall object.
     *
     * @param smartLink source SmartLink to be used in creation of AppInstall object
     * @param installDate App Install Date
     */
    public AppInstall(SmartLink smartLink, Date installDate) {
        // Copies the link fields from the SmartLink. installType and googlePlayReferrer are not
        // taken from the SmartLink and stay null until assigned elsewhere.
        this.smartLinkId = smartLink.getId();
        this.smartLinkClickId = smartLink.getClickId();
        this.smartLinkUrl = smartLink.getShortUrl();
        this.referrer = smartLink.getReferrer();
        this.client = smartLink.getClient();
        this.transactionId = smartLink.getTransactionId();
        this.channel = smartLink.getChannel();
        this.action = smartLink.getAction();
        this.deeplink = smartLink.getDeeplink();
        this.fallback = smartLink.getFallback();
        this.fallbackUrl = smartLink.getFallbackUrl();
        this.minimumClientVersion = smartLink.getMinimumClientVersion();
        this.maximumClientVersion = smartLink.getMaximumClientVersion();
        this.campaign = smartLink.getCampaign();
        this.utm = smartLink.getUtm();
        this.data = smartLink.getData();
        this.installDate = installDate;
    }

    /**
     * URL that triggered AppInstall
     */
    public final String getSmartLinkUrl() {
        return smartLinkUrl;
    }

    /**
     * Referrer of the AppInstall
     */
    public final String getReferrer() {
        return referrer;
    }

    /**
     * Client of the AppInstall
     */
    public final String getClient() {
        return this.client;
    }

    /**
     * Transaction ID of the AppInstall
     */
    public final String getTransactionId() {
        return transactionId;
    }

    /**
     * Marketing Channel that was referred for the App Install
     */
    public final String getChannel() {
        return channel;
    }

    /**
     * Deeplink contained within the AppInstall
     */
    public final String getDeeplink() {
        return deeplink;
    }

    /**
     * Referrer Value passed in by the Google Play Install Referrer Api
     */
    public final String getGooglePlayReferrer() {
        return googlePlayReferrer;
    }

    /**
     * Install type of the AppInstall
     */
    public final AppLaunchType getInstallType() {
        return installType;
    }

    /**
     * JSONObject representing campaign key-values contained within the AppInstall
     */
    public final JSONObject getCampaign() {
        return campaign;
    }

    /**
     * JSONObject representing Utm (Urchin Tag) data contained within the AppInstall
     */
    public final JSONObject getUtm() {
        return utm;
    }

    /**
     * Arbitrary JSON data stored within the AppInstall
     */
    public final JSONObject getData() {
        return data;
    }

    public final Date getInstallDate() {
        return installDate;
    }

    /**
     * action, fallback, installType and installDate are dereferenced here, so they must be
     * non-null. org.json drops a key when put is given a null value, so null strings and objects
     * are left out rather than written as null. A JSONException is logged, and the object built so
     * far is returned.
     */
    final JSONObject toJson() {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("smartLinkId", this.smartLinkId);
            jsonObject.put("smartLinkClickId", this.smartLinkClickId);
            jsonObject.put("smartLinkUrl", this.smartLinkUrl);
            jsonObject.put("referrer", this.referrer);
            jsonObject.put("client", this.client);
            jsonObject.put("transactionId", this.transactionId);
            jsonObject.put("channel", this.channel);
            jsonObject.put("action", this.action.toString());
            jsonObject.put("deeplink", this.deeplink);
            jsonObject.put("fallback", this.fallback.toString());
            jsonObject.put("fallbackUrl", this.fallbackUrl);
            jsonObject.put("minimumClientVersion", this.minimumClientVersion);
            jsonObject.put("maximumClientVersion", this.maximumClientVersion);
            jsonObject.put("googlePlayReferrer", this.googlePlayReferrer);
            jsonObject.put("installType", this.installType.toString());
            jsonObject.put("campaign", this.campaign);
            jsonObject.put("utm", this.utm);
            jsonObject.put("data", this.data);
            // Stored as epoch milliseconds, matching the getLong read in fromJson.
            jsonObject.put("installDate", this.installDate.getTime());

        } catch (JSONException exception) {
            Log.e("ENGAGE-AppInstall", "Error populating App Install Request", exception);
        }
        return jsonObject;
    }

    /**
     * referrer, transactionId, channel and installDate are required. getString and getLong throw
     * JSONException when they are missing, and the exception reaches the caller. Other string
     * fields use optString, so an absent key becomes "" rather than null.
     */
    static AppInstall fromJson(final String appInstallStr) throws JSONException {

        final JSONObject jsonObject = new JSONObject(appInstallStr);
        AppInstall appInstall = new AppInstall();

        appInstall.smartLinkId = jsonObject.optString("smartLinkId");
        appInstall.smartLinkClickId = jsonObject.optString("smartLinkClickId");
        appInstall.smartLinkUrl = jsonObject.optString("smartLinkUrl");
        appInstall.referrer = jsonObject.getString("referrer");
        appInstall.client = jsonObject.optString("client");
        appInstall.transactionId = jsonObject.getString("transactionId");
        appInstall.channel = jsonObject.getString("channel");
        // optString yields "" for a missing key, so fromLabel must accept an empty label.
        appInstall.action = LinkType.fromLabel(jsonObject.optString("action"));
        appInstall.deeplink = jsonObject.optString("deeplink");
        appInstall.fallback = FallbackType.fromLabel(jsonObject.optString("fallback"));
        appInstall.fallbackUrl = jsonObject.optString("fallbackUrl");
        appInstall.minimumClientVersion = jsonObject.optString("minimumClientVersion");
        appInstall.maximumClientVersion = jsonObject.optString("maximumClientVersion");
        appInstall.googlePlayReferrer = jsonObject.optString("googlePlayReferrer");
        appInstall.installType = AppLaunchType.fromLabel(jsonObject.optString("installType"));
        // optJSONObject returns null when the key is missing or is not a JSON object.
        appInstall.campaign = jsonObject.optJSONObject("campaign");
        appInstall.utm = jsonObject.optJSONObject("utm");
        appInstall.data = jsonObject.optJSONObject("data");
        appInstall.installDate = new Date(jsonObject.getLong("installDate"));
        return appInstall;
    }

    @Override
    public final String toString() {
        // The text form is the JSON from toJson, so it has the same preconditions.
        return this.toJson().toString();
    }

}

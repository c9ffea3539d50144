/*
 * Holds one SmartLink's details and moves them between three forms: fields copied from an
 * AppInstallRequest, a JSONObject (or its text) parsed by the constructor and written back by
 * toJson, and Java serialization. The three JSONObject fields are transient, so writeObject stores
 * them as JSON text after the default fields and readObject rebuilds them in the same order.
 * Getters expose most values; appInstalled, expired, clickDate and createdDate have no getter
 * here.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class representing the information returned from the SmartLink service.
 */
public class SmartLink implements Serializable {
    private String id;
    private String clickId;
    private String client;
    private String transactionId;
    private String shortUrl;
    private String referrer;
    private String channel;
    private LinkType action;
    private String deeplink;
    private FallbackType fallback;
    private String fallbackUrl;
    private String storeUrl;
    private String minimumClientVersion;
    private String maximumClientVersion;
    private String updatePromptMessage;
    private String userId;
    private Date clickDate;
    private Date createdDate;
    private boolean appInstalled;
    private boolean deeplinkEnabled;
    private boolean expired;
    private boolean promptToUpdate;
    /**
     * Transient because JSONObject is not Serializable; these three are carried as text by
     * writeObject and readObject.
     */
    private transient JSONObject data;
    private transient JSONObject campaign;
    private transient JSONObject utm;

    SmartLink(AppInstallRequest request) {
        id = request.smartLinkId;
        clickId = request.smartLinkClickId;
        transactionId = request.transactionId;
        shortUrl = request.smartLinkUrl;
        referrer = request.referrer;
        client = request.client;
        channel = request.channel;
        action = request.action;
        deeplink = request.deeplink;
        fallback = request.fallback;
        fallbackUrl = request.fallbackUrl;
        minimumClientVersion = request.minimumClientVersion;
        maximumClientVersion = request.maximumClientVersion;
        userId = request.userId;
        clickDate = request.clickDate;
        // Links built from a request are always deeplink-enabled; storeUrl, updatePromptMessage,
        // createdDate, expired and promptToUpdate keep their defaults on this path.
        deeplinkEnabled = true;
        // True only for an INSTALL launch; UPDATE, INITIAL_LAUNCH and PRELOAD all give false.
        appInstalled = request.installType == AppLaunchType.INSTALL;
        data = request.data;
        campaign = request.campaign;
        utm = request.utm;
    }

    SmartLink(String jsonString) throws JSONException {
        this(new JSONObject(jsonString), null);
    }

    /**
     * transactionId, shortUrl, deeplink, fallback and fallbackUrl are read with getString and so
     * are required: a missing one throws, the catch logs it, and that field and every later one
     * keep their defaults, so a partly filled object is returned instead of an error. Optional
     * strings come back as an empty string, not null, when absent.
     */
    SmartLink(JSONObject json, String referrer) {
        try {
            id = json.optString("id");
            clickId = json.optString("clickId");
            client = json.optString("client");
            transactionId = json.getString("transactionId");
            shortUrl = json.getString("shortUrl");
            // The referrer argument is used only when the JSON has no referrer key; the string
            // constructor passes null.
            this.referrer = json.optString("referrer", referrer);
            channel = json.optString("channel");
            // A missing action means DEEPLINK; a present but unknown label also ends up as
            // DEEPLINK through fromLabel.
            action = json.has("action") ? LinkType.fromLabel(json.getString("action")) : LinkType.DEEPLINK;
            deeplink = json.getString("deeplink");
            // An unrecognised fallback label becomes WEB through fromLabel.
            fallback = FallbackType.fromLabel(json.getString("fallback"));
            fallbackUrl = json.getString("fallbackUrl");
            storeUrl = json.optString("storeUrl");
            minimumClientVersion = json.optString("minimumClientVersion");
            maximumClientVersion = json.optString("maximumClientVersion");
            updatePromptMessage = json.optString("updatePromptMessage");
            userId = json.optString("userId");
            // A missing clickDate is stamped with the time of parsing, so reparsing the same text
            // can give different dates.
            clickDate = new Date(json.optLong("clickDate", System.currentTimeMillis()));
            // Zero or a negative value means no date: 0 gives null, which matches toJson writing 0
            // for a null createdDate.
            createdDate = json.optLong("createdDate", 0) > 0 ? new Date(json.getLong("createdDate")) : null;
            appInstalled = json.optBoolean("appInstalled", false);
            deeplinkEnabled = json.optBoolean("deeplinkEnabled", true);
            expired = json.optBoolean("expired", false);
            promptToUpdate = json.optBoolean("promptToUpdate", false);
            data = json.optJSONObject("data");
            campaign = json.optJSONObject("campaign");
            utm = json.optJSONObject("utm");
        } catch (JSONException e) {
            Log.e("ENGAGE-SmartLink", "Error creating SmartLink from JSON", e);
        }
    }

    public JSONObject toJson() {
        // Android's JSONObject.put removes the key when the value is null, so null fields are left
        // out of the result.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("clickId", clickId);
            jsonObject.put("client", client);
            jsonObject.put("transactionId", transactionId);
            jsonObject.put("shortUrl", shortUrl);
            jsonObject.put("referrer", referrer);
            jsonObject.put("channel", channel);
            jsonObject.put("action", action != null ? action.toString() : null);
            jsonObject.put("deeplink", deeplink);
            jsonObject.put("fallback", fallback);
            jsonObject.put("fallbackUrl", fallbackUrl);
            jsonObject.put("storeUrl", storeUrl);
            jsonObject.put("minimumClientVersion", minimumClientVersion);
            jsonObject.put("maximumClientVersion", maximumClientVersion);
            jsonObject.put("updatePromptMessage", updatePromptMessage);
            jsonObject.put("userId", userId);
            // A null clickDate is left out, so parsing this output later stamps the current time
            // instead.
            if (clickDate != null) jsonObject.put("clickDate", clickDate.getTime());
            jsonObject.put("createdDate", createdDate != null ? createdDate.getTime() : 0L);
            jsonObject.put("appInstalled", appInstalled);
            jsonObject.put("deeplinkEnabled", deeplinkEnabled);
            jsonObject.put("appInstalled", appInstalled);
            jsonObject.put("expired", expired);
            jsonObject.put("promptToUpdate", promptToUpdate);
            jsonObject.put("data", data);
            jsonObject.put("campaign", campaign);
            jsonObject.put("utm", utm);

        } catch (Exception e) {
            Log.e("ENGAGE-SmartLink", "Error converting SmartLink to JSON", e);
        }
        return jsonObject;
    }

    /**
     * Malformed text throws JSONException; missing required keys do not, as the constructor logs
     * those and returns a partial link.
     */
    public static SmartLink fromJsonString(String jsonString) throws JSONException {
        return new SmartLink(jsonString);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // The three values must be written in the same order readObject reads them; a null object
        // is written as null and read back as null.
        out.writeObject(data != null ? data.toString() : null);
        out.writeObject(campaign != null ? campaign.toString() : null);
        out.writeObject(utm != null ? utm.toString() : null);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        data = toJsonObject((String) in.readObject());
        campaign = toJsonObject((String) in.readObject());
        utm = toJsonObject((String) in.readObject());
    }

    /**
     * Wraps a JSON parse error in IOException so deserialization fails instead of yielding an
     * object with broken JSON fields.
     */
    private static JSONObject toJsonObject(String text) throws IOException {
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    public String getId() {
        return id;
    }

    public String getClickId() {
        return clickId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getClient() {
        return client;
    }

    public String getChannel() {
        return channel;
    }

    public LinkType getAction() {
        return action;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public FallbackType getFallback() {
        return fallback;
    }

    public String getFallbackUrl() {
        return fallbackUrl;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public String getMinimumClientVersion() {
        return minimumClientVersion;
    }

    public String getMaximumClientVersion() {
        return maximumClientVersion;
    }

    public String getUpdatePromptMessage() {
        return updatePromptMessage;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isDeeplinkEnabled() {
        return deeplinkEnabled;
    }

    public boolean isPromptToUpdate() {
        return promptToUpdate;
    }

    public JSONObject getData() {
        return data;
    }

    public JSONObject getCampaign() {
        return campaign;
    }

    public JSONObject getUtm() {
        return utm;
    }
}

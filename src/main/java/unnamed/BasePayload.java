/*
 * Shared fields of push payloads, parsed from JSON and written back. Subclasses call fromJson with
 * their own class, so one parser fills the common fields before they add theirs. Some keys are
 * required and others optional; parsing stops at the first failure and returns what was filled.
 * Nested UtmParams and Campaign hold tracking values as strings, read with optString.
 */
package unnamed;

import android.util.Log;

import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

public class BasePayload {

    public EngageConstants.Config.VisibilityState type;
    public String client;
    public String messageId;
    public String transactionId;
    public UUID userId;
    public Campaign campaign;
    public UtmParams utm;
    public boolean taggedUser;
    Integer badge;
    String deviceInstanceId;
    String collapseKey;
    RegistrationState state;
    int dndCount;
    int delayedCount;
    long receivedTimestamp;
    private String application;
    /**
     * Parsed from contentJson, which is kept so toJson can write back the original content string
     * instead of reserializing it.
     */
    private PayloadContent content;
    private String contentJson;
    String sentDate;
    boolean engageSdkPayload;

    BasePayload() {
    }

    protected PayloadContent getContent() {
        return content;
    }

    public final boolean hasSystemOverlay() {
        return content != null && content.systemOverlay;
    }

    /**
     * client, transactionId, application, deviceInstanceId, userId, sentDate and type are read
     * with getString, so a missing one throws. The catch logs it and returns the payload with
     * later fields at their defaults. If newInstance fails, null is returned.
     */
    protected static <T extends BasePayload> T fromJson(JSONObject json, Class<T> clazz) {
        BasePayload payload = null;
        try {
            payload = clazz.newInstance();
            payload.client = json.getString("client");
            payload.messageId = json.optString("messageId");
            payload.transactionId = json.getString("transactionId");
            payload.application = json.getString("application");
            payload.deviceInstanceId = json.getString("deviceInstanceId");
            // userId must be UUID text, or parsing stops here.
            payload.userId = UUID.fromString(json.getString("userId"));
            payload.sentDate = json.getString("sentDate");
            payload.engageSdkPayload = json.optBoolean("engageSDKPayload");
            payload.taggedUser = json.optBoolean("taggedUser");
            payload.type = EngageConstants.Config.VisibilityState.fromLabel(json.getString("type"));
            payload.dndCount = json.optInt("dndCount", 0);
            payload.delayedCount = json.optInt("delayedCount", 0);
            // A payload without a timestamp is stamped with the parse time; a saved payload keeps
            // its stored value.
            payload.receivedTimestamp = json.optLong("receivedTimestamp", System.currentTimeMillis());
            // A missing badge defaults to 1.
            payload.badge = json.optInt("badge", 1);

            // Optional attributes
            if (json.has("campaign"))
                payload.campaign = Campaign.fromJson(new JSONObject(json.getString("campaign")));
            if (json.has("utm"))
                payload.utm = UtmParams.fromJson(new JSONObject(json.getString("utm")));
            if (json.has("collapseKey"))
                payload.collapseKey = json.getString("collapseKey");
            if (json.has("state"))
                payload.state = RegistrationState.fromLabel(json.getString("state"));
            // The raw content string is kept alongside the parsed PayloadContent.
            if (json.has("content")) {
                payload.contentJson = json.getString("content");
                payload.content = PayloadContent.fromJson(new JSONObject(payload.contentJson), PayloadContent.class);
            }
        } catch (Exception e) {
            Log.e("ENGAGE-BasePayload", "Error parsing base payload", e);
        }
        return clazz.cast(payload);
    }

    JSONObject toJson() {
        final JSONObject json = new JSONObject();
        try {
            json.put("client", client);
            json.put("messageId", messageId);
            json.put("transactionId", transactionId);
            json.put("application", application);
            json.put("deviceInstanceId", deviceInstanceId);
            json.put("collapseKey", collapseKey);
            json.put("state", state);
            // userId must be set, or this line throws and the keys after it are left out.
            json.put("userId", userId.toString());
            json.put("sentDate", sentDate);
            json.put("engageSDKPayload", engageSdkPayload);
            json.put("taggedUser", taggedUser);
            json.put("type", type);
            json.put("dndCount", dndCount);
            json.put("delayedCount", delayedCount);
            json.put("receivedTimestamp", receivedTimestamp);
            json.put("badge", badge);
            if (campaign != null)
                json.put("campaign", campaign.toJson());
            if (utm != null)
                json.put("utm", utm.toJson());
            // Written as the raw string, matching the getString read in fromJson.
            if (contentJson != null)
                json.put("content", contentJson);
        } catch (Exception e) {
            Log.e("ENGAGE-BasePayload", "Error populating base payload", e);
        }
        return json;
    }

    /**
     * Parsed with the configured date format each time it is called.
     */
    public final Date getSentDate() {
        return EngageUtils.parseDate(EngageConstants.Config.dateFormat, sentDate);
    }

    /**
     * UTM values read with optString, so missing keys become empty strings rather than null.
     */
    public static final class UtmParams {

        private String utmSource;
        private String utmMedium;
        private String utmCampaign;
        private String utmContent;
        private String utmTerm;

        UtmParams() {
        }

        public final JSONObject toJson() {
            final JSONObject json = new JSONObject();
            try {
                json.put("utm_source", utmSource);
                json.put("utm_medium", utmMedium);
                json.put("utm_campaign", utmCampaign);
                json.put("utm_content", utmContent);
                json.put("utm_term", utmTerm);
            } catch (Exception e) {
                Log.e("ENGAGE-BasePayload", "Error parsing utm object", e);
            }
            return json;
        }

        static UtmParams fromJson(JSONObject json) {
            final UtmParams utm = new UtmParams();
            try {
                utm.utmSource = json.optString("utm_source");
                utm.utmMedium = json.optString("utm_medium");
                utm.utmCampaign = json.optString("utm_campaign");
                utm.utmContent = json.optString("utm_content");
                utm.utmTerm = json.optString("utm_term");
            } catch (Exception e) {
                String.format(Locale.US, "Error parsing utm: Json=%s", json);
                Log.w("ENGAGE-BasePayload", "Error parsing utm", e);
            }
            return utm;
        }
    }

    /**
     * Campaign tracking values read with optString, so missing keys become empty strings rather
     * than null.
     */
    public static final class Campaign {

        private String id;
        private String name;
        private String trackingId;
        private String group;
        private String source;
        private String expectedTransaction;
        private String instanceId;

        Campaign() {
        }

        public final JSONObject toJson() {
            final JSONObject json = new JSONObject();
            try {
                json.put("id", id);
                json.put("name", name);
                json.put("trackingId", trackingId);
                json.put("group", group);
                json.put("source", source);
                json.put("expectedTransaction", expectedTransaction);
                json.put("instanceId", instanceId);
            } catch (Exception e) {
                Log.e("ENGAGE-Campaign", "Error parsing campaign object", e);
            }
            return json;
        }

        static Campaign fromJson(JSONObject json) {
            final Campaign campiagn = new Campaign();
            try {
                campiagn.id = json.optString("id");
                campiagn.name = json.optString("name");
                campiagn.trackingId = json.optString("trackingId");
                campiagn.group = json.optString("group");
                campiagn.source = json.optString("source");
                campiagn.expectedTransaction = json.optString("expectedTransaction");
                campiagn.instanceId = json.optString("instanceId");
            } catch (Exception e) {
                String.format(Locale.US, "Error parsing campaign: Json=%s", json);
                Log.w("ENGAGE-Campaign", "Error parsing campaign", e);
            }
            return campiagn;
        }
    }
}

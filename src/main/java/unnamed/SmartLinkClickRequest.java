/*
 * Builds the JSON body for a SmartLink click-tracking call. The constructor copies identifiers,
 * campaign, UTM and data from a SmartLink and picks a destination. toJson then adds these on top
 * of the fields SmartLinkRequest writes. SmartLinkImpl.sendClickRequest builds a new one each time
 * its task runs.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

final class SmartLinkClickRequest
extends SmartLinkRequest {
    private String smartLinkId;
    private String client;
    private String destination;
    private EngageApi.EngageConstants.UpdatePromptType launchType;
    private EngageApi.EngageConstants.DeferredDeeplinkType subLaunchType;
    private String transactionId;
    private String channel;
    private JSONObject campaign;
    private JSONObject utm;
    private JSONObject data;

    SmartLinkClickRequest(Context context, SmartLink smartLink, EngageApi.EngageConstants.UpdatePromptType updatePromptType, EngageApi.EngageConstants.DeferredDeeplinkType deferredDeeplinkType) {
        super(context, smartLink.getShortUrl());
        this.launchType = updatePromptType;
        this.subLaunchType = deferredDeeplinkType;
        this.smartLinkId = smartLink.getId();
        this.client = smartLink.getClient();
        this.transactionId = smartLink.getTransactionId();
        this.channel = smartLink.getChannel();
        this.campaign = smartLink.getCampaign();
        this.utm = smartLink.getUtm();
        this.data = smartLink.getData();
        // Falls back to the link's own user id when no stored ids exist, or when the stored string
        // equals the text form of EngageUtils.getDefaultUserIds().
        if (TextUtils.isEmpty((CharSequence)this.userId) || EngageUtils.getDefaultUserIds().toString().equals(this.userId)) {
            this.userId = smartLink.getUserId();
        }
        // An accepted update prompt records the store URL as destination; every other launch type,
        // including a dismissed prompt, records the deeplink.
        if (updatePromptType == EngageApi.EngageConstants.UpdatePromptType.PROMPT_TO_UPDATE_ACCEPT) {
            this.destination = smartLink.getStoreUrl();
        } else {
            this.destination = smartLink.getDeeplink();
        }
    }

    @Override
    public final JSONObject toJson(Context context) {
        JSONObject jSONObject = super.toJson(context);
        try {
            // Null values such as a missing campaign, utm or data make org.json drop the key
            // instead of writing it.
            jSONObject.put("smartLinkId", (Object)this.smartLinkId);
            jSONObject.put("client", (Object)this.client);
            jSONObject.put("transactionId", (Object)this.transactionId);
            jSONObject.put("destination", (Object)this.destination);
            jSONObject.put("channel", (Object)this.channel);
            // launchType and subLaunchType must be non-null: a NullPointerException from toString
            // is not a JSONException and is not caught below.
            jSONObject.put("launchType", (Object)this.launchType.toString());
            jSONObject.put("subLaunchType", (Object)this.subLaunchType.toString());
            jSONObject.put("campaign", (Object)this.campaign);
            jSONObject.put("utm", (Object)this.utm);
            jSONObject.put("data", (Object)this.data);
            return jSONObject;
        }
        catch (JSONException jSONException) {
            Log.e("ENGAGE-DeferredDLReques", "Error populating SmartLink Click request", (Throwable)jSONException);
            return jSONObject;
        }
    }
}

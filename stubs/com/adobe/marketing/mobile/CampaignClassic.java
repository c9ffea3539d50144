// Stand-in for com.adobe.marketing.mobile.CampaignClassic (Adobe Experience Platform Mobile SDK, v1 API): only the members this app calls.
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;

/**
 * Campaign Classic extension: push notification receive and click tracking, sent as Campaign
 * request events on the event hub.
 */
public final class CampaignClassic {

    private static final String EVENT_TYPE = "com.adobe.eventType.campaign";
    private static final String EVENT_SOURCE = "com.adobe.eventSource.requestContent";

    private CampaignClassic() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerBuiltInExtension("CampaignClassic");
    }

    public static void trackNotificationReceive(Map<String, String> trackInfo) {
        track("CampaignClassic Track Notification Receive", "trackReceive", trackInfo);
    }

    public static void trackNotificationClick(Map<String, String> trackInfo) {
        track("CampaignClassic Track Notification Click", "trackClick", trackInfo);
    }

    private static void track(String name, String flag, Map<String, String> trackInfo) {
        Map<String, Object> data = new HashMap<>();
        data.put(flag, true);
        data.put("trackInfo", trackInfo == null ? new HashMap<String, String>() : new HashMap<>(trackInfo));
        MobileCore.dispatchEvent(new Event.Builder(name, EVENT_TYPE, EVENT_SOURCE).setEventData(data).build(), null);
    }
}

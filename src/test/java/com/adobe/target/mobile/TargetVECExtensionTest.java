package com.adobe.target.mobile;

import static org.junit.Assert.assertEquals;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.MobileCore;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.TargetConstants2;
import unnamed.TargetPreferences;

/** SD7: the Target VEC extension registered at app start hears the SDK's configuration response and keeps the org and client code for authoring/preview. */
@RunWith(RobolectricTestRunner.class)
public class TargetVECExtensionTest {

    @Test
    public void configurationResponseIsKept() throws Exception {
        Map<String, Object> config = new HashMap<>();
        config.put("experienceCloud.org", "ORG1@AdobeOrg");
        config.put("target.clientCode", "client1");
        MobileCore.dispatchEvent(new Event.Builder("Configuration Response",
                TargetConstants2.EventType.CONFIGURATION.getValue(),
                TargetConstants2.EventSource.RESPONSE_CONTENT.getValue()).setEventData(config).build(), null);

        Map<String, String> kept = null;
        for (int i = 0; i < 100; i++) {
            kept = TargetPreferences.getInstance().getConfigData();
            if (kept != null && kept.containsKey("target.clientCode")) {
                break;
            }
            Thread.sleep(50);
        }
        assertEquals("client1", kept.get("target.clientCode"));
        assertEquals("ORG1@AdobeOrg", kept.get("experienceCloud.org"));
    }
}

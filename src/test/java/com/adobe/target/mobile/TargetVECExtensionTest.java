/*
 * Runs under Robolectric and checks two things. A configuration response event dispatched through
 * the SDK must end up in the stored Target config data. Resuming an activity in authoring mode
 * must add the editor's highlighting line to the activity's window.
 */
package com.adobe.target.mobile;

import static org.junit.Assert.assertEquals;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.MobileCore;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.ActivityOverlayManager;
import unnamed.AppMode;
import unnamed.R2;

import unnamed.TargetConstants2;
import unnamed.TargetPreferences;

/** The Target VEC extension registered at app start hears the SDK's configuration response and keeps the org and client code for authoring/preview. */
@RunWith(RobolectricTestRunner.class)
public class TargetVECExtensionTest {

    @Test
    public void configurationResponseIsKept() throws Exception {
        Map<String, Object> config = new HashMap<>();
        config.put("experienceCloud.org", "ORG1@AdobeOrg");
        config.put("target.clientCode", "client1");
        // The event is handled off the test thread, so the stored data is polled below rather than
        // read at once.
        MobileCore.dispatchEvent(new Event.Builder("Configuration Response",
                TargetConstants2.EventType.CONFIGURATION.getValue(),
                TargetConstants2.EventSource.RESPONSE_CONTENT.getValue()).setEventData(config).build(), null);

        Map<String, String> kept = null;
        // Polls up to 100 times, 50 ms apart, about five seconds in all, until the client code
        // appears. If it never appears, the checks below fail on the last read.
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

    @Test
    public void authoringLaysTheHighlighterOverTheScreen() {
        // The app mode is global, so the finally block restores delivery mode for later tests even
        // when an assertion fails.
        AppMode.setCurrent(AppMode.AUTHORING);
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            // The app registers these callbacks once, on the process's first Application; a later
            // test's Application doesn't carry them, so the resume is handed to them here.
            new TargetActivityLifecycleCallbacks(ActivityOverlayManager.getInstance()).onActivityResumed(activity);
            // Advances the main looper by 50 ms and runs what falls due, so posted overlay work
            // has run before the lookup.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            assertNotNull(activity.getWindow().getDecorView()
                    .findViewById(R2.Id._adobe_target_editor_highlighting_line));
        } finally {
            AppMode.setCurrent(AppMode.DELIVERY);
        }
    }
}

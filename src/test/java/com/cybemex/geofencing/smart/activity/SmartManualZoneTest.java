package com.cybemex.geofencing.smart.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.cybemex.geofencing.smart.MVMViewManager;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pageserver.PageServer;
import start.StartProgram;

/**
 * The manual zone screen for a zone the visit's store does not have: the user is told the zone is
 * empty, the zone's cards are asked for, and the screen stays open when the answer has none.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartManualZoneTest {

    @After
    public void clearResponses() {
        SMARTResponse.INSTANCE.clearAll();
    }

    @Test
    public void unknownZoneSaysTheZoneIsEmpty() throws Exception {
        HttpServer server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
        try {
            Application app = RuntimeEnvironment.getApplication();
            MVMViewManager.INSTANCE.setAppContext(app); // as the hub sets it when it opens
            SMARTResponse.INSTANCE.putResponse(1, new String(Files.readAllBytes(
                    Paths.get(PageServer.DEFAULT_PAGES_DIR, "doAction_onEntry.json")), "UTF-8"));
            SmartManualBTDialogActivity zone = Robolectric.buildActivity(SmartManualBTDialogActivity.class,
                    new Intent(app, SmartManualBTDialogActivity.class).putExtra("zoneid", "99")).setup().get();
            StartProgram.runAsAndroid(app, Duration.ofSeconds(1));

            assertEquals("Zone is empty!", ShadowToast.getTextOfLatestToast());
            assertTrue(PageServer.body("doAction").contains("exploreZone"));
            assertTrue(!zone.isFinishing());
        } finally {
            server.stop(0);
        }
    }
}

package com.cybemex.hss.datameter.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.os.Looper;

import com.cybemex.hss.datameter.receiver.DeviceEventReceiver;
import com.cybemex.hss.myverizon.R;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

import pageserver.PageServer;
import start.StartProgram;
import unnamed.ApnFlags;
import unnamed.DataMeterPreferences;

/**
 * Placing a data meter widget marks it installed on the home screen and turns on the
 * device-event receiver that keeps it fresh; the widgets show the usage that the gateway gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartProgram.ExplicitWidgetUpdates.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DataMeterWidgetTest {

    /**
     * A debug build, whose meter service reads its gateway override: DataMeterConfig.DEBUG copies
     * ApnFlags.apnRequired once, when the meter's preferences first change. The widgets draw their
     * pictures with native graphics, which also gives this class a sandbox (and so a
     * DataMeterConfig) of its own.
     */
    @BeforeClass
    public static void debugBuild() {
        ApnFlags.apnRequired = true;
    }

    @AfterClass
    public static void releaseBuild() {
        ApnFlags.apnRequired = false;
    }

    @Test
    public void placedWidgetIsRecordedAndWatched() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(AppWidgetManager.getInstance(app)).createWidget(DataMeterWidget.class, R.layout.widget_dm_container);

        assertTrue(DataMeterWidget.isInstalled(app));
        assertTrue(DeviceEventReceiver.isComponentEnabled(app));
    }

    /**
     * The watcher's SIM check (a timer thread, after a SIM change) on a phone whose number isn't
     * read yet: no fingerprint, so the meter is kept, rather than a crash that ends the app.
     */
    @Test
    public void simCheckWithNoNumberGivesNoFingerprint() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertNull(DataMeterPreferences.getDeviceFingerprint(app, null));
    }

    /**
     * Two light widgets and a dark one: the first starts the registration, whose answer
     * (mmgRegistration.json) activates the meter with its usage; 30 s later the meter service
     * refreshes it from the gateway stand-in (getDataUsage.json), which its debug override names.
     */
    @Test
    public void widgetsShowTheGatewaysUsage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HttpServer gateway = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
        try {
            StartProgram.dataMeterPhone(app, "http://127.0.0.1:" + PageServer.DEFAULT_PORT + "/SSFGateway/WidgetUtils");
            ShadowAppWidgetManager home = shadowOf(AppWidgetManager.getInstance(app));
            int[] ids = {home.createWidget(DataMeterWidget.class, R.layout.widget_dm_container),
                    home.createWidget(DataMeterWidget.class, R.layout.widget_dm_container),
                    home.createWidget(DataMeterWidgetDark.class, R.layout.widget_dm_container)};
            assertEquals("Data meter 40% remaining 6 / 15 GB", await(app, home, ids[2], "6 / 15 GB"));

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)); // the refresh alarm goes off
            for (int id : ids) {
                assertEquals("Data meter 30% remaining 4.5 / 15 GB", await(app, home, id, "4.5 / 15 GB"));
            }
        } finally {
            gateway.stop(0);
        }
    }

    /** What the widget says to a screen reader (its usage), once it says the expected amount. */
    private static String await(Application app, ShadowAppWidgetManager home, int id, String amount) throws Exception {
        for (int step = 0; step < 300 && !String.valueOf(spoken(home, id)).endsWith(amount); step++) {
            StartProgram.runAsAndroid(app, Duration.ofMillis(100));
        }
        return String.valueOf(spoken(home, id));
    }

    private static CharSequence spoken(ShadowAppWidgetManager home, int id) {
        return home.getViewFor(id).findViewById(R.id.widget).getContentDescription();
    }
}

package com.cybemex.mobilefirst.prepay.home.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pageserver.HomeSession;
import pageserver.PageServer;
import unnamed.CrashReport;
import unnamed.ErrorLogReporter;
import unnamed.MvmSettings;
import unnamed.PrepayFeedFragment;

/**
 * Prepay mode starts, sends launchAppPR (mfPrepaySS) to the page server and opens the prepay home with the feed and greeting it answers;
 * started alone (no SetUpActivity), the home sends a stored crash log.
 */
@RunWith(RobolectricTestRunner.class)
public class PrepaySplashActivityTest {

    private HttpServer server;

    /** Runs before this class's application starts, so only the application's start can create the settings. */
    @BeforeClass
    public static void noSettingsYet() throws Exception {
        Field settings = MvmSettings.class.getDeclaredField("mvmSettings");
        settings.setAccessible(true);
        settings.set(null, null);
    }

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        server.stop(0);
    }

    @Test
    public void launchAppPROpensPrepayHome() throws Exception {
        CrashReport report = new CrashReport(); // the crash of an earlier run, stored as ErrorReporter stores it
        report.setExceptionReason("Prepay camera stopped");
        ErrorLogReporter.saveCrashLog(RuntimeEnvironment.getApplication(), report);

        PrepaySplashActivity splash = Robolectric.buildActivity(PrepaySplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrepaySplashActivity.class)).setup().get();
        Intent home = HomeSession.nextStarted(splash);
        assertNotNull("launchAppPR's answer opens the prepay home", home);
        assertEquals(PrepayHomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue("the splash finishes once home opens", splash.isFinishing());

        PrepayHomeActivity activity = Robolectric.buildActivity(PrepayHomeActivity.class, home).setup().get();
        Fragment feed = HomeSession.await(activity::getCurrentFragment);
        assertTrue(feed instanceof PrepayFeedFragment);
        assertEquals("Hi Pat", ((TextView) activity.findViewById(R.id.ubiquitous_title_text_view)).getText().toString().trim());
        String sent = HomeSession.await(() -> PageServer.body("logCrashReport"));
        assertTrue("the prepay home sends the stored crash log", sent != null && sent.contains("Prepay camera stopped"));
    }
}

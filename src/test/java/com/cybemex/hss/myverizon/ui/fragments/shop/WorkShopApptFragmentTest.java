/*
 * Starts the legacy home session against the default page set, taps the workshops link and waits
 * for the screen's heading and two workshops. The page server is started on the default port
 * before the test and stopped after it, and the legacy session is reset on both sides.
 */
package com.cybemex.hss.myverizon.ui.fragments.shop;

import static org.junit.Assert.assertNotNull;

import com.cybemex.hss.myverizon.ui.activities.HomeActivity;
import com.cybemex.hss.myverizon.ui.activities.LegacySession;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.PageServer;

/** The workshops link opens the legacy workshop appointments screen with each workshop of the page. */
@RunWith(RobolectricTestRunner.class)
public class WorkShopApptFragmentTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        LegacySession.reset();
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stop() throws Exception {
        server.stop(0);
        LegacySession.reset();
    }

    @Test
    public void workshopsLinkListsTheWorkshops() throws Exception {
        HomeActivity home = LegacySession.start();
        // The tap goes to the landing page; the awaits below check the screen it opens.
        LegacySession.tap(home, "Workshops near me");

        assertNotNull(LegacySession.await(home, "Workshops at your store"));
        assertNotNull(LegacySession.await(home, "Get to know your phone, Sat 10am"));
        assertNotNull(LegacySession.await(home, "Back up your photos, Sun 2pm"));
    }
}

/*
 * Runs the legacy hybrid app against a local page server. Before each test, the app's singletons
 * are reset and the server is started; afterwards, the server is stopped and the singletons are
 * reset again. The test waits for the account page's text, opens the payment history row, and
 * checks that back restores the account page and hides the history entry.
 */
package com.cybemex.hss.myverizon.ui.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.PageServer;

/** The hybrid app, launched from SplashActivity, opens its home screen with the launch answer's account; back from a page of the account group returns to it. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Reset before starting, so state left by an earlier test cannot shape this launch.
        LegacySession.reset();
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stop() throws Exception {
        // A delay of 0 stops the server at once.
        server.stop(0);
        LegacySession.reset();
    }

    @Test
    public void launchShowsTheAccountLandingPage() throws Exception {
        HomeActivity home = LegacySession.start();

        assertNotNull(LegacySession.await(home, "Ruth Okafor"));
        assertNotNull(LegacySession.await(home, "$96.18"));
        assertNotNull(LegacySession.await(home, "Feb 1, 2024"));
        assertNotNull("the account's links are rows", LegacySession.await(home, "Payment history"));

        // Tapping the row only works once it is shown, which the awaits above make sure of.
        LegacySession.tap(home, "Payment history");
        assertNotNull(LegacySession.await(home, "Feb 1, 2024  Mastercard 0921  $92.50"));
        home.onBackPressed();
        assertNotNull("back returns to the account page", LegacySession.await(home, "Ruth Okafor"));
        // shown checks the screen now, without waiting, so null means the history entry is already
        // gone from view.
        assertNull(LegacySession.shown(home, "Feb 1, 2024  Mastercard 0921  $92.50"));
    }
}

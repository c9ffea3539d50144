/*
 * Walks from the landing page to manage plan, then to more plans, then to one plan, and checks the
 * review's current total, new total and confirm text. Each tap targets text on the screen opened
 * by the previous tap, so the three taps must run in this order.
 */
package com.cybemex.hss.myverizon.ui.fragments.manageplan;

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

/** From the manage plan screen, a plan of the more plans screen opens the legacy review with the current and the new total. */
@RunWith(RobolectricTestRunner.class)
public class ManagePlanReviewFragmentTest {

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
    public void explorePlanOpensTheReviewWithBothTotals() throws Exception {
        HomeActivity home = LegacySession.start();
        LegacySession.tap(home, "Change my plan");
        LegacySession.tap(home, "Explore more plans");
        // This is a plan name on the more plans screen; tapping it opens the review whose totals
        // are awaited below.
        LegacySession.tap(home, "Unlimited for two lines");

        assertNotNull(LegacySession.await(home, "Now $70.00/mo"));
        assertNotNull(LegacySession.await(home, "New plan $90.00/mo"));
        assertNotNull(LegacySession.await(home, "Confirm the change"));
    }
}

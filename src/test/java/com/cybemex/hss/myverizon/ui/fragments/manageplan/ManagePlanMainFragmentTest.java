/*
 * Opens the legacy manage plan screen from the home session against the default page set, once as
 * is and once with a session flag set. It checks the plan totals, a link and the toolbar title.
 * The second test sets the flag after the session starts but before the tap. It clears the session
 * in a finally block so the flag does not carry into later tests.
 */
package com.cybemex.hss.myverizon.ui.fragments.manageplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.cybemex.hss.myverizon.R;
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
import unnamed.SessionManager;

/** The change plan link opens the legacy manage plan screen with the plan's totals and links. */
@RunWith(RobolectricTestRunner.class)
public class ManagePlanMainFragmentTest {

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
    public void planLinkShowsThePlan() throws Exception {
        HomeActivity home = LegacySession.start();
        LegacySession.tap(home, "Change my plan");

        assertNotNull(LegacySession.await(home, "Plan total $70.00/mo"));
        assertNotNull(LegacySession.await(home, "Without promotions $85.00/mo"));
        assertNotNull(LegacySession.await(home, "Explore more plans"));
        // The title is read after the awaits, once the plan screen's text is present.
        assertEquals("My plan", ((TextView) home.findViewById(R.id.layout_toolbar_tvAppHeader)).getText().toString());
    }

    @Test
    public void planLinkShowsThePlanWhileTheGlobalFlagIsSet() throws Exception {
        HomeActivity home = LegacySession.start();
        // The flag is set after start and before the tap, so it is in place when the plan screen
        // opens.
        SessionManager.getInstance().put("showIntlGlob", "true");
        try {
            LegacySession.tap(home, "Change my plan");

            assertNotNull(LegacySession.await(home, "Plan total $70.00/mo"));
        } finally {
            SessionManager.getInstance().clear();
        }
    }
}

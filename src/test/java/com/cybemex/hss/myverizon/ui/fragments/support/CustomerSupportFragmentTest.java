/*
 * Opens the support group from the legacy home session and checks that its topics are shown while
 * an account name is not. The page server on the default port and a legacy session reset bracket
 * the test. The final check expects shown to give null for the account name.
 */
package com.cybemex.hss.myverizon.ui.fragments.support;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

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

/** The support link shows the support group's landing page, with the launch answer's support topics. */
@RunWith(RobolectricTestRunner.class)
public class CustomerSupportFragmentTest {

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
    public void supportLinkShowsTheSupportTopics() throws Exception {
        HomeActivity home = LegacySession.start();
        LegacySession.tap(home, "Get support");

        assertNotNull(LegacySession.await(home, "Find help now"));
        assertNotNull(LegacySession.await(home, "Why did my bill go up?"));
        assertNotNull(LegacySession.await(home, "Set up voicemail"));
        // This runs only after the support texts have appeared, so the switch to the support group
        // has already happened.
        assertNull("the account group is hidden behind the support group", LegacySession.shown(home, "Ruth Okafor"));
    }
}

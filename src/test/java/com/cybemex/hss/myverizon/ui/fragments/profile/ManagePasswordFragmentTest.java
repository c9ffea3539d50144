/*
 * Opens the legacy change password screen from the home session and waits for its heading. It then
 * follows the secret question link and waits for the question screen and one of its questions. The
 * page server runs on the default port for the test only, with the legacy session reset before and
 * after.
 */
package com.cybemex.hss.myverizon.ui.fragments.profile;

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

/** The change password link opens the legacy password screen, and its secret question link the next profile screen. */
@RunWith(RobolectricTestRunner.class)
public class ManagePasswordFragmentTest {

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
    public void passwordScreenLeadsToTheSecretQuestion() throws Exception {
        HomeActivity home = LegacySession.start();
        LegacySession.tap(home, "Change my password");
        // Awaiting the heading first ensures the password screen, which holds the secret question
        // link, is shown before that link is tapped.
        assertNotNull(LegacySession.await(home, "Change your password"));

        LegacySession.tap(home, "Change my secret question");
        assertNotNull(LegacySession.await(home, "Pick a secret question"));
        assertNotNull(LegacySession.await(home, "What was your first car?"));
    }
}

/*
 * Starts the legacy home session against the default page set, taps the payment accounts link and
 * waits for the screen's heading and two saved accounts. Setup and teardown start and stop the
 * page server on the default port and reset the legacy session.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.payment;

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

/** The payment accounts link opens the legacy manage payment accounts screen with each saved account. */
@RunWith(RobolectricTestRunner.class)
public class ManagePaymentAccountFragmentTest {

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
    public void accountsLinkListsTheSavedAccounts() throws Exception {
        HomeActivity home = LegacySession.start();
        // The link is tapped on the landing page of the session just started; each await then
        // waits for one text on the screen it opens.
        LegacySession.tap(home, "My payment accounts");

        assertNotNull(LegacySession.await(home, "Your payment accounts"));
        assertNotNull(LegacySession.await(home, "Checking 4410"));
        assertNotNull(LegacySession.await(home, "Mastercard 0921"));
    }
}

/*
 * Starts the legacy home session against the default page set, taps the device payment agreements
 * link and waits for the page's message and its shop link. The page server runs on the default
 * port for the test only, and the legacy session is reset before and after it.
 */
package com.cybemex.hss.myverizon.ui.fragments.devices;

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

/** The device payment agreements link opens the legacy agreement screen with the page's message and links. */
@RunWith(RobolectricTestRunner.class)
public class DevicePaymentAgreementFragmentTest {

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
    public void agreementLinkShowsTheAgreementMessage() throws Exception {
        HomeActivity home = LegacySession.start();
        // Each await below waits for one text of the screen this tap opens.
        LegacySession.tap(home, "Device payment agreements");

        assertNotNull(LegacySession.await(home, "No line has a device payment agreement."));
        assertNotNull(LegacySession.await(home, "Shop for a device"));
    }
}

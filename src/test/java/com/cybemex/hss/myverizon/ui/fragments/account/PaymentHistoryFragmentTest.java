/*
 * Starts the legacy home session against the default page set, taps the payment history link and
 * waits for two payment rows and the toolbar title. The page server is started before each test
 * and stopped after it, and the legacy session is reset on both sides.
 */
package com.cybemex.hss.myverizon.ui.fragments.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.cybemex.hss.myverizon.R;
import com.cybemex.hss.myverizon.ui.activities.HomeActivity;
import com.cybemex.hss.myverizon.ui.activities.LegacySession;
import com.sun.net.httpserver.HttpServer;

import android.widget.TextView;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.PageServer;

/** The landing page's payment history link opens the legacy payment history with each payment. */
@RunWith(RobolectricTestRunner.class)
public class PaymentHistoryFragmentTest {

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
    public void historyLinkListsThePayments() throws Exception {
        HomeActivity home = LegacySession.start();
        LegacySession.tap(home, "Payment history");

        assertNotNull(LegacySession.await(home, "Feb 1, 2024  Mastercard 0921  $92.50"));
        assertNotNull(LegacySession.await(home, "Jan 2, 2024  Savings 4410  $88.00"));
        // The header is read only after both rows have been found, so it is checked once the
        // history page's content is present.
        assertEquals("Payment history", ((TextView) home.findViewById(R.id.layout_toolbar_tvAppHeader)).getText().toString());
    }
}

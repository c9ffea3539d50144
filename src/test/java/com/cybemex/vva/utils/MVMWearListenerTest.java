/*
 * Creates the MVMWearListener service with a local page server running and delivers a
 * viewWatchBill message as a watch would. It then watches the page server's record of requested
 * pages: the bill request has to appear, and no watchPayBill request may follow.
 */
package com.cybemex.vva.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.google.android.gms.wearable.MessageEvent;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;

/** A watch asking to see the bill gets the bill; no payment is sent for it. */
@RunWith(RobolectricTestRunner.class)
public class MVMWearListenerTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        server.stop(0);
    }

    @Test
    public void viewBillRequestSendsNoPayment() throws Exception {
        MVMWearListener phone = Robolectric.buildService(MVMWearListener.class).create().get();
        // the message the watch's PaymentTask sends to see the bill
        phone.onMessageReceived(new MessageEvent() {
            public String getPath() { return "viewWatchBill"; }
            // The empty payload leaves the message's path as the only thing that carries the
            // request.
            public byte[] getData() { return new byte[0]; }
            public String getSourceNodeId() { return "watch"; }
            public int getRequestId() { return 1; }
        });

        // await yields a non-null value once the page server has seen the viewWatchBill request;
        // assertNotNull fails if that never happens.
        assertNotNull("the bill is asked for", HomeSession.await(() -> PageServer.requested().contains("viewWatchBill") ? Boolean.TRUE : null));
        // After the bill request, this waits up to 40 × 50 ms = 2 seconds longer, stopping early
        // if a payment shows up, so that a late payment request is still caught.
        for (int i = 0; i < 40 && !PageServer.requested().contains("watchPayBill"); i++) {
            Thread.sleep(50);
        }
        // The failure message lists every requested page, so a failing run shows what was sent.
        assertFalse("a payment was sent: " + PageServer.requested(), PageServer.requested().contains("watchPayBill"));
    }
}

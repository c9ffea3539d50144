/*
 * Launches the hybrid splash screen with a bundle of extra parameters and checks the launch
 * request it posts. An in-process HTTP server on the loopback address answers in the legacy
 * server's place. Each test builds the launch intent, runs setup and then waits from the test
 * thread for the request the handler recorded. One test names the server in the bundle; the other
 * passes only an empty map, so the path it posts to comes from the splash's own setting.
 */
package com.cybemex.hss.myverizon.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pageserver.HomeSession;
import pageserver.PageServer;
import unnamed.PageController;

/** The legacy hybrid splash, launched with a test-page link, checks network and SSO and sends launchRCApp with the device's number to the given server. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private HttpServer server;
    /**
     * The server's handler thread writes this field and the test thread reads it, hence volatile;
     * it stays null until a request arrives and then holds the latest one.
     */
    private volatile String request;

    /** Stands in for the legacy server: records the page request it gets. */
    @Before
    public void startServer() throws Exception {
        LegacySession.reset();
        // The port matches the server URL that the first test puts in the bundle; a backlog of 0
        // leaves the queue length to the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PageServer.DEFAULT_PORT), 0);
        server.createContext("/", exchange -> {
            // The body is read fully before the reply; a POST to /mvm/launchRCApp with body b is
            // recorded as "POST /mvm/launchRCApp b", which the assertions match by prefix and
            // substring.
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            request = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + body;
            // The reply is an empty JSON object sent with its exact length, so the client receives
            // a complete 200 response.
            byte[] json = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, json.length);
            exchange.getResponseBody().write(json);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void launchSendsLaunchRCAppToTheServer() throws Exception {
        Bundle params = new Bundle();
        params.putParcelable(MVMRCConstants.KEY_LINK_BEAN, PageController.createLinkBean("testPage", null));
        params.putString(MVMRCConstants.KEY_MDN, "5550100000");
        params.putString(MVMRCConstants.KEY_SERVER, "http://127.0.0.1:" + PageServer.DEFAULT_PORT + "/mvm/");
        Intent launch = new Intent("com.cybemex.hss.myverizon.LAUNCH_MYVERIZON_HYBRID")
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra(MVMRCConstants.KEY_EXTRA_PARAMS, params);
        Robolectric.buildActivity(SplashActivity.class, launch).setup();

        // A null result here means no request reached the server.
        String sent = HomeSession.await(() -> request);
        assertNotNull("the splash sends its launch request", sent);
        assertTrue(sent, sent.startsWith("POST /mvm/launchRCApp "));
        assertTrue(sent, sent.contains("5550100000"));
    }

    /** Launched as PlatformSwitchCommand launches it (no server, the switch's map), it posts to legacy_server_url. */
    @Test
    public void platformSwitchLaunchSendsLaunchRCAppToTheSetServer() throws Exception {
        Bundle params = new Bundle();
        params.putSerializable("map", new HashMap<String, String>());
        Intent launch = new Intent("com.cybemex.hss.myverizon.LAUNCH_MYVERIZON_HYBRID")
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra(MVMRCConstants.KEY_EXTRA_PARAMS, params);
        Robolectric.buildActivity(SplashActivity.class, launch).setup();

        String sent = HomeSession.await(() -> request);
        assertNotNull("the splash sends its launch request", sent);
        assertTrue(sent, sent.startsWith("POST /mobileFirstSS/launchRCApp "));
    }
}

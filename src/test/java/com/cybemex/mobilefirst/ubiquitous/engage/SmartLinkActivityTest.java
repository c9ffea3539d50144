/*
 * Starts the PageServer and puts the phone on Wi-Fi. It then opens SmartLinkActivity for two
 * browsable links in turn and checks that the intent each one starts carries pageType=usage in its
 * data. The server is stopped in the finally block, so a failed link does not leave the port taken
 * for later tests.
 */
package com.cybemex.mobilefirst.ubiquitous.engage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import pageserver.HomeSession;
import pageserver.PageServer;

/** A tapped Engage link (HTTPS proxy) and a Moxie link each open the page their server's answer names. */
@RunWith(RobolectricTestRunner.class)
public class SmartLinkActivityTest {

    @Test
    public void linksOpenThePageTheirAnswerNames() throws Exception {
        HttpServer server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
        // a phone on Wi-Fi (on mobile data Moxie's request waits for a network Robolectric never gives)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        try {
            // Both links are checked in one test, and each gets a freshly built activity.
            for (String link : new String[] {"https://www.telecomcompany.example/sl/usage", "https://www.telecomcompany.example/m/usage"}) {
                Intent tapped = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
                // HomeSession.nextStarted reads the intent that the activity started once its
                // server answered; that intent is only inspected, not run.
                Intent opened = HomeSession.nextStarted(Robolectric.buildActivity(SmartLinkActivity.class, tapped).setup().get());
                // The link is the assertion message, so a failure names the link that opened the
                // wrong page.
                assertEquals(link, "usage", opened.getData().getQueryParameter("pageType"));
            }
        } finally {
            server.stop(0);
        }
    }
}

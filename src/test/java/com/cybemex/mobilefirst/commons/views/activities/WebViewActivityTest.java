/*
 * Runs a real openURL action on the running home screen and asks the package manager which
 * activity takes the intent it starts. It then builds that activity from the same intent and
 * checks both the URL its web view loaded and where the address bar and the web view sit. A page
 * server on the fixed default port starts before each test and stops after it, so the port is free
 * again for the next test.
 */
package com.cybemex.mobilefirst.commons.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;

/** An openURL action marked for the in-app web view opens WebViewActivity, which loads the URL. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * The web view's last loaded URL must equal this string exactly.
     */
    private static final String URL = "https://www.telecomcompany.example/support/help";

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        // The server serves pages from the default pages directory on the default port.
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // Zero means the server stops at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    @Test
    public void openUrlInWebViewLoadsThePage() throws Exception {
        HomeActivity home = HomeSession.start();
        OpenURLAction action = new OpenURLAction("help", "Help", "mobileFirstSS", "push", URL);
        // Without this flag the action would not be marked for the in-app web view, and that flag
        // is the case under test.
        action.setOpenInWebview(true);
        home.basePresenter.executeAction(action);

        Intent next = HomeSession.nextStarted(home);
        assertNotNull("the action starts an activity", next);
        // A null ResolveInfo here means no activity of the app would take the intent.
        ResolveInfo target = home.getPackageManager().resolveActivity(next, 0);
        assertNotNull("an activity of the app takes " + next.getAction(), target);
        assertEquals(WebViewActivity.class.getName(), target.activityInfo.name);

        // The intent gets the resolved class name so that Robolectric builds exactly the activity
        // the package manager chose.
        next.setClassName(home, target.activityInfo.name);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        // The lambda gives null until a fragment tagged InAppWebView is attached.
        Fragment page = HomeSession.await(() -> web.getSupportFragmentManager().findFragmentByTag("InAppWebView"));
        assertNotNull(page);
        WebView view = page.getView().findViewById(R.id.webView);
        // The shadow records the last URL handed to the web view for loading.
        assertEquals(URL, shadowOf(view).getLastLoadedUrl());

        // the close, previous and next icons stand in the address's row, and the web view has the
        // rest of the screen under it (Robolectric's WebView itself measures 0 x 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View address = page.getView().findViewById(R.id.addressbar);
        // An icon whose top lies above the address bar's bottom shares the bar's row rather than
        // sitting below it.
        for (int icon : new int[] {R.id.btn_close, R.id.btnprev, R.id.btnnext}) {
            assertTrue(page.getView().findViewById(icon).getTop() < address.getBottom());
        }
        // room is the page height left from the web view's top down. For example, a 1000 px page
        // with the web view starting at 150 px leaves 850, and that must exceed the address bar's
        // height.
        int room = page.getView().getHeight() - view.getTop();
        assertTrue("the web view has " + room + " px", room > address.getHeight());
    }
}

/*
 * Shows a welcome splash screen in a running home activity after a second splash screen has been
 * built with a different model. It checks that the first screen's title view holds its own title.
 * A local page server runs around each test. The test fails if building the later screen changes
 * what the earlier one displays.
 */
package com.cybemex.mobilefirst.homesetup.views.fragments;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.homesetup.model.WelcomeSplashPageResponseModel;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageInfo;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;

/** A splash page built before another one is shown shows its own page. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeSplashScreenTest {

    /**
     * Set in setup and stopped in teardown, so each test has its own server.
     */
    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        // Serves the page files from the default directory on the default port.
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // A delay of zero stops the server at once, which frees the port for the next test.
        server.stop(0);
    }

    @Test
    public void earlierPageShowsItsOwnTitle() throws Exception {
        // Started before the fragments are built, so the activity can host the first one.
        HomeActivity home = HomeSession.start();
        // This screen is the one shown and checked.
        WelcomeSplashScreen first = WelcomeSplashScreen.newInstance(model("welcome5GHomeSetup", "Welcome to 5G Home"));
        // Built and dropped only to see whether its model leaks into the first screen.
        WelcomeSplashScreen.newInstance(model("fivegWelcomeWifiExtenderSetup", "Set up your extender"));

        // commitNow attaches the first screen synchronously to the main container.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.activity_home_main_container, first).commitNow();
        // The lambda gives null until the view exists and holds the title view, so the value comes
        // back only once the layout is in place.
        TextView title = HomeSession.await(() -> first.getView() == null ? null : first.getView().findViewById(R.id.textView));

        // The expected text is the first model's title, not the one built second.
        assertEquals("Welcome to 5G Home", title.getText().toString());
    }

    private static WelcomeSplashPageResponseModel model(String pageType, String title) {
        // The model takes the page type and title in its constructor, and again inside the page
        // info set below.
        WelcomeSplashPageResponseModel model = new WelcomeSplashPageResponseModel(pageType, title);
        // Concatenated JSON with an empty ButtonMap, so no button is defined. Titles and page
        // types must contain no quotes.
        model.setPageInfo(new Gson().fromJson("{\"pageType\":\"" + pageType + "\",\"title\":\"" + title
                + "\",\"ButtonMap\":{}}", PageInfo.class));
        return model;
    }
}

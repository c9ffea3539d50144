/*
 * Opens the interstitialFIOSEligible page through the home screen and the page server, and checks
 * that it becomes a GetStartedPageResolver fragment. It then reads the title, the message and the
 * right button text from that fragment's view.
 */
package com.cybemex.mobilefirst.fios.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;
import unnamed.GetStartedPageResolver;

/** The Fios-eligible interstitial page from the server opens the get-started screen with its title, text and button. */
@RunWith(RobolectricTestRunner.class)
public class FiosAudioModelTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        // Each test starts the server on the fixed default port, and the @After method frees the
        // port again.
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        server.stop(0);
    }

    @Test
    public void fiosEligibleInterstitialShowsTheOffer() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "interstitialFIOSEligible");
        // String.valueOf(f) is used as the message so that a failure names the fragment that
        // opened instead.
        assertTrue(String.valueOf(f), f instanceof GetStartedPageResolver);
        // The fragment can exist before its view does, so the lambda gives null until the view is
        // created and holds the title.
        TextView title = HomeSession.await(() -> f.getView() == null ? null : f.getView().findViewById(R.id.simple_page_title));
        assertEquals("Good news: your home can get Fios", title.getText().toString());
        // The message and button are read without waiting, because the view was already found when
        // the title was.
        assertEquals("Fiber internet is available at your address.",
                ((TextView) f.getView().findViewById(R.id.simple_page_message)).getText().toString());
        assertEquals("Check it out", ((TextView) f.getView().findViewById(R.id.btn_right)).getText().toString());
    }
}

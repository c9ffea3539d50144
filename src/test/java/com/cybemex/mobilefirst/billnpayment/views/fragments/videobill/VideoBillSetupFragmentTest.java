/*
 * Before each test it starts a local page server from PageServer's default pages directory and
 * stops it afterwards, so pages load from disk. HomeSession starts HomeActivity and opens the
 * videoBill page. The first test also follows "View full bill" and waits until another fragment
 * replaces the video bill. The second test calls onStop and onStart directly and checks the
 * fragment registers with its event bus again.
 */
package com.cybemex.mobilefirst.billnpayment.views.fragments.videobill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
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

/** The videoBill page opens the video bill with its description, the player's controls and the two buttons; the full-screen control hides the description and buttons and brings them back. */
@RunWith(RobolectricTestRunner.class)
public class VideoBillSetupFragmentTest {

    /**
     * Each test gets a fresh server on the default port; it must be stopped so the next test can
     * bind that port again.
     */
    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // A delay of 0 closes the server at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    @Test
    public void videoBillShowsItsDescriptionAndGoesFullScreen() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "videoBill");
        assertTrue(String.valueOf(f), f instanceof VideoBillSetupFragment);
        View screen = f.getView();
        assertEquals("March bill, explained in two minutes", ((TextView) screen.findViewById(R.id.homesetup_tvtitle)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.exo_closed_captioning_icon).getVisibility());
        assertEquals("View full bill", ((TextView) screen.findViewById(R.id.btn_right)).getText().toString());
        assertEquals("Not now", ((TextView) screen.findViewById(R.id.btn_left)).getText().toString());
        View fullScreen = screen.findViewById(R.id.exo_fullscreen_button);
        // The first click hides the button bar and the description block; the second click, below,
        // brings the buttons back.
        fullScreen.performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.buttonconstrain).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.constraintLayout3).getVisibility());
        fullScreen.performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.buttonconstrain).getVisibility());

        screen.findViewById(R.id.btn_right).performClick();
        // The lambda gives null while the video bill is still the current fragment, so await only
        // gets a value once another fragment has taken its place.
        Fragment bill = HomeSession.await(() -> home.getCurrentFragment() != f ? home.getCurrentFragment() : null);
        assertTrue("View full bill opens the bill page", bill != null);
    }

    @Test
    public void returningToTheKeptScreenListensToEventsAgain() throws Exception {
        VideoBillSetupFragment f = (VideoBillSetupFragment) HomeSession.open(HomeSession.start(), "videoBill");
        // Calling onStop then onStart directly stands in for leaving the kept screen and coming
        // back to it without rebuilding the fragment.
        f.onStop();
        f.onStart();
        assertTrue(f.eventBus.isRegistered(f));
    }
}

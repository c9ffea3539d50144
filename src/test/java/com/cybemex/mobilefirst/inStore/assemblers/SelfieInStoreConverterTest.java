/*
 * Opens the rtlinStoreSelfie page through a running home session and a local page server. It
 * checks that the page lands on the selfie fragment with the camera frame and a visible footer.
 * The footer's right button must read Take photo and its left button Not now. The preview footer
 * and the done button must stay hidden until a photo exists.
 */
package com.cybemex.mobilefirst.inStore.assemblers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.inStore.views.fragments.SelfieInStoreFragment;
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

/** The rtlinStoreSelfie page opens the in-store selfie camera screen with its take-photo and decline buttons only. */
@RunWith(RobolectricTestRunner.class)
public class SelfieInStoreConverterTest {

    /**
     * Set in setup and stopped in teardown, so each test uses its own server.
     */
    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        // Serves the page files from the default directory on the default port.
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // A zero delay stops the server at once, which frees the port for the next test.
        server.stop(0);
    }

    @Test
    public void selfiePageShowsTheCamera() throws Exception {
        // The activity must be running before a page can be opened in it.
        HomeActivity home = HomeSession.start();
        // The returned fragment is the one the session shows for the given page type.
        Fragment f = HomeSession.open(home, "rtlinStoreSelfie");
        // The message is the fragment's string form, so a failure reports what was shown, or null.
        assertTrue(String.valueOf(f), f instanceof SelfieInStoreFragment);
        // Throws if the fragment has no view yet, so the page must be laid out by the time open
        // returns.
        View footer = f.getView().findViewById(R.id.selfie_button_footer);
        assertEquals(View.VISIBLE, footer.getVisibility());
        // The right button in the footer carries the take-photo action.
        assertEquals("Take photo", ((TextView) footer.findViewById(R.id.btn_right)).getText().toString());
        // The left button carries the decline action.
        assertEquals("Not now", ((TextView) footer.findViewById(R.id.btn_left)).getText().toString());
        // The camera frame must be visible before any photo is taken.
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.camera_frame).getVisibility());
        // the picture's buttons wait for the picture
        assertTrue(f.getView().findViewById(R.id.photo_preview_button_footer).getVisibility() != View.VISIBLE
                && f.getView().findViewById(R.id.selfie_button_done).getVisibility() != View.VISIBLE);
    }
}

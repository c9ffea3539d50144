/*
 * Starts the home screen, runs an openPage action for gmBleFirmwareUpdate through the presenter,
 * and finds the resulting fragment by using the page type as its tag. It then checks that the
 * fragment is a FirmwareUpdateDialogFragment whose dialog is showing, and that its right and left
 * buttons carry the page's labels. Finally it checks that the close control has been laid out with
 * a size above zero in both directions.
 */
package com.cybemex.mobilefirst.gemini.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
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

/** The receiver firmware update page opens its full-screen update dialog with the page's buttons. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateDialogFragmentTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        // The server for each test runs on the fixed default port and is stopped after the test.
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        server.stop(0);
    }

    @Test
    public void firmwareUpdatePageShowsTheUpdateDialog() throws Exception {
        HomeActivity home = HomeSession.start();
        home.basePresenter.executeAction(new OpenPageAction("gmBleFirmwareUpdate", "gmBleFirmwareUpdate", "mobileFirstSS", "push"));
        // The lambda gives null until a fragment tagged with the page type has been added.
        Fragment dialog = HomeSession.await(() -> home.getSupportFragmentManager().findFragmentByTag("gmBleFirmwareUpdate"));
        assertNotNull("the update dialog shows", dialog);
        assertTrue(dialog instanceof FirmwareUpdateDialogFragment);
        // getDialog is null until the dialog fragment has created its dialog, and isShowing then
        // confirms the dialog is on screen.
        assertTrue(((FirmwareUpdateDialogFragment) dialog).getDialog().isShowing());
        // The right button carries the page's primary label, and the left one its secondary label.
        assertEquals("Start update", ((TextView) dialog.getView().findViewById(R.id.btn_right)).getText().toString());
        assertEquals("Not now", ((TextView) dialog.getView().findViewById(R.id.btn_left)).getText().toString());
        View close = dialog.getView().findViewById(R.id.layoutViewClose);
        // A close control with zero width or height would not be seen even though it exists, and
        // the failure message reports the measured size.
        assertTrue("the close is " + close.getWidth() + " x " + close.getHeight(), close.getWidth() > 0 && close.getHeight() > 0);
    }
}

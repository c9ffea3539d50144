/*
 * Opens the popupTemplate page through the presenter and checks the dialog's title, message and
 * both button labels against the served page. It then clicks the positive button and waits for a
 * new page. A reference to the feed fragment, taken before the action, lets the test show that the
 * dialog did not replace the current page and that the click did.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import pageserver.HomeSession;
import pageserver.PageServer;
import unnamed.RewardInjectable2;

/** A popup template page shows its dialog over the current screen, and its buttons run the page's links. */
@RunWith(RobolectricTestRunner.class)
public class PopupTemplateConverterTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        // Each test starts its own server on the same port and stops it afterward.
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        server.stop(0);
    }

    @Test
    public void popupPageShowsItsDialogAndRunsItsLink() throws Exception {
        HomeActivity home = HomeSession.start();
        // This reference is compared by identity, both while the dialog shows and after the click.
        Fragment feed = home.getCurrentFragment();
        home.basePresenter.executeAction(new OpenPageAction("popupTemplate", "popupTemplate", "mobileFirstSS", "push"));
        // Robolectric keeps the latest alert dialog shown, and this is null until the popup page
        // has shown its dialog.
        AlertDialog dialog = HomeSession.await(ShadowAlertDialog::getLatestAlertDialog);
        assertNotNull("the popup page shows a dialog", dialog);
        assertEquals("Leave Safety Mode?", shadowOf(dialog).getTitle().toString());
        assertEquals("Your data goes back to full speed and usage charges apply.", shadowOf(dialog).getMessage().toString());
        assertEquals("Leave it", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Not now", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The == check means even a fresh fragment of the same page would fail it.
        assertTrue("the page under the dialog stays", home.getCurrentFragment() == feed);

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The lambda gives null while the feed is still current, so the wait ends only when the
        // page changes.
        Fragment next = HomeSession.await(() -> home.getCurrentFragment() != feed ? home.getCurrentFragment() : null);
        // The fragment's type ties the positive button to one particular link of the page, and
        // another link would open a different page.
        assertTrue("the right link opens its page: " + next, next instanceof RewardInjectable2);
    }
}

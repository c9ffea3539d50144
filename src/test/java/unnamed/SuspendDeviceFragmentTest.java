/*
 * Walks from the suspendReconnect page to the suspend options page with the page server and checks
 * each step. The first screen's link container must hold two links, and tapping the first opens
 * SuspendLostStolenFragment, whose list has three options. Its Suspend button starts in state 3,
 * and tapping the stolen row moves it to state 2. Clicking the button must then bring up a
 * confirmation dialog under its tag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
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

/**
 * The suspend-or-reconnect page lists its links; the suspend options page shows one radio row
 * per option; choosing one enables the primary button, which opens the option's confirmation popup.
 */
@RunWith(RobolectricTestRunner.class)
public class SuspendDeviceFragmentTest {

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
    public void suspendPagesShowTheirChoices() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "suspendReconnect");
        assertTrue(String.valueOf(f), f instanceof SuspendDeviceFragment);
        // The title is looked up inside headerContainer, so a title view elsewhere in the layout
        // cannot match.
        assertEquals("What would you like to do?", ((TextView) f.getView().findViewById(R.id.headerContainer).findViewById(R.id.title)).getText().toString());
        ViewGroup links = f.getView().findViewById(R.id.linearlayout_container);
        assertEquals(2, links.getChildCount());
        assertEquals("Suspend service", ((TextView) links.getChildAt(0).findViewById(R.id.tvdevice_option)).getText().toString());

        links.getChildAt(0).findViewById(R.id.tvdevice_option).performClick();
        // The lambda yields the current fragment only once it is no longer the suspendReconnect
        // fragment.
        Fragment options = HomeSession.await(() -> home.getCurrentFragment() != f ? home.getCurrentFragment() : null);
        assertTrue(String.valueOf(options), options instanceof SuspendLostStolenFragment);
        assertEquals("Pick the reason that fits.", ((TextView) options.getView().findViewById(R.id.headerContainer).findViewById(R.id.message)).getText().toString());
        ListView list = options.getView().findViewById(R.id.list_view);
        assertEquals(3, list.getAdapter().getCount());
        // Waits until the ListView has laid out more than one row, so a list squeezed down to a
        // single visible row fails.
        assertTrue("more than the first row fits on the screen", HomeSession.await(() -> list.getChildCount() > 1 ? list : null) != null);
        RoundRectButton suspendButton = options.getView().findViewById(R.id.btn_right);
        assertEquals("Suspend", suspendButton.getText().toString());
        // The message gives 3 as the disabled state the button reports before any choice.
        assertEquals("disabled until an option is chosen", 3, suspendButton.getButtonState());

        // Row 1 is built straight from the adapter with no convertView, so the test does not
        // depend on that row being laid out on screen.
        android.view.View stolen = list.getAdapter().getView(1, null, list);
        assertEquals("My phone was stolen", ((TextView) stolen.findViewById(R.id.tv_label_keep_billing)).getText().toString());
        stolen.findViewById(R.id.linearlayout_keepbilling).performClick();
        // After the stolen row's container is clicked, the button reports state 2 instead of 3.
        assertEquals(2, suspendButton.getButtonState());

        suspendButton.performClick();
        // findFragmentByTag yields null until the dialog is added, and casting null succeeds, so
        // await keeps waiting for the dialog.
        ConfirmationDialogFragment dialog = HomeSession.await(() -> (ConfirmationDialogFragment) home.getSupportFragmentManager().findFragmentByTag("confirmationDialogTag"));
        assertTrue("the stolen option's popup shows", dialog != null);
    }
}

/*
 * Opens the fivegTechTracker page from the local page server in a started HomeActivity. One test
 * waits for the fragment's view and checks the title text and the left button's label. The other
 * taps that button and waits for a different fragment to take over.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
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

/** The technician-tracker page from the server opens the tech tracker screen with its title and button. */
@RunWith(RobolectricTestRunner.class)
public class TechTrackerFragmentTest {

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
    public void techTrackerShowsTheTechnicianStatus() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "fivegTechTracker");
        assertTrue(String.valueOf(f), f instanceof TechTrackerFragment);
        // getView is null until the fragment has created its view, so the lambda yields null until
        // both the view and its title exist.
        TextView title = HomeSession.await(() -> f.getView() == null ? null : f.getView().findViewById(R.id.textViewVideoTitle));
        assertEquals("Your technician is on the way", title.getText().toString());
        assertEquals("Got it", ((Button) f.getView().findViewById(R.id.btn_left)).getText().toString());
    }

    @Test
    public void backButtonLeavesTheTracker() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "fivegTechTracker");
        // The left button is fetched the same way, waiting for the fragment's view before reading
        // it.
        Button gotIt = HomeSession.await(() -> f.getView() == null ? null : f.getView().findViewById(R.id.btn_left));
        gotIt.performClick();
        // The lambda yields the current fragment only once it is no longer the tracker fragment
        // that was opened.
        Fragment now = HomeSession.await(() -> home.getCurrentFragment() != f ? home.getCurrentFragment() : null);
        // The new fragment must be non-null and not another TechTrackerFragment, so a tap that
        // reopened the tracker would still fail.
        assertTrue(String.valueOf(now), now != null && !(now instanceof TechTrackerFragment));
    }
}

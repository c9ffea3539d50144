/*
 * Shows that the no-network dialog appears when the page server is gone: the test runs the server
 * only long enough for HomeSession.start, stops it, then opens a bill page and waits for the
 * dialog by its fragment tag.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;

import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;

/** When the page server can't be reached, a page request ends in the no-network dialog. */
@RunWith(RobolectricTestRunner.class)
public class NoNetworkDialogFragmentTest {

    @Test
    public void unreachableServerShowsNoNetworkDialog() throws Exception {
        HttpServer server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
        HomeActivity home;
        try {
            home = HomeSession.start();
        } finally {
            // Stopping in finally frees the port even if the start throws, and a delay of 0
            // seconds ends open exchanges at once, so the page request below finds nothing
            // listening.
            server.stop(0);
        }

        home.basePresenter.executeAction(new OpenPageAction("Bill", "billOverview", "mobileFirstSS", "push"));
        NoNetworkDialogFragment dialog = HomeSession.await(() -> (NoNetworkDialogFragment)
                home.getSupportFragmentManager().findFragmentByTag("NoNetworkDialogFragment"));
        assertNotNull("the no-network dialog is shown", dialog);
    }
}

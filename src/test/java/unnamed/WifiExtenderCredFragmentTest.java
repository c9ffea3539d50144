/*
 * Opens the fivegWifiExtenderManage5GHome page through a home session backed by a page server that
 * is started and stopped around the test. It waits for the network details view, then checks the
 * two credential texts, the left button label and that the bottom button is hidden.
 */
package unnamed;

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

/** The Wi-Fi extender credentials page from the server opens the extender screen with the network name and password. */
@RunWith(RobolectricTestRunner.class)
public class WifiExtenderCredFragmentTest {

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
    public void extenderPageShowsTheWifiCredentials() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "fivegWifiExtenderManage5GHome");
        assertTrue(String.valueOf(f), f instanceof WifiExtenderCredFragment);
        // The view may still be null right after opening; the guarded lookup yields null until the
        // details view exists.
        TextView network = HomeSession.await(() -> f.getView() == null ? null : f.getView().findViewById(R.id.network_details));
        // Label and value come in one TextView joined by a line break, built here with
        // System.lineSeparator().
        assertEquals("Network name" + System.lineSeparator() + "Home-5G", network.getText().toString());
        assertEquals("Password" + System.lineSeparator() + "river-stone-42",
                ((TextView) f.getView().findViewById(R.id.pwd_details)).getText().toString());
        assertEquals("Copy password", ((TextView) f.getView().findViewById(R.id.btn_left)).getText().toString());
        // the page has no manage Wi-Fi button, so no empty bottom button shows
        assertEquals(View.GONE, f.getView().findViewById(R.id.btn_bottom).getVisibility());
    }
}

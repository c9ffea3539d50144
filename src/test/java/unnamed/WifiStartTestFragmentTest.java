/*
 * Opens the wifiStartTest page through a home session backed by a page server that is started
 * before and stopped after the test. It waits for the title view, then checks the title, message
 * and start button labels.
 */
package unnamed;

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

/** The wifiStartTest page from the server opens the Wi-Fi analyzer start screen with its title, message and start button. */
@RunWith(RobolectricTestRunner.class)
public class WifiStartTestFragmentTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        // Started in @Before, so the server is listening before the test opens the home session.
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // stop(0) closes the listener with no grace period, freeing the port for the next server.
        server.stop(0);
    }

    @Test
    public void wifiStartTestShowsTheStartScreen() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "wifiStartTest");
        assertTrue(String.valueOf(f), f instanceof WifiStartTestFragment);
        // Yields null while the fragment's view is not yet created, which avoids a
        // NullPointerException on early checks.
        TextView title = HomeSession.await(() -> f.getView() == null ? null : f.getView().findViewById(R.id.tv_title));
        assertEquals("Test your Wi-Fi", title.getText().toString());
        assertEquals("Stand near your router and start the test.", ((TextView) f.getView().findViewById(R.id.tv_message)).getText().toString());
        assertEquals("Start test", ((TextView) f.getView().findViewById(R.id.btn_right)).getText().toString());
    }
}

/*
 * Robolectric test that starts a local page server around the test, opens one page by name in a
 * home activity, and reads the title and button text from the opened fragment's own view.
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

/** The vzwSelects page opens the participation program's landing screen with its title and join button. */
@RunWith(RobolectricTestRunner.class)
public class VZSelectLandingFragmentTest {

    /**
     * Replaced before each test and stopped after it.
     */
    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // A delay of 0 stops the server without waiting on open exchanges.
        server.stop(0);
    }

    @Test
    public void vzwSelectsShowsTheProgramLanding() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "vzwSelects");
        // Fails with the opened fragment's string form, or "null", as its message.
        assertTrue(String.valueOf(f), f instanceof VZSelectLandingSource);
        assertEquals("Selects program", ((TextView) f.getView().findViewById(R.id.simple_page_title)).getText().toString());
        assertEquals("Join", ((TextView) f.getView().findViewById(R.id.btn_right)).getText().toString());
    }
}

/*
 * Checks, against JSON pages served by a local HTTP server, that opening the profile set-up page
 * shows the create-profile fragment with its terms label and create button. The @Before method
 * starts the server on the fixed default port before each test, and the @After method stops it
 * afterwards, so each test gets a server of its own.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.PageServer;
import pageserver.PrepaySession;

/** The profile set-up page (profileSetupPR) opens the create-profile screen with the server's terms link and create button. */
@RunWith(RobolectricTestRunner.class)
public class PrepayCreateProfileFragmentTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // A zero delay closes the server at once without waiting for open exchanges, which frees
        // the fixed port for the next test's server.
        server.stop(0);
    }

    @Test
    public void profileSetupShowsCreateProfile() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "profileSetupPR");
        assertTrue("profileSetupPR shows PrepayCreateProfileFragment, not " + f, f instanceof PrepayCreateProfileFragment);
        assertTrue(PrepaySession.texts(f.getView(), R.id.termsLabel).contains("I accept Terms and conditions"));
        assertTrue(PrepaySession.texts(f.getView(), R.id.btn_right).contains("Create profile"));

    }
}

/*
 * Starts a local page server around the test, opens one page by name in a home activity, and
 * checks the texts and buttons the opened fragment shows. Most are read through the activity and
 * one through a fragment field. The server uses the default port and pages directory and is
 * stopped after the test.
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

/** The fingerprint sign-in terms page from the server (touchidTnCPagePR, the registered key) opens the Touch ID terms screen with its heading, terms and accept/decline buttons. */
@RunWith(RobolectricTestRunner.class)
public class TouchIdTnCFragmentTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // Stopping with no delay frees the default port for any later server on it.
        server.stop(0);
    }

    @Test
    public void touchIdTermsShowsTermsAndChoices() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "touchidTnCPagePR");
        assertTrue(String.valueOf(f), f instanceof TouchIdTnCFragment);
        // Read through await, with a lambda that repeats the lookup on the activity on each call
        // rather than going through the fragment's view.
        TextView content = HomeSession.await(() -> home.findViewById(R.id.touchid_content));
        assertEquals("By turning this on you agree to the terms.", content.getText().toString());
        // The title is read from the fragment's touchIdTitle field rather than by id.
        assertEquals("Sign in with your fingerprint", ((TouchIdTnCFragment) f).touchIdTitle.getText().toString());
        // The buttons are found through the activity, so the first btn_right or btn_left in the
        // whole activity tree is the one checked.
        assertEquals("Accept", ((TextView) home.findViewById(R.id.btn_right)).getText().toString());
        assertEquals("Decline", ((TextView) home.findViewById(R.id.btn_left)).getText().toString());
    }
}

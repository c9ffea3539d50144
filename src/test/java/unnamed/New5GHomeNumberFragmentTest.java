/*
 * Opens the new5GHomeVoiceNumber page from the local server and checks that the number screen
 * shows the served number and a Continue title on its right button.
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

/** The 5G Home voice-number page from the server opens the number screen with the new number and its actions. */
@RunWith(RobolectricTestRunner.class)
public class New5GHomeNumberFragmentTest {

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
    public void voiceNumberPageShowsTheNewNumber() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "new5GHomeVoiceNumber");
        assertTrue(String.valueOf(f), f instanceof New5GHomeNumberFragment);
        // The fragment's view may not exist yet when the open returns, so the lookup returns null
        // until it does and is awaited.
        TextView mdn = HomeSession.await(() -> f.getView() == null ? null : f.getView().findViewById(R.id.new5gtitleMdn));
        assertEquals("555.010.0123", mdn.getText().toString());
        // The right-hand button carries the page's Continue title.
        assertEquals("Continue", ((TextView) f.getView().findViewById(R.id.btn_right)).getText().toString());
    }
}

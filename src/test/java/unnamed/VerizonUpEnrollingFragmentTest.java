/*
 * Robolectric test that starts a local page server around the test, opens the
 * enrollLoyaltyProgramReady page in a home activity, and reads the title, description and primary
 * button from the opened fragment's view.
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

/** The enrollLoyaltyProgramReady page shows the rewards enrollment offer with the server's title and text. */
@RunWith(RobolectricTestRunner.class)
public class VerizonUpEnrollingFragmentTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        // Started fresh before the test and stopped right after it, so the port is free for other
        // tests.
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        server.stop(0);
    }

    @Test
    public void enrollmentPageShowsTheOffer() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "enrollLoyaltyProgramReady");
        // The opened fragment must be a TooltipModel; if it is not, the message shows what opened
        // instead.
        assertTrue(String.valueOf(f), f instanceof TooltipModel);
        // All three texts come from the fragment's own view and are read without waiting.
        assertEquals("Join rewards", ((TextView) f.getView().findViewById(R.id.rewardPageTitle)).getText().toString());
        assertEquals("Earn rewards every month.", ((TextView) f.getView().findViewById(R.id.rewardPageDescription)).getText().toString());
        assertEquals("Join now", ((TextView) f.getView().findViewById(R.id.rewardPagePrimaryButton)).getText().toString());
    }
}

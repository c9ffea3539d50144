package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArLandingFragment;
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

/** RT7: an in-store AR landing page (its trigger images included) opens with its greeting, steps and start button. */
@RunWith(RobolectricTestRunner.class)
public class RetailArLandingFragmentTest {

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
    public void arLandingShowsItsInstructions() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "rtlarLanding");
        assertTrue(String.valueOf(f), f instanceof RetailArLandingFragment);
        assertEquals("Find the hidden gifts", text(f, R.id.tvUsrGreeting));
        assertEquals("How it works", text(f, R.id.sectionheader));
        assertEquals("Scan a sign with your camera", text(f, R.id.itemDescription2));
        assertEquals("Offers to find", text(f, R.id.rewardsTitle));
        assertEquals("Loading...", text(f, R.id.btn_start_ar));
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }
}

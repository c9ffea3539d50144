/*
 * Opens the CCDashboard page through a home session, with the page server started and stopped
 * around the test. It checks the header, lookup title and balance texts, then compares window
 * positions to confirm the FAQ section sits below the balance.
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

/** The credit card dashboard page shows its header, dollars balance and lookup sections. */
@RunWith(RobolectricTestRunner.class)
public class VzccDashboardFragmentTest {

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
    public void dashboardShowsTheCardsSections() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "CCDashboard");
        assertTrue(String.valueOf(f), f instanceof VzccDashboardFragment);
        assertEquals("Your card rewards", ((TextView) f.getView().findViewById(R.id.header_title)).getText().toString());
        assertEquals("Look up your dollars", ((TextView) f.getView().findViewById(R.id.verizonuplookup_title)).getText().toString());
        assertEquals("$12.00", ((TextView) f.getView().findViewById(R.id.balancelookup_amount)).getText().toString());
        // getLocationInWindow fills x at index 0 and y at index 1. The window coordinates make the
        // two views comparable even if they have different parents, unlike getTop.
        int[] amount = new int[2], faq = new int[2];
        f.getView().findViewById(R.id.balancelookup_amount).getLocationInWindow(amount);
        f.getView().findViewById(R.id.faq_title).getLocationInWindow(faq);
        // Strictly greater, so two views left at the same height, as before layout, fail the
        // check.
        assertTrue("the questions come after the header and balance", faq[1] > amount[1]);
    }
}

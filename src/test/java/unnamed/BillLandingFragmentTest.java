/*
 * Opens the billOverview page in a HomeActivity session served by a local page server and checks
 * the bill landing screen. It reads the cycle, the heading and the dollars message, then the tab
 * strip's visibility, its count and its place above the bill pager. Views are looked up on the
 * activity, not on the fragment.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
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

/** The bill page from the server opens the bill landing screen in its tabs, with the current bill's cycle and heading. */
@RunWith(RobolectricTestRunner.class)
public class BillLandingFragmentTest {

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
    public void billOverviewShowsTheCurrentBill() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "billOverview");
        assertTrue(String.valueOf(f), f instanceof BillLandingFragment);
        // The cycle view may appear later than the fragment; the lambda yields null until the
        // activity finds it, and the other views are then read directly.
        TextView cycle = HomeSession.await(() -> home.findViewById(R.id.billcycle));
        assertEquals("Nov 10 - Dec 9", cycle.getText().toString());
        assertEquals("Your bill is ready", ((TextView) home.findViewById(R.id.bill_dynamic_heading)).getText().toString());
        assertEquals("$12 in dollars you can use", ((TextView) home.findViewById(R.id.tvupperdollarsmessage)).getText().toString());
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(1, tabs.getTabCount());
        View pager = home.findViewById(R.id.myBillViewPager);
        // A positive height rules out a tab strip with no size, and a bottom at or above the
        // pager's top means the strip sits over the pager without overlapping it.
        assertTrue("the tabs show above the pager", tabs.getHeight() > 0 && tabs.getBottom() <= pager.getTop());
    }
}

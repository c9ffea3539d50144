/*
 * Drives the basic profile screen in a Robolectric run against a local page server: each test
 * starts the server, opens the basicProfile page through a HomeActivity session, and reads the tab
 * layout and the pager's rows. The first tab's rows are read from the pager's first child view.
 * The second tab's rows come from the child fragment that appears only after the pager is moved to
 * index 1, so the checks depend on that order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;

/** The profile page shows one tab per tab action (ProfileTabsAdapter), each with its own rows. */
@RunWith(RobolectricTestRunner.class)
public class BasicProfileFragmentTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // stop(0) ends the server without waiting for open exchanges, which frees the port for the
        // next test's start.
        server.stop(0);
    }

    @Test
    public void tabsShowTheirRows() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "basicProfile");
        assertTrue(String.valueOf(f), f instanceof BasicProfileFragment);
        TabLayout tabs = f.getView().findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Controls", tabs.getTabAt(1).getText().toString());
        ViewPager pager = f.getView().findViewById(R.id.container);
        // The pager's first child can be absent until its page is built; the lambda yields null
        // until then. The rows come from that page's own container view, not from the fragment's.
        ViewGroup info = HomeSession.await(() -> pager.getChildAt(0) != null ? (ViewGroup) pager.getChildAt(0).findViewById(R.id.container) : null);
        assertEquals("Contact email", ((TextView) info.getChildAt(0).findViewById(R.id.tvdevice_option)).getText().toString());
        pager.setCurrentItem(1);
        // The Controls page's fragment only gets a view after setCurrentItem(1); filtering on a
        // non-null view skips any BasicInfoFragment2 whose view is not built yet.
        Fragment controls = HomeSession.await(() -> f.getChildFragmentManager().getFragments().stream()
                .filter(c -> c instanceof BasicInfoFragment2 && c.getView() != null).findFirst().orElse(null));
        ViewGroup rows = controls.getView().findViewById(R.id.container);
        assertEquals("Manage roles", ((TextView) rows.getChildAt(0).findViewById(R.id.tvdevice_option)).getText().toString());
    }
}

/*
 * Drives the data hub against the local page server. One test checks the overview tab's header,
 * usage percentage and category rows, then taps the button and waits for the data boost page. The
 * other selects a tab and waits for the history child fragment to show a billing cycle. Each test
 * gets a fresh server on the fixed default port, started before it and stopped after it.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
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
import pageserver.PrepaySession;

/**
 * The data hub (myDataPR) opens on its overview tab, which shows the usage summary and one row
 * per usage category; its "Get more data" button opens the data boost page. Its "Earlier" tab loads
 * the history page and lists its cycles.
 */
@RunWith(RobolectricTestRunner.class)
public class PrepayDataHubOverviewFragmentTest {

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
    public void overviewShowsUsageAndCategories() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment hub = PrepaySession.open(home, "myDataPR");
        assertTrue("myDataPR shows DataHubLandingFragment, not " + hub, hub instanceof DataHubLandingFragment);
        assertTrue(PrepaySession.texts(hub.getView(), R.id.fragment_data_overview_tvHeader).contains("Data overview"));
        assertTrue(PrepaySession.texts(hub.getView(), R.id.layout_progressbarview_percentage).contains("76%"));
        assertTrue(PrepaySession.texts(hub.getView(), R.id.layout_datacategory_tvCategoryName).contains("Apps"));
        assertTrue(PrepaySession.texts(hub.getView(), R.id.layout_datacategory_tvCategoryName).contains("Hotspot"));

        // The get-more-data button is the view with the change-plan id; the next page may arrive
        // later, so the result is awaited rather than checked at once.
        hub.getView().findViewById(R.id.fragment_data_overview_btnChangePlan).performClick();
        // The lambda yields null until the home's current fragment is a data boost fragment, so
        // await gets a non-null value only once the boost page is current.
        Fragment boost = HomeSession.await(() -> home.getCurrentFragment() instanceof PrepayDataBoostFragment ? home.getCurrentFragment() : null);
        assertTrue(boost instanceof PrepayDataBoostFragment);
    }

    @Test
    public void earlierTabListsTheHistory() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment hub = PrepaySession.open(home, "myDataPR");
        TabLayout tabs = hub.getView().findViewById(R.id.tabLayout);
        // Index 3 is the fourth tab, the Earlier tab; getTabAt returns null when there are fewer
        // tabs.
        tabs.getTabAt(3).select();
        // The history fragment is a child of the hub, not the home's current fragment, so the
        // hub's child fragment manager is searched; a child counts only once its view exists,
        // since the texts are read from that view.
        Fragment history = HomeSession.await(() -> {
            for (Fragment child : hub.getChildFragmentManager().getFragments()) {
                if (child instanceof PrepayDataHubHistoryFragment && child.getView() != null) {
                    return child;
                }
            }
            return null;
        });
        assertTrue(PrepaySession.texts(history.getView(), R.id.title).contains("Nov 1 - Nov 30"));
    }
}

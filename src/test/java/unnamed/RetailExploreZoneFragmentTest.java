/*
 * Opens the exploreZoneRtl page and checks that RetailExploreZoneFragment hosts an
 * ExploreZoneTabFragment showing a zone description. The tab is a child fragment that may not have
 * a view yet when the page is returned, so both tests poll the child fragment manager with
 * HomeSession.await. The poll looks for a tab whose view has been created. The second test
 * converts a two-zone answer with ExploreZoneConverter, gives it to the page as an
 * ExploreZoneLoadedEvent, and checks which zone's description the tab then shows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.core.models.BaseResponse;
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

/** The exploreZoneRtl page opens the in-store explore zone with the zone's tab and its description. */
@RunWith(RobolectricTestRunner.class)
public class RetailExploreZoneFragmentTest {

    /**
     * Stopped after each test, so the next test can bind the same port.
     */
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
    public void exploreZoneShowsTheZone() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "exploreZoneRtl");
        // The type check runs first, so a wrong page is named in the failure before any child
        // lookup.
        assertTrue(String.valueOf(f), f instanceof RetailExploreZoneFragment);
        ExploreZoneTabFragment tab = HomeSession.await(() -> {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                // A tab counts only once its view exists; reading the description from a tab
                // without a view would fail.
                if (c instanceof ExploreZoneTabFragment && c.getView() != null) {
                    return (ExploreZoneTabFragment) c;
                }
            }
            // Null means no ready tab yet.
            return null;
        });
        // The message lists the attached child fragments, so a failure shows what was there
        // instead of the tab.
        assertNotNull(f.getChildFragmentManager().getFragments().toString(), tab);
        assertEquals("Cases, chargers and headphones for your phone.",
                ((TextView) tab.getView().findViewById(R.id.explore_zone_description)).getText().toString());
    }

    @Test
    public void loadedZonesKeepTheirOwnDetails() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "exploreZoneRtl");
        // A tab's details answer that carries two zones.
        BaseResponse zones = new ExploreZoneConverter().convert("{\"Page\": {\"pageType\": \"exploreZoneRtl\", \"currentTabIndex\": 0},"
                + " \"ModuleMap\": {\"accessoryZone\": {\"description\": \"Chargers and headphones.\", \"skuList\": []},"
                + " \"caseZone\": {\"description\": \"Cases for every phone.\", \"skuList\": []}}}");
        ((RetailExploreZoneFragment) f).onEventMainThread(new ExploreZoneLoadedEvent(zones));
        // The text is read inside the poll, so a description the page sets after handling the
        // event is still seen.
        String shown = HomeSession.await(() -> {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof ExploreZoneTabFragment && c.getView() != null) {
                    return ((TextView) c.getView().findViewById(R.id.explore_zone_description)).getText().toString();
                }
            }
            return null;
        });
        // currentTabIndex is 0 and accessoryZone is the first zone in the module map, so the tab
        // is expected to show accessoryZone's description and not caseZone's.
        assertEquals("Chargers and headphones.", shown);
    }
}

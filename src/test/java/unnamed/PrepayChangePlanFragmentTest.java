/*
 * Opens the prepay current-plan landing through PrepaySession against a local page server run for
 * each test. One test reads the landing's plan texts, selects the second tab and waits for its
 * world-calling child fragment. The other writes the landing's arguments to a Parcel and reads
 * them back to check that the page model survives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPlanLandingTabModel;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.PageServer;
import pageserver.PrepaySession;

/** The plan page (myCurrentPlanPR) opens the plan landing on its current plan, with the plan's title, price and change-plan button; its World calls tab shows the myCurrentIntPlanPR answer. */
@RunWith(RobolectricTestRunner.class)
public class PrepayChangePlanFragmentTest {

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
    public void currentPlanShowsPlan() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment landing = PrepaySession.open(home, "myCurrentPlanPR");
        assertTrue("myCurrentPlanPR shows PrepayHotspotLandingFragment, not " + landing, landing instanceof PrepayHotspotLandingFragment);
        assertTrue(PrepaySession.texts(landing.getView(), R.id.title).contains("Unlimited Plus"));
        assertTrue(PrepaySession.texts(landing.getView(), R.id.message).contains("Renews monthly"));
        assertTrue(PrepaySession.texts(landing.getView(), R.id.plan_text_view).contains("15 GB high speed"));
        assertTrue(PrepaySession.texts(landing.getView(), R.id.amountView).contains("$50"));
        assertTrue(PrepaySession.texts(landing.getView(), R.id.btn_left).contains("Change plan"));

        ((com.google.android.material.tabs.TabLayout) landing.getView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        // After the tab is selected, the lambda scans the landing's child fragments and yields the
        // first IntlCurrentPlanFragment whose view exists, returning null while none does. A
        // fragment found before its view is built would make getView() null in the checks below.
        Fragment worldCalls = pageserver.HomeSession.await(() -> {
            for (Fragment tab : landing.getChildFragmentManager().getFragments()) {
                if (tab instanceof IntlCurrentPlanFragment && tab.getView() != null) {
                    return tab;
                }
            }
            return null;
        });
        assertTrue("the World calls tab shows its answer", worldCalls != null);
        assertTrue(PrepaySession.texts(worldCalls.getView(), R.id.title).contains("Your world calling plan"));
        assertTrue(PrepaySession.texts(worldCalls.getView(), R.id.btn_right).contains("Change world plan"));
    }

    /** The plan landing, parcelled with the screen's saved state, comes back with its page and tabs. */
    @Test
    public void currentPlanKeepsPageThroughAParcel() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment landing = PrepaySession.open(home, "myCurrentPlanPR");
        Parcel parcel = Parcel.obtain();
        // Writing the whole arguments Bundle, as saved state would, puts the page model through
        // its Parcelable code.
        landing.getArguments().writeToParcel(parcel, 0);
        // The write leaves the position at the end; rewinding to 0 lets readBundle start from the
        // first byte.
        parcel.setDataPosition(0);
        // The model's class loader is passed so the Bundle can rebuild PrepayPlanLandingTabModel;
        // the key is the one the landing's arguments use for its page.
        PrepayPlanLandingTabModel read = parcel.readBundle(PrepayPlanLandingTabModel.class.getClassLoader()).getParcelable("MOBILE_HOTSPOT_PAGE_LIST");
        assertEquals("myCurrentPlanPR", read.getPrepayPage().getPageType());
        // Two tabs match the plan tab and the World calls tab opened in the first test.
        assertEquals(2, read.getPrepayPage().getTab().size());
    }
}

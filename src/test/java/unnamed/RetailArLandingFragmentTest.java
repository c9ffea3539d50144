/*
 * Opens the rtlarLanding page from a local page server and checks RetailArLandingFragment's
 * greeting, section texts and start button. It then hands the open fragment a hand-built response
 * and checks how many offer rows its list draws. Each test starts its own server in
 * startPageServer and stops it in stopPageServer. The second test calls onLatestResponseEvent
 * directly, then forces a measure and layout pass so the RecyclerView creates its rows before they
 * are counted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.inStore.model.Ar.ArLandingPageResponseModel;
import com.cybemex.mobilefirst.inStore.net.tos.Ar.ArLandingModuleMap;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArLandingFragment;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;

/** An in-store AR landing page (its trigger images included) opens with its greeting, steps and start button. */
@RunWith(RobolectricTestRunner.class)
public class RetailArLandingFragmentTest {

    /**
     * Stopped after each test, so the next test can start a server on the same port.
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
    public void arLandingShowsItsInstructions() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "rtlarLanding");
        // String.valueOf prints the shown fragment in the failure message and works even when it
        // is null.
        assertTrue(String.valueOf(f), f instanceof RetailArLandingFragment);
        assertEquals("Find the hidden gifts", text(f, R.id.tvUsrGreeting));
        assertEquals("How it works", text(f, R.id.sectionheader));
        assertEquals("Scan a sign with your camera", text(f, R.id.itemDescription2));
        assertEquals("Offers to find", text(f, R.id.rewardsTitle));
        // Right after the page opens, the start button is expected to show its loading label.
        assertEquals("Loading...", text(f, R.id.btn_start_ar));
    }

    @Test
    public void anUpdateWithFewerOffersShowsOneCard() throws Exception {
        HomeActivity home = HomeSession.start();
        RetailArLandingFragment f = (RetailArLandingFragment) HomeSession.open(home, "rtlarLanding");
        // The update starts with only a page type and a title; its module map is filled from JSON
        // next.
        ArLandingPageResponseModel update = new ArLandingPageResponseModel("rtlarLanding", "Holiday hunt");
        // Gson builds a module map holding a single promo, so the list should shrink to one offer
        // card.
        update.setmArLandingModuleMap(new Gson().fromJson(
                "{\"RtlARPromoDetails\":{\"promos\":[{\"promoId\":\"P1\",\"title\":\"Wireless earbuds\"}]}}",
                ArLandingModuleMap.class));
        // Called directly on the test thread, so the fragment has taken the one-promo update
        // before the list is laid out below.
        f.onLatestResponseEvent(update);
        RecyclerView recycler = f.getView().findViewById(R.id.retail_ar_recyclerview);
        // A RecyclerView creates its child views only during layout, so measure and layout are run
        // by hand with exact sizes. The 20000-pixel width and 2000-pixel height leave room for
        // every card whichever way the list scrolls, so the child count matches the cards shown.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 20000, 2000);
        // One child row means only the update's single promo is shown.
        assertEquals(1, recycler.getChildCount());
    }

    /**
     * Reads a TextView's text by id from the fragment's view; a missing id gives a null view, and
     * getText on it throws, which fails the test at that check.
     */
    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }
}

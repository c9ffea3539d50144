/*
 * Runs the store locator against a local HTTP page server that is started before each test and
 * stopped after it. HomeSession starts HomeActivity and opens the storeLocator page, and the tests
 * then read views from the resulting fragment. They check the hint and label text, that the list,
 * search box and map were laid out with real sizes, and that the collapsed list sits below a map
 * whose height is 16:9 of its width. They also check that tapping the first store row opens a
 * StoreDetailFragment, and that back returns to the same locator instance.
 */
package com.cybemex.mobilefirst.visitus.views.fragments.locatestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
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

/** The storeLocator page opens the store locator with its search hint and the nearby store in the list; a tapped store opens its details, and back shows the locator again. */
@RunWith(RobolectricTestRunner.class)
public class LocateStoreFragmentTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        // Each test gets a fresh server that serves pages from the default pages directory on the
        // default port.
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // stop(0) closes the server at once without waiting for open exchanges, which frees the
        // port for the next test's start.
        server.stop(0);
    }

    @Test
    public void storeLocatorListsNearbyStore() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "storeLocator");
        // The fragment's toString is the failure message, so when the wrong page opens, the
        // failure names the fragment that did.
        assertTrue(String.valueOf(f), f instanceof LocateStoreFragment);
        TextView search = f.getView().findViewById(R.id.select_store_search);
        assertEquals("Search by city or zip code", search.getHint().toString());
        assertEquals("See list results", ((TextView) f.getView().findViewById(R.id.tv_seeListResults)).getText().toString());
        View list = f.getView().findViewById(R.id.mf_store_recycler_view);
        // Heights above zero show the views went through a real layout pass instead of being left
        // unmeasured.
        assertTrue("the store list and the search box have room", list.getHeight() > 0 && search.getHeight() > 0);
        assertEquals("the map takes the screen's width", f.getView().getWidth(), f.getView().findViewById(R.id.mapContainer).getWidth());
        // The progress view is GONE once the page has finished loading.
        assertEquals(View.GONE, f.getView().findViewById(R.id.fragment_retail_base_progress).getVisibility());
    }

    @Test
    public void listPeeksUnderA16To9Map() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "storeLocator");
        View sheet = f.getView().findViewById(R.id.slidingContainer);
        View row = ((androidx.recyclerview.widget.RecyclerView) f.getView().findViewById(R.id.mf_store_recycler_view)).getChildAt(0);
        // In integer math, the sheet's top within its parent equals the parent's width times 9/16;
        // for example, a parent 1080 pixels wide puts the top at 9720 / 16 = 607.
        assertEquals("the map above the collapsed list is 16:9", ((View) sheet.getParent()).getWidth() * 9 / 16, sheet.getTop());
        // The room left below the sheet's top must be more than the first row's height, so that
        // row is not cut off.
        assertTrue("the first store shows whole", ((View) sheet.getParent()).getHeight() - sheet.getTop() > row.getHeight());
    }

    @Test
    public void tappedStoreOpensItsDetails() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "storeLocator");
        androidx.recyclerview.widget.RecyclerView list = f.getView().findViewById(R.id.mf_store_recycler_view);
        // The row is fetched through await with a supplier that yields null until the list has a
        // first child, and the row is clicked only after that.
        HomeSession.await(() -> list.getChildAt(0)).performClick();
        // The supplier returns null until the current fragment is a StoreDetailFragment, which
        // lets await span the fragment transition.
        Fragment details = HomeSession.await(() -> home.getCurrentFragment() instanceof unnamed.StoreDetailFragment ? home.getCurrentFragment() : null);
        assertTrue(String.valueOf(home.getCurrentFragment()), details != null);
        assertEquals("Midtown Store", ((TextView) details.getView().findViewById(R.id.tv_store_detail_name)).getText().toString());

        home.onBackPressed(); // the locator's view is made again and puts back its map, which is still in its container
        // Back must bring back the very same fragment instance f with a view attached again, not a
        // new locator.
        assertTrue(String.valueOf(home.getCurrentFragment()), HomeSession.await(() -> home.getCurrentFragment() == f && f.getView() != null ? f : null) != null);
    }
}

/*
 * Runs the app against a local page server that serves stored page JSON, opens the shopLandingRtl
 * page in a started HomeActivity, and checks the screen it builds. Each test gets its own server
 * from the @Before method, and @After stops it again so the default port is free for the next
 * test. One test checks the fragment type, the heading and the list size; the other finds the View
 * cart row button, taps it and waits for the cart fragment.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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

/** The shop landing page from the server opens the (retail) shop landing screen with its heading and the shop categories. */
@RunWith(RobolectricTestRunner.class)
public class ShopLandingFragmentTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // stop(0) closes the server without waiting for open exchanges to finish, which frees the
        // port for the next test's server.
        server.stop(0);
    }

    @Test
    public void shopLandingShowsTheCategories() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "shopLandingRtl");
        // The fragment's toString is the failure message, so a wrong screen is named in the
        // report.
        assertTrue(String.valueOf(f), f instanceof ShopLandingFragment2);
        // The lambda yields null until the header view exists, and the test uses the value that
        // await hands back once it does.
        TextView header = HomeSession.await(() -> home.findViewById(R.id.accessory_landing_header));
        assertEquals("What are you shopping for?", header.getText().toString());
        RecyclerView list = home.findViewById(R.id.shop_landing_list);
        // At least two rows are required, and the actual count is the failure message.
        assertTrue(String.valueOf(list.getAdapter().getItemCount()), list.getAdapter().getItemCount() >= 2);
    }

    /** A row's shop button opens its page (here the cart). */
    @Test
    public void shopButtonOpensItsPage() throws Exception {
        HomeActivity home = HomeSession.start();
        HomeSession.open(home, "shopLandingRtl");
        RecyclerView list = HomeSession.await(() -> home.findViewById(R.id.shop_landing_list));
        TextView viewCart = null;
        // Only rows the RecyclerView has laid out as children are scanned, and the loop stops at
        // the first match, so a View cart row that is off screen would not be found.
        for (int i = 0; i < list.getChildCount() && viewCart == null; i++) {
            TextView button = list.getChildAt(i).findViewById(R.id.landing_row_button);
            // contentEquals compares against the CharSequence from getText directly, so styled
            // text still matches the plain label.
            if (button != null && "View cart".contentEquals(button.getText())) {
                viewCart = button;
            }
        }
        assertTrue("a row offers the page's View cart button", viewCart != null);
        viewCart.performClick();
        // The lambda yields the current fragment only while it is a CartFragment, and null
        // otherwise.
        Fragment cart = HomeSession.await(() -> home.getCurrentFragment() instanceof CartFragment ? home.getCurrentFragment() : null);
        assertTrue(String.valueOf(home.getCurrentFragment()), cart != null);
    }
}

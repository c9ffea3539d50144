/*
 * Opens the rdOrderLanding page through a home session against a page server that lives for the
 * single test. It waits for the current-orders list, then checks the second row's tap target and
 * the order number and status inside it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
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

/** The rdOrderLanding page opens the orders screen whose current-orders tab lists the orders; each row's tap target holds its number and status. */
@RunWith(RobolectricTestRunner.class)
public class ViewOrdersLandingFragmentTest {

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
    public void orderLandingListsCurrentOrders() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "rdOrderLanding");
        assertTrue(String.valueOf(f), f instanceof ViewOrdersLandingFragment);
        // Yields null until the current-orders list exists in the fragment's view.
        RecyclerView orders = HomeSession.await(() -> f.getView().findViewById(R.id.rv_current_orders));
        assertEquals(2, orders.getAdapter().getItemCount());
        // getChildAt(1) is the second laid-out row, not adapter position 1; with two items both
        // are expected on screen, so the two coincide.
        View row = orders.getChildAt(1);
        View clickTarget = row.findViewById(R.id.rv_order_layout);
        // The listener sits on rv_order_layout inside the row rather than on the row itself, so
        // this is the view a tap must reach.
        assertTrue(clickTarget.hasOnClickListeners());
        assertEquals("1002", ((TextView) clickTarget.findViewById(R.id.tv_order_id)).getText().toString());
        assertEquals("Delivered", ((TextView) clickTarget.findViewById(R.id.tv_order_status)).getText().toString());
    }
}

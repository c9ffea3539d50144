/*
 * Drives the checkout screen end to end. A local page server is started before each test and
 * stopped after it. HomeSession opens the home activity and moves to the reviewOrderRtl page, and
 * the test reads the rendered device rows from the fragment's RecyclerView. The titles, prices,
 * quantity and offer link it expects come from the pages the server serves.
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

/**
 * The cart's checkout page: reviewOrderRtl lists the order's devices (ReviewCartAccessoryAdapter)
 * with their prices, and the offer details link only on the device that has one.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessoryScanInjectorVTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        // Each test starts its own server on the same fixed port, so the server must be stopped in
        // the @After method or the next test's start could fail to bind that port.
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // A delay of zero stops the server at once, without waiting for exchanges still in
        // progress.
        server.stop(0);
    }

    @Test
    public void listsTheOrdersDevices() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "reviewOrderRtl");
        assertTrue(String.valueOf(f), f instanceof AccessoryScanInjectorV);
        RecyclerView devices = f.getView().findViewById(R.id.accessory_scan_review_devices);
        assertEquals(2, devices.getAdapter().getItemCount());
        // The adapter count is known at once, but child views exist only after layout, so the
        // lambda returns null until both rows are attached.
        View first = HomeSession.await(() -> devices.getChildCount() == 2 ? devices.getChildAt(0) : null);
        assertEquals("Phone case", ((TextView) first.findViewById(R.id.device_title)).getText().toString());
        assertEquals("$18.00", ((TextView) first.findViewById(R.id.device_price)).getText().toString());
        assertEquals("$20.00", ((TextView) first.findViewById(R.id.device_price_strikeoff)).getText().toString());
        assertEquals("Offer details", ((TextView) first.findViewById(R.id.tv_offer_daetials)).getText().toString());
        View second = devices.getChildAt(1);
        assertEquals("qty 2", ((TextView) second.findViewById(R.id.accessory_quantity)).getText().toString());
        // GONE rather than INVISIBLE, because the second device has no offer and its link takes no
        // space.
        assertEquals(View.GONE, second.findViewById(R.id.tv_offer_daetials).getVisibility());
    }
}

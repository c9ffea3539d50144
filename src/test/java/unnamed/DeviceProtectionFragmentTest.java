/*
 * Runs the deviceProtectionRtl page in a home session against a page server. The server gets an
 * extra handler for the cart request, which records the posted body. One test checks the initial
 * single featured plan. Another expands to all plans, taps the first, presses the primary button
 * and looks for the tapped plan in the recorded body. A third taps the footer link and waits for a
 * different fragment to become current.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;

/** The deviceProtectionRtl page opens device protection offering the page's featured plan; a tapped plan, the first of all plans too, goes with the primary button's request. */
@RunWith(RobolectricTestRunner.class)
public class DeviceProtectionFragmentTest {

    private HttpServer server;

    /**
     * Written on the server's handler thread and read from the test thread, hence an atomic
     * holder; it stays null until the cart request arrives.
     */
    private final AtomicReference<String> requested = new AtomicReference<>();

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
        // The context is added after start, on the same server, so only this test class answers
        // the cart path; the page files alone would not record the body.
        server.createContext("/mobileFirstSS/viewCartRtl", exchange -> {
            requested.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // The length 2 matches the two bytes of "{}" written below; a different reply body
            // needs a matching length here.
            exchange.sendResponseHeaders(200, 2);
            // Closing the response stream ends the exchange, so the app's request completes
            // instead of hanging.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write("{}".getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    @After
    public void stopPageServer() {
        server.stop(0);
    }

    @Test
    public void offersTheFeaturedPlan() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "deviceProtectionRtl");
        assertTrue(String.valueOf(f), f instanceof DeviceProtectionFragment);
        assertEquals("Protect your new device",
                ((TextView) f.getView().findViewById(R.id.textView_device_protection_header)).getText().toString());
        androidx.recyclerview.widget.RecyclerView plans = f.getView().findViewById(R.id.recycler_view_device_protection);
        // With the short list one item is shown; the secondary button is what switches the adapter
        // to every plan.
        assertEquals("only the featured plan until all are asked for", 1, plans.getAdapter().getItemCount());
    }

    @Test
    public void seeAllPlansShowsEveryPlan() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "deviceProtectionRtl");
        // Clicking the secondary button expands the list to both plans and, as checked next, hides
        // that button, so it cannot be pressed twice.
        f.getView().findViewById(R.id.btn_secondary_device_protection).performClick();
        androidx.recyclerview.widget.RecyclerView plans = f.getView().findViewById(R.id.recycler_view_device_protection);
        assertEquals(2, plans.getAdapter().getItemCount());
        assertEquals(android.view.View.GONE, f.getView().findViewById(R.id.btn_secondary_device_protection).getVisibility());

        HomeSession.await(() -> plans.getChildAt(0)).performClick(); // its holder must be the full list's, not the short list's
        f.getView().findViewById(R.id.btn_primary_device_protection).performClick();
        // The body is read after the primary click; it stays null until the handler above has run.
        String body = HomeSession.await(requested::get);
        // "NONE" is expected in the body because the first plan of the full list, the one tapped,
        // carries that value.
        assertTrue("the tapped plan goes with the request: " + body, body != null && body.contains("NONE"));
    }

    @Test
    public void footerLinkWithoutBracesOpensTheDetails() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "deviceProtectionRtl");
        f.getView().findViewById(R.id.textView_device_protection_footer).performClick(); // "Protection details"
        // The supplier yields null while the protection fragment is still current, so the await
        // returns only a newly opened fragment, which must be a page fragment.
        assertTrue(String.valueOf(home.getCurrentFragment()),
                HomeSession.await(() -> home.getCurrentFragment() != f ? home.getCurrentFragment() : null) instanceof PageFragmentFactory);
    }
}

/*
 * Checks that the reactivateDevice page lists two devices, each showing a heading, a dotted number
 * and a Reactivate button. A tap on the second row must send a request to reactivateOrAddNewLine.
 * Setup adds a handler for that path on the page server. The handler stores the request body in an
 * AtomicReference and answers with an empty JSON object, and the test waits until a body is stored
 * and then looks for the device's number in it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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

/** The reactivateDevice page lists its devices (DeviceListAdapter4), each with its nickname, number and its action's button; a tapped row sends its device's action. */
@RunWith(RobolectricTestRunner.class)
public class ReactivateDeviceListFragmentsTest {

    private HttpServer server;
    /**
     * The handler runs on the server's thread while the test reads on its own, so the body is
     * passed through an AtomicReference. It stays null until a request arrives.
     */
    private final AtomicReference<String> requested = new AtomicReference<>();

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
        // Extra context on the running page server for the reactivation call only; other paths
        // keep the default pages.
        server.createContext("/mobileFirstSS/reactivateOrAddNewLine", exchange -> {
            requested.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = "{}".getBytes(StandardCharsets.UTF_8);
            // Headers must be sent before the body is written. The second argument is the exact
            // byte count, 2 for the empty JSON object.
            exchange.sendResponseHeaders(200, answer.length);
            // Closing the response stream completes the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
    }

    @After
    public void stopPageServer() {
        server.stop(0);
    }

    @Test
    public void listsTheDevices() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "reactivateDevice");
        assertTrue(String.valueOf(f), f instanceof ReactivateDeviceListFragments);
        assertEquals("Choose the device to bring back", ((TextView) f.getView().findViewById(R.id.simple_page_title)).getText().toString());
        RecyclerView devices = f.getView().findViewById(R.id.simple_page_list);
        assertEquals("one row per device", 2, devices.getAdapter().getItemCount());
        // Index 1 is the second row laid out in the list.
        View second = devices.getChildAt(1);
        assertEquals("Dad's flip", ((TextView) second.findViewById(R.id.item_heading)).getText().toString());
        // The number is shown with dots between its groups.
        assertEquals("555.010.0222", ((TextView) second.findViewById(R.id.item_mdn)).getText().toString());
        TextView button = second.findViewById(R.id.item_cta);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("Reactivate", button.getText().toString());

        second.performClick();
        // requested::get returns null until the handler has stored a body, so the wait ends once
        // the tap's request has arrived.
        String body = HomeSession.await(requested::get);
        assertNotNull("the tapped row sends its device's action", body);
        // The sent body must hold the tapped device's number as plain digits, without the dots
        // shown on screen.
        assertTrue(body, body.contains("5550100222"));
    }
}

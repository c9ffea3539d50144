/*
 * Opens the manage device page from the local page server and checks its header, device row,
 * device button and link descriptions, then counts the visible arrows. It then taps the first link
 * and waits for the server to receive a request for the suspend page. An extra handler on the same
 * server records that request's body in a field that the test polls. The server and handler are
 * set up before each test and the server is stopped after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.PageServer;
import pageserver.PrepaySession;

/**
 * Prepay manage device: the manageDevicePR page lists (ManageDevicesAdapter) its header, the
 * device with its button, and one row per feature link, a disabled link without its arrow; a tapped
 * link requests its page.
 */
@RunWith(RobolectricTestRunner.class)
public class PrepayManageDevicesFragmentTest {

    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread, hence the atomic
     * reference; it stays null until the suspend page is requested.
     */
    private final AtomicReference<String> requested = new AtomicReference<>();

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
        // The context is added after start; the handler stores the whole request body as UTF-8
        // text and answers 200 with an empty JSON object, whose length is sent up front as the
        // fixed content length.
        server.createContext("/mfPrepaySS/suspendLinePR", exchange -> {
            requested.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            // Closing the response body stream finishes the exchange, so the app gets its complete
            // answer.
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
    public void listsTheDeviceAndItsLinks() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "manageDevicePR");
        assertTrue(String.valueOf(f), f instanceof PrepayManageDevicesFragment);
        assertTrue(PrepaySession.texts(f.getView(), R.id.title).contains("Manage Pat's phone"));
        assertEquals(Arrays.asList("Pat's phone"), PrepaySession.texts(f.getView(), R.id.item_heading));
        assertEquals(Arrays.asList("Upgrade"), PrepaySession.texts(f.getView(), R.id.item_cta));
        assertEquals("the page shows each link's description", Arrays.asList("Suspend this line", "Take this line off"),
                PrepaySession.texts(f.getView(), R.id.text_title));
        // countVisible skips hidden subtrees, so an arrow inside a hidden view does not count; one
        // arrow means one enabled link.
        assertEquals("only the enabled link has its arrow", 1, countVisible(f.getView(), R.id.image_right_navigation));

        // Rows: header, device, then the links.
        android.view.ViewGroup list = (android.view.ViewGroup) ((android.view.ViewGroup) f.getView().findViewById(R.id.page_rows)).getChildAt(0);
        // Child 2 is the first link row, after the header at 0 and the device at 1; the link
        // titles list Suspend first.
        list.getChildAt(2).performClick();
        // requested::get returns null until the handler has stored a body, so the wait ends once
        // the request arrives; any body, even an empty one, counts.
        assertNotNull("the Suspend link requests its page", pageserver.HomeSession.await(requested::get));
    }

    /**
     * Counts views with the given id in the visible part of the tree; a view that is not VISIBLE
     * gives 0 for itself and all its children. Example: a visible list holding one visible arrow
     * and one gone row with an arrow inside gives 1.
     */
    private static int countVisible(android.view.View view, int id) {
        if (view.getVisibility() != android.view.View.VISIBLE) {
            return 0;
        }
        int n = view.getId() == id ? 1 : 0;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                n += countVisible(((android.view.ViewGroup) view).getChildAt(i), id);
            }
        }
        return n;
    }
}

/*
 * Starts the page server and adds a handler for the remove-block endpoint that records the request
 * body. It then opens the callMessageBlock page, checks the header texts and the row count, builds
 * the second row from the adapter and clicks its remove button. The test waits until the handler
 * has recorded a body and checks that it names the number and a delete action. The removed
 * reference is the state shared between the server's handler thread and the test thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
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

/** The callMessageBlock page opens the blocked calls and messages screen with its title, messages and one row per blocked number (CallBlockingListAdapter); a row's remove button asks to delete that number. */
@RunWith(RobolectricTestRunner.class)
public class ViewCallBlockingConverterTest {

    private HttpServer server;
    /**
     * AtomicReference because the handler writes it on the server's thread while the test reads
     * it. It stays null until a remove request arrives, and JUnit creates a new test object, so a
     * new reference, for each test method.
     */
    private final AtomicReference<String> removed = new AtomicReference<>();

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
        // Registered on the already running server. HttpServer matches context paths by prefix, so
        // subpaths of this path also land here.
        server.createContext("/mobileFirstSS/removeCMBlock", exchange -> {
            // The whole body is read before replying, so the recorded text is the complete
            // request.
            removed.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = "{}".getBytes(StandardCharsets.UTF_8);
            // The content length is the exact byte count, 2 for "{}", matching what is written
            // next.
            exchange.sendResponseHeaders(200, answer.length);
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
    public void showsTheBlockedNumbers() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "callMessageBlock");
        assertTrue(String.valueOf(f), f instanceof ViewCallBlockingFragment);
        View header = f.getView().findViewById(R.id.headerContainer);
        assertEquals("Blocked calls and messages", ((TextView) header.findViewById(R.id.title)).getText().toString());
        assertEquals("You have 2 blocked numbers.", ((TextView) header.findViewById(R.id.sub_title)).getText().toString());
        assertEquals("Sam's phone 555.010.0001", ((TextView) header.findViewById(R.id.message)).getText().toString());
        assertEquals("Blocks last 90 days.", ((TextView) header.findViewById(R.id.sub_sub_message)).getText().toString());
        ListView numbers = f.getView().findViewById(R.id.list_view);
        assertEquals("one row per blocked number", 2, numbers.getAdapter().getCount());
        // Asks the adapter for position 1, the second number, with no view to recycle, so the row
        // is built independently of what the ListView has laid out.
        View second = numbers.getAdapter().getView(1, null, numbers);
        assertEquals("555.010.0102", ((TextView) second.findViewById(R.id.itemName)).getText().toString());
        second.findViewById(R.id.btn_remove).performClick();
        // The body stays null until the handler has run, which happens only after the click sent
        // its request.
        String body = HomeSession.await(removed::get);
        assertNotNull("the remove button asks to delete the number", body);
        // The number is expected as digits only, without the dots shown in the row, together with
        // DELETE; the body itself is the failure message.
        assertTrue(body, body.contains("5550100102") && body.contains("DELETE"));
        assertEquals("Block a number", ((TextView) f.getView().findViewById(R.id.btn_left)).getText().toString());
    }
}

/*
 * Three tests cover the number-sharing page: the row count of its list, the change dialog opened
 * from the second row, and a page whose connected-device list is edited before it is served. The
 * third test reads the stored page file, puts an extra entry first in connectedDevices and serves
 * the edited bytes from a handler on the page's path. The screen must then still show only the two
 * described devices.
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
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;

/** The manageNumberShare page opens the NumberShare screen listing the phone and the device sharing its number. */
@RunWith(RobolectricTestRunner.class)
public class ManageNumberShareFragmentTest {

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
    public void listsThePhoneAndItsSharedDevice() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "manageNumberShare");
        assertTrue(String.valueOf(f), f instanceof ManageNumberShareFragment2);
        androidx.recyclerview.widget.RecyclerView list = f.getView().findViewById(R.id.recyclerView);
        assertEquals("the phone and the watch sharing its number", 2, list.getAdapter().getItemCount());
    }

    @Test
    public void changeOffersTheOtherPhonesToShareWith() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "manageNumberShare");
        androidx.recyclerview.widget.RecyclerView list = f.getView().findViewById(R.id.recyclerView);
        // Nothing else lays the list out, so it is measured and laid out by hand. Without this,
        // findViewHolderForAdapterPosition finds no holder and the click below fails with a null
        // pointer.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Position 1 is the second row; its change control is what opens the dialog.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.changeParent).performClick();
        ManageNumberShareFragment dialog = HomeSession.await(() ->
                (ManageNumberShareFragment) home.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertTrue("the change dialog opens", dialog != null);
        androidx.recyclerview.widget.RecyclerView phones = dialog.getView().findViewById(R.id.recyclerview);
        assertEquals("every supported phone but the one it shares with now", 1, phones.getAdapter().getItemCount());
    }

    @Test
    public void skipsAConnectedDeviceThePageDoesNotDescribe() throws Exception {
        // The replace matches only if the stored file writes the key with exactly one space after
        // the colon; otherwise the page is served unchanged.
        byte[] page = new String(Files.readAllBytes(Paths.get(PageServer.DEFAULT_PAGES_DIR, "manageNumberShare.json")),
                StandardCharsets.UTF_8).replace("\"connectedDevices\": [", "\"connectedDevices\": [\"W2\",").getBytes(StandardCharsets.UTF_8);
        server.createContext("/mobileFirstSS/manageNumberShare", exchange -> {
            // The declared length is the byte count of the edited page, so the body written below
            // must be exactly those bytes.
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "manageNumberShare");
        assertTrue(String.valueOf(f), f instanceof ManageNumberShareFragment2);
        androidx.recyclerview.widget.RecyclerView list = f.getView().findViewById(R.id.recyclerView);
        assertEquals("the phone and the watch sharing its number", 2, list.getAdapter().getItemCount());
    }
}

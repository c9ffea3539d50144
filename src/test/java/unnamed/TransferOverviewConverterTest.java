/*
 * Robolectric tests for the service transfer flow. Two tests open pages from a local page server
 * in a home activity and check what the fragments render; one of them also taps a line and reads
 * the request the server received. A third test parses an inline JSON page with
 * TransLineSelectConverter2 without using the server. The server starts before each test and stops
 * after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.setup.models.servicetransfer.TransLineSelectModel;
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
 * The serviceTransferLanding page opens the transfer-of-service overview with its button; the line select lists
 * the page's lines with their device names and buttons, and a line's button opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferOverviewConverterTest {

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
    public void transferLandingShowsOverview() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "serviceTransferLanding");
        assertTrue(String.valueOf(f), f instanceof BaseTransferServiceFragment);
        // The overview is a child fragment in transfer_page_container, so it is awaited through
        // the parent's child fragment manager rather than read at once.
        Fragment page = HomeSession.await(() -> f.getChildFragmentManager().findFragmentById(R.id.transfer_page_container));
        assertTrue(String.valueOf(page), page instanceof TransferOverviewFragment);
        assertEquals("Get started", ((TextView) page.getView().findViewById(R.id.btn_right)).getText().toString());
    }

    @Test
    public void lineSelectShowsHeaderLinesAndButtons() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "serviceTransferLineSelect");
        RecyclerView list = f.getView().findViewById(R.id.recyclerView);
        // A RecyclerView attaches no child rows until it is measured and laid out, and the 1080 by
        // 4000 box must be tall enough for all four rows to be attached.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Four rows: child 0 is the header, child 2 is a line and child 3 is the button row.
        assertEquals(4, list.getChildCount());
        assertEquals("Choose the lines to transfer", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("555.010.2222", ((TextView) list.getChildAt(2).findViewById(R.id.item_mdn)).getText().toString());
        assertEquals("iPhone 15", ((TextView) list.getChildAt(2).findViewById(R.id.item_device_name)).getText().toString());
        assertEquals("Work phone", ((TextView) list.getChildAt(2).findViewById(R.id.item_heading)).getText().toString());
        assertEquals("Next", ((TextView) list.getChildAt(3).findViewById(R.id.btn_right)).getText().toString());
        TextView transfer = list.getChildAt(2).findViewById(R.id.item_cta);
        assertEquals("Transfer number only", transfer.getText().toString());
        transfer.performClick();
        // The lambda yields null while f is still the activity's current fragment, and the new
        // fragment once it has changed.
        Fragment after = HomeSession.await(() -> home.getCurrentFragment() != f ? home.getCurrentFragment() : null);
        assertTrue(String.valueOf(after), after instanceof BaseTransferServiceFragment);
        String request = PageServer.body("serviceTransferLanding");
        // The number is displayed as 555.010.2222, but the request must carry it as the digits
        // 5550102222 and must not contain 5550101111.
        assertTrue(request, request.contains("5550102222") && !request.contains("5550101111"));
    }

    @Test
    public void lineButtonKeepsItsLinksOwnParameters() {
        TransLineSelectModel model = new TransLineSelectConverter2().convertTransLineSelect("{\"Page\": {\"pageType\": \"serviceTransferLineSelect\","
                + " \"DeviceList\": [{\"Link\": {\"actionType\": \"openPage\", \"pageType\": \"next\", \"extraParameters\": {\"transferType\": \"numberOnly\"}}}],"
                + " \"ButtonMap\": {}}}");
        // The extraParameters of the DeviceList link must reach the open-page action's extra
        // params unchanged.
        assertEquals("numberOnly", model.getLinks().get(0).getOpenPageAction().getExtraParams().get("transferType"));
    }
}

/*
 * Checks that the order history page, served by the local page server, opens the order history
 * fragment with an order title and its item text. The server is started on the fixed default port
 * before the test and stopped after it.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.PageServer;
import pageserver.PrepaySession;

/** The order history page (orderHistoryPR) lists the orders the server sends. */
@RunWith(RobolectricTestRunner.class)
public class PrepayOrderHistoryFragmentTest {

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
    public void orderHistoryListsOrders() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "orderHistoryPR");
        assertTrue("orderHistoryPR shows PrepayOrderHistoryFragment, not " + f, f instanceof PrepayOrderHistoryFragment);
        assertTrue(PrepaySession.texts(f.getView(), R.id.title).contains("Order 1001"));
        // The item text sits in the message view of the same list, which shows that order rows are
        // bound with their contents, not only their titles.
        assertTrue(PrepaySession.texts(f.getView(), R.id.message).contains("SIM card"));
    }
}

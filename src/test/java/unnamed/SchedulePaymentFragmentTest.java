/*
 * Opens two page types served by the local page server, scheduledPmts and scheduledPmtsNone, and
 * checks SchedulePaymentFragment on each. With payments, the test counts the adapter's items;
 * without them, it reads the message from the page's header view. The server is started before and
 * stopped after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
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

/** The scheduled payments page lists the account's scheduled payments. */
@RunWith(RobolectricTestRunner.class)
public class SchedulePaymentFragmentTest {

    /**
     * Stopped after each test, so the next test can bind the same port.
     */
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
    public void scheduledPaymentsAreListed() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "scheduledPmts");
        // The type check first names a wrong page before any view lookup.
        assertTrue(String.valueOf(f), f instanceof SchedulePaymentFragment);
        // Counts the adapter's items rather than laid-out rows, so no layout pass is needed; one
        // scheduled payment is expected.
        assertEquals(1, ((RecyclerView) f.getView().findViewById(R.id.scheduledPaymentListView)).getAdapter().getItemCount());
    }

    @Test
    public void pageWithoutScheduledPaymentsShowsItsMessage() throws Exception {
        HomeActivity home = HomeSession.start();
        // A separate page type yields the same fragment type with no payments.
        Fragment f = HomeSession.open(home, "scheduledPmtsNone");
        assertTrue(String.valueOf(f), f instanceof SchedulePaymentFragment);
        // The empty case is read through the MFHeaderView's message, where the page shows its
        // no-payments text.
        MFHeaderView header = f.getView().findViewById(R.id.SchedulePaymentHeaderContainer);
        assertEquals("You have no scheduled payments.", header.getMessage().getText().toString());
    }
}

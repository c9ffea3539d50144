/*
 * Opens the payment history page from the local page server and checks the titles and amounts of
 * its rows in order. It then clicks a payment row and waits for the details fragment, whose amount
 * and payment text are checked. The server is started on the fixed default port before the test
 * and stopped after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.prepay.bill.views.fragments.PrepayReviewPastPayFragment;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;
import pageserver.PrepaySession;

/**
 * Prepay payment history: the reviewPastPayPR page lists (PastPayHistoryAdapter) one row per past
 * payment; a tapped row opens that payment's details through the payment history presenter.
 */
@RunWith(RobolectricTestRunner.class)
public class PrepayReviewPastPayFragmentTest {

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
    public void aTappedPaymentOpensItsDetails() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "reviewPastPayPR");
        assertTrue(String.valueOf(f), f instanceof PrepayReviewPastPayFragment);
        assertEquals(Arrays.asList("Refill", "Auto pay"), PrepaySession.texts(f.getView(), R.id.tv_title));
        // Comparing whole lists fixes both the order and the count of payments: two rows, with
        // $30.00 first and $45.00 second.
        assertEquals(Arrays.asList("$30.00", "$45.00"), PrepaySession.texts(f.getView(), R.id.tv_amount));

        // Row 0 is the header.
        ((ViewGroup) f.getView().findViewById(R.id.recyclerview)).getChildAt(2).performClick();
        // The clicked child at index 2 is the second payment, after the header and the first
        // payment, which is why the details should show $45.00; any new current fragment ends the
        // wait.
        Fragment details = HomeSession.await(() -> home.getCurrentFragment() != f ? home.getCurrentFragment() : null);
        assertTrue(String.valueOf(details), details instanceof PrepayReviewPayDetailsFragment);
        assertTrue(PrepaySession.texts(details.getView(), R.id.message0).contains("$45.00"));
        assertTrue(PrepaySession.texts(details.getView(), R.id.sub_message).contains("Paid by card ending 2222"));
    }
}

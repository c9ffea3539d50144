/*
 * Opens the reviewBalancePR page in a prepay session and checks that ReviewBalanceBundler shows
 * the expected row titles and amounts, read with PrepaySession.texts by view id. It then taps the
 * left button and waits for the current fragment to change to PrepayAddToBalanceFragment. A local
 * page server is started before and stopped after the test.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;
import pageserver.PrepaySession;

/** The review balance page (reviewBalancePR) shows its total and BalanceListAdapter's rows; its change-amount button opens add-to-balance. */
@RunWith(RobolectricTestRunner.class)
public class ReviewBalanceBundlerTest {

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
    public void reviewBalanceShowsRows() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment review = PrepaySession.open(home, "reviewBalancePR");
        assertTrue("reviewBalancePR shows ReviewBalanceBundler, not " + review, review instanceof ReviewBalanceBundler);
        View view = review.getView();
        List<String> titles = PrepaySession.texts(view, R.id.tv_title);
        // contains is used, so the rows may come in any order and extra rows don't fail the test.
        assertTrue(titles.toString(), titles.contains("What you pay") && titles.contains("Plan refill") && titles.contains("Taxes and fees"));
        List<String> amounts = PrepaySession.texts(view, R.id.tv_amount);
        // Amounts are compared as formatted strings, dollar sign and two decimals included.
        assertTrue(amounts.toString(), amounts.contains("$55.00") && amounts.contains("$6.20"));
        view.findViewById(R.id.btn_left).performClick();
        // review is captured before the click; the wait returns the current fragment only once it
        // is a different one.
        Fragment next = HomeSession.await(() -> home.getCurrentFragment() != review ? home.getCurrentFragment() : null);
        assertTrue("Change amount opens PrepayAddToBalanceFragment, not " + next, next instanceof PrepayAddToBalanceFragment);
    }
}

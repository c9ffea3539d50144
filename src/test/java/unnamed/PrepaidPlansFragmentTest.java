/*
 * Checks the prepay shop-plans screen through PrepaySession, against a local page server that runs
 * only for each test. A full plans page must show its plan name, monthly price and a feature. A
 * page lacking the all-plans list and the learn-more link must still open the screen with its
 * title and description.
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

/** The prepay shop plans page (shopPrepaidPlansPRS) shows the plan, its monthly price and features from the server. */
@RunWith(RobolectricTestRunner.class)
public class PrepaidPlansFragmentTest {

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
    public void prepaidPlansShowPlan() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "shopPrepaidPlansPRS");
        assertTrue("shopPrepaidPlansPRS shows PrepaidPlansFragment, not " + f, f instanceof PrepaidPlansFragment);
        // Each check looks for one string in the collection from PrepaySession.texts, so other
        // entries under the same id do not fail it.
        assertTrue(PrepaySession.texts(f.getView(), R.id.plan_name).contains("Unlimited"));
        assertTrue(PrepaySession.texts(f.getView(), R.id.plan_name_message).contains("$50/mo"));
        assertTrue(PrepaySession.texts(f.getView(), R.id.plan_feature_text).contains("Unlimited talk and text"));
    }

    @Test
    public void plansWithoutListOrLearnMoreShow() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        // An all-plans section without its list, and no learn-more link.
        Fragment f = PrepaySession.open(home, "shopPrepaidPlansNoListPRS");
        // The message names the fragment actually shown, so a wrong screen is reported by its
        // class rather than as a bare failure.
        assertTrue("the page shows PrepaidPlansFragment, not " + f, f instanceof PrepaidPlansFragment);
        assertTrue(PrepaySession.texts(f.getView(), R.id.all_plans_title).contains("All plans"));
        assertTrue(PrepaySession.texts(f.getView(), R.id.prepaid_plans_desc).contains("No annual contract"));
    }
}

/*
 * Opens two prepay add-on pages with PrepaySession against a local page server run for each test.
 * The add-ons page must show two add-on rows and the page's two buttons. The cloud review must lay
 * out the previous plan's amount, unit, label and price in pairs, and show both plan titles and
 * the confirm button.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.view.View;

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

import pageserver.HomeSession;
import pageserver.PageServer;
import pageserver.PrepaySession;

/** The add-ons page (addOnPR) opens the add-ons screen with one row per add-on and the page's actions; a cloud change review (cloudReviewDetailsPR) shows both plans and the breakdown rows. */
@RunWith(RobolectricTestRunner.class)
public class PrepayAddOnsSeeDetailsFragmentTest {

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
    public void addOnsShowsActions() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "addOnPR");
        assertTrue("addOnPR shows PrepayAddOnsSeeDetailsFragmentTag, not " + f, f instanceof PrepayAddOnsSeeDetailsFragmentTag);
        // Each expected entry holds three lines, one row's texts in order, so the row must show
        // all three in that order for the check to pass.
        assertTrue(PrepaySession.texts(f.getView(), View.NO_ID).contains("Cloud 50 GB\nBack up photos\n5.00"));
        assertTrue(PrepaySession.texts(f.getView(), View.NO_ID).contains("Global Calling\nCalls to 70 countries\n10.00"));
        assertTrue(PrepaySession.texts(f.getView(), R.id.btn_right).contains("Manage add-ons"));
        assertTrue(PrepaySession.texts(f.getView(), R.id.btn_left).contains("Back"));
    }

    @Test
    public void cloudReviewShowsPlansAndBreakdown() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "cloudReviewDetailsPR");
        assertTrue(String.valueOf(f), f instanceof ManageAddOnsFragment);
        // Waiting for the previous-plan column keeps the layout checks below from running before
        // that view exists.
        View column = HomeSession.await(() -> f.getView().findViewById(R.id.previous_plan_view));
        View size = column.findViewById(R.id.planSize);
        View unit = column.findViewById(R.id.plan_data_unit);
        View label = column.findViewById(R.id.planIcon);
        View price = column.findViewById(R.id.planCost);
        // With the amount at left 0, right 60 and bottom 40, and the unit at left 64 and top 12,
        // the unit starts right of the amount and above its bottom, so both sit on one line. A
        // height of 0 would mean no layout had run.
        assertTrue("the amount and its unit on one line", size.getHeight() > 0 && unit.getLeft() >= size.getRight() && unit.getTop() < size.getBottom());
        assertTrue("the price beside the label", label.getHeight() > 0 && price.getLeft() >= label.getRight() && price.getTop() < label.getBottom());
        assertTrue(PrepaySession.texts(f.getView(), R.id.title).toString(),
                PrepaySession.texts(f.getView(), R.id.title).containsAll(java.util.Arrays.asList("Cloud 500 GB", "Credit for Cloud 50 GB")));
        assertTrue(PrepaySession.texts(f.getView(), R.id.btn_left).contains("Confirm"));
    }
}

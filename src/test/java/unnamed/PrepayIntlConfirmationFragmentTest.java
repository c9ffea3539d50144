/*
 * Opens the international plan confirmation from the local page server and checks the shown plan,
 * its description, the button and the home's title bar text. A second test writes the fragment's
 * argument bundle to a Parcel and reads it back. It checks that the confirmation model keeps its
 * page title and plan name. Each test gets a server on the fixed default port, started before it
 * and stopped after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlConfirmationModel;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.PageServer;
import pageserver.PrepaySession;

/** The international plan purchase confirmation (intlPlanPurchasePR) shows the reviewed plan, and its screen heading in the prepay home's title bar. */
@RunWith(RobolectricTestRunner.class)
public class PrepayIntlConfirmationFragmentTest {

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
    public void intlPurchaseShowsPlan() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "intlPlanPurchasePR");
        assertTrue("intlPlanPurchasePR shows PrepayIntlConfirmationFragment, not " + f, f instanceof PrepayIntlConfirmationFragment);
        assertTrue(PrepaySession.texts(f.getView(), R.id.planIcon).contains("Global Choice"));
        assertTrue(PrepaySession.texts(f.getView(), R.id.plan_description).contains("Monthly"));
        assertTrue(PrepaySession.texts(f.getView(), R.id.btn_right).contains("Back to home"));
        // The heading is in the activity's title bar, not the fragment's view, so it is found
        // through home; trim drops surrounding whitespace before the comparison.
        assertEquals("International", ((android.widget.TextView) home.findViewById(R.id.ubiquitous_title_text_view)).getText().toString().trim());
    }

    /** The confirmation, parcelled with the screen's saved state, comes back with its page and plan. */
    @Test
    public void intlPurchaseKeepsPlanThroughAParcel() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "intlPlanPurchasePR");
        Parcel parcel = Parcel.obtain();
        f.getArguments().writeToParcel(parcel, 0);
        // The position is reset to 0 after writing so the read starts at the bundle's beginning;
        // otherwise it would start at the end of the written data.
        parcel.setDataPosition(0);
        // The model's class loader is passed so the bundle can rebuild the parcelable stored under
        // INTL_CONFIRMATION_PAGE.
        PrepayIntlConfirmationModel read = parcel.readBundle(PrepayIntlConfirmationModel.class.getClassLoader()).getParcelable("INTL_CONFIRMATION_PAGE");
        assertEquals("You're all set", read.getPage().getTitle());
        assertEquals("Global Choice", read.getModuleMap().getReviewPlan().getPlanName());
    }
}

/*
 * Sends a replace-fragment event for the payments model to the home activity after emptying its
 * back stack. It then checks that the fragment is added under the model's page type, with the page
 * server running around the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentLandingTabModel;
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

/** The payments page ("paymentPR") answered after the back stack was cleared to the root page. */
@RunWith(RobolectricTestRunner.class)
public class HandleResponseCommandTest {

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
    public void paymentsPageOpensOverAnEmptyBackStack() throws Exception {
        HomeActivity home = HomeSession.start();
        // Emptying the back stack first is what sets up this case: the event must still place the
        // fragment when nothing is below it.
        home.clearBackStack();
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
        // A bare Fragment is enough, because only its identity is checked afterwards.
        Fragment payments = new Fragment();

        home.processEvent(ResponseHandlingEvent.createReplaceFragmentEventInBackStack(payments,
                new PrepayPaymentLandingTabModel("paymentPR", "Payments", null)));
        // Fragment transactions run on the main looper, so it is idled before the lookup or the
        // fragment would not yet be attached.
        shadowOf(Looper.getMainLooper()).idle();

        // The very instance passed in must be the one found under paymentPR, the page type given
        // to the model.
        assertSame(payments, home.getSupportFragmentManager().findFragmentByTag("paymentPR"));
    }
}

/*
 * Opens the manage-payments page with no saved methods and checks the toolbar heading, the screen
 * title and the options list. It then clicks the first option and waits for the add-method
 * fragment to replace the screen. The heading lives in the activity's toolbar, so it is looked up
 * from the activity rather than from the fragment's view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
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

/** With no saved payment methods, the manage-payments page opens the add-a-method screen under the page's heading, listing the page's open-page actions; the first opens the add-payment-method page. */
@RunWith(RobolectricTestRunner.class)
public class ManagePaymentMethodFragmentTest {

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
    public void noSavedMethodsOpensTheAddMethodScreen() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "managePmts");
        assertTrue(String.valueOf(f), f instanceof ManagePaymentMethodFragment);
        assertEquals("Payment methods", ((TextView) home.findViewById(R.id.ubiquitous_title_text_view)).getText().toString());
        assertEquals("Add a payment method", ((TextView) f.getView().findViewById(R.id.title)).getText().toString());
        ListView options = f.getView().findViewById(R.id.paymentMethodOptionsListView);
        assertEquals(2, options.getAdapter().getCount());
        // The adapter's items are the page's OpenPageAction objects, so item 1, the second option,
        // is read by its title rather than from a row view.
        assertEquals("Scan a card", ((OpenPageAction) options.getAdapter().getItem(1)).getTitle());
        // performItemClick calls the list's item click listener for position 0 the way a tap on
        // the first row would; the view passed is the first row the list has built.
        options.performItemClick(options.getChildAt(0), 0, 0);
        Fragment added = HomeSession.await(() -> home.getCurrentFragment() != f ? home.getCurrentFragment() : null);
        assertTrue(String.valueOf(added), added instanceof AddPaymentMethodFragment);
    }
}

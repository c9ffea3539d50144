/*
 * Checks that the paymentHistoryDetails page opens PaymentHistoryDetailsFragment and fills its
 * recycler view. The page comes from the default pages folder, served by a server started before
 * and stopped after the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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

/** A payment's details page shows the payment details screen with one row per detail. */
@RunWith(RobolectricTestRunner.class)
public class PaymentHistoryDetailsFragmentTest {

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
    public void paymentDetailsShowTheirRows() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "paymentHistoryDetails");
        assertTrue(String.valueOf(f), f instanceof PaymentHistoryDetailsFragment);
        // The count is read from the adapter rather than from the child views, so rows that are
        // not laid out yet still count; two matches the page's two details.
        assertEquals(2, ((RecyclerView) f.getView().findViewById(R.id.mfRecyclerView)).getAdapter().getItemCount());
    }
}

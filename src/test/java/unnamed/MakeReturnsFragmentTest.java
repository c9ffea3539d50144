/*
 * Opens the returns landing page and checks the fragment's title, the HTML its web view was given
 * and the button text. It then clicks the button and follows the navigation to the order list. The
 * click replaces the current fragment, so the test waits until the activity reports a fragment
 * other than the first, then checks the adapter's item count and the third row's title.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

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

/** The returnsLanding page opens the make-a-return screen with its description and second message; its button opens the returns landing, which lists the orders. */
@RunWith(RobolectricTestRunner.class)
public class MakeReturnsFragmentTest {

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
    public void makeReturnLeadsToTheOrders() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "returnsLanding");
        assertTrue(String.valueOf(f), f instanceof MakeReturnsFragment);
        assertEquals("Not what you wanted? Send it back.", ((TextView) f.getView().findViewById(R.id.title)).getText().toString());
        // The description is rendered in a WebView, so its text is read from the data last passed
        // to loadDataWithBaseURL, as Robolectric's shadow records it, rather than from a text
        // view.
        String description = shadowOf((WebView) f.getView().findViewById(R.id.description)).getLastLoadDataWithBaseURL().data;
        assertTrue(description, description.contains("within 30 days") && description.contains("Pick an order"));
        TextView choose = f.getView().findViewById(R.id.btn_right);
        assertEquals("Choose order", choose.getText().toString());
        choose.performClick();
        // The lambda yields null while the first fragment is still current, so the wait ends only
        // once navigation has replaced it.
        Fragment orders = HomeSession.await(() -> home.getCurrentFragment() != f ? home.getCurrentFragment() : null);
        assertTrue(String.valueOf(orders), orders instanceof ReturnsLandingFragment);
        RecyclerView list = HomeSession.await(() -> orders.getView().findViewById(R.id.returnsRecyclerView));
        assertEquals(3, list.getAdapter().getItemCount());
        // getChildAt(2) is the third laid-out row, the last of the three items.
        assertEquals("Wireless charger and one other item", ((TextView) list.getChildAt(2).findViewById(R.id.title)).getText().toString());
    }
}

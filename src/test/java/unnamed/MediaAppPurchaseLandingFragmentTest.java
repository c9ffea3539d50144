/*
 * Opens the media and app purchases page and checks the header's title and message, the one-row
 * line list, and that the header sits above the list. The header and list positions are only
 * meaningful after layout. The test therefore waits until the header has a height before comparing
 * its bottom edge with the list's top.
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

/** The mediaAppPurchaseLanding page opens the media and app purchases screen with its title and one row per line. */
@RunWith(RobolectricTestRunner.class)
public class MediaAppPurchaseLandingFragmentTest {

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
    public void mediaAppPurchaseLandingShowsThePurchases() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "mediaAppPurchaseLanding");
        assertTrue(String.valueOf(f), f instanceof MediaAppPurchaseLandingFragment);
        MFHeaderView header = f.getView().findViewById(R.id.purchaseHeaderContainer);
        assertEquals("Media and app purchases", header.getTitle().getText().toString());
        // isShown requires the message view and all its parents to be visible, so a hidden message
        // fails even when its text matches.
        assertTrue("the page's message shows under its title", header.getMessage().isShown()
                && "Purchases charged to your bill this cycle.".equals(header.getMessage().getText().toString()));
        RecyclerView lines = f.getView().findViewById(R.id.lineDetails);
        assertEquals(1, lines.getAdapter().getItemCount());
        HomeSession.await(() -> header.getHeight() > 0 ? header : null);
        // Equal edges pass, because the header may end exactly where the rows begin.
        assertTrue("the heading stands above the rows", header.getBottom() <= lines.getTop());
    }
}

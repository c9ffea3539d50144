/*
 * Starts a local page server before the test and stops it after, then drives the home activity to
 * the router checklist page and reads the title, item rows and right-hand button from the opened
 * fragment's view. The server holds the default port, so it is stopped after each test to free
 * that port for the next one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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

/** The LTE Home router checklist page from the server opens the checklist screen with its title, items and button. */
@RunWith(RobolectricTestRunner.class)
public class LteConverterLoaderTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // stop(0) returns without waiting for open exchanges to finish.
        server.stop(0);
    }

    @Test
    public void routerChecklistShowsItsItems() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "lteHomeRouterChecklist");
        assertTrue(String.valueOf(f), f instanceof ChecklistFragmentFactory);
        // The fragment's view may not exist yet when open returns, so the lambda yields null until
        // it does, and only then is the title looked up from it.
        TextView title = HomeSession.await(() -> f.getView() == null ? null : f.getView().findViewById(R.id.simple_page_title));
        assertEquals("Check your router", title.getText().toString());
        LinearLayout items = f.getView().findViewById(R.id.simple_page_links);
        assertEquals(2, items.getChildCount());
        // Index 1 is the second of the two rows.
        assertEquals("Signal light is green", ((TextView) items.getChildAt(1)).getText().toString());
        assertEquals("All set", ((TextView) f.getView().findViewById(R.id.btn_right)).getText().toString());
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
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

/** PL10: the alerts page opens the alerts-and-messages screen with the server's tabs. */
@RunWith(RobolectricTestRunner.class)
public class AlertMessagesFragmentTest {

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
    public void alertsPageShowsItsTabs() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "alertMessages");
        assertTrue("shown: " + f, f instanceof RewardsInjectorFactory);
        ViewGroup links = f.getView().findViewById(R.id.simple_page_links);
        assertEquals(2, links.getChildCount());
        assertEquals("Alerts", ((TextView) links.getChildAt(0)).getText().toString());
        assertEquals("Messages", ((TextView) links.getChildAt(1)).getText().toString());
    }
}

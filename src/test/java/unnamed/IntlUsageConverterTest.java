/*
 * Opens the internationalUsage page from the local page server and checks the list it builds: the
 * fragment type, the item count and the disclaimer row. The server is started before the test and
 * stopped after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** The internationalUsage page opens the international usage list (title row, then the server's disclaimer). */
@RunWith(RobolectricTestRunner.class)
public class IntlUsageConverterTest {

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
    public void internationalUsageShowsTheUsageList() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "internationalUsage");
        assertTrue(String.valueOf(f), f instanceof ResponseEventFactory);
        RecyclerView list = f.getView().findViewById(R.id.usage_page_list);
        // There are two items: the title row at position 0 and the disclaimer row at position 1.
        assertEquals(2, list.getAdapter().getItemCount());
        // Child 1 is the second laid-out row, which matches position 1 while the list is at its
        // top.
        TextView disclaimer = list.getChildAt(1).findViewById(R.id.item_data_usage_title_disclaimer_text);
        assertEquals("Usage may be delayed.", disclaimer.getText().toString());
    }
}

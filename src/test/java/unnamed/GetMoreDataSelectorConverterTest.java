/*
 * Opens the getMoreDataSelector page from the local page server and checks the option list it
 * builds. The server lives for one test, started before it and stopped after it, and the
 * fragment's view is read directly after open.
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

/** The getMoreDataSelector page lists the server's ways to get more data, the selected one marked. */
@RunWith(RobolectricTestRunner.class)
public class GetMoreDataSelectorConverterTest {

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
    public void selectorListsTheDataOptions() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "getMoreDataSelector");
        assertTrue(String.valueOf(f), f instanceof DataSelectorMembersInjector);
        // The list view is looked up by id in the fragment's own view.
        RecyclerView options = f.getView().findViewById(R.id.usage_page_list);
        // The page offers a single option, so the adapter reports one item.
        assertEquals(1, options.getAdapter().getItemCount());
        TextView title = options.getChildAt(0).findViewById(R.id.usage_row_title);
        assertEquals("Data Boost", title.getText().toString());
        // The lone row is the chosen one, so its view must carry the selected state.
        assertTrue(options.getChildAt(0).isSelected());
    }
}

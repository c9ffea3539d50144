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

/** The viewProductList page opens the add-ons category screen in its tab, listing the category's products. */
@RunWith(RobolectricTestRunner.class)
public class AddOnsCategoryFragmentTest {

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
    public void viewProductListShowsTheCategoryProducts() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "viewProductList");
        // An atomic-tabs page: the tab template shows the category screen in its selected tab.
        assertTrue(String.valueOf(f), f instanceof TabTemplateFragment);
        Fragment tab = ((TabTemplateFragment) f).getTabAdapter().getFragmentAt(0).getChildFragment();
        assertTrue(String.valueOf(tab), tab instanceof AddOnsCategoryFragment);
        RecyclerView list = HomeSession.await(() -> tab.getView() == null ? null : tab.getView().findViewById(R.id.addOnList));
        // The title header row, then one row per product.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}

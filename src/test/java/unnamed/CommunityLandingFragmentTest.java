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

/** SP3: the communityLanding page lists its links, and a tap on one opens the page it names. */
@RunWith(RobolectricTestRunner.class)
public class CommunityLandingFragmentTest {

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
    public void landingListsItsLinksAndOpensOne() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "communityLanding");
        assertTrue(String.valueOf(f), f instanceof CommunityLandingFragment);
        assertEquals("Welcome to the community", ((TextView) f.getView().findViewById(R.id.tv_header)).getText().toString());
        RecyclerView links = f.getView().findViewById(R.id.community_landing_recycler_view);
        assertEquals(2, links.getAdapter().getItemCount());
        links.getChildAt(0).performClick();
        Fragment next = HomeSession.await(() -> home.getCurrentFragment() != f ? home.getCurrentFragment() : null);
        assertTrue(String.valueOf(next), next instanceof CommunityListFragment);
    }
}

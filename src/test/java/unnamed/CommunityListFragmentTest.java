/*
 * Opens the communityFollowers page in HomeActivity against the local page server and checks the
 * list screen's heading and its single member row. The server is started before the test and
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

/** The community followers page from the server opens the community list screen with its heading and member rows. */
@RunWith(RobolectricTestRunner.class)
public class CommunityListFragmentTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // stop(0) releases the port at once so the next test can bind it.
        server.stop(0);
    }

    @Test
    public void communityFollowersShowsTheMembers() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "communityFollowers");
        assertTrue(String.valueOf(f), f instanceof CommunityListFragment);
        // The header is looked up inside await because the fragment's view may not exist yet when
        // open returns. The lambda yields null until both the view and the header are there.
        TextView header = HomeSession.await(() -> f.getView() == null ? null : f.getView().findViewById(R.id.tv_header));
        assertEquals("Your followers", header.getText().toString());
        RecyclerView list = f.getView().findViewById(R.id.community_list_recycler_view);
        // The served followers page has one member.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}

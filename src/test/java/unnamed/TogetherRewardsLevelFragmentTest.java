/*
 * Robolectric tests that serve canned pages from a local HTTP server, open them by page name in a
 * started home activity, and read the text the resulting fragments render. Each test gets its own
 * server, started before it and stopped after it on the same default port, so no server state
 * carries from one test to the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;

/** The togetherRewardsTemplate page opens the Together Rewards level screen with the server's description and button; the level details list the next levels. */
@RunWith(RobolectricTestRunner.class)
public class TogetherRewardsLevelFragmentTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // A delay of 0 makes HttpServer stop at once without waiting for open exchanges, which
        // frees the port for the next test's server.
        server.stop(0);
    }

    @Test
    public void levelPageShowsTheLevel() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "togetherRewardsTemplate");
        // String.valueOf(f) becomes the failure message, naming whichever fragment did open, or
        // "null".
        assertTrue(String.valueOf(f), f instanceof TogetherRewardsLevelFragment);
        assertEquals("Add a line to reach the next level.",
                ((TextView) f.getView().findViewById(R.id.lvDescription)).getText().toString());
        assertEquals("Learn more", ((TextView) f.getView().findViewById(R.id.btn_right)).getText().toString());
    }

    @Test
    public void levelDetailsShowTheHighestLevel() throws Exception {
        Fragment f = HomeSession.open(HomeSession.start(), "rewardsDetailsTemplate");
        assertTrue(String.valueOf(f), f instanceof TogetherRewardsCurrentLevelFragment);
        // Scoping the lookup to highestLevelTextContainer takes the headline inside it rather than
        // the first view with that id elsewhere in the tree.
        assertEquals("Level 4 is the highest level", ((TextView) f.getView().findViewById(R.id.highestLevelTextContainer)
                .findViewById(R.id.headline)).getText().toString());
        android.view.ViewGroup next = f.getView().findViewById(R.id.nextLevelContainer);
        // Two entries are expected, and child index 1 is the second of them.
        assertEquals(2, next.getChildCount());
        assertEquals("Add two more lines.", ((TextView) next.getChildAt(1).findViewById(R.id.whatYouNeedMessageView)).getText().toString());
    }

    @Test
    public void rewardsPageListsItsDetailsAndLinks() throws Exception {
        Fragment f = HomeSession.open(HomeSession.start(), "togetherRwardsImg");
        ArrayList<View> found = new ArrayList<>();
        // Both searches append to the same list and match views whose text contains the phrase,
        // ignoring case, so the 2 below is the sum over both phrases.
        f.getView().findViewsWithText(found, "Rewards apply monthly.", View.FIND_VIEWS_WITH_TEXT);
        f.getView().findViewsWithText(found, "See all terms", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(2, found.size());
    }
}

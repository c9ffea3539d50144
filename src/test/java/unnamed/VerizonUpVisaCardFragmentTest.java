/*
 * Runs the home screen under Robolectric against a local page server, opens the rewards page by
 * its name and searches the opened fragment's nested child fragments for the card screen and the
 * level tile. It then checks the texts they show. The server is started before and stopped after
 * every test, so no server outlives a test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

/** A rewards page carrying the credit card module shows the card offer with the server's title and message. */
@RunWith(RobolectricTestRunner.class)
public class VerizonUpVisaCardFragmentTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // stop(0) gives open exchanges no grace period and closes the listener at once, which
        // frees the port for the next test's server.
        server.stop(0);
    }

    @Test
    public void rewardsPageShowsTheCardOffer() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "chooseRewardsPage");
        assertTrue(String.valueOf(f), f instanceof SessionFlags);
        // find returns null until a matching child that has a view exists, so a non-null result
        // means the card screen has been created, not merely attached.
        Fragment card = HomeSession.await(() -> find(f, VerizonUpVisaCardFragment.class));
        assertNotNull("the card module's screen", card);
        assertEquals("Rewards credit card", ((TextView) card.getView().findViewById(R.id.title)).getText().toString());
        assertEquals("Earn points on every purchase.", ((TextView) card.getView().findViewById(R.id.message)).getText().toString());
        Fragment tile = HomeSession.await(() -> find(f, TogetherRewardsLevelTileFragment.class));
        assertEquals("Level 2 of 3", ((TextView) tile.getView().findViewById(R.id.label)).getText().toString());
    }

    /**
     * Depth-first search: a child is returned if it is an instance of type and already has a view;
     * otherwise its own children are searched before the next sibling. A match without a view is
     * skipped but still descended into; null when nothing matches.
     */
    private static Fragment find(Fragment parent, Class<?> type) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child) && child.getView() != null) {
                return child;
            }
            Fragment inner = find(child, type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}

/*
 * Opens the FriendsFamily page from the local page server and checks the fragment type, title,
 * list rows, disclaimer and button text. The server is started before the test and stopped after
 * it with no delay, so HomeSession.open receives the page from the default pages directory.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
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

/** The FriendsFamily page lists each number with its name, then the lines it is eligible for, under the page's title. */
@RunWith(RobolectricTestRunner.class)
public class FriendsFamilyDetailFragmentTest {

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
    public void friendsFamilyListsTheNumbers() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "FriendsFamily");
        assertTrue(String.valueOf(f), f instanceof FriendsFamilyDetailFragment);
        // The view is read immediately after open, unlike the tests that await it, so open has to
        // return with the view already created.
        View screen = f.getView();
        assertEquals("Your favourite numbers", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        RecyclerView numbers = screen.findViewById(R.id.recyleview);
        // Six rows come from the page's data, and the adapter counts them whether or not they are
        // laid out.
        assertEquals(6, numbers.getAdapter().getItemCount());
        // getChildAt counts laid-out child views, so index 2 is the third row only while the list
        // is unscrolled. That row's title holds the name and its message holds the number.
        assertEquals("Sam Rivera", ((TextView) numbers.getChildAt(2).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("(555) 010-7788", ((TextView) numbers.getChildAt(2).findViewById(R.id.tvMessage)).getText().toString());
        assertEquals("Calls to these numbers are free on your plan.", ((TextView) screen.findViewById(R.id.disclaimer)).getText().toString());
        assertEquals("Change numbers", ((TextView) screen.findViewById(R.id.btn_right)).getText().toString());
    }
}

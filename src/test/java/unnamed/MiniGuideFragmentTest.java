/*
 * Opens two guide pages from the local page server under Robolectric and checks the slide pager
 * each one builds. The bill guide must open as the guide fragment, with two slides and a first
 * title taken from the served page. The reward guide opens as a second guide fragment type. Moving
 * its pager to the second slide must leave the activity's background video view shown.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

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

/** The bill mini-guide page opens the guide with the server's slides in the listed order. */
@RunWith(RobolectricTestRunner.class)
public class MiniGuideFragmentTest {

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
    public void billGuideShowsItsSlides() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "miniGuideBill");
        // The fragment's string form is the failure message, so the report names whatever screen
        // opened instead.
        assertTrue(String.valueOf(f), f instanceof MiniGuideFragment);
        ViewPager pager = f.getView().findViewById(R.id.guideSlidePager);
        // The bill guide page serves two slides, so the pager adapter's count is 2.
        assertEquals(2, pager.getAdapter().getCount());
        // The lookup on the pager returns the first matching title view found in its children
        // while the pager rests on item 0.
        assertEquals("Your bill at a glance", ((TextView) pager.findViewById(R.id.titleTextView)).getText().toString());
    }

    @Test
    public void rewardGuideShowsTheVideoOfItsSecondSlide() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "learnRewardProgram");
        // This page type opens the second guide fragment class, not the first.
        assertTrue(String.valueOf(f), f instanceof MiniGuideFragment2);
        ((ViewPager) f.getView().findViewById(R.id.guideSlidePager)).setCurrentItem(1);
        // The video view is looked up on the whole activity after the page change; isShown is true
        // only if it and all its ancestors are visible.
        assertTrue("the first slide's image, then the second's video", home.findViewById(R.id.backgroundVideo).isShown());
    }
}

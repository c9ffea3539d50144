/*
 * Drives HomeActivity through community pages from a local page server, opening each page by its
 * page type and checking what the screen shows and where taps lead. Each test starts its own
 * HomeSession, and the server lives from the Before method to the After method. HomeSession.await
 * is given a lambda that returns null until the awaited screen is current, which is how the tests
 * wait after a click or a back press. The text helper reads a TextView inside a list row.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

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

/**
 * The communityLanding page lists its links, and a tap on one opens the page it names; a feed
 * page lists its tab's topics, a tap on another tab opens that feed and a tap on a topic its
 * thread (post and replies); the bookmarks page lists them under the profile tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityLandingFragmentTest {

    /**
     * Kept so that stopPageServer stops the same server that startPageServer opened.
     */
    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // HttpServer.stop(0) closes at once without waiting for open exchanges, freeing the port
        // for the next test's server.
        server.stop(0);
    }

    @Test
    public void landingListsItsLinksAndOpensOne() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "communityLanding");
        // Passing the fragment as the message shows which screen actually opened when the type
        // check fails.
        assertTrue(String.valueOf(f), f instanceof CommunityLandingFragment);
        assertEquals("Welcome to the community", ((TextView) f.getView().findViewById(R.id.tv_header)).getText().toString());
        RecyclerView links = f.getView().findViewById(R.id.community_landing_recycler_view);
        // The served landing page has two links.
        assertEquals(2, links.getAdapter().getItemCount());
        links.getChildAt(0).performClick();
        // The lambda returns null while the landing fragment is still current, so await waits
        // until the click has replaced it.
        Fragment next = HomeSession.await(() -> home.getCurrentFragment() != f ? home.getCurrentFragment() : null);
        assertTrue(String.valueOf(next), next instanceof CommunityListFragment);
    }

    @Test
    public void feedListsTopicsUnderItsTabAndOpensTheirThreadAndOtherTabs() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment feed = HomeSession.open(home, "communityAllTopics");
        assertTrue(String.valueOf(feed), feed instanceof PageFormModel);
        TabLayout tabs = feed.getView().findViewById(R.id.community_tabs);
        assertEquals("My topics", tabs.getTabAt(0).getText().toString());
        // The feed opens on tab index 1, so selecting tab 0 further down is a real change of tab.
        assertEquals(1, tabs.getSelectedTabPosition());
        ViewPager pager = feed.getView().findViewById(R.id.community_pager);
        // The pager adapter returns its page fragment by page type, and the topic list is looked
        // up inside that fragment's view.
        RecyclerView topics = ((CommunityFeedPagerAdapter) pager.getAdapter()).getFragment("communityAllTopics")
                .getView().findViewById(R.id.community_topics_recycler_view);
        assertEquals(2, topics.getAdapter().getItemCount());
        assertEquals("Roaming in Canada", text(topics.getChildAt(1), R.id.community_topics_subject));

        // The tap goes to the subject view of the first topic, not to the whole row.
        topics.getChildAt(0).findViewById(R.id.community_topics_subject).performClick();
        Fragment thread = HomeSession.await(() -> home.getCurrentFragment() != feed ? home.getCurrentFragment() : null);
        assertTrue(String.valueOf(thread), thread instanceof PageNoticeModel);
        RecyclerView posts = thread.getView().findViewById(R.id.community_topics_recycler_view);
        // The thread list has three items. Row 0 holds the post's subject and its Reply link, and
        // row 2 holds a reply's text.
        assertEquals(3, posts.getAdapter().getItemCount());
        assertEquals("Battery drains fast", text(posts.getChildAt(0), R.id.community_topics_subject));
        assertEquals("Reply", text(posts.getChildAt(0), R.id.community_topics_link3));
        assertEquals("Mine was fixed by a restart.", text(posts.getChildAt(2), R.id.community_topics_content));

        // Back must return to the very same feed fragment, because the tabs used next were read
        // from its view before leaving.
        home.onBackPressed();
        HomeSession.await(() -> home.getCurrentFragment() == feed ? feed : null);
        tabs.getTabAt(0).select();
        Fragment mine = HomeSession.await(() -> home.getCurrentFragment() != feed ? home.getCurrentFragment() : null);
        // Tab 0 opens a new screen whose page type is the my-topics feed.
        assertEquals("communityMyTopics", ((PageFormModel) mine).getPageType());
    }

    @Test
    public void bookmarksListUnderTheProfileTabs() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "communityBookmarks");
        assertTrue(String.valueOf(f), f instanceof PageErrorModel);
        TabLayout tabs = f.getView().findViewById(R.id.community_tabs);
        assertEquals("Bookmarks", tabs.getTabAt(1).getText().toString());
        // The profile tabs open on Bookmarks, at index 1.
        assertEquals(1, tabs.getSelectedTabPosition());
        ViewPager pager = f.getView().findViewById(R.id.community_pager);
        RecyclerView list = ((CommunityTabsAdapter) pager.getAdapter()).getFragmentAt(1)
                .getView().findViewById(R.id.community_topics_recycler_view);
        // Three items: a header row at index 0 followed by the bookmarked topics, so the second
        // topic sits at index 2.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Your bookmarks", text(list.getChildAt(0), R.id.tv_header));
        assertEquals("Roaming in Canada", text(list.getChildAt(2), R.id.community_topics_subject));
    }

    @Test
    public void threadShowsAReplyThatHasNoActions() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment thread = HomeSession.open(home, "postThreadReplyWithoutActions");
        assertTrue(String.valueOf(thread), thread instanceof PageNoticeModel);
        RecyclerView posts = thread.getView().findViewById(R.id.community_topics_recycler_view);
        // This page's reply has no action buttons. Two items with the reply's text at index 1 mean
        // it still got a row.
        assertEquals(2, posts.getAdapter().getItemCount());
        assertEquals("Turn off background refresh.", text(posts.getChildAt(1), R.id.community_topics_content));
    }

    /**
     * Throws ClassCastException if the view with this id is not a TextView, and
     * NullPointerException if the row has no view with that id.
     */
    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

/*
 * Drives the navigation drawer's menu built from a launchApp page. Before each test, a temporary
 * pages directory gets the nav version of launchApp plus the feedback page, and the server serves
 * only those two. A helper opens the drawer without animation, runs the main looper's queued work
 * and lays out the menu list at a fixed size so its rows exist. One test taps the first row and
 * waits for that page's fragment. The other records every rectangle the first item decoration
 * draws, checks each is at most one dp high, and checks that the panel has a background.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;

/** A row of the navigation drawer's menu (from launchApp) opens its page once the drawer closes. */
@RunWith(RobolectricTestRunner.class)
public class NavigationMenuFragmentTest {

    /**
     * JUnit creates this folder before each test and deletes it after, so the copied pages don't
     * outlive the test.
     */
    @Rule
    public TemporaryFolder pages = new TemporaryFolder();

    private HttpServer server;

    /** launchApp's menu starts with a Feedback row. */
    @Before
    public void startPageServer() throws Exception {
        Path dir = Paths.get(PageServer.DEFAULT_PAGES_DIR);
        Path root = pages.getRoot().toPath();
        // The nav variant is saved under launchApp's name so the start page the app loads is the
        // one with the menu.
        Files.copy(dir.resolve("launchAppNav.json"), root.resolve("launchApp.json"));
        Files.copy(dir.resolve("feedback.json"), root.resolve("feedback.json"));
        server = PageServer.start(PageServer.DEFAULT_PORT, root);
    }

    @After
    public void stopPageServer() {
        server.stop(0);
    }

    private static RecyclerView openMenu(HomeActivity home) {
        DrawerLayout drawer = home.findViewById(R.id.activity_home_drawerLayout);
        // Passing false opens the drawer without animation, so no animation frames need to run.
        drawer.openDrawer(Gravity.START, false);
        // Running the queued main-thread work lets the drawer's content attach before the menu is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView menu = home.findViewById(R.id.fragment_navigationmenu_recyclerView);
        // Measuring with zero, unspecified specs and then laying out into 1000 by 2000 pixels
        // gives the list a size, so it creates holders for its rows; without this,
        // findViewHolderForAdapterPosition finds none.
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 2000);
        return menu;
    }

    @Test
    public void menuRowOpensItsPage() throws Exception {
        HomeActivity home = HomeSession.start();
        RecyclerView menu = openMenu(home);
        // Row 0 is the Feedback row.
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The lambda returns null until the current fragment is the feedback page's fragment type.
        Fragment page = HomeSession.await(() -> home.getCurrentFragment() instanceof RewardInjectable2 ? home.getCurrentFragment() : null);
        assertNotNull("the menu row's page is shown", page);
    }

    /** The rows' dividers are lines (at most 1 dp), and the panel covers the feed under it. */
    @Test
    public void menuRowsHaveThinDividersOnAnOpaquePanel() throws Exception {
        HomeActivity home = HomeSession.start();
        RecyclerView menu = openMenu(home);
        List<RectF> drawn = new ArrayList<>();
        // The canvas overrides drawRect to record a copy of each rectangle; copying keeps earlier
        // records intact if the decoration reuses one RectF object.
        menu.getItemDecorationAt(0).onDrawOver(new Canvas() {
            @Override
            public void drawRect(RectF rect, Paint paint) {
                drawn.add(new RectF(rect));
            }
        }, menu, null);
        // At least one divider must have been drawn, or the height loop below would pass
        // vacuously.
        assertFalse(drawn.isEmpty());
        for (RectF line : drawn) {
            // Density is pixels per dp, so a height at most equal to density is at most 1 dp; at
            // density 2, for example, a 3 px divider fails.
            assertTrue("divider " + line.height() + " px high",
                    line.height() <= home.getResources().getDisplayMetrics().density);
        }
        ViewGroup panel = home.findViewById(R.id.activity_home_navigation_container);
        // A non-null background on the panel's first child is what the test takes as covering the
        // feed.
        assertNotNull("the menu panel has a background", panel.getChildAt(0).getBackground());
    }
}

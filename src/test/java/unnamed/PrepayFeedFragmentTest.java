/*
 * Checks the prepay feed against the local page server. The first test waits for the balance
 * amount of the pulled feed to appear. The second serves a copy of the pages with the balance
 * rewritten without cents and waits for that amount. The server is started before each test and
 * stopped after it; the second test replaces it partway through, and the @After method stops the
 * replacement.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;
import pageserver.PrepaySession;

/** The prepay feed pulls the rest of the feed (asyncPullMyFeedPR) and shows the cards the server answers. */
@RunWith(RobolectricTestRunner.class)
public class PrepayFeedFragmentTest {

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
    public void feedShowsThePulledCards() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        assertTrue(home.getCurrentFragment() instanceof PrepayFeedFragment);
        // The feed's amount views may be filled after the activity starts, so the lambda returns
        // null until some amount view reads 4000.
        Boolean pulled = HomeSession.await(() -> PrepaySession.texts(home.getCurrentFragment().getView(),
                R.id.layout_feed_amount).contains("4000") ? Boolean.TRUE : null);
        assertTrue("the feed shows the balance card of asyncPullMyFeedPR", Boolean.TRUE.equals(pulled));
    }

    @Test
    public void wholeBalanceShowsAsSent() throws Exception {
        // The default pages are copied into a temporary directory so the edit below never touches
        // the shared page files; only files matching *.json are copied.
        Path dir = Files.createTempDirectory("pages");
        try (DirectoryStream<Path> pages = Files.newDirectoryStream(Paths.get(PageServer.DEFAULT_PAGES_DIR), "*.json")) {
            for (Path page : pages) {
                Files.copy(page, dir.resolve(page.getFileName()));
            }
        }
        Path feed = dir.resolve("asyncPullMyFeedPR.json");
        // Every 40.00 in the feed page becomes 40, so the amount then shown should read 40.
        Files.writeString(feed, Files.readString(feed).replace("40.00", "40"));
        // The running server holds the fixed port, so it is stopped before a server for the edited
        // copy starts on the same port; the field is reassigned so that @After stops the new one.
        server.stop(0);
        server = PageServer.start(PageServer.DEFAULT_PORT, dir);
        PrepayHomeActivity home = PrepaySession.start();
        Boolean shown = HomeSession.await(() -> PrepaySession.texts(home.getCurrentFragment().getView(),
                R.id.layout_feed_amount).contains("40") ? Boolean.TRUE : null);
        assertTrue("a balance without cents shows as sent", Boolean.TRUE.equals(shown));
    }
}

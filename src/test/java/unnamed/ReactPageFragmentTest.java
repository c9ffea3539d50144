/*
 * Checks that a page named for React Native in the launchApp response opens as ReactPageFragment,
 * with a ReactRootView as the first child of its container. Setup serves a temporary directory
 * holding only two copied pages: the React variant of launchApp under the name launchApp.json, and
 * rnOffers.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.facebook.react.ReactRootView;

import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;

/** A page that launchApp lists for React Native opens in the React page screen, which starts the React root view. */
@RunWith(RobolectricTestRunner.class)
public class ReactPageFragmentTest {

    /**
     * JUnit creates this folder before each test and deletes it afterwards, so the copied pages
     * never outlive one test.
     */
    @Rule
    public TemporaryFolder pages = new TemporaryFolder();

    private HttpServer server;

    /** launchApp lists rnOffers in its React Native rollout. */
    @Before
    public void startPageServer() throws Exception {
        Path dir = Paths.get(PageServer.DEFAULT_PAGES_DIR);
        // The React variant is copied under the name launchApp.json, so a request for launchApp
        // gets it in place of the default one.
        Files.copy(dir.resolve("launchAppReact.json"), pages.getRoot().toPath().resolve("launchApp.json"));
        Files.copy(dir.resolve("rnOffers.json"), pages.getRoot().toPath().resolve("rnOffers.json"));
        // The server's directory holds only the two copied files.
        server = PageServer.start(PageServer.DEFAULT_PORT, pages.getRoot().toPath());
    }

    @After
    public void stopPageServer() {
        server.stop(0);
    }

    @Test
    public void listedPageOpensAsReactPage() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "rnOffers");
        assertTrue("shown: " + f, f instanceof ReactPageFragment);
        ViewGroup container = f.getView().findViewById(R.id.fragment_retail_base_container);
        // The React root view must be the container's first child.
        assertTrue("the React root view is in the page", container.getChildAt(0) instanceof ReactRootView);
    }
}

/*
 * Opens the familyBase page in a home session and searches the fragment's view tree for a
 * control's label. The second test serves a copy of every page with the PageMap entry cut out of
 * familyBase. It swaps that directory in by stopping the per-test server and starting a new one on
 * the same port.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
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

/** The familyBase page opens the Smart Family landing screen with a row per family-control link. */
@RunWith(RobolectricTestRunner.class)
public class FamilyLandingFragmentTest {

    /**
     * The temporary folder holds the altered page copies; the rule deletes it after each test.
     */
    @Rule
    public TemporaryFolder pages = new TemporaryFolder();

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        // Started before each test on the default directory; the second test replaces it, and the
        // After method stops whichever server the field holds last.
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        server.stop(0);
    }

    @Test
    public void familyBaseListsControls() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "familyBase");
        assertTrue(String.valueOf(f), f instanceof FamilyLandingFragment);
        assertTrue(shows(f.getView(), "Data limits"));
    }

    /** A familyBase page that has no PageMap (no popup) still opens the landing screen. */
    @Test
    public void familyBaseWithoutPageMapListsControls() throws Exception {
        Path root = pages.getRoot().toPath();
        // Every page is copied, so the launch and other pages the session needs are still served
        // from the new root.
        try (DirectoryStream<Path> all = Files.newDirectoryStream(Paths.get(PageServer.DEFAULT_PAGES_DIR), "*.json")) {
            for (Path page : all) {
                Files.copy(page, root.resolve(page.getFileName().toString()));
            }
        }
        Path family = root.resolve("familyBase.json");
        String json = new String(Files.readAllBytes(family), StandardCharsets.UTF_8);
        // The replace only matches that exact comma, newline and two-space spacing; if the file is
        // formatted differently the page is served unchanged.
        Files.write(family, json.replace(",\n  \"PageMap\": {}", "").getBytes(StandardCharsets.UTF_8));
        // The first server must stop before the second binds the same default port.
        server.stop(0);
        server = PageServer.start(PageServer.DEFAULT_PORT, root);

        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "familyBase");
        assertTrue(String.valueOf(f), f instanceof FamilyLandingFragment);
        assertTrue(shows(f.getView(), "Data limits"));
    }

    /**
     * Depth-first search over the view tree; contentEquals compares the TextView's CharSequence
     * without converting it, and the first match ends the search.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

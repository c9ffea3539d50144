/*
 * Opens the welcomeTitanLteHomeSetup page in a started HomeActivity and checks the
 * WelcomeSetupFragment's title, button and description, and that both texts were laid out with a
 * height. The second test serves a modified copy of the pages directory, in which the welcome page
 * has one heading step with isImageFirst set. It restarts the server on that copy and checks the
 * title text built from that step.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.homesetup.views.fragments.WelcomeSetupFragment;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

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

/** The Titan LTE Home welcome page from the server opens the home-setup welcome screen with its heading and start button. */
@RunWith(RobolectricTestRunner.class)
public class TitanLteConverterLoaderTest {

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
    public void titanWelcomePageShowsTheSetupStart() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "welcomeTitanLteHomeSetup");
        assertTrue(String.valueOf(f), f instanceof WelcomeSetupFragment);
        // The lambda yields null until the fragment's view exists, so await waits for the title to
        // be created.
        TextView title = HomeSession.await(() -> f.getView() == null ? null : f.getView().findViewById(R.id.homesetup_tvtitle));
        assertEquals("Let's set up your LTE Home router", title.getText().toString());
        assertEquals("Get started", ((TextView) f.getView().findViewById(R.id.btn_right)).getText().toString());
        TextView description = f.getView().findViewById(R.id.homesetup_tvdesc);
        assertEquals("It takes about 15 minutes.", description.getText().toString());
        // A height of zero would mean the view was squeezed out of the layout beside the player.
        assertTrue("the heading and description have room beside the player", title.getHeight() > 0 && description.getHeight() > 0);
    }

    /** A heading whose first step starts with its icon shows the icon before that step's text. */
    @Test
    public void headingStepStartingWithItsIconIsShown() throws Exception {
        // Every page is copied into a temporary directory, so only this test's welcome page
        // changes and the default directory stays as it is.
        Path pages = Files.createTempDirectory("pages");
        try (java.util.stream.Stream<Path> files = Files.list(Paths.get(PageServer.DEFAULT_PAGES_DIR))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, pages.resolve(file.getFileName()));
            }
        }
        // Overwrites the copied welcome page with one whose descHeadingWithImages has a single
        // step carrying an icon and isImageFirst true.
        Files.writeString(pages.resolve("welcomeTitanLteHomeSetup.json"), "{\"Page\":{\"pageType\":\"welcomeTitanLteHomeSetup\",\"screenHeading\":\"LTE Home setup\","
                + "\"descHeadingWithImages\":[{\"text\":\"Mount the router\",\"icon\":\"chevron_down\",\"isImageFirst\":true}]},\"ModuleMap\":{}}");
        // The running server is stopped first because the new one binds the same default port;
        // @After then stops the new one through the reassigned field.
        server.stop(0);
        server = PageServer.start(PageServer.DEFAULT_PORT, pages);

        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "welcomeTitanLteHomeSetup");
        TextView title = HomeSession.await(() -> f.getView() == null ? null : f.getView().findViewById(R.id.homesetup_tvtitle));
        // The expected string is two spaces, the step text, then one trailing space.
        assertEquals("  Mount the router ", title.getText().toString());
    }
}

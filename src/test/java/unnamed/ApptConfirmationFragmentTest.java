/*
 * Opens the eventConfirmation page from the local page server and checks the confirmation's texts
 * and the vertical order of store name, address, map and button. The second test restarts the
 * server on a temporary copy of the pages directory whose confirmation page has its options arrays
 * removed, taps the store timings and checks that the screen stays put, then deletes the copy. top
 * reads each view's window y coordinate for the order checks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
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

/** The eventConfirmation page opens the appointment confirmation with its heading, the booked store and its done button. */
@RunWith(RobolectricTestRunner.class)
public class ApptConfirmationFragmentTest {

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
    public void confirmationShowsTheBookedStore() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "eventConfirmation");
        assertTrue(String.valueOf(f), f instanceof ApptConfirmationFragment);
        MFHeaderView header = f.getView().findViewById(R.id.appt_conf_title);
        assertEquals("You're all set.", header.getTitle().getText().toString());
        assertEquals("We'll see you on Sat, Dec 19 at 11:00 AM.", header.getMessage().getText().toString());
        assertEquals("Midtown Store", ((TextView) f.getView().findViewById(R.id.tv_store_name)).getText().toString());
        assertEquals("1 Main St, New York, NY 10001",
                ((TextView) f.getView().findViewById(R.id.tv_store_address)).getText().toString());
        assertEquals("Done", ((TextView) f.getView().findViewById(R.id.btn_right)).getText().toString());
        android.view.View name = f.getView().findViewById(R.id.tv_store_name), map = f.getView().findViewById(R.id.mf_store_detail_map_container);
        // Compares window tops, so name, address, map and button must be stacked in that order
        // from top to bottom.
        assertTrue("name, address, map, then the buttons", top(name) < top(f.getView().findViewById(R.id.tv_store_address))
                && top(f.getView().findViewById(R.id.tv_store_address)) < top(map) && top(map) < top(f.getView().findViewById(R.id.btn_right)));
        // A positive height shows the map container was laid out with space.
        assertTrue("the map has room", map.getHeight() > 0);
    }

    @Test
    public void storeTimingsOfAConfirmationWithoutLocationStayOnTheScreen() throws Exception {
        // The answer names the store but its Location section has no options.
        server.stop(0);
        // A fresh temporary directory leaves the shared pages directory untouched.
        Path pages = Files.createTempDirectory("apptConfirmationPages");
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get(PageServer.DEFAULT_PAGES_DIR))) {
            for (Path file : files) {
                Files.copy(file, pages.resolve(file.getFileName()));
            }
        }
        String page = new String(Files.readAllBytes(pages.resolve("eventConfirmation.json")), StandardCharsets.UTF_8);
        // The pattern drops each "options" array together with its leading comma, as long as the
        // array holds no "]" inside, so the rest of the JSON stays valid.
        Files.write(pages.resolve("eventConfirmation.json"), page.replaceAll(
                ",\\s*\"options\": \\[[^\\]]*\\]", "").getBytes(StandardCharsets.UTF_8));
        // Restarts on the same default port, which is why the old server is stopped first.
        server = PageServer.start(PageServer.DEFAULT_PORT, pages);
        try {
            HomeActivity home = HomeSession.start();
            Fragment f = HomeSession.open(home, "eventConfirmation");
            f.getView().findViewById(R.id.tv_store_timings).performClick();
            // The tap must not open another screen; the current fragment is still the
            // confirmation.
            assertSame(f, home.getCurrentFragment());
        } finally {
            // Deletes the copied files before the directory, since File.delete cannot remove a
            // directory that is not empty.
            try (DirectoryStream<Path> files = Files.newDirectoryStream(pages)) {
                for (Path file : files) {
                    file.toFile().delete();
                }
            }
            pages.toFile().delete();
        }
    }

    private static int top(android.view.View v) {
        // getLocationInWindow fills x at index 0 and y at index 1; only y is returned.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }
}

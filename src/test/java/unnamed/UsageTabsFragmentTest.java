/*
 * Robolectric tests that open the usageOverview page from a local page server and read rows from
 * the first child tab's RecyclerView. The second test restarts the server on a copy of the pages
 * directory in which usageOverview.json has one extra field, so the shared pages are left
 * untouched.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;

/** The usageOverview page opens the usage tabs, whose overview tab lists the server's usage rows. */
@RunWith(RobolectricTestRunner.class)
public class UsageTabsFragmentTest {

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
    public void usageOverviewShowsTheUsageRows() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "usageOverview");
        assertTrue(String.valueOf(f), f instanceof UsageTabsFragment);
        // Index 0 of the child fragment manager's fragments is taken as the overview tab.
        Fragment tab = f.getChildFragmentManager().getFragments().get(0);
        assertTrue(String.valueOf(tab), tab instanceof LegacyUsageDetailFragment);
        RecyclerView rows = tab.getView().findViewById(R.id.recyclerview);
        // header, section heading "Data", the data row (the footer is kept out of the list)
        assertEquals(3, rows.getAdapter().getItemCount());
        // getChildAt reads attached rows, so indexes 1 and 2 match adapter positions only while
        // the list is scrolled to the top.
        TextView heading = rows.getChildAt(1).findViewById(R.id.mf_header);
        assertEquals("Data", heading.getText().toString());
        TextView title = rows.getChildAt(2).findViewById(R.id.title);
        assertEquals("Shared data", title.getText().toString());
    }

    @Test
    public void daysLeftWithOnlyItsMessageShowsADash() throws Exception {
        // the section names the days left's message but no count
        server.stop(0);
        // Every page file is linked, not copied, into a temp directory, so only usageOverview.json
        // needs contents of its own.
        Path pages = Files.createTempDirectory("pages");
        try (Stream<Path> files = Files.list(Paths.get(PageServer.DEFAULT_PAGES_DIR))) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Files.createSymbolicLink(pages.resolve(p.getFileName()), p.toAbsolutePath());
            }
        }
        Path page = pages.resolve("usageOverview.json");
        // Adds daysLeftMsg right after the Data section heading; if that exact text were absent,
        // replace would change nothing and the dash check would fail.
        String json = Files.readString(page).replace("\"secHeading\": \"Data\",", "\"secHeading\": \"Data\", \"daysLeftMsg\": \"left\",");
        // The link is deleted first, because writing to it would go through to the shared pages
        // file.
        Files.delete(page);
        Files.writeString(page, json);
        // Reuses the default port freed by the stop above, and @After stops this new server.
        server = PageServer.start(PageServer.DEFAULT_PORT, pages);
        Fragment f = HomeSession.open(HomeSession.start(), "usageOverview");
        Fragment tab = f.getChildFragmentManager().getFragments().get(0);
        RecyclerView rows = tab.getView().findViewById(R.id.recyclerview);
        TextView daysLeft = rows.getChildAt(0).findViewById(R.id.daysleft);
        // With a message but no count, the days field shows a dash before "days".
        assertEquals("- days", daysLeft.getText().toString());
    }
}

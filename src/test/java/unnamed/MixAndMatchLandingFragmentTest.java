/*
 * Checks the per-line plan landing screen opened from the mixAndMatchMyPlanLanding page served by
 * the local page server. The first test waits for the plan list and expects a header, one plan row
 * and a footer. It then checks the header message and that the line's name sits above its plan in
 * the first plan row. The second restarts the server on a temporary pages directory whose landing
 * page adds a plan price holding only a note, and checks that the row's price shows that note.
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

/** The mixAndMatchMyPlanLanding page opens the plan tabs with the per-line plan landing listing each line's plan. */
@RunWith(RobolectricTestRunner.class)
public class MixAndMatchLandingFragmentTest {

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
    public void mixAndMatchMyPlanLandingListsTheLinesPlans() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "mixAndMatchMyPlanLanding");
        assertTrue(String.valueOf(f), f instanceof PlanListFragmentFactory);
        // The list is looked up on the activity rather than the opened fragment, and awaited
        // because it may appear after the open returns.
        RecyclerView plans = HomeSession.await(() -> home.findViewById(R.id.planList));
        // Header row, one row per line's plan, then the footer row.
        assertEquals(3, plans.getAdapter().getItemCount());
        // The lambda returns null until more than one row is laid out, then gives the message view
        // inside the header row at child 0.
        TextView message = HomeSession.await(() -> plans.getChildCount() > 1 ? plans.getChildAt(0).findViewById(R.id.headerViewContainer).findViewById(R.id.message) : null);
        assertTrue("the page's message shows under its title", message.isShown() && "Each line can have its own plan.".equals(message.getText().toString()));
        View line = plans.getChildAt(1).findViewById(R.id.dateLbl);
        View plan = plans.getChildAt(1).findViewById(R.id.planName);
        assertEquals("Test phone", ((TextView) line).getText().toString());
        // A positive height shows the name is drawn, and a bottom at or above the plan's top shows
        // it is stacked over the plan.
        assertTrue("the line's name heads its row, above its plan", line.getHeight() > 0 && line.getBottom() <= plan.getTop());
    }

    @Test
    public void aPlanPriceWithOnlyItsNoteShowsTheNote() throws Exception {
        // the line's plan price names a note but no amount
        server.stop(0);
        // The temp directory links to every default page, so only the landing page has to differ.
        Path pages = Files.createTempDirectory("pages");
        try (Stream<Path> files = Files.list(Paths.get(PageServer.DEFAULT_PAGES_DIR))) {
            for (Path p : (Iterable<Path>) files::iterator) {
                // Absolute targets keep each link valid from inside the temp directory.
                Files.createSymbolicLink(pages.resolve(p.getFileName()), p.toAbsolutePath());
            }
        }
        Path page = pages.resolve("mixAndMatchMyPlanLanding.json");
        // Inserts a planPrice holding only a priceNote right after the plan name; this relies on
        // the served page containing that exact planName text, spacing included.
        String json = Files.readString(page).replace("\"planName\": \"Unlimited Plus\",", "\"planName\": \"Unlimited Plus\", \"planPrice\": {\"priceNote\": \"Included\"},");
        // The entry is a symbolic link, so it is deleted first; writing through the link would
        // change the shared default page.
        Files.delete(page);
        Files.writeString(page, json);
        // The server stopped at the start of this test is replaced by one over the temp directory,
        // which the After method stops.
        server = PageServer.start(PageServer.DEFAULT_PORT, pages);
        HomeActivity home = HomeSession.start();
        HomeSession.open(home, "mixAndMatchMyPlanLanding");
        RecyclerView plans = HomeSession.await(() -> home.findViewById(R.id.planList));
        TextView price = HomeSession.await(() -> plans.getChildCount() > 1 ? plans.getChildAt(1).findViewById(R.id.price_text) : null);
        // Trimming drops any spacing laid around the note.
        assertEquals("Included", price.getText().toString().trim());
    }
}

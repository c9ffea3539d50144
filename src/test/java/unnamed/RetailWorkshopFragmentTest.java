/*
 * Opens the viewMyWorkshops page, waits for its RetailWorkshopFragment child tab to have a view,
 * and checks the rows in that tab's alertOptionsContainer: a section header row first, then the
 * booked workshop's name. It then waits for the container to be laid out and checks the rows'
 * geometry. Text that is present but overlapping, or squeezed to zero width, still fails the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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

/** The viewMyWorkshops page opens the appointments tabs with the workshop list, showing the booked workshop under its section header. */
@RunWith(RobolectricTestRunner.class)
public class RetailWorkshopFragmentTest {

    /**
     * Stopped after each test, so the next test can start a server on the same port.
     */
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
    public void myWorkshopsListsTheBookedWorkshop() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "viewMyWorkshops");
        // The opened page is expected to be a ReservationInjectable; the workshop list is one of
        // its child fragments.
        assertTrue(String.valueOf(f), f instanceof ReservationInjectable);
        RetailWorkshopFragment tab = HomeSession.await(() -> {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof RetailWorkshopFragment && c.getView() != null) {
                    return (RetailWorkshopFragment) c;
                }
            }
            return null;
        });
        // On failure, the message lists the child fragments that were attached.
        assertNotNull(f.getChildFragmentManager().getFragments().toString(), tab);
        // Rows are read by position: child 0 is expected to be the section header and child 1 the
        // workshop, so a change in row order breaks these lookups.
        ViewGroup rows = tab.getView().findViewById(R.id.alertOptionsContainer);
        assertEquals("Upcoming", ((TextView) rows.getChildAt(0).findViewById(R.id.sectionHeader)).getText().toString());
        assertEquals("Get to know your phone", ((TextView) rows.getChildAt(1).findViewById(R.id.itemName)).getText().toString());
        // Views have zero size until laid out, so the test waits for a positive container height
        // before it checks any bounds.
        HomeSession.await(() -> rows.getHeight() > 0 ? rows : null);
        // The header's bottom edge equal to the workshop row's top edge means the rows sit one
        // below the other with no gap or overlap.
        assertEquals("the rows stack", rows.getChildAt(0).getBottom(), rows.getChildAt(1).getTop());
        // A zero width would mean the name is set but takes no space on screen.
        assertTrue(rows.getChildAt(1).findViewById(R.id.itemName).getWidth() > 0);
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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

/** PN3: the mixAndMatchMyPlanLanding page opens the plan tabs with the per-line plan landing listing each line's plan. */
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
        RecyclerView plans = HomeSession.await(() -> home.findViewById(R.id.planList));
        // Header row, one row per line's plan, then the footer row.
        assertEquals(3, plans.getAdapter().getItemCount());
    }
}

/*
 * Robolectric test that opens myPlan from a local page server and checks that a
 * PlanListFragmentFactory opens and that a planName view somewhere in the activity shows the
 * plan's name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** The myPlan page opens the plan tabs with the current plan's screen and its name. */
@RunWith(RobolectricTestRunner.class)
public class VerizonPlanFragmentTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // Stops with no delay so the port is free for the next test's server.
        server.stop(0);
    }

    @Test
    public void myPlanShowsTheCurrentPlan() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "myPlan");
        assertTrue(String.valueOf(f), f instanceof PlanListFragmentFactory);
        // Looked up on the activity rather than in f's view, and awaited through a lambda that
        // repeats the lookup on each call.
        TextView name = HomeSession.await(() -> home.findViewById(R.id.planName));
        assertEquals("Unlimited Plus", name.getText().toString());
    }
}

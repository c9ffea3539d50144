/*
 * Robolectric tests that open rewards pages from a local page server in a home activity and check
 * their text. One test also drives the activity details' two spinners to check how the reward
 * choice follows a change of year. The server starts before each test and stops after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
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

/** The verizonUpLandingPage page opens the rewards landing with the server's message and button. */
@RunWith(RobolectricTestRunner.class)
public class VerizonUpLandingFragmentTest {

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
    public void landingShowsTheRewardsMessage() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "verizonUpLandingPage");
        assertTrue(String.valueOf(f), f instanceof VerizonUpLandingFragment);
        assertEquals("You are enrolled in rewards.",
                ((TextView) f.getView().findViewById(R.id.enrollment_msg)).getText().toString());
        assertEquals("Got it", ((TextView) f.getView().findViewById(R.id.btn_got_it)).getText().toString());
    }

    @Test
    public void activityDetailsShowTheCardAndTheError() throws Exception {
        Fragment f = HomeSession.open(HomeSession.start(), "activityRewardDetails");
        assertTrue(String.valueOf(f), f instanceof RewardActivityDetailsFragment);
        // The message view is awaited, and the card button is then read at once.
        TextView error = HomeSession.await(() -> f.getView().findViewById(R.id.messageView));
        assertEquals("Some points arrive next week.", error.getText().toString());
        assertEquals("About the card", ((TextView) f.getView().findViewById(R.id.moduleButton)).getText().toString());
    }

    /** With the second reward row picked, a year that has one row selects that row. */
    @Test
    public void aYearWithFewerRowsSelectsItsLastRow() throws Exception {
        Fragment f = HomeSession.open(HomeSession.start(), "activityRewardDetails");
        // Both spinners use the same spinner id, so each is found inside its own container first.
        Spinner time = f.getView().findViewById(R.id.timeSpinner).findViewById(R.id.spinner);
        // Waits until the reward spinner has an adapter; the lambda yields null before that.
        Spinner reward = HomeSession.await(() -> {
            Spinner s = f.getView().findViewById(R.id.rewardSpinner).findViewById(R.id.spinner);
            return s.getAdapter() != null ? s : null;
        });
        reward.setSelection(1);
        // Placed between the two selections so that await runs once after the reward pick and
        // before the year change.
        HomeSession.await(() -> true);
        time.setSelection(1);
        // The lambda yields null until the reward list has shrunk to one row.
        HomeSession.await(() -> reward.getAdapter().getCount() == 1 ? true : null);
        // The earlier pick at index 1 is out of range for one row, so the spinner must fall back
        // to index 0, its last row, named Card.
        assertEquals(0, reward.getSelectedItemPosition());
        assertEquals("Card", reward.getSelectedItem());
    }
}

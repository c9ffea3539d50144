/*
 * Opens the addPaymentReminder page through a local page server, started before and stopped after
 * each test. It checks that the add-reminder screen labels its date and time pickers and fills the
 * date picker from the served page.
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

/** The payment reminder page opens the add-reminder screen with the server's date and time choices. */
@RunWith(RobolectricTestRunner.class)
public class AddReminderFragmentTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        // Serves the default pages directory, from which HomeSession.open reads the
        // addPaymentReminder page.
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // A zero delay stops the server at once so the next test can bind the same port.
        server.stop(0);
    }

    @Test
    public void reminderPageOffersTheServersDatesAndTimes() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "addPaymentReminder");
        assertTrue(String.valueOf(f), f instanceof AddReminderFragment);
        assertEquals("Remind me on", ((TextView) f.getView().findViewById(R.id.reminderDateLabel)).getText().toString());
        assertEquals("At", ((TextView) f.getView().findViewById(R.id.reminderTimeLabel)).getText().toString());
        // The date spinner's adapter holds exactly one entry, the single date choice in the served
        // page.
        assertEquals(1, ((Spinner) f.getView().findViewById(R.id.reminderDateSpinner)).getAdapter().getCount());
    }
}

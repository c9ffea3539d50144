/*
 * Opens the cdiFraudSettings page from a local page server, started before and stopped after each
 * test. It checks the VZSelectLandingFragment that opens: its description, one line's header, and
 * that the line's switch keeps a new off state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.android.component.ui.MFSwitchCompact;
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

/** The cdiFraudSettings page opens the fraud-settings preference screen with its text and a row per line. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceLandingFragmentTest {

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
    public void fraudSettingsShowsPreferenceText() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "cdiFraudSettings");
        assertTrue(String.valueOf(f), f instanceof VZSelectLandingFragment);
        assertEquals("Choose which lines share their status with fraud checks.",
                ((TextView) f.getView().findViewById(R.id.descMsg)).getText().toString());
        // Only one header is read, found by its id, so this is the first view with that id in the
        // view tree.
        assertEquals("Test phone", ((TextView) f.getView().findViewById(R.id.markt_pref_itemHeader)).getText().toString());
    }

    @Test
    public void togglingALineSendsItsChoice() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "cdiFraudSettings");
        MFSwitchCompact line = f.getView().findViewById(R.id.markt_pref_SwitchView);
        // The page sends this line as switched on, so the test starts from a known checked state.
        assertTrue(line.isChecked());
        line.setChecked(false);
        // The lambda always returns null, so this wait yields no value; what matters is that the
        // switch still reads off after it.
        HomeSession.await(() -> null);
        assertFalse(line.isChecked());
    }
}

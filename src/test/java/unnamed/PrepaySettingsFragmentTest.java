package unnamed;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.PageServer;
import pageserver.PrepaySession;

/** PP12: the account settings page (settingsAOPR) lists the settings rows the server sends. */
@RunWith(RobolectricTestRunner.class)
public class PrepaySettingsFragmentTest {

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
    public void settingsListsRows() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "settingsAOPR");
        assertTrue("settingsAOPR shows PrepaySettingsFragment, not " + f, f instanceof PrepaySettingsFragment);
        assertTrue(PrepaySession.texts(f.getView(), R.id.title).contains("Security"));
        assertTrue(PrepaySession.texts(f.getView(), R.id.title).contains("Suspend service"));
    }
}

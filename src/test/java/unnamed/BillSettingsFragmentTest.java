package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;

/**
 * BL7: the paper-free billing page shows its explanation and the button that turns paper-free billing on;
 * AutoPay setup sends its save request once the terms are agreed.
 */
@RunWith(RobolectricTestRunner.class)
public class BillSettingsFragmentTest {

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
    public void paperFreePageOffersToTurnItOn() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "paperFreeBill");
        assertTrue(String.valueOf(f), f instanceof BillSummaryFawFragment);
        assertEquals("Get your bill online instead of by mail.", ((TextView) f.getView().findViewById(R.id.billInfoMessage)).getText().toString());
        assertEquals("Turn on paper-free billing", ((TextView) f.getView().findViewById(R.id.billInfoButton)).getText().toString());
    }

    @Test
    public void autoPaySaveSendsTheRequest() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "setupAutopayPage");
        assertTrue(String.valueOf(f), f instanceof AutoPaySetupFragment);
        f.getView().findViewById(R.id.autoPayCheckBox).performClick();
        // the save goes to the production host, or (a debug build, ApnFlags.apnRequired) to mfServerURL: this server
        Properties config = new Properties();
        config.load(home.getAssets().open("configuration.properties"));
        MVMRCConstants.mfServerURL = config.getProperty("server_domain");
        ApnFlags.apnRequired = true;
        try {
            f.getView().findViewById(R.id.autoPaySaveButton).performClick();
            assertEquals(Boolean.TRUE, HomeSession.await(() -> PageServer.requested().contains("submitAutopay") ? true : null));
        } finally {
            ApnFlags.apnRequired = false;
            MVMRCConstants.mfServerURL = null;
        }
    }
}

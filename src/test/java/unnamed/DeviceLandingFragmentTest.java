/*
 * Starts a page server per test and opens the manageDevices page in a home session. It checks the
 * fragment type and the size of the device payment plan list. It also checks the number and
 * payment texts that the list's rows show.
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

/** The manageDevices page opens the device landing list with the account's device. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLandingFragmentTest {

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
    public void listsTheAccountsDevice() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "manageDevices");
        // The landing screen is identified by this type rather than by a fragment named after the
        // page.
        assertTrue(String.valueOf(f), f instanceof ActivationInjectorFactory);
        androidx.recyclerview.widget.RecyclerView devices = f.getView().findViewById(R.id.device_payment_plan_list);
        // Three items means one device from the page plus the list's fixed header and footer rows;
        // a second device in the page would make this four.
        assertEquals("header row, the page's device and footer row", 3, devices.getAdapter().getItemCount());
        // Both texts are looked up by view id across the list, so the check passes whichever row
        // position holds the device card.
        assertTrue("the card shows the device's number and payment", pageserver.PrepaySession.texts(devices, R.id.numberShareBranchMTN).contains("555.010.0001")
                && pageserver.PrepaySession.texts(devices, R.id.dvsPaymentInfo).contains("$20 a month, 12 payments left"));
    }
}

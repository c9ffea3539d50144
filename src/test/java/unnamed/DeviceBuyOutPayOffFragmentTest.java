/*
 * Opens the buyoutDevicePayoff page in a fresh home session against a page server that is started
 * before each test and stopped after it. It then checks that the shown fragment is the pay-off
 * screen and reads the nickname and balance lines off its view.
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

/** The buyoutDevicePayoff page opens the device pay-off screen with the device and its balance. */
@RunWith(RobolectricTestRunner.class)
public class DeviceBuyOutPayOffFragmentTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // stop(0) closes the server without waiting for open exchanges, so the next test's start
        // can take the default port again.
        server.stop(0);
    }

    @Test
    public void showsTheDeviceAndItsBalance() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "buyoutDevicePayoff");
        // The fragment's own string is the failure message, so a wrong screen names the fragment
        // that opened instead.
        assertTrue(String.valueOf(f), f instanceof DeviceBuyOutPayOffFragment);
        assertEquals("Sam's phone", ((TextView) f.getView().findViewById(R.id.nickname)).getText().toString());
        assertEquals("Remaining balance $120.00",
                ((TextView) f.getView().findViewById(R.id.paymentDetails)).getText().toString());
    }
}

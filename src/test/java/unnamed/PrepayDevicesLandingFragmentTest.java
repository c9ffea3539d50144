/*
 * Checks that the devices page, served from the local page server, opens the devices landing
 * fragment with its heading and a device row. The server is started on the fixed default port
 * before the test and stopped after it.
 */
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

/** The devices page (myDevicesPR) lists the account's devices. */
@RunWith(RobolectricTestRunner.class)
public class PrepayDevicesLandingFragmentTest {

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
    public void devicesListsDevices() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "myDevicesPR");
        assertTrue("myDevicesPR shows PrepayDevicesLandingFragment, not " + f, f instanceof PrepayDevicesLandingFragment);
        assertTrue(PrepaySession.texts(f.getView(), R.id.title).contains("Your devices"));
        // The device's number appears as a row heading, so this shows that the device list was
        // filled from the page, not just the header.
        assertTrue(PrepaySession.texts(f.getView(), R.id.item_heading).contains("555-010-0000"));
    }
}

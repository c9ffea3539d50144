/*
 * Opens two pre-order express-config pages from the local page server and checks the screen they
 * produce. The first has a single device model and is checked through views found on the activity.
 * The second has no devices, and its continue button must still send the next request. The server
 * runs only for the span of each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.android.component.ui.MFDropDown;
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

/** The pre-order express-config page from the server opens the express-config screen with its title, the device models to pick from and the continue button. */
@RunWith(RobolectricTestRunner.class)
public class PreOrderExpressConfigFragmentTest {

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
    public void expressConfigShowsTheDevices() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "preOrderExpressConfigPage");
        assertTrue(String.valueOf(f), f instanceof PreOrderExpressConfigFragment);
        // The title is looked up on the activity inside the wait, since findViewById gives null
        // until that view is attached.
        TextView title = HomeSession.await(() -> home.findViewById(R.id.tv_title));
        assertEquals("Configure your new phone", title.getText().toString());
        assertEquals("Model", ((TextView) home.findViewById(R.id.tv_spinner_label_model)).getText().toString());
        MFDropDown models = home.findViewById(R.id.spinner_model);
        // The model drop-down's spinner lists one entry for the one model on the page.
        assertEquals(1, models.getSpinner().getAdapter().getCount());
        assertEquals("Continue", ((TextView) home.findViewById(R.id.primaryActionButton)).getText().toString());
    }

    @Test
    public void continueWithNoDevicesListedSendsTheRequest() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "preOrderExpressConfigNoDevices");
        assertTrue(String.valueOf(f), f instanceof PreOrderExpressConfigFragment);
        home.findViewById(R.id.primaryActionButton).performClick();
        // The lambda gives true once the server has logged a request for preOrderWaitingRoom and
        // null before that, so the assertion holds only when the click sent that request.
        assertTrue(HomeSession.await(() -> PageServer.requested().contains("preOrderWaitingRoom") ? true : null));
    }
}

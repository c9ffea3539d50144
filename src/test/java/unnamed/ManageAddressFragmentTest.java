/*
 * Opens the email-address page and checks that the message view begins with the address on file
 * and that the right-hand button reads Update. Its one test runs with the page server started
 * before it and stopped after it.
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

/** The manageEmailAddress page of the profile opens the email screen with the address on file and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class ManageAddressFragmentTest {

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
    public void manageEmailShowsAddressOnFile() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "manageEmailAddress");
        // String.valueOf puts the opened fragment into the failure message, and it prints null
        // when nothing opened.
        assertTrue(String.valueOf(f), f instanceof MessageBinder);
        // The check uses startsWith rather than equals, so any text the page adds after the
        // address still passes.
        assertTrue(((TextView) f.getView().findViewById(R.id.simple_page_message)).getText().toString()
                .startsWith("test.user@example.com"));
        assertEquals("Update", ((TextView) f.getView().findViewById(R.id.btn_right)).getText().toString());
    }
}

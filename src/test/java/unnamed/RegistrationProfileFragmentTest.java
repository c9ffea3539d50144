/*
 * Robolectric test that opens the forgotPswdCreatePswdABT page in a home session backed by a local
 * page server, and checks that the shown fragment is CreatePasswordFragment4 with the expected
 * title, rules heading and two rule texts. The server is started before and stopped after each
 * test, so every test binds DEFAULT_PORT anew.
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

/** The forgot-password create-password page shows the server's password rules. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationProfileFragmentTest {

    /**
     * Kept so stopPageServer can stop the server; without the stop, the next test's start on the
     * same port could fail to bind.
     */
    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // stop(0) waits no time for open exchanges before the server closes.
        server.stop(0);
    }

    @Test
    public void createPasswordPageShowsThePasswordRules() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "forgotPswdCreatePswdABT");
        // The type check comes first, so a wrong page fails with the shown fragment's name instead
        // of failing later on a view lookup.
        assertTrue("shown: " + f, f instanceof CreatePasswordFragment4);
        // Each view is looked up by id in the fragment's inflated view, and getText().toString()
        // lets styled text match a plain string.
        assertEquals("Your password must have:", ((TextView) f.getView().findViewById(R.id.pwd_requirement)).getText().toString());
        assertEquals("One letter", ((TextView) f.getView().findViewById(R.id.AletterText)).getText().toString());
        assertEquals("8 to 20 characters", ((TextView) f.getView().findViewById(R.id.lengthText)).getText().toString());
        assertEquals("Create a new password", ((TextView) f.getView().findViewById(R.id.title)).getText().toString());
    }
}

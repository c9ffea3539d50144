/*
 * Two tests cover the request-manager-access page. The first checks the owner name, role, title
 * and both buttons. The second stores a first name, last name and email in the session store,
 * presses Send Request, and reads the body the page server recorded for
 * notifyOwnerForManagerAccess.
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

/** The requestManagerAccess page opens the request-manager-access screen with its title, the account owner and role, and its two buttons. */
@RunWith(RobolectricTestRunner.class)
public class ManagerRequestListFragmentTest {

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
    public void requestManagerAccessNamesOwner() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "requestManagerAccess");
        assertTrue(String.valueOf(f), f instanceof RequestManagerAccessFragment);
        assertEquals("Alex Example", ((TextView) f.getView().findViewById(R.id.tv_ownerDisplayName)).getText().toString());
        assertEquals("Account owner", ((TextView) f.getView().findViewById(R.id.tv_role)).getText().toString());
        assertEquals("Send your request to the current account owner.", ((TextView) f.getView().findViewById(R.id.title)).getText().toString());
        assertEquals("Send Request", ((TextView) f.getView().findViewById(R.id.btn_right)).getText().toString());
        assertEquals("Cancel", ((TextView) f.getView().findViewById(R.id.btn_left)).getText().toString());
    }

    @Test
    public void sendRequestCarriesTheCapturedDetails() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "requestManagerAccess");
        SessionStore.getInstance().putString("firstNameLbl", "Sam"); // as the capture screen stores them
        SessionStore.getInstance().putString("lastNameLbl", "Rivera");
        SessionStore.getInstance().putString("emailAddressLbl", "sam@example.com");
        // The values are stored after the page is open and before the click, so they reach the
        // request only if it reads the session store at the moment Send Request is pressed.
        f.getView().findViewById(R.id.btn_right).performClick();
        String body = HomeSession.await(() -> PageServer.body("notifyOwnerForManagerAccess"));
        // A null body fails here too, with the message null, as does a body missing any of the
        // three values.
        assertTrue(body, body != null && body.contains("Sam") && body.contains("Rivera") && body.contains("sam@example.com"));
    }
}

/*
 * Opens the sign-in page from the local page server and checks its labels and buttons. It toggles
 * the remember-me box, then signs in with typed credentials and waits for the feed to become the
 * current fragment. The server is started on the fixed default port before the test and stopped
 * after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.android.component.ui.CircleCheckBox;
import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;
import pageserver.PrepaySession;

/** The prepay sign-in page (userSignInPR) shows its labels and buttons, a tap on the remember-me box ticks it, and signing in lands on the feed. */
@RunWith(RobolectricTestRunner.class)
public class PrepayLoginFragmentTest {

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
    public void signInShowsFormAndRememberMe() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "userSignInPR");
        assertTrue("userSignInPR shows PrepayLoginFragment, not " + f, f instanceof PrepayLoginFragment);
        assertTrue(PrepaySession.texts(f.getView(), R.id.check_text).contains("Remember me"));
        assertTrue(PrepaySession.texts(f.getView(), R.id.tv_forgot_password_label).contains("Forgot password?"));
        assertTrue(PrepaySession.texts(f.getView(), R.id.btn_right).contains("Sign in"));
        CircleCheckBox rememberMe = f.getView().findViewById(R.id.check_mark_remember_me);
        // The box's starting state is read first, so the check after the tap holds whichever way
        // the page sets it: a tap must flip it.
        boolean before = rememberMe.isChecked();
        rememberMe.performClick();
        assertEquals(!before, rememberMe.isChecked());

        ((TextView) f.getView().findViewById(R.id.et_username)).setText("5550100000");
        ((TextView) f.getView().findViewById(R.id.et_password)).setText("secret1");
        // The view carrying the Sign in label is clicked; the page server's answer decides where
        // the app goes, so the test waits for the feed rather than checking at once.
        f.getView().findViewById(R.id.btn_right).performClick();
        Fragment feed = HomeSession.await(() -> home.getCurrentFragment() instanceof PrepayFeedFragment ? home.getCurrentFragment() : null);
        assertTrue("signing in (launchAppPR's answer) lands on the feed, not " + home.getCurrentFragment(), feed != null);
    }
}

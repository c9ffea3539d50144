/*
 * Opens three sign-up confirmation pages with PrepaySession against a local page server run for
 * each test. One checks the page's texts and that its right button leads to
 * PrepayCreateProfileFragment. One checks that a page's button starts a dial intent with the
 * page's number. The last checks that a message with a single brace still lets the screen show.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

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
import org.robolectric.RuntimeEnvironment;

import pageserver.HomeSession;
import pageserver.PageServer;
import pageserver.PrepaySession;

/** The sign-up confirmation (signUpConfirmPR) shows the page's title, message and footer; its button opens the profile set-up. */
@RunWith(RobolectricTestRunner.class)
public class PrepayConfirmationFragmentTest {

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
    public void confirmationShowsPageAndContinues() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "signUpConfirmPR");
        assertTrue("signUpConfirmPR shows PrepayConfirmationFragment, not " + f, f instanceof PrepayConfirmationFragment);
        assertTrue(PrepaySession.texts(f.getView(), R.id.title).contains("You're signed up"));
        assertTrue(PrepaySession.texts(f.getView(), R.id.message).contains("Your account is ready"));
        assertTrue(PrepaySession.texts(f.getView(), R.id.confirmationMessage1).contains("Next, set up your profile"));

        f.getView().findViewById(R.id.btn_right).performClick();
        // The lambda yields the current fragment only once it is the profile screen, so the wait
        // ends on that screen and not on the confirmation.
        Fragment next = HomeSession.await(() -> home.getCurrentFragment() instanceof PrepayCreateProfileFragment ? home.getCurrentFragment() : null);
        assertTrue(next instanceof PrepayCreateProfileFragment);
    }

    @Test
    public void customerCareButtonOpensDialer() throws Exception {
        // Robolectric's package manager knows no activities by default, so a fake dialer is
        // registered for ACTION_DIAL before the activity starts. A lookup for a dial handler then
        // finds one, as it would on a phone.
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "com.android.dialer.Dialer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL), dialer);
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "signUpConfirmCallPR");
        assertTrue(String.valueOf(f), f instanceof PrepayConfirmationFragment);

        f.getView().findViewById(R.id.btn_right).performClick();
        // getNextStartedActivity removes each intent it returns, so each call of the lambda takes
        // the next started activity and keeps it only if its action is ACTION_DIAL.
        Intent dial = HomeSession.await(() -> {
            Intent next = shadowOf(home).getNextStartedActivity();
            return next != null && Intent.ACTION_DIAL.equals(next.getAction()) ? next : null;
        });
        assertTrue("the dialer opens", dial != null);
        // The data is a tel: URI built from the number on the signUpConfirmCallPR page.
        assertEquals("tel:555-010-0199", dial.getDataString());
    }

    @Test
    public void messageWithOneBraceShows() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        // A store link and a message with only one of the two braces.
        Fragment f = PrepaySession.open(home, "signUpConfirmBracePR");
        // Reaching this assertion at all means opening the page did not throw on the unbalanced
        // brace.
        assertTrue("the page shows PrepayConfirmationFragment, not " + f, f instanceof PrepayConfirmationFragment);
        assertTrue(PrepaySession.texts(f.getView(), R.id.title).contains("You're signed up"));
    }
}

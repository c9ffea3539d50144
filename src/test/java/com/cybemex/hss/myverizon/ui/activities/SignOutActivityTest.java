/*
 * Drives sign-out two ways. The first test signs out from the home screen's menu against a local
 * page server. The second opens the legacy sign-out screen directly and checks only the session's
 * user state. HomeSession.start needs the server that startPageServer starts, and stopPageServer
 * frees the port for the next test.
 */
package com.cybemex.hss.myverizon.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pageserver.HomeSession;
import pageserver.PageServer;
import unnamed.AppState;
import unnamed.DataWrapper;
import unnamed.SessionManager;

/** The menu's sign-out button asks for confirmation and then restarts setup in the signOut flow. */
@RunWith(RobolectricTestRunner.class)
public class SignOutActivityTest {

    /**
     * JUnit creates this folder before startPageServer and deletes it after stopPageServer, so the
     * served page set lasts for a single test.
     */
    @Rule
    public TemporaryFolder pages = new TemporaryFolder();

    private HttpServer server;

    /** launchApp answers with the sign-out confirmation in its PageMap. */
    @Before
    public void startPageServer() throws Exception {
        Path dir = Paths.get(PageServer.DEFAULT_PAGES_DIR);
        // The folder is served in place of the default pages directory and holds no other page;
        // the sign-out answer is copied in under the name launchApp.json so the server answers
        // launchApp with it.
        Files.copy(dir.resolve("launchAppSignOut.json"), pages.getRoot().toPath().resolve("launchApp.json"));
        server = PageServer.start(PageServer.DEFAULT_PORT, pages.getRoot().toPath());
    }

    @After
    public void stopPageServer() {
        // A delay of 0 stops the server without waiting for open exchanges, so the port is free
        // for the next test.
        server.stop(0);
    }

    @Test
    public void confirmedSignOutRestartsSetUpInTheSignOutFlow() throws Exception {
        HomeActivity home = HomeSession.start();
        home.findViewById(R.id.fragment_navigationmenu_btnSignOut).performClick();
        // Running the main looper's queued work lets the click's follow-up, including the dialog
        // fragment's transaction, finish before the fragment is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment confirm = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("confirmationDialogTag");
        assertNotNull("sign-out asks for confirmation", confirm);
        ((AlertDialog) confirm.getDialog()).findViewById(R.id.dialog_tv_Right).performClick();

        Intent next = HomeSession.nextStarted(home);
        assertNotNull(next);
        assertEquals(SetUpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("signOut", next.getStringExtra("user flow"));
        assertEquals("signOut", ((Action) next.getParcelableExtra("ACTION")).getPageType());
        assertTrue(home.isFinishing());
    }

    /** The legacy sign-out screen opened with a page that carries no page info still signs the user out. */
    @Test
    public void legacySignOutWithoutPageInfoSignsTheUserOut() {
        // The user starts logged in, so the final check sees a state change rather than a default
        // value.
        SessionManager.getInstance().setUserState(AppState.USER_LOGGED_IN);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignOutActivity.class)
                .putExtra(MVMRCConstants.INTENT_DATA_KEY, new DataWrapper());

        // setup drives create, start and resume before the user state is read.
        Robolectric.buildActivity(SignOutActivity.class, intent).setup();

        assertEquals(AppState.USER_LOGGED_OUT, SessionManager.getInstance().getUserState());
    }
}

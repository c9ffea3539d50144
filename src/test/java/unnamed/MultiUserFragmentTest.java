/*
 * Checks the switch-account screen built from the multiUserSignIn page. Two tests open the served
 * page: one expects a single listed user with its name, and one taps that user and expects the
 * fragment to hold a presenter. One parses a hand-written page straight through the converter to
 * show that a user with only an action still yields user data. The last copies the pages to a temp
 * directory and rewrites the user's action into a switch to a prepay hybrid context, with a
 * different auth type and an added hash. It then checks that the next started intent targets this
 * app's own package.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.setup.models.signin.MultiUserPageModel;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;

/** The multiUserSignIn page opens the switch-account screen listing the users to switch to. */
@RunWith(RobolectricTestRunner.class)
public class MultiUserFragmentTest {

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
    public void multiUserSignInListsUsers() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "multiUserSignIn");
        assertTrue(String.valueOf(f), f instanceof MultiUserFragment);
        LinearListView users = f.getView().findViewById(R.id.userList);
        // The served page lists exactly one user to switch to.
        assertEquals(1, users.getChildCount());
        assertEquals("Second User", ((TextView) users.getChildAt(0).findViewById(R.id.accountUserName)).getText().toString());
    }

    @Test
    public void userWithoutExtraParametersIsStillListed() {
        // The single user has an action but none of the extra fields the served page carries, such
        // as the mdnAuthType that the last test rewrites.
        String json = "{\"Page\":{\"pageType\":\"multiUserSignIn\",\"title\":\"Choose an account\"},"
                + "\"ModuleMap\":{\"UserList\":{\"users\":[{\"actionType\":\"openPage\",\"pageType\":\"launchApp\","
                + "\"title\":\"Guest\",\"appContext\":\"mobileFirstSS\",\"presentationStyle\":\"root\"}]}}}";
        // No server or activity is involved here; the converter is handed the string directly.
        MultiUserPageModel page = (MultiUserPageModel) new MultiUserConverter().parseMultiUser(json).getPage();
        // The user's title is read back through its action, so the action must survive parsing.
        assertEquals("Guest", page.getUserDataList().get(0).getAction().getTitle());
    }

    @Test
    public void tappingAUserSignsInAsThatUser() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "multiUserSignIn");
        LinearListView users = f.getView().findViewById(R.id.userList);
        // The tap sends the user's sign-in through the multi-user presenter (a crash while it was
        // never injected).
        users.getChildAt(0).performClick();
        // The click has to complete without throwing before this check confirms the presenter is
        // present.
        assertTrue(((MultiUserFragment) f).getPresenter() != null);
    }

    @Test
    public void prepayUserIsHandedOnlyToThisApp() throws Exception {
        // The default server is stopped first so the rewritten pages can be served on the same
        // port.
        server.stop(0);
        Path pages = Files.createTempDirectory("multiUserPages");
        // Plain copies, not links, so rewriting the sign-in page leaves the default pages
        // untouched.
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get(PageServer.DEFAULT_PAGES_DIR))) {
            for (Path file : files) {
                Files.copy(file, pages.resolve(file.getFileName()));
            }
        }
        // Three text swaps turn the user's openPage action into switchApp, point it at the prepay
        // hybrid context, and change the auth type while adding an h field; each swap relies on
        // the exact text in the served page.
        String page = new String(Files.readAllBytes(pages.resolve("multiUserSignIn.json")), StandardCharsets.UTF_8)
                .replace("\"openPage\"", "\"switchApp\"").replace("\"mobileFirstSS\"", "\"MVMPrepayHybrid\"")
                .replace("\"mdnAuthType\": \"password\"", "\"mdnAuthType\": \"AM\", \"h\": \"sign-in-hash\"");
        Files.write(pages.resolve("multiUserSignIn.json"), page.getBytes(StandardCharsets.UTF_8));
        server = PageServer.start(PageServer.DEFAULT_PORT, pages);
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "multiUserSignIn");
        ((LinearListView) f.getView().findViewById(R.id.userList)).getChildAt(0).performClick();
        // The prepay user's sign-in values go to this app's own hybrid launch, not to any app with the filter.
        Intent launch = HomeSession.nextStarted(home);
        // The action string must match exactly.
        assertEquals("com.cybemex.hss.myverizon.LAUNCH_MYVERIZON_HYBRID", launch.getAction());
        assertEquals(home.getPackageName(), launch.getPackage());
    }
}

/*
 * Launches the setup activity against a page folder whose launchApp answer is swapped partway
 * through the test: first the sign-in page, then the default launchApp page. The test waits for
 * the sign-in fragment and checks a label. It then replaces the file, fills in the credentials,
 * taps the button and reads the next activity the setup activity started.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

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

/** The sign-in page shows the server's labels, and signing in sends launchApp and opens home. */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    /**
     * This is the default pages folder, used only as a source of files to copy.
     */
    private static final Path PAGES = Paths.get(PageServer.DEFAULT_PAGES_DIR);

    @Rule
    public TemporaryFolder pages = new TemporaryFolder();

    private HttpServer server;

    /** The server answers launchApp with the sign-in page until the user has signed in. */
    @Before
    public void startPageServer() throws Exception {
        // The folder starts with this single file, so a plain copy is enough with no replace
        // option.
        Files.copy(PAGES.resolve("validateVerificationCode.json"), pages.getRoot().toPath().resolve("launchApp.json"));
        server = PageServer.start(PageServer.DEFAULT_PORT, pages.getRoot().toPath());
    }

    @After
    public void stopPageServer() {
        server.stop(0);
    }

    @Test
    public void signInWithPasswordOpensHome() throws Exception {
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetUpActivity.class)).setup().get();
        // The current fragment is polled until it is a LoginFragment; any other fragment shown
        // along the way gives null.
        Fragment f = HomeSession.await(() -> setUp.getCurrentFragment() instanceof LoginFragment ? setUp.getCurrentFragment() : null);
        assertNotNull("the sign-in page is shown", f);
        assertEquals("Forgot password?",
                ((TextView) f.getView().findViewById(R.id.tv_forgot_password_label)).getText().toString());

        // The swap must happen before the click, so that the launchApp request sent on sign-in
        // gets the default page. REPLACE_EXISTING is needed because the file already exists.
        Files.copy(PAGES.resolve("launchApp.json"), pages.getRoot().toPath().resolve("launchApp.json"),
                StandardCopyOption.REPLACE_EXISTING);
        ((TextView) f.getView().findViewById(R.id.et_username)).setText("5550100000");
        ((TextView) f.getView().findViewById(R.id.et_password)).setText("secret1");
        // The fields are filled before this click, so sign-in sends the typed number and password.
        f.getView().findViewById(R.id.btn_right).performClick();

        // nextStarted gives the intent that the setup activity started next, and its component
        // must name the home activity.
        Intent next = HomeSession.nextStarted(setUp);
        assertNotNull("signing in opens the home screen", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}

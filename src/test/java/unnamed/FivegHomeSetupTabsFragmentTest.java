/*
 * Drives the welcome setup page and a two-step alert dialog in a Robolectric-run activity against
 * a local page server. Each test gets a server started before it and stopped after it, so pages
 * opened through HomeSession are answered from the default pages directory. The first test opens a
 * page by its type and reads the splash screen's texts. The second builds the alert model from
 * inline JSON, shows the dialog, and checks where the step icons sit in its description.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.views.fragments.WelcomeSplashScreen;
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

/** The 5G Home setup welcome page (older flow) from the server opens the setup splash screen with its heading and start button. */
@RunWith(RobolectricTestRunner.class)
public class FivegHomeSetupTabsFragmentTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        // A fresh server is bound to the default port for each test, which is why the After method
        // must stop it before the next test binds the same port again.
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // stop(0) closes the server without waiting for open exchanges to finish.
        server.stop(0);
    }

    @Test
    public void welcomePageShowsTheSetupStart() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "welcome5GHomeSetup");
        assertTrue(String.valueOf(f), f instanceof WelcomeSplashScreen);
        // The view may not exist right after open returns, so the lookup yields null until it
        // does. The other texts are read directly once the heading is there.
        TextView heading = HomeSession.await(() -> f.getView() == null ? null : f.getView().findViewById(R.id.homesetup_title));
        assertEquals("Let's get your receiver set up", heading.getText().toString());
        assertEquals("Welcome to 5G Home", ((TextView) f.getView().findViewById(R.id.textView)).getText().toString());
        assertEquals("Start setup", ((TextView) f.getView().findViewById(R.id.btn_right)).getText().toString());
    }

    @Test
    public void alertStepsShowEachIconBeforeItsOwnText() throws Exception {
        HomeActivity home = HomeSession.start();
        // Both steps carry an icon flagged imageFirst, so each icon must come before its own text
        // rather than all icons leading the description.
        BaseResponse alert = new HomeSetupDialogWithTextConverter().convert("{\"Page\":{\"pageType\":\"fivegSixGhzAlert\",\"title\":\"Find the 6 GHz network\","
                + "\"descMessageWithImages\":[{\"text\":\"Open Wi-Fi settings\",\"icon\":\"chevron_down\",\"imageFirst\":true},"
                + "{\"text\":\"Pick the 6G network\",\"icon\":\"chevron_down\",\"imageFirst\":true}]}}");
        HomeSetupTitleWithTextDialog2 dialog = HomeSetupTitleWithTextDialog2.newInstance(alert);
        dialog.show(home.getSupportFragmentManager(), "alert");
        TextView description = HomeSession.await(() -> dialog.getView() == null ? null : dialog.getView().findViewById(R.id.textViewDialogDescription));
        Spanned steps = (Spanned) description.getText();
        // Each step is rendered as two leading characters followed by its text. The first step
        // takes 2 + 19 characters, which puts the second step's pair at indices 21 and 22.
        assertEquals("  Open Wi-Fi settings  Pick the 6G network", steps.toString());
        // Exactly one ImageSpan must sit on the first character of each pair: index 0 for the
        // first step and index 21 for the second.
        assertEquals(1, steps.getSpans(0, 1, ImageSpan.class).length);
        assertEquals(1, steps.getSpans(21, 22, ImageSpan.class).length);
    }
}

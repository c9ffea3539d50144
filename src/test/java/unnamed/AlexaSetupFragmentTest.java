/*
 * Drives the voice assistant device list through a local page server and adds one route for the
 * sign-out request, capturing its body in signOut and answering with the device list page again.
 * The first test renders the list, runs the services the app started so the response caching
 * service can store the popup page, taps a speaker's sign-out link, confirms and waits for the
 * captured request. The second test round-trips the page model through a Parcel. After each test
 * the server stops and the in-memory response store is cleared so cached pages do not carry into
 * the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.billnpayment.services.ServerResponseProcessorService;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.homesetup.model.Alexa.AlexaSetupBaseModel;
import com.cybemex.mobilefirst.homesetup.model.common.ActionMapModel;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pageserver.HomeSession;
import pageserver.PageServer;

/**
 * The voice assistant device list shows its greeting, its speakers and their links; a
 * speaker's sign-out link asks with the page's popup (cached from its PageMap by the response
 * caching service) and then signs that speaker out.
 */
@RunWith(RobolectricTestRunner.class)
public class AlexaSetupFragmentTest {

    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread; it stays null until the
     * sign-out request arrives, which HomeSession.await treats as not yet.
     */
    private final AtomicReference<String> signOut = new AtomicReference<>();

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
        // The sign-out route answers with the same device list page the server already serves
        // under its own name.
        byte[] answer = Files.readAllBytes(Paths.get(PageServer.DEFAULT_PAGES_DIR, "fivegAlexaSetupDeviceList.json"));
        server.createContext("/mobileFirstSS/fivegAlexaSignOut", exchange -> {
            // The whole request body is kept as UTF-8 text so the test can check what was sent.
            signOut.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // The length given is the exact byte count written below, so the answer goes out with
            // a fixed content length.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
    }

    @After
    public void stopPageServer() {
        server.stop(0);
        // Clears the in-memory response store so pages cached in this test do not leak into the
        // next one.
        new InMemoryBaseResponseDAO().clearAll();
    }

    @Test
    public void deviceListShowsItsSpeakersAndSignsOneOut() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "fivegAlexaSetupDeviceList");
        assertTrue(String.valueOf(f), f instanceof AlexaSetupFragment);
        RecyclerView list = f.getView().findViewById(R.id.alexa_setup_list);
        assertEquals("Hi Dana, your speakers are ready",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvUsrGreeting)).getText().toString());
        // Four adapter items: the greeting row at 0 and speaker rows, of which 2 and 3 are checked
        // below.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Bedroom speaker", ((TextView) list.getChildAt(2).findViewById(R.id.itemName)).getText().toString());
        assertEquals("Sign out", ((TextView) list.getChildAt(2).findViewById(R.id.itemDescription)).getText().toString());
        assertEquals("Connected", ((TextView) list.getChildAt(3).findViewById(R.id.itemMessage)).getText().toString());

        // Android runs the services the app starts: the response caching service stores the PageMap's popup
        Intent started;
        // Robolectric records started services without running them, so each started intent is
        // drained here and only the caching service is built, created and given one start command.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (ServerResponseProcessorService.class.getName().equals(started.getComponent().getClassName())) {
                Robolectric.buildService(ServerResponseProcessorService.class, started).create().startCommand(0, 1);
            }
        }
        // Waits until the popup page is cached under the alexaSignOutLink key, where the sign-out
        // tap finds it.
        HomeSession.await(() -> CacheHelper.getCachedString(new Key("alexaSignOutLink")));

        // Taps the right header element of the Bedroom speaker row.
        list.getChildAt(2).findViewById(R.id.linear_header_right_textelement).performClick();
        // The popup is a dialog fragment tagged alexaSignOutDialog; await retries until it has
        // been added.
        DialogFragment popup = HomeSession.await(() -> (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("alexaSignOutDialog"));
        Dialog dialog = popup.getDialog();
        assertEquals("Sign out of this speaker?", ((TextView) dialog.findViewById(R.id.titleTextView)).getText().toString());
        // The right button confirms, which sends the request the sign-out route captures.
        dialog.findViewById(R.id.dialog_tv_Right).performClick();
        // Waits for the captured body and checks that it carries DSN002.
        assertTrue(HomeSession.await(signOut::get).contains("DSN002"));
    }

    /** The page's model, parcelled with the fragment's state, keeps its buttons. */
    @Test
    public void modelKeepsItsButtonsThroughAParcel() {
        // Built with only a page type; the buttons are set afterwards, so the Parcel has to carry
        // the map itself.
        AlexaSetupBaseModel model = new AlexaSetupBaseModel("fivegAlexaSetupDeviceList", null, null);
        Map<String, ActionMapModel> buttons = new HashMap<>();
        buttons.put("PrimaryButton", new ActionMapModel("openPage", "fivegAlexaAddSpeaker", "Add a speaker", null, null));
        model.setButtonMap(buttons);

        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // Rewinds the parcel so CREATOR reads from the first byte written.
        parcel.setDataPosition(0);
        AlexaSetupBaseModel read = AlexaSetupBaseModel.CREATOR.createFromParcel(parcel);

        assertEquals("Add a speaker", read.getButtonMap().get("PrimaryButton").getTitle());
    }
}

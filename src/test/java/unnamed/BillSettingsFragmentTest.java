/*
 * Exercises three bill settings pages through HomeSession against a local page server. The first
 * checks the paper-free billing text, the second checks that an AutoPay save reaches the server
 * and raises a confirmation dialog, and the third checks that an AutoPay page with an emptied
 * saved payment list opens the new method screen instead. The last test adds its own handler for
 * the setupAutopayPage path before opening the page, so that handler must be in place before
 * HomeSession.open runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;

/**
 * The paper-free billing page shows its explanation and the button that turns paper-free billing on;
 * AutoPay setup sends its save request to the app's server once the terms are agreed, and shows its confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class BillSettingsFragmentTest {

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
    public void paperFreePageOffersToTurnItOn() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "paperFreeBill");
        assertTrue(String.valueOf(f), f instanceof BillSummaryFawFragment);
        assertEquals("Get your bill online instead of by mail.", ((TextView) f.getView().findViewById(R.id.billInfoMessage)).getText().toString());
        assertEquals("Turn on paper-free billing", ((TextView) f.getView().findViewById(R.id.billInfoButton)).getText().toString());
    }

    @Test
    public void autoPaySaveReachesTheAppServerAndShowsItsConfirmation() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "setupAutopayPage");
        assertTrue(String.valueOf(f), f instanceof AutoPaySetupFragment);
        // Ticking the terms box comes first, since the save is only meant to go out once the terms
        // are agreed.
        f.getView().findViewById(R.id.autoPayCheckBox).performClick();
        // no debug flag: the save goes to MVM_MF_URL, which the start set from server_domain
        f.getView().findViewById(R.id.autoPaySaveButton).performClick();
        // The dialog is looked up by its tag on the activity's fragment manager; the lambda yields
        // null until it has been added.
        DialogFragment dialog = HomeSession.await(() -> (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("confirmationDialogTag"));
        // The request body is read only after the dialog appears, by which time the submitAutopay
        // request has been sent; its body must carry the quoted value "12".
        assertTrue(PageServer.body("submitAutopay").contains("\"12\""));
        assertTrue(String.valueOf(dialog.getDialog()), dialog.getDialog().isShowing());
        assertEquals("AutoPay is on", ((TextView) dialog.getDialog().findViewById(R.id.titleTextView)).getText().toString());
    }

    @Test
    public void autoPayWithoutSavedMethodsOpensTheNewMethodScreen() throws Exception {
        // Reads the stored page as UTF-8 and swaps the first savedPaymentList array for an empty
        // one. The regex runs from the opening bracket to the first closing bracket, so the stored
        // list must not hold nested arrays.
        byte[] answer = new String(Files.readAllBytes(Paths.get(PageServer.DEFAULT_PAGES_DIR, "setupAutopayPage.json")),
                StandardCharsets.UTF_8).replaceFirst("\"savedPaymentList\": \\[[^\\]]*\\]", "\"savedPaymentList\": []")
                .getBytes(StandardCharsets.UTF_8);
        server.createContext("/mobileFirstSS/setupAutopayPage", exchange -> {
            // The request body is read in full before the answer is sent.
            exchange.getRequestBody().readAllBytes();
            // Passing the exact byte count makes this a fixed-length response, so the bytes
            // written below must match it.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        // A fresh session is started here, after the handler for this path is registered.
        Fragment f = HomeSession.open(HomeSession.start(), "setupAutopayPage");
        assertTrue(String.valueOf(f), f instanceof AutoPayNewMethodFragment);
        assertEquals("Save", ((TextView) f.getView().findViewById(R.id.btn_right)).getText().toString());
    }
}

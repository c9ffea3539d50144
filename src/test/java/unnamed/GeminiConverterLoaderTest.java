/*
 * Opens the order-number page through the local page server and exercises its form. The tests
 * cover the texts and the hidden video player, the button state as the order field changes, and
 * what the Continue click keeps. Each test starts the server before and stops it after, opens the
 * page by its type, then waits for the order view to exist before touching it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.gemini.views.unAuth.GeminiEnterOrderIdFragment;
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

/** The 5G Home self-install order-number page from the server opens the order-id screen with its heading, message and button (a video player only with a video). */
@RunWith(RobolectricTestRunner.class)
public class GeminiConverterLoaderTest {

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
    public void enterOrderNumberPageShowsTheOrderForm() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "geminiFivegEnterOrderNumber");
        assertTrue(String.valueOf(f), f instanceof GeminiEnterOrderIdFragment);
        TextView title = HomeSession.await(() -> f.getView() == null ? null : f.getView().findViewById(R.id.textViewTitle));
        assertEquals("Enter your order number", title.getText().toString());
        assertEquals("Continue", ((TextView) f.getView().findViewById(R.id.btn_right)).getText().toString());
        // the page has no video: no player, and the title and message have their room
        assertEquals(View.GONE, f.getView().findViewById(R.id.gemini_exoplayer).getVisibility());
        // A non-zero height shows that the title and the description were laid out with space once
        // the player was hidden.
        assertTrue(title.getHeight() > 0 && f.getView().findViewById(R.id.textViewTitleDescription).getHeight() > 0);
    }

    @Test
    public void orderNumberMustBeDigitsToContinue() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "geminiFivegEnterOrderNumber");
        FloatingEditText orderId = HomeSession.await(() -> f.getView() == null ? null : f.getView().findViewById(R.id.edittext_enter_orderid));
        RoundRectButton next = f.getView().findViewById(R.id.btn_right);
        // A letter among the digits must leave the button in state 3.
        orderId.setText("12a45");
        assertEquals(3, next.getButtonState());
        // Surrounding spaces are not held against the input: the trimmed 12345 is all digits and
        // moves the button to state 2.
        orderId.setText(" 12345 ");
        assertEquals(2, next.getButtonState());
    }

    @Test
    public void continueKeepsTheOrderNumberForTheSetup() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "geminiFivegEnterOrderNumber");
        FloatingEditText orderId = HomeSession.await(() -> f.getView() == null ? null : f.getView().findViewById(R.id.edittext_enter_orderid));
        orderId.setText("24680");
        // The click has to come after setText so that the number now in the field is the one
        // saved.
        f.getView().findViewById(R.id.btn_right).performClick();
        // Continue stores the entered number under orderNumber in the fragment's fiveg params, and
        // it is read back here as a string.
        assertEquals("24680", ((GeminiEnterOrderIdFragment) f).sharedPreferencesUtil.getFivegParams().get("orderNumber").getAsString());
    }
}

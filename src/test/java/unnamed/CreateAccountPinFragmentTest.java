/*
 * Opens the createAccountPIN page through HomeActivity against the local page server and walks the
 * PIN screen. It checks the texts, types one digit into each of the four fields and submits. The
 * button state is read before and after typing, and the field error from the server's answer is
 * awaited under the PIN fields. The server runs from the Before method to the After method.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.android.component.ui.RoundRectButton;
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

/** The createAccountPIN page opens the PIN creation screen with its title, message and button; the button enables once four digits are typed, and the answer's field error shows under the PIN. */
@RunWith(RobolectricTestRunner.class)
public class CreateAccountPinFragmentTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // stop(0) frees the port at once for the next test.
        server.stop(0);
    }

    @Test
    public void createAccountPinShowsMessageAndButton() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "createAccountPIN");
        assertTrue(String.valueOf(f), f instanceof CreateAccountPinFragment);
        assertEquals("You will use this PIN to verify your identity.",
                ((TextView) f.getView().findViewById(R.id.confirm_msg)).getText().toString());
        RoundRectButton next = f.getView().findViewById(R.id.btn_primary);
        assertEquals("Next", next.getText().toString());
        assertEquals("Create your account PIN", ((TextView) f.getView().findViewById(R.id.title)).getText().toString());
        // State 3 is the button's value with no digits typed, and it must change once all four
        // fields are filled.
        assertEquals(3, next.getButtonState());
        int[] digits = {R.id.et_first, R.id.et_second, R.id.et_third, R.id.et_fourth};
        // The fields get 1, 2, 3 and 4 in order, so the PIN sent is 1234, which the awaited error
        // text echoes.
        for (int i = 0; i < digits.length; i++) {
            ((EditText) f.getView().findViewById(digits[i])).setText(String.valueOf(i + 1));
        }
        // State 2 after the fourth digit shows that typing, not the click, changed the button.
        assertEquals(2, next.getButtonState());
        next.performClick();
        TextView error = f.getView().findViewById(R.id.error_msg);
        // The error text arrives after the click returns, so it is polled until it is non-empty.
        assertEquals("1234 matches your old PIN", HomeSession.await(() -> error.getText().length() > 0 ? error.getText().toString() : null));
    }
}

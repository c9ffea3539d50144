/*
 * Opens the changeMdnSelectNumber page against a local page server and checks the number picker.
 * It reads the header title and message inside headerContainer, the spinner label and the
 * spinner's entries, then the continue button's state before and after a number is picked. The
 * spinner's adapter holds a placeholder at index 0, ahead of the page's numbers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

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

/** The changeMdnSelectNumber page opens the number picker with the page's heading and message, offering the page's numbers. */
@RunWith(RobolectricTestRunner.class)
public class ChangeMdnSelectPhoneNumberFragmentTest {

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
    public void offersThePagesNumbers() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "changeMdnSelectNumber");
        assertTrue(String.valueOf(f), f instanceof ChangeMdnSelectPhoneNumberFragment);
        android.view.View header = f.getView().findViewById(R.id.headerContainer);
        assertEquals("Choose your new number", ((TextView) header.findViewById(R.id.title)).getText().toString());
        assertEquals("Pick an area code and exchange.", ((TextView) header.findViewById(R.id.message)).getText().toString());
        assertEquals("Area code and exchange", ((TextView) f.getView().findViewById(R.id.spinnerMM)).getText().toString());
        android.widget.Spinner numbers = f.getView().findViewById(R.id.fragment_phone_selection_numbers);
        // Three entries: the placeholder at 0 and the two numbers at 1 and 2, so index 2 is the
        // page's second number.
        assertEquals("the placeholder and the page's two numbers", 3, numbers.getAdapter().getCount());
        assertEquals("555-011", numbers.getAdapter().getItem(2));
    }

    @Test
    public void continueIsEnabledOnlyOnceANumberIsPicked() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "changeMdnSelectNumber");
        com.cybemex.android.component.ui.RoundRectButton next = f.getView().findViewById(R.id.btn_left);
        // Checked before any touch, while the spinner is still on its default index 0, the
        // placeholder.
        assertEquals("disabled while only the placeholder is shown", 3, next.getButtonState());

        android.widget.Spinner numbers = f.getView().findViewById(R.id.fragment_phone_selection_numbers);
        // A touch down is sent before the selection changes, so the spinner has been touched by
        // the time the new selection arrives.
        numbers.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Index 1 is the first real number, just past the placeholder.
        numbers.setSelection(1);
        // The button state may update after the selection is handled; the lambda yields null until
        // it reads 2, and the assertion below repeats the check with a clear message.
        HomeSession.await(() -> next.getButtonState() == 2 ? Boolean.TRUE : null);
        assertEquals("enabled once a number is picked", 2, next.getButtonState());
    }
}

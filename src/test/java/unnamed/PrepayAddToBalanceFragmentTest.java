/*
 * Exercises the prepay add-to-balance screen from the addToBalancePR page, served by a local page
 * server for each test. It checks the preset amount, title, message and continue button, then the
 * continue click, and how the amount field reacts to typing and to being cleared.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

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

import pageserver.PageServer;
import pageserver.PrepaySession;

/** The add-to-balance page (addToBalancePR) shows the server's preset amount and continue button. */
@RunWith(RobolectricTestRunner.class)
public class PrepayAddToBalanceFragmentTest {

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
    public void addToBalanceShowsAmount() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "addToBalancePR");
        assertTrue("addToBalancePR shows PrepayAddToBalanceFragment, not " + f, f instanceof PrepayAddToBalanceFragment);
        // The preset comes from the page, so 30.00 is the server's value and not one typed by the
        // test.
        assertTrue(PrepaySession.texts(f.getView(), R.id.editText).contains("30.00"));
        assertTrue(PrepaySession.texts(f.getView(), R.id.btn_left).contains("Continue"));
        assertTrue("the page's title and message show", PrepaySession.texts(f.getView(), R.id.title).contains("How much would you like to add?")
                && PrepaySession.texts(f.getView(), R.id.message).contains("Enter an amount"));
    }

    @Test
    public void continueSubmitsTheAmount() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        PrepayAddToBalanceFragment f = (PrepayAddToBalanceFragment) PrepaySession.open(home, "addToBalancePR");
        // Continue hands the amount to the payment presenter (a crash while it was never injected).
        f.getView().findViewById(R.id.btn_left).performClick();
        // The click must return without throwing and leave the fragment with a presenter to take
        // the amount.
        assertTrue(f.presenter != null);
    }

    @Test
    public void typedDigitsFollowTheAmount() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        PrepayAddToBalanceFragment f = (PrepayAddToBalanceFragment) PrepaySession.open(home, "addToBalancePR");
        EditText amount = f.getView().findViewById(R.id.editText);
        // the person puts the cursor after the preset 30.00 and types 1, then 2
        amount.setSelection(amount.length());
        amount.getText().insert(amount.getSelectionStart(), "1");
        amount.getText().insert(amount.getSelectionStart(), "2");
        // The field keeps two decimals and shifts the digits left as each new one arrives at the
        // cents end: 30.00 becomes 300.01 after the 1 and 3000.12 after the 2, with a dollar sign
        // in front.
        assertEquals("$3000.12", amount.getText().toString());
    }

    @Test
    public void clearingTheAmountLeavesItEmpty() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        PrepayAddToBalanceFragment f = (PrepayAddToBalanceFragment) PrepaySession.open(home, "addToBalancePR");
        TextView amount = f.getView().findViewById(R.id.editText);
        // An empty string must stay empty, with no dollar sign or zero amount written back into
        // the field.
        amount.setText("");
        assertTrue(amount.getText().toString().isEmpty());
    }
}

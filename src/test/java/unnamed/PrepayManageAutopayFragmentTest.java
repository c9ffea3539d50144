/*
 * Opens manage autopay pages from the local page server. One test checks the list's titles,
 * amount, sub message and footer button, then taps the footer's left button and waits for the
 * turn-off page. The other taps a row whose module has no primary button and checks that the
 * screen stays put. A recursive helper finds a text view by id and text. The server is started
 * before each test and stopped after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;
import pageserver.PrepaySession;

/**
 * Manage autopay (manageAutoPayPR) lists the header, one row per module and the footer buttons;
 * the footer's secondary button opens the turn-off page the page map holds.
 */
@RunWith(RobolectricTestRunner.class)
public class PrepayManageAutopayFragmentTest {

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
    public void showsRowsAndTurnOffOpensItsPage() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "manageAutoPayPR");
        assertTrue("manageAutoPayPR shows PrepayManageAutopayFragment, not " + f, f instanceof PrepayManageAutopayFragment);
        // assertEquals on whole lists fixes the row order and count: the header title first, then
        // one title per module; an extra or reordered row fails.
        assertEquals(Arrays.asList("Auto Pay is on", "Plan: Unlimited Lite", "Taxes and fees"), PrepaySession.texts(f.getView(), R.id.title));
        assertEquals(Arrays.asList("$42.17"), PrepaySession.texts(f.getView(), R.id.message0));
        assertEquals(Arrays.asList("Next payment Jan 3"), PrepaySession.texts(f.getView(), R.id.sub_message2));
        assertEquals(Arrays.asList("Turn off"), PrepaySession.texts(f.getView(), R.id.btn_left));

        f.getView().findViewById(R.id.btn_left).performClick();
        Fragment turnOff = HomeSession.await(() -> home.getCurrentFragment() instanceof TurnOffAutopayFragment ? home.getCurrentFragment() : null);
        assertTrue("Turn off opens no TurnOffAutopayFragment", turnOff != null);
        // The opened fragment's page type shows which page from the page map was used for the
        // turn-off screen.
        assertEquals("turnOffAutoPayConfirmPR", ((TurnOffAutopayFragment) turnOff).getPageType());
    }

    @Test
    public void rowWithoutPrimaryButtonDoesNothing() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "manageAutoPayLinksPR");
        assertTrue("manageAutoPayLinksPR shows PrepayManageAutopayFragment, not " + f, f instanceof PrepayManageAutopayFragment);
        assertTrue(PrepaySession.texts(f.getView(), R.id.title).contains("Taxes and fees"));

        View row = findText(f.getView(), R.id.title, "Taxes and fees");
        // The matched text view is nested inside its row, so parents are walked up to the
        // RecyclerView's direct child, the row view the click is sent to.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // An always-satisfied condition is awaited before the check, so the click's effects get
        // whatever time await allows; a navigation would have replaced the current fragment.
        HomeSession.await(() -> Boolean.TRUE);
        assertSame(f, home.getCurrentFragment());
    }

    /**
     * Searches depth-first, children in index order, and returns the first TextView with the given
     * id whose text matches by contentEquals, which compares characters so styled text matches
     * too; returns null when nothing in the subtree matches.
     */
    private static View findText(View view, int id, String text) {
        if (view instanceof TextView && view.getId() == id && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Checks that opening the page type chooseLineToSendFundsPR in a prepay session shows
 * PrepaySendFundsFragment, with its title, at least one member line's number and name, and a Next
 * button laid out below the list of lines. A page server is started before the test and stopped
 * after it, so the session's page requests are answered from the default pages directory.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.view.View;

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

import pageserver.HomeSession;
import pageserver.PageServer;
import pageserver.PrepaySession;

/** The send-funds line chooser (chooseLineToSendFundsPR) shows its title, lists the member lines the server sends, then Next. */
@RunWith(RobolectricTestRunner.class)
public class PrepaySendFundsFragmentTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        // Starts the page server on the fixed default port before each test, serving the default
        // pages directory.
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // Stops with no delay so the port is released before the next test's setup starts another
        // server on it.
        server.stop(0);
    }

    @Test
    public void chooseLineListsMemberLines() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "chooseLineToSendFundsPR");
        assertTrue("chooseLineToSendFundsPR shows PrepaySendFundsFragment, not " + f, f instanceof PrepaySendFundsFragment);
        View lines = f.getView().findViewById(R.id.paymentOptions);
        // The lambda returns the Next button only once it has a nonzero height, and null before
        // that, so the position check below runs against a laid-out button.
        View next = HomeSession.await(() -> f.getView().findViewById(R.id.btn_left).getHeight() > 0 ? f.getView().findViewById(R.id.btn_left) : null);
        assertTrue("Next stands under the lines", next.getTop() >= lines.getBottom());
        // texts collects the strings shown under an id, so each contains check passes if any one
        // of them matches, whatever the number of rows.
        assertTrue(PrepaySession.texts(f.getView(), R.id.title).contains("Which line gets the funds?"));
        assertTrue(PrepaySession.texts(f.getView(), R.id.paymentType).contains("555-010-0001"));
        assertTrue(PrepaySession.texts(f.getView(), R.id.msg).contains("Sam"));
        assertTrue(PrepaySession.texts(f.getView(), R.id.btn_left).contains("Next"));
    }
}

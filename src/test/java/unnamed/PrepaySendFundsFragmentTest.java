package unnamed;

import static org.junit.Assert.assertTrue;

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

/** PP5: the send-funds line chooser (chooseLineToSendFundsPR) lists the member lines the server sends. */
@RunWith(RobolectricTestRunner.class)
public class PrepaySendFundsFragmentTest {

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
    public void chooseLineListsMemberLines() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "chooseLineToSendFundsPR");
        assertTrue("chooseLineToSendFundsPR shows PrepaySendFundsFragment, not " + f, f instanceof PrepaySendFundsFragment);
        assertTrue(PrepaySession.texts(f.getView(), R.id.paymentType).contains("555-010-0001"));
        assertTrue(PrepaySession.texts(f.getView(), R.id.msg).contains("Sam"));
        assertTrue(PrepaySession.texts(f.getView(), R.id.btn_left).contains("Next"));
    }
}

/*
 * Checks that the data boost page, loaded from the local page server, is shown by the data boost
 * fragment and lists a boost's usage and the get-more-data button. A server on the fixed default
 * port is started before the test and stopped after it, so the test runs against the files in the
 * default pages directory.
 */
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

/** The data boost page (myDataBoostPR) lists the boosts with their usage and the get-more-data button. */
@RunWith(RobolectricTestRunner.class)
public class PrepayDataBoostFragmentTest {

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
    public void dataBoostListsBoosts() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "myDataBoostPR");
        assertTrue("myDataBoostPR shows PrepayDataBoostFragment, not " + f, f instanceof PrepayDataBoostFragment);
        // The usage text sits in the row title view, so this also shows that at least one boost
        // row was bound.
        assertTrue(PrepaySession.texts(f.getView(), R.id.prepay_databoost_row_title).contains("0.4 GB used"));
        assertTrue(PrepaySession.texts(f.getView(), R.id.btn_right).contains("Get more data"));
    }
}

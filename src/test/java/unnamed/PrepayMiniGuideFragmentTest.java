/*
 * Opens the mini guide from the local page server and checks the slide titles and the close
 * button. It then clicks the slide button and waits for a different current fragment, which should
 * be the add-to-balance page. The server is started on the fixed default port before the test and
 * stopped after it.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;
import pageserver.PrepaySession;

/** The mini guide (miniGuidePR) pages its slides with PrepayPlanFragmentAdapter; a slide's button runs its action. */
@RunWith(RobolectricTestRunner.class)
public class PrepayMiniGuideFragmentTest {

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
    public void miniGuidePagesSlides() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment guide = PrepaySession.open(home, "miniGuidePR");
        assertTrue("miniGuidePR shows PrepayMiniGuideFragment, not " + guide, guide instanceof PrepayMiniGuideFragment);
        View view = guide.getView();
        List<String> titles = PrepaySession.texts(view, R.id.titleTextView);
        assertTrue(titles.toString(), titles.contains("Welcome aboard") && titles.contains("Refill anytime"));
        assertTrue(PrepaySession.texts(view, R.id.btn_left).contains("Close guide"));
        View addMoney = null;
        // getTouchables returns the pager's touchable views; the loop keeps the last one with the
        // primary button id, so when several slides carry such a button the last is clicked.
        for (View button : view.findViewById(R.id.guideSlidePager).getTouchables()) {
            if (button.getId() == R.id.primary_btn) {
                addMoney = button;
            }
        }
        addMoney.performClick();
        // Any fragment other than the guide ends the wait; the type is checked afterwards, so a
        // wrong page fails with a message naming it.
        Fragment next = HomeSession.await(() -> home.getCurrentFragment() != guide ? home.getCurrentFragment() : null);
        assertTrue("Add money opens PrepayAddToBalanceFragment, not " + next, next instanceof PrepayAddToBalanceFragment);
    }
}

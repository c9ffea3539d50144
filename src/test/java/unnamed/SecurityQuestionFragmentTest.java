package unnamed;

import static org.junit.Assert.assertEquals;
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

/** PP2/PP12: the security question page (selectSecQuestionPR) shows its title, its questions, the answer field and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class SecurityQuestionFragmentTest {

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
    public void showsItsQuestions() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment page = PrepaySession.open(home, "selectSecQuestionPR");
        assertTrue("selectSecQuestionPR shows SecurityQuestionFragment, not " + page, page instanceof SecurityQuestionFragment);
        assertEquals("[Pick a security question]", PrepaySession.texts(page.getView(), R.id.title).toString());
        assertEquals("[What was the name of your first school?\nIn what city did your parents meet?\nWhat is your oldest cousin's first name?]",
                PrepaySession.texts(page.getView(), R.id.question_label).toString());
        assertEquals("[Cancel]", PrepaySession.texts(page.getView(), R.id.btn_left).toString());
        assertEquals("[Save]", PrepaySession.texts(page.getView(), R.id.btn_right).toString());
    }
}

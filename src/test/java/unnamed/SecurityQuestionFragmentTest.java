/*
 * Opens the selectSecQuestionPR page in a prepay session and checks SecurityQuestionFragment2's
 * title, its buttons and its question spinner. It then picks the second question, types an answer
 * and presses the right button. PageServer.body returns the request body the server got for
 * saveSecQuestionPR, and HomeSession.await polls for that body until it is there. The server is
 * started before and stopped after the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.setup.models.signup.SecurityQuestionDetailsModel;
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

/**
 * The sign-up security question page (selectSecQuestionPR) shows its title, its questions
 * to pick from and its buttons; the primary button sends the chosen question's id and the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityQuestionFragmentTest {

    /**
     * Stopped after the test, so a later test can bind the same port.
     */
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
    public void sendsTheChosenQuestionWithItsAnswer() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment page = PrepaySession.open(home, "selectSecQuestionPR");
        assertTrue("selectSecQuestionPR shows SecurityQuestionFragment2, not " + page, page instanceof SecurityQuestionFragment2);
        View view = page.getView();
        // The bracketed single-item form means exactly one view with that id was found, holding
        // that text.
        assertEquals("[Pick a security question]", PrepaySession.texts(view, R.id.title).toString());
        assertEquals("[Cancel]", PrepaySession.texts(view, R.id.btn_left).toString());
        assertEquals("[Save]", PrepaySession.texts(view, R.id.btn_right).toString());
        Spinner questions = view.findViewById(R.id.security_question_spinner);
        // The spinner holds three entries; the entry at position 1 is checked next and picked
        // below.
        assertEquals(3, questions.getCount());
        // Spinner items are SecurityQuestionDetailsModel objects, so the question is read from the
        // model, not from a shown view.
        assertEquals("In what city did your parents meet?", ((SecurityQuestionDetailsModel) questions.getItemAtPosition(1)).getQuestion());

        // Picking position 1 rather than the default position 0 shows that the choice itself is
        // read; its question id is expected as Q2.
        questions.setSelection(1);
        ((EditText) view.findViewById(R.id.et_ques_ans)).setText("Maple Grove");
        view.findViewById(R.id.btn_right).performClick();
        String body = HomeSession.await(() -> PageServer.body("saveSecQuestionPR"));
        // The body is checked by substring for each JSON field, so field order and other fields
        // don't matter.
        assertTrue(body, body.contains("\"quesId\":\"Q2\""));
        assertTrue(body, body.contains("\"answer\":\"Maple Grove\""));
    }
}

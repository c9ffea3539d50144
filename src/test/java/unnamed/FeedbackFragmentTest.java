/*
 * Opens the feedback page in a home session and checks the form's title, the toolbar heading, the
 * options, the rating header and the rating bar. It then fills in a choice, rating and comment and
 * presses submit. The page server gets a submitFeedback handler on two server contexts. That
 * handler records the posted body and replies with the feedback page's own JSON.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.android.component.ui.MFDropDown;
import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;

/** The feedback page shows its form (options, rating, comment) under its own heading, and its submit button sends the choice, rating and comment. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFragmentTest {

    private HttpServer server;
    /**
     * Set on the server's handler thread and read by the test through an await, so it is held
     * atomically; null until a submit arrives.
     */
    private final AtomicReference<String> submitted = new AtomicReference<>();

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
        // The reply bytes are read once and shared by both handlers; their length is sent as the
        // content length.
        byte[] answer = Files.readAllBytes(Paths.get(PageServer.DEFAULT_PAGES_DIR, "feedback.json"));
        // The request goes to the session's server context (prepay after a prepay session).
        for (String serverContext : new String[] {"mobileFirstSS", "mfPrepaySS"}) {
            // The same handler is added for each context, so the test passes whichever context the
            // session posts to.
            server.createContext("/" + serverContext + "/submitFeedback", exchange -> {
                submitted.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                exchange.sendResponseHeaders(200, answer.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer);
                }
            });
        }
    }

    @After
    public void stopPageServer() {
        server.stop(0);
    }

    @Test
    public void feedbackFormSendsTheChoiceRatingAndComment() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "feedback");
        // The feedback screen is identified by this fragment type.
        assertTrue("shown: " + f, f instanceof RewardInjectable2);
        View view = f.getView();
        assertEquals("How are we doing?", ((TextView) view.findViewById(R.id.simple_page_title)).getText().toString());
        // the page's heading (its back stack entry's title) replaces the home greeting
        assertEquals("Feedback", ((TextView) home.findViewById(R.id.ubiquitous_title_text_view)).getText().toString());
        MFDropDown options = view.findViewById(R.id.fragment_feedback_spinnerAction);
        // The dropdown offers two entries, and index 1 holds the usage option chosen below.
        assertEquals(2, options.getSpinner().getAdapter().getCount());
        assertEquals("Checking my usage", options.getSpinner().getAdapter().getItem(1).toString());
        assertEquals("Rate the app", ((TextView) view.findViewById(R.id.fragment_feedback_ratingHeader)).getText().toString());
        RatingBar rating = view.findViewById(R.id.feedback_ratingBar);
        assertEquals(View.VISIBLE, rating.getVisibility());
        assertEquals(5, rating.getNumStars());

        options.setSelection(1);
        // A rating of 4 on the five-star bar is expected in the body as the string "4", not a
        // number.
        rating.setRating(4);
        ((TextView) view.findViewById(R.id.fragment_feedback_etFeedbackText)).setText("Usage page is clear");
        TextView submit = view.findViewById(R.id.btn_right);
        assertEquals("Submit", submit.getText().toString());
        // The submit label is checked first, so the click is known to hit the form's submit
        // button.
        submit.performClick();

        // The body is null until the handler records the post; the assertNotNull that follows
        // reports a submit that never arrived.
        String body = HomeSession.await(submitted::get);
        assertNotNull("submit posts submitFeedback", body);
        assertTrue(body, body.contains("\"actionFeedback\":\"Checking my usage\""));
        assertTrue(body, body.contains("\"rating\":\"4\""));
        assertTrue(body, body.contains("\"comments\":\"Usage page is clear\""));
    }
}

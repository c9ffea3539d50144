/*
 * Starts the page server plus a handler that records the body of any byodActivationComplete
 * request, opens the simCardDelivery page and drives it as a user would. The test reads the two
 * option rows, taps the second one and waits for its radio box to be checked. It then taps the
 * right-hand button and waits for the recorded request. The shared submitted reference is how the
 * server's handler hands the request body back to the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;

/** The simCardDelivery page lists its delivery options (OptionChoiceAdapter); a tapped option is checked and the primary button sends that option's parameters. */
@RunWith(RobolectricTestRunner.class)
public class SimDeliveryMethodFragmentsTest {

    private HttpServer server;
    /**
     * The server's handler writes this and the test reads it, so an AtomicReference gives a
     * visible hand-off; it stays null until a request arrives.
     */
    private final AtomicReference<String> submitted = new AtomicReference<>();

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
        // The request goes to the session's server context (prepay after a prepay session).
        for (String serverContext : new String[] {"mobileFirstSS", "mfPrepaySS"}) {
            // One context is registered for each server context name, and both store into the same
            // reference, so the test does not depend on which one the session uses.
            server.createContext("/" + serverContext + "/byodActivationComplete", exchange -> {
                // The whole request body is read as UTF-8 so the test can search it for the chosen
                // option's parameter.
                submitted.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                byte[] answer = "{}".getBytes(StandardCharsets.UTF_8);
                // The reply is an empty JSON object, and the length passed to sendResponseHeaders
                // is its byte count, 2, matching what is written below.
                exchange.sendResponseHeaders(200, answer.length);
                // Closing the response body stream ends the exchange.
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
    public void chosenOptionGoesWithTheButton() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "simCardDelivery");
        assertTrue(String.valueOf(f), f instanceof SimDeliveryMethodFragments);
        View view = f.getView();
        assertEquals("How should we send your SIM?", ((TextView) view.findViewById(R.id.simple_page_title)).getText().toString());
        ListView options = view.findViewById(R.id.simple_page_options);
        // getChildCount counts laid-out rows, so this also requires both options to fit on the
        // screen.
        assertEquals("one row per option", 2, options.getChildCount());
        // Index 1 is the second row, the overnight option that the test goes on to choose.
        View overnight = options.getChildAt(1);
        assertEquals("Overnight shipping ($15)", ((TextView) overnight.findViewById(R.id.option_choice_check_box_title)).getText().toString());
        assertEquals("Arrives Tue, Jan 6", ((TextView) overnight.findViewById(R.id.option_choice_check_box_message)).getText().toString());

        // The click goes to the row's container layout, not to the radio box itself.
        overnight.findViewById(R.id.linearlayout_option_choice).performClick();
        // The lambda yields true once the radio box is checked and null otherwise, so await keeps
        // waiting until the tap takes effect.
        assertTrue("the tapped option is checked",
                HomeSession.await(() -> ((CircleRadioBox) options.getChildAt(1).findViewById(R.id.option_choice_check_box)).isChecked() ? true : null));
        TextView ship = view.findViewById(R.id.btn_right);
        assertEquals("Ship my SIM", ship.getText().toString());
        ship.performClick();

        // submitted::get yields null until the handler has run, so this waits for the button's
        // request to reach the server.
        String body = HomeSession.await(submitted::get);
        assertNotNull("the button requests its page", body);
        // The body must carry OVERNIGHT as the shippingType, which shows that the tapped option's
        // parameters went with the button.
        assertTrue(body, body.contains("\"shippingType\":\"OVERNIGHT\""));
    }
}

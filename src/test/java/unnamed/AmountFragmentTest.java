/*
 * Serves a fixed sendDifferentAmtPR page from an extra route on the local page server, opens it in
 * a prepay session and types into the amount field. The page starts the amount at $0.00, and the
 * test checks that typed digits fill the amount from the cents side rather than being appended as
 * text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.PageServer;
import pageserver.PrepaySession;

/** The send-a-different-amount page (sendDifferentAmtPR): the digits a person types make the amount. */
@RunWith(RobolectricTestRunner.class)
public class AmountFragmentTest {

    /**
     * The page the route returns: a starting amount of $0.00 and a Continue button that opens the
     * confirmation page.
     */
    private static final String PAGE = "{\"Page\": {\"pageType\": \"sendDifferentAmtPR\", \"screenHeading\": \"Send funds\","
            + " \"title\": \"How much do you want to send?\", \"amount\": \"$0.00\", \"amountLabel\": \"Amount\","
            + " \"ButtonMap\": {\"PrimaryButton\": {\"actionType\": \"openPage\", \"pageType\": \"confirmSendFundsPR\","
            + " \"title\": \"Continue\", \"appContext\": \"mfPrepaySS\", \"presentationStyle\": \"push\"}}}}";

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
        byte[] answer = PAGE.getBytes(StandardCharsets.UTF_8);
        // Added after start, this route answers the prepay sendDifferentAmtPR request with PAGE
        // whatever the request holds.
        server.createContext("/mfPrepaySS/sendDifferentAmtPR", exchange -> {
            // The request body is read and dropped before answering.
            exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
    }

    @After
    public void stopPageServer() {
        server.stop(0);
    }

    @Test
    public void typedDigitsMakeTheAmount() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "sendDifferentAmtPR");
        assertTrue("sendDifferentAmtPR shows AmountFragment, not " + f, f instanceof AmountFragment);
        EditText amount = f.getView().findViewById(R.id.editText);
        assertEquals("$0.00", amount.getText().toString());

        // the person puts the cursor after the amount and types 1, then 0
        amount.setSelection(amount.length());
        // Each insert is a separate edit at the cursor, as a keystroke would be.
        amount.getText().insert(amount.getSelectionStart(), "1");
        amount.getText().insert(amount.getSelectionStart(), "0");
        // From $0.00, typing 1 then 0 must give $0.10: the digits enter as cents, not as text
        // after "$0.00".
        assertEquals("$0.10", amount.getText().toString());
    }
}

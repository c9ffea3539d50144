/*
 * Runs out-of-band confirmations through OobReceiver and OOBRequestProcessor, with a fake REST
 * client and a fake AppSDK2 in place of the FIDO client. Each run records the JSON requests sent,
 * the server URL of each request, the RPData handed to process, and the result, reference id and
 * operation given to the completion listener. Completion arrives later, so run pumps the main
 * looper until the listener has filled outcome. OobReceiver is kept in a static instance, and
 * forget clears it after every test so setup does not carry over.
 */
package com.dorrotro.android.client.oobsdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Base64;

import com.dorrotro.android.client.appsdk.AppSDK2;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.oobsdk.service.OOBRequestProcessor;
import com.dorrotro.android.client.oobsdk.service.StartListener;
import com.dorrotro.android.client.oobsdk.vision.QRTrackerFactory;
import com.dorrotro.android.client.oobsdk.vision.ScanQRFragment;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A scanned QR code (or push) reaches the host, and the FIDO client and server confirm it out of band. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OobConfirmationTest {

    /**
     * Requests in the order sent, across every run of a test; in the first test, index 1 is the
     * finish request.
     */
    private final List<JsonObject> sent = new ArrayList<>();
    /**
     * The serverUrl of each request, at the same index as in sent.
     */
    private final List<String> urls = new ArrayList<>();
    private final List<AppSDK2.RPData> processed = new ArrayList<>();
    /**
     * Result, reference id and operation from the latest completion; a null outcome[0] means not
     * yet completed, which is what run waits on.
     */
    private final Object[] outcome = new Object[3];

    @After
    public void forget() {
        OobReceiver.sInstance = null;
    }

    private static String b64(String json) {
        // URL-safe Base64 without line wrapping; '=' padding is kept, so the extension check
        // strips it from the expected value.
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /** The FIDO client the host installs: it answers every server message with {@code status}. */
    private void client(ResultType status) {
        // initOperation always succeeds and echoes the operation and the raw OOB data, so the
        // first request's body shows exactly what the client was given.
        OobReceiver.instance().setAppSDK2(new AppSDK2() {
            @Override
            public ResponseData initOperation(Operation op, RPData data) {
                return new ResponseData(ResultType.SUCCESS, "init:" + op + ":" + data.OOBData);
            }

            @Override
            public ResponseData process(RPData data, String message) {
                // RPData is recorded so the test can inspect the extensions set before process is
                // called.
                processed.add(data);
                return new ResponseData(status, "signed");
            }
        });
    }

    /** Runs the message with a server that answers each request with the next of {@code answers}. */
    private void run(Activity host, String message, String... answers) throws InterruptedException {
        // Answers are indexed relative to requests sent before this run, so each run starts at
        // answers[0]; with two earlier requests, the third request gives 3 - 1 - 2 = 0.
        int before = sent.size();
        OOBRequestProcessor processor = new OOBRequestProcessor().setRestClient((request, params) -> {
            sent.add(request);
            urls.add(params.serverUrl);
            return JsonParser.parseString(answers[sent.size() - 1 - before]).getAsJsonObject();
        });
        // The processor takes the receiver's URLs; a message that names no server has its requests
        // sent to one of these.
        processor.setURLs(OobReceiver.instance().registrationUrl, OobReceiver.instance().authenticationUrl);
        processor.processMessage(host, message, (result, refId, op) -> {
            outcome[0] = result;
            outcome[1] = refId;
            outcome[2] = op;
        });
        // At most 500 rounds of idling the main looper and sleeping 10 ms (about five seconds),
        // which gives other threads time to post the completion.
        for (int i = 0; outcome[0] == null && i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void scannedRegistrationCodeIsConfirmedWithTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // From here on, a detected QR code starts an Activity with the message type and message as
        // extras.
        OobReceiver.instance().useDefaultStartListener(app, Activity.class);
        // The raw value has four '|'-separated fields; the assertions below show that the first
        // becomes the finish request's server URL and the last, ref-1, the init request's
        // oobRefId.
        Barcode code = new Barcode(Barcode.QR_CODE, "x", "https://fido.bank.test/oob|r|k|ref-1");
        // Calling onNewItem directly delivers the barcode as if the camera detector had found it.
        new QRTrackerFactory((ScanQRFragment) ScanQRFragment.createScannerFragment(null)).create(code).onNewItem(1, code);
        Intent handed = shadowOf(app).getNextStartedActivity();
        assertEquals("OOB_QR_CODE", handed.getStringExtra(StartListener.EXTRA_OOB_MESSAGE_TYPE));

        client(ResultType.SUCCESS);
        Activity host = Robolectric.buildActivity(Activity.class, handed).setup().get();
        // The first answer carries Base64 JSON with server state and a new oobRefId, ref-2, which
        // the finish request must use instead of ref-1.
        String challenge = b64("{\"server\":{\"nnlData\":\"n1\"},\"oobRefId\":\"ref-2\"}");
        run(host, handed.getStringExtra(StartListener.EXTRA_OOB_MESSAGE),
                "{\"statusCode\":\"4000\",\"message\":\"" + challenge + "\"}",
                "{\"statusCode\":\"4000\",\"additionalInfo\":{\"oobRefId\":\"ref-3\"}}");

        assertEquals(ResultType.SUCCESS, outcome[0]);
        // The reference id comes from the finish answer's additionalInfo, ref-3, not from the QR
        // code or the challenge.
        assertEquals("ref-3", outcome[1]);
        assertEquals(AppSDK2.Operation.OOB_REG, outcome[2]);
        // The init request carries initOperation's echo of the operation and full QR text, and the
        // QR's own reference ref-1.
        assertEquals("INIT_OOB_REG", sent.get(0).get("operation").getAsString());
        assertEquals("init:OOB_REG:https://fido.bank.test/oob|r|k|ref-1", sent.get(0).get("request").getAsString());
        assertEquals("ref-1", sent.get(0).get("oobRefId").getAsString());
        // The finish request carries the client's "signed" reply and ref-2, and goes to the URL
        // taken from the QR code, not the receiver's registration URL.
        assertEquals("FINISH_OOB_REG", sent.get(1).get("operation").getAsString());
        assertEquals("signed", sent.get(1).get("request").getAsString());
        assertEquals("ref-2", sent.get(1).get("oobRefId").getAsString());
        assertEquals("https://fido.bank.test/oob", urls.get(1));
        // The first extension value must equal the URL-safe Base64 of "bank.test" with its '='
        // padding removed.
        assertEquals(b64("bank.test").replace("=", ""), processed.get(0).extensions.entries.get(0)[1]);
    }

    @Test
    public void refusalsAndFailuresReachTheHost() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A two-field message such as a|k is handled as an authentication, so its requests go to
        // the auth URL given here.
        OobReceiver.instance().setURLs("https://reg.test", "https://auth.test");

        // The user refuses: the server is told to cancel with its own state, the host gets the refusal.
        client(ResultType.NO_MATCH);
        // NO_MATCH from process is the user's refusal; the second answer, "{}", is only the reply
        // to the cancel request.
        run(host, "a|k", "{\"statusCode\":\"4000\",\"message\":\"" + b64("{\"server\":{\"nnlData\":\"n1\"}}") + "\"}",
                "{}");
        assertEquals(ResultType.NO_MATCH, outcome[0]);
        assertEquals("CANCEL_OOB_AUTH", sent.get(1).get("operation").getAsString());
        // The cancel request returns the server's own nnlData, decoded from the challenge.
        assertEquals("n1", sent.get(1).get("nnlData").getAsString());
        assertEquals("https://auth.test", urls.get(1));

        // outcome is cleared so run's loop waits for this run's completion instead of stopping at
        // once on the previous result.
        outcome[0] = null;
        // A 4450 status in the first answer ends the operation as CANCELED.
        run(host, "a|k", "{\"statusCode\":\"4450\"}");
        assertEquals(ResultType.CANCELED, outcome[0]);
        outcome[0] = null;
        // No answers are supplied; an unparseable message ends as SERVER_ERROR.
        run(host, "unreadable");
        assertEquals(ResultType.SERVER_ERROR, outcome[0]);

        // Checked by the receiver itself before any request is made.
        OobReceiver.ICompletionListener listener = (result, refId, op) -> outcome[0] = result;
        // No looper pumping follows, so the listener must receive INVALID_QR before processMessage
        // returns.
        OobReceiver.instance().processMessage(host, "", listener);
        assertEquals(ResultType.INVALID_QR, outcome[0]);
        ConnectivityManager network = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info makes the connectivity check fail, even for a
        // well-formed message.
        shadowOf(network).setActiveNetworkInfo(null);
        OobReceiver.instance().processMessage(host, "a|k", listener);
        assertEquals(ResultType.CONNECTION_ERROR, outcome[0]);
    }
}

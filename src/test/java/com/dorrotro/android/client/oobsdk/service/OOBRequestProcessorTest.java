/*
 * Sends one authentication message through OOBRequestProcessor with a fake REST client that
 * answers first with a Base64 challenge and then with a finish message. The fake AppSDK2 signs the
 * challenge but returns FAILURE for the finish message, and the test pumps the main looper until
 * the listener reports. The result must be FAILURE even though the server replied 4000 and gave an
 * oobRefId.
 */
package com.dorrotro.android.client.oobsdk.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.util.Base64;

import com.dorrotro.android.client.appsdk.AppSDK2;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.oobsdk.OobReceiver;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** When the FIDO client cannot complete the server's finish message, the host is told of the failure, not of success. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OOBRequestProcessorTest {

    @After
    public void forget() {
        // The test installs its client on OobReceiver's static instance, and clearing the instance
        // keeps that client out of later tests.
        OobReceiver.sInstance = null;
    }

    @Test
    public void failedFinishStepReachesTheHost() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OobReceiver.instance().setURLs("https://reg.test", "https://auth.test");
        // The client signs the challenge, then fails on the server's finish message.
        OobReceiver.instance().setAppSDK2(new AppSDK2() {
            @Override
            public ResponseData initOperation(Operation op, RPData data) {
                // init always succeeds, so the flow reaches the server's challenge.
                return new ResponseData(ResultType.SUCCESS, "init");
            }

            @Override
            public ResponseData process(RPData data, String message) {
                // The finish step is recognised by the exact text "finish", the message of the
                // second answer; any other message gets a signed SUCCESS.
                return "finish".equals(message) ? new ResponseData(ResultType.FAILURE, null) : new ResponseData(ResultType.SUCCESS, "signed");
            }
        });
        // URL-safe, unwrapped Base64 of JSON holding server state, the form the processor reads
        // from the message field.
        String challenge = Base64.encodeToString("{\"server\":{\"nnlData\":\"n1\"}}".getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP);
        // Both answers report 4000; the second also carries a message, which the processor passes
        // to the client as the finish step.
        String[] answers = {"{\"statusCode\":\"4000\",\"message\":\"" + challenge + "\"}",
                "{\"statusCode\":\"4000\",\"message\":\"finish\",\"additionalInfo\":{\"oobRefId\":\"ref-3\"}}"};
        // One-element arrays let the lambdas update a counter and a result, because captured
        // locals must be effectively final; each request takes the next answer in turn.
        int[] sent = {0};
        Object[] outcome = new Object[1];
        OOBRequestProcessor processor = new OOBRequestProcessor().setRestClient(
                (request, params) -> JsonParser.parseString(answers[sent[0]++]).getAsJsonObject());
        processor.setURLs("https://reg.test", "https://auth.test");
        processor.processMessage(host, "a|k", (result, refId, op) -> outcome[0] = result);
        // At most 500 rounds of idling the main looper and sleeping 10 ms, stopping as soon as a
        // result arrives.
        for (int i = 0; outcome[0] == null && i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(ResultType.FAILURE, outcome[0]);
    }
}

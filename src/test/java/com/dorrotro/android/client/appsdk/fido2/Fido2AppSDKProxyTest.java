/*
 * Tests Fido2AppSDKProxy end to end under Robolectric. process() runs on a worker thread and the
 * proxy starts Fido2IntentHelperActivity from the caller; the test builds that activity from the
 * started intent and feeds it a platform result. The helper's outcome reaches the waiting
 * process() call as a FidoOut with a status and, where the tests read one, a JSON answer that
 * carries the server data back. The successful registration, refused, cancelled,
 * unavailable-service, no-credential and missing-serverData cases each map to their own
 * ResultType.
 */
package com.dorrotro.android.client.appsdk.fido2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dorrotro.android.client.appsdk.FidoIn;
import com.dorrotro.android.client.appsdk.FidoOut;
import com.dorrotro.android.client.appsdk.IAppSDK;
import com.dorrotro.android.client.appsdk.ResultType;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.ErrorCode;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The SDK hands a server FIDO2 request to the helper activity and returns its JSON answer and status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Fido2AppSDKProxyTest {

    /**
     * A registration request: serverData is echoed back in the answer, and options holds the
     * credential creation options.
     */
    private static final String REG = "{\"serverData\":\"sd-1\",\"options\":{\"challenge\":\"AQID\",\"timeout\":60000,"
            + "\"rp\":{\"id\":\"rp.test\",\"name\":\"RP\"},\"user\":{\"id\":\"BAUG\",\"name\":\"u\",\"displayName\":\"U\"},"
            + "\"pubKeyCredParams\":[{\"type\":\"public-key\",\"alg\":-7}],\"attestation\":\"direct\"}}";

    /** Runs process() on a worker thread as a host does; the helper activity it starts gets {@code platform}. */
    private static FidoOut process(String operation, String request, Consumer<Fido2IntentHelperActivity> platform)
            throws Exception {
        // The caller is a plain Activity; the proxy starts the helper from it, so this is where
        // the started intent is looked for.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Fido2AppSDKProxy sdk = new Fido2AppSDKProxy(IAppSDK.ClientLocation.LOCAL_CLIENT);
        // init receives the caller and has to report SUCCESS before any request is processed here.
        assertEquals(ResultType.SUCCESS, sdk.init(caller));
        FidoIn in = new FidoIn();
        in.uafIntent = operation;
        in.fidoRequest = request;
        in.callerActivity = caller;
        // process is run off the test thread so that the test thread stays free to find and build
        // the helper while process waits.
        CompletableFuture<FidoOut> out = CompletableFuture.supplyAsync(() -> sdk.process(in));
        Intent started = null;
        // Polls for up to 500 × 10 ms = 5 seconds for the helper's intent, because process starts
        // it from another thread.
        for (int i = 0; started == null && i < 500; i++) {
            Thread.sleep(10);
            started = shadowOf(caller).getNextStartedActivity();
        }
        // Only create() is run, so the helper is built from the started intent and the platform
        // callback then acts on it directly.
        Fido2IntentHelperActivity helper =
                Robolectric.buildActivity(Fido2IntentHelperActivity.class, started).create().get();
        platform.accept(helper);
        // Idling runs whatever the helper posted to the main looper before the result is awaited.
        shadowOf(Looper.getMainLooper()).idle();
        // Waits at most 5 seconds, so a process call that never returns fails with a timeout
        // instead of hanging the test.
        return out.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void registrationReturnsTheAttestationWithTheServerData() throws Exception {
        // The attestation response is built from key handle, client data and attestation object
        // bytes and then serialized, the form placed in the result intent below.
        byte[] attestation = new AuthenticatorAttestationResponse(new byte[] {1, 2}, "{}".getBytes(), new byte[] {9})
                .serializeToBytes();
        // FIDO_REG_CODE with RESULT_OK and the bytes under FIDO2_RESPONSE_EXTRA make a successful
        // registration.
        FidoOut out = process("INIT_REG", REG, helper -> helper.onActivityResult(Fido2IntentHelperActivity.FIDO_REG_CODE,
                Activity.RESULT_OK, new Intent().putExtra("FIDO2_RESPONSE_EXTRA", attestation)));

        assertEquals(ResultType.SUCCESS, out.fidoStatus);
        JsonObject json = JsonParser.parseString(out.fidoResponse).getAsJsonObject();
        assertEquals("sd-1", json.get("serverData").getAsString());
        JsonObject credential = json.getAsJsonObject("publicKeyCredential");
        // The credential's id and response fields are checked as text derived from the byte arrays
        // given to the attestation response above.
        assertEquals("AQI", credential.get("id").getAsString());
        assertEquals("CQ", credential.getAsJsonObject("response").get("attestationObject").getAsString());
        assertEquals("e30", credential.getAsJsonObject("response").get("clientDataJSON").getAsString());
    }

    @Test
    public void failuresComeBackAsStatuses() throws Exception {
        // The error response arrives under FIDO2_ERROR_EXTRA even with RESULT_OK, and
        // NOT_ALLOWED_ERR is expected to come back as NO_MATCH.
        byte[] refused = new AuthenticatorErrorResponse(ErrorCode.NOT_ALLOWED_ERR, "no").serializeToBytes();
        assertEquals(ResultType.NO_MATCH, process("INIT_REG", REG, helper -> helper.onActivityResult(
                Fido2IntentHelperActivity.FIDO_REG_CODE, Activity.RESULT_OK,
                new Intent().putExtra("FIDO2_ERROR_EXTRA", refused))).fidoStatus);
        // RESULT_CANCELED with no data intent is expected to come back as CANCELED.
        assertEquals(ResultType.CANCELED, process("INIT_REG", REG, helper -> helper.onActivityResult(
                Fido2IntentHelperActivity.FIDO_REG_CODE, Activity.RESULT_CANCELED, null)).fidoStatus);
        // The FIDO2 service of this build is unavailable: its failed task ends the request.
        assertEquals(ResultType.FAILURE, process("INIT_REG", REG, helper -> { }).fidoStatus);

        // An authentication request that holds only a challenge, with a platform callback that
        // does nothing.
        FidoOut noCredentials = process("INIT_AUTH", "{\"serverData\":\"sd-2\",\"options\":{\"challenge\":\"AQID\"}}",
                helper -> { });
        // This case ends as USER_NOT_ENROLLED, and the answer still carries serverData back.
        assertEquals(ResultType.USER_NOT_ENROLLED, noCredentials.fidoStatus);
        assertEquals("sd-2", JsonParser.parseString(noCredentials.fidoResponse).getAsJsonObject()
                .get("serverData").getAsString());
        // A request without serverData is rejected as PROTOCOL_ERROR, whatever the platform does.
        assertEquals(ResultType.PROTOCOL_ERROR, process("INIT_REG", "{\"options\":{\"challenge\":\"AQID\"}}",
                helper -> { }).fidoStatus);
    }
}

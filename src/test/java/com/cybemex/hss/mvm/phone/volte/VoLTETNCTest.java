/*
 * Drives the VoLTE terms activity under Robolectric. One test checks its text and back button, two
 * run Continue through answer, and the last runs Continue without the permission. answer starts
 * the local page server on a pages folder, gives the app a phone identity, the permission and a
 * connected Wi-Fi network, then waits for the VoLTEResult intent and reads the result screen's
 * message. continueShowsTheServersAnswer reads the request body with PageServer.body, so it must
 * call answer first.
 */
package com.cybemex.hss.mvm.phone.volte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import pageserver.HomeSession;
import pageserver.PageServer;
import start.StartProgram;
import unnamed.AppResourceIds2;

/**
 * The VoLTE terms screen shows its terms and its back button leaves it; Continue asks the
 * app's server (volteConfig) and the result screen shows its answer, or the app's own message for an
 * unsuccessful one.
 */
@RunWith(RobolectricTestRunner.class)
public class VoLTETNCTest {

    /**
     * Each test gets a fresh folder, so the error page written in one test never reaches another;
     * answer serves from it in place of the default pages.
     */
    @Rule
    public TemporaryFolder pages = new TemporaryFolder();

    @Test
    public void termsShowAndBackLeaves() {
        VoLTETNC terms = Robolectric.buildActivity(VoLTETNC.class).setup().get();

        TextView message = terms.findViewById(AppResourceIds2.ViewResourceIds.message);
        // The terms must already be in the message view once setup has run, and no server is
        // started in this test.
        assertTrue(message.getText().toString().contains("Advanced Calling"));
        terms.findViewById(AppResourceIds2.ViewResourceIds.back).performClick();
        assertTrue(terms.isFinishing());
    }

    /** The request carries the phone's number, SIM serial (as "imsi") and device id (its MEID, in Base64). */
    @Test
    public void continueShowsTheServersAnswer() throws Exception {
        assertEquals("Advanced Calling is now on for 555.010.0001.", answer(Paths.get(PageServer.DEFAULT_PAGES_DIR)));
        // The body is read only after answer returns, once the Continue request has been made.
        JSONObject request = new JSONObject(PageServer.body("volteConfig"));
        assertEquals("5550100001", request.getString("mdn"));
        assertEquals("89148000001234567891", request.getString("imsi"));
        // The expected deviceId is computed here with the platform Base64 in NO_WRAP mode, so the
        // compared string has no trailing line break.
        assertEquals(Base64.encodeToString("99000123456789".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP),
                request.getString("deviceId"));
    }

    @Test
    public void anUnsuccessfulAnswerShowsItsMessage() throws Exception {
        // Only volteConfig.json is written to the folder, holding errorCode 1, and the expected
        // text is the app's own message, not text from the page.
        Files.write(pages.getRoot().toPath().resolve("volteConfig.json"), "{\"errorCode\": \"1\"}".getBytes(StandardCharsets.UTF_8));
        assertEquals("Advanced Calling could not be turned on. Try again later.", answer(pages.getRoot().toPath()));
    }

    /** Without the phone-state permission, Continue asks for it and waits for the answer. */
    @Test
    public void continueWaitsForThePermissionAnswer() throws Exception {
        // This test does not call StartProgram.phoneState, so the phone-state permission has not
        // been granted.
        VoLTETNC terms = Robolectric.buildActivity(VoLTETNC.class).setup().get();

        terms.findViewById(AppResourceIds2.ViewResourceIds.continueProcess).performClick();
        // HomeSession.await waits until the lambda gives a permission request, and that request's
        // first permission must be phone state.
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                HomeSession.await(() -> shadowOf(terms).getLastRequestedPermission()).requestedPermissions[0]);
        // The pause and the idle give any work Continue started time to post back to the main
        // thread before the checks.
        Thread.sleep(200);
        shadowOf(terms.getMainLooper()).idle();
        // Every activity started so far is drained, and only intents with no component are
        // allowed, so neither the result screen nor any other explicit screen was opened.
        for (Intent started; (started = shadowOf(terms).getNextStartedActivity()) != null; ) {
            assertNull(started.toString(), started.getComponent());
        }
        // voltedialog is the fragment tag checked to show that no dialog was added either.
        assertNull(terms.getSupportFragmentManager().findFragmentByTag("voltedialog"));
    }

    /**
     * Continue on the terms screen of the start's phone (StartProgram.phoneState: its identity and
     * the phone-state permission) with the server answering from these pages: the result screen's message.
     */
    private static String answer(Path pagesDir) throws Exception {
        // The server is stopped in finally, so a failed assertion does not leave the default port
        // bound for the next test.
        HttpServer server = PageServer.start(PageServer.DEFAULT_PORT, pagesDir);
        try {
            StartProgram.phoneState(RuntimeEnvironment.getApplication());
            // A connected Wi-Fi network is made the active one before the screen is built and
            // Continue is clicked.
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                    ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                            NetworkInfo.State.CONNECTED));
            VoLTETNC terms = Robolectric.buildActivity(VoLTETNC.class).setup().get();

            terms.findViewById(AppResourceIds2.ViewResourceIds.continueProcess).performClick();
            // The first started activity must be VoLTEResult, and that same intent builds the
            // result screen, so its extras reach it.
            Intent result = HomeSession.await(() -> shadowOf(terms).getNextStartedActivity());
            assertEquals(VoLTEResult.class.getName(), result.getComponent().getClassName());
            VoLTEResult screen = Robolectric.buildActivity(VoLTEResult.class, result).setup().get();
            return ((TextView) screen.findViewById(AppResourceIds2.ViewResourceIds.responseMessage)).getText().toString();
        } finally {
            server.stop(0);
        }
    }
}

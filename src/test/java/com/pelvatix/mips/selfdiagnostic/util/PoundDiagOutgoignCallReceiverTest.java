/*
 * Checks the outgoing-call receiver by sending NEW_OUTGOING_CALL broadcasts through the
 * Robolectric application, so receivers registered for that action get them. It then idles the
 * main looper and reads the next activity start recorded by the application's shadow. One dialed
 * number must start TroubleshootMainActivity with a SIM_TYPE extra, and any other number must
 * start nothing.
 */
package com.pelvatix.mips.selfdiagnostic.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.pelvatix.mips.selfdiagnostic.ui.TroubleshootMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Dialing #7353 (NEW_OUTGOING_CALL) cancels the call and opens the self-diagnostic troubleshoot screen; other numbers go through. */
@RunWith(RobolectricTestRunner.class)
public class PoundDiagOutgoignCallReceiverTest {

    /**
     * Builds the broadcast the way the system sends it for a dialed number, with the number
     * carried in EXTRA_PHONE_NUMBER.
     */
    private Intent dial(String number) {
        Intent call = new Intent(Intent.ACTION_NEW_OUTGOING_CALL);
        call.putExtra(Intent.EXTRA_PHONE_NUMBER, number);
        return call;
    }

    @Test
    public void poundDiagOpensTroubleshoot() {
        Application app = RuntimeEnvironment.getApplication();
        // Sent ordered, as the outgoing-call broadcast is; the null permission lets any receiver
        // get it.
        app.sendOrderedBroadcast(dial("#7353"), null);
        // Without idling, work that the receiver posts to the main looper would not have run yet,
        // and no start would be recorded.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("#7353 opens the self-diagnostic app", started);
        assertEquals(TroubleshootMainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("#SELF", started.getStringExtra(SettingsPreference.SIM_TYPE));
    }

    @Test
    public void otherNumberIsLeftAlone() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendOrderedBroadcast(dial("5551234567"), null);
        ShadowLooper.idleMainLooper();
        // A null here means no activity start at all was recorded for this number.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

/*
 * Starts PreviousCrashActivity under Robolectric with a crash log extra and types an address into
 * its e-mail field. It then presses the right button and inspects the chooser the activity
 * launched, checking the recipients of the e-mail intent it wraps.
 */
package com.cybemex.mobilefirst.ubiquitous.views.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.cybemex.hss.myverizon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The crash report goes to the address the user typed on the crash screen. */
@RunWith(RobolectricTestRunner.class)
public class PreviousCrashActivityTest {

    @Test
    public void sendMailsTheTypedAddress() {
        // The log goes on the starting intent because buildActivity hands this intent to the
        // activity before setup() drives it through create, start and resume.
        Intent start = new Intent().putExtra("crashLogs", "{\"reason\":\"App stopped on the bill page\"}");
        PreviousCrashActivity activity = Robolectric.buildActivity(PreviousCrashActivity.class, start).setup().get();
        ((EditText) activity.findViewById(R.id.emailAddr)).setText("me@example.com");
        activity.findViewById(R.id.btn_right).performClick();

        // getNextStartedActivity returns the first intent the activity started; the send goes
        // through a chooser, so the e-mail intent is read from the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // EXTRA_EMAIL holds a String array, so the single typed address is compared as a
        // one-element array.
        assertArrayEquals(new String[] {"me@example.com"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}

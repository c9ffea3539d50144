/*
 * Opens the report-a-problem screen with only an ERROR_DATA extra, clicks its cancel link, presses
 * a button on the dialog that appears, and idles the main looper before checking that the screen
 * is finishing.
 */
package com.cybemex.hss.mvm.feedback;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AppResources7;

/** The report-a-problem screen opened with error data but no entry point: cancel, then Ok, closes it. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackReportAProblemTest {

    @Test
    public void cancelWithoutEntryPointCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackReportAProblem.class)
                .putExtra("ERROR_DATA", "Balance missing");
        FeedbackReportAProblem screen = Robolectric.buildActivity(FeedbackReportAProblem.class, intent).setup().get();

        // The cancel link raises an AlertDialog, and the next line takes the latest one; the Ok in
        // the class comment is that dialog's negative button.
        screen.findViewById(AppResources7.id.layout_feedback_rep_prob_cancelLink).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs whatever the button click posted to the main looper, so finishing is visible
        // before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}

/*
 * Opens the update progress page with a status code of "1" in its intent and checks that the
 * failure panel shows. It then clicks Try again and checks that, of the three panels, only the
 * progress panel is visible.
 */
package com.pelvatix.mips.mvdactive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.view.View;

import com.pelvatix.mips.mvdactive.R;
import com.pelvatix.mips.mvdactive.utility.TestCaseConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After a failed MVS update, Try again shows the progress panel alone, without the failure panel. */
@RunWith(RobolectricTestRunner.class)
public class MVDActiveUpdateProgressActivityTest {

    @Test
    public void tryAgainAfterFailureHidesTheFailurePanel() {
        // as MVDActiveSoftwareupdateReceiver reopens the page with the status of a failed update
        Intent failed = new Intent(RuntimeEnvironment.getApplication(), MVDActiveUpdateProgressActivity.class)
                .putExtra(TestCaseConstants.SOFTWAREUPDATE_ACTION_STATUSCODE, "1");
        // setup() runs the activity through create, start and resume, so the panels already
        // reflect the status extra when they are first checked.
        MVDActiveUpdateProgressActivity page = Robolectric.buildActivity(MVDActiveUpdateProgressActivity.class, failed).setup().get();
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_failedpanel).getVisibility());

        page.findViewById(R.id.btntryagain).performClick();

        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_progresspanel).getVisibility());
        // Comparing against VISIBLE accepts either GONE or INVISIBLE for the hidden panels.
        assertNotEquals(View.VISIBLE, page.findViewById(R.id.layout_failedpanel).getVisibility());
        assertNotEquals(View.VISIBLE, page.findViewById(R.id.layout_softwareupdateresultpanel).getVisibility());
    }
}

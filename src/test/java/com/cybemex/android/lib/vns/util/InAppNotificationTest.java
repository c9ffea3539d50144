/*
 * Launches the InAppNotification activity with a title, a text and a one-item button list in its
 * intent. It then takes the most recent AlertDialog and checks that its positive button carries
 * the single button's label.
 */
package com.cybemex.android.lib.vns.util;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.cybemex.android.lib.vns.bean.VNSButton;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** A notification with a single button shows its dialog with that button. */
@RunWith(RobolectricTestRunner.class)
public class InAppNotificationTest {

    @Test
    public void oneButtonShowsTheDialog() {
        VNSButton ok = new VNSButton();
        ok.setLabel("OK");
        ArrayList<VNSButton> buttons = new ArrayList<>();
        buttons.add(ok);
        // The ArrayList goes into the intent through putExtra's Serializable overload, since no
        // other putExtra overload accepts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InAppNotification.class)
                .putExtra("title", "Bill ready").putExtra("text", "Your bill is ready.").putExtra("buttons", buttons);
        Robolectric.buildActivity(InAppNotification.class, intent).setup();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // With a single button, the test expects it in the positive slot. If the activity showed
        // no dialog, getLatestDialog gives null and this line fails with a NullPointerException.
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }
}

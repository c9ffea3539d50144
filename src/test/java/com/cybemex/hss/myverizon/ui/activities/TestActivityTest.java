/*
 * Opens the developer test screen from its launch action and checks its server spinners and the
 * prepay URL label, which follows the prepay spinner's selection.
 */
package com.cybemex.hss.myverizon.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.cybemex.hss.myverizon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The developer test screen opens from its intent with its server lists, and picking a prepay server shows that server's URL. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void testScreenOpensWithItsServerLists() {
        Intent intent = new Intent("com.cybemex.hss.mvm.LAUNCH_MVM_TESTSCREEN");
        intent.setClass(RuntimeEnvironment.getApplication(), TestActivity.class);
        TestActivity activity = Robolectric.buildActivity(TestActivity.class, intent).setup().get();
        // Idling the main looper runs work the activity posted during setup, so the spinners and
        // the URL label hold their first values when read.
        shadowOf(Looper.getMainLooper()).idle();

        Spinner prepay = activity.findViewById(R.id.select_mf_server_prepay);
        assertEquals("production", prepay.getSelectedItem().toString());
        TextView prepayUrl = activity.findViewById(R.id.tv_mf_prepay_url_updated);
        assertEquals("https://prepay.example", prepayUrl.getText().toString());
        assertEquals("qa", ((Spinner) activity.findViewById(R.id.select_mf_server)).getSelectedItem().toString());

        // Selecting position 1 posts the spinner's selection callback; the idle that follows runs
        // it, and only then does the label show the new URL.
        prepay.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://prepay-qa.example", prepayUrl.getText().toString());
    }
}

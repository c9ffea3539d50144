package com.cybemex.hss.mvm.phone.volte;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppResourceIds2;

/** DV13: the VoLTE terms screen shows its terms and its back button leaves it. */
@RunWith(RobolectricTestRunner.class)
public class VoLTETNCTest {

    @Test
    public void termsShowAndBackLeaves() {
        VoLTETNC terms = Robolectric.buildActivity(VoLTETNC.class).setup().get();

        TextView message = terms.findViewById(AppResourceIds2.ViewResourceIds.message);
        assertTrue(message.getText().toString().contains("Advanced Calling"));
        terms.findViewById(AppResourceIds2.ViewResourceIds.back).performClick();
        assertTrue(terms.isFinishing());
    }
}

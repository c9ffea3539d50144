/*
 * Checks that disabling a ButtonAtomView and enabling it again restores its normal fill and text
 * colors.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A button that is disabled and then enabled again looks as it did before. */
@RunWith(RobolectricTestRunner.class)
public class ButtonAtomViewTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void reEnabledButtonGetsItsNormalColorsBack() {
        ButtonAtomView button = new ButtonAtomView(context);
        // The normal colors are captured before any state change, so the check compares against
        // the view's starting values.
        int fill = button.getBackgroundColorNormal();
        int text = button.getTextColorNormal();
        button.setEnabled(false);
        button.setEnabled(true);
        // The fill is read as the default color of the default drawable's color state list, the
        // color used when no listed state matches.
        assertEquals(fill, button.getDefaultDrawable().getColor().getDefaultColor());
        assertEquals(text, button.getCurrentTextColor());
    }
}

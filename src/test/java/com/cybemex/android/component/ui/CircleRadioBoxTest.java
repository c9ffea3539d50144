/*
 * Checks under Robolectric that a CircleRadioBox built from an attribute set, made non-editable
 * and left unchecked, can be measured, laid out and drawn onto a bitmap without throwing, and is
 * still unchecked afterwards.
 */
package com.cybemex.android.component.ui;

import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A read-only, unchecked radio box from a layout (as the read-only selection lists show it) draws. */
@RunWith(RobolectricTestRunner.class)
public class CircleRadioBoxTest {

    @Test
    public void aReadOnlyUncheckedBoxFromALayoutDraws() {
        CircleRadioBox box = new CircleRadioBox(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.innerCircleColor, "#FF0000").build());
        box.setEditable(false);
        box.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        box.layout(0, 0, box.getMeasuredWidth(), box.getMeasuredHeight());
        // The bitmap takes its size from the layout above, so this test needs the measured size to
        // be nonzero, because Bitmap.createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(box.getWidth(), box.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing is the step under test: it passes if draw returns, and the assertion after it
        // only confirms the state.
        box.draw(new Canvas(bitmap));
        assertFalse(box.isChecked());
    }
}

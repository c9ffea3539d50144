/*
 * Checks that a FlexibleSpinner built from an attribute set with minimumHeight "60" reports that
 * value converted from dp to pixels by the test context's display metrics.
 */
package com.cybemex.android.component.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A layout's minimum height on the spinner (in dp) is the spinner's minimum height. */
@RunWith(RobolectricTestRunner.class)
public class FlexibleSpinnerTest {

    @Test
    public void minimumHeightFromTheLayoutIsApplied() {
        Context context = RuntimeEnvironment.getApplication();
        FlexibleSpinner spinner = new FlexibleSpinner(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.minimumHeight, "60").build());
        // The expected value is 60 dp passed through applyDimension and rounded, so density 1.0
        // gives 60 px and density 2.0 gives 120. The spinner has to arrive at the same rounded
        // number.
        assertEquals(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                context.getResources().getDisplayMetrics())), spinner.getMinimumHeight());
    }
}

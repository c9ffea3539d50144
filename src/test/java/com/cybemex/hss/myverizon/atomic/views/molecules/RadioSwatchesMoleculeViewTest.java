/*
 * Checks that two swatches nested one level down inside the group act as one radio set before
 * applyStyle has run: checking the second unchecks the first.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules;

import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.widget.LinearLayout;

import com.cybemex.hss.myverizon.atomic.views.atoms.RadioSwatchAtomView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Swatches laid out in the group's XML act as one radio group before any applyStyle. */
@RunWith(RobolectricTestRunner.class)
public class RadioSwatchesMoleculeViewTest {

    @Test
    public void rowOfSwatchesFromXmlChecksOneAtATime() {
        Context context = RuntimeEnvironment.getApplication();
        RadioSwatchesMoleculeView group = new RadioSwatchesMoleculeView(context);
        // The swatches sit in an inner row, so the group has to reach its grandchildren, not only
        // its direct children.
        LinearLayout row = new LinearLayout(context);
        RadioSwatchAtomView first = new RadioSwatchAtomView(context);
        RadioSwatchAtomView second = new RadioSwatchAtomView(context);
        row.addView(first);
        row.addView(second);
        // as LayoutInflater adds a child of the XML root
        group.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        first.setChecked(true);
        second.setChecked(true);
        // Checking the second swatch after the first must leave the first unchecked.
        assertFalse(first.isChecked());
    }
}

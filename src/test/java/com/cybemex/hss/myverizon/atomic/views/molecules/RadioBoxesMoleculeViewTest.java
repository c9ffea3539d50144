package com.cybemex.hss.myverizon.atomic.views.molecules;

import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.widget.LinearLayout;

import com.cybemex.hss.myverizon.atomic.views.atoms.RadioBoxAtomView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Boxes laid out in the group's XML act as one radio group before any applyStyle. */
@RunWith(RobolectricTestRunner.class)
public class RadioBoxesMoleculeViewTest {

    @Test
    public void rowOfBoxesFromXmlChecksOneAtATime() {
        Context context = RuntimeEnvironment.getApplication();
        RadioBoxesMoleculeView group = new RadioBoxesMoleculeView(context);
        LinearLayout row = new LinearLayout(context);
        RadioBoxAtomView first = new RadioBoxAtomView(context);
        RadioBoxAtomView second = new RadioBoxAtomView(context);
        row.addView(first);
        row.addView(second);
        // as LayoutInflater adds a child of the XML root
        group.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        first.setChecked(true);
        second.setChecked(true);
        assertFalse(first.isChecked());
    }
}

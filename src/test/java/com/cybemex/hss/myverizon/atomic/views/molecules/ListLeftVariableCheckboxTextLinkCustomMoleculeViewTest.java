/*
 * Checks that applying a row model with a checked checkbox and an eyebrow label leaves the eyebrow
 * view gone.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.cybemex.hss.myverizon.atomic.models.atoms.CheckboxAtomModel;
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel;
import com.cybemex.hss.myverizon.atomic.models.molecules.EyebrowHeadlineBodyLinkMoleculeModel;
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableCheckboxTextLinkMoleculeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The eyebrow shows only while the row's checkbox is unchecked. */
@RunWith(RobolectricTestRunner.class)
public class ListLeftVariableCheckboxTextLinkCustomMoleculeViewTest {

    @Test
    public void checkedRowHidesTheEyebrow() {
        ListLeftVariableCheckboxTextLinkCustomMoleculeView view =
                new ListLeftVariableCheckboxTextLinkCustomMoleculeView(RuntimeEnvironment.getApplication());
        // The checkbox model is built with true, the checked case. The eyebrow label has text, so
        // only the checked state can be hiding it.
        view.applyStyle(new ListLeftVariableCheckboxTextLinkMoleculeModel(new CheckboxAtomModel(true),
                new EyebrowHeadlineBodyLinkMoleculeModel(new LabelAtomModel("Eyebrow"))));
        // GONE is required, not INVISIBLE, so the eyebrow also takes up no space.
        assertEquals(View.GONE, view.getEyebrowHeadlineBodyLinkMoleculeView().getEyebrow().getVisibility());
    }
}

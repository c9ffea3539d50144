/*
 * Builds the two-column selector from one left DropDownAtomModel and checks that getFields returns
 * a list holding only that model.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cybemex.hss.myverizon.atomic.models.atoms.DropDownAtomModel;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A two-column selector with only its left drop-down offers the form just that one field. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListTwoColumnDropDownSelectorsMoleculeModelTest {

    @Test
    public void missingRightDropDownIsNotAField() {
        DropDownAtomModel left = new DropDownAtomModel();
        ListTwoColumnDropDownSelectorsMoleculeModel model = new ListTwoColumnDropDownSelectorsMoleculeModel(left);

        // List equality compares size and elements, so a null entry for the right drop-down would
        // fail the check.
        assertEquals(Collections.singletonList(left), model.getFields());
    }
}

/*
 * Checks that a multi-item dropdown whose selected text does not parse in the rule's date pattern
 * fails the date rule. The field's dateValidation entry must be false, and the field must take the
 * error message keyed by its field key.
 */
package com.cybemex.hss.myverizon.atomic.views.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.cybemex.hss.myverizon.atomic.models.atoms.MultiItemDropDownEntryFieldAtomModel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A selected text that is not a date in the rule's pattern fails the date rule. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateValidationRuleTest {

    @Test
    public void textThatIsNotADateFailsTheRule() {
        MultiItemDropDownEntryFieldAtomModel field = new MultiItemDropDownEntryFieldAtomModel();
        field.setOptions(new ArrayList<>(Arrays.asList("Select a date", "01/15/2030")));
        // Index 0 selects the placeholder text, which cannot be read in the MM/dd/yyyy pattern, so
        // no date reaches the comparison.
        field.setSelectedItem(0);
        field.setFieldKey("moveDate");

        // The message map is keyed by field key and matches the moveDate key set on the field.
        DateValidationRule rule = new DateValidationRule(java.util.Collections.singletonMap("moveDate", "Enter a valid date"));
        rule.setDateFormat("MM/dd/yyyy");
        rule.setDate("01/01/2025");
        rule.setDateOperator("greaterThan");

        // isValid takes a list of fields; here the single field decides the result.
        assertFalse(rule.isValid(java.util.Collections.singletonList(field)));
        assertEquals(false, field.isValidMap().get("dateValidation"));
        assertEquals("Enter a valid date", field.getRuleErrorMessage());
    }
}

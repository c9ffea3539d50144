/*
 * Checks two things about the digit field. Restyling it with a larger digit count rebuilds its row
 * of boxes. In secure mode, a typed digit is masked in its box while the model keeps the real
 * digit.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cybemex.hss.myverizon.atomic.R;
import com.cybemex.hss.myverizon.atomic.models.atoms.DigitTextFieldAtomModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The digit field builds one box a digit and keeps the digits typed into it. */
@RunWith(RobolectricTestRunner.class)
public class DigitTextFieldAtomViewTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void restyleWithMoreDigitsShowsABoxForEach() {
        // Built for 4 digits, styled for 4, then restyled for 6, so the row must grow by 2 boxes
        // rather than keep the first 4.
        DigitTextFieldAtomView view = new DigitTextFieldAtomView(context, 4);
        view.applyStyle(new DigitTextFieldAtomModel(4));
        view.applyStyle(new DigitTextFieldAtomModel(6));
        LinearLayout boxes = view.findViewById(R.id.digits_container);
        assertEquals(6, boxes.getChildCount());
    }

    @Test
    public void securedFieldSavesTheTypedDigit() {
        DigitTextFieldAtomView view = new DigitTextFieldAtomView(context, 4);
        DigitTextFieldAtomModel model = new DigitTextFieldAtomModel(4);
        model.setType("secure");
        // The secure type is set on the model before the model is applied to the view.
        view.applyStyle(model);
        LinearLayout boxes = view.findViewById(R.id.digits_container);
        ((EditText) boxes.getChildAt(0)).setText("7");
        // After 7 is typed into the first box, the box itself reads a bullet.
        assertEquals("•", ((EditText) boxes.getChildAt(0)).getText().toString());
        // The model still holds the real digit, so masking the box does not lose the input.
        assertEquals("7", model.getText());
    }
}

/*
 * Builds a swatch group with two swatches, a field key, an initial value and a validity entry,
 * writes it to a Parcel and reads it back through CREATOR. It checks that each of these survives
 * and that the read consumed every byte written.
 */
package com.cybemex.atomic.models.molecules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.os.Parcel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A swatch group saved with its page (parcelled) comes back with its swatches, selection and initial value. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BotRadioSwatchesModelTest {

    @Test
    public void swatchGroupKeepsItsSwatchesAndSelectionThroughAParcel() {
        BotRadioSwatchesModel model = new BotRadioSwatchesModel();
        ArrayList<BotRadioSwatchModel> swatches = new ArrayList<>();
        swatches.add(new BotRadioSwatchModel(false, "black.png", null, null, null, "black"));
        swatches.add(new BotRadioSwatchModel(true, "red.png", null, null, null, "red"));
        model.setSwatches(swatches);
        model.setFieldKey("color");
        // Index 1 is the second swatch, the one built with "red". After the round trip, fieldValue
        // is expected to be red and isValueChanged false.
        model.setInitialValue(1);
        // The test relies on isValidMap handing back a map whose changes the model keeps, so this
        // entry has to be written and read along with the other fields.
        model.isValidMap().put("required", true);

        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        BotRadioSwatchesModel back = BotRadioSwatchesModel.CREATOR.createFromParcel(parcel);

        assertEquals(2, back.getSwatches().size());
        assertEquals("red", back.fieldValue());
        assertEquals("color", back.getFieldKey());
        assertFalse(back.isValueChanged());
        assertEquals(true, back.isValidMap().get("required"));
        // Reading exactly to the end of the data shows that writeToParcel and CREATOR agree on the
        // number and order of fields. A leftover or an overrun would leave the position away from
        // dataSize.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}

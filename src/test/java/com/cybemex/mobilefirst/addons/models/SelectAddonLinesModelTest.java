/*
 * Builds a SelectAddonLinesModel with a title, one line and a primary action, writes it, rewinds
 * and reads it back through CREATOR. The test then checks that each of those three parts survives
 * the trip.
 */
package com.cybemex.mobilefirst.addons.models;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The select-lines screen's model, as it travels in the screen's arguments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectAddonLinesModelTest {

    @Test
    public void linesAndActionComeBackFromTheParcel() {
        SelectAddonLinesModel model = new SelectAddonLinesModel("selectAddonLines", "Add-ons", "push");
        model.setTitle("Choose lines");
        // Only the MDN is set on the line, so the rest of its fields go through the parcel unset.
        AddonLinesListModel line = new AddonLinesListModel();
        line.setMdn("5551234567");
        List<AddonLinesListModel> lines = new ArrayList<>();
        lines.add(line);
        model.setAddonLines(lines);
        model.setPrimaryAction(new Action("openPage", "addonReview", "Continue"));

        Parcel parcel = Parcel.obtain();
        // Flags 0 means a plain write, not a return-value write.
        model.writeToParcel(parcel, 0);
        // Without this rewind, reading would start at the end of the data and find nothing.
        parcel.setDataPosition(0);
        SelectAddonLinesModel read = SelectAddonLinesModel.CREATOR.createFromParcel(parcel);

        assertEquals("Choose lines", read.getTitle());
        assertEquals("5551234567", read.getAddonLines().get(0).getMdn());
        // Checks the action's title, which shows the nested Action was written and read in order.
        assertEquals("Continue", read.getPrimaryAction().getTitle());
    }
}

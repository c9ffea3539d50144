/*
 * Writes a list model of two default label rows plus a molecule name to a Parcel, reads it back
 * with CREATOR, and checks both equality and that every written byte was read.
 */
package com.cybemex.atomic.models.molecules;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A list of left/right label rows saved with its page (parcelled) comes back as the same list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LeftRightLabelViewListModelTest {

    @Test
    public void listComesBackAsTheSameListThroughAParcel() {
        LeftRightLabelViewListModel model = new LeftRightLabelViewListModel(
                Arrays.asList(new LRLabelWithLineMoleculeModel(), new LRLabelWithLineMoleculeModel()));
        model.setMoleculeName("lrLabelList");

        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Object back = LeftRightLabelViewListModel.CREATOR.createFromParcel(parcel);

        // assertEquals calls the model's equals, so this passes only if equals compares content,
        // meaning the rows and the molecule name, rather than identity.
        assertEquals(model, back);
        // A position equal to the data size means the read consumed exactly what the write
        // produced, no more and no less.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}

/*
 * Sets a name, a percent and hideArrow on a ListItemModel, parcels it, and reads it back through
 * CREATOR. It checks equality with the original and that every written byte was read.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A list row saved with its page (parcelled) comes back with its row settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListItemModelTest {

    @Test
    public void listRowKeepsItsSettingsThroughAParcel() {
        ListItemModel row = new ListItemModel();
        row.setMoleculeName("listItem");
        row.setPercent(30);
        row.setHideArrow(true);

        Parcel parcel = Parcel.obtain();
        row.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ListItemModel back = ListItemModel.CREATOR.createFromParcel(parcel);

        assertEquals(row, back);
        // dataPosition equal to dataSize shows that createFromParcel read exactly what
        // writeToParcel wrote, no more and no less.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}

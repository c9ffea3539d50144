/*
 * Parcels a date model holding a selected date and a one-item list of available dates, then checks
 * that the selected date, the list size and that item's date all come back.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The offered appointment dates come back from a parcel as the same list. */
@RunWith(RobolectricTestRunner.class)
public class DateClientModelTest {

    @Test
    public void parcelRoundTripKeepsTheAvailableDates() {
        AvailableDatesSubModel day = new AvailableDatesSubModel();
        // The same string is used for the day and for the selection, so every assertion compares
        // against one expected value; the test does not check that the two are linked.
        day.setDate("2024-05-14");
        DateClientModel model = new DateClientModel();
        model.setSelectedDate("2024-05-14");
        model.setAvailableDates(Collections.singletonList(day));

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        parcel.setDataPosition(0);
        // The class name written first picks DateClientModel's CREATOR, which rebuilds the list of
        // AvailableDatesSubModel entries.
        DateClientModel back = parcel.readParcelable(DateClientModel.class.getClassLoader());

        assertEquals("2024-05-14", back.getSelectedDate());
        // A size of exactly 1 fails if the read drops the entry or repeats it.
        assertEquals(1, back.getAvailableDates().size());
        assertEquals("2024-05-14", back.getAvailableDates().get(0).getDate());
    }
}

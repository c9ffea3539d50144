/*
 * Round-trips a data-limits model through a Parcel using its CREATOR, then checks the formatted
 * limit, the numeric amount and the mdn.
 */
package com.cybemex.mobilefirst.familybase.models;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The data limit screen's model, as it travels in the screen's arguments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataLimitsAssignModelTest {

    @Test
    public void limitAndAmountComeBackFromTheParcel() {
        DataLimitsAssignModel model = new DataLimitsAssignModel("setDataLimit", "Data limit", "push");
        // "1,024" must come back formatted as "1024", and the amount string "12.5" as the number
        // 12.5.
        model.setLimitValue("1,024");
        model.setAmount("12.5");
        model.setMdn("5551234567");

        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        DataLimitsAssignModel read = DataLimitsAssignModel.CREATOR.createFromParcel(parcel);

        assertEquals("1024", read.getFormattedLimitValue());
        // A delta of zero works because 12.5 is exact in binary floating point.
        assertEquals(12.5, read.getAmount(), 0.0);
        assertEquals("5551234567", read.getMdn());
    }
}

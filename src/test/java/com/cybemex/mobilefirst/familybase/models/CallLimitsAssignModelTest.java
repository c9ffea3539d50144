/*
 * Round-trips a call-limits model through a Parcel using its CREATOR, then checks the formatted
 * limit and the mdn that are read back.
 */
package com.cybemex.mobilefirst.familybase.models;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The call limit screen's model, as it travels in the screen's arguments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallLimitsAssignModelTest {

    @Test
    public void limitAndLineComeBackFromTheParcel() {
        CallLimitsAssignModel model = new CallLimitsAssignModel("fbCallLimitsUserPage", "Call limits", null);
        // The raw limit is stored with its thousands comma, and the formatted getter must give
        // "1500" without it.
        model.setRawLimit("1,500");
        model.setMdn("5551234567");

        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // The parcel is rewound before CREATOR reads from it.
        parcel.setDataPosition(0);
        CallLimitsAssignModel read = CallLimitsAssignModel.CREATOR.createFromParcel(parcel);

        assertEquals("1500", read.getFormattedRawLimit());
        assertEquals("5551234567", read.getMdn());
    }
}

/*
 * Parcels a merge-line plan page whose selected flag was never set and checks that the copy reads
 * back Boolean.FALSE rather than null.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A merge-line plan page whose selected flag the server left out can be handed on in a bundle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrepayCurrentPlanMergeLinePageModelTest {

    @Test
    public void parcelRoundTripWorksWithSelectedUnset() {
        // Only the constructor runs, so selected keeps whatever value the model starts with when
        // it is written.
        PrepayCurrentPlanMergeLinePageModel page = new PrepayCurrentPlanMergeLinePageModel("mergeLine", "Plan");
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(page, 0);
        parcel.setDataPosition(0);
        PrepayCurrentPlanMergeLinePageModel back = parcel.readParcelable(PrepayCurrentPlanMergeLinePageModel.class.getClassLoader());
        // assertEquals against Boolean.FALSE fails on null, so the restored page must give a real
        // false for a flag that was never set.
        assertEquals(Boolean.FALSE, back.getSelected());
    }
}

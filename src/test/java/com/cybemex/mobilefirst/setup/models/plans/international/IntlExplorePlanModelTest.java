/*
 * Checks that an IntlExplorePlanModel written to a Parcel and read back keeps the
 * IntlExplorePlanPageModel set on it, identified by that page's page type.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The explore plan slider restored from its arguments still has the plan page it shows. */
@RunWith(RobolectricTestRunner.class)
public class IntlExplorePlanModelTest {

    @Test
    public void parcelRoundTripKeepsTheExplorePlanPage() {
        IntlExplorePlanModel model = new IntlExplorePlanModel("intlExplorePlan", "Explore plans");
        model.setExplorePlanPage(new IntlExplorePlanPageModel("intlExplorePlan", "push"));
        Parcel parcel = Parcel.obtain();
        // writeParcelable records the class name before the fields, so readParcelable below can
        // find the class through the given class loader.
        parcel.writeParcelable(model, 0);
        // Rewinds to the start; without it the read would begin at the end of the written data.
        parcel.setDataPosition(0);
        IntlExplorePlanModel back = parcel.readParcelable(IntlExplorePlanModel.class.getClassLoader());
        assertNotNull(back.getExplorePlanPage());
        assertEquals("intlExplorePlan", back.getExplorePlanPage().getPageType());
        // Equal size and position mean the reader consumed every byte the writer produced.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}

/*
 * Parcels one estimated-cost line with enabled set to true and checks that the restored line still
 * reports enabled.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A bold (enabled) estimated-cost line stays bold after the screen is rebuilt from its bundle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrepayEstimatedCostModuleListModelTest {

    @Test
    public void parcelRoundTripKeepsEnabled() {
        PrepayEstimatedCostModuleListModel line = new PrepayEstimatedCostModuleListModel("Total", "Total", "$10");
        // True is chosen because a constructor that leaves the flag false would let a false case
        // pass even if enabled were never written.
        line.setEnabled(true);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(line, 0);
        // Rewind so the read starts where writeParcelable began.
        parcel.setDataPosition(0);
        PrepayEstimatedCostModuleListModel back = parcel.readParcelable(PrepayEstimatedCostModuleListModel.class.getClassLoader());
        assertTrue(back.isEnabled());
    }
}

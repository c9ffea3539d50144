/*
 * Round-trips a retail promo filter group through writeToParcel and CREATOR and checks that its
 * display order comes back, so the order must be written and read in the same position as the
 * group's other fields.
 */
package com.cybemex.mobilefirst.inStore.model.promotion;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A filter group of the retail promo page, as it travels in the filter screen's arguments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetailPromoFilterModelTest {

    @Test
    public void displayOrderComesBackFromTheParcel() {
        // The name Brand is not checked; only the order is asserted.
        RetailPromoFilterModel model = new RetailPromoFilterModel("Brand");
        // The value 2 is distinct from zero, so a dropped field reading back as zero would fail
        // the check.
        model.setOrder(2);

        Parcel parcel = Parcel.obtain();
        // Writes the fields directly, with no class name, then rewinds for CREATOR.
        model.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        // The rebuilt group must report the same order of 2.
        assertEquals(2, RetailPromoFilterModel.CREATOR.createFromParcel(parcel).getOrder());
    }
}

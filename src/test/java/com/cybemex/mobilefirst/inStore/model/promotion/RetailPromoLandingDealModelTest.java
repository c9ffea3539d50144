/*
 * Round-trips a retail promo deal card through writeToParcel and CREATOR and checks that a float
 * in its sort index map comes back exactly, so the deal's parcel code must write and rebuild the
 * map of Float values.
 */
package com.cybemex.mobilefirst.inStore.model.promotion;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A deal card of the retail promo page, as it travels in the screen's arguments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetailPromoLandingDealModelTest {

    @Test
    public void sortValuesComeBackFromTheParcel() {
        RetailPromoLandingDealModel deal = new RetailPromoLandingDealModel();
        // The map's values are boxed Float, keyed by the sort field name.
        Map<String, Float> sortIndexMap = new HashMap<>();
        // The price 199.99 is the single entry, under the key price.
        sortIndexMap.put("price", 199.99f);
        deal.setSortIndexMap(sortIndexMap);

        Parcel parcel = Parcel.obtain();
        // Writes the fields directly, with no class name before them.
        deal.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        RetailPromoLandingDealModel read = RetailPromoLandingDealModel.CREATOR.createFromParcel(parcel);

        // A delta of zero requires the exact same float, which holds when the value is parcelled
        // as a float rather than as text or a double.
        assertEquals(199.99f, read.getSortIndexMap().get("price"), 0f);
    }
}
